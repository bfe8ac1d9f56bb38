/*
 * Shows one school's details. initData shows loading and queries the hot school list, filtered by
 * name when there is one. The observer dismisses loading, fills the header from the first row, and
 * then initTab builds two tabs: the majors list and the admission brochure text. requestFail only
 * dismisses loading. The school name travels in the arguments Bundle so it survives fragment
 * recreation.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.hotcollege.introduce

import android.os.Bundle
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.HomePageAdapter
import com.valmetec.zhuanshengben.databinding.FragmentCollegeDetailsBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.bean.HotCollegeInfoBean
import com.valmetec.zhuanshengben.module.ui.home.view.course.CourseIntroduceFragment
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

class CollegeDetailsFragment : BaseLifeCycleFragment<HomeViewModel, FragmentCollegeDetailsBinding>() {

  /**
   * Parallel to fragments and matched by index. Each initTab call appends two more entries to both
   * lists.
   */
  private val titles = ArrayList<String>()
  private val fragments = ArrayList<Fragment>()
  private var mSchoolName = ""
  /**
   * Holds an empty row until the first non-empty result arrives.
   */
  private var mCollegeDetailsInfo = HotCollegeInfoBean.Row()

  companion object {
    fun getInstance(schoolName: String): CollegeDetailsFragment {
      val fragment = CollegeDetailsFragment()
      val args = Bundle()
      args.putString("schoolName", schoolName)
      fragment.arguments = args
      // Also set directly, and initData uses it as the fallback when the arguments have no name.
      fragment.mSchoolName = schoolName
      return fragment
    }
  }

  override fun initData() {
    showLoading()
    mSchoolName = arguments?.getString("schoolName") ?: mSchoolName
    mViewModel.queryHotSchoolList(HashMap<String, Any>().apply {
      this["pageNum"] = CURRENT_PAGE
      // A blank name sends no filter, so the first row of the unfiltered list is shown.
      if(mSchoolName.isNotBlank()){
        this["schoolName"] = mSchoolName
      }
    })
  }

  override fun initView() {
    requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
      requireActivity().finish()
    }

  }

  override fun initDataObserver() {
    mViewModel.mHotCollegeListInfo.observe(this) {
      dismissLoading()
      if (!it.rows.isNullOrEmpty()) {
        // Only the first row is used, so the query must put the wanted school first.
        mCollegeDetailsInfo = it.rows!![0]

        requireView().findViewById<TextView>(R.id.name_tv).text = mCollegeDetailsInfo.schoolName
        requireView().findViewById<TextView>(R.id.time_tv).text = "2023专升本"
        requireView().findViewById<TextView>(R.id.zhaoshengjihua_num_tv).text =
            "${mCollegeDetailsInfo.recruitNum}人"
        requireView().findViewById<TextView>(R.id.zhaoshengzhuanye_num_tv).text =
            "${mCollegeDetailsInfo.majorNum}个"
        requireView().findViewById<TextView>(R.id.type_1_tv).text = mCollegeDetailsInfo.schoolNature
        requireView().findViewById<TextView>(R.id.type_2_tv).text = mCollegeDetailsInfo.schoolType
        requireView().findViewById<TextView>(R.id.phone_tv).text = "电话：${mCollegeDetailsInfo.telephone}"
        requireView().findViewById<TextView>(R.id.address_tv).text =
            "${mCollegeDetailsInfo.provinceName} ${mCollegeDetailsInfo.cityName} ${mCollegeDetailsInfo.areaName} ${mCollegeDetailsInfo.detailsAddress}"

        // Tabs are built only for a non-empty result. An empty result leaves the header and pager
        // unfilled.
        initTab()
      }
    }
  }

  override fun requestFail(msgType: StateType, msg: String) {
    dismissLoading()
  }

  private fun initTab() {
    //添加两个Fragment,生成对应的Title
    fragments.add(CollegeDetailsMajorFragment.getInstance(mCollegeDetailsInfo.majors as ArrayList<HotCollegeInfoBean.Major>))
    // recruitDetails holds Base64 text decoded to UTF-8; a null value or invalid Base64 gives empty text.
    val recruitText = try {
      Base64.decode(mCollegeDetailsInfo.recruitDetails.orEmpty().toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
      ""
    }
    fragments.add(CourseIntroduceFragment.getInstance(recruitText))
    titles.add("招生专业")
    titles.add("招生简章")

    val pager: ViewPager = requireView().findViewById(R.id.viewpager)
    // childFragmentManager is used because the pages are nested inside this fragment.
    val adapter = HomePageAdapter(childFragmentManager)
    adapter.setData(fragments,titles)
    pager.adapter = adapter
    requireView().findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = 0
    requireView().findViewById<SlidingTabLayout>(R.id.sliding_tabs).run {
      val mViewPager: ViewPager = requireView().findViewById(R.id.viewpager)
      // The tab strip takes its labels from the adapter's titles.
      setViewPager(mViewPager)
      requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = 0 //首先显示第一个页面
    }
  }
}
