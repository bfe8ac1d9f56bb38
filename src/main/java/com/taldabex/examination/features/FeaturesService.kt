/*
 * Wraps the generated FeaturesApi client so that every request subscribes on the RxJava IO
 * scheduler, keeping network work off the calling thread. Callers create the service, call
 * Service() once to build the client, then call request methods and add their own observeOn. Each
 * method passes its arguments through unchanged and returns the same Response-wrapped Observable,
 * so the caller still does the status and envelope checks.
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
import com.taldabex.examination.utils.RetrofitProviderTest
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import retrofit2.Response

class FeaturesService {
    /**
     * This is set only by Service(). Because the property is lateinit, any request method called
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mFeaturesApi: FeaturesApi

    /**
     * Must run before the first request. Each call replaces the client with a new one created from
     * whatever RetrofitProviderTest.get() returns.
     */
    fun Service() {
        mFeaturesApi = RetrofitProviderTest.get().create(FeaturesApi::class.java)
    }

    fun getThreeInquire(): Observable<Response<Result<List<TopMajorItem>>>> {
        // subscribeOn only fixes where the request is started. Results stay on the IO thread until
        // the caller switches with observeOn, as ExaminationPresenter does for the main thread.
        return mFeaturesApi.getThreeInquire()
            .subscribeOn(Schedulers.io())
    }

    fun getUpdateInformation(requestBody: RequestBody): Observable<Response<Result<UserInfo>>> {
        return mFeaturesApi.getUpdateInformation(requestBody)
            .subscribeOn(Schedulers.io())
    }

    fun getExaminationList(requestBody: RequestBody): Observable<Response<Result<List<ExaminationListItem>>>> {
        return mFeaturesApi.getExaminationList(requestBody)
            .subscribeOn(Schedulers.io())
    }

    fun getPaperStructure(paperId: Int): Observable<Response<Result<List<TopicItem>>>> {
        // paperId is substituted into the URL path, and no request body is sent.
        return mFeaturesApi.getPaperStructure(paperId)
            .subscribeOn(Schedulers.io())
    }

    fun getUploadPic(requestBody: RequestBody): Observable<Response<Result<String>>> {
        return mFeaturesApi.getUploadPic(requestBody)
            .subscribeOn(Schedulers.io())
    }

    fun getRecord(requestBody: RequestBody): Observable<Response<Result<FeaturesResult>>> {
        return mFeaturesApi.getRecord(requestBody)
            .subscribeOn(Schedulers.io())
    }

    fun getCourseList(requestBody: RequestBody): Observable<Response<Result<List<CourseInfo>>>> {
        return mFeaturesApi.getCourseList(requestBody)
            .subscribeOn(Schedulers.io())
    }

    fun getQuestionPaperList(requestBody: RequestBody): Observable<Response<Result<List<QuestionPaperInfo>>>> {
        return mFeaturesApi.getQuestionPaperList(requestBody)
            .subscribeOn(Schedulers.io())
    }

    fun getQuestionPaperInfo(id: String): Observable<Response<Result<List<QuestionPaperDetailsInfo>>>> {
        return mFeaturesApi.getQuestionPaperInfo(id)
            .subscribeOn(Schedulers.io())
    }

    fun getAddError(requestBody: RequestBody): Observable<Response<Result<String>>> {
        return mFeaturesApi.getAddError(requestBody)
            .subscribeOn(Schedulers.io())
    }

    fun getAddCollect(requestBody: RequestBody): Observable<Response<Result<String>>> {
        return mFeaturesApi.getAddCollect(requestBody)
            .subscribeOn(Schedulers.io())
    }

}
