package com.valmetec.zhuanshengben.module.ui.home.view.hotcollege

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.kingja.loadsir.core.LoadService
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData
import com.lljjcoder.citywheel.CustomConfig
import com.lljjcoder.style.citycustome.CustomCityPicker
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.utils.DefaultDataUtils
import com.valmetec.zhuanshengben.common.utils.MMKVUtil
import com.valmetec.zhuanshengben.common.utils.UserSession
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.databinding.FragmentHotCollegeQueryBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.HotCollegeListAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.HotCollegeInfoBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.zj.singclick.SingleClick

/**
 * Fragment for querying colleges. It shows search-history tags, opens the search screen, shows a
 * one-level wheel picker for school-nature options, and opens a condition-reselection screen whose
 * result comes back through onActivityResult. It implements View.OnClickListener itself, so views
 * registered with `this` are handled in onClick.
 */
class HotCollegeQueryFragment: BaseLifeCycleFragment<HomeViewModel, FragmentHotCollegeQueryBinding>(),
    View.OnClickListener {

    private var loadsir: LoadService<Any>? = null
    // 回去刷新标识
    private var mOnResume = false
    // 城市选择器：0、用统一的，1、三级数据，2、两级院校类别 3、两级办学性性质
    private var mType = 0
    private var config: CustomConfig? = null
    private var mCustomCityDataList = ArrayList<CustomCityData>()
    /**
     * Option lists from DefaultDataUtils. onClick passes mHotCollegeType1Data to the picker when
     * the school-nature row is tapped (mType 3).
     */
    private var mHotCollegeType1Data = DefaultDataUtils.getHotCollegeType1Data()
    private var mHotCollegeType2Data = DefaultDataUtils.getHotCollegeType2Data()
    // 搜索列表
    private var mList = ArrayList<HotCollegeInfoBean.Row>()
    // 适配器
    private val mAdapter: HotCollegeListAdapter by lazy {
        // Created lazily on first access, around mList.
        HotCollegeListAdapter(mList)
    }
    // 三级数据选择器
    private val mMajorPicker: CustomCityPicker by lazy {
        // Lazy because the picker is built from the host activity. That is only non-null once the
        // fragment is attached, so the picker must not be touched before then.
        CustomCityPicker(activity)
    }

    // 院校地区省、市id
    private var mRegionProvinceId = ""
    private var mRegionCityId = ""
    // 1级类别
    private var mType1 = ""
    // 2级类别
    private var mType2 = ""
    // 第三级数据,各个选择的对应
    private var mSelectThirdValue = ""
    // 搜索关键字
    private var mKeyWords = ""

    /**
     * ll_search goes through this fragment's onClick rather than a lambda, so it is handled in the
     * same when-block as the other ids.
     */
    override fun initView() {
        //历史搜索标签
        setSearchTag()
        mViewBinding.back.setOnClickListener {
            requireActivity().finish()
        }

        //清除历史

        mViewBinding.clearHistoryTv.setOnClickListener {
            // Removes the stored history under this key. setSearchTag then rebuilds the tags from
            // UserSession.zyHistorySearch, so the tags only empty if that property reads this same
            // key.
            MMKVUtil.removeKey("SP_ZY_HISTORY_SEARCH")
            showToast("清除成功")
            setSearchTag()
        }

        mViewBinding.llSearch.setOnClickListener(this)
    }



    /**
     * Puts the current page into the parameters. The keyword is added as "majorName" only when
     * mKeyWords has non-whitespace text, so an empty or blank keyword leaves that entry out.
     */
    override fun initData() {
        val params = HashMap<String, Any>()
        params["pageNum"] = CURRENT_PAGE
        if (mKeyWords.isNotBlank()){
            params["majorName"] = mKeyWords
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        // v is force-unwrapped, so a null view throws NullPointerException.
        when(v!!.id){
            R.id.ll_search -> {
                // Flags that onResume should reload the tags from stored history once the user
                // comes back from SearchMajorActivity.
                mOnResume = true
                val context = requireContext()
                context.startActivity(Intent(context, SearchMajorActivity::class.java))
            }
            R.id.rl_banxuexingzhi -> {
                // mType must be set before initPicker, which reads it to choose the title and
                // wheel type. The value 3 gives the title "选择办学性质" and a province-only wheel.
                mType = 3
                initPicker()
                // initPicker always assigns config in both branches of its when, so this safe call
                // always reaches setCityDataList.
                config?.setCityDataList(mHotCollegeType1Data)
                mMajorPicker.setCustomConfig(config)
                mMajorPicker.showCityPicker()

            }

            R.id.reselect_tv -> {
              // Request code 101 is the one onActivityResult matches to read the chosen "value".
              startActivityForResult(Intent(requireContext(),ReSelectConditionActivity::class.java),101)

            }



        }
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    //加载标签
    private fun setSearchTag() {

        // The history is one comma-separated string. "a,b" yields the tags "a" and "b". An empty
        // string is skipped because splitting it would still yield one empty tag.
        val history_search_str = UserSession.instance.zyHistorySearch
        val searchArray = ArrayList<String>()
        if (history_search_str.isNotEmpty()) {
            searchArray.addAll(history_search_str.split(","))
        }
        mViewBinding.flowHistorySearch.adapter = object :
            TagAdapter<String>(searchArray) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                s: String?
            ): View {
                // Each tag is its own TextView inflated from item_tag_search_history. Passing
                // parent with attachToRoot false lets the flow layout add the view itself. The
                // cast requires the layout's root to be a TextView.
                val tv_history_text = LayoutInflater
                    .from(mViewBinding.flowHistorySearch.context)
                    .inflate(
                        R.layout.item_tag_search_history,
                        parent,
                        false
                    ) as TextView
                tv_history_text.text = s!!
                return tv_history_text
            }
        }

        mViewBinding.flowHistorySearch.maxSelectCount = 0
        //单个标签点击
        mViewBinding.flowHistorySearch.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener{
            override fun onTagClick(
                view: View?,
                position: Int,
                parent: FlowLayout?
            ): Boolean {
                val context = requireContext()
                // position indexes searchArray, the same list that backs the adapter, so the
                // tapped tag's text is sent as "searchMajor". Returning true marks the click as
                // consumed.
                context.startActivity(Intent(context, SearchMajorActivity::class.java).putExtra("searchMajor",searchArray.get(position)))
                return true
            }

        })

    }




    /**
     * Builds config from mType and sets the selection listener on the shared picker. Callers must
     * set mType first and then give config its data list. Type 1 gets a province and city wheel;
     * every other value gets a province-only wheel. Titles: 1 and any unlisted value give 选择院校地区,
     * 2 gives 选择院校类别, 3 gives 选择办学性质.
     */
    private fun initPicker() {
        // 选择器类型，1是省市两级，其余只显示省级
        val placeHolderName = when(mType) {
            1 -> "选择院校地区"
            2 -> "选择院校类别"
            3 -> "选择办学性质"
            else -> "选择院校地区"
        }

        //自定义Item配置
        config = when (mType) {
            1 -> {
                CustomConfig.Builder()
                    .title(placeHolderName)                   //标题
                    .visibleItemsCount(5)                       //显示Item个数
                    .provinceCyclic(false)                        //省份滚轮是否循环滚动
                    .cityCyclic(false)                            //城市滚轮是否循环滚动
                    .districtCyclic(false)                        //区县滚轮是否循环滚动
                    .setCityWheelType(CustomConfig.WheelType.PRO_CITY)
                    //只显示省市二级联动
                    .build()
            }
            else -> {
                CustomConfig.Builder()
                    .title(placeHolderName)                   //标题
                    .visibleItemsCount(5)                       //显示Item个数
                    .provinceCyclic(false)                        //省份滚轮是否循环滚动
                    .cityCyclic(false)                            //城市滚轮是否循环滚动
                    .districtCyclic(false)                        //区县滚轮是否循环滚动
                    .setCityWheelType(CustomConfig.WheelType.PRO)    //只显示省份一级
                    .build()
            }
        }
        mMajorPicker.setOnCustomCityPickerItemClickListener(object: OnCustomCityPickerItemClickListener() {
            override fun onSelected(
                province: CustomCityData?,
                city: CustomCityData?,
                area: CustomCityData?
            ) {
                // A new selection resets to page 1 before the parameters are rebuilt, so changed
                // filters start from the first page.
                CURRENT_PAGE = 1
                initData()
                super.onSelected(province, city, area)


            }
        })


    }
    override fun onResume() {
        super.onResume()
        if (mOnResume) {
            // 判断是否要重新加载缓存数据并重置状态
            mOnResume = false
            setSearchTag()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the reselection request (101) with a non-null intent is handled here.
        if (data != null && requestCode == 101) {
            // Force-unwrapping throws if the returned intent has no "value" string.
            mSelectThirdValue = data.getStringExtra("value")!!
            initData();
        }
    }

}
