/*
 * Lists majors whose names match a search term and, when one is tapped, records the name in the
 * search history and opens HotCollegeMajorSchoolActivity for it. The first term comes from the
 * "searchMajor" extra, and each later edit of the search field re-runs initData with the trimmed
 * text. Results arrive through mAssociateMajorListInfo, and the observer refills mList in place
 * because the adapter holds that same list object. History is kept in UserSession.zyHistorySearch
 * as one comma-joined string.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.hotcollege

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.utils.UserSession
import com.valmetec.zhuanshengben.databinding.ActivityZySearchBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.SearchMajorListAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.LXMajorBeanItem
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

class SearchMajorActivity : BaseLifeCycleActivity<HomeViewModel, ActivityZySearchBinding>() {

    /**
     * Current search term. While it is empty, initData sends no request.
     */
    private var mSearchVlaue = ""
    /**
     * Shared by reference with mAdapter, so it must be cleared and refilled, never reassigned.
     */
    private var mList: ArrayList<LXMajorBeanItem> = ArrayList()

    /**
     * Created lazily in initRv, and it wraps the same mList instance.
     */
    private val mAdapter by lazy { SearchMajorListAdapter(mList) }

    override fun initView() {
        intent.extras?.let {
            // Falls back to an empty term when the extra is absent.
            mSearchVlaue = it.getString("searchMajor", "")
        }
        mViewBinding.backIv.setOnClickListener {
            finish()
        }
        initSearch()
        initRv()
    }

    override fun initData() {
        if(mSearchVlaue.isNotEmpty()){
            mViewModel.listSpecialtySubject(HashMap<String, Any>().apply {  this["majorName"] = mSearchVlaue })
        }
    }

    override fun initDataObserver() {
        mViewModel.mAssociateMajorListInfo.observe(this) {
            // Cleared first so old results never mix with new ones; a null or empty result shows
            // tvHint instead.
            mList.clear()
            if (!it.isNullOrEmpty()) {
                mViewBinding.tvHint.visibility = View.GONE
                mList.addAll(it)
                // 官方建议：调⽤notifyDataSetChanged()效率较低，
                // 如果有数据更新明确更新哪⼀条，尽量使⽤notifyItemChanged()或者notifyItemRemoved()
                mAdapter.notifyDataSetChanged()
            } else {
                mViewBinding.tvHint.visibility = View.VISIBLE
            }
        }
    }

    private fun initSearch() {
        mViewBinding.searchTitle.setClearVisible(false)
        // Returning false leaves the keyboard action to its default handling.
        mViewBinding.searchTitle.setOnEditorActionListener { _, _, _ ->
            false
        }
        mViewBinding.searchTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The text is read from the view rather than from s. Trimming means text made only
                // of whitespace gives an empty term, and no request is sent.
                val word = mViewBinding.searchTitle.text.toString()
                mSearchVlaue = word.trim()
                initData()
            }

        })
    }

    /**
     * Puts the new name first, adds the stored names, drops the last entry if there are more than
     * 5, then removes duplicates keeping the first occurrence. For example, stored "a,b,c,d,e"
     * with name "c" gives [c,a,b,c,d,e], then [c,a,b,c,d], then the saved value "c,a,b,d".
     */
    private fun addSearchRecord(name: String) {
        val searchRecord = UserSession.instance.zyHistorySearch
        val recordList = mutableListOf<String>()
        // add new search record first
        recordList.add(name)
        // 读取缓存的历史记录
        if (searchRecord.isNotEmpty()) {
            recordList.addAll(searchRecord.split(","))
        }
        if (recordList.size > 5) {
            recordList.removeAt(recordList.size - 1)
        }
        val tmpSet = LinkedHashSet<String>()
        recordList.forEach {
            tmpSet.add(it)
        }
        var value = ""
        tmpSet.iterator().forEach {
            // Each name gets a leading comma, giving ",c,a,b,d", and the comma at the front is cut
            // off below.
            value = "$value,$it"
        }
        //去除逗号
        if (value.length>1){
            value = value.substring(1, value.length)
        }
        // save search record
        UserSession.instance.zyHistorySearch = value
    }

    private fun initRv() {
        mViewBinding.associateListRv.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            addSearchRecord(mList[position].name!!)
            val context: Context = this
            val intent = Intent(context, HotCollegeMajorSchoolActivity::class.java)
            // Extras "majorName" and "majorInt" carry the tapped item's name and code.
            intent.putExtra("majorName", mList[position].name)
            intent.putExtra("majorInt", mList[position].code)
            context.startActivity(intent)
        }
    }

    /**
     * Failed requests are ignored, so the list and hint keep their last state.
     */
    override fun requestFail(msgType: StateType, msg: String) {

    }
}
