/*
 * Base activity that asks the window for its fastest display mode before super.onCreate, then
 * registers with AppManager and RxBus. onDestroy undoes both registrations and disposes the
 * subscriptions collected through addSubscribe. Subclasses share one lazily built loading dialog
 * through showLoading and dismissLoading. The toolbar home button finishes the activity.
 */
package com.valmetec.zhuanshengben.base.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.hwangjr.rxbus.RxBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.manager.AppManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * activity基类
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Created by the first addSubscribe; unSubscribe swaps in a fresh one, so later subscriptions
     * are kept rather than disposed at once.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Built by the first showLoading and reused, so its tip text is only set at creation.
     */
    private var dialog: MaterialDialog? = null
    private lateinit var mRootView: LinearLayout

    protected lateinit var mBaseLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //选择刷新率最高的显示模式
            val defaultDisplay =
                window.windowManager.defaultDisplay
            val supportedModes = defaultDisplay.supportedModes
            if (supportedModes.size > 1) {
                // Sorts in place by ascending rate, so last() is the fastest: modes at 60, 90 and
                // 120 Hz leave the 120 Hz mode last. With one mode, that mode is used as is.
                supportedModes.sortBy { it.refreshRate }
            }
            val params = window.attributes
            params.preferredDisplayModeId = supportedModes.last().modeId
            window.attributes = params
        }
        super.onCreate(savedInstanceState)
        //加入activity堆栈管理
        AppManager.getInstance().addActivity(this)
        RxBus.get().register(this)
    }


    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    /**
     * The return inside the branch leaves the function, so home finishes the activity and reports
     * the event as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Empties the window's content frame, puts a vertical LinearLayout in its place and inflates
     * the layout directly into it as a child.
     */
    private fun initContentView(layoutResID: Int) {
        //获取根布局
        val root = findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)
        //将根视图下的所有子视图清除
        root.removeAllViews()
        //用一个新的LinearLayout作为根布局
        mRootView = LinearLayout(this)
        mRootView.orientation = LinearLayout.VERTICAL
        //将LinearLayout添加进原根布局
        root.addView(mRootView)

        //将布局填充到LinearLayout中
        val inflater = LayoutInflater.from(this)
        inflater.inflate(layoutResID, mRootView, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
        AppManager.getInstance().removeActivity(this)
        unSubscribe()
    }

    /**
     * Dropping the translucent flag and enabling bar backgrounds lets statusBarColor take effect.
     * systemUiVisibility is then overwritten with only the light-status-bar flag, which gives dark
     * icons and clears any other flags.
     */
    fun initStatusColor(window: Window, color: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.statusBarColor = color
        val decorView = window.decorView
        val option =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = option
    }

    fun showLoading() {
        showLoading("")
    }

    /**
     * Back cancels the dialog, but a touch outside does not; lifecycleOwner binds it to this
     * activity.
     */
    fun showLoading(message: String) {
        if (dialog == null) {
            dialog = MaterialDialog(this).cancelable(true)
                .cancelOnTouchOutside(false)
                .customView(R.layout.layout_custom_progress_dialog_view).lifecycleOwner(this)
            // An empty message keeps the layout's default tip text.
            if (message != "") {
                dialog?.getCustomView()?.findViewById<TextView>(R.id.loading_tips)?.text =
                    message
            }
        }
        dialog?.show()
    }

    fun dismissLoading() {
        dialog?.dismiss()
    }

    /**
     * Also ends both refresh and load-more, whichever of the two started the request.
     */
    fun dismissLoading(refreshLayout: SmartRefreshLayout) {
        dialog?.dismiss()
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    fun addSubscribe(subscription: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(subscription)
    }

    /**
     * Does nothing if nothing was ever added; otherwise disposes all and leaves an empty container
     * for later use.
     */
    fun unSubscribe() {
        mCompositeDisposable?.apply {
            this.dispose()
            this.clear()
            mCompositeDisposable = CompositeDisposable()
        }
    }
}
