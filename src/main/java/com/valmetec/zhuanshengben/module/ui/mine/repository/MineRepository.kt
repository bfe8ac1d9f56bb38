/*
 * Wraps each remote call for the user's own screens (profile, orders, payment, coupons, live
 * classes, sign-in, notes, points) in a suspend function that builds the request, calls apiService
 * from BaseRepository and passes the reply with loadState to dataConvert or dataChange. Parameters
 * go out as a Gson JSON body, a copied key-value map or multipart parts. Functions returning a
 * plain bean use dataConvert, and those returning BaseResponse use dataChange.
 */
package com.valmetec.zhuanshengben.module.ui.mine.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valmetec.zhuanshengben.base.bean.BaseBean
import com.valmetec.zhuanshengben.base.bean.UserInfoBean
import com.valmetec.zhuanshengben.base.repository.BaseRepository
import com.valmetec.zhuanshengben.base.response.BaseResponse
import com.valmetec.zhuanshengben.model.network.constant.State
import com.valmetec.zhuanshengben.model.network.dataChange
import com.valmetec.zhuanshengben.model.network.dataConvert
import com.valmetec.zhuanshengben.module.bean.BannerBean
import com.valmetec.zhuanshengben.module.bean.PayBean
import com.valmetec.zhuanshengben.module.bean.VersionUpdateBean
import com.valmetec.zhuanshengben.module.ui.home.bean.LiveClassListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.OrderPreviewBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.AgreementBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.CouponListBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.IntegralDetailListBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.LiveClassDetailsBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.LivePlan
import com.valmetec.zhuanshengben.module.ui.mine.bean.MyByStagesListBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.MyCourseBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.MyNoteBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.NoteListBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.OrderBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.OrderDetailsBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.SignInfoBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * loadState belongs to the caller and goes into every conversion call, so one LiveData receives
 * the state of all requests made through this instance, including requests that run at the same
 * time.
 */
class MineRepository(val loadState: MutableLiveData<State>): BaseRepository(){
    /**
     * The reply goes through dataConvert, so the caller receives a UserInfoBean rather than a
     * BaseResponse wrapper.
     */
    suspend fun getUserInfo(): UserInfoBean {
        val res = apiService.getUserInfo()
        return dataConvert(res, loadState)
    }

    suspend fun editUserInfo(params:HashMap<String, Any>): Any {
        // A fresh Gson writes the map as a JSON object on each call, with each value written by
        // its runtime type: an Int 1 becomes 1 and a String "1" becomes "1".
        val jsonStr = Gson().toJson(params)
        // toMediaTypeOrNull gives null only for a string it cannot parse, and "application/json"
        // parses, so the body carries that content type. The same two steps recur in each function
        // below that builds a JSON body.
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonStr)
        return dataConvert(apiService.editUserInfo(requestBody),loadState)
    }

    /**
     * The part is forwarded unchanged, so its form name and file body must be set by the caller.
     */
    suspend fun uploadPhotoImg(file: MultipartBody.Part): Any {
        return dataConvert(apiService.uploadPhotoImg(file),loadState)
    }

    /**
     * The map of RequestBody values is forwarded as it is, and the converted result is typed as
     * String.
     */
    suspend fun uploadImgArr(map: HashMap<String, RequestBody>):String {
        return dataConvert(apiService.uploadImgArr(map),loadState)
    }

    /**
     * toMutableMap copies the entries into a new map, so the service receives a copy and not the
     * caller's HashMap. Every map-based call below makes the same copy, except
     * submitStudentLivePlan and getStudentClassWork.
     */
    suspend fun initOrder(params:HashMap<String, Any>): OrderPreviewBean {
        return dataConvert(apiService.initOrder(params.toMutableMap()),loadState)
    }

    suspend fun orderAdding(params:HashMap<String, Any>): PayBean {
        val jsonStr = Gson().toJson(params)
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonStr)
        return dataConvert(apiService.orderAdding(requestBody),loadState)
    }

    suspend fun addFeedback(params:HashMap<String, Any>): Any{
        val jsonStr = Gson().toJson(params)
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonStr)
        return dataConvert(apiService.addFeedback(requestBody),loadState)
    }

    suspend fun getCouponList(params:HashMap<String, Any>): CouponListBean {
        return dataConvert(apiService.getCouponList(params.toMutableMap()),loadState)
    }

     suspend fun studentOrderList(params:HashMap<String, Any>):OrderBean {
        return dataConvert(apiService.studentOrderList(params.toMutableMap()), loadState)
    }

    suspend fun deleteOrder(map: HashMap<String, Any>): Any{
        return dataConvert(apiService.deleteOrder(map.toMutableMap()),loadState)
    }

    suspend fun cancelOrder(map: HashMap<String, Any>): Any{
        return dataConvert(apiService.cancelOrder(map.toMutableMap()),loadState)
    }

    /**
     * Sends the payment parameters as a JSON body, as orderAdding does, but types the converted
     * result only as Any.
     */
    suspend fun wxPay(map: HashMap<String, Any>): Any{
        val jsonStr = Gson().toJson(map)
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonStr)
        return dataConvert(apiService.wxPay(requestBody),loadState)
    }

    suspend fun selectMealDividePlanList(): MyByStagesListBean{
        return dataConvert(apiService.selectMealDividePlanList(),loadState)
    }
    suspend fun getOrderDetail(map:HashMap<String,Any>):OrderDetailsBean{
        return dataConvert(apiService.getOrderDetail(map.toMutableMap()),loadState)
    }
    suspend fun listAgree(map:HashMap<String,Any>):AgreementBean{
        return dataConvert(apiService.listAgree(map.toMutableMap()),loadState)
    }
    suspend fun queryStudentMealList(map:HashMap<String,Any>):MyCourseBean{
        return dataConvert(apiService.queryStudentMealList(map.toMutableMap()),loadState)
    }

    suspend fun queryBanner(map:HashMap<String,Any>):BannerBean{
        return dataConvert(apiService.queryBanner(map.toMutableMap()),loadState)
    }

    /**
     * dataChange returns the BaseResponse itself, so the caller gets the whole envelope instead of
     * only its data.
     */
    suspend fun receivePrize(map:HashMap<String,Any>):BaseResponse<Any>{
        return dataChange(apiService.receivePrize(map.toMutableMap()),loadState)
    }

    /**
     * Unlike the other functions, this one accepts a read-only Map, and toMutableMap gives the
     * service a mutable copy.
     */
    suspend fun getCode(map:Map<String,Any>): BaseResponse<BaseBean> {
        return dataChange(apiService.getCode(map.toMutableMap()),loadState)

    }
