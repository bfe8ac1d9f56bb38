/*
 * Wraps the exam API calls. Each suspend method calls one apiService endpoint and hands the
 * response, together with the loadState passed to the constructor, to dataConvert, which returns
 * the typed bean. Every request therefore reports its loading state into that one MutableLiveData.
 */
package com.valmetec.zhuanshengben.module.ui.exam.repository

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.valmetec.zhuanshengben.base.repository.BaseRepository
import com.valmetec.zhuanshengben.model.network.dataConvert
import com.valmetec.zhuanshengben.model.network.constant.State
import com.valmetec.zhuanshengben.module.ui.exam.bean.ExamListBean
import com.valmetec.zhuanshengben.module.ui.exam.bean.MonthTestBean
import com.valmetec.zhuanshengben.module.ui.exam.bean.OnlineMonthBean
import com.valmetec.zhuanshengben.module.ui.exam.bean.QuestionBankListBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 *  desc   : 考試
 */
class ExamRepository(val loadState: MutableLiveData<State>) : BaseRepository() {

    suspend fun listMealCoursePaper(): QuestionBankListBean {
        return dataConvert(apiService.listMealCoursePaper(), loadState)
    }

    suspend fun getPaperNumberWithIds(map: HashMap<String, Any?>): ExamListBean {
        // The map is sent as a JSON request body, unlike getMonthTest, which passes its map to the
        // endpoint directly.
        val json = Gson().toJson(map)
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), json)
        return dataConvert(apiService.getPaperNumberWithIds(requestBody), loadState)
    }

    suspend fun getMonthTest(map: HashMap<String, Any>): MonthTestBean {
        // toMutableMap copies the entries, so the API call receives a new map rather than the
        // caller's HashMap instance.
        return dataConvert(apiService.getMonthTest(map.toMutableMap()), loadState)
    }

    suspend fun queryMonthScore(): OnlineMonthBean {
        return dataConvert(apiService.queryMonthScore(), loadState)
    }
}
