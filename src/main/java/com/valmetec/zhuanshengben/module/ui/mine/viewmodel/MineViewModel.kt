package com.valmetec.zhuanshengben.module.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valmetec.zhuanshengben.base.bean.BaseBean
import com.valmetec.zhuanshengben.base.bean.UserInfoBean
import com.valmetec.zhuanshengben.base.response.BaseResponse
import com.valmetec.zhuanshengben.base.viewmodel.BaseViewModel
import com.valmetec.zhuanshengben.model.network.initiateRequest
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
import com.valmetec.zhuanshengben.module.ui.mine.repository.MineRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each request method writes its result into exactly one LiveData field. Observers receive the
 * last stored value as soon as they attach, so a result from an earlier request is replayed to a
 * new observer.
 */
class MineViewModel:BaseViewModel<MineRepository>() {
    /**
     * These are var fields, and observers attach to the instance. Assigning a new MutableLiveData
     * to a field leaves existing observers on the old one, and they stop receiving updates.
     */
    var mUserInfo = MutableLiveData<UserInfoBean>()
    var mEditUserInfo = MutableLiveData<Any>()
    var mPhotoImgUrl = MutableLiveData<Any>()
    var mOrderReviewInfo = MutableLiveData<OrderPreviewBean>()
    var mPayInfo = MutableLiveData<PayBean>()
    var mCouponListInfo = MutableLiveData<CouponListBean>()
    var mOrderListInfo = MutableLiveData<OrderBean>()
    var mDeleteOrderInfo = MutableLiveData<Any>()
    var mCancelOrderInfo = MutableLiveData<Any>()
    var mWxPayInfo = MutableLiveData<Any>()
    var mMyByStagesListInfo = MutableLiveData<MyByStagesListBean>()
    var mOrderDetailsInfo = MutableLiveData<OrderDetailsBean>()
    var mAgreementInfo = MutableLiveData<AgreementBean>()
    var mMyCourseInfo = MutableLiveData<MyCourseBean>()
    var mMyLiveCourseInfo = MutableLiveData<MyCourseBean>()
    var mImgUrl = MutableLiveData<String>()
    var mAddFeedback = MutableLiveData<Any>()
    var mHomeBanner1Info = MutableLiveData<BannerBean>()
    var mHomeBanner2Info = MutableLiveData<BannerBean>()
    /**
     * These fields hold the whole BaseResponse, not just its data, so observers can check the code
     * and message even when data is empty.
     */
    var mLuckAwardInfo = MutableLiveData<BaseResponse<Any>>()
    var mGetCodeData = MutableLiveData<BaseBean>()

    var mVersionUpdateInfo = MutableLiveData<VersionUpdateBean>()
    var mLiveClassListInfo = MutableLiveData<BaseResponse<LiveClassListBean>>()
    var mLiveClassDetailsInfo = MutableLiveData<BaseResponse<LiveClassDetailsBean>>()
    var mUploadClassWorkInfo = MutableLiveData<BaseResponse<Any>>()
    var mStudentClassWorkInfo = MutableLiveData<BaseResponse<LivePlan>>()
    var mGoSignInfo = MutableLiveData<BaseResponse<Any>>()
    var mSignWeekListInfo = MutableLiveData<SignInfoBean>()
    var mUploadNoteInfo = MutableLiveData<BaseResponse<Any>>()
    var mMyNoteListInfo = MutableLiveData<MyNoteBean>()
    var mCommonNoteListInfo = MutableLiveData<NoteListBean>()
    var mIntegralDetailsListInfo = MutableLiveData<IntegralDetailListBean>()
    var mLikeInfo = MutableLiveData<BaseResponse<Any>>()


    /**
     * The block assigns LiveData.value, which LiveData only accepts on the main thread, so
     * initiateRequest has to run the block there.
     */
    fun getUserInfo(){
        initiateRequest(this,{mUserInfo.value = mRepository.getUserInfo()},getLoadState())
    }
    fun editUserInfo(map: HashMap<String,Any>){
        initiateRequest(this,{mEditUserInfo.value = mRepository.editUserInfo(map)},getLoadState())
    }
    fun uploadPhotoImg(map: MultipartBody.Part){
        initiateRequest(this,{mPhotoImgUrl.value = mRepository.uploadPhotoImg(map)},getLoadState())
    }
    fun uploadImgArr(map: HashMap<String, RequestBody>){
        initiateRequest(this,{mImgUrl.value = mRepository.uploadImgArr(map)},getLoadState())
    }
    fun initOrder(map: HashMap<String,Any>){
        initiateRequest(this,{mOrderReviewInfo.value = mRepository.initOrder(map)},getLoadState())
    }
    fun addFeedback(map: HashMap<String,Any>){
        initiateRequest(this,{mAddFeedback.value = mRepository.addFeedback(map)},getLoadState())
    }
    fun orderAdding(map: HashMap<String,Any>){
        initiateRequest(this,{mPayInfo.value = mRepository.orderAdding(map)},getLoadState())
    }
    fun getCouponList(map: HashMap<String, Any>){
        initiateRequest(this,{mCouponListInfo.value = mRepository.getCouponList(map)},getLoadState())
    }
    fun studentOrderList(map: HashMap<String, Any>){
        initiateRequest(this,{mOrderListInfo.value = mRepository.studentOrderList(map)},getLoadState())
    }
    fun deleteOrder(map: HashMap<String, Any>){
        initiateRequest(this,{mDeleteOrderInfo.value = mRepository.deleteOrder(map)},getLoadState())
    }
    fun cancelOrder(map: HashMap<String, Any>){
        initiateRequest(this,{mCancelOrderInfo.value = mRepository.cancelOrder(map)},getLoadState())
    }
    fun wxPay(map: HashMap<String, Any>){
        initiateRequest(this,{mWxPayInfo.value = mRepository.wxPay(map)},getLoadState())
    }
    fun selectMealDividePlanList(){
        initiateRequest(this,{mMyByStagesListInfo.value = mRepository.selectMealDividePlanList()},getLoadState())
    }
    fun getOrderDetail(map: HashMap<String, Any>){
        initiateRequest(this,{mOrderDetailsInfo.value = mRepository.getOrderDetail(map)},getLoadState())
    }
    fun listAgree(map: HashMap<String, Any>){
        initiateRequest(this,{mAgreementInfo.value = mRepository.listAgree(map)},getLoadState())
    }
    fun queryStudentMealList(map: HashMap<String, Any>){
        initiateRequest(this,{mMyCourseInfo.value = mRepository.queryStudentMealList(map)},getLoadState())
    }

