package com.valmetec.zhuanshengben.module.ui.exam.bean

import java.util.ArrayList

/**
 *@function:月考排行榜
 */
class MonthTestBean : ArrayList<MonthTestBeanItem>()
