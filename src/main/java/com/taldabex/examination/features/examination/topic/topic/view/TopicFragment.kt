/*
 * Shows the exam's questions as a horizontal, one-page-at-a-time RecyclerView fed from the host
 * TopicActivity's mTopicList, and records the user's answers into the activity's mExamList. The
 * Bundle-based handlers (radio, checkbox, short answer and their reading-comprehension variants)
 * unpack a Serializable and pass an id plus an answer or image path to getUpdateAnswer, which
 * walks mExamList by question type. Photo answers go through PhotoUtils: the permission and
 * activity-result callbacks reach refreshPictures, which posts "uploadPic" on BusUtils and adds
 * the path to the matching on-screen view holder. The flags isRead and isText, and the current
 * mPaperQuestionItem or mSubQuestionsItem, decide whether the top-level short-answer holder or the
 * nested reading-comprehension holder is touched and whether text or an image is stored. Deletion
 * and navigation look up an id in mTopicList to get an adapter position, then edit the bound
 * holder or smooth-scroll to it.
 */
package com.taldabex.examination.features.examination.topic.topic.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.taldabex.examination.R
import com.taldabex.examination.features.examination.question.details.module.DetailsInfo
import com.taldabex.examination.features.examination.topic.module.PaperQuestionItem
import com.taldabex.examination.features.examination.topic.module.SubQuestionsItem
import com.taldabex.examination.features.examination.topic.module.tidy.RadioInfo
import com.taldabex.examination.features.examination.topic.module.tidy.ReadExamInfo
import com.taldabex.examination.features.examination.topic.module.tidy.ReadingShortInfo
import com.taldabex.examination.features.examination.topic.module.tidy.ShortAnswerInfo
import com.taldabex.examination.features.examination.topic.module.tidy.TopicList
import com.taldabex.examination.features.examination.topic.topic.adapter.exam.ExamAdapter
import com.taldabex.examination.features.examination.topic.topic.adapter.exam.viewholder.ExamViewHolder
import com.taldabex.examination.features.examination.topic.topic.adapter.pic.PicAdapter
import com.taldabex.examination.features.examination.topic.topic.adapter.readexam.viewholder.ReadingExamViewHolder
import com.taldabex.examination.utils.BusUtils
import com.taldabex.examination.utils.ImagePreviewUtils
import com.taldabex.examination.utils.PhotoUtils
import java.io.File

class TopicFragment : Fragment() {
    /**
     * Assigned only in getReadShotPic; getExamPic (when isRead) and getAddPicRead read it, and as
     * a lateinit it throws if read before that assignment.
     */
    private lateinit var mSubQuestionsItem: SubQuestionsItem
    private lateinit var position: String
    /**
     * Created in onViewCreated; the permission and activity-result callbacks use it, so they rely
     * on the view having been created first.
     */
    lateinit var mPhotoUtils: PhotoUtils

    //题列表使用的 adapter
    lateinit var mExamAdapter: ExamAdapter

    //题当前二级id
    private var childPosition: String? = null

    //题目信息
    private lateinit var mDetailsInfo: DetailsInfo

    /**
     * Read by getExamPic (non-reading case), getPicSize and getAddPic to find the current
     * top-level question; as a lateinit it must hold a value before any of those run.
     */
    lateinit var mPaperQuestionItem: PaperQuestionItem
    /**
     * True selects the nested reading-comprehension path for photo results and image answers;
     * false selects the top-level short-answer path. getReadShotPic sets it to true.
     */
    var isRead = false
    /**
     * Set true by getShortAnswer and false by getExamPic; getUpdateAnswer's short_answer branch
     * reads it to choose between overwriting the text answer and appending an image path, so it
     * reflects whichever of the two ran last.
     */
    private var isText = false
    lateinit var activity: TopicActivity
    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       return inflater.inflate(R.layout.fragment_topic, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host is not a TopicActivity; it must come
        // first because PhotoUtils, the adapter and initView all read from this activity.
        activity = getActivity() as TopicActivity
        //拍照工具类
        mPhotoUtils = PhotoUtils(activity)
        // The adapter is given the activity's mTopicList, so the list must be filled before the
        // view is created; initView also sizes the view cache from it.
        mExamAdapter = ExamAdapter(activity.mTopicList, context!!)
        initView(view)

    }

