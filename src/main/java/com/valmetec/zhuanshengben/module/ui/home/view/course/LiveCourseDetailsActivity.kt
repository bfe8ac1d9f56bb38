/*
 * Shows the details of one course package. The id comes from the launching intent, the package is
 * requested from HomeViewModel by that id, and the LiveData result fills the price, cover,
 * validity and course-type views, then rebuilds a two-page ViewPager. Clicking the contact view
 * loads banners of type 4 and opens either a full-screen web page built from the first banner or
 * an image screen. Leaving for the order preview sets mOnResume, so the package is requested again
 * once when this screen resumes.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.course

import android.Manifest
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.plv.livescenes.feature.login.IPLVSceneLoginManager
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.HomePageAdapter
import com.valmetec.zhuanshengben.common.utils.setSafeListener
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.common.view.MyTitleView
import com.valmetec.zhuanshengben.databinding.ActivityLiveCourseDetailsBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.bean.BannerBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean
import com.valmetec.zhuanshengben.module.ui.home.view.course.live.LiveCourseTableFragment
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.module.ui.mine.view.order.OrderPreviewActivity
import com.valmetec.zhuanshengben.module.ui.web.OnlyImgActivity
import com.valmetec.zhuanshengben.module.ui.web.allscreen.AllScreenH5UrlActivity
import io.reactivex.functions.Consumer

class LiveCourseDetailsActivity :BaseLifeCycleActivity<HomeViewModel,ActivityLiveCourseDetailsBinding>(){

    private var loginManager: IPLVSceneLoginManager?=null
    /**
     * Package id from the extra "id", or 0 when the extra is missing. It is sent as "id" to
     * getMealById and passed on unchanged to OrderPreviewActivity.
     */
    var mId:Int=0
    private var mSkipType:Int=0
    /**
     * One-shot reload flag: the order button sets it and onResume clears it after calling
     * initData, so later resumes do not reload.
     */
    var mOnResume=false
    private var myTitleView: MyTitleView?=null
    private val titles=ArrayList<String>()//标题数组
    private val fragments=ArrayList<androidx.fragment.app.Fragment>()//Fragment数组
    /**
     * Replaced on every mCourseDetailsInfo emission. initTab hands this same object to the
     * schedule fragment.
     */
    private var mPackageInfo=CourseDetailsBean()///课程信息
    private var mIsSetSwitchMeal=false
    private var mBanner3List=ArrayList<BannerBean.BannerBeanItem>()


    override fun initView() {
        // With no extras bundle, mSkipType and mId both keep their default of 0.
        intent.extras?.let {
            mSkipType=it.getInt("type")
            mId=it.getInt("id")

        }

        myTitleView= MyTitleView(findViewById(R.id.title))
        myTitleView!!.setTitleText("课程详情")
        myTitleView!!.setTitleLeftButton(this)
        initListener()
    }

    override fun initData() {
        // The loading indicator shown here is dismissed by whichever observer fires next.
        showLoading()
        val params=HashMap<String,Any>()
        params["id"]=mId
        mViewModel.getMealById(params)
    }

    override fun initDataObserver() {
        mViewModel.mCourseDetailsInfo.observe(this, androidx.lifecycle.Observer {
            dismissLoading()
            // Every emission redraws every view below from scratch, so a reload after returning
            // from the order preview also rebuilds the tabs.
            mPackageInfo=it

            mViewBinding.titleTv.text=mPackageInfo.mealName

            // A null presentPrice shows "免费" and leaves submitOrderTv with its layout text. For
            // example, presentPrice 199 gives "￥199" and "￥199  立即报名".
            if (mPackageInfo.presentPrice!=null){
                mViewBinding.priceTv.text="￥"+mPackageInfo.presentPrice!!
                mViewBinding.submitOrderTv.text="￥"+mPackageInfo.presentPrice!!+"  立即报名"
            }else{
                mViewBinding.priceTv.text="免费"
            }

            // The original price is shown only when it is non-null and differs from the present
            // price. For example, 299 against 199 is shown struck through, while 199 against 199
            // is hidden. When originalPrice is null, the visibility is left as it was.
            if (mPackageInfo.originalPrice!=null) {
                mViewBinding.originalPriceTv.text = "￥" + mPackageInfo.originalPrice!!
                mViewBinding.originalPriceTv.visibility=View.VISIBLE
                if (mPackageInfo.originalPrice==mPackageInfo.presentPrice){
                    mViewBinding.originalPriceTv.visibility=View.GONE
                }
            }
            // Adding the strike-through bit with OR leaves the other paint flags unchanged, and
            // repeating it on each emission has no further effect.
            mViewBinding.originalPriceTv.paint.flags=mViewBinding.originalPriceTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG//中划线
            if (!mPackageInfo.mealImage.isNullOrBlank()){
                GlideUtils.showImageViewNoErrowImg(this,mPackageInfo.mealImage, mViewBinding.coverImg)
            }
           // The validity line appears only for types 2 and 4, and only when an expiration text is
           // present. Every other type hides it.
           if (mPackageInfo.mealType==2||mPackageInfo.mealType==4){
               if(!mPackageInfo.purchaseExpirationTime.isNullOrBlank()){
                   mViewBinding.contentTv.visibility=View.VISIBLE
                   mViewBinding.contentTv.text="有效期："+mPackageInfo.purchaseExpirationTime
               }else{
                   mViewBinding.contentTv.visibility=View.GONE
               }
           }else{
               mViewBinding.contentTv.visibility=View.GONE
           }
            // A mealType outside 1–4 leaves courseTypeTv with its previous text and
            // courseTimeNumTv with its previous visibility, but the next statement still shows
            // courseTypeTv.
            if(mPackageInfo.mealType==1){//1,"线下面授课"
                mViewBinding.courseTypeTv.text="线下面授课"
                mViewBinding.courseTimeNumTv.visibility=View.GONE
            }else if(mPackageInfo.mealType==2){//2,"录播课"
                mViewBinding.courseTypeTv.text="录播课"
                mViewBinding.courseTimeNumTv.visibility=View.VISIBLE
                mViewBinding.courseTimeNumTv.text=mPackageInfo.lessonNum.toString()+"课时"
            }else if(mPackageInfo.mealType==3){//3,"公开课"
                mViewBinding.courseTypeTv.text="公开课"
                mViewBinding.courseTimeNumTv.visibility=View.GONE
            }else if(mPackageInfo.mealType==4){//4,"直播课"
                mViewBinding.courseTypeTv.text="直播课"
                mViewBinding.courseTimeNumTv.visibility=View.GONE
            }
            mViewBinding.courseTypeTv.visibility=View.VISIBLE

            mIsSetSwitchMeal=true
            initTab()
        })

        // Runs after the contact click's queryBanner3 call and dismisses the loading indicator
        // that click showed.
        mViewModel.mHomeBanner3Info.observe(this, androidx.lifecycle.Observer {
            dismissLoading()
            mBanner3List.clear()
            // The new list replaces the field, so the clear above only empties the previous list
            // object.
            mBanner3List=it as ArrayList<BannerBean.BannerBeanItem>
            // A non-empty list opens the web screen with the first item's richText as "url" and
            // type 111. An empty list falls back to OnlyImgActivity.
            if(!mBanner3List.isNullOrEmpty()){
                var intent= Intent(this,AllScreenH5UrlActivity::class.java)
                intent.putExtra("title","联系老师")
                intent.putExtra("type",111)
                intent.putExtra("url",mBanner3List[0].richText)
                startActivity(intent)
            }else{//跳转到二维码界面
                startActivity(Intent(this, OnlyImgActivity::class.java))
            }
        })
    }

    //设置Tab
    private fun initTab() {
        // The lists are cleared so that each rebuild starts from exactly two pages instead of
        // adding to earlier ones. fragments and titles are matched by index, so their add order
        // must stay in step.
        fragments.clear()//清缓存
        titles.clear()

        // The schedule page receives the purchase status together with the whole package.
        fragments.add(LiveCourseTableFragment.getInstance(mPackageInfo.alreadyBought,mPackageInfo))
        // A missing mealDetails is passed on as an empty text.
        fragments.add(CourseIntroduceFragment.getInstance(mPackageInfo.mealDetails ?: ""))

        titles.add("课程安排")
        titles.add("课程详情")
        // A new adapter is built on supportFragmentManager on every call, holding the freshly
        // created fragments.
        mViewBinding.viewpager.adapter=
            HomePageAdapter(supportFragmentManager)
                .apply {
                    setData(fragments,titles)
                }
        mViewBinding.viewpager.currentItem=0
        // With a limit equal to the page count (2), both pages stay alive while swiping between
        // them.
        mViewBinding.viewpager.offscreenPageLimit = titles.size
        // The tabs are bound only after the adapter is set, so they take their labels from the
        // titles just added.
        mViewBinding.slidingTabs.setViewPager(mViewBinding.viewpager)
    }

    private fun initListener(){
        // Sends bannerType 4 to queryBanner3. The screen it opens is chosen in the
        // mHomeBanner3Info observer.
        mViewBinding.coursePriceTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {//联系老师
                val params=HashMap<String,Any>()
                params["bannerType"]=4
                showLoading()
                mViewModel.queryBanner3(params)
            }
        })

        mViewBinding.submitOrderTv.setSafeListener {
            // Set before leaving so that onResume reloads the package when the user comes back,
            // for example after a purchase.
            mOnResume = true
            startActivity(Intent(this, OrderPreviewActivity::class.java).apply {
                putExtra("id", mId)
            })
        }
    }


    private fun sendWX() {
        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(object :Consumer<Boolean?>{
                override fun accept(t: Boolean?) {
                    if (t!!) {
                        ShareAction(this@LiveCourseDetailsActivity)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setShareboardclickCallback(shareBoardlistener)
                            .open()
                    } else showToast(this@LiveCourseDetailsActivity,"拒绝权限")
                }
            })


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the Umeng share API, which needs them to finish
        // third-party share flows started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }


    private val shareBoardlistener = object : ShareBoardlistener {
        override fun onclick(snsPlatform: SnsPlatform, share_media: SHARE_MEDIA?) {
            if (share_media == null) {
                if (snsPlatform.mKeyword == "umeng_sharebutton_custom") {
                    showToast(this@LiveCourseDetailsActivity,"add button success")
                }
            } else {
                val image=UMImage(this@LiveCourseDetailsActivity,R.mipmap.icon_logo)
                val web = UMWeb("http://www.xiaodoucloud.com/downloadkaoyanApk.html")
                web.title = mPackageInfo.mealName
                web.thumb = image
                ShareAction(this@LiveCourseDetailsActivity).setPlatform(share_media).withMedia(web).share()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads only when mOnResume is true. The first resume after creation does not call
        // initData here.
        if (mOnResume){
            //回来刷新
            initData()
            mOnResume=false
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {


    }


}
