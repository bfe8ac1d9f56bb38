/*
 * Lets the user start a search from history tags, hot-search tags or typed text. Each path fills
 * the search box and opens SearchInfoActivity with the trimmed text as "mKeyWords". History is
 * kept as one comma-joined string on UserSession, and setSearchTag turns it back into tags after
 * every write or clear. Hot tags come from HomeViewModel: onResume shows loading and requests
 * them, then the mHotSearchInfo observer hides loading and redraws the hot tag flow. Typed
 * searches go through addSearchRecord before navigating, but tag taps navigate without recording.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer

import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.utils.MMKVUtil
import com.valmetec.zhuanshengben.common.utils.UserSession
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.databinding.ActivitySearchBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.bean.HotSearchBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SearchActivity : BaseLifeCycleActivity<HomeViewModel, ActivitySearchBinding>(){

    private val mType: Int? by lazy {
        intent?.getIntExtra("type", 0)
    }

    private var baseList = arrayListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun initData() {

    }

    override fun initDataObserver() {
        // Runs on each hot-search emission, including the one each onResume triggers, and replaces
        // the hot tag adapter rather than adding to it.
        mViewModel.mHotSearchInfo.observe(this, Observer<HotSearchBean> { hotSearch ->
            dismissLoading()
            // The bean is used directly as the list of tag strings.
            val list = hotSearch as ArrayList<String>
            setHotSearchTag(list)
        })
    }

    override fun initView() {
        setSearchTag()
        setListener()
    }

    private fun setSearchTag() {
        val historySearch = UserSession.instance.historySearch
        val searchArray = arrayListOf<String>()
        // This guard is needed because splitting an empty string yields one empty element, which
        // would show as a blank tag.
        if (historySearch.isNotEmpty()) {
            searchArray.addAll(historySearch.split(","))
        }
        val flowHistorySearch = findViewById<TagFlowLayout>(R.id.flow_history_search)
        // A new adapter is built on each call, so calling this again after the history changes
        // redraws the whole flow.
        flowHistorySearch.adapter =
            object : TagAdapter<String>(searchArray) {
                override fun getView(parent: FlowLayout?, position: Int, data: String?): View {
                    val tv: TextView = LayoutInflater.from(flowHistorySearch.context)
                        .inflate(
                            R.layout.item_tag_search_history,
                            parent, false
                        ) as TextView
                    tv.text = data!!
                    return tv
                }
            }
        // 设置最大选择个数 ，为1 表示单选 ，为 0 可以多选
        flowHistorySearch.setMaxSelectCount(0)
        // 设置选中监听
        flowHistorySearch.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // A tap fills the box with the tag, then reads it back and trims it, so the intent
                // gets the tag text without outer spaces. The tag is not written to history again.
                mViewBinding.searchTitle.setText(searchArray[position])
                startActivity(Intent(this@SearchActivity, SearchInfoActivity::class.java).apply {
                    putExtra("mKeyWords", mViewBinding.searchTitle.text.toString().trim())
                })
                return true
            }
        })
    }

    private fun setHotSearchTag(list: ArrayList<String>) {
        val flowHotSearch = findViewById<TagFlowLayout>(R.id.flow_hot_search)
        flowHotSearch.adapter =
            object : TagAdapter<String>(list) {
                override fun getView(parent: FlowLayout?, position: Int, data: String?): View {
                    val tv: TextView = LayoutInflater.from(flowHotSearch.context)
                        .inflate(
                            R.layout.item_tag_search_history,
                            parent, false
                        ) as TextView
                    tv.text = data!!
                    return tv
                }
            }
        // 设置最大选择个数 ，为1 表示单选 ，为 0 可以多选
        flowHotSearch.setMaxSelectCount(0)
        // 设置选中监听
        flowHotSearch.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // The adapter and this listener capture the same list, so position indexes the
                // tags currently shown.
                mViewBinding.searchTitle.setText(list[position])
                startActivity(Intent(this@SearchActivity, SearchInfoActivity::class.java).apply {
                    putExtra("mKeyWords", mViewBinding.searchTitle.text.toString().trim())
                })
                return true
            }
        })
    }

    private fun setListener() {

        mViewBinding.backIv.setOnClickListener { finish() }

        // Only the IME search action is handled, and the listener returns false for every action,
        // so the event is never reported as consumed.
        mViewBinding.searchTitle.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Blank input, whether empty or only whitespace, shows a toast and neither saves
                // nor navigates.
                if (!mViewBinding.searchTitle.text.toString().isBlank()) {
                    addSearchRecord()
                    startActivity(
                        Intent(this, SearchInfoActivity::class.java).apply {
                            putExtra("mKeyWords", mViewBinding.searchTitle.text.toString().trim())
                        })
                } else {
                    showToast(this, "搜索内容不能为空")
                }
            }
            false
        }

        mViewBinding.clearHistory.setOnClickListener {
            delKeywords()
        }

        // The cancel button runs the same save-then-search path as the IME search action.
        mViewBinding.cancel.setOnClickListener {
            if (!mViewBinding.searchTitle.text.toString().isBlank()) {
                addSearchRecord()
                startActivity(
                    Intent(this, SearchInfoActivity::class.java).apply {
                        putExtra("mKeyWords", mViewBinding.searchTitle.text.toString().trim())
                    })
            } else {
                showToast(this, "搜索内容不能为空")
            }
        }
    }

    /**
     * Called from onResume, so hot searches are fetched again each time the screen returns to the
     * foreground. The observer dismisses the loading.
     */
    private fun loadData() {
        showLoading()
        mViewModel.getHomeHotSearch()
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    private fun setTag() {

    }

    /**
     * The newest entry goes first. Example: history "a,b,c,d,e" plus "f" gives [f,a,b,c,d,e], six
     * items, so the last is dropped and "f,a,b,c,d" is saved. Entries are not deduplicated, and
     * the text is stored untrimmed.
     */
    private fun addSearchRecord() {
        val historySearch = UserSession.instance.historySearch
        val list = arrayListOf<String>()
        list.add(mViewBinding.searchTitle.text.toString())
        if (historySearch.isNotEmpty()) list.addAll(historySearch.split(","))

        // Only one item is removed, which holds the cap at five as long as stored history already
        // has at most five entries.
        if (list.size > 5) list.removeAt(list.size-1)
        var result = ""
        list.forEach { str ->
            result = "$result,$str"
        }
        // Each item was prefixed with a comma, so the leading one is cut: for [f,a] the result
        // ",f,a" becomes "f,a".
        if (result.length > 1) result = result.substring(1, result.length)
        UserSession.instance.historySearch = result
        setSearchTag()
    }

    /**
     * Removes the stored key, rebuilds the history tags from UserSession.instance.historySearch
     * and confirms with a toast.
     */
    private fun delKeywords() {
        MMKVUtil.removeKey("SP_HISTORY_SEARCH")
        setSearchTag()
        showToast(this, "清除历史记录成功")
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }
}
