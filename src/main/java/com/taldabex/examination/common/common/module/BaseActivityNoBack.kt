package com.taldabex.examination.common.common.module

/**
 * 答题、成绩页的基础 Activity：返回键由子类自己处理（答题页退出前要确认）
 */
open class BaseActivityNoBack : BaseActivity()
