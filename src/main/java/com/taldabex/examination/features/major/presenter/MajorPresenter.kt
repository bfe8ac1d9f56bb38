/*
 * Connects a major-selection view to FeaturesService: it fetches a list of TopMajorItem and posts
 * a chosen major id, then reports each outcome to the view. Presenter must run first because it
 * fills both lateinit fields, and calling either request method before it throws
 * UninitializedPropertyAccessException. Both requests observe on the Android main thread. Each
 * onNext makes one view call: success data goes to the view, while an HTTP failure, a body code
 * other than 200 or missing data goes to showError. A stream error reports code -1.
 */
package com.taldabex.examination.features.major.presenter

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.common.common.module.Result
import com.taldabex.examination.common.common.module.UserInfo
import com.taldabex.examination.features.FeaturesService
import com.taldabex.examination.features.major.module.TopMajorItem
import com.taldabex.examination.utils.PreferHelper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class MajorPresenter : MajorContract.Presenter {
    private lateinit var mView: MajorContract.View
    private lateinit var mFeaturesService: FeaturesService
    @Suppress("")
    fun Presenter(view: MajorContract.View) {
        this.mView = view
        mView.setPresenter(this)
        mFeaturesService = FeaturesService()
        mFeaturesService.Service()
    }

    override fun getThreeInquire() {
        // observeOn delivers the callbacks on the main thread, so the view methods below run
        // there.
        mFeaturesService.getThreeInquire().observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<List<TopMajorItem>>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(resultResponse: Response<Result<List<TopMajorItem>>>) {
                    if (resultResponse.isSuccessful) {
                        // A missing body also lands here: body()?.code is null and null != 200, so
                        // an HTTP 200 with no body reports showError(200, response.message()).
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(
                                resultResponse.body()?.code ?: resultResponse.code(),
                                resultResponse.body()?.msg ?: resultResponse.message()
                            )
                        } else {
                            // Code 200 without data is still treated as an error and reuses the
                            // body's code and msg.
                            if (resultResponse.body()?.data == null) {
                                mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())

                            } else {
                                mView.showThreeInquire(resultResponse.body()?.data!!)
                            }
                        }
                    } else {
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }
                }

                override fun onError(e: Throwable) {
                    // -1 stands in for the code when the failure produced no response; the message
                    // falls back to toString() when the throwable has none.
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }
            })
    }

    override fun getUpdateInformation(majorId: Int) {
        // Serialised as a one-key JSON object, so majorId 12 becomes {"majorId":12}, sent as a
        // UTF-8 JSON request body.
        val map = HashMap<String, Any>()
        map["majorId"] = majorId
        val requestBody = GsonUtils.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())
        mFeaturesService.getUpdateInformation(requestBody).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<UserInfo>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(resultResponse: Response<Result<UserInfo>>) {
                    if (resultResponse.isSuccessful) {
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(
                                resultResponse.body()?.code ?: resultResponse.code(),
                                resultResponse.body()?.msg ?: resultResponse.message()
                            )
                        } else {
                            if (resultResponse.body()?.data == null) {
                                mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())

                            } else {
                                // The returned UserInfo is saved before showUpdateInformation is
                                // called, so the view is notified only after the save.
                                PreferHelper.saveUserInfo(resultResponse.body()?.data)
                                mView.showUpdateInformation()
                            }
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

}
