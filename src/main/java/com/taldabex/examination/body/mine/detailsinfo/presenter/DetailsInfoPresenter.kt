/*
 * Fetches and changes a user's wrong-question and collected-question records through MineService,
 * and passes each outcome to a DetailsInfoContract.View. Presenter(view) must be called first: it
 * stores the view, hands itself to the view and creates the service. Both fields are lateinit, so
 * a request method called before that throws. Each request method builds its input, either a path
 * id or a JSON body made by Gson from a HashMap, then subscribes to the service's Observable with
 * delivery moved to the Android main thread so the view callbacks can touch UI. Every onNext
 * applies the same checks in order: HTTP 2xx, then body code 200, then non-null data for the fetch
 * calls, and any failure goes to showError.
 */
package com.taldabex.examination.body.mine.detailsinfo.presenter

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.body.mine.MineService
import com.taldabex.examination.body.mine.detailsinfo.module.DetailsInfoItem
import com.taldabex.examination.body.mine.wrongorcollect.details.module.DetailsInfo
import com.taldabex.examination.common.common.module.Result
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * 描述：错题详情P
 */
class DetailsInfoPresenter :
    DetailsInfoContract.Presenter {
    /**
     * Created in Presenter(); being lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMineService: MineService
    /**
     * Receives every result and error callback; set once in Presenter().
     */
    private lateinit var mView: DetailsInfoContract.View

    //流程一：注入
    fun Presenter(view: DetailsInfoContract.View) {
        mView = view
        mView.setPresenter(this)
        //在这里直接new出来，然后在内部注入
        mMineService = MineService()
        // Service() is invoked on the fresh instance here, so every request method works on an
        // instance on which it has already run.
        mMineService.Service()
    }

    /**
     * Fetches one record by id; on success it passes id converted with toInt() along with the
     * data, so id must be a decimal integer string such as "42".
     */
    override fun getWrongDetailsInfo(id: String) {
        mMineService!!.getWrongDetailsInfo(id)
            //转化到主线程
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<DetailsInfoItem>>> {
                // Only logs; all view updates happen in onNext or onError.
                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                // Transport or parsing failures arrive here instead of onNext; they carry no
                // server code, so -1 marks them, and the text falls back to toString() when the
                // message is null.
                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }
                override fun onNext(resultResponse: Response<Result<DetailsInfoItem>>) {
                    // Retrofit fills body() only for 2xx responses; for other statuses it is null,
                    // so the else branch below always falls back to the HTTP status and message,
                    // e.g. 500 with its reason phrase.
                    if (resultResponse.isSuccessful) { //如果返回的结果为2xx--》有数据
                        // A null body also lands here because null != 200; e.g. an HTTP 204 with
                        // no body gives showError(204, message), while a body with code 401 gives
                        // showError(401, body msg).
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            return
                        }
                        // Code 200 alone is not enough; a missing data field is reported as an
                        // error carrying the body's code, which here is 200.
                        if (null == resultResponse.body()?.data) {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            return
                        }
                        // The !! cannot fail because data was checked non-null just above and
                        // body() returns the same parsed object each time.
                        mView.showWrongDetailsInfo(id.toInt(), resultResponse.body()?.data!!)
                    } else { //如果返回的结果不是2xx--》错误返回
                        mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                    }
                }
            })
    }

    /**
     * Same request and check chain as getWrongDetailsInfo, against the collected-record endpoint,
     * including the toInt() conversion of id on success.
     */
    override fun getCollectDetailsInfo(id: String) {
        mMineService!!.getCollectDetailsInfo(id)
            //转化到主线程
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<DetailsInfoItem>>> {
                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }
                override fun onNext(resultResponse: Response<Result<DetailsInfoItem>>) {
                    if (resultResponse.isSuccessful) { //如果返回的结果为2xx--》有数据
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            return
                        }
                        if (null == resultResponse.body()?.data) {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            return
                        }
                        mView.showWrongDetailsInfo(id.toInt(), resultResponse.body()?.data!!)
                    } else { //如果返回的结果不是2xx--》错误返回
                        mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                    }
                }
            })
    }

    /**
     * Builds a paged filter query; filters that are null, empty or whitespace-only are left out of
     * the JSON instead of being sent empty.
     */
    override fun getWrongDetailsList(courseId: String?, paperId: String?, questionTypeId: String?, page: Int, pageSize: Int) {
        val map = HashMap<String, Any>()
        if (!courseId.isNullOrBlank()) {
            map["courseId"] = courseId!!
        }
        if (!paperId.isNullOrBlank()) {
            map["paperId"] = paperId!!
        }
        if (!questionTypeId.isNullOrBlank()) {
            map["questionTypeId"] = questionTypeId!!
        }
        // page and pageSize are always sent, with no range check here, so 0 or negative values
        // reach the server as given.
        map["page"] = page
        map["pageSize"] = pageSize
        // Gson writes the Int values as JSON numbers and the ids as strings; e.g. courseId "12",
        // paperId "", questionTypeId null, page 1, pageSize 10 give a body with only courseId
        // "12", page 1 and pageSize 10.
        val json = GsonUtils.toJson(map)
        // Declares the body as UTF-8 JSON so the server reads the Gson output as JSON.
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        mMineService!!.getWrongDetailsList(body) //转化到主线程
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<List<DetailsInfo>>>> {
                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }
                override fun onNext(resultResponse: Response<Result<List<DetailsInfo>>>) {
                    if (resultResponse.isSuccessful) { //如果返回的结果为2xx--》有数据
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            return
                        }
                        // An empty list passes this check and reaches showWrongDetailsList; only a
                        // missing data field is treated as an error.
                        if (null == resultResponse.body()?.data) {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            return
                        }
                        mView.showWrongDetailsList(resultResponse.body()?.data!!)
                    } else { //如果返回的结果不是2xx--》错误返回
                        mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                    }
                }
            })
    }

    /**
     * All four ids are sent every time, even when blank, unlike the optional filters of the list
     * queries.
     */
    override fun getAddCollect(recordId: String, paperId: String, paperQuestionTypeId: String, paperQuestionId: String) {
        val map = HashMap<String, Any>()
        map["recordId"] = recordId
        map["paperId"] = paperId
        map["paperQuestionTypeId"] = paperQuestionTypeId
        map["paperQuestionId"] = paperQuestionId
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        mMineService!!.getAddCollect(body)
            //转化到主线程
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<String>>> {
                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }
                // There is no data check here: success is decided by HTTP 2xx and body code 200
                // alone, and the returned String data is ignored.
                override fun onNext(resultResponse: Response<Result<String>>) {
                    if (resultResponse.isSuccessful) { //如果返回的结果为2xx--》有数据
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            return
                        }
                        // The view gets this fixed text, not the server's msg.
                        mView.showAddCollect("添加成功")
                    } else { //如果返回的结果不是2xx--》错误返回
                        mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                    }
                }
            })
    }

    /**
     * Sends a body holding only id, kept as a JSON string rather than converted to a number.
     */
    override fun getDeleteWrong(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        mMineService!!.getDeleteWrong(body)
            //转化到主线程
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<String>>> {
                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }
                // Same 2xx-then-code-200 checks as the add call; a null body again falls back to
                // the HTTP status and message.
                override fun onNext(resultResponse: Response<Result<String>>) {
                    if (resultResponse.isSuccessful) { //如果返回的结果为2xx--》有数据
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            return
                        }
                        mView.showDeleteWrong("删除成功")
                    } else { //如果返回的结果不是2xx--》错误返回
                        mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                    }
                }
            })
    }

    /**
     * Builds the same single-id body as getDeleteWrong and sends it to the collect deletion
     * endpoint; success is reported through showDeleteWrong with the same fixed text.
     */
    override fun getDeleteCollect(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        mMineService!!.getDeleteCollect(body)
            //转化到主线程
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<String>>> {
                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }
                override fun onNext(resultResponse: Response<Result<String>>) {
                    if (resultResponse.isSuccessful) { //如果返回的结果为2xx--》有数据
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            return
                        }
                        mView.showDeleteWrong("删除成功")
                    } else { //如果返回的结果不是2xx--》错误返回
                        mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                    }
                }
            })
    }

    /**
     * Same filter rule as getWrongDetailsList but without paperId: blank or null courseId and
     * questionTypeId are omitted, while page and pageSize are always sent.
     */
    override fun getCollectByTime(courseId: String?, questionTypeId: String?, page: Int, pageSize: Int) {
        val map = HashMap<String, Any>()
        if (!courseId.isNullOrBlank()) {
            map["courseId"] = courseId!!
        }
        if (!questionTypeId.isNullOrBlank()) {
            map["questionTypeId"] = questionTypeId
        }
        map["page"] = page
        map["pageSize"] = pageSize
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        mMineService!!.getCollectByTime(body) //转化到主线程
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<List<DetailsInfo>>>> {
                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }
                override fun onNext(resultResponse: Response<Result<List<DetailsInfo>>>) {
                    if (resultResponse.isSuccessful) { //如果返回的结果为2xx--》有数据
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            return
                        }
                        if (null == resultResponse.body()?.data) {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            return
                        }
                        // As with the wrong-question list, an empty list is passed on as a normal
                        // result.
                        mView.showCollectByTime(resultResponse.body()?.data!!)
                    } else { //如果返回的结果不是2xx--》错误返回
                        mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                    }
                }
            })
    }
}
