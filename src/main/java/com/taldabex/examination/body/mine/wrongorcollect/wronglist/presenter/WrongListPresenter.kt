/*
 * Fetches a list of WrongListInfo items through MineService and routes each outcome to the view.
 * Presenter(view) wires the presenter and view together and must run before getWrongList.
 * getWrongList builds a JSON request body and observes the response on the Android main thread. It
 * then sorts the response into one of two view calls: showWrongList for a usable payload,
 * showError for everything else.
 */
package com.taldabex.examination.body.mine.wrongorcollect.wronglist.presenter

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.body.mine.MineService
import com.taldabex.examination.body.mine.wrongorcollect.wronglist.module.WrongListInfo
import com.taldabex.examination.common.common.module.Result
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class WrongListPresenter : WrongListContract.Presenter {

    private lateinit var mView: WrongListContract.View
    private lateinit var mMineService: MineService

    /**
     * Acts as the initializer: both lateinit fields are assigned only here, so calling
     * getWrongList first throws UninitializedPropertyAccessException. It also hands itself to the
     * view through setPresenter.
     */
    fun Presenter(view: WrongListContract.View) {
        this.mView = view
        view.setPresenter(this)
        mMineService = MineService()
        mMineService.Service()
    }

    override fun getWrongList(type: String, majorId: String, page: Int?, pageSize: Int?) {
        val params = GsonUtils.toJson(hashMapOf<String, Any?>())
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        // Results are observed on the main thread because every branch below calls into the view.
        mMineService.getWrongList(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<List<WrongListInfo>>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(resultResponse: Response<Result<List<WrongListInfo>>>) {
                    if (resultResponse.isSuccessful) {
                        // A missing body also lands here, since null != 200; the HTTP status code
                        // and message are then shown, e.g. an empty 200 response reports 200 with
                        // the HTTP reason text.
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        } else {
                            // Code 200 alone is not enough: a missing data field is reported as an
                            // error, so showWrongList never receives null.
                            if (resultResponse.body()?.data == null) {
                                mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            } else {
                                mView.showWrongList(resultResponse.body()?.data!!)
                            }
                        }
                    } else {
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }
                }

                override fun onError(e: Throwable) {
                    // Failures that never produced a response have no HTTP status, so -1 marks
                    // them, with the exception message or, if that is null, its string form.
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }
            })
    }
}
