/*
 * Is itself a mutable ArrayList of OnlineMonthBeanItem and adds no members.
 */
package com.valmetec.zhuanshengben.module.ui.exam.bean

import java.util.ArrayList

class OnlineMonthBean : ArrayList<OnlineMonthBeanItem>()