    /**
     * Uses the same repository call as queryStudentMealList. Only the map tells the two lists
     * apart, and the separate LiveData keeps the live list from overwriting the regular course
     * list.
     */
    fun queryStudentLiveMealList(map: HashMap<String, Any>){
        initiateRequest(this,{mMyLiveCourseInfo.value = mRepository.queryStudentMealList(map)},getLoadState())
    }
    /**
     * queryBanner1 and queryBanner2 share one repository call. Each writes its own LiveData so two
     * banner slots requested with different maps don't overwrite each other's result.
     */
    fun queryBanner1(map: HashMap<String, Any>){
        initiateRequest(this,{mHomeBanner1Info.value = mRepository.queryBanner(map)},getLoadState())
    }
    fun queryBanner2(map: HashMap<String, Any>){
        initiateRequest(this,{mHomeBanner2Info.value = mRepository.queryBanner(map)},getLoadState())
    }
    /**
     * Calls receivePrize and publishes the full response into mLuckAwardInfo.
     */
    fun uploadAward(map: HashMap<String, Any>){
        initiateRequest(this,{mLuckAwardInfo.value = mRepository.receivePrize(map)},getLoadState())
    }

    /**
     * Takes a read-only Map, unlike the other methods, which take a HashMap.
     */
    fun getCode(map: Map<String,Any>){
        initiateRequest(this,{
            val response  = mRepository.getCode(map)
            // Always publish a bean carrying the response message and code, even without data
            var data = when(response.data){
                is BaseBean -> response.data as BaseBean
                else -> BaseBean()
            }
            // When the response data is already a BaseBean, that same instance is mutated here, so
            // the server's code and message replace any errorCode or errorMsg it carried.
            data.errorMsg = response.msg
            data.errorCode = response.code
            mGetCodeData.value = data
        },getLoadState())
    }

    fun queryAndroidVersion(){
        initiateRequest(this,{mVersionUpdateInfo.value = mRepository.queryAndroidVersion()},getLoadState())
    }

    fun listStudentLiveClass(){
        initiateRequest(this,{mLiveClassListInfo.value = mRepository.listStudentLiveClass()},getLoadState())
    }

    fun queryStudentLiveClassTask(map: HashMap<String, Any>){
        initiateRequest(this,{mLiveClassDetailsInfo.value = mRepository.queryStudentLiveClassTask(map)},getLoadState())
    }

    fun submitStudentLivePlan(map: HashMap<String, Any>){
        initiateRequest(this,{mUploadClassWorkInfo.value = mRepository.submitStudentLivePlan(map)},getLoadState())
    }

    fun getStudentClassWorkDetails(map: HashMap<String, Any>){
        initiateRequest(this,{mStudentClassWorkInfo.value = mRepository.getStudentClassWork(map)},getLoadState())
    }

    fun addSignIn(map: HashMap<String, Any>){
        initiateRequest(this,{mGoSignInfo.value = mRepository.addSignIn(map)},getLoadState())
    }
    fun listStudentSignIn(){
        initiateRequest(this,{mSignWeekListInfo.value = mRepository.listStudentSignIn()},getLoadState())
    }
    fun addComMsgInfo(map: HashMap<String, Any>){
        initiateRequest(this,{mUploadNoteInfo.value = mRepository.addComMsgInfo(map)},getLoadState())
    }
    fun listWeekRecord(){
        initiateRequest(this,{mMyNoteListInfo.value = mRepository.listWeekRecord()},getLoadState())
    }
    fun listComMsgInfo(map: HashMap<String, Any>){
        initiateRequest(this,{mCommonNoteListInfo.value = mRepository.listComMsgInfo(map)},getLoadState())
    }
    fun listPointsRecord(map: HashMap<String, Any>){
        initiateRequest(this,{mIntegralDetailsListInfo.value = mRepository.listPointsRecord(map)},getLoadState())
    }
    fun star(map: HashMap<String, Any>){
        initiateRequest(this,{mLikeInfo.value = mRepository.star(map)},getLoadState())
    }

}
