/*
 * Presenter for the exam topic screen: it loads a paper's question list, uploads a compressed
 * photo, and submits answers with their time logs, passing each outcome to the view.
 * Presenter(view, context) must run before any other method, because it fills the lateinit view,
 * PhotoUtils and FeaturesService fields. Each request is observed on the Android main thread, so
 * the view callbacks run there. Each response is checked in order: HTTP success, then body code
 * 200, then, for the first two calls, non-null data. Any failure goes to showError, which takes
 * the body's code and message if present and otherwise the HTTP ones.
 */
package com.taldabex.examination.features.examination.topic.topic.presenter

import android.app.Activity

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.common.common.module.Result
import com.taldabex.examination.features.FeaturesResult
import com.taldabex.examination.features.FeaturesService
import com.taldabex.examination.features.examination.topic.module.ExamList
import com.taldabex.examination.features.examination.topic.module.TimeLogList
import com.taldabex.examination.features.examination.topic.module.TopicItem
import com.taldabex.examination.utils.PhotoUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class TopicPresenter : TopicContract.Presenter {
    private lateinit var mView: TopicContract.View
    private lateinit var mFeaturesService: FeaturesService
    /**
     * This is an ordinary method, not a constructor. mView is assigned before setPresenter hands
     * this presenter to the view, and Service() is called on the new FeaturesService before any
     * request method uses it.
     */
    fun Presenter(view: TopicContract.View, context: Activity) {
        mView = view
        mView.setPresenter(this)
        mPhotoUtils= PhotoUtils(context)
        mFeaturesService = FeaturesService()
        mFeaturesService.Service()
    }

    /**
     * 获取试卷题目
     */
    override fun getPaperStructure(paperId: Int) {
        // Only observeOn is applied here, so the thread that performs the request depends on the
        // Observable that getPaperStructure returns.
        mFeaturesService.getPaperStructure(paperId).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<List<TopicItem>>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onError(e: Throwable) {
                    LogUtils.e("onError: ${e}")
                    // -1 marks a failure in the stream itself, such as a network exception, as
                    // distinct from an HTTP or body code. If the exception has no message, its
                    // toString() is used instead.
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onNext(resultResponse: Response<Result<List<TopicItem>>>) {
                    if (resultResponse.isSuccessful) {
                        // Example: HTTP 200 with body code 500 goes to the else branch and shows
                        // (500, body msg). A null body also fails this test, and then falls back
                        // to (HTTP code, HTTP message).
                        if (resultResponse.body()?.code == 200) {
                            if (resultResponse.body()?.data == null) {
                                mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            } else {
                                // toMutableList() makes a new mutable list, so the view does not
                                // receive the Result's own list instance.
                                mView.showPaperStructure(resultResponse.body()?.data!!.toMutableList())
                            }
                        } else {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        }
                    } else {
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }
                }

                override fun onComplete() {

                }


            })


    }
    private lateinit var mPhotoUtils: PhotoUtils
    override fun getUploadPic(url: String) {
        // The path returned by CompressPictures is what gets uploaded, not url itself.
        val mSaveCompress = mPhotoUtils.CompressPictures(url)
        val file = File(mSaveCompress)
        // The file is sent with the media type "image/jpg" whatever its actual format is.
        val requestBody = file.asRequestBody("image/jpg".toMediaType())
        // The multipart body has two parts: a "file" part carrying the compressed file's name, and
        // a plain "type" field set to "2".
        val body: MultipartBody = MultipartBody.Builder()
            .addFormDataPart("file", file.name, requestBody)
            .addFormDataPart(
                "type",
                "2"
            ) //add string arg
            .build()
        mFeaturesService.getUploadPic(body).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<String>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(resultResponse: Response<Result<String>>) {
                    if (resultResponse.isSuccessful){
                        if (resultResponse.body()?.code==200){
                            if (resultResponse.body()?.data==null){
                                mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                            }else{
                                // On success, the view receives the string in data.
                                mView.showUploadPic(resultResponse.body()?.data!!)
                            }
                        }else{
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        }
                    }else{
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }

                }

                override fun onError(e: Throwable) {
                    LogUtils.e("onError: ",e)
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

            })

    }



    /**
     * 成绩
     */
    override fun getRecord(
        mExamList: MutableList<ExamList>,
        mTimeLogList: MutableList<TimeLogList>,
        paperCode: String) {
        // The JSON body has three top-level keys. Gson serializes the two lists with whatever
        // fields their element types define.
        var hashMap=HashMap<String,Any>()
        hashMap.put("examAppQuestionTypeBoList",mExamList)
        hashMap.put("timeLogList",mTimeLogList)
        hashMap.put("paperCode",paperCode)
        var jsonStr = GsonUtils.toJson(hashMap)
        var requestBody = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaType())

        mFeaturesService.getRecord(requestBody).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<FeaturesResult>>> {
                // Unlike the other two requests, this handler sends the error to the view without
                // logging it.
                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(resultResponse: Response<Result<FeaturesResult>>) {
                    if (resultResponse.isSuccessful) {
                        if (resultResponse.body()?.code == 200) {
                            // No null check on data here: with code 200 and no data, showRecord is
                            // still called, and both arguments are null.
                            mView.showRecord(resultResponse.body()?.data?.recordDetailId,resultResponse.body()?.data?.paperId)
                        } else {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        }
                    } else {
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }


            })
    }
}
