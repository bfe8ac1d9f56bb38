/*
 * Wraps the home, course, article, message and application endpoints of apiService in suspend
 * functions that callers run inside a coroutine. Each function passes the MutableLiveData<State>
 * from the constructor into the network helper, so every request made through one instance reports
 * to the same LiveData. Input reaches apiService in one of three ways: a HashMap passed through
 * unchanged, a HashMap that Gson serializes into a JSON RequestBody, or a JSON string the caller
 * has already built. Output comes back either through dataConvert, which returns the bean type in
 * the function's signature, or through dataChange, which returns the whole BaseResponse envelope.
 */
package com.valmetec.zhuanshengben.module.ui.home.repository

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.valmetec.zhuanshengben.base.bean.UserInfoBean
import com.valmetec.zhuanshengben.base.repository.BaseRepository
import com.valmetec.zhuanshengben.base.response.BaseResponse
import com.valmetec.zhuanshengben.model.network.dataChange
import com.valmetec.zhuanshengben.model.network.dataConvert
import com.valmetec.zhuanshengben.model.network.constant.State
import com.valmetec.zhuanshengben.module.bean.BannerBean
import com.valmetec.zhuanshengben.module.bean.VersionUpdateBean
import com.valmetec.zhuanshengben.module.ui.home.bean.AiCourseBean
import com.valmetec.zhuanshengben.module.ui.home.bean.ArticleListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.ArticleModuleBean
import com.valmetec.zhuanshengben.module.ui.home.bean.BKMajorBean
import com.valmetec.zhuanshengben.module.ui.home.bean.BookListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CityBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseKaoYanBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CoursePackageInfoBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseTableBean
import com.valmetec.zhuanshengben.module.ui.home.bean.FamousTeacherCourseBean
import com.valmetec.zhuanshengben.module.ui.home.bean.HomeCategoryLabelBean
import com.valmetec.zhuanshengben.module.ui.home.bean.HomeMenuBean
import com.valmetec.zhuanshengben.module.ui.home.bean.HotCollegeInfoBean
import com.valmetec.zhuanshengben.module.ui.home.bean.HotSearchBean
import com.valmetec.zhuanshengben.module.ui.home.bean.LXMajorBean
import com.valmetec.zhuanshengben.module.ui.home.bean.LimitedActivityBean
import com.valmetec.zhuanshengben.module.ui.home.bean.LiveListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.MenuStageBean
import com.valmetec.zhuanshengben.module.ui.home.bean.MessageListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.PaperInfoBean
import com.valmetec.zhuanshengben.module.ui.home.bean.PreachBean
import com.valmetec.zhuanshengben.module.ui.home.bean.SectionRecordBean
import com.valmetec.zhuanshengben.module.ui.home.bean.StudyTaskBean
import com.valmetec.zhuanshengben.module.ui.home.bean.StudyTaskNumBean
import com.valmetec.zhuanshengben.module.ui.home.bean.SubjectListBean
import com.valmetec.zhuanshengben.module.ui.login.bean.KnowledgePointsBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.AgreementBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The LiveData is supplied by the owner instead of being created here, so the owner can observe
 * the load state that these calls report; apiService itself comes from BaseRepository.
 */
class HomeRepository(loadState: MutableLiveData<State>) : BaseRepository() {

    /**
     * Every method below passes this one instance to dataConvert or dataChange, so all calls from
     * this repository report into a single State stream.
     */
    val loadState = loadState

    /**
     * The map goes to apiService as it is, with no Gson step, so the key names and value types
     * chosen by the caller are exactly what the API interface receives.
     */
    suspend fun queryBanner(map: HashMap<String, Any?>): BannerBean {
        return apiService.queryBanner(map).dataConvert(loadState)
    }

    suspend fun queryFuncType(): HomeMenuBean {
        return apiService.queryFuncType().dataConvert(loadState)
    }


    suspend fun queryMealList(map: HashMap<String, Any?>): CourseListBean {
        // Gson omits null map values unless it is configured with serializeNulls, so a map of
        // page=1 and type=null becomes {"page":1}; to send an explicit null, the caller needs a
        // differently configured Gson.
        val jsonString = Gson().toJson(map)
        // toRequestBody encodes the JSON text as UTF-8 and attaches the application/json content
        // type; the map itself is not read again after this point.
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.queryMealList(requestBody).dataConvert(loadState)
    }

    /**
     * Builds the body the same way as queryMealList and decodes the result into the same
     * CourseListBean; only the endpoint differs.
     */
    suspend fun postHelpMealList(map: HashMap<String, Any?>): CourseListBean {
        val jsonString = Gson().toJson(map)
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.postHelpMealList(requestBody).dataConvert(loadState)
    }

    /**
     * Third JSON-body endpoint that returns CourseListBean, so any code that renders queryMealList
     * results can also take this result.
     */
    suspend fun queryHelpMealList(map:HashMap<String, Any?>): CourseListBean {
        val jsonString = Gson().toJson(map)
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.queryHelpMealList(requestBody).dataConvert(loadState)
    }


