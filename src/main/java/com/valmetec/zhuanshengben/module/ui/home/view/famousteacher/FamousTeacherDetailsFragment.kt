/*
 * Shows the details of one teacher course row: the course name, the teacher's name, identity,
 * introduction and head photo, plus a "more course" link. Every value comes from the public mInfo
 * field, which initView reads once, so the caller has to assign it before the view is built.
 * getInstance passes nothing through the arguments Bundle. Tapping the link opens
 * CourseDetailsActivity with the row's mealId.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.famousteacher

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.databinding.FragmentFamousTeacherDetailsBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.bean.FamousTeacherCourseBean
import com.valmetec.zhuanshengben.module.ui.home.view.course.CourseDetailsActivity
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import java.io.Serializable

class FamousTeacherDetailsFragment :
    BaseLifeCycleFragment<HomeViewModel, FragmentFamousTeacherDetailsBinding>() {

    /**
     * initView reads this once, so a value assigned after the view is built never reaches the
     * screen.
     */
    var mInfo = FamousTeacherCourseBean.Row()
    override fun requestFail(msgType: StateType, msg: String) {

    }

    override fun initView() {
        mViewBinding.courseNameTv.text = mInfo.clazzName
        mViewBinding.nameTv.text = mInfo.teacherDO?.teacherName
        mViewBinding.desTv.text = mInfo.teacherDO?.teacherIdentity
        mViewBinding.introduceTv.text = mInfo.teacherDO?.content

        mViewBinding.moreCourseTv.run {
            // Both null and 0 hide the link. For example, a mealId of 7 shows it and a mealId of 0
            // hides it.
            if (mInfo.mealId != null) {
                visibility = if (mInfo.mealId == 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                visibility = View.GONE
            }
        }

        GlideUtils.showImageView(
            requireContext(),
            R.mipmap.ic_photo,
            mInfo.teacherDO?.headUrl,
            mViewBinding.civPhoto
        )

        mViewBinding.moreCourseTv.setOnClickListener {
            val context = requireContext()
            val intent = Intent(context, CourseDetailsActivity::class.java)
            // The cast picks the Serializable overload of putExtra, because a nullable Int has no
            // matching Int overload. The target activity reads the value under the key "id".
            intent.putExtra("id", mInfo.mealId as Serializable?)
            context.startActivity(intent)
        }
    }

    override fun initData() {

    }

    override fun initDataObserver() {

    }

    companion object {
        /**
         * The arguments Bundle stays empty, so the row has to be set through mInfo after this
         * returns.
         */
        fun getInstance(): FamousTeacherDetailsFragment {
            val fragment = FamousTeacherDetailsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

}
