/*
 * Fragment base that inflates getLayoutId, then registers with RxBus and calls initView once the
 * view exists. lazyLoad runs on the first onResume of each view. onDestroyView unregisters and
 * resets the flag, so a recreated view, such as one returning from the back stack, loads again.
 */
package com.valmetec.zhuanshengben.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hwangjr.rxbus.RxBus

/**
 * 不带ViewModel的fragment基类：getLayoutId 给出布局，initView 初始化视图，
 * lazyLoad 在首次可见（第一次 onResume）时加载数据
 */
abstract class BaseMVCFragment : Fragment() {

    private var isLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView.
        RxBus.get().register(this)
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            lazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.get().unregister(this)
        isLoaded = false
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun lazyLoad()
}
