/*
 * Shows a placeholder screen whose title comes from the int extra type, and whose back icon and
 * finish_tv both close it.
 */
package com.valmetec.zhuanshengben.module.ui.home.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity

/**
 *desc   : 未开发
 */
class UnderDevelopmentActivity : BaseMVCActivity() {

    /**
     * Read on first use in initView; a missing extra gives 0.
     */
    private val mType by lazy {
        intent.getIntExtra("type", 0)
    }

    override fun layoutId(): Int = R.layout.activity_under_development

    override fun start() {

    }

    override fun initView() {
        // Inside apply the lookups run on the title_top view, so back and tv_title are found
        // within it; types outside 1 to 5 leave its title as in the layout.
        findViewById<View>(R.id.title_top).apply {
            findViewById<ImageView>(R.id.back).setOnClickListener { finish() }

            when (mType) {
                1 -> findViewById<TextView>(R.id.tv_title).text = "入学测试"
                2 -> findViewById<TextView>(R.id.tv_title).text = "精品题库"
                3 -> findViewById<TextView>(R.id.tv_title).text = "考研锦囊"
                4 -> findViewById<TextView>(R.id.tv_title).text = "院校规划"
                5 -> findViewById<TextView>(R.id.tv_title).text = "免费资料"
            }
        }


        findViewById<TextView>(R.id.finish_tv).setOnClickListener { finish() }
    }

    override fun initData() {

    }
}
