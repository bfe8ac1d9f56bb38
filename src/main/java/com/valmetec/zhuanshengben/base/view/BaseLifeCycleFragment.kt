/*
 * Provides a base fragment that builds its ViewModel and ViewBinding by reflection from the two
 * type arguments a subclass passes, then serves the binding root as its view. Once the view
 * exists, it runs the subclass setup hooks and observes the ViewModel's load state. A SUCCESS
 * state goes to requestSuccess and any other state goes to requestFail after a toast. addInfoView
 * and removeError swap the content children for a feedback layout and back, and share
 * childVisibility so that each hidden child can later regain its own visibility.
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
import java.lang.reflect.Type

abstract class BaseLifeCycleFragment<VM : BaseViewModel<*>, VB : ViewBinding> : BaseFragment() {

    lateinit var mViewModel: VM
    lateinit var mViewBinding: VB
    var infoBinding: LayoutLoadFeedBinding? = null
    var loadingCallback: LoadingCallback? = null
    /**
     * Maps each content child to the visibility it had before addInfoView hid it. removeError
     * reads and empties it.
     */
    private val childVisibility = HashMap<View, Int>()

    private val observer: Observer<State> by lazy {
        // Null states are ignored. The SUCCESS code calls showSuccess, and any other code passes
        // both the code and the message to showInfo.
        Observer<State> {
            if (it != null) {
                dismissLoading()
                when (it.code) {
                    StateType.SUCCESS -> {
                        loadingCallback?.showSuccess()
                    }
                    else -> {
                        loadingCallback?.showInfo(it.code, it.message)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This needs the concrete subclass to extend this class directly with real type arguments.
        // Otherwise the cast or the Class casts below throw.
        val type = javaClass.genericSuperclass as ParameterizedType
        val modelType: Type = type.actualTypeArguments[0]
        //根据VM的类型获得对应的class字节码文件
        val modelClass = modelType as Class<VM>
        //根据class字节码文件反射创建ViewModel
        mViewModel = ViewModelProvider(this).get(CommonUtil.getClass(this))
        //根据VB的类型获得对应的class字节码文件
        val viewBindClass = type.actualTypeArguments[1] as Class<VB>
        //inflate方法实际就是viewBindClass.inflate(layoutInflater)
        val method = viewBindClass.getMethod("inflate", LayoutInflater::class.java)
        //通过反射调用inflate方法，实例化ViewBinding类
        mViewBinding = method.invoke(null, layoutInflater) as VB
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The root comes from the binding made in onCreate, inflated without the container. The
        // super call's result is discarded.
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserverAndCallback()
        //注册请求监听
        mViewModel.loadState.observe(viewLifecycleOwner, observer)
    }
    
    private fun initObserverAndCallback() {
        initLoadingCallback()
        //初始化数据绑定
        initDataObserver()
        initData()
    }
    
    open fun initLoadingCallback() {
        // The default callback shows the message as a toast before calling requestFail. Subclasses
        // can override this to react differently.
        loadingCallback = object : LoadingCallback {
            override fun showSuccess() {
                requestSuccess()
            }

            override fun showInfo(msgType: StateType, msg: String) {
                ToastUtil.showToast(context, msg)
                requestFail(msgType, msg)
            }

        }
    }

    /**
     * 请求成功后
     */
    open fun requestSuccess() {

    }

    open fun reLoad() {
        initData()
    }

    /**
     * 展示异常信息
     * @param infoMsg String
     */
    open fun addInfoView(msgType: StateType, infoMsg: String) {
        // Only the first call hides the children and inserts the feedback layout. Later calls
        // reuse it and only change its image and text.
        if (null == infoBinding) {
            val vGroup = mViewBinding.root as ViewGroup
            vGroup.children.forEach {
                childVisibility[it] = it.visibility
                it.visibility = View.GONE
            }
            val errorLayoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            infoBinding = LayoutLoadFeedBinding.inflate(LayoutInflater.from(context))
            // The layout goes in at index 0, sized to fill the root.
            vGroup.addView(infoBinding?.root, 0, errorLayoutParams)
        }
        var msg = ""
        var imageRes = R.drawable.default_nonetwork
        // For example, NETWORK_ERROR shows the network_error string with the no-network image.
        // ERROR shows infoMsg with the no-data image, and any type not listed falls back to the
        // network error text.
        when (msgType) {
            StateType.NETWORK_ERROR -> {
                msg = getString(R.string.network_error)
            }
            StateType.ERROR -> {
                msg = infoMsg
                imageRes = R.drawable.default_no_data
            }
            StateType.EMPTY -> {
                msg = getString(R.string.no_data_error)
                imageRes = R.drawable.default_nodetail
            }
            StateType.TIP -> {
                msg = infoMsg
                imageRes = R.drawable.default_no_data
            }
            else -> {
                msg = getString(R.string.network_error)
            }
        }
        infoBinding?.img?.visibility = View.VISIBLE
        infoBinding?.msg?.visibility = View.VISIBLE
        infoBinding?.msg?.text = msg
        infoBinding?.img?.setImageResource(imageRes)
        // Tapping anywhere on the feedback layout calls reLoad, which reruns initData.
        infoBinding?.root?.setOnClickListener {
            reLoad()
        }
    }

    /**
     * 移除异常信息
     */
    open fun removeError() {
        if (null != infoBinding) {
            val vGroup = mViewBinding.root as ViewGroup
            // Every child gets back the visibility it had before addInfoView ran.
            vGroup.children.forEach {
                // Views missing from the map become VISIBLE. This covers the feedback root itself,
                // which is removed just after.
                it.visibility = childVisibility[it] ?: View.VISIBLE
            }
            childVisibility.clear()
            vGroup.removeView(infoBinding?.root)
            // Clearing the field makes the next addInfoView rebuild the layout and record the
            // visibilities again.
            infoBinding = null
        }
    }

    //初始化内容区域的view
    abstract fun initView()

    abstract fun initDataObserver()

    abstract fun initData()

    abstract fun requestFail(msgType: StateType, msg: String)
}
