/*
 * Extends ArrayList, giving a list of LiveClassListBeanItem entries its own type.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

class LiveClassListBean : ArrayList<LiveClassListBeanItem>()
