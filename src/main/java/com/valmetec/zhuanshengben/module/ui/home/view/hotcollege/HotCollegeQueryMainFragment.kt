/*
 * Shows a paged list of colleges and lets the user narrow it by a typed major keyword, by a value
 * returned from ReSelectConditionActivity, or by school nature chosen in a wheel picker. Every
 * filter change sets CURRENT_PAGE to 1 and calls initData, which sends the current filters to
 * HomeViewModel.queryHotSchoolList. The mHotCollegeListInfo observer then either replaces or
 * appends rows in mList, which the adapter shares. Load-more raises CURRENT_PAGE before
 * requesting, and requestFail lowers it again. The mCityBean observer turns region data into a
 * two-level picker list.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.hotcollege

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData
import com.lljjcoder.citywheel.CustomConfig
import com.lljjcoder.style.citycustome.CustomCityPicker
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.common.utils.DefaultDataUtils
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.databinding.FragmentHotCollegeQueryMainBinding
import com.valmetec.zhuanshengben.model.network.dismissKeyboard
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.HotCollegeListAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.CityBean
import com.valmetec.zhuanshengben.module.ui.home.bean.HotCollegeInfoBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.taldabex.examination.utils.ThirdUtils
import com.zj.singclick.SingleClick
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.ceil

/**
 * 描述: 热门专业模块  院校查询
 * 包名: com.valmetec.zhuanshengben.module.ui.home.view.hotcollege
 */
