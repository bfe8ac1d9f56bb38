/*
 * Shows the details of one article. It reads the ArticleListBean.Row passed as a serializable
 * extra under "info" and hosts an ArticleDetailsFragment built from that row in fl_container.
 * initView hides mBaseLayout. If the FragmentManager already holds a fragment in the container,
 * for example after the activity is recreated, initView reuses it instead of adding a second one.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.article

import android.view.View
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.valmetec.zhuanshengben.module.ui.home.bean.ArticleListBean

class ArticleDetailsActivity : BaseMVCActivity() {

    private lateinit var mArticleDetailsFragment: ArticleDetailsFragment
    private var mArticleDetailsInfo: ArticleListBean.Row = ArticleListBean.Row()

    override fun layoutId(): Int {
        return R.layout.activity_article_details
    }

    override fun initView() {
        intent.extras?.run {
            // Without extras, mArticleDetailsInfo keeps the empty default Row, and that empty row
            // is what the fragment receives.
            mArticleDetailsInfo = getSerializable("info") as ArticleListBean.Row
        }
        mBaseLayout.visibility = View.GONE
        val restored = supportFragmentManager.findFragmentById(R.id.fl_container) as? ArticleDetailsFragment
        if (restored != null) {
            mArticleDetailsFragment = restored
            return
        }
        mArticleDetailsFragment = ArticleDetailsFragment.getInstance(mArticleDetailsInfo)
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of the transaction possibly being lost on restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, mArticleDetailsFragment)
            .show(mArticleDetailsFragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {
    }

    override fun start() {
    }
}
