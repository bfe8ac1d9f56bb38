/*
 * Declares the Retrofit endpoints for the user account and for saved questions. The account calls
 * cover verification codes, password and phone changes, avatar upload, account certification and
 * user info. The saved-question calls cover collect and mistake lists sorted by time or subject,
 * their details, per-category counts, adding to collections and deleting. Every call returns
 * Observable<Response<Result<T>>>, so a subscriber can check both the HTTP status and the server's
 * own code, msg and data envelope.
 */
package com.taldabex.examination.body.mine

import com.taldabex.examination.body.mine.detailsinfo.module.DetailsInfoItem
import com.taldabex.examination.body.mine.wrongorcollect.collectlist.module.CollectListInfo
import com.taldabex.examination.body.mine.wrongorcollect.details.module.DetailsInfo
import com.taldabex.examination.body.mine.wrongorcollect.details.module.TypeInfo
import com.taldabex.examination.body.mine.wrongorcollect.wronglist.module.WrongListInfo
import com.taldabex.examination.common.common.module.Result
import com.taldabex.examination.common.common.module.UserInfo

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * POST bodies are raw okhttp3 RequestBody values, so callers choose the encoding and content type.
 * Paths have no leading slash and resolve relative to the Retrofit base URL, so the zsb.exam/
 * prefixed paths and the others share that base. The id passed to the two detail GETs is
 * URL-encoded into the path. getCollectNumByTime is a POST with no parameters, which Retrofit
 * sends with an empty body.
 */
interface MineApi {
    //发送验证码
    @POST("auth/exam/app/sendVerifyCode")
    fun getVerifyCode(
        @Body body: RequestBody
    ): Observable<Response<Result<String>>>

    //修改密码
    @POST("auth/exam/app/changePwd")
    fun getChancePass(
        @Body body: RequestBody
    ): Observable<Response<Result<String>>>

    //修改手机号
    @POST("exam/app/user/changePhone")
    fun getChancePhone(
        @Body body: RequestBody
    ): Observable<Response<Result<String>>>

    //上传头像
    @POST("exam/app/upload")
    fun getUploadPic(
        @Body body: RequestBody
    ): Observable<Response<Result<MineResult>>>

    //账户认证
    @POST("exam/app/user/certificationAccount")
    fun getCertification(
        @Body body: RequestBody
    ): Observable<Response<Result<String>>>

    //用户信息
    @GET("exam/app/user")
    fun getUserInfo(): Observable<Response<Result<UserInfo>>>

    //收藏时间排序列表
    @POST("zsb.exam/exam/app/collect/list")
    fun getCollectByTime(
        @Body body: RequestBody
    ): Observable<Response<Result<List<DetailsInfo>>>>

    //收藏科目排序列表
    @POST("zsb.exam/exam/app/collect/queryCollectCategory")
    fun getCollectByMajor(
        @Body body: RequestBody
    ): Observable<Response<Result<List<CollectListInfo>>>>

    //错题时间排序列表
    @POST("zsb.exam/exam/app/mistakes/list")
    fun getWrongDetailsList(
        @Body body: RequestBody
    ): Observable<Response<Result<List<DetailsInfo>>>>

    //错题科目排序列表
    @POST("zsb.exam/exam/app/mistakes/queryMistakesCategory")
    fun getWrongList(
        @Body body: RequestBody
    ): Observable<Response<Result<List<WrongListInfo>>>>

    //查询收藏详情
    @GET("zsb.exam/exam/app/collect/{id}")
    fun getCollectDetailsInfo(
        @Path("id") id: String
    ): Observable<Response<Result<DetailsInfoItem>>>

    //查询错题详情
    @GET("zsb.exam/exam/app/mistakes/{id}")
    fun getWrongDetailsInfo(
        @Path("id") id: String
    ): Observable<Response<Result<DetailsInfoItem>>>

    //查询收藏总数
    @POST("zsb.exam/exam/app/collect/queryCount")
    fun getCollectNumByTime(): Observable<Response<Result<MineResult>>>

    //查询错题里每个类别数字
    @POST("zsb.exam/exam/app/mistakes/queryMistakesCategoryBorder")
    fun getWrongNum(
        @Body body: RequestBody
    ): Observable<Response<Result<List<TypeInfo>>>>

    //查询收藏里每个类别数字
    @POST("zsb.exam/exam/app/collect/queryCollectCategoryBorder")
    fun getCollectDetailsTypeList(
        @Body body: RequestBody
    ): Observable<Response<Result<List<TypeInfo>>>>

    //收藏详情里的删除
    @POST("zsb.exam/exam/app/collect/delete")
    fun getDeleteCollect(
        @Body body: RequestBody
    ): Observable<Response<Result<String>>>

    //收藏详情里的收藏
    @POST("zsb.exam/exam/app/collect")
    fun getAddCollect(
        @Body body: RequestBody
    ): Observable<Response<Result<String>>>

    //错题详情里的删除
    @POST("zsb.exam/exam/app/mistakes/delete")
    fun getDeleteWrong(
        @Body body: RequestBody
    ): Observable<Response<Result<String>>>

}
