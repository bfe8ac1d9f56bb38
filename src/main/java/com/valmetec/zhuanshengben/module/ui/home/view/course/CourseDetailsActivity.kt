/*
 * Shows the details of one course package, looked up by the integer "id" extra, and lets the user
 * enroll or contact a teacher. initData asks HomeViewModel for the package. The mCourseDetailsInfo
 * observer then fills the price, validity, cover and type labels, and calls initTab to build the
 * tab pages from the same bean. Tapping the order button opens the order preview and sets
 * mOnResume, so onResume reloads the package once on return. Tapping the price area queries
 * banners, and the banner observer opens either a web page or an image screen.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.course

import android.Manifest
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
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
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.common.view.MyTitleView
import com.valmetec.zhuanshengben.databinding.ActivityCourseDetailsBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.bean.BannerBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.module.ui.mine.view.order.OrderPreviewActivity
import com.valmetec.zhuanshengben.module.ui.web.OnlyImgActivity
import com.valmetec.zhuanshengben.module.ui.web.allscreen.AllScreenH5UrlActivity
import io.reactivex.functions.Consumer

/**
 * 课程详情
 */
class CourseDetailsActivity:
	BaseLifeCycleActivity<HomeViewModel, ActivityCourseDetailsBinding>() {
	private var mSkipType = 0
	/**
	 * Package id from the "id" extra. It stays 0 when no extras arrive, and it is sent to
	 * getMealById, CourseTableFragment and OrderPreviewActivity.
	 */
	private var mId = 0
	private var mIsSetSwitchMeal = false
	/**
	 * Set only by an order tap that passes the debounce; onResume clears it, so returning from any
	 * other screen does not refetch.
	 */
	private var mOnResume = false// 从订单预览返回时重新加载
	// 标题
	private lateinit var myTitleView: MyTitleView
	// tab 标题
	private val titles = ArrayList<String>()
	/**
	 * Kept parallel to titles, so index i of one pairs with index i of the other; initTab clears
	 * and rebuilds both.
	 */
	private val fragments = ArrayList<Fragment>()
	/**
	 * Starts as an empty bean and is replaced on each details emission, so the share listener
	 * reads the latest mealName.
	 */
	private var mPackageInfo = CourseDetailsBean()
	// 广告信息
	private var mBanner3List = ArrayList<BannerBean.BannerBeanItem>()
	override fun initView() {
		val extras: Bundle? = intent.extras
		if (extras != null) {
			mSkipType = extras.getInt("type")
			mId = extras.getInt("id")
		}
		myTitleView =
			MyTitleView(findViewById(R.id.title))
		myTitleView.setTitleText("课程详情")
		myTitleView.setTitleLeftButton(this)
		initListener()
	}

	/**
	 * The loading shown here is dismissed by the mCourseDetailsInfo observer.
	 */
	override fun initData() {
		showLoading()
		mViewModel.getMealById(hashMapOf<String, Any>().apply {
			put("id", mId)
		})
	}

	override fun initDataObserver() {
		// Runs on every emission, including the reload triggered by onResume, so each view is set
		// again from the new bean.
		mViewModel.mCourseDetailsInfo.observe(this, { packageInfo ->
			dismissLoading()
			mPackageInfo = packageInfo
			//标题
			mViewBinding.titleTv.text = mPackageInfo.mealName
			// 价格
			if (mPackageInfo.presentPrice != null) {
				mViewBinding.priceTv.text = "￥" + mPackageInfo.presentPrice
				mViewBinding.submitOrderTv.text = "￥" + mPackageInfo.presentPrice + "  立即报名"
			} else {
				mViewBinding.priceTv.text = "免费"
			}
			// The original price shows only when present and different from the present price: 299
			// vs 199 shows "￥299" struck through, while 199 vs 199 hides it.
			if (mPackageInfo.originalPrice != null) {
				mViewBinding.originalPriceTv.text = "￥" + mPackageInfo.originalPrice
				mViewBinding.originalPriceTv.visibility = View.VISIBLE
				if (mPackageInfo.originalPrice == mPackageInfo.presentPrice) {
					mViewBinding.originalPriceTv.visibility = View.GONE
				}
			}
			// OR-ing keeps the view's other paint flags; this runs even when the view is hidden.
			mViewBinding.originalPriceTv.paint.flags =
				mViewBinding.originalPriceTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //删除线
			// 可购买有效期
			if (mPackageInfo.mealType == 2 ||
				mPackageInfo.mealType == 4
			) {
				// Validity text appears only for mealType 2 or 4 with a non-blank expiration; null
				// or blank hides it.
				if (mPackageInfo.purchaseExpirationTime != null
					&& mPackageInfo
						.purchaseExpirationTime!!
						.isNotBlank()
				) {
					mViewBinding.contentTv.visibility = View.VISIBLE
					mViewBinding.contentTv.text = "有效期：" +
							mPackageInfo.purchaseExpirationTime
				} else {
					mViewBinding.contentTv.visibility = View.GONE
				}
			} else {
				mViewBinding.contentTv.visibility = View.GONE
			}
			 //图片
			GlideUtils.showImageViewNoErrowImg(this,
				mPackageInfo.mealImage,
				mViewBinding.coverImg)
			// Only type 2 shows a lesson count, e.g. lessonNum 12 gives "12课时"; a type outside 1–4
			// leaves the previous label text.
			when (mPackageInfo.mealType) {
				1 -> {
					// 面授课
					mViewBinding.courseTypeTv.text = "线下面授课"
					mViewBinding.courseTimeNumTv.visibility = View.GONE
				}
				2 -> {
					// 录播课
					mViewBinding.courseTypeTv.text = "录播课"
					mViewBinding.courseTimeNumTv.visibility = View.VISIBLE
					mViewBinding.courseTimeNumTv.text =
						mPackageInfo.lessonNum.toString() + "课时"
				}
				3 -> {
					// 公开课
					mViewBinding.courseTypeTv.text = "公开课"
					mViewBinding.courseTimeNumTv.visibility = View.GONE
				}
				4 -> {
					// 直播课
					mViewBinding.courseTypeTv.text = "直播课"
					mViewBinding.courseTimeNumTv.visibility = View.GONE
				}
			}
			mViewBinding.courseTypeTv.visibility = View.VISIBLE
			mIsSetSwitchMeal = true
			// Tabs are built after the bean is stored, so the fragments receive the loaded data.
			initTab()// 初始化tab
		})
		// Dismisses the loading started by the price-area tap. The first banner's richText becomes
		// the URL of a full-screen web page; an empty list opens the image screen instead.
		mViewModel.mHomeBanner3Info.observe(this, { t ->
			dismissLoading()
			mBanner3List.clear()
			mBanner3List = t as ArrayList<BannerBean.BannerBeanItem>
			if (t.isNotEmpty()) {
				val intent = Intent(this@CourseDetailsActivity,
				AllScreenH5UrlActivity::class.java)
				intent.putExtra("title", "联系老师")
				intent.putExtra("type", 111)
				intent.putExtra("url", mBanner3List[0].richText)
				startActivity(intent)
			} else {
				startActivity(Intent(this@CourseDetailsActivity,
					OnlyImgActivity::class.java))
			}
		})
	}

	/**
	 * Non-face-to-face packages (mealType != 1) get three pages with the syllabus first;
	 * face-to-face packages get two. Titles are appended in the same order as the fragments.
	 */
	private fun initTab() {
		fragments.clear()
		titles.clear()
		when {
			mPackageInfo.mealType != 1 -> {
				// 非面授课
				fragments.add(
					CourseTableFragment.getInstance(
						0,
						mId, mPackageInfo
					)
				)
				fragments.add(
					CourseIntroduceFragment.getInstance(
						mPackageInfo.mealDetails ?: ""
					)
				)
				fragments.add(
					CourseTeacherIntroduceFragment.getInstance(
						mPackageInfo.teachers!! as ArrayList<CourseDetailsBean.Teacher>
					)
				)
				titles.add("课程大纲")
				titles.add("课程详情")
				titles.add("老师介绍")
			}
			else -> {
				fragments.add(
					CourseIntroduceFragment.getInstance(
						mPackageInfo.mealDetails ?: ""
					)
				)
				fragments.add(
					CourseTeacherIntroduceFragment.getInstance(
						mPackageInfo.teachers!! as ArrayList<CourseDetailsBean.Teacher>
					)
				)
				titles.add("课程详情")
				titles.add("老师介绍")
			}
		}
		// A fresh adapter on each call replaces the pages from a previous load.
		mViewBinding.viewpager.adapter = HomePageAdapter(
			supportFragmentManager).apply {
			setData(fragments, titles)
		}
		mViewBinding.viewpager.currentItem = 0
		// The limit equals the page count (3 or 2), so every page stays alive once created.
		mViewBinding.viewpager.offscreenPageLimit = titles.size
		mViewBinding.slidingTabs.setViewPager(mViewBinding.viewpager)
	}

	override fun requestFail(msgType: StateType, msg: String) {

	}

	private fun initListener() {
		// 立即下单
		mViewBinding.submitOrderTv
			.setOnClickListener(object: View.OnClickListener {
				// Held per listener instance, so the debounce applies only to this button.
				private var lastClick: Long = 0

				override fun onClick(v: View) {
					// lastClick updates even for ignored taps, so fast tapping keeps the button
					// blocked: with taps at 0, 1000 and 2000 ms, the first passes, while the
					// second and third (each 1000 ms after the previous) are ignored.
					val interval = System.currentTimeMillis() - lastClick
					lastClick = System.currentTimeMillis()
					if (interval < 1500) {
						return
					}
					// Set before launching so the return to this screen triggers a reload.
					mOnResume = true
					startActivity(Intent(this@CourseDetailsActivity,
						OrderPreviewActivity::class.java
					).apply {
						putExtra("id", mId)
					})
				}
			})
		// 联系老师
		mViewBinding.coursePriceTv
			.setOnClickListener {
				val params = hashMapOf<String, Any>()
				params["bannerType"] = 4
				// The loading is dismissed by the mHomeBanner3Info observer when the banners
				// arrive.
				showLoading()
				mViewModel.queryBanner3(params)
			}
	}

	// 分享
	private val shareBoardlistener = object : ShareBoardlistener {
		override fun onclick(snsPlatform: SnsPlatform,
		                     share_media: SHARE_MEDIA?) {
			// A null media means a custom board button; only the "umeng_sharebutton_custom"
			// keyword shows a toast.
			if (share_media == null) {
				if (snsPlatform.mKeyword
					== "umeng_sharebutton_custom"
				) {
					showToast(this@CourseDetailsActivity,
						"add button success")

				}
			} else {
				// Shares a web link with the app logo as thumbnail and the current package name as
				// title.
				val umImage = UMImage(this@CourseDetailsActivity,
					R.mipmap.icon_logo)
				val web = UMWeb(
					"http://www.app-vendor.example/downloadkaoyanApk.html")
				web.title = mPackageInfo.mealName
				web.setThumb(umImage)
				ShareAction(this@CourseDetailsActivity)
					.setPlatform(share_media)
					.withMedia(web)
					.share()
			}
		}
	}


	// 微信分享
	private fun sendWX() {
		val rxPermissions =
			RxPermissions(this)
		// The share board opens only after storage permission is granted; it lists WeChat and
		// Moments, and its clicks go to shareBoardlistener.
		rxPermissions.request(
			Manifest.permission.WRITE_EXTERNAL_STORAGE)
			.subscribe(object: Consumer<Boolean> {
				override fun accept(aBoolean: Boolean) {
					if (aBoolean) { // 同意
						ShareAction(this@CourseDetailsActivity)
							.setDisplayList(SHARE_MEDIA.WEIXIN,
								SHARE_MEDIA.WEIXIN_CIRCLE)
							.setShareboardclickCallback(shareBoardlistener)
							.open()
					} else { // 拒绝
						showToast(this@CourseDetailsActivity,
							"拒绝权限")
					}
				}
			})
	}

	override fun onActivityResult(requestCode: Int,
	                              resultCode: Int,
	                              data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Forwards the result so the share SDK receives results from the platform screens it
		// launched.
		UMShareAPI.get(this).onActivityResult(requestCode,
			resultCode, data)
	}

	override fun onResume() {
		super.onResume()
		if (mOnResume) {
			initData()
			// Cleared after the reload so later resumes do not fetch again.
			mOnResume = false
		}
	}
}
