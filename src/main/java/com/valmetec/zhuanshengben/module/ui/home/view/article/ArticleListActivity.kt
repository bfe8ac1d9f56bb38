/*
 * Hosts the article list screen. initView hides mBaseLayout and pushes the rl_title bar down by
 * the status bar height. It then places an ArticleListFragment in fl_container, reusing one that
 * the FragmentManager has already restored, so that recreation does not stack a duplicate. The
 * back ImageView just finishes the activity, and initData and start do nothing.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.article

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.taldabex.examination.utils.ThirdUtils

class ArticleListActivity : BaseMVCActivity() {

    private lateinit var mArticleListFragment: ArticleListFragment

    override fun layoutId(): Int {
        return R.layout.activity_article_list
    }

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        ThirdUtils.addMarginTopEqualStatusBarHeight(findViewById<RelativeLayout>(R.id.rl_title))
        val restored = supportFragmentManager.findFragmentById(R.id.fl_container) as? ArticleListFragment
        if (restored != null) {
            mArticleListFragment = restored
        } else {
            mArticleListFragment = ArticleListFragment()
            // Plain commit() throws if it is called after the activity has saved its state, unlike
            // the commitAllowingStateLoss used by the details screen.
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, mArticleListFragment)
                .show(mArticleListFragment)
                .commit()
        }
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }

    override fun initData() {
    }

    override fun start() {
    }
}
