/*
 * Builds the filtered, paged exam-paper list request and delivers the outcome to its view.
 * Presenter() wires the view and service together and must run before getExaminationList. Each
 * query becomes a JSON body, is sent through FeaturesService, is observed on the Android main
 * thread, and ends as a list update, a toast or a showError call.
 */
package com.taldabex.examination.features.examination.list.presenter

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.common.common.module.Result
import com.taldabex.examination.features.FeaturesService
import com.taldabex.examination.features.examination.list.module.ExaminationListItem
import com.taldabex.examination.utils.ThirdUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class ExaminationPresenter : ExaminationContract.Presenter {

    private lateinit var mView: ExaminationContract.View
    private lateinit var mFeaturesService: FeaturesService

    /**
     * Registers itself with the view, then creates and initialises its own FeaturesService, so
     * both lateinit fields are usable only after this runs.
     */
    fun Presenter(view: ExaminationContract.View) {
        mView = view
        mView.setPresenter(this)
        mFeaturesService = FeaturesService()
        mFeaturesService.Service()
    }

    override fun getExaminationList(
        courseIds: List<Int>,
        year: String,
        province: String,
        paperTypeId: Int,
        pageSize: Int,
        pageNumber: Int
    ) {
        // Optional filters are left out of the body rather than sent: a year or province of 全部, or
        // a paperTypeId of 0, means no filter. For example, courseIds [3, 5], year 2020, province
        // 全部, paperTypeId 0, pageSize 10 and pageNumber 1 give a body with only courseIds, year,
        // pageSize and pageNumber.
        val map = HashMap<String, Any>()
        map["courseIds"] = courseIds
        if (year != "全部") {
            map["year"] = year
        }
        if (province != "全部") {
            map["province"] = province
        }
        if (paperTypeId != 0) {
            map["paperTypeId"] = paperTypeId
        }
        map["pageSize"] = pageSize
        map["pageNumber"] = pageNumber
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        mFeaturesService.getExaminationList(body).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<Response<Result<List<ExaminationListItem>>>> {
                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(value: Response<Result<List<ExaminationListItem>>>) {
                    // A 2xx response with envelope code 200 shows the data along with pageNumber,
                    // or shows only a toast when data is null. Any other envelope code goes to
                    // showError, falling back to the HTTP code and message when there is no body.
                    // A non-2xx status goes to showError with the HTTP values.
                    if (value.isSuccessful) {
                        if (value.body()?.code == 200) {
                            if (value.body()?.data == null) {
                                ThirdUtils.showShort("没有试卷")
                            } else mView.showExaminationList(value.body()?.data!!,pageNumber)
                        } else {
                            mView.showError(
                                value.body()?.code ?: value.code(),
                                value.body()?.msg ?: value.message()
                            )
                        }
                    } else {
                        mView.showError(
                            value.code(),
                            value.message()
                        )
                    }
                }

                // Only transport or parsing failures arrive here, and the view gets just a toast,
                // with no showError call.
                override fun onError(e: Throwable) {
                    LogUtils.e("onError: ", e)
                    ThirdUtils.showShort("加载失败")
                }
            })
    }

}