//查询最新版本信息
    suspend fun queryAndroidVersion(): VersionUpdateBean {
        return dataConvert(apiService.queryAndroidVersion(),loadState)
    }
    suspend fun listStudentLiveClass(): BaseResponse<LiveClassListBean>{
        return dataChange(apiService.listStudentLiveClass(),loadState)
    }
    suspend fun queryStudentLiveClassTask(map:HashMap<String,Any>): BaseResponse<LiveClassDetailsBean>{
        return dataChange(apiService.queryStudentLiveClassTask(map.toMutableMap()),loadState)
    }

    /**
     * The HashMap is passed as it is, with no copy, because a HashMap is already a MutableMap.
     */
    suspend fun submitStudentLivePlan(map:HashMap<String,Any>): BaseResponse<Any> {
        return dataChange(apiService.submitStudentLivePlan(map),loadState)
    }
    suspend fun getStudentClassWork(map:HashMap<String,Any>): BaseResponse<LivePlan> {
        return dataChange(apiService.getStudentClassWork(map),loadState)
    }

    suspend fun addSignIn(map:HashMap<String,Any>): BaseResponse<Any> {
        return dataChange(apiService.addSignIn(map.toMutableMap()),loadState)
    }

    suspend fun listStudentSignIn(): SignInfoBean {
        return dataConvert(apiService.listStudentSignIn(),loadState)
    }
    /**
     * Builds its JSON body like editUserInfo but returns the full BaseResponse through dataChange.
     */
    suspend fun addComMsgInfo(map:HashMap<String,Any>): BaseResponse<Any> {
        val jsonStr = Gson().toJson(map)
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonStr)
        return dataChange(apiService.addComMsgInfo(requestBody),loadState)
    }
    suspend fun listWeekRecord():MyNoteBean{
        return dataConvert(apiService.listWeekRecord(),loadState)
    }
    /**
     * Sends its filter as a JSON body rather than as a map, then converts the reply to a
     * NoteListBean.
     */
    suspend fun listComMsgInfo(map:HashMap<String,Any>):NoteListBean{
        val jsonStr = Gson().toJson(map)
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonStr)
        return dataConvert(apiService.listComMsgInfo(requestBody),loadState)
    }
    suspend fun listPointsRecord(map:HashMap<String,Any>):IntegralDetailListBean{
        val jsonStr = Gson().toJson(map)
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonStr)
        return dataConvert(apiService.listPointsRecord(requestBody),loadState)
    }
    /**
     * Sends a copy of the map through dataChange, so the caller receives the full
     * BaseResponse<Any>.
     */
    suspend fun star(map:HashMap<String,Any>): BaseResponse<Any> {
        return dataChange(apiService.star(map.toMutableMap()),loadState)
    }
}
