/*
 * Shows an exam paper's sections in a list and submits the answers as JSON. initData loads the
 * paper by id through listAgree. The mPaperInfo observer fills mList, which is the same list
 * ExamOutAdapter shows, and records the start time. The confirm button walks mList to build a
 * PostPaperBean with start and end time logs, elapsed seconds and each section's answers, then
 * passes the Gson string to postPaper. The mPostPaperInfo observer closes the activity on code
 * 200.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.scan

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.utils.AppUtils
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.databinding.FragmentScanExamBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.scan.ExamOutAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.ExamAppQuestionBo
import com.valmetec.zhuanshengben.module.ui.home.bean.ExamAppQuestionTypeBo
import com.valmetec.zhuanshengben.module.ui.home.bean.PaperInfoBeanItem
import com.valmetec.zhuanshengben.module.ui.home.bean.PostPaperBean
import com.valmetec.zhuanshengben.module.ui.home.bean.TimeLog
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

/**
 *
 * @Description: 扫描试卷
 */
class ScanExamFragment :
    BaseLifeCycleFragment<HomeViewModel, FragmentScanExamBinding>() {
    companion object {
        /**
         * The id is stored both in the arguments and in the field. When the fragment is
         * re-created, only the arguments survive, and initData reads them first.
         */
        fun getInstance(id: Int): ScanExamFragment {
            val fragment = ScanExamFragment()
            fragment.arguments = Bundle()
            fragment.requireArguments().putInt("id", id)
            fragment.mId = id
            return fragment
        }
    }

    private var mId = 0 //试卷id
    private var mStartDate = ""
    private var mList = ArrayList<PaperInfoBeanItem>()
    /**
     * The adapter is created lazily on first use in initRv. It holds this mList instance, so mList
     * must be changed in place and never reassigned.
     */
    private val mAdapter by lazy {
        ExamOutAdapter(mList)
    }

    override fun initView() {
        initRv()
        initListener()
    }

    override fun initData() {
        // The argument wins when present; otherwise the value set by getInstance, or 0, is kept.
        mId = arguments?.getInt("id", mId) ?: mId
        mViewModel.listAgree(mId)
    }

    override fun initDataObserver() {
        mViewModel.apply {
            mPaperInfo.observe(this@ScanExamFragment, Observer {
                if (it.code == 200) {
                    // clear and addAll keep the adapter's reference valid. Assigning a new list
                    // here would leave the adapter showing the old items.
                    mList.clear() //清空数据
                    mList.addAll(it.data)
                    mAdapter.notifyDataSetChanged()
                    if (it.data.size > 0) {
                        mViewBinding.nameTv.text = it.data[0].name
                        requireView().findViewById<TextView>(R.id.name_tv_1).text = it.data[0].name
                    }
                    // The timer starts when the paper data arrives, not when the screen opens. The
                    // elapsed time at submit is measured from this value.
                    mStartDate = AppUtils.getCurrentDateYMDHMS()
                } else {
                    // Any code other than 200 closes the host activity.
                    activity?.finish()
                }
            })
            mPostPaperInfo.observe(this@ScanExamFragment, Observer {
                if (it.code == 200) {
                    activity?.finish()
                    showToast(this@ScanExamFragment, "交卷成功")
                }
            })
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.back_img).setOnClickListener {
            requireActivity().finish()
        }
        requireView().findViewById<ImageView>(R.id.back_img_2).setOnClickListener {
            requireActivity().finish()
        }
        requireView().findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // Nothing to hand in before the paper's sections have arrived.
            if (mList.isEmpty()) return@setOnClickListener
            showLoading("交卷中...")
            val bean = PostPaperBean()
            val list1 = ArrayList<ExamAppQuestionTypeBo>()
            val list2 = ArrayList<TimeLog>()
            val timeLog1 = TimeLog()
            val timeLog2 = TimeLog()
            bean.paperId = mId
            // The paper code comes from the first section. The isEmpty guard above ensures that
            // this section exists.
            bean.paperCode = mList[0].paperCode
            timeLog1.data = mStartDate
            timeLog1.event = "start"
            timeLog2.data = AppUtils.getCurrentDateYMDHMS()
            timeLog2.event = "end"
            list2.add(timeLog1)
            list2.add(timeLog2)
            bean.timeLogList = list2
            // The same end string stored in timeLog2 is used, so the log and the interval match.
            // The !! holds because data was assigned two lines above.
            bean.timeInterval = AppUtils.getTwoTimeIntervalSeconds(mStartDate, timeLog2.data!!)
            mList.forEach {
                val bean2 = ExamAppQuestionTypeBo()
                bean2.id = it.id
                val list3 = ArrayList<ExamAppQuestionBo>()
                // Type 8 sends each question's answer text as it is. Every other type sends one
                // entry for each selected option.
                when (it.questionTypeId) {
                    8 -> {
                        it.paperQuestionList?.let { list4 ->
                            if (list4.isNotEmpty()) {
                                list4.forEach { paperQuestion ->
                                    val bean3 = ExamAppQuestionBo()
                                    bean3.id = paperQuestion.id
                                    bean3.answer = paperQuestion.answer
                                    list3.add(bean3)
                                }
                                // A section whose question list is null or empty leaves
                                // examAppQuestionBoList unset, but the section is still added to
                                // list1.
                                bean2.examAppQuestionBoList = list3
                            }
                        }
                    }
                    else -> {
                        it.paperQuestionList?.let { list5 ->
                            if (list5.isNotEmpty()) {
                                list5.forEach { paperQuestion ->
                                    paperQuestion.item?.let { list6 ->
                                        if (list6.isNotEmpty()) {
                                            list6.forEach { item ->
                                                if (item.isSelected == true) { //选中
                                                    val bean4 = ExamAppQuestionBo()
                                                    bean4.id = paperQuestion.id
                                                    bean4.answer = item.option //答案
                                                    list3.add(bean4)
                                                }
                                            }
                                        }
                                    }
                                }
                                // This is set whenever the section has questions, so it can be an
                                // empty list when nothing was selected.
                                bean2.examAppQuestionBoList = list3
                            }
                        }
                    }
                }
                list1.add(bean2)
            }
            bean.examAppQuestionTypeBoList = list1
            mViewModel.postPaper(Gson().toJson(bean))
        }
        // The header cl_top depends on the previous scroll offset. An oldScrollY of 150 shows it,
        // and 80 hides it.
        requireView().findViewById<NestedScrollView>(R.id.nsv)
            .setOnScrollChangeListener { _: NestedScrollView?,
                                         _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                if (oldScrollY > 100) {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_top).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_top).visibility =
                        View.GONE
                }
            }
    }

    private fun initRv() {
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            // Nested scrolling is off, so the list scrolls together with the enclosing
            // NestedScrollView instead of on its own.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }
}
