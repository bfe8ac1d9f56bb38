/*
 * Shows the orders whose payStatus matches the fragment's type argument, and lets the user open,
 * cancel, delete or pay for an order. initData asks MineViewModel for the list. The observers set
 * up in initDataObserver refill mBaseList, which the adapter shares, and switch the load-service
 * page. Cancel and delete first ask for confirmation in an OrderDialog, then show loading and call
 * the view model; their observers hide the loading and reload the list. To pay, the user picks a
 * type in PayTypeDialog and payOrder sends the request. The mWxPayInfo result launches payment,
 * and the outcome comes back through RxBus events; a successful payment reloads the list.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view.order

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.hwangjr.rxbus.annotation.Subscribe
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.event.PayEvent
import com.valmetec.zhuanshengben.common.event.WXPayEvent
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.common.utils.wxPay
import com.valmetec.zhuanshengben.databinding.CommonListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.adapter.MyOrderAdapter
import com.valmetec.zhuanshengben.module.ui.mine.bean.OrderBean
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

import java.io.Serializable

class OrderFragment : BaseLifeCycleFragment<MineViewModel, CommonListBinding>() {
    /**
     * Set by item and child clicks. onResume checks and clears it, and only then resets
     * CURRENT_PAGE and calls loadData.
     */
    private var isResume: Boolean = false
    /**
     * Sent as the payStatus filter of the list request.
     */
    private var mType = 0

    companion object {
        /**
         * The type goes into the arguments as well as the field, because the system restores
         * arguments when it re-creates a fragment, and initData reads the type back from them.
         */
        fun setInstance(type: Int): OrderFragment {
            val fragment = OrderFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            fragment.mType = type
            return fragment
        }
    }

    private lateinit var loadsir: LoadService<Any>

    override fun initView() {
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) { initData() }
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE += 1
            initData()
        }

        mViewBinding.rvList.let {
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }

        // The receiving activity must read the order id under the "order_id" key as a Serializable
        // extra.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            isResume = true
            val orderItem = adapter.getItem(position) as OrderBean.OrderBeanItem
            val context = requireContext()
            val intent = Intent(context, MyOrderDetailsActivity::class.java)
            intent.putExtra("order_id", orderItem.id as Serializable?)
            context.startActivity(intent)
        }

        // Only the registered ids reach the child click listener below.
        mAdapter!!.addChildClickViewIds(R.id.btn_right_tv, R.id.btn_left_tv)
        mAdapter!!.setOnItemChildClickListener { adapter, v, position ->
            isResume = true
            val orderItem = adapter.getItem(position) as OrderBean.OrderBeanItem
            val bundle = Bundle()
            // The `!!` throws here if the order has no id.
            bundle.putInt("order_id", orderItem.id!!)
            when (v.id) {
                R.id.btn_left_tv -> {
                    //取消订单，仅待付款时可用
                    when (orderItem.payStatus) {
                        100 -> {
                            showOrderCancelDialog(orderItem)
                        }
                    }
                }
                R.id.btn_right_tv -> {
                    //待付款时去付款，101、102时删除订单
                    when (orderItem.payStatus) {
                        100 -> {
                            //待付款
                            mPayDialog = PayTypeDialog(requireActivity())
                            mPayDialog.setPayTypeDialogClick(object : PayTypeDialog.PayTypeDialogClick {
                                override fun click(type: Int) {
                                    mPayType = type
                                    payOrder(orderItem)
                                }
                            })
                            mPayDialog.show()
                        }
                        101, 102 -> {
                            showOrderDeleteDialog(orderItem)
                        }
                    }
                }
            }
        }
    }

    /**
     * Choosing the right button dismisses the dialog, then cancels the order. The left button only
     * closes the dialog through OrderDialog's own handler.
     */
    fun showOrderCancelDialog(orderItem: OrderBean.OrderBeanItem) {
        val dialog = OrderDialog(
            requireContext(), getString(R.string.quedingquxiaodingdan), getString(R.string.fou), getString(R.string.shi)
        )
        dialog.show()
        dialog.setOnClickRight(object : OrderDialog.OnClickRight {
            override fun click() {
                dialog.dismiss()
                cancelOrder(orderItem.id!!)
            }

        })
    }

    /**
     * Same flow as the cancel dialog, but the confirmed action deletes the order.
     */
    fun showOrderDeleteDialog(orderItem: OrderBean.OrderBeanItem) {
        val dialog = OrderDialog(
                requireContext(), getString(R.string.quedingshanchudingdan), getString(R.string.fou), getString(R.string.shi)
        )
        dialog.show()
        dialog.setOnClickRight(object : OrderDialog.OnClickRight {
            override fun click() {
                dialog.dismiss()
                deleteOrder(orderItem.id!!)
            }

        })
    }


    private var mBaseList = arrayListOf<OrderBean.OrderBeanItem>()
    /**
     * The adapter is built on first access and is null if the fragment has no activity at that
     * moment; every `mAdapter!!` use would then throw. The adapter holds mBaseList itself, so
     * changing the list and calling notify refreshes the rows.
     */
    private val mAdapter by lazy {
        if (activity != null) MyOrderAdapter(mBaseList)
        else null
    }

    /**
     * 取消订单
     */
    private fun cancelOrder(orderId: Int) {
        // The matching dismissLoading runs in the mCancelOrderInfo observer.
        showLoading()
        mViewModel.cancelOrder(hashMapOf("orderId" to orderId))
    }

    /**
     * 删除订单
     */
    private fun deleteOrder(orderId: Int) {
        showLoading()
        mViewModel.deleteOrder(hashMapOf("orderId" to orderId))
    }


    internal lateinit var mPayDialog: PayTypeDialog
    /**
     * Sent as "from" in the payment request; PayTypeDialog's click replaces it.
     */
    internal var mPayType = 2//默认支付方式

    /**
     * 创建支付订单
     */
    fun payOrder(item: OrderBean.OrderBeanItem) {
        // amount and orderNum are asserted non-null. The response arrives in the mWxPayInfo
        // observer.
        mViewModel.wxPay(hashMapOf("amount" to item.amount!!, "from" to mPayType, "orderNum" to item.orderNum!!))
    }

    private fun aliPay(orderSn: String) {

    }

    override fun initData() {
        // The argument takes priority. The field is the fallback when there are no arguments or
        // the key is missing.
        mType = arguments?.getInt("type", mType) ?: mType
        mViewModel.studentOrderList(hashMapOf("payStatus" to mType))
    }

    override fun initDataObserver() {
        mViewModel.mOrderListInfo.observe(this, Observer {
            dismissLoading(mViewBinding.refreshLayout)
            loadsir.showSuccess()
            // Clearing before addAll makes each emission replace the list instead of adding to it.
            mBaseList.clear()
            mBaseList.addAll(it)
            mAdapter!!.notifyDataSetChanged()
            // On an empty result the empty page covers the list.
            if (mBaseList.isEmpty()) {
                loadsir.showCallback(EmptyCallback::class.java)
            }
        })
        mViewModel.mCancelOrderInfo.observe(this, Observer {
            dismissLoading()
            // A successful cancel or delete reloads the whole list with the current filter.
            initData()
        })
        mViewModel.mDeleteOrderInfo.observe(this, Observer {
            dismissLoading()
            initData()
        })
        mViewModel.mWxPayInfo.observe(this, Observer {
            // Starts payment with the returned data, using this fragment's context.
            it.wxPay(requireContext())
        })
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    /**
     * RxBus calls this for each PayEvent, and only ORDER_PAY events are handled.
     */
    @Subscribe
    fun payFinish(event: PayEvent) {
        when (event.eventType) {
            PayEvent.PayEventType.ORDER_PAY -> {
                // If resultStatus is missing this is null; TextUtils.equals then returns false, so
                // the failure toast is shown. Only "9000" reloads the list.
                val resultStatus = event.mResult["resultStatus"] as String?
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("支付成功")
                    initData()
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    if (TextUtils.equals(resultStatus, "8000")) {
                        showToast("支付结果确认中")
                    } else {
                        showToast("支付失败")
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Only message 1 reloads the list. Codes 2 and 3 only show a toast, and any other value is
     * ignored.
     */
    @Subscribe
    fun getWXPayResult(event: WXPayEvent) {
        // 1 成功，2 失败，3 取消
        when (event.message) {
            1 -> {
                showToast("支付成功")
                initData()
            }
            2 -> {
                showToast("支付失败")

            }
            3 -> {
                showToast("取消支付")

            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isResume) {
            // Clearing the flag first means one click causes only one reload.
            isResume = false
            CURRENT_PAGE = 1
            loadData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The page is reset on both hiding and showing, but loadData runs only when the fragment
        // becomes visible.
        CURRENT_PAGE = 1
        if (!hidden) {
            loadData()
        }
    }

    private fun loadData() {

    }
}
