/*
 * Binds one question per row. The stem is shown as HTML, followed by either a nested option list
 * or, when there are no options, a free-text answer box. Choices and typed answers are written
 * back into the bound PaperQuestion and its Item objects, so the data list itself keeps the user's
 * answers. Focusing the box posts a SlideToTkEvent on RxBus.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter.scan

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebView
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwangjr.rxbus.RxBus
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.event.SlideToTkEvent
import com.valmetec.zhuanshengben.common.utils.CommonUtil
import com.valmetec.zhuanshengben.module.ui.home.bean.PaperQuestion

class ScanExamAdapter(data: ArrayList<PaperQuestion>?) :
    BaseQuickAdapter<PaperQuestion, BaseViewHolder>(R.layout.item_scam_exam, data) {

    override fun convert(helper: BaseViewHolder, item: PaperQuestion) {
        val nameWebView: WebView = helper.getView(R.id.topic_name_wb)
        val recyclerView: RecyclerView = helper.getView(R.id.topic_list_rv)
        val answerTv: EditText = helper.getView(R.id.answer_tv)

        CommonUtil.showH5Info(nameWebView, item.webview!!)
        // A null option list marks a fill-in question; an empty list still goes through the option
        // branch.
        if (item.item == null) {
            recyclerView.visibility = View.GONE
            answerTv.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            answerTv.visibility = View.GONE
            val optionAdapter = ExamOptionAdapter(item.item)
            recyclerView.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(recyclerView.context)
                adapter = optionAdapter
            }
            // Single choice: every flag is cleared, then the tapped one is set; tapping index 2 of
            // 4 leaves only index 2 selected.
            optionAdapter.setOnItemClickListener { adapter, _, position ->
                for (obj in item.item!!) {
                    obj.isSelected = false
                }
                item.item!![position].isSelected = true
                optionAdapter.notifyDataSetChanged()
            }
            // Taps on the ll_content child arrive through the child-click listener, which applies
            // the same single-choice update.
            optionAdapter.addChildClickViewIds(R.id.ll_content)
            optionAdapter.setOnItemChildClickListener { adapter, view, position ->
                for (obj in item.item!!) {
                    obj.isSelected = false
                }
                item.item!![position].isSelected = true
                optionAdapter.notifyDataSetChanged()
            }
        }
        (answerTv.tag as? TextWatcher)?.let { answerTv.removeTextChangedListener(it) }
        answerTv.setText(item.answer)
        val answerWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                item.answer = s.toString().trim()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        answerTv.addTextChangedListener(answerWatcher)
        answerTv.tag = answerWatcher

        answerTv.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                RxBus.get().post(SlideToTkEvent(5))
            }

        }


    }
}
