/*
 * Menu screen that opens one of four key-notes PDF handouts (Chinese, advanced maths, English,
 * computing) in PdfViewActivity. Each row builds an Intent with type 9, a display title and a URL
 * made from mPdfHost plus a fixed file name. The back button closes the screen. The observer, data
 * and failure hooks are left empty, so the screen loads nothing through HomeViewModel and only
 * launches the viewer.
 */
package com.valmetec.zhuanshengben.module.ui.home.view

import android.content.Intent

import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.databinding.ActivityGkzdBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.module.ui.web.PdfViewActivity

class CoursePointActivity : BaseLifeCycleActivity<HomeViewModel, ActivityGkzdBinding>() {
    /**
     * Nothing is observed, since no request is ever made from this screen.
     */
    override fun initDataObserver() {
    }

    // 设置了 zsb.backend.url 时讲义取自该服务（<url>static/），否则为固定地址
    private val mPdfHost = System.getProperty("zsb.backend.url")?.plus("static/") ?: "https://files.example/other-image/"

    override fun initView() {

        // The four row listeners differ only in title and file name; type stays 9 for all of them.
        mViewBinding.oneRl.setOnClickListener {
            val intent = Intent(this@CoursePointActivity, PdfViewActivity::class.java)

            intent.putExtra("type", 9)
            intent.putExtra("title", "语文-重点讲义")
            intent.putExtra("url", "${mPdfHost}yuwen.pdf")
            startActivity(intent)
        }

        mViewBinding.twoRl.setOnClickListener {
            val intent = Intent(this@CoursePointActivity, PdfViewActivity::class.java)

            intent.putExtra("type", 9)
            intent.putExtra("title", "高数-重点讲义")
            intent.putExtra("url", "${mPdfHost}gaoshu.pdf")
            startActivity(intent)
        }

        mViewBinding.threeRl.setOnClickListener {
            val intent = Intent(this@CoursePointActivity, PdfViewActivity::class.java)

            intent.putExtra("type", 9)
            intent.putExtra("title", "英语-重点讲义")
            intent.putExtra("url", "${mPdfHost}yingyu.pdf")
            startActivity(intent)
        }

        mViewBinding.fourRl.setOnClickListener {
            val intent = Intent(this@CoursePointActivity, PdfViewActivity::class.java)

            intent.putExtra("type", 9)
            intent.putExtra("title", "计算机-重点讲义")
            intent.putExtra("url", "${mPdfHost}jisuanji.pdf")
            startActivity(intent)
        }


        // Finishing returns to whichever screen started this one.
        mViewBinding.back.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    /**
     * Left empty because this screen makes no requests that could fail.
     */
    override fun requestFail(msgType: StateType, msg: String) {
    }

}
