/*
 * Fetches the student's course packages via the inherited apiService and passes the response
 * through dataConvert along with the shared loadState.
 */
package com.valmetec.zhuanshengben.module.ui.study.repository

import androidx.lifecycle.MutableLiveData
import com.valmetec.zhuanshengben.base.repository.BaseRepository
import com.valmetec.zhuanshengben.model.network.constant.State
import com.valmetec.zhuanshengben.model.network.dataConvert
import com.valmetec.zhuanshengben.module.ui.study.bean.StudyMyCoursePackageBean

/**
 * The caller supplies loadState, so it can observe the same LiveData that dataConvert receives.
 */
class StudyRepository(val loadState: MutableLiveData<State>) : BaseRepository() {
    /**
     * 我的套餐
     */
    suspend fun studentStudyMealList(): StudyMyCoursePackageBean =
        apiService.studentStudyMealList().dataConvert(loadState)
}
