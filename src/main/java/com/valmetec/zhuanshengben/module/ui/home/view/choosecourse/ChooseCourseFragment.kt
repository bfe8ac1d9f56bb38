/*
 * Gathers course preferences from three tag groups and submits them through HomeViewModel.
 * setTagData binds each TagFlowLayout to a DefaultDataUtils list and keeps a HashSet of checked
 * ids in step with that group's selection. Tapping the begin button requires a first-group choice,
 * then posts two of the sets. The mPostHelpChooseInfo reply opens ChooseCourseListActivity, and
 * mIsHelpChooseCourseInfo chooses between the list screen and a fresh ChooseCourseActivity.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.choosecourse

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lljjcoder.bean.CustomCityData
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.utils.DefaultDataUtils
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.databinding.FragmentChooseCourseBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ChooseCourseFragment :
    BaseLifeCycleFragment<HomeViewModel, FragmentChooseCourseBinding>(),
    View.OnClickListener {

    /**
     * Ids checked in tag_which_course, at most two. These are sent as mealTypes and must be
     * non-empty before submitting.
     */
    private var mType1List = HashSet<Int>()
    /**
     * Ids checked in tag_baoruo_course, at most four. These are sent as courseTypes and may be
     * empty.
     */
    private var mTypeList = HashSet<Int>()
    /**
     * Id checked in tag_time_title. It holds at most one value because the listener clears the set
     * on every tap.
     */
    private var mType2List = HashSet<Int>()

    /**
     * setTagData calls requireView(), which throws unless the fragment's view already exists.
     */
    override fun initView() {
        setTagData()
        mViewBinding.beginChooseTv.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun initDataObserver() {
        mViewModel.apply {
            //选课
            mPostHelpChooseInfo.observe(this@ChooseCourseFragment) {
                dismissLoading()
                requireContext().startActivity(Intent(requireContext(), ChooseCourseListActivity::class.java))
                requireActivity().finish()
            }
            //判断第二步选课列表
            mIsHelpChooseCourseInfo.observe(this@ChooseCourseFragment) {
                dismissLoading()
                if (it) {
                    requireContext().startActivity(Intent(requireContext(), ChooseCourseListActivity::class.java))
                } else {
                    requireContext().startActivity(Intent(requireContext(), ChooseCourseActivity::class.java))
                }
            }
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.begin_choose_tv -> {
                if (isChecked()) {
                    // The map holds the sets themselves, not copies, so their contents at send
                    // time are what go out. For example, first-group picks with ids 1 and 3 give
                    // mealTypes = {1, 3}.
                    val map = HashMap<String, Any>().apply {
                        put("courseTypes", mTypeList)
                        put("mealTypes", mType1List)
                    }
                    mViewModel.postHelpChooseInfo(map)
                }
            }
        }
    }

    /**
     * Only the first group is checked, so the other groups may be empty when the request is sent.
     */
    private fun isChecked(): Boolean {
        if (mType1List.isEmpty()) {
            showToast("请选择您更倾向于在哪里上课？")
            return false
        }
        return true
    }

    private fun setTagData() {
        val layout1 = requireView().findViewById<TagFlowLayout>(R.id.tag_which_course)
        // Each group inflates item_tag_course_choose as a TextView per entry and shows the entry's
        // name.
        layout1.adapter = object : TagAdapter<CustomCityData>(DefaultDataUtils.getCourseType1Data()) {
            override fun getView(parent: FlowLayout?, position: Int, t: CustomCityData?): View {
                return (LayoutInflater.from(layout1.context)
                    .inflate(R.layout.item_tag_course_choose, parent, false) as TextView).apply {
                    text = t?.name
                }
            }
        }
        layout1.setOnTagClickListener { _, position, _ ->
            with(mType1List) {
                // The list is indexed again by position, so getCourseType1Data() must return
                // entries in the same order the adapter received them. For example, checking
                // positions 0 and 2 adds both ids, and tapping 0 again removes its id.
                val data = DefaultDataUtils.getCourseType1Data()[position]
                // The id is kept only while the view shows the tapped tag as checked.
                if (layout1.selectedList.contains(position)) {
                    add(data.id.toInt())
                } else {
                    remove(data.id.toInt())
                }
            }
            Log.d("data", mType1List.toString())
            // Returning true marks the tap as handled.
            true
        }
        layout1.setMaxSelectCount(2)

        val layout3 = requireView().findViewById<TagFlowLayout>(R.id.tag_baoruo_course)
        layout3.adapter = object : TagAdapter<CustomCityData>(DefaultDataUtils.getCourseType2Data()) {
            override fun getView(parent: FlowLayout?, position: Int, t: CustomCityData?): View {
                return (LayoutInflater.from(layout3.context)
                    .inflate(R.layout.item_tag_course_choose, parent, false) as TextView).apply {
                    text = t?.name
                }
            }
        }
        layout3.setOnTagClickListener { _, position, _ ->
            with(mTypeList) {
                // This is the same add-or-remove step as the first group, applied to the type-2
                // list.
                val data = DefaultDataUtils.getCourseType2Data()[position]
                if (layout3.selectedList.contains(position)) {
                    add(data.id.toInt())
                } else {
                    remove(data.id.toInt())
                }
            }
            true
        }
        layout3.setMaxSelectCount(4)

        val layout2 = requireView().findViewById<TagFlowLayout>(R.id.tag_time_title)
        layout2.adapter = object : TagAdapter<CustomCityData>(DefaultDataUtils.getCourseType3Data()) {
            override fun getView(parent: FlowLayout?, position: Int, t: CustomCityData?): View {
                return (LayoutInflater.from(layout2.context)
                    .inflate(R.layout.item_tag_course_choose, parent, false) as TextView).apply {
                    text = t?.name
                }
            }
        }
        layout2.setOnTagClickListener { _, position, _ ->
            with(mType2List) {
                // One tag at most, so the set holds only the one now checked.
                clear()
                if (layout2.selectedList.contains(position)) {
                    // If the tap unchecked the tag, the set stays empty after the clear.
                    add(DefaultDataUtils.getCourseType3Data()[position].id.toInt())
                }
            }
            true
        }
        layout2.setMaxSelectCount(1)
    }

    /**
     * Request failures get no handling on this screen: nothing is shown or reset.
     */
    override fun requestFail(msgType: StateType, msg: String) {}
}
