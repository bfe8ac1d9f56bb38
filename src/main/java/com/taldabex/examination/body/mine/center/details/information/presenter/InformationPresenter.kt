/*
 * Loads the current user's profile through MineService, stores it with PreferHelper and shows it
 * in the view. Presenter wires up the view and the service and must be called before getUserInfo,
 * which reads both lateinit fields. Results are observed on the Android main thread, so the save
 * and every view callback run there.
 */
package com.taldabex.examination.body.mine.center.details.information.presenter

import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.body.mine.MineService
import com.taldabex.examination.common.common.module.Result
import com.taldabex.examination.common.common.module.UserInfo
import com.taldabex.examination.utils.PreferHelper

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import retrofit2.Response

class InformationPresenter : InformationContract.Presenter {
    private lateinit var mView: InformationContract.View

    private lateinit var mMineService: MineService

    fun Presenter(view: InformationContract.View) {
        mView = view
        view.setPresenter(this)
        // Service() is called on the new MineService inside apply, and that same instance is the
        // one kept.
        mMineService = MineService().apply { Service() }
    }


    override fun getUserInfo() {
        mMineService.getUserInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<UserInfo>>> {
                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                // A successful HTTP status with code 200 and non-null data is saved, then shown.
                // Null data, any other code, or an HTTP failure goes to showError. A missing code
                // or msg falls back to the HTTP status code and message.
                override fun onNext(resultResponse: Response<Result<UserInfo>>) {
                    if (resultResponse.isSuccessful) {
                        // A null body also compares unequal to 200, so it reports the HTTP status
                        // code and message.
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(
                                resultResponse.body()?.code ?: resultResponse.code(),
                                resultResponse.body()?.msg ?: resultResponse.message()
                            )
                        } else {
                            if (resultResponse.body()?.data != null) {
                                // The save comes before showUserInfo, so the stored copy is
                                // already updated when the view renders; the elvis throws only
                                // narrow the data that was null-checked just above.
                                PreferHelper.saveUserInfo(resultResponse.body()?.data?:throw NullPointerException())
                                mView.showUserInfo(resultResponse.body()?.data?:throw NullPointerException())
                            } else {
                                mView.showError(
                                    resultResponse.body()?.code ?: resultResponse.code(),
                                    resultResponse.body()?.msg ?: resultResponse.message()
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