    /**
     * Because dataConvert is called with a Boolean result type, the payload is read directly as a
     * flag with no wrapper bean.
     */
    suspend fun isClickChooseCourse(): Boolean {
        return apiService.isClickChooseCourse().dataConvert(loadState)
    }

    suspend fun queryLabel(): HomeCategoryLabelBean {
        return apiService.queryLabel().dataConvert(loadState)
    }

    /**
     * 查询当前年份
     */
    suspend fun queryTsyYear(): CourseKaoYanBean {
        // Takes no arguments, so the server chooses which year to return; the result is decoded
        // into CourseKaoYanBean.
        return apiService.queryTsyYear().dataConvert(loadState)
    }

    suspend fun getlistStage(): MenuStageBean {
        return apiService.getlistStage().dataConvert(loadState)
    }

    /**
     * Uses the same HomeMenuBean result type as queryFuncType, but takes a query map, so one menu
     * model serves both the filtered and the unfiltered request.
     */
    suspend fun queryFuncTypeBySkipType(map: HashMap<String, Any?>): HomeMenuBean {
        return apiService.queryFuncTypeBySkipType(map).dataConvert(loadState)
    }

    /**
     * The payload is typed as a plain String, so any markup or structure inside it is left for the
     * caller to interpret.
     */
    suspend fun getCouseOutlineContent(map: HashMap<String, Any?>): String {
        return apiService.getCouseOutlineContent(map).dataConvert(loadState)
    }

    suspend fun getMealVOListByTsyYearAndStage(map: HashMap<String, Any?>): CourseListBean {
        return apiService.getMealVOListByTsyYearAndStage(map).dataConvert(loadState)
    }

    suspend fun getCoursePackageInfo(map: HashMap<String, Any?>): CoursePackageInfoBean {
        return apiService.getCoursePackageInfo(map).dataConvert(loadState)
    }

    suspend fun getCourseTableByMealId(map: HashMap<String, Any?>): CourseTableBean {
        return apiService.getCourseTableByMealId(map).dataConvert(loadState)
    }

    /**
     * The map is passed to apiService directly, like the query helpers, and the result is typed
     * Any, so callers get no structured bean back from this call.
     */
    suspend fun addOrUpdatePlayingRecord(map: HashMap<String, Any?>): Any {
        val jsonString = Gson().toJson(map)
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.addOrUpdatePlayingRecord(map).dataConvert(loadState)
    }


    /**
     * Result typed Any; callers that only care whether the call completed can ignore the returned
     * value.
     */
    suspend fun freeRegistration(map: HashMap<String, Any?>): Any {
        return apiService.freeRegistration(map).dataConvert(loadState)
    }

    suspend fun getTeacherCousre(map: HashMap<String, Any?>): CourseListBean {
        return apiService.getTeacherCousre(map).dataConvert(loadState)
    }

    suspend fun listAiVideoCourse(): AiCourseBean {
        return apiService.listAiVideoCourse().dataConvert(loadState)
    }

    suspend fun getUserInfo(): UserInfoBean {
        return apiService.getUserInfo().dataConvert(loadState)
    }
    suspend fun getMealById(map: HashMap<String, Any?>): CourseDetailsBean {
        return apiService.getMealById(map).dataConvert(loadState)
    }
    suspend fun listProvinceCityArea(): CityBean {
        return apiService.listProvinceCityArea().dataConvert(loadState)
    }
    /**
     * Sends a JSON body and decodes the result into HotCollegeInfoBean; listHotSchool below sends
     * the same kind of body but decodes into BKMajorBean, so the two must not be swapped.
     */
    suspend fun queryHotSchoolList(map: HashMap<String, Any?>): HotCollegeInfoBean {
        val jsonString = Gson().toJson(map)
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.queryHotSchoolList(requestBody).dataConvert(loadState)
    }
    suspend fun listHotSchool(map: HashMap<String, Any?>): BKMajorBean {
        val jsonString = Gson().toJson(map)
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.listHotSchool(requestBody).dataConvert(loadState)
    }
    suspend fun getArticleList(map: HashMap<String, Any?>): ArticleListBean {
        val jsonString = Gson().toJson(map)
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.getArticleList(requestBody).dataConvert(loadState)
    }
    suspend fun getArticleModuleList(map: HashMap<String, Any?>): ArticleModuleBean {
        val jsonString = Gson().toJson(map)
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.getArticleModuleList(requestBody).dataConvert(loadState)
    }
    suspend fun getHomeHotSearch(): HotSearchBean {
        return apiService.getHomeHotSearch().dataConvert(loadState)
    }
    suspend fun getListSubject(): SubjectListBean {
        return apiService.getListSubject().dataConvert(loadState)
    }
    suspend fun getListActivity(): LimitedActivityBean {
        return apiService.getListActivity().dataConvert(loadState)
    }
    suspend fun getFamousTeacherCourseList(): FamousTeacherCourseBean {
        return apiService.getFamousTeacherCourseList().dataConvert(loadState)
    }
    suspend fun getHomeFamousTeacherCourseList(map: HashMap<String, Any?>): FamousTeacherCourseBean {
        return apiService.getHomeFamousTeacherCourseList(map).dataConvert(loadState)
    }
    suspend fun getHomeAllPreachList(map: HashMap<String, Any?>): PreachBean {
        val jsonString = Gson().toJson(map)
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.getHomeAllPreachList(requestBody).dataConvert(loadState)
    }
    suspend fun getLiveList(map: HashMap<String, Any?>): LiveListBean {
        val jsonString = Gson().toJson(map)
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.getLiveList(requestBody).dataConvert(loadState)
    }
    suspend fun getBookList(map: HashMap<String, Any?>): BookListBean {
        val jsonString = Gson().toJson(map)
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.getBookList(requestBody).dataConvert(loadState)
    }
    /**
     * KnowledgePointsBean comes from the login module's bean package, so this home repository
     * shares that model with the login screens.
     */
    suspend fun queryKnowExplainByUuid(map: HashMap<String, Any?>): KnowledgePointsBean {
        return apiService.queryKnowExplainByUuid(map).dataConvert(loadState)
    }
    suspend fun listSpecialtySubject(map: HashMap<String, Any?>): LXMajorBean {
        return apiService.listSpecialtySubject(map).dataConvert(loadState)
    }
    suspend fun queryAndroidVersion(): VersionUpdateBean {
        return apiService.queryAndroidVersion().dataConvert(loadState)
    }

