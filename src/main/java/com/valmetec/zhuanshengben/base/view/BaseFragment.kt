/*
 * Fragment counterpart of the activity base. It registers with RxBus once its view exists. In
 * onDestroyView it unregisters, drops the stored view and disposes subscriptions collected by
 * addSubscribe, so bus events and Rx work follow the view's lifetime rather than the fragment's.
 * The loading dialog is built against the host activity and reused across calls.
 */
package com.valmetec.zhuanshengben.base.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.hwangjr.rxbus.RxBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valmetec.zhuanshengben.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragment : Fragment() {
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * 挂载的View
     */
    private var rootView: View? = null
    var CURRENT_PAGE = 1
    private var dialog: MaterialDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Keeps whatever the superclass returns so onDestroyView can release it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    /**
     * Paired with the unregister in onDestroyView, so each view lifetime registers once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        RxBus.get().register(this)
    }

    private fun initStatusColor(color: Int) {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            requireActivity().window.statusBarColor = color
        val decorView = requireActivity().window.decorView
        val option =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = option
    }


    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.get().unregister(this)
        rootView = null
        unSubscribe()
    }

    fun showLoading() {
        showLoading("")
    }

    fun showLoading(message: String) {
        if (dialog == null) {
            // If the fragment is detached, activity is null and the dialog stays null. In that
            // case show does nothing and the next call tries again.
            dialog =
                activity?.let {
                    // Same settings as the activity's dialog plus 8 dp corners; its lifecycle
                    // owner is the fragment, not its view.
                    MaterialDialog(it).cancelable(true)
                        .cancelOnTouchOutside(false)
                        .cornerRadius(literalDp = 8f)
                        .customView(R.layout.layout_custom_progress_dialog_view).lifecycleOwner(this)
                }
            if (message != "") {
                dialog?.getCustomView()?.findViewById<TextView>(R.id.loading_tips)?.text =
                    message
            }
        }
        dialog?.show()
    }

    /**
     * Also ends both refresh and load-more on the given layout.
     */
    fun dismissLoading(refreshLayout: SmartRefreshLayout) {
        dialog?.dismiss()
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    fun dismissLoading() {
        dialog?.dismiss()
    }

    fun addSubscribe(subscription: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(subscription)
    }

    /**
     * Disposes everything added so far and installs an empty container, so a recreated view can
     * keep adding subscriptions.
     */
    fun unSubscribe() {
        mCompositeDisposable?.apply {
            this.dispose()
            this.clear()
            mCompositeDisposable = CompositeDisposable()
        }
    }
}
