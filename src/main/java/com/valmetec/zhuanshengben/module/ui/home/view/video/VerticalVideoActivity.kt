/*
 * Hosts one VerticalVideoFragment in the R.id.fragment container and hands it the video list and
 * start position. Both come from the intent extras that newInstance puts. The container is pushed
 * below the status bar, and on each initView any fragment already in it is removed before a new
 * one is added.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.video

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.valmetec.zhuanshengben.module.ui.home.bean.VideoListInfo
import com.taldabex.examination.utils.ThirdUtils

class VerticalVideoActivity : BaseMVCActivity() {

    /**
     * 播放位置
     */
    private var mPosition = 0

    private lateinit var mVerticalVideoFragment: VerticalVideoFragment

    private var mFragment = ArrayList<Fragment>()
    private var mVideoListInfo = ArrayList<VideoListInfo>()

    override fun layoutId(): Int {
        return R.layout.activity_help_choose_course_list
    }

    override fun initView() {
        mPosition = intent.getIntExtra("position", 0)
        // The cast is unchecked; the extra must be the ArrayList put by newInstance.
        mVideoListInfo = intent.getSerializableExtra("list") as ArrayList<VideoListInfo>
        mBaseLayout.visibility = View.GONE
        // Gives the container a top margin equal to the status bar height, so the content starts
        // below the status bar.
        ThirdUtils.addMarginTopEqualStatusBarHeight(findViewById<FrameLayout>(R.id.fragment))
        // A restored fragment has lost its list (getInstance keeps it in fields), so it is removed
        // and a new one added.
        supportFragmentManager.findFragmentById(R.id.fragment)?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        mVerticalVideoFragment = VerticalVideoFragment.getInstance(mVideoListInfo,mPosition)
        // commitAllowingStateLoss lets the add go through even after state has been saved, but the
        // add is then lost if the activity is restored.
        supportFragmentManager.beginTransaction().add(R.id.fragment,mVerticalVideoFragment).show(mVerticalVideoFragment).commitAllowingStateLoss()

    }

    override fun start() {

    }

    override fun initData() {

    }

    companion object {
        /**
         * Uses the same extras as VerticalVideo1Activity.newInstance: "position" and the list
         * under "list".
         */
        fun newInstance(context: Context, position : Int,videoList : ArrayList<VideoListInfo>) {
            val intent = Intent(context,VerticalVideoActivity::class.java)
            intent.putExtra("position",position)
            intent.putExtra("list",videoList)
            context.startActivity(intent)
        }
    }
}
