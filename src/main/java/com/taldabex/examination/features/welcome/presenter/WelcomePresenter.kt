/*
 * Fetches version information through WelcomeService and passes the result's app field to the
 * view, or an error code and message when the call fails. Presenter must be called first because
 * it fills both lateinit fields and registers this presenter with the view. Responses are observed
 * on the Android main thread. An HTTP failure, a body code other than 200 or null data all go to
 * showError.
 */
package com.taldabex.examination.features.welcome.presenter

import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.common.common.module.Result
import com.taldabex.examination.features.welcome.WelcomeResult
import com.taldabex.examination.features.welcome.WelcomeService
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import retrofit2.Response

class WelcomePresenter : WelcomeContract.Presenter {
    private lateinit var mView: WelcomeContract.View
    private lateinit var mWelcomeService: WelcomeService
    @Suppress("")
    fun Presenter(view: WelcomeContract.View) {
        this.mView = view
        mView.setPresenter(this)
        mWelcomeService = WelcomeService()
        mWelcomeService.Service()
    }

    override fun getNewVersion() {
        mWelcomeService.getNewVersion().observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<WelcomeResult>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(resultResponse: Response<Result<WelcomeResult>>) {
                    if (resultResponse.isSuccessful) {
                        // A null body also takes this branch, because null != 200, and it falls
                        // back to the HTTP code and message.
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        } else {
                            if (resultResponse.body()?.data == null) {
                                mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())

                            } else {
                                // Only the app part of WelcomeResult reaches the view; data was
                                // checked non-null just above.
                                mView.showNewVersion(resultResponse.body()?.data!!.app)
                            }
                        }
                    } else {
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }
                }

                override fun onError(e: Throwable) {
                    // Unlike the other callbacks, this one logs the throwable itself before the
                    // view gets code -1 and the message, or toString() if there is no message.
                    LogUtils.e("onError: ", e)
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }
            })
    }

}
