/*
 * Holds one question with its Item list, webview text and answer, each defaulting to empty.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class PaperQuestion(
    var id: Int?=0,
    var item: ArrayList<Item>?= arrayListOf(),
    var questionId: Int?=0,
    var webview: String?="",
    var answer: String?=""
)