    override fun onStart() {
        super.onStart()
        // Bus events reach this fragment's handlers from onStart until onDestroy unregisters it.
        BusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusUtils.unregister(this)
    }

    private fun initView(view: View) {
        // Snaps to one question page per swipe in the horizontal list.
        val helper = PagerSnapHelper()
        val recycler_topic = view.findViewById<RecyclerView>(R.id.recycler_topic)
        // Caching as many views as there are questions lets a page that returns to the same
        // position be reused without rebinding, so per-holder state such as mUrls is kept.
        recycler_topic.setItemViewCacheSize(activity.mTopicList.size)
        // attachToRecyclerView throws IllegalStateException when an OnFlingListener is already
        // set, so it is cleared before the snap helper is attached.
        recycler_topic.onFlingListener = null
        //设置布局方式
        val layoutManager = LinearLayoutManager(recycler_topic.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recycler_topic.layoutManager = layoutManager
        mExamAdapter.setItemClickListener(ExamItemClickListener(recycler_topic, view, this@TopicFragment))

        // Picture taps open a full-size preview; delete taps go to deletePicture, which updates
        // both the holder's list and mExamList.
        mExamAdapter.setTopicSimpleClickListener(object : PicAdapter.OnItemClickListener {
            override fun onPictureClick(mTopicList: TopicList, url: String) {
                ImagePreviewUtils.largerView(requireContext(), url)
            }

            override fun onDeletePicture(mTopicList: TopicList, url: String, position: Int) {
                deletePicture(mTopicList, url, position)
            }
        })
        recycler_topic.adapter = mExamAdapter
        recycler_topic.addOnScrollListener(ExamScrollListener(recycler_topic, view, this@TopicFragment))
        // Attached last, after the layout manager and adapter are in place.
        helper.attachToRecyclerView(recycler_topic)
    }

    //id 详情页id、二级详情页id

    fun getDetailsInfo(): DetailsInfo {
        // Returns the info stored by getChoiceQuestion; otherwise builds a default from the first
        // question, adding the first secondary question's id as child id only for reading
        // comprehension. An empty mTopicList throws IndexOutOfBoundsException here.
        return if (::mDetailsInfo.isInitialized) {
            mDetailsInfo
        } else {//详情页id
            //二级详情页id
            when (activity.mTopicList[0].template) {
                "reading_comprehension" -> {
                    DetailsInfo(
                        activity.mTopicList[0].questionTypeName,
                        activity.mTopicList[0].paperQuestionList.id,
                        activity.mTopicList[0].paperQuestionList.examPaperSecondaryQuestionList[0].id
                    )
                }
                else -> {
                    DetailsInfo(
                        activity.mTopicList[0].questionTypeName,
                        activity.mTopicList[0].paperQuestionList.id,
                        null
                    )
                }
            }
        }
    }

    /***************************选择题（单选题）*******************************/
    fun getChoiceQuestion(param: Bundle) {
        // The Bundle must carry a DetailsInfo under "DetailsInfo"; if the key is absent the cast
        // of null throws. Later getDetailsInfo calls return this stored value.
        val mDetailsInfo = param.getSerializable("DetailsInfo") as DetailsInfo
        childPosition = mDetailsInfo.childId
        this.mDetailsInfo = mDetailsInfo
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked; on a grant the camera or gallery request that
        // needed the permission is carried out, and a denial or any other code falls through to
        // super.
        if (requestCode == mPhotoUtils.REQUEST_PERMISSION_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mPhotoUtils.intentToCamera()
            return
        }
        if (requestCode == mPhotoUtils.REQUEST_PERMISSION_PHOTO && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mPhotoUtils.intentToPick()
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //拍照返回
        if (requestCode == 4098 && resultCode == Activity.RESULT_OK) {
            refreshPictures()
            return
        }
        //相册返回
        if (requestCode == 4097 && resultCode == Activity.RESULT_OK) {
            refreshPictures(mPhotoUtils.getImageUrl(data))
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A missing file, e.g. after the camera closed without saving, makes this a no-op. Otherwise
     * the path is posted as "uploadPic" and added to the visible holder chosen by isRead.
     */
    private fun refreshPictures() {
        val picture = mPhotoUtils.getPicture()
        if (picture.exists()) {
            BusUtils.post("uploadPic", picture.absolutePath)
            if (isRead) {
                getAddPicRead(picture.absolutePath)//静态添加
            } else {
                getAddPic(picture.absolutePath)//静态添加
            }

        }
    }

    /**
     * Same flow as the camera overload, but for a path returned by the gallery pick.
     */
    private fun refreshPictures(url: String) {
        if (File(url).exists()) {
            BusUtils.post("uploadPic", url)
            if (isRead) {
                getAddPicRead(url)//静态添加
            } else {
                getAddPic(url)//静态添加
            }
        }
    }

    /***************************删除单张图片*******************************/
    fun deletePicture(mTopicList: TopicList, url: String, position: Int) {
        // Removes the picture from the holder by URL, then from the model by index, so position
        // must be the URL's index in that question's imgs; an out-of-range position throws
        // IndexOutOfBoundsException, and a null imgs list is skipped.
        LogUtils.e("开始删除图片")
        getDeletePic(mTopicList.paperQuestionList.id, url)
        // Only "short_answer" groups are searched; questions are matched by the topic's
        // paperQuestionList.id, and every match has the index removed.
        for (i in activity.mExamList.indices) {
            when (activity.mExamList[i].type) {
                "short_answer" -> {//简答
                    for (j in activity.mExamList[i].examAppQuestionBoList.indices) {
                        if (activity.mExamList[i].examAppQuestionBoList[j].id == mTopicList.paperQuestionList.id) {
                            activity.mExamList[i].examAppQuestionBoList[j].imgs?.removeAt(
                                position
                            )//根据照片位置删除照片地址
                        }
                    }
                }
            }
        }
        LogUtils.e(Gson().toJson(activity.mExamList))
    }

    /***************************删除短文图片*******************************/
    fun getDeleteReadPic(param: Bundle) {
        LogUtils.e("1")
        // Expects a ReadingShortInfo under "ReadingPicInfo"; the nested holder is updated by URL
        // first, then the matching sub-question's imgs by position.
        val mReadingPicInfo = param.getSerializable("ReadingPicInfo") as ReadingShortInfo
        getDeletePicRead(mReadingPicInfo.mSubQuestionsItem.id,mReadingPicInfo.url)
        for (i in activity.mExamList.indices) {
            when (activity.mExamList[i].type) {
                "reading_comprehension" -> {
                    for (j in activity.mExamList[i].examAppQuestionBoList.indices) {
                        // A reading_comprehension entry whose secondary list is null throws
                        // NullPointerException here.
                        for (k in activity.mExamList[i].examAppQuestionBoList[j].examAppSecondaryQuestionBoList!!.indices) {
                            if (activity.mExamList[i].examAppQuestionBoList[j].examAppSecondaryQuestionBoList?.get(k)?.id == mReadingPicInfo.mSubQuestionsItem.id) {
                                // A null position leaves the model's imgs untouched even though
                                // the holder's copy was already changed.
                                mReadingPicInfo.position?.let {
                                    activity.mExamList[i].examAppQuestionBoList[j].examAppSecondaryQuestionBoList?.get(k)?.imgs?.removeAt(
                                        it)
                                }//根据照片位置删除照片地址
                            }
                        }
                    }
                }
            }
        }
        LogUtils.e(Gson().toJson(activity.mExamList))

    }


    /***************************单选题、判断题（动态添加结果集）*******************************/
    fun getExamPic(param: String) {
        // Receives an image path; clearing isText makes getUpdateAnswer append the path instead of
        // overwriting a text answer. The target id comes from mSubQuestionsItem when isRead, else
        // from mPaperQuestionItem, and the answer argument is null.
        isText = false
        if (isRead) {
            getUpdateAnswer(mSubQuestionsItem.id, null,param)
        } else {
            getUpdateAnswer(mPaperQuestionItem.id,  null,param)
        }

    }

    //单选
    fun getRadio(param: Bundle) {
        // The answer is the option of the item at RadioInfo.position: with options A, B, C and
        // position 1, "B" is stored. A null item list gives a null answer, which clears the stored
        // one; an out-of-range position throws.
        val mRadioInfo = param.getSerializable("RadioInfo") as RadioInfo
        val questionId = mRadioInfo.mPaperQuestionItem.id
        val answer =
            mRadioInfo.mPaperQuestionItem.item?.get(mRadioInfo.position)?.option
        getUpdateAnswer(questionId, answer, null)
    }

    //多选
    fun getCheckbox(param: Bundle) {
        val mPaperQuestionItem =
            param.getSerializable("PaperQuestionItem") as PaperQuestionItem//当前回传 bean
        //处理结果集
        var answer = ""
        // Joins the option of every checked item with commas and trims the trailing one: A and C
        // checked give "A,C," then "A,C". With nothing checked an empty string, not null, is
        // stored. A null item list throws.
        val data = mPaperQuestionItem.item!!
        for (j in data.indices) {
            if (data[j].isCheck) {
                answer += data[j].option + ","
            }
        }
        if (answer.isNotBlank()) {
            answer = answer.substring(0, answer.length - 1)
        }
        LogUtils.e(answer)
        getUpdateAnswer(mPaperQuestionItem.id, answer,null)
    }

    /***************************简答题（动态添加结果集）*******************************/
    //输入框
    fun getShortAnswer(param: Bundle) {
        // isText is set before the update so the short_answer branch overwrites the text answer
        // rather than treating it as an image.
        isText = true
        val mShortAnswerInfo = param.getSerializable("ShortAnswerInfo") as ShortAnswerInfo
        getUpdateAnswer(mShortAnswerInfo.id, mShortAnswerInfo.text,null)
    }

/***************************短文多选题（动态添加结果集）*******************************/

    fun getReadCheckbox(param: Bundle) {
        val mSubQuestionsItem =
            param.getSerializable("SubQuestionsItem") as SubQuestionsItem//当前回传 bean
        //处理结果集
        var answer = ""
        // Same join as getCheckbox, but for a reading sub-question; since imgs is null, the
        // reading_comprehension branch of getUpdateAnswer overwrites the answer.
        val data = mSubQuestionsItem.item!!
        for (j in data.indices) {
            if (data[j].isCheck) {
                answer += data[j].option + ","
            }
        }
        if (answer.isNotBlank()) {
            answer = answer.substring(0, answer.length - 1)
        }
        getUpdateAnswer(mSubQuestionsItem.id, answer,null)
    }

    /***************************短文单选题（动态添加结果集）*******************************/
    fun getReadingRadioItem(param: Bundle) {
        // Same lookup as getRadio, applied to a reading sub-question's items.
        val mReadExamInfo = param.getSerializable("ReadExamInfo") as ReadExamInfo
        val questionId = mReadExamInfo.mSubQuestionsItem.id
        val answer =
            mReadExamInfo.mSubQuestionsItem.item?.get(mReadExamInfo.position)?.option
        getUpdateAnswer(questionId, answer,null)
    }

    //------------------------------------------动态添加页面参数----------------------------------

    /***
     * 提交答案到集合
     * @param questionId 题ID
     * @param answer 提交答案
     */
    private fun getUpdateAnswer(questionId:String, answer:String?,imgs:String?) {
        // Scans every group and question without stopping at the first hit, so every question
        // sharing the id is updated. Radio, judge and checkbox entries take the answer as given,
        // including null.
        for (i in activity.mExamList.indices) {
            when (activity.mExamList[i].type) {

                "radio_choose", "judge" -> {//单选、判断
                    for (j in activity.mExamList[i].examAppQuestionBoList.indices) {
                        if (activity.mExamList[i].examAppQuestionBoList[j].id == questionId) {
                            //更新结果
                            activity.mExamList[i].examAppQuestionBoList[j].answer = answer
                        }
                    }
                }

                "checkbox_choose" -> {//多选
                    for (j in activity.mExamList[i].examAppQuestionBoList.indices) {
                        if (activity.mExamList[i].examAppQuestionBoList[j].id == questionId) {
                            activity.mExamList[i].examAppQuestionBoList[j].answer = answer
                        }
                    }
                }

                "short_answer" -> {//简答
                    for (j in activity.mExamList[i].examAppQuestionBoList.indices) {
                        if (activity.mExamList[i].examAppQuestionBoList[j].id == questionId) {
                            // isText is fragment state, so the outcome depends on whether
                            // getShortAnswer or getExamPic ran last.
                            if(isText){//文字回答
                                activity.mExamList[i].examAppQuestionBoList[j].answer = answer
                            }else{//图片回答
                                // Only a non-blank path is appended; a null imgs list leaves the
                                // question unchanged.
                                if(!imgs.isNullOrBlank()) activity.mExamList[i].examAppQuestionBoList[j].imgs?.add(imgs)
                            }

                        }
                    }
                }

                "reading_comprehension" -> {//短文题
                    for (j in activity.mExamList[i].examAppQuestionBoList.indices) {
                        // Nested questions are matched by secondary id; a null secondary list
                        // throws NullPointerException.
                        for (k in activity.mExamList[i].examAppQuestionBoList[j].examAppSecondaryQuestionBoList!!.indices) {
                            if (activity.mExamList[i].examAppQuestionBoList[j].examAppSecondaryQuestionBoList?.get(k)?.id == questionId) {
                                // The answer is written only on non-image calls, so adding a
                                // picture never clears a chosen option or text.
                                if (imgs == null) activity.mExamList[i].examAppQuestionBoList[j].examAppSecondaryQuestionBoList?.get(k)?.answer = answer

                                if(!imgs.isNullOrBlank())   activity.mExamList[i].examAppQuestionBoList[j].examAppSecondaryQuestionBoList?.get(k)?.imgs?.add(imgs)
                            }
                        }

                    }
                }
            }
        }
        // Logs the whole answer set as JSON after each update.
        LogUtils.e(Gson().toJson(activity.mExamList))
    }


    /***************************选择其他题目*******************************/

    fun getChoiceQuestionOther(param: String) {

        // Finds the page whose question id equals param and smooth-scrolls the pager to it; with
        // no match nothing scrolls.
        for (i in activity.mTopicList.indices) {
            //判断 position 是否等于 id
            if (activity.mTopicList[i].paperQuestionList.id == param) {
                val scroller = object : LinearSmoothScroller(context) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
                scroller.targetPosition = i//当前确定 二级目录id 所在的位置
                // requireView throws IllegalStateException if the fragment's view no longer
                // exists.
                val recyclerTopic = requireView().findViewById<RecyclerView>(R.id.recycler_topic)
                recyclerTopic.layoutManager!!.startSmoothScroll(scroller)
            }
        }
    }

    /**
     * Finds the page and inner index of the secondary question with id param, scrolls the pager to
     * that page, then scrolls the page's inner list once layout has run.
     */
    fun getChoiceQuestionRead(param: String) {
        for (i in activity.mTopicList.indices) {
            for (j in activity.mTopicList[i].paperQuestionList.examPaperSecondaryQuestionList.indices) {
                //判断 position 是否等于 id
                if (activity.mTopicList[i].paperQuestionList.examPaperSecondaryQuestionList[j].id == param) {
                    val scroller = ChoiceSmoothScroller(
                        this,
                        context,
                    )
                    scroller.targetPosition = i//当前确定 二级目录id 所在的位置
                    val recyclerTopic = requireView().findViewById<RecyclerView>(R.id.recycler_topic)
                    recyclerTopic.layoutManager!!.startSmoothScroll(scroller)
                    // The inner scroll waits for a layout pass because the page's holder may not
                    // be bound yet; if the holder is still absent or of another type at that pass,
                    // the inner scroll is skipped.
                    recyclerTopic.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                        override fun onGlobalLayout() {
                            when (activity.mTopicList[i].template) {
                                "reading_comprehension" -> {
                                    val holder1 =
                                        recyclerTopic.findViewHolderForAdapterPosition(i)
                                    val innerScroller = object : LinearSmoothScroller(recyclerTopic.context) {
                                        override fun getVerticalSnapPreference(): Int {
                                            return SNAP_TO_START
                                        }
                                    }.apply {
                                        // j is the sub-question's index inside its page, matching
                                        // the inner list's adapter positions.
                                        targetPosition = j
                                    }
                                    if (holder1 is ExamViewHolder.ReadingComprehensionViewHolder) {
                                        holder1.recycleTopicExamReading.layoutManager?.startSmoothScroll(innerScroller)
                                    }
                                }
                            }
                            // Removed on its first call so the inner scroll runs once per request.
                            recyclerTopic.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })

                }
            }
        }
    }

    //-----------------------------------------------获取简答题填充图片张数---------------------------------------
    fun getPicSize(): Int {
        // Counts the photos in the visible short-answer holder for mPaperQuestionItem; it returns
        // 0 when that holder is not attached or is another type.
        var count = 0
        for (i in activity.mTopicList.indices) {
            if (activity.mTopicList[i].paperQuestionList.id == mPaperQuestionItem.id) {
                //获取holder
                val recyclerTopic = requireView().findViewById<RecyclerView>(R.id.recycler_topic)
                val holder =
                    recyclerTopic.findViewHolderForAdapterPosition(i)
                if (holder is ExamViewHolder.ShortAnswerViewHolder) {
                    count = holder.mUrls.size
                }
            }
        }
        return count
    }

    //-----------------------------------------------获取短文简答题填充图片张数---------------------------------------
    private fun getReadPicSize(mSubQuestionsItem: SubQuestionsItem): Int {
        // Same lookup one level deeper: page i in the pager, then sub-question j in the page's
        // inner list. Yields 0 if either holder is not attached.
        var count = 0
        for (i in activity.mTopicList.indices) {
            for (j in activity.mTopicList[i].paperQuestionList.examPaperSecondaryQuestionList.indices) {
                if (activity.mTopicList[i].paperQuestionList.examPaperSecondaryQuestionList[j].id == mSubQuestionsItem.id) {
                    //获取holder
                    val recyclerTopic = requireView().findViewById<RecyclerView>(R.id.recycler_topic)
                    val holder =
                        recyclerTopic.findViewHolderForAdapterPosition(i)
                    if (holder is ExamViewHolder.ReadingComprehensionViewHolder) {
                        val holder1 =
                            holder.recycleTopicExamReading.findViewHolderForAdapterPosition(j)
                        if (holder1 is ReadingExamViewHolder.ShortAnswerViewHolder) {
                            count = holder1.mUrls.size
                        }
                    }
                }
            }
        }
        return count
    }


    //-----------------------------------------------添加简答题快速返回的照片---------------------------------------
    private fun getAddPic(url: String) {
        // Only updates the on-screen list of the page for mPaperQuestionItem; if that holder is
        // not attached nothing is shown.
        for (i in activity.mTopicList.indices) {
            if (activity.mTopicList[i].paperQuestionList.id == mPaperQuestionItem.id) {
                //获取holder
                val recyclerTopic = requireView().findViewById<RecyclerView>(R.id.recycler_topic)
                val holder =
                    recyclerTopic.findViewHolderForAdapterPosition(i)
                if (holder is ExamViewHolder.ShortAnswerViewHolder) {//简答 维护一个 mUrls 集合
                    holder.mUrls.add(url)
                    holder.mPicAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    //-----------------------------------------------添加短文简答题快速返回的照片---------------------------------------
    private fun getAddPicRead(url: String) {
        // Adds the path to the nested short-answer holder for mSubQuestionsItem and refreshes its
        // adapter; unattached holders are skipped.
        for (i in activity.mTopicList.indices) {
            for (j in activity.mTopicList[i].paperQuestionList.examPaperSecondaryQuestionList.indices) {
                if (activity.mTopicList[i].paperQuestionList.examPaperSecondaryQuestionList[j].id == mSubQuestionsItem.id) {
                    //获取holder
                    val recyclerTopic = requireView().findViewById<RecyclerView>(R.id.recycler_topic)
                    val holder =
                        recyclerTopic.findViewHolderForAdapterPosition(i)
                    if (holder is ExamViewHolder.ReadingComprehensionViewHolder) {
                        val holder1 =
                            holder.recycleTopicExamReading.findViewHolderForAdapterPosition(j)
                        if (holder1 is ReadingExamViewHolder.ShortAnswerViewHolder) {
                            holder1.mUrls.add(url)
                            holder1.mReadingTopicSimpleAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    //-----------------------------------------------删除简答题单张照片---------------------------------------
    private fun getDeletePic(questionId: String, url: String) {
        // Removes the first equal URL only; the adapter is refreshed even when the URL was not
        // present.
        for (i in activity.mTopicList.indices) {
            if (activity.mTopicList[i].paperQuestionList.id == questionId) {
                //获取holder
                val recyclerTopic = requireView().findViewById<RecyclerView>(R.id.recycler_topic)
                val holder =
                    recyclerTopic.findViewHolderForAdapterPosition(i)
                if (holder is ExamViewHolder.ShortAnswerViewHolder) {//简答 维护一个 mUrls 集合
                    if (holder.mUrls.contains(url)) {
                        holder.mUrls.remove(url)
                    }
                    holder.mPicAdapter.notifyDataSetChanged()
                }
            }
        }
    }
    //-----------------------------------------------删除短文简答题单张照片---------------------------------------
    /*****
     * @param: examId 二级id
     */
    private fun getDeletePicRead(examId:String,url:String) {
        // Same two-level lookup as getReadPicSize, logging each compared id pair.
        for (i in activity.mTopicList.indices) {
            for (j in activity.mTopicList[i].paperQuestionList.examPaperSecondaryQuestionList.indices) {
                LogUtils.e(activity.mTopicList[i].paperQuestionList.examPaperSecondaryQuestionList[j].id)
                LogUtils.e(examId)
                if (activity.mTopicList[i].paperQuestionList.examPaperSecondaryQuestionList[j].id == (examId)) {
                    //获取holder
                    val recyclerTopic= requireView().findViewById<RecyclerView>(R.id.recycler_topic)
                    val holder =
                        recyclerTopic.findViewHolderForAdapterPosition(
                            i
                        )
                    if (holder is ExamViewHolder.ReadingComprehensionViewHolder) {
                        val holder1 =
                            holder.recycleTopicExamReading.findViewHolderForAdapterPosition(
                                j
                            )
                        if (holder1 is ReadingExamViewHolder.ShortAnswerViewHolder) {
                            if (holder1.mUrls.contains(url)) {
                                holder1.mUrls.remove(url)
                            }
                            holder1.mReadingTopicSimpleAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
    //-----------------------------------------------点击添加短文简答图片---------------------------------------
    /*****
     * @Param SubQuestionsItem 二级父目录
     */
    fun getReadShotPic(param: Bundle) {
        // Reads a SubQuestionsItem stored under "ReadingShortInfo" and keeps it, so the later
        // photo result is added to this sub-question.
        val mSubQuestionsItem = param.getSerializable("ReadingShortInfo") as SubQuestionsItem
        this.mSubQuestionsItem  = mSubQuestionsItem
        // The dialog's item 0 launches the camera; any other item opens the gallery.
        val mDialog = AlertDialog.Builder(context)
            .setItems(arrayOf("拍照", "相册")) { di, i ->
                if (i == 0) {
                    mPhotoUtils.intentToCamera()
                } else {
                    mPhotoUtils.intentToPick()
                }
            }.create()
        // Set before the size check, so later photo results take the reading path even when the
        // dialog is not shown.
        isRead = true
        // Caps photos at six: with 5 already attached the dialog shows, with 6 it does not.
        if (getReadPicSize(mSubQuestionsItem) < 6) {
            mDialog.show()
        }
    }

}
