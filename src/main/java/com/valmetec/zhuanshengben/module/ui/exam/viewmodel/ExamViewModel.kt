/*
 * Holds four exam results as LiveData fields for observers. Each public method passes
 * initiateRequest a block and the shared loadState. The block asks mRepository for one result and
 * stores it in the field that method owns, so each field has exactly one writer.
 */
package com.valmetec.zhuanshengben.module.ui.exam.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valmetec.zhuanshengben.base.viewmodel.BaseViewModel
import com.valmetec.zhuanshengben.model.network.initiateRequest
import com.valmetec.zhuanshengben.module.ui.exam.bean.ExamListBean
import com.valmetec.zhuanshengben.module.ui.exam.bean.MonthTestBean
import com.valmetec.zhuanshengben.module.ui.exam.bean.OnlineMonthBean
import com.valmetec.zhuanshengben.module.ui.exam.bean.QuestionBankListBean
import com.valmetec.zhuanshengben.module.ui.exam.repository.ExamRepository

class ExamViewModel : BaseViewModel<ExamRepository>() {

    /**
     * These fields are var. An observer attached to one instance would not see values set on a
     * replacement instance.
     */
    var mExamListInfo = MutableLiveData<QuestionBankListBean>()
    var mTestListInfo = MutableLiveData<ExamListBean>()
    var mMonthTestInfo = MutableLiveData<MonthTestBean>()
    var mOnlineMonthTestInfo = MutableLiveData<OnlineMonthBean>()

    /**
     * 试题题库
     */
    fun listMealCoursePaper() {
        // The no-argument overload fills mExamListInfo.
        initiateRequest({ mExamListInfo.value = mRepository.listMealCoursePaper() }, loadState)
    }

    /**
     * 专业课程试卷-获取试卷列表
     */
    fun listMealCoursePaper(map: HashMap<String, Any?>) {
        // The map overload shares the name but calls getPaperNumberWithIds and fills mTestListInfo
        // instead. The map is passed to the repository unchanged.
        initiateRequest({ mTestListInfo.value = mRepository.getPaperNumberWithIds(map) }, loadState)
    }

    /**
     * 查询月模考统计信息
     */
    fun getMonthTest(map: HashMap<String, Any>) {
        initiateRequest({ mMonthTestInfo.value = mRepository.getMonthTest(map) }, loadState)
    }

    /**
     * 查询月模考统计及报告
     */
    fun queryMonthScore() {
        initiateRequest({ mOnlineMonthTestInfo.value = mRepository.queryMonthScore() }, loadState)
    }

}
