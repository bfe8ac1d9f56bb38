/*
 * Sends a user's certification form to the server as JSON and, once the server accepts it, fetches
 * the user's profile, saves it through PreferHelper and only then tells the view that
 * certification succeeded. Presenter must run before either request, because it fills both
 * lateinit fields. Both requests are observed on the Android main thread, so every call into the
 * view happens there. A failure at any stage ends in showError: -1 for a thrown error, otherwise
 * the server's code and msg, or the HTTP status and message when those are missing.
 */
package com.taldabex.examination.body.mine.center.details.personal.presenter

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.body.mine.MineService
import com.taldabex.examination.common.common.module.Result
import com.taldabex.examination.common.common.module.UserInfo
import com.taldabex.examination.utils.PreferHelper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class PersonalPresenter : PersonalContract.Presenter {

    /**
     * Reading this before Presenter has run throws UninitializedPropertyAccessException, so every
     * request depends on Presenter having been called first.
     */
    private lateinit var mView: PersonalContract.View
    private lateinit var mMineService: MineService

    /**
     * Works as the setup step. It stores the view, hands this presenter back to it and creates the
     * MineService that both requests use.
     */
    fun Presenter(view: PersonalContract.View) {
        mView = view
        this.mView.setPresenter(this)
        mMineService = MineService()
        mMineService.Service()
    }

    /**
     * Every argument except schoolName is sent unchanged, even when it is empty.
     */
    override fun getCertification(
        idCard: String,
        sex: String,
        intentionMajor: String,
        name: String,
        isStudent: String,
        schoolName: String?,
        address: String
    ) {
        val map: HashMap<String, Any> = HashMap()
        map["idCard"] = idCard
        map["sex"] = sex
        map["intentionMajor"] = intentionMajor
        map["name"] = name
        map["isStudent"] = isStudent
        // A null or blank schoolName leaves the key out entirely. For example, "  " sends no
        // schoolName field, while "No.1 High" is sent as given.
        schoolName?.let {
            if (it.isNotBlank()) map["schoolName"] = it
        }
        map["address"] = address
        // GsonUtils turns the map into one JSON object. Key order follows HashMap iteration, not
        // the order the keys were put in.
        val json = GsonUtils.toJson(map)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        mMineService.getCertification(requestBody)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<String>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(resultResponse: Response<Result<String>>) {
                    // A non-2xx response goes to the else branch with the HTTP status. A 2xx
                    // response still has to carry code 200 in its body to count as accepted.
                    if (resultResponse.isSuccessful) {
                        // A null body also lands here because its code reads as null; a missing
                        // code or msg falls back to the HTTP status code and message.
                        if (resultResponse.body()?.code != 200) {
                            mView.showError(
                                resultResponse.body()?.code ?: resultResponse.code(),
                                resultResponse.body()?.msg ?: resultResponse.message()
                            )
                        } else {
                            // The String data in the certification result is never read.
                            // Acceptance only starts the profile fetch, and success is reported
                            // from there.
                            getUserInfo()
                        }
                    } else mView.showError(
                        resultResponse.code(),
                        resultResponse.message()
                    )

                }

                override fun onError(e: Throwable) {
                    // -1 keeps transport and parsing errors apart from any HTTP or server code.
                    mView.showError(-1, e.message ?: e.toString())
                }
                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

            })
    }

    /**
     * @message 获取用户信息
     */
    private fun getUserInfo() {
        // Called only after a certification is accepted, so its outcome decides whether the view
        // sees success or an error.
        mMineService.getUserInfo()
            .observeOn(AndroidSchedulers.mainThread())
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
                            // A body with code 200 but null data is still an error. The view then
                            // gets code 200 with the server's msg.
                            if (resultResponse.body()?.data != null) {
                                // The stored UserInfo is written before showCertificationSuccess,
                                // so the view can read the saved profile when it is told.
                                PreferHelper.saveUserInfo(
                                    resultResponse.body()?.data
                                        ?: throw NullPointerException()
                                )
                                mView.showCertificationSuccess()
                            } else mView.showError(
                                resultResponse.body()?.code ?: resultResponse.code(),
                                resultResponse.body()?.msg ?: resultResponse.message()
                            )

                        }
                    } else mView.showError(
                        resultResponse.code(),
                        resultResponse.message()
                    )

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
