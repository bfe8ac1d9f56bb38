/*
 * Binds each course chapter row: its title, a dot when any section is a task, and a header that
 * expands or collapses a nested section list drawn by CourseTableInfoAdapter. Expansion is kept on
 * each Chapter's isShowSections, so it survives rebinding, and autoOpened records the chapter ids
 * already opened for a last-watched section. Tapping a section posts a RefreshEvent. It then
 * either opens CoursePlayActivity with SectionDO copies, opens CourseStudyDetailsActivity, or
 * shows a toast, depending on isBought, type, and the section's video URL and audition values.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter.coursetable

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwangjr.rxbus.RxBus
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.event.GetPlayChapterEvent
import com.valmetec.zhuanshengben.common.event.RefreshEvent
import com.valmetec.zhuanshengben.common.event.ShowSectionEvent
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseTableBean
import com.valmetec.zhuanshengben.module.ui.home.view.course.CoursePlayActivity
import com.valmetec.zhuanshengben.module.ui.home.view.course.CourseStudyDetailsActivity

/**
 * isBought is tested against 1 and -1 as the unlocked cases, and type against 1 for direct
 * playback; autoOpened is shared by all rows of this adapter instance.
 */
class CourseTable3Adapter(var isBought: Int, var type: Int, var coursePackageId: Int, data: ArrayList<CourseDetailsBean.Chapter>, private val autoOpened: HashSet<Any?> = HashSet()) : BaseQuickAdapter<CourseDetailsBean.Chapter,BaseViewHolder>(R.layout.item_course_table_3,data) {
    override fun convert(helper: BaseViewHolder,item: CourseDetailsBean.Chapter) {
        val rl3 = helper.getView<RelativeLayout>(R.id.rl_switch)
        val imgSwitch = helper.getView<ImageView>(R.id.details_switch_img)
        val rv3 = helper.getView<RecyclerView>(R.id.rv_3)
        val viewPoint = helper.getView<View>(R.id.view_point)
        helper.setText(R.id.title_2_tv,item.chapterName)
        // Any section marked as last watched opens this chapter the first time it is bound. This only
        // ever sets the flag to true, and later binds keep the state the user left it in.
        for (data in item.sections.orEmpty()) {
            var isLastWatch = data.isLastWatch
            if (isLastWatch == null) continue
            if (data.isLastWatch == 1 && autoOpened.add(item.id)){
                item.isShowSections = true
            }
        }
        if (item.isShowSections){
            rv3.visibility = View.VISIBLE
            imgSwitch.setImageResource(R.mipmap.icon_arrow_up_gray)
        }else{
            rv3.visibility = View.GONE
            imgSwitch.setImageResource(R.mipmap.icon_arrow_down_gray)
        }
        // The listener is reset on every bind so that it captures the current item. It decides by
        // the list's actual visibility rather than the flag, and writes the flag back so a
        // recycled view restores the same state.
        rl3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (rv3.visibility == View.VISIBLE) {
                    item.isShowSections = false
                    rv3.visibility = View.GONE
                    imgSwitch.setImageResource(R.mipmap.icon_arrow_down_gray)
                } else {
                    item.isShowSections = true
                    // Only expanding posts an event; item.id!! throws if the chapter has no id.
                    RxBus.get().post(ShowSectionEvent(item.id!!))
                    rv3.visibility = View.VISIBLE
                    imgSwitch.setImageResource(R.mipmap.icon_arrow_up_gray)
                }
            }

        })
        // taskNum only acts as a flag: one task section among any number is enough to show the
        // dot.
        var taskNum = 0
        if (!item.sections.isNullOrEmpty())  {
            for (data in item.sections!!) {
                if (data.isTask) {
                    taskNum = 1
                }
            }
        }
        if (taskNum != 0) {
            viewPoint.visibility = View.VISIBLE
        } else {
            viewPoint.visibility = View.GONE
        }
        if (!item.sections.isNullOrEmpty()){
            // datas and ownData are built in the same order from item.sections, so a click
            // position indexes both; tapping the third row gives position 2, and ownData[2]
            // mirrors sections[2].
            var datas = ArrayList<CourseDetailsBean.Section>()
            var ownData = ArrayList<CourseTableBean.SectionDO>()
            datas.addAll(item.sections!!)
            for (data in item.sections!!) {
                var sectionDO = CourseTableBean.SectionDO()
                sectionDO.videoUrl = data.videoUrl
                sectionDO.id = data.id
                sectionDO.duration = data.duration
                sectionDO.currentDuration = data.currentDuration
                ownData.add(sectionDO)
            }
            // A new inner adapter and layout manager are made on every bind, from the chapter's
            // current sections.
            val adapter = CourseTableInfoAdapter(isBought, datas)
            rv3.setHasFixedSize(true)//固定大小
            rv3.isNestedScrollingEnabled = false
            rv3.layoutManager = LinearLayoutManager(rv3.context)
            rv3.adapter = adapter
            adapter.setOnItemClickListener(
                object : OnItemClickListener{
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View,
                                             position: Int) {
                        // RefreshEvent(1) goes out before any check, so it is posted even when the
                        // tap ends in a toast.
                        RxBus.get().post(RefreshEvent(1))
                        if ((isBought == 1 || isBought == -1)) {
                            if (!ownData[position].videoUrl.isNullOrEmpty()) {
                                if (type == 1) {
                                    // With -1, playback uses package id 0 and skips
                                    // GetPlayChapterEvent; with 1, the chapter id is posted first
                                    // and playback uses coursePackageId.
                                    if (isBought == -1) {
                                        CoursePlayActivity.newInstance(context, 0, position, ownData)
                                    } else {
                                        RxBus.get().post(GetPlayChapterEvent(item.id!!))
                                        CoursePlayActivity.newInstance(context, coursePackageId, position, ownData)
                                    }
                                } else {
                                    context.startActivity(Intent(context,CourseStudyDetailsActivity::class.java).putExtra("id",coursePackageId))
                                }
                            } else ToastUtil.showToast(context, "课程未上传，请稍后再试")
                        } else {
                            // Without a purchase, only sections with audition 1 can play, again
                            // with package id 0; the video URL is not checked on this path.
                            if (datas[position].audition != null && datas[position].audition == 1){
                                CoursePlayActivity.newInstance(context,0,position,ownData)
                            } else {
                                ToastUtil.showToast(context, "请先购买课程")
                            }
                        }
                    }
                })
        }

    }
}