    /**
     * dataChange returns the whole BaseResponse instead of only the payload, leaving the caller to
     * decide which parts of the envelope to read.
     */
    suspend fun initSealApply(): BaseResponse<Any> {
        return apiService.initSealApply().dataChange(loadState)
    }
    /**
     * JSON body combined with the envelope return; together with initSealApply, this is the
     * pattern the application methods below follow.
     */
    suspend fun submitSealApply(map: HashMap<String, Any?>): BaseResponse<Any> {
        val jsonString = Gson().toJson(map)
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.submitSealApply(requestBody).dataChange(loadState)
    }
    /**
     * Unlike initSealApply, this init call sends a JSON body built from the caller's map.
     */
    suspend fun initRefundApply(map: HashMap<String, Any?>): BaseResponse<Any> {
        val jsonString = Gson().toJson(map)
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.initRefundApply(requestBody).dataChange(loadState)
    }

    /**
     * Same path as initRefundApply: Gson serialization of the map, an application/json body, and
     * an envelope result.
     */
    suspend fun submitRefundApply(map: HashMap<String, Any?>): BaseResponse<Any> {
        val jsonString = Gson().toJson(map)
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.submitRefundApply(requestBody).dataChange(loadState)
    }
    /**
     * Sends the map without serialization, unlike the other refund calls, and returns the
     * envelope.
     */
    suspend fun uploadRefundApplyProve(map: HashMap<String, Any?>): BaseResponse<Any> {
        return apiService.uploadRefundApplyProve(map).dataChange(loadState)
    }

    suspend fun queryCourseList(map: HashMap<String, Any?>): StudyTaskBean {
        return apiService.queryCourseList(map).dataConvert(loadState)
    }
    suspend fun readMessage(map: HashMap<String, Any?>): BaseResponse<Any> {
        return apiService.readMessage(map).dataChange(loadState)
    }
    /**
     * The envelope is typed to StudyTaskNumBean, so the caller gets both the wrapper and a typed
     * payload.
     */
    suspend fun getStudyTaskNum(): BaseResponse<StudyTaskNumBean> {
        return apiService.getStudyTaskNum().dataChange(loadState)
    }
    /**
     * The values are already RequestBody parts, so no Gson step runs; the caller sets each part's
     * content and media type before calling.
     */
    suspend fun uploadImgArr(map: HashMap<String, RequestBody>): String {
        return apiService.uploadImgArr(map).dataConvert(loadState)
    }
    suspend fun getMessageList(): MessageListBean {
        return apiService.getMessageList().dataConvert(loadState)
    }

    /**
     * The payload is decoded straight to Int.
     */
    suspend fun countMessage(): Int {
        return apiService.countMessage().dataConvert(loadState)
    }

    /**
     * Another JSON-body query; the result is decoded into SectionRecordBean.
     */
    suspend fun queryStudentProgress(map: HashMap<String, Any?>): SectionRecordBean {
        val jsonString = Gson().toJson(map)
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.queryStudentProgress(requestBody).dataConvert(loadState)
    }

    suspend fun listAgree(map: HashMap<String, Any?>): AgreementBean {
        return apiService.listAgree(map).dataConvert(loadState)
    }

    /**
     * Expression body: the integer id goes to apiService unchanged, and the paper info comes back
     * inside the BaseResponse envelope.
     */
    suspend fun getScanExamInfo(
        id: Int
    ): BaseResponse<PaperInfoBean> = apiService.getScanExamInfo(id).dataChange(loadState)

    suspend fun postPaper(
        json: String
    ): BaseResponse<Any> {
        // The string is sent verbatim as UTF-8 with no Gson step, so it must already be valid JSON
        // in the format the endpoint expects.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.postPaper(body).dataChange(loadState)
    }
}
