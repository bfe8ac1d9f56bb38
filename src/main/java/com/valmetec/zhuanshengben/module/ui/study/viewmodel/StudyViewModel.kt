/*
 * Holds the study screen's course-package LiveData and fills it from StudyRepository through
 * initiateRequest, with loadState passed along for request state.
 */
package com.valmetec.zhuanshengben.module.ui.study.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valmetec.zhuanshengben.base.viewmodel.BaseViewModel
import com.valmetec.zhuanshengben.model.network.initiateRequest
import com.valmetec.zhuanshengben.module.ui.study.bean.StudyMyCoursePackageBean
import com.valmetec.zhuanshengben.module.ui.study.repository.StudyRepository

class StudyViewModel : BaseViewModel<StudyRepository>() {
    /**
     * Observed by StudyFragment; it holds no value until studentStudyMealList assigns the
     * repository result.
     */
    var mMyCoursePackageInfo = MutableLiveData<StudyMyCoursePackageBean>()

    /**
     * 我的课程
     */
    fun studentStudyMealList() {
        initiateRequest({
            mMyCoursePackageInfo.value = mRepository.studentStudyMealList()
        }, loadState)
    }

}
