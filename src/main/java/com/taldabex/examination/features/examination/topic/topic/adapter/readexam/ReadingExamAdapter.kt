/*
 * Turns a list of reading-exam sub-questions into pages. Each page shows the question HTML in a
 * web view, an "n/total" counter, and previous/next buttons that ask the switch listener to move
 * to a neighbouring index. Choice templates get a nested horizontal, snapping list of options, and
 * every other template gets a short-answer page with a text box and a picture grid. Answers do not
 * go back through listeners: they are wrapped in Bundles and posted through BusUtils under event
 * names, so consumers must subscribe to "onReadRadioClick", "onReadCheckboxClick" and
 * "shortAnswer".
 */
package com.taldabex.examination.features.examination.topic.topic.adapter.readexam

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.R
import com.taldabex.examination.features.examination.topic.module.SubQuestionsItem
import com.taldabex.examination.features.examination.topic.module.tidy.ReadExamInfo
import com.taldabex.examination.features.examination.topic.module.tidy.ShortAnswerInfo
import com.taldabex.examination.features.examination.topic.topic.adapter.readexam.viewholder.ReadingExamViewHolder
import com.taldabex.examination.features.examination.topic.topic.adapter.readexam.viewholder.ReadingExamViewHolder.CheckboxChooseViewHolder
import com.taldabex.examination.features.examination.topic.topic.adapter.readexam.viewholder.ReadingExamViewHolder.RadioChooseViewHolder
import com.taldabex.examination.features.examination.topic.topic.adapter.readexam.viewholder.ReadingExamViewHolder.ShortAnswerViewHolder
import com.taldabex.examination.utils.BusUtils
import com.taldabex.examination.utils.ThirdUtils

class ReadingExamAdapter : RecyclerView.Adapter<ReadingExamViewHolder> {

    /**
     * Kept by reference and read at create, bind and count time, so the template of each index
     * decides its holder type.
     */
    private val mList: List<SubQuestionsItem>
    /**
     * Optional; while it is null, tapping upload still reveals the picture grid but nobody is
     * told.
     */
    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Optional; while it is null, the previous/next buttons do nothing. It is read at click time,
     * so it may be set after binding.
     */
    private var mSwitchTopicListener: OnTopicSwitchListener? = null
    private val mContext: Context

    interface OnItemClickListener {
        fun onUploadPic(item: SubQuestionsItem?)
    }

    interface OnTopicSwitchListener {
        fun switchTopic(pos: Int)
    }

