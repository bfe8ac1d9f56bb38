/*
 * Runs three MineService requests and passes each result to the view: a count from MineResult, a
 * filtered page of DetailsInfo items, and a list of CollectListInfo items. Presenter must be
 * called first to set the view and service. Every request is observed on the Android main thread.
 * Each one uses the same result check: a 2xx response whose body code is 200 and whose data is
 * non-null reaches the matching show method. Anything else goes to showError, with -1 for a thrown
 * error.
 */
package com.taldabex.examination.body.mine.wrongorcollect.collectlist.presenter

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.body.mine.MineResult
import com.taldabex.examination.body.mine.MineService
import com.taldabex.examination.body.mine.wrongorcollect.collectlist.module.CollectListInfo
import com.taldabex.examination.body.mine.wrongorcollect.details.module.DetailsInfo
import com.taldabex.examination.common.common.module.Result
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class CollectListPresenter : CollectListContract.Presenter {

    /**
     * Set only in Presenter. Any request made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mView: CollectListContract.View
    private lateinit var mMineService: MineService

    /**
     * Registers this presenter with the view and creates the service. It must come before any get
     * call.
     */
    fun Presenter(view: CollectListContract.View) {
        mView = view
        this.mView.setPresenter(this)
        mMineService = MineService()
        mMineService.Service()
    }

    /**
     * @message 通过时间分类获取题库信息
     */
    override fun getCollectNumByTime() {
        // Sends no request body. The endpoint is called without parameters.
        mMineService.getCollectNumByTime()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<MineResult>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(resultResponse: Response<Result<MineResult>>) {
                    // Retrofit's body() is null when isSuccessful is false. So the outer else
                    // branch falls back to the HTTP status code and message, even though it reads
                    // body() first.
                    if (resultResponse.isSuccessful) {
                        // Any code other than 200, or a null body, takes this branch; a missing
                        // code or msg falls back to the HTTP status code and message.
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(
                                resultResponse.body()?.code ?: resultResponse.code(),
                                resultResponse.body()?.msg ?: resultResponse.message()
                            )
                        } else {
                            // Only the count field of MineResult reaches the view. A 200 response
                            // with null data is reported as an error with code 200 and the
                            // server's msg.
                            if (resultResponse.body()?.data != null) mView.showCollectNumByTime(
                                (resultResponse.body()?.data ?: throw NullPointerException()).count
                            ) else mView.showError(
                                resultResponse.body()?.code ?: resultResponse.code(),
                                resultResponse.body()?.msg ?: resultResponse.message()
                            )
                        }
                    } else mView.showError(
                        resultResponse.body()?.code ?: resultResponse.code(),
                        resultResponse.body()?.msg ?: resultResponse.message()
                    )

                }

                // Network and JSON conversion failures end here rather than in onNext, always with
                // code -1.
                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }
                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

            })
    }

    /**
     * Builds a JSON filter from the optional ids plus paging values and shows the returned
     * DetailsInfo list.
     */
    override fun getCollectByTime(
        courseId: String?,
        questionTypeId: String?,
        page: Int,
        pageSize: Int
    ) {
        val map: HashMap<String, Any> = HashMap()
        // Null or blank ids are left out, so the server gets no filter for that field. For
        // example, courseId "" with questionTypeId "7", page 1 and pageSize 20 sends the keys
        // questionTypeId "7", page 1 and pageSize 20.
        courseId?.let {
            if (it.isNotBlank()) map["courseId"] = it
        }
        questionTypeId?.let {
            if (it.isNotBlank()) map["questionTypeId"] = it
        }
        // page and pageSize are sent as JSON numbers with no range check, so zero or negative
        // values reach the server unchanged.
        map["page"] = page
        map["pageSize"] = pageSize
        val json = GsonUtils.toJson(map)
        // The charset in the media type matches the UTF-8 bytes that toRequestBody writes from the
        // JSON string.
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        mMineService.getCollectByTime(requestBody)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<List<DetailsInfo>>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(resultResponse: Response<Result<List<DetailsInfo>>>) {
                    if (resultResponse.isSuccessful) {
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(
                                resultResponse.body()?.code ?: resultResponse.code(),
                                resultResponse.body()?.msg ?: resultResponse.message()
                            )
                        } else {
                            // The list is passed through as the server returned it. An empty list
                            // is shown as an empty result, not an error, because only null data
                            // counts as missing.
                            if (resultResponse.body()?.data != null) mView.showCollectByTime(
                                resultResponse.body()?.data
                                    ?: throw NullPointerException()
                            ) else mView.showError(
                                resultResponse.body()?.code ?: resultResponse.code(),
                                resultResponse.body()?.msg ?: resultResponse.message()
                            )
                        }
                    } else mView.showError(
                        resultResponse.body()?.code ?: resultResponse.code(),
                        resultResponse.body()?.msg ?: resultResponse.message()
                    )

                }

                // Same -1 convention as the other requests, so the view cannot tell which of the
                // three calls failed from the code alone.
                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }
                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

            })
    }

    /**
     * @message 通过专业分类获取题
     */
    override fun getCollectByMajor(majorId: String) {
        val map: HashMap<String, Any> = HashMap()
        // 请求体为空对象，majorId 不发送
        val json = GsonUtils.toJson(map)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        // The result is handled like the other two requests. A null data field becomes an error
        // even when the code is 200.
        mMineService.getCollectByMajor(requestBody)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<List<CollectListInfo>>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(resultResponse: Response<Result<List<CollectListInfo>>>) {
                    if (resultResponse.isSuccessful) {
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(
                                resultResponse.body()?.code ?: resultResponse.code(),
                                resultResponse.body()?.msg ?: resultResponse.message()
                            )
                        } else {
                            // The CollectListInfo list goes to the view unchanged, including when
                            // it is empty.
                            if (resultResponse.body()?.data != null) mView.showCollectByMajor(
                                resultResponse.body()?.data
                                    ?: throw NullPointerException()
                            ) else mView.showError(
                                resultResponse.body()?.code ?: resultResponse.code(),
                                resultResponse.body()?.msg ?: resultResponse.message()
                            )
                        }
                    } else mView.showError(
                        resultResponse.body()?.code ?: resultResponse.code(),
                        resultResponse.body()?.msg ?: resultResponse.message()
                    )

                }

                // Thrown errors are reported with the exception message, or the exception's
                // toString when there is no message.
                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }
                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

            })
    }

}
