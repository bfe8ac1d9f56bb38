/*
 * Lists courses: tapping a row stores a display title and asks HomeViewModel for that course's
 * outline, and the observer on mCourseDaGangInfo turns the result into a toast or an H5UrlActivity
 * page. The title reaches the observer only through mTitle, so the page is labelled with whichever
 * row was tapped last.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.coursesyllabus

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.databinding.ActivityCourseSyllabusBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.module.ui.web.H5UrlActivity

class CourseSyllabusFragment : BaseLifeCycleFragment<HomeViewModel, ActivityCourseSyllabusBinding>() {

    /**
     * Default title, replaced by each row's click handler before its request is sent.
     */
    private var mTitle = "大纲"

    override fun initView() {
        setListener()
    }

    override fun initData() {

    }

    override fun initDataObserver() {
        // Bound to the fragment's own lifecycle; a null or blank value shows a toast instead of
        // opening the page.
        mViewModel.mCourseDaGangInfo.observe(this, Observer {
            if (it.isNullOrBlank()) {
                showToast(this, "当前大纲内容为空")
            } else {
                requireContext().apply {
                    val intent = Intent(this, H5UrlActivity::class.java)
                    // The url extra carries an HTML fragment, not an address: the value becomes
                    // the src of a single img tag, so a value x.png is sent as <p><img
                    // src="x.png"></p>.
                    intent.putExtra("type", 10)
                    intent.putExtra("title", mTitle)
                    intent.putExtra("url", "<p><img src=\"${it}\"></p>")
                    startActivity(intent)
                }
            }
        })
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }


    /**
     * Each row sends the course name used in courseTypeName, which can differ from its title: the
     * first maths row sends 高数一 but titles the page 数学一大纲.
     */
    private fun setListener() {
        view!!.findViewById<ImageView>(R.id.back).setOnClickListener {
            requireActivity().finish()
        }
        view!!.findViewById<LinearLayout>(R.id.ll_yuwen).setOnClickListener {
            mTitle = "语文大纲"
            mViewModel.getCouseOutlineContent(hashMapOf("courseTypeName" to "语文"))
        }
        view!!.findViewById<LinearLayout>(R.id.ll_shuxue1).setOnClickListener {
            mTitle = "数学一大纲"
            mViewModel.getCouseOutlineContent(hashMapOf("courseTypeName" to "高数一"))
        }
        view!!.findViewById<LinearLayout>(R.id.ll_shuxue2).setOnClickListener {
            mTitle = "数学二大纲"
            mViewModel.getCouseOutlineContent(hashMapOf("courseTypeName" to "高数二"))
        }
        view!!.findViewById<LinearLayout>(R.id.ll_shuxue3).setOnClickListener {
            mTitle = "数学三大纲"
            mViewModel.getCouseOutlineContent(hashMapOf("courseTypeName" to "高数三"))
        }
        view!!.findViewById<LinearLayout>(R.id.ll_yingyu).setOnClickListener {
            mTitle = "英语大纲"
            mViewModel.getCouseOutlineContent(hashMapOf("courseTypeName" to "英语"))
        }
        view!!.findViewById<LinearLayout>(R.id.ll_jisuanji).setOnClickListener {
            mTitle = "计算机大纲"
            mViewModel.getCouseOutlineContent(hashMapOf("courseTypeName" to "计算机"))
        }
        view!!.findViewById<LinearLayout>(R.id.ll_zhengzhi).setOnClickListener {
            mTitle = "政治大纲"
            mViewModel.getCouseOutlineContent(hashMapOf("courseTypeName" to "政治"))
        }
    }

}
