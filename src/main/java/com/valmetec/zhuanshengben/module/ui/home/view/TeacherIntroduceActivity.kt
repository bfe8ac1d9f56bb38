/*
 * Shows one teacher's profile from a TeacherDO passed in the launch extras, with two tabs that
 * each get the same id. initView reads the extras first, because setData fills the header from
 * mTeacherInfo and initTab hands mId to both fragments. The base layout is hidden, and the
 * layout's title_rl row is pushed down by the status-bar height.
 */
package com.valmetec.zhuanshengben.module.ui.home.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.valmetec.zhuanshengben.common.HomePageAdapter
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.module.ui.home.bean.CoursePackageInfoBean
import com.valmetec.zhuanshengben.module.ui.home.view.course.CourseEvaluateFragment
import com.valmetec.zhuanshengben.module.ui.home.view.teacher.TeacherCourseFragment

/**
 * Description:老师介绍页
 *
 */
class TeacherIntroduceActivity : BaseMVCActivity() {
    override fun initView() {
        mBaseLayout.visibility = View.GONE
        // The cast requires title_rl to sit in a ConstraintLayout; the margin is changed and the
        // params are then written back so the view picks them up.
        val topParams = findViewById<RelativeLayout>(R.id.title_rl).layoutParams as ConstraintLayout.LayoutParams
        topParams.topMargin = QMUIStatusBarHelper.getStatusbarHeight(this)
        findViewById<RelativeLayout>(R.id.title_rl).layoutParams = topParams

        intent.extras?.apply {
            mId = getInt("id")
            // When extras exist they must hold a teacherInfo of this type, since the cast does not
            // accept null; with no extras the empty TeacherDO and id 0 stay.
            mTeacherInfo = getSerializable("teacherInfo") as CoursePackageInfoBean.TeacherDO
        }
        setData()
        initTab()
        setListener()
    }

    override fun initData() {
        findViewById<QMUIRadiusImageView>(R.id.photo_img).setImageResource(R.mipmap.trash_bg)
    }

    override fun start() {}

    override fun layoutId(): Int = R.layout.activity_teacher_introduce

    private var mTeacherInfo: CoursePackageInfoBean.TeacherDO = CoursePackageInfoBean.TeacherDO()
    private var mId=0
    private fun setListener() {
        findViewById<ImageView>(R.id.back_img).setOnClickListener {
            finish()
        }
    }

    private fun setData() {
        // Each text view is only overwritten when its field is non-null, so missing fields keep
        // the layout's text; the photo is always handed to GlideUtils with a placeholder.
        if (null != mTeacherInfo.teacherName) findViewById<TextView>(R.id.teacher_name_tv).text = mTeacherInfo.teacherName
        if (null != mTeacherInfo.teacherIdentity) findViewById<TextView>(R.id.teacher_des_tv).text = mTeacherInfo.teacherIdentity
        if (null != mTeacherInfo.content) findViewById<TextView>(R.id.teacher_introduce_tv).text = mTeacherInfo.content
        GlideUtils.showImageView(this, R.mipmap.ic_placeholder_2_1, mTeacherInfo.headUrl, findViewById<QMUIRadiusImageView>(R.id.photo_img))
    }

    private val titles = ArrayList<String>()
    private val fragments: ArrayList<Fragment> = ArrayList()
    private fun initTab() {
        fragments.add(TeacherCourseFragment.getInstance(mId))//在授课程
        fragments.add(CourseEvaluateFragment.getInstance(mId))//教师评价

        titles.add("在授课程")
        titles.add("教师评价")

        // fragments and titles are matched by index, so tab i shows the page at fragments[i] under
        // titles[i].
        findViewById<ViewPager>(R.id.viewpager).adapter = HomePageAdapter(supportFragmentManager).apply {
            setData(fragments, titles)
        }
        findViewById<ViewPager>(R.id.viewpager).currentItem = 0
        // With a limit equal to the tab count, here 2, both pages are kept alive when switching
        // tabs.
        findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = titles.size
        findViewById<SlidingTabLayout>(R.id.sliding_tabs).setViewPager(findViewById<ViewPager>(R.id.viewpager))
    }
}