class HotCollegeQueryMainFragment :
    BaseLifeCycleFragment<HomeViewModel, FragmentHotCollegeQueryMainBinding>(), View.OnClickListener {

    private var config: CustomConfig? = null  //选择器参数设置
    private lateinit var loadsir: LoadService<Any>
    /**
     * Chooses the picker title and wheel type in initPicker, and decides in onSelected whether the
     * pick is stored; it must be set before initPicker runs.
     */
    private var mType: Int = 0 // 1地区  2院校类别  3办学性质

    private var mCustomCityDataList: ArrayList<CustomCityData> = ArrayList() // 地区
    private var mHotCollegeType1Data: ArrayList<CustomCityData> =
        DefaultDataUtils.getHotCollegeType1Data()
    private var mHotCollegeType2Data: ArrayList<CustomCityData> =
        DefaultDataUtils.getHotCollegeType2Data()


    /**
     * The same list instance is handed to the adapter, so it is changed in place with clear and
     * addAll, then followed by notifyDataSetChanged.
     */
    private var mList: ArrayList<HotCollegeInfoBean.Row> = ArrayList()
    private val mAdapter: HotCollegeListAdapter by lazy {
        HotCollegeListAdapter(mList)
    }

    /**
     * One picker is reused for every filter kind; initPicker replaces its config and its selection
     * listener each time.
     */
    private val mMajorPicker: CustomCityPicker by lazy {
        CustomCityPicker(activity as Context)
    } // 初始化自定义地址选择器

    private var mRegionProvinceId: String = "" //    1:地区省
    private var mRegionCityId: String = "" // 1:地区市
    private var mType1: String = "" // 2：学校类别
    /**
     * Holds the picked nature's name and is sent as schoolNature.
     */
    private var mType2: String = "" // 3：办学性质
    /**
     * Filled from the "value" extra returned for request 101 and sent as majorName.
     */
    private var mSelectThirdValue: String = ""  //  顶部菜单栏的值
    private var mKeyWords: String = ""

    override fun initView() {
        ThirdUtils.addMarginTopEqualStatusBarHeight(mViewBinding.rlTitle)
        mViewBinding.reselectTv.setOnClickListener(this)
        mViewBinding.rlBanxuexingzhi.setOnClickListener(this)
        initRv()
        initSearch()
    }

    override fun initData() {
        // Rebuilds the query from the fields on every call, so blank filters are left out and not
        // sent as empty strings.
        mViewModel.queryHotSchoolList(HashMap<String, Any>().apply {
            this["pageNum"] = CURRENT_PAGE
            if (mKeyWords.isNotBlank()) this["majorName"] = mKeyWords
            // Runs after the keyword line, so a non-blank reselected value replaces the typed
            // keyword under the same majorName key.
            if (mSelectThirdValue.isNotBlank()) this["majorName"] = mSelectThirdValue
            if (mType2.isNotBlank()) this["schoolNature"] = mType2
        })
    }

    override fun initDataObserver() {
        mViewModel.mHotCollegeListInfo.observe(this, object : Observer<HotCollegeInfoBean> {
            override fun onChanged(bean: HotCollegeInfoBean) {
                dismissLoading(mViewBinding.refreshLayout)
                // An empty first page shows the empty view. An empty later page goes to the else
                // branch and appends nothing.
                if (bean.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                    //第一页没有数据，显示空页面
                    mList.clear()
                    mAdapter.notifyDataSetChanged()
                    loadsir.showCallback(EmptyCallback::class.java)
                } else {
                    loadsir.showSuccess()
                    // Assumes ten rows per page, e.g. total 25 gives ceil(2.5) = 3, so page 3 ends
                    // paging and pages 1–2 keep load-more enabled.
                    if (CURRENT_PAGE >= ceil((bean.total!!.toDouble() / 10))) {
                        mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mViewBinding.refreshLayout.setNoMoreData(false)
                    }
                    // Page 1 replaces earlier results, and later pages append to them.
                    if (CURRENT_PAGE == 1) {
                        mList.clear()
                    }
                    mList.addAll(bean.rows.orEmpty())
                    mAdapter.notifyDataSetChanged()
                }

            }
        })

        // Converts each province into a picker entry whose city list always begins with an id "0"
        // "全部" entry, then opens the picker with the config initPicker last built.
        mViewModel.mCityBean.observe(this, object : Observer<CityBean> {
            override fun onChanged(bean: CityBean) {
                dismissLoading()
                mCustomCityDataList.clear()
                bean.forEach {
                    val data = CustomCityData()
                    data.id = it.value.toString()
                    data.name = it.label
                    /**
                     * 二级数据，地市
                     */
                    val cityList: ArrayList<CustomCityData> = ArrayList()
                    cityList.add(CustomCityData("0", "全部"))
                    it.children!!.forEach { city ->
                        val secondData = CustomCityData()
                        secondData.id = city.value.toString()
                        secondData.name = city.label
                        cityList.add(secondData)
                    }
                    data.list = cityList
                    mCustomCityDataList.add(data)
                }
                config?.cityDataList = mCustomCityDataList // 省
                mMajorPicker.setCustomConfig(config)
                mMajorPicker.showCityPicker()
            }
        })
    }


    override fun requestFail(msgType: StateType, msg: String) {
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore()
        if (CURRENT_PAGE > 1) {
            // Undoes the increment made by load-more, so the next load-more or retry asks for the
            // same page again. Page 1 is never lowered.
            CURRENT_PAGE--
        }
    }

    @SingleClick
    override fun onClick(view: View?) {
        // Both branches either leave the screen or open the picker; results come back through
        // onActivityResult or the picker listener.
        when (view!!.id) {
            R.id.reselect_tv -> {// 重新选择条件
                startActivityForResult(
                    Intent(
                        requireContext(),
                        ReSelectConditionActivity::class.java
                    ),
                    101
                )
            }
            R.id.rl_banxuexingzhi -> { // 办学性质
                mType = 3
                initPicker()
                // School nature uses a single-level list, so initPicker builds a PRO wheel for
                // mType 3.
                config?.cityDataList = mHotCollegeType1Data
                mMajorPicker.setCustomConfig(config)
                mMajorPicker.showCityPicker()
            }
        }
    }

    /**
     * 初始化弹窗
     */
    private fun initPicker() {
        // Any mType other than 2 or 3 falls back to the region title.
        val typeTextStr: String = when (mType) {
            1 -> {
                "选择院校地区"
            }

            2 -> {
                "选择院校类别"
            }

            3 -> {
                "选择办学性质"
            }

            else -> {
                "选择院校地区"
            }
        }
        //设置参数
        config = if (mType == 1) {
            // Region data has provinces with city children, so it needs the two-wheel PRO_CITY
            // type.
            CustomConfig.Builder()
                .title(typeTextStr)
                .visibleItemsCount(5)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCityWheelType(CustomConfig.WheelType.PRO_CITY)
                .build()
        } else {
            CustomConfig.Builder()
                .title(typeTextStr)
                .visibleItemsCount(5)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCityWheelType(CustomConfig.WheelType.PRO)
                .build()
        }
        //监听选择点击事件及返回结果
        mMajorPicker.setOnCustomCityPickerItemClickListener(object :
            OnCustomCityPickerItemClickListener() {
            // Only the nature picker (mType 3) stores its choice, but every pick restarts from
            // page 1 and reloads.
            override fun onSelected(
                province: CustomCityData,
                city: CustomCityData,
                district: CustomCityData
            ) {
                // The picked nature (公办/民办) is kept by name, as the rows carry it.
                if (mType == 3) mType2 = province.name
                CURRENT_PAGE = 1
                initData()
                super.onSelected(province, city, district)
            }
        })
    }

    private fun initRv() {
        // The retry callback reloads with the current filters and current page.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        // Pull-to-refresh is off, so only load-more and filter changes trigger requests.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        //加载更多
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request. On success the observer appends, and on
            // failure requestFail lowers it again.
            CURRENT_PAGE++
            initData()
        }
        mViewBinding.collegeListRv.apply {
            setHasFixedSize(true)
            // Scrolling is left to the enclosing layout rather than the list.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }
    }

    private fun initSearch() {
        mViewBinding.searchTitle.setClearVisible(false)
        mViewBinding.searchTitle.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                dismissKeyboard(requireActivity())
                // isNotBlank already ignores surrounding spaces, so this check matches the trimmed
                // check on the search button.
                if (mViewBinding.searchTitle.text.toString().isNotBlank()) {
                    mKeyWords = mViewBinding.searchTitle.text.toString().trim()
                    CURRENT_PAGE = 1
                    initData()
                } else {
                    ToastUtil.showToast(requireContext(), "专业不能为空")
                }
            }
            // Returning false leaves the editor action unconsumed, so the view's default handling
            // also runs.
            return@setOnEditorActionListener false
        }

        // Does the same as the keyboard search action, for users who tap the button instead.
        mViewBinding.commonTypeTv.setOnClickListener {
            dismissKeyboard(requireActivity())
            if (mViewBinding.searchTitle.text.toString().trim().isNotBlank()) {
                mKeyWords = mViewBinding.searchTitle.text.toString().trim()
                CURRENT_PAGE = 1
                initData()
            } else {
                ToastUtil.showToast(requireContext(), "专业不能为空")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs whenever request 101 returns an Intent, whatever resultCode is. The reselected
        // value then takes precedence over the keyword in initData.
        data?.apply {
            if (requestCode == 101) {
                mSelectThirdValue = getStringExtra("value")!!
                CURRENT_PAGE = 1
                initData()
            }
        }
    }
}
