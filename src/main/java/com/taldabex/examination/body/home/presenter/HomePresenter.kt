/*
 * Requests home-screen data over HTTP through HomeService and passes each result to a
 * HomeContract.View on the Android main thread. Presenter(view) must run before anything else,
 * because it sets the view and service fields that every request reads. loginQuestionBank starts a
 * chain: on success it stores the token and calls getResources, which stores the resources and
 * calls getUserInfo, which stores and shows the user. Each handler checks the response in the same
 * order (HTTP success, body code 200, non-null data) and sends the first failure to showError.
 */
package com.taldabex.examination.body.home.presenter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.body.home.HomeService
import com.taldabex.examination.body.home.module.BannerItem
import com.taldabex.examination.body.home.module.HomeCourseItem
import com.taldabex.examination.body.home.module.ResourcesItem
import com.taldabex.examination.common.common.module.Result
import com.taldabex.examination.common.common.module.UserInfo
import com.taldabex.examination.common.login.LoginResult
import com.taldabex.examination.utils.PreferHelper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Keeps no result data of its own; each response is either stored through PreferHelper or handed
 * straight to the view.
 */
class HomePresenter : HomeContract.Presenter {
    private lateinit var mView: HomeContract.View
    private lateinit var mHomeService: HomeService

    /**
     * This is a plain method, not a constructor, so it is not run on creation. Calling any request
     * before it throws UninitializedPropertyAccessException, because both lateinit fields are
     * still unset.
     */
    fun Presenter(view: HomeContract.View) {
        mView = view
        // The view is given this presenter so it can make the calls below.
        mView.setPresenter(this)
        mHomeService = HomeService()
        // Service() runs once here, before any request goes through the service.
        mHomeService.Service()
    }

    @SuppressLint("CheckResult")
    override fun loginQuestionBank(account: String,majorId:String) {
        // Only the account goes into the body, so the account "abc" is sent as {"account":"abc"}.
        val map = HashMap<String, String>()
        map["account"] = account

        var json = GsonUtils.toJson(map)
        val body =
            json.toRequestBody("application/json; charset=utf-8".toMediaType()) as RequestBody

        // observeOn moves the callbacks to the main thread so they can update the view. The thread
        // the request runs on is not set here.
        mHomeService.getLogin(body).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<LoginResult>>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Response<Result<LoginResult>>) {
                    // A non-2xx status skips the body and reports the raw HTTP status and message.
                    if (t.isSuccessful) {
                        // If the body is missing, the safe call gives null, which is not 200, so
                        // control reaches the else branch. There the null code and msg fall back
                        // to the HTTP status and message.
                        if (t.body()?.code == 200) {
                            // A reply with code 200 but no data is still shown as an error, using
                            // the body's code and msg.
                            if (t.body()?.data == null) {
                                mView.showError(t.body()?.code ?: t.code(), t.body()?.msg ?: t.message())
                            } else {
                                // The token is stored before getResources starts, so it is in
                                // place for the next step of the chain.
                                PreferHelper.saveToken(t.body()?.data!!.token)
                                getResources()
                            }
                        } else {
                            // For example, HTTP 200 with a body code of 401 and msg "x" leads to
                            // showError(401, "x").
                            mView.showError(t.body()?.code ?: t.code(), t.body()?.msg ?: t.message())
                        }
                    } else {
                        mView.showError(t.code(), t.message())
                    }
                }


