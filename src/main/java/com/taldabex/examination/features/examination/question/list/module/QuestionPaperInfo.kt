package com.taldabex.examination.features.examination.question.list.module

/**
 * 做过的试卷列表（getQuestionPaperList）的一项
 */
class QuestionPaperInfo
