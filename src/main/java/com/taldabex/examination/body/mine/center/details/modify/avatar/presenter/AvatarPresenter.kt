/*
 * Compresses a picked image, uploads it as a multipart form through MineService and reports the
 * result to an AvatarContract view on the Android main thread. Presenter must run first: it sets
 * the lateinit view, service and PhotoUtils, registers itself with the view, and calls Service()
 * on the new MineService before any request is made. getUploadPic then builds the request and a
 * one-off observer. That observer turns the HTTP status, the body's code and its data into either
 * showUploadPic or showError.
 */
package com.taldabex.examination.body.mine.center.details.modify.avatar.presenter

import android.app.Activity

import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.body.mine.MineResult
import com.taldabex.examination.body.mine.MineService
import com.taldabex.examination.common.common.module.Result
import com.taldabex.examination.utils.PhotoUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Response

class AvatarPresenter : AvatarContract.Presenter {

    private lateinit var mView: AvatarContract.View
    private lateinit var mPhotoUtils: PhotoUtils
    private lateinit var mMineService: MineService

    /**
     * Every lateinit field is assigned only here, so calling getUploadPic before this throws
     * UninitializedPropertyAccessException.
     */
    fun Presenter(view: AvatarContract.View, context: Activity) {
        mView = view
        mView.setPresenter(this)
        mMineService = MineService()
        mMineService.Service()

        mPhotoUtils = PhotoUtils(context)
    }

    override fun getUploadPic(url: String) {

        // The path returned by CompressPictures, not the given url, is the file that gets
        // uploaded.
        val picPath = mPhotoUtils.CompressPictures(url)

        val file = File(picPath)

        val body = file.asRequestBody("image/jpg".toMediaType())

        // The form has two parts: the image under the name file, with the file's own name and an
        // image/jpg type, and a fixed type field of 1.
        val multipartBody = MultipartBody.Builder()
                .addFormDataPart("file", file.name, body)
                .addFormDataPart("type", "1")
                .build()

        mMineService.getUploadPic(multipartBody)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Response<Result<MineResult>>> {
                    override fun onSubscribe(d: Disposable) {
                        LogUtils.e("onSubscribe: ")
                    }

                    // Success needs all three: an HTTP 2xx status, a body code of exactly 200, and
                    // non-null data. For example, HTTP 200 with body code 500 and msg x gives
                    // showError(500, x), and a 2xx reply with no body falls back to the HTTP
                    // status and reason.
                    override fun onNext(response: Response<Result<MineResult>>) {

                        if (response.isSuccessful) {
                            if (response?.body()?.code == null || response?.body()?.code != 200) {
                                mView.showError(response?.body()?.code ?: response.code(), response?.body()?.msg ?: response.message())
                            } else {
                                // A body code of 200 with null data still counts as failure, so
                                // showError gets 200 and the body's message.
                                if (response?.body()?.data == null) {
                                    mView.showError(response?.body()?.code ?: response.code(), response?.body()?.msg
                                            ?: response.message())
                                } else {
                                    mView.showUploadPic()
                                }
                            }
                        } else {
                            // Non-2xx replies use only the HTTP status and reason, so a 404 shows
                            // 404 with its status message.
                            mView.showError(response.code(), response.message())
                        }
                    }

                    // Failures are logged and passed to showError with code -1 and the failure's message.
                    override fun onError(e: Throwable) {
                        LogUtils.e("onError: ", e)
                        mView.showError(-1, e.message ?: e.toString())
                    }

                    override fun onComplete() {
                        LogUtils.e("onComplete: ")
                    }
                })
    }
}
