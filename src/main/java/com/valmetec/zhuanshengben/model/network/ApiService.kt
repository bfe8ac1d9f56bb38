/*
 * Declares the Retrofit endpoints the app calls on its backend. Each is a suspend function that
 * returns the server reply wrapped in BaseResponse, with the screen-specific bean as its payload,
 * so callers must run it inside a coroutine. Paths are relative, and Retrofit resolves them
 * against the base URL given when the service instance is built. Three request shapes appear: form
 * fields taken from a mutable map (@FormUrlEncoded with @FieldMap), a caller-built RequestBody
 * sent as is (@Body), and multipart uploads. The single GET fills its path segment from an Int
 * paper id.
 */
package com.valmetec.zhuanshengben.model.network

import com.valmetec.zhuanshengben.base.bean.BaseBean
import com.valmetec.zhuanshengben.base.bean.UserInfoBean
import com.valmetec.zhuanshengben.base.response.BaseResponse
import com.valmetec.zhuanshengben.module.bean.BannerBean
import com.valmetec.zhuanshengben.module.bean.PayBean
import com.valmetec.zhuanshengben.module.bean.VersionUpdateBean
import com.valmetec.zhuanshengben.module.ui.exam.bean.ExamListBean
import com.valmetec.zhuanshengben.module.ui.exam.bean.MonthTestBean
import com.valmetec.zhuanshengben.module.ui.exam.bean.OnlineMonthBean
import com.valmetec.zhuanshengben.module.ui.exam.bean.QuestionBankListBean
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
import com.valmetec.zhuanshengben.module.ui.home.bean.LiveClassListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.LiveListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.MenuStageBean
import com.valmetec.zhuanshengben.module.ui.home.bean.MessageListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.OrderPreviewBean
import com.valmetec.zhuanshengben.module.ui.home.bean.PaperInfoBean
import com.valmetec.zhuanshengben.module.ui.home.bean.PreachBean
import com.valmetec.zhuanshengben.module.ui.home.bean.SectionRecordBean
import com.valmetec.zhuanshengben.module.ui.home.bean.StudyTaskBean
import com.valmetec.zhuanshengben.module.ui.home.bean.StudyTaskNumBean
import com.valmetec.zhuanshengben.module.ui.home.bean.SubjectListBean
import com.valmetec.zhuanshengben.module.ui.login.bean.KnowledgePointsBean
import com.valmetec.zhuanshengben.module.ui.login.bean.LoginBean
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
import com.valmetec.zhuanshengben.module.ui.study.bean.StudyMyCoursePackageBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface ApiService{
    //登录
    @FormUrlEncoded
    @POST("zsb.auth/loginBySmsCode")
    suspend fun login(@FieldMap params: MutableMap<String, Any?>): BaseResponse<LoginBean>

    //版本更新
    @POST("zsb.public/version/queryAndroidVersion")
    suspend fun queryAndroidVersion(): BaseResponse<VersionUpdateBean>

    //获取用户信息
    @POST("zsb.auth/student/getStudentInfo")
    suspend fun getUserInfo(): BaseResponse<UserInfoBean>

    //获取轮播图
    @FormUrlEncoded
    @POST("zsb.public/banner/queryBanner")
    suspend fun queryBanner(@FieldMap map: MutableMap<String, Any?>): BaseResponse<BannerBean>

    //领取奖品
    @FormUrlEncoded
    @POST("zsb.auth/student/receivePrize")
    suspend fun receivePrize(@FieldMap params: MutableMap<String, Any?>): BaseResponse<Any>

    //获取用户学习任务
    @FormUrlEncoded
    @POST("zsb.auth/student/queryCourseList")
    suspend fun queryCourseList(@FieldMap params: MutableMap<String, Any?>): BaseResponse<StudyTaskBean>

    //获取用户学习计划和进度统计
    @POST("zsb.auth/studyProgress/countTaskNum")
    suspend fun getStudyTaskNum(): BaseResponse<StudyTaskNumBean>

    //获取全部套餐列表
    @POST("zsb.auth/student/studentStudyMealList")
    suspend fun studentStudyMealList(): BaseResponse<StudyMyCoursePackageBean>

    //获取地域
    @POST("zsb.public/hotSchool/listProvinceCityArea")
    suspend fun listProvinceCityArea(): BaseResponse<CityBean>

    //获取热门专业
    @POST("zsb.public/hotSchool/listSubject")
    suspend fun getListSubject(): BaseResponse<SubjectListBean>

    //获取热门院校咨询
    @POST("zsb.public/hotSchool/queryHotSchoolList")
    suspend fun queryHotSchoolList(@Body params: RequestBody): BaseResponse<HotCollegeInfoBean>

    //根据套餐ID查详情
    @FormUrlEncoded
    @POST("zsb.course/meal/getMealById")
    suspend fun getMealById(@FieldMap map: MutableMap<String, Any?>): BaseResponse<CourseDetailsBean>

    //根据考研年份和阶段获取课程套餐列表
    @FormUrlEncoded
    @POST("zsb.course/meal/getMealVOListByTsyYearAndStage")
    suspend fun getMealVOListByTsyYearAndStage(@FieldMap map: MutableMap<String, Any?>): BaseResponse<CourseListBean>

    //查询试听课
    @POST("zsb.course/famousTeacherClazz/getFamousTeacherClazzList")
    suspend fun getFamousTeacherCourseList(): BaseResponse<FamousTeacherCourseBean>

    //按条件查询首页试听课
    @FormUrlEncoded
    @POST("zsb.course/famousTeacherClazz/getFamousTeacherClazzList")
    suspend fun getHomeFamousTeacherCourseList(@FieldMap map: MutableMap<String, Any?>): BaseResponse<FamousTeacherCourseBean>

    //获取限时活动
    @POST("zsb.public/activity/listActivity")
    suspend fun getListActivity(): BaseResponse<LimitedActivityBean>

    //查询功能菜单
    @POST("zsb.public/funcType/queryFuncType")
    suspend fun queryFuncType(): BaseResponse<HomeMenuBean>

    //查询课程大纲内容
    @FormUrlEncoded
    @POST("zsb.course/courseOutline/getCouseOutlineContent")
    suspend fun getCouseOutlineContent(@FieldMap map: MutableMap<String, Any?>): BaseResponse<String>

    //查询消息通知
    @POST("zsb.auth/appMessage/listMessage")
    suspend fun getMessageList(): BaseResponse<MessageListBean>

    //获取课程阶段列表
    @POST("zsb.public/stage/listStage")
    suspend fun getlistStage(): BaseResponse<MenuStageBean>

    //根据专业代码和关键字查询专业录取数据列表
    @FormUrlEncoded
    @POST("zsb.public/hotSchool/listSpecialtySubject")
    suspend fun listSpecialtySubject(@FieldMap map:MutableMap<String, Any?>): BaseResponse<LXMajorBean>

    //根据跳转类型查询功能菜单
    @FormUrlEncoded
    @POST("zsb.public/funcType/queryFuncTypeBySkipType")
    suspend fun queryFuncTypeBySkipType(@FieldMap map: MutableMap<String, Any?>): BaseResponse<HomeMenuBean>

    //查询标签列表
    @POST("zsb.public/label/queryLabel")
    suspend fun queryLabel(): BaseResponse<HomeCategoryLabelBean>

    //查询套餐列表
    @POST("zsb.course/meal/queryMealList")
    suspend fun queryMealList(@Body params: RequestBody): BaseResponse<CourseListBean>

    //查版块名/查文章列表
    @POST("zsb.public/plate/list")
    suspend fun getArticleModuleList(@Body params: RequestBody): BaseResponse<ArticleModuleBean>
    /**
     * The comment above covers this method and getArticleModuleList. That method returns the board
     * names, and this one returns the article list. Both send the caller's RequestBody unchanged.
     */
    @POST("zsb.public/article/list")
    suspend fun getArticleList(@Body json: RequestBody): BaseResponse<ArticleListBean>

    //获取图书列表
    @POST("zsb.public/book/list")
    suspend fun getBookList(@Body json: RequestBody): BaseResponse<BookListBean>

    //获取直播列表
    @POST("zsb.live/live/list")
    suspend fun getLiveList(@Body json: RequestBody): BaseResponse<LiveListBean>

    //查询套餐分期计划列表
    @POST("zsb.course/mealDividePlan/selectMealDividePlanList")
    suspend fun selectMealDividePlanList(): BaseResponse<MyByStagesListBean>


    //发送验证码
    @FormUrlEncoded
    @POST("zsb.public/sms/sendMsg")
    suspend fun getCode(@FieldMap map: MutableMap<String, Any?>): BaseResponse<BaseBean>

    //根据套餐ID获取课表
    @FormUrlEncoded
    @POST("zsb.course/meal/getCourseTableByMealId")
    suspend fun getCourseTableByMealId(@FieldMap map: MutableMap<String, Any?>): BaseResponse<CourseTableBean>

    //查询学生直播课列表
    @POST("zsb.course/liveClass/listStudentLiveClass")
    suspend fun listStudentLiveClass(): BaseResponse<LiveClassListBean>

    //查知识点讲义
    @FormUrlEncoded
    @POST("zsb.course/explain/queryKnowExplainByUuid")
    suspend fun queryKnowExplainByUuid(@FieldMap map: MutableMap<String, Any?>): BaseResponse<KnowledgePointsBean>

    //预览订单
    @FormUrlEncoded
    @POST("zsb.pay/order/initOrder")
    suspend fun initOrder(@FieldMap map: MutableMap<String, Any?>): BaseResponse<OrderPreviewBean>

    //下订单
    @POST("zsb.pay/order/orderAdding")
    suspend fun orderAdding(@Body json: RequestBody): BaseResponse<PayBean>

    //微信支付
    @POST("zsb.pay/weiXin/pay")
    suspend fun wxPay(@Body json: RequestBody): BaseResponse<Any>

    //获取我的优惠券
    @FormUrlEncoded
    @POST("zsb.pay/couponOrder/getCouponListByStudentId")
    suspend fun getCouponList(@FieldMap map: MutableMap<String, Any?>): BaseResponse<CouponListBean>

    //查询我的课程和直播课列表
    @FormUrlEncoded
    @POST("zsb.course/meal/queryStudentMealList")
    suspend fun queryStudentMealList(@FieldMap map: MutableMap<String, Any?>): BaseResponse<MyCourseBean>

    //查询我的活动课 ，帮忙报名列表
    @POST("zsb.course/meal/queryHelpMealList")
    suspend fun postHelpMealList(@Body json: RequestBody): BaseResponse<CourseListBean>
    //查询课程的年份考研
    @POST("zsb.public/tsyYear/queryTsyYear")
    suspend fun queryTsyYear(): BaseResponse<CourseKaoYanBean>

    //上传头像照片
    @Multipart
    @POST("zsb.public/obs/studentFile")
    suspend fun uploadPhotoImg(@Part map: MultipartBody.Part): BaseResponse<Any>

    //修改用户信息
    @POST("zsb.auth/student/updateStudentInfo")
    suspend fun editUserInfo(@Body json: RequestBody): BaseResponse<Any>

    //获取用户学习记录
    @POST("zsb.auth/student/listWeekRecord")
    suspend fun listWeekRecord(): BaseResponse<MyNoteBean>

    //查询学生课程阶段记录
    @POST("zsb.auth/student/queryStudentProgress")
    suspend fun queryStudentProgress(@Body json: RequestBody): BaseResponse<SectionRecordBean>

    //暂停服务申请
    @POST("zsb.auth/sealApply/submitSealApply")
    suspend fun submitSealApply(@Body json: RequestBody): BaseResponse<Any>
    //暂停服务申请初始化
    @POST("zsb.auth/sealApply/initSealApply")
    suspend fun initSealApply(): BaseResponse<Any>
    //退款申请
    @POST("zsb.auth/refundApply/submitRefundApply")
    suspend fun submitRefundApply(@Body json: RequestBody): BaseResponse<Any>
    //退款申请初始
    @POST("zsb.auth/refundApply/initRefundApply")
    suspend fun initRefundApply(@Body json: RequestBody): BaseResponse<Any>
    //上传凭证
    @FormUrlEncoded
    @POST("zsb.auth/refundApply/uploadRefundApplyProve")
    suspend fun uploadRefundApplyProve(@FieldMap map: MutableMap<String, Any?>): BaseResponse<Any>
    //获取协议列表
    @FormUrlEncoded
    @POST("zsb.public/agree/listAgree")
    suspend fun listAgree(@FieldMap map: MutableMap<String, Any?>): BaseResponse<AgreementBean>

    //获取积分签到列表
    @POST("zsb.auth/student/listStudentSignIn")
    suspend fun listStudentSignIn(): BaseResponse<SignInfoBean>

    //用户签到
    @FormUrlEncoded
    @POST("zsb.auth/student/addSignIn")
    suspend fun addSignIn(@FieldMap map: MutableMap<String, Any?>): BaseResponse<Any>

    //获取积分明细列表
    @POST("zsb.auth/community/listPointsRecord")
    suspend fun listPointsRecord(@Body json: RequestBody): BaseResponse<IntegralDetailListBean>

    //获取院校专业详情
    @POST("zsb.public/hotSchool/listHotSchool")
    suspend fun listHotSchool(@Body json: RequestBody): BaseResponse<BKMajorBean>

    //获取线上模拟考试信息
    @POST("zsb.exam/examination/queryGradeByStudentId")
    suspend fun queryMonthScore(): BaseResponse<OnlineMonthBean>

    //发布笔记（带图片）
    @POST("zsb.auth/community/addComMsgInfo")
    suspend fun addComMsgInfo(@Body json: RequestBody): BaseResponse<Any>

    //上传图片数组
    @Multipart
    @POST("zsb.public/obs/feedbackFile")
    suspend fun uploadImgArr(@PartMap requestMap: HashMap<String,RequestBody>): BaseResponse<String>

    //获取我的笔记列表
    @POST("zsb.auth/community/listComMsgInfo")
    suspend fun listComMsgInfo(@Body json: RequestBody): BaseResponse<NoteListBean>

    //收藏
    @FormUrlEncoded
    @POST("zsb.auth/community/star")
    suspend fun star(@FieldMap map: MutableMap<String, Any?>): BaseResponse<Any>

    //获取订单列表
    @FormUrlEncoded
    @POST("zsb.pay/order/studentOrderList")
    suspend fun studentOrderList(@FieldMap map: MutableMap<String, Any?>): BaseResponse<OrderBean>

    //获取订单详情
    @FormUrlEncoded
    @POST("zsb.pay/order/getOrderDetail")
    suspend fun getOrderDetail(@FieldMap map: MutableMap<String, Any?>): BaseResponse<OrderDetailsBean>

    //删除订单
    @FormUrlEncoded
    @POST("zsb.pay/order/deleteOrder")
    suspend fun deleteOrder(@FieldMap map: MutableMap<String, Any?>): BaseResponse<Any>

    //取消订单
    @FormUrlEncoded
    @POST("zsb.pay/order/cancelOrder")
    suspend fun cancelOrder(@FieldMap map: MutableMap<String, Any?>): BaseResponse<Any>

    //免费报名
    @FormUrlEncoded
    @POST("zsb.pay/order/freeRegistration")
    suspend fun freeRegistration(@FieldMap map: MutableMap<String, Any?>): BaseResponse<Any>

    //查询帮忙报名套餐列表
    @POST("zsb.course/meal/queryHelpMealList")
    suspend fun queryHelpMealList(@Body json: RequestBody): BaseResponse<CourseListBean>

    //获取课程套餐信息
    @FormUrlEncoded
    @POST("zsb.course/meal/getMealDetailsAndTeacherIntroduceByMealId")
    suspend fun getCoursePackageInfo(@FieldMap map: MutableMap<String, Any?>): BaseResponse<CoursePackageInfoBean>

    //修改播放记录
    @FormUrlEncoded
    @POST("zsb.course/playingRecord/addOrUpdatePlayingRecord")
    suspend fun addOrUpdatePlayingRecord(@FieldMap map: MutableMap<String, Any?>): BaseResponse<Any>

    //获取模拟考试信息
    @FormUrlEncoded
    @POST("zsb.exam/exam/app/paper/queryMonthScore")
    suspend fun getMonthTest(@FieldMap map: MutableMap<String, Any?>): BaseResponse<MonthTestBean>

    //根据老师获取课程套餐列表
    @FormUrlEncoded
    @POST("zsb.course/meal/getMealVOListByTeacherId")
    suspend fun getTeacherCousre(@FieldMap map: MutableMap<String, Any?>): BaseResponse<CourseListBean>

    //获取套餐课程试卷列表
    @POST("zsb.exam/exam/listMealCoursePaper")
    suspend fun listMealCoursePaper(): BaseResponse<QuestionBankListBean>

    //查询试卷列表
    @POST("zsb.exam/exam/app/paper/listExamPaper")
    suspend fun getPaperNumberWithIds(@Body json: RequestBody): BaseResponse<ExamListBean>


    //答题接口
    @POST("zsb.exam/exam/app/record")
    suspend fun postPaper(@Body json: RequestBody): BaseResponse<Any>

    //获取试题扫描信息
    @GET("zsb.exam/exam/app/paper/queryPaperQuestionTypeList4App/{paperId}")
    suspend fun getScanExamInfo(@Path("paperId") paperId:Int): BaseResponse<PaperInfoBean>

    //查询是否可点击选课
    @POST("zsb.course/meal/isClickChooseCourse")
    suspend fun isClickChooseCourse(): BaseResponse<Boolean>

    //查询宣讲列表
    @POST("zsb.course/preach/listPreach")
    suspend fun getHomeAllPreachList(@Body json: RequestBody): BaseResponse<PreachBean>

    //查询学生直播课详情
    @FormUrlEncoded
    @POST("zsb.course/liveClass/queryStudentLiveClass")
    suspend fun queryStudentLiveClassTask(@FieldMap map: MutableMap<String, Any?>): BaseResponse<LiveClassDetailsBean>

    //获取首页热搜榜
    @POST("zsb.course/meal/getHomeHotSearch")
    suspend fun getHomeHotSearch(): BaseResponse<HotSearchBean>

    //查询 AI 视频课列表
    @POST("zsb.course/aiCourse/listAiVideoCourse")
    suspend fun listAiVideoCourse(): BaseResponse<AiCourseBean>

    //查询学生直播课程课节任务
    @FormUrlEncoded
    @POST("zsb.course/liveClass/queryStudentLiveClassTask")
    suspend fun getStudentClassWork(@FieldMap map: MutableMap<String, Any>): BaseResponse<LivePlan>

    //提交学生的直播课程课节任务状态
    @FormUrlEncoded
    @POST("zsb.course/liveClass/submitStudentLivePlan")
    suspend fun submitStudentLivePlan(@FieldMap map: MutableMap<String, Any>): BaseResponse<Any>

    //获取消息数量
    @POST("zsb.auth/appMessage/countMessage")
    suspend fun countMessage(): BaseResponse<Int>

    //阅读消息
    @FormUrlEncoded
    @POST("zsb.auth/appMessage/readMessage")
    suspend fun readMessage(@FieldMap map: MutableMap<String, Any?>): BaseResponse<Any>

    //提交用户反馈
    @POST("zsb.public/feedback/addFeedback")
    suspend fun addFeedback(@Body json: RequestBody): BaseResponse<Any>

}
