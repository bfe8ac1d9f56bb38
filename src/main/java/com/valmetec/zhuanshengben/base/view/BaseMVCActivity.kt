/*
 * Provides a base activity that replaces the window's content with a vertical LinearLayout. It
 * inflates activity_base into that layout and then appends the subclass layout through an
 * overridden setContentView. The activity registers with RxBus on creation, and on destruction it
 * unregisters and disposes the pooled Rx subscriptions. It also offers a loading dialog and paging
 * fields for subclasses.
 */
package com.valmetec.zhuanshengben.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.hwangjr.rxbus.RxBus
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valmetec.zhuanshengben.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseMVCActivity : AppCompatActivity() {

    protected lateinit var mBaseLayout: LinearLayout
    protected lateinit var mTopBar: QMUITopBar
    private lateinit var mRootView: LinearLayout
    private var mCompositeDisposable: CompositeDisposable? = null // 订阅池
    private var tipDialog: QMUITipDialog? = null
    /**
     * Paging state for subclasses: a mutable current page that starts at 1 and a fixed page size
     * of 10.
     */
    var CURRENT_PAGE = 1
    val PAGE_CAPACITY = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RxBus.get().register(this)

        // This must run first, because the overridden setContentView inflates into mRootView, and
        // before this call that field is uninitialized.
        initContentView(R.layout.activity_base)
        setContentView(layoutId())
        // Both views come from activity_base, so these lookups must follow initContentView.
        mTopBar = findViewById(R.id.base_topbar)
        mBaseLayout = findViewById(R.id.base_layout)
        QMUIStatusBarHelper.translucent(this) // 设置透明状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this) // 设置状态栏黑色字体
        initView()
        initData()
    }

    /**
     * desc:初始化基类布局
     */
    private fun initContentView(layoutResID: Int) {
        val contentView = findViewById<ViewGroup>(android.R.id.content)
        contentView.removeAllViews()
        mRootView = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL // 垂直布局
        }
        contentView.addView(mRootView)

        // attachToRoot is true, so each layout is added as a child of the vertical root.
        LayoutInflater.from(this).inflate(layoutResID, mRootView, true)
    }

    /**
     * @Description:子类调用，view填充在base
     * @param layoutResID Int
     */
    override fun setContentView(layoutResID: Int) {
        // Each call appends below the earlier layouts rather than replacing them.
        LayoutInflater.from(this).inflate(layoutResID, mRootView, true)
    }

    abstract fun layoutId(): Int

    abstract fun start()

    fun showLoading() {
        // Each call builds a new dialog and replaces the earlier one, so at most one stays on
        // screen.
        tipDialog?.dismiss()
        tipDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在加载")
            .create()
        tipDialog!!.show()
    }

    fun dismissLoading(refreshLayout: SmartRefreshLayout?) {
        // A null refreshLayout only closes the dialog. Otherwise both the refresh and the
        // load-more are also finished.
        dismiss()
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    fun dismiss() {
        // The reference is kept after dismissing, so a later showLoading dismisses it again before
        // replacing it.
        if (null != tipDialog) {
            tipDialog!!.dismiss()
        }
    }

    abstract fun initView()

    abstract fun initData()

    //将订阅加入订阅池，在Activity销毁时统一释放
    fun addSubscribe(subscription: Disposable) {
        // The pool is created lazily on the first subscription.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(subscription)
    }

    //利用rxJava2封装订阅池CompositeDisposable，并在Activity生命周期结束时结束所有订阅事件
    fun unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.dispose()
            mCompositeDisposable!!.clear()
            // A new pool replaces the disposed one, because a disposed CompositeDisposable
            // disposes anything added to it at once.
            mCompositeDisposable = CompositeDisposable()
        }
    }

    /**
     * desc:解注，通知使用注解的方法
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
        // 结束订阅
        unSubscribe()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
