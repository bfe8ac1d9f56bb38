/*
 * Backs the "mine" screens. Each public method starts one request through initiateRequest, passing
 * a block that calls a MineRepository method, plus the shared loadState. The block writes the
 * result into one MutableLiveData field, which screens observe. Calls are independent of each
 * other, and a new call on the same field replaces the earlier value. getCode is the only method
 * that reshapes the response before publishing it.
 */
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
 * The type argument fixes mRepository as a MineRepository, so every block below can call its
 * methods directly.
 */
class MineViewModel:BaseViewModel<MineRepository>() {
    var mUserInfo = MutableLiveData<UserInfoBean>()
    /**
     * Fields typed Any hold whatever the repository returns, so observers must cast or only react
     * to the change itself.
     */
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
    /**
     * Filled by the same repository call as mMyCourseInfo but kept apart, so a live-course query
     * never overwrites the plain course list.
     */
    var mMyLiveCourseInfo = MutableLiveData<MyCourseBean>()
    var mImgUrl = MutableLiveData<String>()
    var mAddFeedback = MutableLiveData<Any>()
    /**
     * Both banner fields come from queryBanner with caller-chosen maps, and the separate fields
     * let two banner slots load without clobbering each other.
     */
    var mHomeBanner1Info = MutableLiveData<BannerBean>()
    var mHomeBanner2Info = MutableLiveData<BannerBean>()
    /**
     * Fields holding a whole BaseResponse let observers read the response code and message. Fields
     * holding a bean only get the unwrapped payload.
     */
    var mLuckAwardInfo = MutableLiveData<BaseResponse<Any>>()
    /**
     * Written only by getCode, with a bean whose errorMsg and errorCode come from the response.
     */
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
     * The block assigns value, not postValue. LiveData's setValue must run on the main thread, so
     * this relies on initiateRequest running the block there.
     */
    fun getUserInfo(){
        initiateRequest({mUserInfo.value = mRepository.getUserInfo()},loadState)
    }
    /**
     * The map is forwarded unchanged, and its keys are whatever the repository's request expects.
     */
    fun editUserInfo(map: HashMap<String,Any>){
        initiateRequest({mEditUserInfo.value = mRepository.editUserInfo(map)},loadState)
    }
    /**
     * Sends exactly one multipart part, despite the parameter name.
     */
    fun uploadPhotoImg(map: MultipartBody.Part){
        initiateRequest({mPhotoImgUrl.value = mRepository.uploadPhotoImg(map)},loadState)
    }
    /**
     * Each map entry is sent as a separate request body, and a single String result is published
     * to mImgUrl.
     */
    fun uploadImgArr(map: HashMap<String, RequestBody>){
        initiateRequest({mImgUrl.value = mRepository.uploadImgArr(map)},loadState)
    }
    fun initOrder(map: HashMap<String,Any>){
        initiateRequest({mOrderReviewInfo.value = mRepository.initOrder(map)},loadState)
    }
    fun addFeedback(map: HashMap<String,Any>){
        initiateRequest({mAddFeedback.value = mRepository.addFeedback(map)},loadState)
    }
    /**
     * Creating an order publishes to mPayInfo, so the screen gets payment data from this call
     * rather than from initOrder.
     */
    fun orderAdding(map: HashMap<String,Any>){
        initiateRequest({mPayInfo.value = mRepository.orderAdding(map)},loadState)
    }
    fun getCouponList(map: HashMap<String, Any>){
        initiateRequest({mCouponListInfo.value = mRepository.getCouponList(map)},loadState)
    }
    fun studentOrderList(map: HashMap<String, Any>){
        initiateRequest({mOrderListInfo.value = mRepository.studentOrderList(map)},loadState)
    }
    fun deleteOrder(map: HashMap<String, Any>){
        initiateRequest({mDeleteOrderInfo.value = mRepository.deleteOrder(map)},loadState)
    }
    fun cancelOrder(map: HashMap<String, Any>){
        initiateRequest({mCancelOrderInfo.value = mRepository.cancelOrder(map)},loadState)
    }
    /**
     * The result is left untyped in mWxPayInfo.
     */
    fun wxPay(map: HashMap<String, Any>){
        initiateRequest({mWxPayInfo.value = mRepository.wxPay(map)},loadState)
    }
    fun selectMealDividePlanList(){
        initiateRequest({mMyByStagesListInfo.value = mRepository.selectMealDividePlanList()},loadState)
    }
    fun getOrderDetail(map: HashMap<String, Any>){
        initiateRequest({mOrderDetailsInfo.value = mRepository.getOrderDetail(map)},loadState)
    }
    fun listAgree(map: HashMap<String, Any>){
        initiateRequest({mAgreementInfo.value = mRepository.listAgree(map)},loadState)
    }
    /**
     * Shares its repository call with queryStudentLiveMealList. The two differ only in which field
     * they fill.
     */
    fun queryStudentMealList(map: HashMap<String, Any>){
        initiateRequest({mMyCourseInfo.value = mRepository.queryStudentMealList(map)},loadState)
    }

