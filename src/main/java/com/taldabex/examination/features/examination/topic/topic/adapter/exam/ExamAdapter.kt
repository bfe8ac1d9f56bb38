/*
 * Shows a list of exam topics as pages of a RecyclerView, choosing a holder layout from each
 * item's template string. Every page gets a bracketed type label, a "position/total" counter and
 * the question HTML in a web view. Choice and reading pages also get a horizontal child list that
 * snaps one page at a time. Answers and page changes leave through BusUtils posts under
 * "readShotPic", "choiceQuestionInTopic" and "shortAnswer". Short-answer upload clicks go to the
 * listener from setItemClickListener, and picture clicks go to the one from
 * setTopicSimpleClickListener; both fields are read when the click happens, so they can be set at
 * any time before it.
 */
package com.taldabex.examination.features.examination.topic.topic.adapter.exam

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
import com.taldabex.examination.features.examination.question.details.module.DetailsInfo
import com.taldabex.examination.features.examination.topic.module.SubQuestionsItem
import com.taldabex.examination.features.examination.topic.module.tidy.ShortAnswerInfo
import com.taldabex.examination.features.examination.topic.module.tidy.TopicList
import com.taldabex.examination.features.examination.topic.topic.adapter.exam.viewholder.ExamViewHolder
import com.taldabex.examination.features.examination.topic.topic.adapter.pic.PicAdapter
import com.taldabex.examination.features.examination.topic.topic.adapter.readexam.ReadingExamAdapter
import com.taldabex.examination.utils.BusUtils
import com.taldabex.examination.utils.ThirdUtils

class ExamAdapter(private val mList: List<TopicList>, private val mContext: Context) : RecyclerView.Adapter<ExamViewHolder> (){

