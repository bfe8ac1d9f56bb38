/*
 * Builds JSON request bodies for the paper list and the course list, sends them through
 * FeaturesService, and delivers each reply to the View on the Android main thread. Presenter(view)
 * must run first, because it binds the view, registers this object with it and creates the
 * service, and both fields are lateinit. Each request puts its parameters into a HashMap,
 * serializes it with Gson and subscribes an Observer. That Observer's onNext sorts the Retrofit
 * Response into data, an empty-data case or an error. Errors for both lists take the same shape, a
 * code and a message, with -1 for failures that never produced a response.
 */
package com.taldabex.examination.features.examination.question.list.presenter

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.common.common.module.Result
import com.taldabex.examination.features.FeaturesService
import com.taldabex.examination.features.examination.question.list.module.CourseInfo
import com.taldabex.examination.features.examination.question.list.module.QuestionPaperInfo
import com.taldabex.examination.utils.ThirdUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class QuestionPaperListPresenter : QuestionPaperListContract.Presenter {

    /**
     * 定义V层
     */
    private lateinit var mView: QuestionPaperListContract.View

    /**
     * 定义M层，真正获取数据
     */
    private lateinit var mFeaturesService: FeaturesService

    /**
     * This is an ordinary method, not a constructor, despite its name. Calling either request
     * method before it throws UninitializedPropertyAccessException when mFeaturesService is read.
     */
    fun Presenter(view: QuestionPaperListContract.View) {
        mView = view
        // The view is registered before mFeaturesService is set, so a view that starts a request
        // from inside setPresenter would fail on the uninitialized service.
        mView.setPresenter(this)
        mFeaturesService = FeaturesService()
        mFeaturesService.Service()
    }


    /**
     * 获取试卷集合
     */
    override fun getQuestionPaperList(majorId: Int, courseId: Int?, page: Int, pageSize: Int) {
        /**
         * 请求参数
         */

        GsonUtils.toJson(HashMap<String, Int>().apply {
            this["majorId"] = majorId
            // Null and 0 both leave courseId out. For example, majorId=3, courseId=0, page=1,
            // pageSize=20 yields a body with only majorId, page and pageSize.
            if (courseId != null && courseId != 0) this["courseId"] = courseId
            this["page"] = page
            this["pageSize"] = pageSize
        }).toRequestBody("application/json; charset=utf-8".toMediaType())
                .also { requestBody ->

                    mFeaturesService.getQuestionPaperList(requestBody)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<Response<Result<List<QuestionPaperInfo>>>> {
                                // Both lifecycle callbacks only log at error level, and the view
                                // hears nothing on completion.
                                override fun onComplete() {
                                    LogUtils.e("onComplete: ")
                                }

                                override fun onSubscribe(d: Disposable) {
                                    LogUtils.e("onSubscribe: ")
                                }

                                override fun onNext(resultResponse: Response<Result<List<QuestionPaperInfo>>>) {
                                    if (resultResponse.isSuccessful) {
                                        // A missing body makes body()?.code null, which is not
                                        // 200. It then takes the error branch with the HTTP
                                        // status, e.g. 200 and its status message.
                                        if (resultResponse.body()?.code == 200) {
                                            if (resultResponse.body()?.data == null) {
                                                // Code 200 with null data only shows a toast, and
                                                // the view gets neither a list nor a showError call
                                                // for this page.
                                                ThirdUtils.showShort("没有数据")
                                            } else {
                                                // page is passed back unchanged, so the view knows
                                                // which page this list answers.
                                                resultResponse.body()?.data?.let { mView.showQuestionPaperList(it, page) }
                                            }
                                        } else {
                                            // A 2xx body with a non-200 code may lack code or msg,
                                            // so the HTTP status and message stand in for them.
                                            mView.showError(resultResponse.body()?.code
                                                    ?: resultResponse.code(), resultResponse.body()?.msg
                                                    ?: resultResponse.message())
                                        }
                                    } else {
                                        // an unsuccessful response carries no parsed body, so fall back to the HTTP status
                                        mView.showError(resultResponse.body()?.code
                                                ?: resultResponse.code(), resultResponse.body()?.msg
                                                ?: resultResponse.message())
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    // Failures raised by the Observable, such as no network or an
                                    // unreadable reply, arrive here instead of onNext. -1 keeps
                                    // them apart from HTTP and server codes, and toString stands
                                    // in when the throwable has no message.
                                    mView.showError(-1, e.message ?: e.toString())
                                }

                            })

                }
    }

    /**
     * 获取科目列表
     */
    override fun getCourseList(majorId: Int) {
        /**
         * 请求参数
         */

        GsonUtils.toJson(HashMap<String, Int>().apply {
            // Only majorId is sent; majorId=5 gives the body {"majorId":5}.
            this["majorId"] = majorId
        }).toRequestBody("application/json; charset=utf-8".toMediaType())
                .also { requestBody ->

                    mFeaturesService.getCourseList(requestBody)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<Response<Result<List<CourseInfo>>>> {
                                override fun onComplete() {
                                    LogUtils.e("onComplete: ")
                                }

                                override fun onSubscribe(d: Disposable) {
                                    LogUtils.e("onSubscribe: ")
                                }

                                override fun onNext(resultResponse: Response<Result<List<CourseInfo>>>) {
                                    if (resultResponse.isSuccessful) {
                                        // This is the same check as the paper list: a null body
                                        // fails it and falls to showError with the HTTP status.
                                        if (resultResponse.body()?.code == 200) {
                                            if (resultResponse.body()?.data == null) {
                                                // Unlike the paper list, null data here is reported
                                                // through showError with the body's code, normally
                                                // 200.
                                                mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                                            } else {
                                                // No page is passed, because the course list is
                                                // delivered whole.
                                                resultResponse.body()?.data?.let { mView.showCourseList(it) }
                                            }
                                        } else {
                                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                                        }
                                    } else {
                                        // an unsuccessful response carries no parsed body, so fall back to the HTTP status
                                        mView.showError(resultResponse.body()?.code
                                                ?: resultResponse.code(), resultResponse.body()?.msg
                                                ?: resultResponse.message())
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    // This uses the same mapping as the paper list's onError: -1
                                    // plus the throwable's message, or its toString when there is
                                    // none.
                                    mView.showError(-1, e.message ?: e.toString())
                                }

                            })

                }
    }
}
