/*
 * Lists the schools in schoolList in a full-width, centered dialog, headed by the major name and
 * code. The passed list backs both mList and the lazily built SchoolListAdapter. Tapping a row
 * opens CollegeDetailsActivity for that school, and the exit icon or an outside tap closes the
 * dialog.
 */
package com.valmetec.zhuanshengben.module.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.adapter.SchoolListAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.BKMajorBean
import com.valmetec.zhuanshengben.module.ui.home.view.hotcollege.introduce.CollegeDetailsActivity

/**
 * @describe 专科专业对应的学校列表弹窗
 */
class MajorSchoolDialog(
    var activity: Context,
    var schoolList: ArrayList<BKMajorBean.HotSchool>,
    val ZKMajorName: String,
    val ZKMajorCode: String
) : Dialog(activity, R.style.dialog_d) {
    /**
     * This is the same ArrayList object as schoolList, not a copy, so later changes the caller
     * makes to that list are seen here.
     */
    private var mList: ArrayList<BKMajorBean.HotSchool> = schoolList
    /**
     * The adapter is created on first access in initView, which runs after setContentView, and
     * takes mList as its data.
     */
    private val mAdapter: SchoolListAdapter by lazy { SchoolListAdapter(mList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_major_school)
        val window = window ?: throw NullPointerException()
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        // A MATCH_PARENT width makes the dialog span the window horizontally, while its height is
        // left to the style and layout.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        // The header reads, for example, "Nursing[520201]" for the name Nursing and the code
        // 520201.
        findViewById<TextView>(R.id.zk_major_tv).text = "$ZKMajorName[$ZKMajorCode]"
        findViewById<RecyclerView>(R.id.rv_list).apply {
            setHasFixedSize(true)
            // Nested scrolling is turned off, so the list does not pass scroll gestures on to a
            // scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // The clicked position indexes mList directly, which assumes the adapter shows mList in
        // the same order; only the school name is passed on to the detail screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, CollegeDetailsActivity::class.java)
            intent.putExtra("schoolName", mList[position].schoolName)//学校名字
            activity.startActivity(intent)
        }

        findViewById<ImageView>(R.id.im_exit).setOnClickListener {
            dismiss()
        }

    }


    interface OnClickConfirm {
        fun onClick(schoolName:String)
    }

    var mOnClickConfirm: OnClickConfirm? = null

    fun setOnClickConfirm(onClick: OnClickConfirm) {
        this.mOnClickConfirm = onClick

    }


}
