/*
 * Wraps the MineApi Retrofit interface for the favourites and wrong-question calls. Service()
 * builds the API from RetrofitProviderTest, and each method then passes its request body to the
 * matching API method and makes the resulting Observable subscribe on the IO scheduler. Results
 * arrive as a Retrofit Response around a Result envelope, so callers check the HTTP response first
 * and then the envelope before reading data. No observeOn is applied here, so callers choose the
 * thread that receives emissions.
 */
package com.taldabex.examination.body.mine

import com.taldabex.examination.body.mine.wrongorcollect.collectlist.module.CollectListInfo
import com.taldabex.examination.body.mine.wrongorcollect.details.module.DetailsInfo
import com.taldabex.examination.body.mine.wrongorcollect.details.module.TypeInfo
import com.taldabex.examination.body.mine.wrongorcollect.wronglist.module.WrongListInfo
import com.taldabex.examination.common.common.module.Result
import com.taldabex.examination.utils.RetrofitProviderTest
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import retrofit2.Response

class MineService {
    /**
     * Set only by Service(), like FeaturesService.
     */
    private lateinit var mMineApi: MineApi

    /**
     * Must run before any other method. Each method reads the lateinit mMineApi, which throws
     * UninitializedPropertyAccessException until this assigns it.
     */
    fun Service() {
        mMineApi = RetrofitProviderTest.get().create(MineApi::class.java)
    }

    fun getCollectByTime(body: RequestBody): Observable<Response<Result<List<DetailsInfo>>>> {
        // subscribeOn moves only the network call onto the IO pool. Emissions stay on that pool
        // unless the caller adds observeOn.
        return mMineApi.getCollectByTime(body)
            .subscribeOn(Schedulers.io())
    }

    fun getCollectByMajor(body: RequestBody): Observable<Response<Result<List<CollectListInfo>>>> {
        return mMineApi.getCollectByMajor(body)
            .subscribeOn(Schedulers.io())
    }

    fun getWrongDetailsList(body: RequestBody): Observable<Response<Result<List<DetailsInfo>>>> {
        return mMineApi.getWrongDetailsList(body)
            .subscribeOn(Schedulers.io())
    }

    fun getWrongList(body: RequestBody): Observable<Response<Result<List<WrongListInfo>>>> {
        return mMineApi.getWrongList(body)
            .subscribeOn(Schedulers.io())
    }

    /**
     * This is the only call without a request body; the API method takes no parameters.
     */
    fun getCollectNumByTime(): Observable<Response<Result<MineResult>>> {
        return mMineApi.getCollectNumByTime()
            .subscribeOn(Schedulers.io())
    }

    fun getWrongNum(body: RequestBody): Observable<Response<Result<List<TypeInfo>>>> {
        return mMineApi.getWrongNum(body)
            .subscribeOn(Schedulers.io())
    }

    fun getCollectDetailsTypeList(body: RequestBody): Observable<Response<Result<List<TypeInfo>>>> {
        return mMineApi.getCollectDetailsTypeList(body)
            .subscribeOn(Schedulers.io())
    }

    fun getDeleteCollect(body: RequestBody): Observable<Response<Result<String>>> {
        return mMineApi.getDeleteCollect(body)
            .subscribeOn(Schedulers.io())
    }

    fun getDeleteWrong(body: RequestBody): Observable<Response<Result<String>>> {
        return mMineApi.getDeleteWrong(body)
            .subscribeOn(Schedulers.io())
    }

}
