/*
 * Application entry point that first stores itself in the static instance. It then initializes the
 * blankj utilities and registers LoadSir's empty and error pages globally.
 */
package com.valmetec.zhuanshengben

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.kingja.loadsir.core.LoadSir
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.callback.ErrorCallback

/**
 * @ProjectName: 专升本
 * @Description: Application，全局上下文 App.instance
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first because MMKVUtil opens its preferences through App.instance.
        instance = this
        Utils.init(this) //工具库（blankj）初始化
        //LoadSir 全局配置：空数据、加载失败两种页面
        LoadSir.beginBuilder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .commit()
    }

    companion object {
        lateinit var instance: App
    }
}
