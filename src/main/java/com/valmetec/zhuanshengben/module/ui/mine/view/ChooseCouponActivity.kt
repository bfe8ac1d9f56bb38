/*
 * Lets the user pick one coupon from a list and hands the choice back to the calling screen. The
 * previously chosen coupon id comes in through the "id" intent extra and is given to the adapter.
 * initData asks MineViewModel for the coupon list, and the observer refills the shared list and
 * switches the load service between its success and empty states. Any pick finishes the screen
 * with result code 101 and the "id" and "value" extras.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.common.utils.setSafeListener
import com.valmetec.zhuanshengben.databinding.ActivityChooseCouponBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.adapter.ChooseCouponAdapter
import com.valmetec.zhuanshengben.module.ui.mine.bean.CouponListBean
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

//选择优惠券
class ChooseCouponActivity :
    BaseLifeCycleActivity<MineViewModel, ActivityChooseCouponBinding>() {
    private var mList = arrayListOf<CouponListBean.Row>()
    private var mChosenId = 0
    /**
     * The adapter is lazy, so it captures mChosenId when it is first accessed. initView sets the
     * id before initRv touches mAdapter; reordering those calls would pass 0 instead.
     */
    private val mAdapter by lazy { ChooseCouponAdapter(mChosenId, mList) }
    private lateinit var loadsir: LoadService<Any>
    override fun initView() {
        if (intent.extras != null) {
            mChosenId = intent.extras?.getInt("id")!!
        }
        initToolbar()
        initRv()
        iniTListener()
    }

    override fun initData() {
        val map = HashMap<String, Any>()
        map["useCondition"] = 0
        mViewModel.getCouponList(map)
    }

    override fun initDataObserver() {
        mViewModel.mCouponListInfo.observe(this, androidx.lifecycle.Observer {
            loadsir.showSuccess()
            // mList is the same list object the adapter holds, so it is cleared and refilled in
            // place. Assigning a new list would leave the adapter showing stale rows.
            mList.clear()
            mList.addAll(it.rows!!)
            // When there are no rows, the empty layout replaces the success state shown just
            // before. The adapter is only notified when there are rows.
            if (mList.isEmpty()) {
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun iniTListener() {
        mViewBinding.noUserCouponTv.setSafeListener {
            val intent = Intent()
            // Sends id 0 with no "value" under the same code 101 as a real pick, so the caller can
            // tell the two cases apart only by the id.
            intent.putExtra("id", 0)
            setResult(101,intent)
            finish()
        }
    }

    private fun initToolbar() {
        mViewBinding.title.tvTitle.setText(R.string.xuanzeyouhuijuan)
        mViewBinding.title.back.setOnClickListener {
            finish()
        }
    }

    private fun initRv() {
        // The load service wraps refreshLayout, and its retry action runs initData again.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("id", mList[position].id)
            intent.putExtra("value", mList[position].forPrice)
            setResult(101,intent)
            finish()
        }
        // A click on a child view inside a row returns the same id and forPrice as a click on the
        // row itself.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("id", mList[position].id)
            intent.putExtra("value", mList[position].forPrice)
            setResult(101,intent)
            finish()
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }
}
