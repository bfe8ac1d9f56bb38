/*
 * Every subclass gets the transparent status bar as long as its onCreate calls super, because
 * ThirdUtils.transparentStatusBar runs here after the platform setup.
 */
package com.taldabex.examination.common.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.taldabex.examination.utils.ThirdUtils

/**
 * 考试模块的基础 Activity：状态栏透明，子类把标题栏下移一个状态栏的高度
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThirdUtils.transparentStatusBar(this)
    }
}
