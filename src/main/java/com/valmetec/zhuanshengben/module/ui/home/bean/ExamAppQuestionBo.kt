package com.valmetec.zhuanshengben.module.ui.home.bean

/**
 ** 模拟试卷 用户答题试卷信息
 **/
data class ExamAppQuestionBo(
    /** 按顺序的答案 **/
    var answer: String? = "",

    /** id **/
    var id: Int? = 0
)
