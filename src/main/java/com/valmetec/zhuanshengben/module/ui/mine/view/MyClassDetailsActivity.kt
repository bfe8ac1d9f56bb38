/*
 * Shows one live class, looked up by the "id" passed in the launching Intent. initData asks
 * MineViewModel for that class; the observer stores the result in mInfo and then fills the header
 * and builds the three tab pages, in that order. The header can also reveal a live-now strip;
 * tapping that strip posts the channel id found by setData on RxBus. Tapping the teacher icon
 * requests CALL_PHONE and, if granted, opens the dialer.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.hwangjr.rxbus.RxBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.HomePageAdapter
import com.valmetec.zhuanshengben.common.event.GoLiveEvent
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.databinding.ActivityClassDetailsBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.bean.LiveClassDetailsBean
import com.valmetec.zhuanshengben.module.ui.mine.view.myclass.ClassCourseFragment
import com.valmetec.zhuanshengben.module.ui.mine.view.myclass.ClassHomeWorkFragment
import com.valmetec.zhuanshengben.module.ui.mine.view.myclass.ClassResourceFragment
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

/**
 * @Description:   我的班级详情页
 */
class MyClassDetailsActivity: BaseLifeCycleActivity<MineViewModel, ActivityClassDetailsBinding>() {
    /**
     * Course id sent as liveCourseId; it stays 0 if the Intent has no extras.
     */
    private var mId = 0
    var mInfo=LiveClassDetailsBean()
    private var mLiveCourseChannelId=""
    private var titles =  ArrayList<String>()
    private var fragments = ArrayList<Fragment>()

    override fun initView() {
        intent.extras?.let { mId=it.getInt("id") }
        mViewBinding.title.tvTitle.text = ("班级详情")
        initListener()
    }

    override fun initData() {
        showLoading()
        val params=HashMap<String,Any>()
        params["liveCourseId"]=mId
        mViewModel.queryStudentLiveClassTask(params)
    }

    override fun initDataObserver() {
        // Runs on each new result, so mInfo, the header and the tabs are all rebuilt from the
        // latest data.
        mViewModel.mLiveClassDetailsInfo.observe(this){
            dismissLoading()
            mInfo=it.data
            setData()
            initTab()
        }
    }

    private fun initTab(){
        // Both lists are cleared first so that a second result replaces the three pages instead of
        // appending three more.
        fragments.clear()
        titles.clear()

        fragments.add(ClassCourseFragment.getInstance(1,mInfo))//班级课程
        // userId is force-unwrapped, so a result without it throws here before any tab is
        // attached.
        fragments.add(ClassHomeWorkFragment.getInstance(mInfo,mInfo.userId!!))//作业
        fragments.add(ClassResourceFragment.getInstance(mInfo))//配套资料

        titles.add("班级课程")
        titles.add("班级作业")
        titles.add("配套资料")

        mViewBinding.viewpager.adapter = HomePageAdapter(supportFragmentManager).apply { setData(fragments, titles) }
        mViewBinding.viewpager.currentItem = 0
        // With the limit equal to the page count (3), all three fragments stay alive while the
        // user switches tabs.
        mViewBinding.viewpager.offscreenPageLimit = titles.size
        // The tab strip is bound only after the ViewPager has its adapter, since it reads its
        // titles from that adapter.
        mViewBinding.slidingTabs.setViewPager(mViewBinding.viewpager)
    }

    private fun initListener(){
        mViewBinding.title.back.setOnClickListener { finish() }
        //拨打电话
        mViewBinding.callTeacherImg.setOnClickListener {
            val permission=RxPermissions(this)
            // The request emits true only when the permission is granted; the subscription is
            // handed to addSubscribe.
            addSubscribe(permission.request(Manifest.permission.CALL_PHONE).subscribe {
                if (it){
                    //申请权限成功
                    val intent= Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+mInfo.user?.userName))
                    startActivity(intent)
                }else{
                    showToast(this,"请先允许当前应用拨打电话权限")
                }
            })
        }
        mViewBinding.liveStateLl.setOnClickListener {
            // Sends whatever channel id setData last stored; if no live plan was found, the
            // initial value is sent.
            RxBus.get().post(GoLiveEvent(mLiveCourseChannelId))
        }
    }

    /**
     * Fills the header from mInfo; a courseName not in the when list leaves the icon image
     * unchanged.
     */
    private fun setData(){
        //班级名称
        mViewBinding.nameTv.text=mInfo.className
        //班级描述
        mViewBinding.desTv.text=mInfo.liveName
        //tip图标
        when(mInfo.courseName){
            "英语"->{mViewBinding.iconImg.setImageResource(R.mipmap.icon_class_ying)}
            "语文"->{mViewBinding.iconImg.setImageResource(R.mipmap.icon_class_yu)}
            "计算机"->{mViewBinding.iconImg.setImageResource(R.mipmap.icon_class_ji)}
            "高数一"->{mViewBinding.iconImg.setImageResource(R.mipmap.icon_class_shu1)}
            "高数二"->{mViewBinding.iconImg.setImageResource(R.mipmap.icon_class_shu2)}
            "高数三"->{mViewBinding.iconImg.setImageResource(R.mipmap.icon_class_shu3)}
        }
        //讲师
        mInfo.user.let {
            //讲师名称
            mViewBinding.jiangshiNameTv.text=it?.nickName
            //讲师头像
            GlideUtils.showImageView(this,R.mipmap.ic_photo,it?.avatar,mViewBinding.jiangshiImg)
        }
        //直播信息
        if (!mInfo.planData.isNullOrEmpty()){
            // Only the first plan with liveStatus 1 is used, and return ends setData there; if
            // none is live, the strip's visibility is not changed here.
            for (i in mInfo.planData!!){
                //1-直播中
                if (i.liveStatus==1){
                    //正在进行时
                    mLiveCourseChannelId=i.channelId!!
                    mViewBinding.liveStateLl.visibility=View.VISIBLE
                    mViewBinding.stateNameTv.text=i.planName
                    return
                }
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {}

}
