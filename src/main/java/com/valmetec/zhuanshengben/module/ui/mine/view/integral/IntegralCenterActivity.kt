/*
 * Hosts an IntegralCenterFragment in the rootView container of the article-details layout and
 * hides the base layout. A fragment restored by the fragment manager is reused rather than added
 * again. Activity results with request code 1 are posted to the RxBus as ImgUrlEvent.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view.integral

import android.content.Intent
import android.view.View
import com.hwangjr.rxbus.RxBus
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.valmetec.zhuanshengben.common.event.ImgUrlEvent
import com.valmetec.zhuanshengben.module.ui.home.bean.ArticleListBean

class IntegralCenterActivity : BaseMVCActivity() {

    private lateinit var mIntegralCenterFragment: IntegralCenterFragment

    private var mArticleDetailsInfo: ArticleListBean.Row = ArticleListBean.Row()

    override fun layoutId(): Int {
        return R.layout.activity_article_details
    }

    override fun start() {

    }

    override fun initView() {
        intent.extras?.let {
            // Runs only when the intent has extras; the "info" value is cast to
            // ArticleListBean.Row.
            mArticleDetailsInfo = it.getSerializable("info") as ArticleListBean.Row
        }
        mBaseLayout.visibility = View.GONE
        // After recreation the fragment manager brings the fragment back itself. Returning here
        // keeps a second copy from being stacked in rootView.
        val restored = supportFragmentManager.findFragmentById(R.id.rootView) as? IntegralCenterFragment
        if (restored != null) {
            mIntegralCenterFragment = restored
            return
        }
        mIntegralCenterFragment = IntegralCenterFragment()
        // commitAllowingStateLoss lets the transaction commit even after the activity's state has
        // been saved.
        supportFragmentManager.beginTransaction().add(R.id.rootView,mIntegralCenterFragment).show(mIntegralCenterFragment).commitAllowingStateLoss()
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any result with request code 1 and non-null data is
        // posted. A null Intent is dropped.
        if (requestCode == 1){
            data?.let {
                RxBus.get().post(ImgUrlEvent(it))
            }
        }
    }

}