                // Failures that reach onError are passed to showError with code -1 and the
                // failure's message.
                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onComplete() {
                }

            })
    }

    @SuppressLint("CheckResult")
    private fun getUserInfo() {
        // Service() is called on the service again before this request, as well as the call in
        // Presenter.
        mHomeService.Service()
        mHomeService.getUserInfo().observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<UserInfo>>> {
                override fun onSubscribe(d: Disposable) {
                }

                // Uses the same three-step check as the login handler.
                override fun onNext(t: Response<Result<UserInfo>>) {
                    if (t.isSuccessful) {
                        if (t.body()?.code == 200) {
                            if (t.body()?.data == null) {
                                mView.showError(t.body()?.code ?: t.code(), t.body()?.msg ?: t.message())
                            } else {
                                // The user info is stored first and then shown, so the stored copy
                                // matches what the view receives.
                                PreferHelper.saveUserInfo(t.body()?.data!!)
                                mView.showUserInfo(t.body()?.data!!)
                            }
                        } else {
                            mView.showError(t.body()?.code ?: t.code(), t.body()?.msg ?: t.message())
                        }
                    } else {
                        mView.showError(t.code(), t.message())
                    }
                }

                // Network or parsing failures show code -1 here, as in the other handlers.
                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

            })
    }

    /**
     * Reached after a successful login; the view may also call it directly.
     */
    override fun getResources() {
        mHomeService.getResources().observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<ResourcesItem>>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Response<Result<ResourcesItem>>) {
                    if (t.isSuccessful) {
                        if (t.body()?.code == 200) {
                            if (t.body()?.data == null) {
                                mView.showError(t.body()?.code ?: t.code(), t.body()?.msg ?: t.message())
                            } else {
                                // Only the value field of the resources item is stored.
                                // getUserInfo runs only after this succeeds, so a failed resource
                                // fetch also skips the user-info request.
                                PreferHelper.saveResources(t.body()?.data!!.value)
                                getUserInfo()
                            }
                        } else {
                            mView.showError(t.body()?.code ?: t.code(), t.body()?.msg ?: t.message())
                        }
                    } else {
                        mView.showError(t.code(), t.message())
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
     * 轮播图
     */
    @SuppressLint("CheckResult")
    override fun getHomeBannerList() {
        val map = HashMap<String, String>()
        // The column id is a fixed value, so the body is always {"columnId":"76"}.
        map["columnId"] = "76"
        var json = GsonUtils.toJson(map)
        var body =
            json.toRequestBody("application/json; charset=utf-8".toMediaType()) as RequestBody
        // The !! throws a NullPointerException if the service returns null instead of an
        // Observable.
        mHomeService.getHomeBannerList(body)!!.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<List<BannerItem>>>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Response<Result<List<BannerItem>>>) {
                    if (t.isSuccessful) {
                        if (t.body()?.code == 200) {
                            if (t.body()?.data == null) {
                                mView.showError(t.body()?.code ?: t.code(), t.body()?.msg ?: t.message())
                            } else {
                                // The list is passed on as received and is not stored. An empty
                                // list still counts as non-null data and is shown.
                                mView.showHomeBannerList(t.body()?.data!!)
                            }
                        } else {
                            mView.showError(t.body()?.code ?: t.code(), t.body()?.msg ?: t.message())
                        }
                    } else {
                        mView.showError(t.code(), t.message())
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

    @SuppressLint("CheckResult")
    override fun getCourseList(majorId: String) {
        val map = HashMap<String, String>()
        // The course request body carries only the major id, as {"majorId": majorId}.
        map["majorId"] = majorId

        var json = GsonUtils.toJson(map)
        val body =
            json.toRequestBody("application/json; charset=utf-8".toMediaType()) as RequestBody

        mHomeService.getCourseList(body).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<List<HomeCourseItem>>>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Response<Result<List<HomeCourseItem>>>) {
                    if (t.isSuccessful) {
                        if (t.body()?.code == 200) {
                            if (t.body()?.data == null) {
                                mView.showError(t.body()?.code ?: t.code(), t.body()?.msg ?: t.message())
                            } else {
                                // Course data goes only to the view; nothing is saved to
                                // preferences.
                                mView.showCourseList(t.body()?.data!!)
                            }
                        } else {
                            mView.showError(t.body()?.code ?: t.code(), t.body()?.msg ?: t.message())
                        }
                    } else {
                        mView.showError(t.code(), t.message())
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

    override fun getNewToken() {
        // Only the outcome matters here: a reply with code 200 is logged, and its data is neither
        // checked nor used.
        mHomeService.getNewToken().observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<String>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(t: Response<Result<String>>) {
                    if (t.isSuccessful) {
                        // No null-data check is made, since a 200 reply with empty data still
                        // counts as success.
                        if (t.body()?.code == 200) {
                            LogUtils.e("延长成功")
                        } else {
                            // A non-200 body code is reported the same way as in the other
                            // handlers.
                            mView.showError(t.body()?.code ?: t.code(), t.body()?.msg ?: t.message())
                        }
                    } else {
                        mView.showError(t.code(), t.message())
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
