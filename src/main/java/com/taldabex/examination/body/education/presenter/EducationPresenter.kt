/*
 * Fetches a leaflet path string from EducationService and passes it to the view. Presenter binds
 * the view and creates the service. getLeafletPath then subscribes to the service's observable,
 * moves delivery to the Android main thread and routes each response to showLeafletPath or
 * showError. Presenter must run first, because getLeafletPath reads both lateinit fields.
 */
package com.taldabex.examination.body.education.presenter

import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.body.education.EducationService
import com.taldabex.examination.common.common.module.Result

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import retrofit2.Response

class EducationPresenter : EducationContract.Presenter {
    private lateinit var mView: EducationContract.View

    private lateinit var mEducationService: EducationService

    /**
     * Acts as the initializer: it hands this presenter back to the view and calls Service() on a
     * new EducationService inside apply, so the stored instance is the one Service() was called
     * on.
     */
    fun Presenter(view: EducationContract.View) {
        mView = view
        view.setPresenter(this)
        mEducationService = EducationService().apply { Service() }
    }

    override fun getLeafletPath() {
        mEducationService.getLeafletPath()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<String>>> {
                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                // Only code 200 with non-blank data reaches showLeafletPath. An HTTP failure, any
                // other code, or null or blank data goes to showError. A missing code or msg
                // falls back to the HTTP status code and message.
                override fun onNext(resultResponse: Response<Result<String>>) {
                    if (resultResponse.isSuccessful) {
                        // A null body also lands here, since null != 200, and the error then
                        // carries the HTTP status code and message. Example: body {code: 401, msg:
                        // null} gives showError(401, response.message()).
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(
                                resultResponse.body()?.code ?: resultResponse.code(),
                                resultResponse.body()?.msg ?: resultResponse.message()
                            )
                        } else {
                            if (resultResponse.body()?.data.isNullOrBlank()) {
                                mView.showError(
                                    resultResponse.body()?.code ?: resultResponse.code(),
                                    resultResponse.body()?.msg ?: resultResponse.message()
                                )
                            } else {
                                // Data was checked non-blank just above, so the elvis throw only
                                // narrows the type to a non-null String.
                                mView.showLeafletPath(
                                    resultResponse.body()?.data ?: throw NullPointerException()
                                )
                            }
                        }
                    } else {
                        mView.showError(
                            resultResponse.code(),
                            resultResponse.message()
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    // -1 separates thrown failures, such as network or parsing errors, from HTTP
                    // and server codes; toString() stands in when the message is null.
                    mView.showError(-1, e.message ?: e.toString())
                }

            })
    }
}
