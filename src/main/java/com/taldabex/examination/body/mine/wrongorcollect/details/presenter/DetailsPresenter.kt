/*
 * Sends the wrong-question and collection requests of a details screen to MineService and passes
 * each outcome back to the view. Presenter(view) must run before any request: it stores the view,
 * registers this object with it, and creates and sets up the service that every request method
 * then uses. Each request method puts its parameters in a map, turns the map into a JSON request
 * body, and subscribes to the service's observable with results delivered on the Android main
 * thread. Each response is checked in the same order: HTTP success, then a body code of 200, then
 * non-null data for the list calls. Only then does it reach a show method; every other outcome
 * reaches showError.
 */
package com.taldabex.examination.body.mine.wrongorcollect.details.presenter

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.body.mine.MineService
import com.taldabex.examination.body.mine.wrongorcollect.details.module.DetailsInfo
import com.taldabex.examination.body.mine.wrongorcollect.details.module.TypeInfo
import com.taldabex.examination.common.common.module.Result
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class DetailsPresenter : DetailsContract.Presenter {

    /**
     * Assigned only in Presenter. Because the field is lateinit, calling a request method before
     * Presenter throws instead of sending anything.
     */
    private lateinit var mMineService: MineService
    /**
     * Receives every result and error from the request methods. Set in Presenter.
     */
    private lateinit var mView: DetailsContract.View

    /**
     * This is an ordinary method, not a constructor, so callers must call it after creating the
     * presenter. mView is assigned before setPresenter runs, so the field is already set if the
     * view sends a request from inside that call.
     */
    fun Presenter(view: DetailsContract.View) {
        mView = view
        mView.setPresenter(this)
        mMineService = MineService()
        // Called once, right after the service is created and before any request method can use
        // it.
        mMineService.Service()
    }

    /**
     * Fetches a TypeInfo list and hands it to showWrongNum. An optional filter is sent only when
     * it is non-null and not blank. For example, courseId "c1" with paperId "" gives
     * {"courseId":"c1"}, and two nulls give {}.
     */
    override fun getWrongNum(courseId: String?, paperId: String?) {
        val map = hashMapOf<String, Any>()
        courseId?.let { if (it.isNotBlank()) map["courseId"] = courseId }
        paperId?.let { if (it.isNotBlank()) map["paperId"] = paperId }
        val sendData = GsonUtils.toJson(map)
        // The charset in the media type tells the server that the JSON is UTF-8.
        val body: RequestBody = sendData.toRequestBody("application/json; charset=utf-8".toMediaType())
        // observeOn moves onNext and onError to the main thread, so the view methods run on the UI
        // thread.
        mMineService.getWrongNum(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<List<TypeInfo>>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: "  )
                }

                override fun onNext(resultResponse: Response<Result<List<TypeInfo>>>) {
                    if (resultResponse.isSuccessful) {
                        // The body's code 200 means success at the application level and is
                        // checked apart from the HTTP status. An HTTP 200 can still carry an error
                        // code here.
                        if (resultResponse.body()?.code == 200) {
                            // A body with code 200 but null data is reported as an error. The view
                            // gets code 200 and the body's msg.
                            if (resultResponse.body()?.data == null){
                                mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            }else{
                                // toMutableList gives the view a new mutable list built from the
                                // returned data.
                                mView.showWrongNum(resultResponse.body()?.data!!.toMutableList())
                            }
                        } else {
                            // The body code is not 200. If the body is null, the HTTP code and
                            // reason phrase are used instead. For example, HTTP 200 with body code
                            // 401 and msg "x" gives showError(401, "x").
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        }
                    } else {
                        // The HTTP call itself failed. A 500 reply, for example, reaches the view
                        // as 500 and its reason phrase.
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }
                }

                override fun onError(e: Throwable) {
                    // Transport or parsing failures have no server code, so -1 is passed. If the
                    // exception has no message, its toString is passed instead.
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }
            })
    }

    /**
     * Uses the same filter rules as getWrongNum and adds questionTypeId. page and pageSize are
     * always sent, including zero or negative values. For example, ("c1", null, "  ", 1, 20) gives
     * {"courseId":"c1","page":1,"pageSize":20}, with the blank type left out.
     */
    override fun getWrongDetailsList(courseId: String?, paperId: String?, questionTypeId: String?, page: Int, pageSize: Int) {
        val map = hashMapOf<String, Any>()
        courseId?.let { if (it.isNotBlank()) map["courseId"] = courseId }
        paperId?.let { if (it.isNotBlank()) map["paperId"] = paperId }
        questionTypeId?.let { if (it.isNotBlank()) map["questionTypeId"] = questionTypeId }
        map["page"] = page
        map["pageSize"] = pageSize

        val sendData = GsonUtils.toJson(map)
        val body: RequestBody = sendData.toRequestBody("application/json; charset=utf-8".toMediaType())
        mMineService.getWrongDetailsList(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<List<DetailsInfo>>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: "  )
                }

                override fun onNext(resultResponse: Response<Result<List<DetailsInfo>>>) {
                    if (resultResponse.isSuccessful) {
                        if (resultResponse.body()?.code == 200) {
                            if (resultResponse.body()?.data == null){
                                mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            }else{
                                // A non-null list, including an empty one, goes to
                                // showWrongDetailsList. Only a null list goes to showError.
                                mView.showWrongDetailsList(resultResponse.body()?.data!!.toMutableList())
                            }
                        } else {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        }
                    } else {
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }
                }

                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }
            })
    }

    /**
     * The id is sent as given, with no blank check. The String data in the reply is never read;
     * only the codes decide the outcome.
     */
    override fun getDeleteWrong(id: String) {
        val map = hashMapOf<String, Any>()
        id.let { map["id"] = id }
        val sendData = GsonUtils.toJson(map)
        val body: RequestBody = sendData.toRequestBody("application/json; charset=utf-8".toMediaType())
        mMineService.getDeleteWrong(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<String>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: " )
                }

                override fun onNext(resultResponse: Response<Result<String>>) {
                    if (resultResponse.isSuccessful) {
                        if (resultResponse.body()?.code == 200) {
                            // The view gets a fixed success message instead of anything from the
                            // response body.
                            mView.showDeleteWrong("删除成功")

                        } else {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        }
                    } else {
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }
                }

                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: " )
                }
            })
    }

    /**
     *获取收藏的全部结果
     */
    override fun getCollectDetailsTypeList(courseId: String) {
        val map = hashMapOf<String, Any>()
        // Unlike the other filtered methods, courseId is always put in the map, even when it is
        // blank.
        courseId?.let { map["courseId"] = courseId }
        val sendData = GsonUtils.toJson(map)
        val body: RequestBody = sendData.toRequestBody("application/json; charset=utf-8".toMediaType())
        // The reply has the same TypeInfo list shape as getWrongNum, and its data goes to
        // showCollectDetailsTypeList under the same checks.
        mMineService.getCollectDetailsTypeList(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<List<TypeInfo>>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: "  )
                }

                override fun onNext(resultResponse: Response<Result<List<TypeInfo>>>) {
                    if (resultResponse.isSuccessful) {
                        if (resultResponse.body()?.code == 200) {
                            if (resultResponse.body()?.data == null){
                                mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            }else{
                                mView.showCollectDetailsTypeList(resultResponse.body()?.data!!.toMutableList())
                            }
                        } else {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        }
                    } else {
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }
                }

                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: " )
                }
            })

    }

    /**
     * 获取收藏按时间列表
     */
    override fun getCollectByTime(courseId: String?, questionTypeId: String?, page: Int, pageSize: Int) {
        // Pages through collected items filtered by course and question type, with no paperId.
        // Blank filters are left out, and page and pageSize are always sent.
        val map = hashMapOf<String, Any>()
        courseId?.let { if (it.isNotBlank()) map["courseId"] = courseId }
        questionTypeId?.let { if (it.isNotBlank()) map["questionTypeId"] = questionTypeId }
        map["page"] = page
        map["pageSize"] = pageSize
        val sendData = GsonUtils.toJson(map)
        val body: RequestBody = sendData.toRequestBody("application/json; charset=utf-8".toMediaType())
        mMineService.getCollectByTime(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<List<DetailsInfo>>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: " )
                }

                override fun onNext(resultResponse: Response<Result<List<DetailsInfo>>>) {
                    if (resultResponse.isSuccessful) {
                        if (resultResponse.body()?.code == 200) {
                            if (resultResponse.body()?.data == null){
                                mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            }else{
                                // A non-null list, including an empty one, reaches
                                // showCollectByTime.
                                mView.showCollectByTime(resultResponse.body()?.data!!.toMutableList())
                            }
                        } else {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        }
                    } else {
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }
                }

                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: " )
                }
            })

    }

    /**
     * Follows the same pattern as getDeleteWrong, using the service's delete-collect call. The id
     * is always sent, and only the HTTP status and body code decide between showDeleteCollect and
     * showError.
     */
    override fun getDeleteCollect(id: String) {
        val map = hashMapOf<String, Any>()
        id.let { map["id"] = id }
        val sendData = GsonUtils.toJson(map)
        val body: RequestBody = sendData.toRequestBody("application/json; charset=utf-8".toMediaType())
        mMineService.getDeleteCollect(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<String>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: "  )
                }

                override fun onNext(resultResponse: Response<Result<String>>) {
                    if (resultResponse.isSuccessful) {
                        if (resultResponse.body()?.code == 200) {
                            // The same fixed success message as getDeleteWrong is sent to
                            // showDeleteCollect.
                            mView.showDeleteCollect("删除成功")

                        } else {
                            // Falls back to the HTTP code and message when the body is null.
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        }
                    } else {
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }
                }

                override fun onError(e: Throwable) {
                    // As in every request method, -1 marks a failure that produced no HTTP
                    // response.
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }
            })
    }
}