    // The view type is the item position, so the template is looked up per item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder {
        val template = mList[viewType].template
        // "judge" reuses the single-choice holder, and the multiple-choice holder inflates the
        // same layout; any other or unknown template falls through to the short-answer layout.
        val holder = when (template) {
            "radio_choose", "judge" -> {
                ExamViewHolder.RadioChooseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_topic_radio, parent, false))
            }
            "checkbox_choose" -> {
                ExamViewHolder.CheckboxChooseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_topic_radio, parent, false))
            }
            "reading_comprehension" -> {
                ExamViewHolder.ReadingComprehensionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_topic_read_view, parent, false))
            }
            else -> {
                ExamViewHolder.ShortAnswerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_topic_simple, parent, false))
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ExamViewHolder, position: Int) {
        when (holder) {
            is ExamViewHolder.RadioChooseViewHolder -> {
                val item = mList[position]
                // The label comes out as "【name】". The counter is 1-based, so position 0 of a
                // 10-item list shows "1/10".
                holder.tvTopicType.text = "【"+item.questionTypeName+"】"
                holder.tvTopicNumber.text = "${position+1}/${mList.size}"
                // The HTML is loaded with no base URL, so relative links inside it have nothing to
                // resolve against.
                ThirdUtils.getWebView(holder.wvTopic).loadDataWithBaseURL(null, item.paperQuestionList.webview, null, null, null)

                val pagerSnapHelper = PagerSnapHelper()
                val recyclerView = holder.recyclerTopicRadio
                // A holder can be bound again, and a PagerSnapHelper from an earlier bind leaves
                // its fling listener on the list. attachToRecyclerView throws if a fling listener
                // is already set, so it must be cleared first.
                recyclerView.onFlingListener = null
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                val radioAdapter = RadioAdapter(item.paperQuestionList,mContext)
                radioAdapter.setItemClickListener(object : RadioAdapter.OnItemClickListener {
                    override fun onItemClick(getId: Int) {
                    }

                    override fun onItemClick(questionInfo: TopicBankBean) {
                    }

                })
                recyclerView.adapter = radioAdapter
                // On a move, the parent is barred from intercepting while the finger is at or
                // right of its down point. With downX 300, x 320 gives -20 <= 0, so the child
                // keeps the gesture; x 250 gives 50, so the parent may take it.
                val onTouchListener = object : View.OnTouchListener {
                    var downX = 0
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        if (event?.action == MotionEvent.ACTION_DOWN) {
                            downX = event.x.toInt()
                        }
                        if (event?.action == MotionEvent.ACTION_MOVE) {
                            v?.parent?.requestDisallowInterceptTouchEvent(downX - event.x <= 0)
                        }
                        // Returning false lets the RecyclerView still process every event for its
                        // own scrolling.
                        return false
                    }

                }
                recyclerView.setOnTouchListener(onTouchListener)
                // Attaching last means the snap helper is installed on a list that already has its
                // layout manager and adapter.
                pagerSnapHelper.attachToRecyclerView(recyclerView)
            }
            is ExamViewHolder.CheckboxChooseViewHolder -> {
                val item = mList[position]
                holder.tvTopicType.text = "【"+item.questionTypeName+"】"
                holder.tvTopicNumber.text = "${position+1}/${mList.size}"
                ThirdUtils.getWebView(holder.wvTopic).loadDataWithBaseURL(null, item.paperQuestionList.webview, null, null, null)
                val pagerSnapHelper = PagerSnapHelper()
                val recyclerView = holder.recyclerTopicRadio
                // Same setup as the single-choice branch: clear the old fling listener, use a
                // horizontal layout, apply the touch rule and snap per page.
                recyclerView.onFlingListener = null
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                val checkboxAdapter = CheckboxAdapter(item.paperQuestionList,mContext)
                checkboxAdapter.setItemClickListener(object : CheckboxAdapter.OnItemClickListener {
                    override fun onItemClick(getId: Int) {

                    }

                    override fun onItemClick(questionInfo: TopicBankBean) {

                    }

                })
                recyclerView.adapter = checkboxAdapter
                val onTouchListener = object : View.OnTouchListener {
                    var downX = 0
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        if (event?.action == MotionEvent.ACTION_DOWN) {
                            downX = event.x.toInt()
                        }
                        if (event?.action == MotionEvent.ACTION_MOVE) {
                            v?.parent?.requestDisallowInterceptTouchEvent(downX - event.x <= 0)
                        }
                        return false
                    }

                }
                recyclerView.setOnTouchListener(onTouchListener)
                pagerSnapHelper.attachToRecyclerView(recyclerView)
            }
            is ExamViewHolder.ReadingComprehensionViewHolder -> {
                val item = mList[position]
                holder.tvTopicType.text = "【"+item.questionTypeName+"】"
                holder.tvTopicNumber.text = "${position+1}/${mList.size}"
                ThirdUtils.getWebView(holder.wvTopic).loadDataWithBaseURL(null, item.paperQuestionList.webview, null, null, null)
                val pagerSnapHelper = PagerSnapHelper()
                val recyclerView = holder.recycleTopicExamReading
                // Keeps one off-screen view per sub-question cached, so pages swiped back to are
                // not rebound from scratch.
                recyclerView.setItemViewCacheSize(item.paperQuestionList.examPaperSecondaryQuestionList.size)
                recyclerView.onFlingListener = null
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }

                val readingExamAdapter = ReadingExamAdapter(item.paperQuestionList.examPaperSecondaryQuestionList,mContext)
                readingExamAdapter.setItemClickListener(object : ReadingExamAdapter.OnItemClickListener {
                    override fun onUploadPic(item: SubQuestionsItem?) {
                        BusUtils.post("readShotPic", Bundle().apply { putSerializable("ReadingShortInfo", item) })
                    }
                })
                readingExamAdapter.setSwitchTopicListener(object : ReadingExamAdapter.OnTopicSwitchListener {
                    override fun switchTopic(pos: Int) {
                        // A sub-question page can ask to move to another page; the list scrolls
                        // there smoothly, and the snap helper settles it.
                        holder.recycleTopicExamReading.smoothScrollToPosition(pos)
                    }

                })
                recyclerView.adapter = readingExamAdapter
                val onTouchListener = object : View.OnTouchListener {
                    var downX = 0
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        if (event?.action == MotionEvent.ACTION_DOWN) {
                            downX = event.x.toInt()
                        }
                        if (event?.action == MotionEvent.ACTION_MOVE) {
                            v?.parent?.requestDisallowInterceptTouchEvent(downX - event.x <= 0)
                        }
                        return false
                    }

                }
                recyclerView.setOnTouchListener(onTouchListener)
                /** 监听滑动事件来判断滑动到哪个页面上 **/
                recyclerView.clearOnScrollListeners()
                // Listeners from earlier binds were cleared just above, so only this one posts. It
                // runs on every scroll state change (dragging, settling, idle), so a single swipe
                // may post several times.
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            // The first visible position is used as an index into the sub-question
                            // list to pick which sub-question id is reported.
                            val pos = layoutManager.findFirstVisibleItemPosition()
                            val bundle = Bundle().apply {
                                putSerializable("DetailsInfo", DetailsInfo(item.questionTypeName,item.paperQuestionList.id,item.paperQuestionList.examPaperSecondaryQuestionList[pos].id))
                            }
                            BusUtils.post("choiceQuestionInTopic",bundle)
                        }
                    }

                })

                pagerSnapHelper.attachToRecyclerView(recyclerView)
            }
            is ExamViewHolder.ShortAnswerViewHolder -> {
                val item = mList[position]
                // A new PicAdapter is built on every bind but shares the holder's own URL list, so
                // pictures collected on that holder carry over.
                holder.mPicAdapter = PicAdapter(item, holder.mUrls, mContext)
                holder.tvTopicType.text = "【"+item.questionTypeName+"】"
                holder.tvTopicNumber.text = "${position+1}/${mList.size}"
                ThirdUtils.getWebView(holder.wvTopic).loadDataWithBaseURL(null, item.paperQuestionList.webview, null, null, null)
                holder.tvUpload.setOnClickListener(
                    object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            // When no item listener is set, nothing is notified, but the picture
                            // grid below is still shown.
                            mItemClickListener?.onUploadPic(item)
                            val recycleSimplePic = holder.recycleSimplePic.apply {
                                visibility = View.VISIBLE
                                // The grid is made visible and given a three-column layout on each
                                // click, then attached to the holder's current picture adapter.
                                layoutManager = GridLayoutManager(context, 3)
                            }
                            recycleSimplePic.adapter = holder.mPicAdapter.apply {
                                setItemClickListener(mPicClickListener)
                            }
                        }

                    }
                )
                (holder.etText.tag as? TextWatcher)?.let { holder.etText.removeTextChangedListener(it) }
                // The previous watcher is kept in the view's tag so a rebind can remove it first.
                // Without that, watchers from earlier binds would keep posting answers for their
                // own items on every keystroke.
                holder.etText.addTextChangedListener(object : TextWatcher {

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Null, empty or whitespace-only text posts an empty answer, so "   " is
                        // sent as "". Otherwise the full text is sent unchanged, and a post goes
                        // out after each edit.
                        if (s.isNullOrBlank()){
                            val bundle = Bundle().apply {
                                putSerializable("ShortAnswerInfo",ShortAnswerInfo(item.paperQuestionList.id, ""))
                            }
                            BusUtils.post("shortAnswer",bundle)
                        } else {
                            val bundle = Bundle().apply {
                                putSerializable("ShortAnswerInfo",ShortAnswerInfo(item.paperQuestionList.id, s.toString()))
                            }
                            BusUtils.post("shortAnswer",bundle)
                        }
                    }
                }.also { holder.etText.tag = it })
            }
        }
    }

    /**
     * Receives short-answer upload clicks; it is null until setItemClickListener is called.
     */
    private var mItemClickListener : OnItemClickListener? = null

    fun setItemClickListener( itemClickListener: OnItemClickListener?){
        mItemClickListener = itemClickListener
    }

    /**
     * Passed to the picture adapter only when the upload button is clicked, so a later change
     * takes effect on the next click.
     */
    private var mPicClickListener : PicAdapter.OnItemClickListener? = null

    fun setTopicSimpleClickListener(itemClickListener: PicAdapter.OnItemClickListener?){
        mPicClickListener = itemClickListener
    }

    /**
     * Each position gets its own view type. A holder is therefore only ever rebound to the same
     * position, and onCreateViewHolder can index the list with the type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Implemented by the host to handle a picture upload for a short-answer topic; it receives the
     * whole topic item.
     */
    interface OnItemClickListener {
        fun onUploadPic(item : TopicList)
    }
}
