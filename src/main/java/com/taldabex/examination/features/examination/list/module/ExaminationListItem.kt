package com.taldabex.examination.features.examination.list.module

/**
 * 试卷列表（getExaminationList）的一项
 */
class ExaminationListItem
