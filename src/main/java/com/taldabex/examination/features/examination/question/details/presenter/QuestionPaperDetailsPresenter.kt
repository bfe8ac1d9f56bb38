/*
 * Presenter that sends three kinds of request through FeaturesService and reports each outcome to
 * a QuestionPaperDetailsContract.View. Presenter(view) has to run first, because it stores the
 * view, registers this presenter with it and creates the service. Each request is observed on the
 * Android main thread. Its observer sorts replies into a success callback or into showError, which
 * gets a numeric code and a message.
 */
package com.taldabex.examination.features.examination.question.details.presenter

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.common.common.module.Result
import com.taldabex.examination.features.FeaturesService
import com.taldabex.examination.features.examination.question.details.module.QuestionPaperDetailsInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class QuestionPaperDetailsPresenter : QuestionPaperDetailsContract.Presenter{

    /**
     * Both lateinit fields stay unset until Presenter(view) runs, so a request method called
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mFeaturesService: FeaturesService
    private lateinit var mView: QuestionPaperDetailsContract.View

    /**
     * Acts as the initializer although it is an ordinary method. The view gets its back-reference
     * before the service exists, and Service() is called on the new service before any request
     * uses it.
     */
    fun Presenter(view: QuestionPaperDetailsContract.View) {
        this.mView = view
        view.setPresenter(this)
        this.mFeaturesService = FeaturesService()
        this.mFeaturesService.Service()
    }

    override fun getQuestionPaperInfo(id: String) {
        // observeOn makes every callback below, and so every view call, run on the main thread.
        mFeaturesService.getQuestionPaperInfo(id).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            io.reactivex.Observer<Response<Result<List<QuestionPaperDetailsInfo>>>> {

            override fun onSubscribe(d: Disposable) {
                LogUtils.e("onSubscribe: ")
            }

            override fun onNext(resultResponse: Response<Result<List<QuestionPaperDetailsInfo>>>) {
                // Three checks run in order: the HTTP status, then the body's code field, then
                // non-null data. Each failure goes to showError with the best code and text
                // available.
                if (resultResponse.isSuccessful) {
                    if (resultResponse.body()?.code == 200) {
                        if (resultResponse.body()?.data == null) {
                            // The body code is 200 on this path, so 200 is reported. The body's
                            // msg is shown, or the HTTP reason phrase when msg is null.
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        } else {
                            // data was checked non-null just above, so !! cannot throw here.
                            // toMutableList hands the view a new mutable list.
                            mView.showQuestionPaperInfo(resultResponse.body()?.data!!.toMutableList())
                        }
                    } else {
                        // Reached on a non-200 body code or a null body. For example, HTTP 200
                        // with body code 500 gives showError(500, fixed text), and a null body
                        // gives showError(200, fixed text).
                        mView.showError(resultResponse.body()?.code ?: resultResponse.code(), "出现错误，请重试")
                    }
                } else {
                    // For an HTTP-level failure, the response's status code and reason phrase are
                    // passed on unchanged.
                    mView.showError(resultResponse.code(), resultResponse.message())
                }
            }

            override fun onComplete() {
                LogUtils.e("onComplete: ")
            }

            override fun onError(e: Throwable) {
                // -1 marks a failure with no HTTP or body code, such as a network or parsing
                // error. The message falls back to toString() when it is null.
                mView.showError(-1, e.message ?: e.toString())
            }
        })
    }

    override fun getAddError(
        recordId: String,
        paperId: String,
        paperQuestionTypeId: String,
        paperQuestionId: String
    ) {
        // The four ids go into a flat map, which Gson turns into one JSON object with exactly
        // these key names.
        val params: MutableMap<String, String> = HashMap()
        params["recordId"] = recordId
        params["paperId"] = paperId
        params["paperQuestionTypeId"] = paperQuestionTypeId
        params["paperQuestionId"] = paperQuestionId
        val gsonString = GsonUtils.toJson(params)
        // The JSON text becomes the raw request body, labelled as UTF-8 JSON.
        val requestBody = gsonString.toRequestBody("application/json; charset=utf-8".toMediaType())
        mFeaturesService.getAddError(requestBody).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<Response<Result<String>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(resultResponse: Response<Result<String>>) {
                    // Only the status and the body code decide success; the String data is never
                    // read.
                    if (resultResponse.isSuccessful) {
                        if (resultResponse.body()?.code == 200) {
                            mView.showAddError("添加成功")
                        } else {
                            // A null body also lands here, since null is not 200, and then the
                            // HTTP status and reason phrase are shown.
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        }
                    } else {
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

                override fun onError(e: Throwable) {
                    // Uses the same -1 convention as getQuestionPaperInfo.
                    mView.showError(-1, e.message ?: e.toString())
                }

            })
    }

    override fun getAddCollect(
        recordId: String,
        paperId: String,
        paperQuestionTypeId: String,
        paperQuestionId: String
    ) {
        // Builds the same four-key JSON body as getAddError; only the service call and the success
        // callback differ.
        val params: MutableMap<String, String> = HashMap()
        params["recordId"] = recordId
        params["paperId"] = paperId
        params["paperQuestionTypeId"] = paperQuestionTypeId
        params["paperQuestionId"] = paperQuestionId
        val gsonString = GsonUtils.toJson(params)
        val requestBody = gsonString.toRequestBody("application/json; charset=utf-8".toMediaType())
        mFeaturesService.getAddCollect(requestBody).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<Response<Result<String>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(resultResponse: Response<Result<String>>) {
                    if (resultResponse.isSuccessful) {
                        // Uses the same rule as getAddError, where body code 200 alone means
                        // success, but reports it through showAddCollect.
                        if (resultResponse.body()?.code == 200) {
                            mView.showAddCollect("添加成功")
                        } else {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        }
                    } else {
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

                override fun onError(e: Throwable) {
                    // -1 again stands for a failure that carries no server code.
                    mView.showError(-1, e.message ?: e.toString())
                }

            })
    }
}
