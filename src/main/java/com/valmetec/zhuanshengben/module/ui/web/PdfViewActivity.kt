/*
 * Shows a PDF either from one of three bundled assets or from a remote address, chosen by the type
 * extra. initView reads type, title and url, sets the title and loads the matching asset into
 * pdf_view. Any other type opens the url in an AsyncTask's background step and hands the stream to
 * the viewer in onPostExecute, which runs on the UI thread.
 */
package com.valmetec.zhuanshengben.module.ui.web

import android.annotation.SuppressLint
import android.os.AsyncTask
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import kotlinx.android.synthetic.main.activity_pdf_view.*
import java.io.IOException
import java.io.InputStream
import java.net.URL

/**
 * PDF 查看
 */
class PdfViewActivity : BaseMVCActivity() {
    private var mType: Int = 0
    /**
     * This default is replaced by the title extra, which is empty if missing, whenever extras
     * exist.
     */
    private var mTitle = "PDF详情"
    private var mUrl = ""

    override fun start() {
    }

    override fun initData() {
    }

    override fun initView() {
        intent.extras?.let {
            mType = it.getInt("type")
            mTitle = it.getString("title", "")
            mUrl = it.getString("url","")
        }
        // Types 1 to 3 use a fixed title and an asset fitted on both axes. Other values, including
        // a missing extra read as 0, use the title and url extras.
        when(mType){
            1->{
                tv_title.text="高校推荐生分数线"
                pdf_view.fromAsset("gaoxiaotuijiansheng.pdf")
                    .pageFitPolicy(FitPolicy.BOTH)
                    .load()
            }
            2->{
                tv_title.text="建档立卡分数线"
                pdf_view.fromAsset("jiandanglika.pdf")
                    .pageFitPolicy(FitPolicy.BOTH)
                    .load()
            }
            3->{
                tv_title.text="退役士兵分数线"
                pdf_view.fromAsset("tuiyishibing.pdf")
                    .pageFitPolicy(FitPolicy.BOTH)
                    .load()
            }else->{
                tv_title.text=mTitle
                getPdf(mUrl)
            }
        }

        back.setOnClickListener { this.finish() }
    }

    private fun getPdf(url:String) {
        // Shared between doInBackground and onPostExecute, which AsyncTask runs in that order.
        var inputStreame2: InputStream? = null

        object : AsyncTask<Void, Void, Void>() {
            @SuppressLint("WrongThread")
            override fun doInBackground(vararg voids: Void): Void? {
                try {
                    // If opening fails, the stream stays null and nothing is handed to the viewer.
                    inputStreame2 = URL(url).openStream()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                return null
            }

            override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                val stream = inputStreame2 ?: return
                // Remote PDFs fit to width, page horizontally and snap one page per swipe, unlike
                // the bundled assets.
                pdf_view.fromStream(stream)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .swipeHorizontal(true)
                    .pageSnap(true)
                    .enableSwipe(true)
                    .load()
            }
        }.execute()
    }

    override fun layoutId(): Int {
        return R.layout.activity_pdf_view
    }

}