    fun queryStudentLiveMealList(map: HashMap<String, Any>){
        initiateRequest({mMyLiveCourseInfo.value = mRepository.queryStudentMealList(map)},loadState)
    }
    fun queryBanner1(map: HashMap<String, Any>){
        initiateRequest({mHomeBanner1Info.value = mRepository.queryBanner(map)},loadState)
    }
    fun queryBanner2(map: HashMap<String, Any>){
        initiateRequest({mHomeBanner2Info.value = mRepository.queryBanner(map)},loadState)
    }
    /**
     * The method name differs from the repository call it makes, receivePrize, and the whole
     * response lands in mLuckAwardInfo.
     */
    fun uploadAward(map: HashMap<String, Any>){
        initiateRequest({mLuckAwardInfo.value = mRepository.receivePrize(map)},loadState)
    }

    /**
     * Takes a read-only Map, unlike the other methods, which take a HashMap.
     */
    fun getCode(map: Map<String,Any>){
        initiateRequest({
            // The raw response is kept so its msg and code can be copied even when data is absent.
            val response  = mRepository.getCode(map)
            // Always publish a bean carrying the response message and code, even without data
            var data = when(response.data){
                is BaseBean -> response.data as BaseBean
                else -> BaseBean()
            }
            // When data is null or not a BaseBean, the fresh BaseBean carries only these two
            // values. For example, a response with code 0, a message and no data publishes a bean
            // with just errorCode 0 and that message.
            data.errorMsg = response.msg
            data.errorCode = response.code
            // Published once per call. Observers cannot tell from the bean alone whether the
            // request succeeded without checking errorCode.
            mGetCodeData.value = data
        },loadState)
    }

    /**
     * Takes no parameters, so the repository alone decides what is queried.
     */
    fun queryAndroidVersion(){
        initiateRequest({mVersionUpdateInfo.value = mRepository.queryAndroidVersion()},loadState)
    }

    fun listStudentLiveClass(){
        initiateRequest({mLiveClassListInfo.value = mRepository.listStudentLiveClass()},loadState)
    }

    /**
     * Publishes the whole wrapped response, so screens can check the code before reading the
     * details.
     */
    fun queryStudentLiveClassTask(map: HashMap<String, Any>){
        initiateRequest({mLiveClassDetailsInfo.value = mRepository.queryStudentLiveClassTask(map)},loadState)
    }

    fun submitStudentLivePlan(map: HashMap<String, Any>){
        initiateRequest({mUploadClassWorkInfo.value = mRepository.submitStudentLivePlan(map)},loadState)
    }

    /**
     * The method name differs from the repository call it makes, getStudentClassWork.
     */
    fun getStudentClassWorkDetails(map: HashMap<String, Any>){
        initiateRequest({mStudentClassWorkInfo.value = mRepository.getStudentClassWork(map)},loadState)
    }

    /**
     * The result lands in mGoSignInfo, while listStudentSignIn below fills mSignWeekListInfo
     * separately. A screen must call that one to refresh the week view.
     */
    fun addSignIn(map: HashMap<String, Any>){
        initiateRequest({mGoSignInfo.value = mRepository.addSignIn(map)},loadState)
    }
    fun listStudentSignIn(){
        initiateRequest({mSignWeekListInfo.value = mRepository.listStudentSignIn()},loadState)
    }
    /**
     * Posting a note fills mUploadNoteInfo, but the lists in mMyNoteListInfo and
     * mCommonNoteListInfo change only when their own methods run.
     */
    fun addComMsgInfo(map: HashMap<String, Any>){
        initiateRequest({mUploadNoteInfo.value = mRepository.addComMsgInfo(map)},loadState)
    }
    fun listWeekRecord(){
        initiateRequest({mMyNoteListInfo.value = mRepository.listWeekRecord()},loadState)
    }
    fun listComMsgInfo(map: HashMap<String, Any>){
        initiateRequest({mCommonNoteListInfo.value = mRepository.listComMsgInfo(map)},loadState)
    }
    /**
     * The map is passed straight through and the result replaces any earlier page in
     * mIntegralDetailsListInfo.
     */
    fun listPointsRecord(map: HashMap<String, Any>){
        initiateRequest({mIntegralDetailsListInfo.value = mRepository.listPointsRecord(map)},loadState)
    }
    /**
     * The whole response is kept in mLikeInfo, so observers can read the code and message of each
     * like request.
     */
    fun star(map: HashMap<String, Any>){
        initiateRequest({mLikeInfo.value = mRepository.star(map)},loadState)
    }

}