    constructor(mList: List<SubQuestionsItem>, mContext: Context) {
        this.mList = mList
        this.mContext = mContext
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadingExamViewHolder {
        // each position has its own view type, so viewType is the item index
        return when (mList[viewType].template) {
            "checkbox_choose" -> {
                val rootView: View = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_topic_radio, parent, false)
                // Checkbox pages reuse the radio layout; only the holder class and the nested
                // adapter built in onBindViewHolder differ.
                ReadingExamViewHolder.CheckboxChooseViewHolder(rootView)
            }
            "radio_choose", "judge" -> {
                val rootView: View = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_topic_radio, parent, false)
                ReadingExamViewHolder.RadioChooseViewHolder(rootView)
            }
            else -> {
                // Any template other than the three choice names, including a null one, is treated
                // as a short answer.
                val rootView: View = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_topic_simple, parent, false)
                ReadingExamViewHolder.ShortAnswerViewHolder(rootView)
            }
        }
    }

    /**
     * Returning the position makes every index its own view type, so a holder is never recycled
     * across indices, and onCreateViewHolder can use viewType to look up mList. This costs one
     * holder per question.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ReadingExamViewHolder, position: Int) {
        if (holder is RadioChooseViewHolder) {
            val item = mList[position]
            holder.tvTopicType.visibility = View.GONE
            // For example, position 2 in a list of 5 shows "3/5".
            holder.tvTopicNumber.text = "${position + 1}/${mList.size}"
            // The question HTML in item.webview is loaded with no base URL, mime type or encoding.
            ThirdUtils.getWebView(holder.wvTopic).loadDataWithBaseURL(
                null, item.webview, null, null, null
            )
            // These lambdas capture the bind-time position, so on page 0 this would request index
            // -1. That case stays unreachable only because the button is hidden just below.
            holder.lastTopicTv.setOnClickListener {
                mSwitchTopicListener?.switchTopic(position - 1)
            }
            holder.nextTopicTv.setOnClickListener {
                mSwitchTopicListener?.switchTopic(position + 1)
            }
            // The first page hides "previous" and the last hides "next"; with a single question,
            // both are hidden.
            if (position == 0) {
                holder.lastTopicTv.visibility = View.GONE
            } else {
                holder.lastTopicTv.visibility = View.VISIBLE
            }
            if (position == mList.size - 1) {
                holder.nextTopicTv.visibility = View.GONE
            } else {
                holder.nextTopicTv.visibility = View.VISIBLE
            }
            // A new snap helper and layout manager are made on every bind, so the options list
            // snaps one option at a time horizontally.
            val snapHelper = PagerSnapHelper()
            val recyclerView = holder.recyclerTopicRadio
            // attachToRecyclerView throws if an OnFlingListener is already set. A rebind of the
            // same holder would still carry the previous snap helper, so it is cleared first.
            recyclerView.onFlingListener = null
            val linearLayoutManager = LinearLayoutManager(recyclerView.context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = linearLayoutManager
            // The options adapter is rebuilt from the current item on every bind, so any state it
            // holds lives only as long as this binding.
            val adapter = ReadingRadioAdapter(item, mContext)
            adapter.setItemClickListener(object : ReadingRadioAdapter.OnItemClickListener {
                // This position shadows the page position: it is the option index inside this
                // question, and it is sent with the question as ReadExamInfo.
                override fun onItemClick(item: SubQuestionsItem, position: Int) {
                    adapter.setSelectPosition(position)
                    adapter.notifyDataSetChanged()
                    val bundle = Bundle()
                    bundle.putSerializable("ReadExamInfo", ReadExamInfo(position, item))
                    BusUtils.post("onReadRadioClick", bundle)
                }
            })
            recyclerView.adapter = adapter
            // On down and move, the parent is told not to intercept, so horizontal swipes reach
            // the options list instead of the outer page container. The claim is released on up.
            // Returning false lets the RecyclerView still handle the event.
            recyclerView.setOnTouchListener(object : View.OnTouchListener {
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View, event: MotionEvent?): Boolean {
                    when (event!!.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            return false
                        }
                        MotionEvent.ACTION_UP -> {
                            //释放触摸事件
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            return false
                        }
                        else -> {
                            return false
                        }
                    }
                }
            })
            snapHelper.attachToRecyclerView(recyclerView)
        } else if (holder is CheckboxChooseViewHolder) {
            val item = mList[position]
            holder.tvTopicType.visibility = View.GONE
            holder.tvTopicNumber.text = "${position + 1}/${mList.size}"
            ThirdUtils.getWebView(holder.wvTopic).loadDataWithBaseURL(
                null, item.webview, null, null, null
            )
            holder.lastTopicTv.setOnClickListener {
                mSwitchTopicListener?.switchTopic(position - 1)
            }
            holder.nextTopicTv.setOnClickListener {
                mSwitchTopicListener?.switchTopic(position + 1)
            }
            if (position == 0) {
                holder.lastTopicTv.visibility = View.GONE
            } else {
                holder.lastTopicTv.visibility = View.VISIBLE
            }
            if (position == mList.size - 1) {
                holder.nextTopicTv.visibility = View.GONE
            } else {
                holder.nextTopicTv.visibility = View.VISIBLE
            }
            val snapHelper = PagerSnapHelper()
            val recyclerView = holder.recyclerTopicRadio
            recyclerView.onFlingListener = null
            val linearLayoutManager = LinearLayoutManager(recyclerView.context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = linearLayoutManager
            // This branch differs from the radio one only in using the checkbox options adapter
            // and in how a tap changes and reports the answer.
            val adapter = ReadingCheckboxAdapter(item, mContext)
            adapter.setItemClickListener(object : ReadingCheckboxAdapter.OnItemClickListener {
                override fun onItemClick(item: SubQuestionsItem, position: Int) {
                    // This toggles the tapped option's check flag on the shared item in place. The
                    // whole question is then posted, so subscribers see every option's current
                    // state, not just the tapped one.
                    item.item?.get(position)?.setCheck(!item.item!![position].isCheck!!)
                    adapter.notifyDataSetChanged()
                    val bundle = Bundle()
                    bundle.putSerializable("SubQuestionsItem", item)
                    BusUtils.post("onReadCheckboxClick", bundle)
                }
            })
            recyclerView.adapter = adapter
            recyclerView.setOnTouchListener(object : View.OnTouchListener {
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View, event: MotionEvent?): Boolean {
                    when (event!!.action) {

                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            return false
                        }
                        MotionEvent.ACTION_UP -> {
                            //释放触摸事件
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            return false
                        }
                        else -> {
                            return false
                        }
                    }
                }
            })
            snapHelper.attachToRecyclerView(recyclerView)
        } else if (holder is ShortAnswerViewHolder) {
            val item = mList[position]
            // The pictures adapter is rebuilt per bind over the holder's own mUrls list, so the
            // grid shows whatever URLs that holder has collected.
            holder.mReadingTopicSimpleAdapter = ReadingTopicSimpleAdapter(item, holder.mUrls, mContext);
            holder.tvTopicType.visibility = View.GONE
            // The previous/next wiring and visibility rules match the choice pages above.
            holder.lastTopicTv.setOnClickListener {
                mSwitchTopicListener?.switchTopic(position - 1)
            }
            holder.nextTopicTv.setOnClickListener {
                mSwitchTopicListener?.switchTopic(position + 1)
            }
            if (position == 0) {
                holder.lastTopicTv.visibility = View.GONE
            } else {
                holder.lastTopicTv.visibility = View.VISIBLE
            }
            if (position == mList.size - 1) {
                holder.nextTopicTv.visibility = View.GONE
            } else {
                holder.nextTopicTv.visibility = View.VISIBLE
            }
            holder.tvTopicNumber.text = "${position + 1}/${mList.size}"
            ThirdUtils.getWebView(holder.wvTopic).loadDataWithBaseURL(
                null, item.webview, null, null, null
            )
            // The tap first notifies the upload listener. It then shows the grid with 3 columns
            // and attaches the holder's adapter, so the grid stays hidden until the first tap.
            holder.tvUpload.setOnClickListener {
                mItemClickListener?.onUploadPic(item)
                val recyclerView = holder.recycleSimplePic
                recyclerView.visibility = View.VISIBLE
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
                recyclerView.adapter = holder.mReadingTopicSimpleAdapter
            }
            (holder.etText.tag as? TextWatcher)?.let { holder.etText.removeTextChangedListener(it) }
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty or whitespace-only text posts an empty answer, so clearing the box
                    // clears the answer. Any other text is posted as typed, surrounding spaces
                    // included.
                    if (s.isNullOrBlank()) {
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "ShortAnswerInfo",
                            ShortAnswerInfo(item.id, "")
                        )
                        BusUtils.post("shortAnswer", bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "ShortAnswerInfo",
                            ShortAnswerInfo(item.id, s.toString())
                        )
                        BusUtils.post("shortAnswer", bundle)
                    }
                }
            }
            holder.etText.addTextChangedListener(textWatcher)
            // The watcher is stored so the next bind of this holder can detach it before adding
            // its own.
            holder.etText.tag = textWatcher
        }
    }

    /**
     * Passing null detaches the upload listener.
     */
    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        mItemClickListener = itemClickListener
    }

    /**
     * Passing null detaches the switch listener, and the navigation buttons then stop doing
     * anything.
     */
    fun setSwitchTopicListener(onTopicSwitchListener: OnTopicSwitchListener?) {
        mSwitchTopicListener = onTopicSwitchListener
    }

}
