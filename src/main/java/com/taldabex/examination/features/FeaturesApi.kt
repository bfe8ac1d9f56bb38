/*
 * Declares the exam features' HTTP endpoints as Retrofit methods. Each one returns an RxJava
 * Observable of the raw Retrofit Response, which wraps the shared Result envelope. FeaturesService
 * turns this interface into a live client and adds the IO scheduler, while presenters build the
 * request bodies and read the envelope's code, msg and data. GET methods take their id as a path
 * segment, and POST methods take a RequestBody built by the caller.
 */
package com.taldabex.examination.features

import com.taldabex.examination.common.common.module.Result
import com.taldabex.examination.common.common.module.UserInfo
import com.taldabex.examination.features.examination.list.module.ExaminationListItem
import com.taldabex.examination.features.examination.question.details.module.QuestionPaperDetailsInfo
import com.taldabex.examination.features.examination.question.list.module.CourseInfo
import com.taldabex.examination.features.examination.question.list.module.QuestionPaperInfo
import com.taldabex.examination.features.examination.topic.module.TopicItem
import com.taldabex.examination.features.major.module.TopMajorItem
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Relative paths resolve against the base URL of the Retrofit instance this is created from.
 * Because each return type wraps Response, an HTTP error status reaches onNext with isSuccessful
 * false, and onError only sees transport or conversion failures. Each call is cold, so no request
 * goes out until the Observable is subscribed.
 */
interface FeaturesApi {

    //获取专业三级联动
    @GET("project/get")
    fun getThreeInquire(): Observable<Response<Result<List<TopMajorItem>>>>

    // 更新用户信息
    @POST("exam/app/user/updateExamUserInfo")
    fun getUpdateInformation(@Body requestBody: RequestBody): Observable<Response<Result<UserInfo>>>

    // 试卷列表
    @POST("exam/app/paper/getPapers")
    fun getExaminationList(@Body requestBody: RequestBody): Observable<Response<Result<List<ExaminationListItem>>>>

    // 试卷结构
    @GET("zsb.exam/exam/app/paper/queryPaperQuestionTypeList4App/{paperId}")
    fun getPaperStructure(@Path("paperId") paperId: Int): Observable<Response<Result<List<TopicItem>>>>

    // 上传答案图片
    @POST("zsb.exam/exam/paper/uploadAnswerImage")
    fun getUploadPic(@Body requestBody: RequestBody): Observable<Response<Result<String>>>

    //答案
    @POST("zsb.exam/exam/app/record")
    fun getRecord(@Body requestBody: RequestBody): Observable<Response<Result<FeaturesResult>>>

    //课程列表
    @POST("course/baseCourse/queryCourseList")
    fun getCourseList(@Body requestBody: RequestBody): Observable<Response<Result<List<CourseInfo>>>>

    //试卷列表
    @POST("zsb.exam/exam/app/record/list")
    fun getQuestionPaperList(@Body requestBody: RequestBody): Observable<Response<Result<List<QuestionPaperInfo>>>>

    //试卷详情
    @GET("zsb.exam/exam/app/record/{id}")
    fun getQuestionPaperInfo(@Path("id") id: String): Observable<Response<Result<List<QuestionPaperDetailsInfo>>>>

    //添加错题
    @POST("zsb.exam/exam/app/mistakes")
    fun getAddError(@Body requestBody: RequestBody): Observable<Response<Result<String>>>

    //添加收藏
    @POST("zsb.exam/exam/app/collect")
    fun getAddCollect(@Body requestBody: RequestBody): Observable<Response<Result<String>>>

}
