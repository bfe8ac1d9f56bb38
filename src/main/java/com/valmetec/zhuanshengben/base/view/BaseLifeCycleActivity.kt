/*
 * Builds this activity's ViewModel and view binding from the subclass's generic type arguments,
 * then routes every State from the ViewModel's loadState through one observer. That observer calls
 * dismissLoading and hands the state to loadingCallback, which by default shows a toast and calls
 * requestFail, or calls requestSuccess. addInfoView hides the root's children and inserts a
 * feedback layout whose tap calls reLoad. removeError restores those children and drops the
 * layout.
 */
package com.valmetec.zhuanshengben.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.viewmodel.BaseViewModel
import com.valmetec.zhuanshengben.common.callback.LoadingCallback
import com.valmetec.zhuanshengben.common.utils.CommonUtil
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.databinding.LayoutLoadFeedBinding
import com.valmetec.zhuanshengben.model.network.constant.State
import com.valmetec.zhuanshengben.model.network.constant.StateType
import java.lang.reflect.ParameterizedType

abstract class BaseLifeCycleActivity<VM : BaseViewModel<*>, VB : ViewBinding> : BaseActivity() {
    lateinit var mViewModel: VM
    lateinit var mViewBinding: VB

    var loadingCallback: LoadingCallback? = null
    var infoBinding: LayoutLoadFeedBinding? = null
    /**
     * Each root child's visibility from before the info view was added; removeError restores from
     * it, using VISIBLE for children not recorded.
     */
    private val savedVisibility = mutableMapOf<View, Int>()

    private val observer by lazy {
        // Null states are ignored; SUCCESS goes to showSuccess, and every other code goes to
        // showInfo with the state's message.
        Observer<State> { state ->
            state?.let {
                dismissLoading()
                when (it.code) {
                    StateType.SUCCESS -> loadingCallback?.showSuccess()
                    else -> loadingCallback?.showInfo(it.code, it.message)
                }
            }
        }
    }

    /**
     * Type argument 0 is read as VM and 1 as VB, so the subclass must extend this class directly
     * with concrete types, or the ParameterizedType cast fails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //ViewModel
        val type = javaClass.genericSuperclass as ParameterizedType
        val vmClass = type.actualTypeArguments[0] as Class<VM>
        mViewModel = ViewModelProvider(this)[CommonUtil.getClass(this)]
        //VB拿到传统的Class对象
        val vbClass = type.actualTypeArguments[1] as Class<VB>
        //拿到 ViewBinding 的静态方法 inflate(LayoutInflater)
        val inflateMethod =
            vbClass.getMethod("inflate", LayoutInflater::class.java)
        //通过反射执行这个静态方法 inflate() 返回挂载好 Root 的 ViewBinding 根布局
        mViewBinding = inflateMethod.invoke(null, layoutInflater) as VB
        setContentView(mViewBinding.root)
        super.onCreate(savedInstanceState)
        mViewModel.loadState
            .observe(this, observer)
        // The callback is created before initView and initData, so requests started there find
        // loadingCallback set when their state is delivered.
        initObserverAndCallback()
        initView()
        initData()
    }

    private fun initObserverAndCallback() {
        initLoadingCallback()
        initDataObserver()
    }

    /**
     * Subclasses may override this; if loadingCallback is left null, states only dismiss loading.
     */
    open fun initLoadingCallback() {
        loadingCallback = object : LoadingCallback {
            override fun showInfo(msgType: StateType, msg: String) {
                ToastUtil.showToast(this@BaseLifeCycleActivity, msg)
                requestFail(msgType, msg)
            }

            override fun showSuccess() {
                requestSuccess()
            }
        }
    }

    /**
     * 请求失败会调用该方法
     */
    abstract fun requestFail(msgType: StateType, msg: String)

    /**
     * 请求成功会调用该方法
     */
    open fun requestSuccess() {

    }

    abstract fun initDataObserver()

    abstract fun initView()

    abstract fun initData()

    /**
     * The info view's click listener calls this, so a tap simply reruns initData.
     */
    open fun reLoad() {
        initData()
    }

    open fun addInfoView(msgType: StateType, infoMsg: String) {
        var infoMsgLabel = getString(R.string.network_error)
        // Only the first call hides children and inserts the layout at index 0. Later calls just
        // update the image and text, so savedVisibility keeps the values from before the error.
        if (infoBinding == null) {
            (mViewBinding.root as ViewGroup).children.forEach {
                savedVisibility[it] = it.visibility
                it.visibility = View.GONE
            }
            val param: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            infoBinding = LayoutLoadFeedBinding.inflate(LayoutInflater.from(this))
            (mViewBinding.root as ViewGroup).addView(infoBinding!!.root, 0, param)
        }
        var imgId: Int = R.drawable.default_nonetwork
        // EMPTY shows default_nodetail and no_data_error and ignores infoMsg. TIP and ERROR show
        // default_no_data with infoMsg. NETWORK_ERROR and any other type keep default_nonetwork
        // and network_error.
        when (msgType) {
            StateType.EMPTY -> {
                imgId = R.drawable.default_nodetail
                infoMsgLabel = getString(R.string.no_data_error)
            }
            StateType.TIP -> {
                imgId = R.drawable.default_no_data
                infoMsgLabel = infoMsg
            }
            StateType.NETWORK_ERROR -> {
                infoMsgLabel = getString(R.string.network_error)
            }
            StateType.ERROR -> {
                imgId = R.drawable.default_no_data
                infoMsgLabel = infoMsg
            }
            else -> {
            }
        }
        infoBinding!!.img.visibility = View.VISIBLE
        infoBinding!!.msg.visibility = View.VISIBLE
        infoBinding!!.msg.text = infoMsgLabel
        infoBinding!!.img.setImageResource(imgId)
        infoBinding!!.root.setOnClickListener { reLoad() }
    }

    open fun removeError() {
        if (infoBinding == null) {
            return
        }
        (mViewBinding.root as ViewGroup).children.forEach {
            // A child missing from the map, such as one added while the info view was shown,
            // becomes VISIBLE.
            it.visibility = savedVisibility[it] ?: View.VISIBLE
        }
        (mViewBinding.root as ViewGroup).removeView(infoBinding!!.root)
        // Resetting to null lets the next addInfoView hide the children and record their
        // visibility again.
        infoBinding = null
        savedVisibility.clear()
    }
}
