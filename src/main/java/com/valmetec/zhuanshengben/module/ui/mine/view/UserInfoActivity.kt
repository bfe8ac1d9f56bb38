/*
 * Shows the signed-in user's profile and lets the user edit age, gender and avatar on this screen,
 * while nickname and phone are edited on separate screens. initView sets up the gender picker, the
 * title bar and the row clicks. initData asks the view model for the user info, and the observers
 * fill the views and cache the bean in mUserInfo for later clicks. Each edit made on this screen
 * sends a one-key map to editUserInfo. For the avatar, the flow is: permissions, then picture
 * selection, then onActivityResult uploads the file, then the mPhotoImgUrl observer saves it as
 * headUrl.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.codbking.widget.DatePickDialog
import com.codbking.widget.OnSureLisener
import com.codbking.widget.bean.DateType
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData
import com.lljjcoder.citywheel.CustomConfig
import com.lljjcoder.style.citycustome.CustomCityPicker
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.bean.UserInfoBean
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.utils.AppUtils
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.common.utils.picture.SelectPictureUtils
import com.valmetec.zhuanshengben.common.view.MyTitleView
import com.valmetec.zhuanshengben.databinding.ActivityUserInfoBinding
import com.valmetec.zhuanshengben.model.network.dismissKeyboard
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

import java.io.File
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserInfoActivity : BaseLifeCycleActivity<MineViewModel, ActivityUserInfoBinding>(), View.OnClickListener {
    /**
     * Built once in initPicker. It holds the two gender entries and is handed to mMajorPicker.
     */
    private var config: CustomConfig? = null
    /**
     * Set just before the nickname editor opens, so that the next onResume reloads the profile
     * once. onResume clears it straight away.
     */
    private var mIsResume = false
    private var myTitleView: MyTitleView? = null
    /**
     * Holds the last age computed from the chosen birth date. The same string is sent to the
     * server and shown.
     */
    private var mAge = ""//年龄
    /**
     * Created when the field is initialised, with the activity as context. Despite its city-picker
     * type, it only ever shows a single wheel with the gender entries.
     */
    private val mMajorPicker = CustomCityPicker(this)

    /**
     * Replaced on each user-info emission. The nickname and phone clicks read their current values
     * from here.
     */
    private var mUserInfo:UserInfoBean=UserInfoBean()

    /**
     * initPicker runs first, so the picker's config is in place before any row can be clicked.
     */
    override fun initView() {
        initPicker()
        initToolBar()
        setListener()
    }

    /**
     * 初始化监听事件
     */
    private fun setListener() {
        // All five rows share this activity's onClick, which dispatches on the view id.
        mViewBinding.userImgLay.setOnClickListener(this)
        mViewBinding.nickNameLay.setOnClickListener(this)
        mViewBinding.ageLay.setOnClickListener(this)
        mViewBinding.sexLay.setOnClickListener(this)
        mViewBinding.phoneNumLay.setOnClickListener(this)
    }

    private fun initToolBar() {
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView?.apply {
            setTitleText("我的资料")
            setTitleLeftButton(this@UserInfoActivity)
        }
    }

    override fun initData() {
        mViewModel.getUserInfo()
    }

    override fun initDataObserver() {
        // Each emission overwrites the cached bean and rewrites every field. A null or blank text
        // field shows the placeholder instead.
        mViewModel.mUserInfo.observe(this, Observer {
            mUserInfo=it
            if (it.nickName.isNullOrBlank()){
                mViewBinding.nickName.text = "暂无"
            }else{
                mViewBinding.nickName.text = it.nickName
            }
            if (it.realName.isNullOrBlank()){
                mViewBinding.realName.text = "暂无"
            }else{
                mViewBinding.realName.text = it.realName
            }
            mViewBinding.personalProfileTv.text = it.id.toString()
            // A gender of 0 shows female, any other non-null value shows male, and null shows the
            // selection prompt.
            it.gender?.let {
                when (it) {
                    0 -> {
                        mViewBinding.sexTv.text = "女"
                    }
                    else -> {
                        mViewBinding.sexTv.text = "男"
                    }
                }
            }?:let {
                mViewBinding.sexTv.text = "请选择性别"
            }
            // Keeps the first three characters and everything from index 8 onward, e.g.
            // 13812345678 becomes 138****678.
            mViewBinding.phoneNumName.text = "${it.phone?.substring(0, 3)}****${it.phone?.substring(8, it.phone?.length!!)}"
            if (it.idCard.isNullOrBlank()){
                mViewBinding.idCardName.text = "暂无"
            }else{
                mViewBinding.idCardName.text = it.idCard
            }
            if (it.schoolName.isNullOrBlank()){
                mViewBinding.schoolNameName.text = "暂无"
            }else{
                mViewBinding.schoolNameName.text = it.schoolName
            }
            if (it.grade.isNullOrBlank()){
                mViewBinding.gradeName.text = "暂无"
            }else{
                mViewBinding.gradeName.text = it.grade
            }
            if (it.major.isNullOrBlank()){
                mViewBinding.majorName.text = "暂无"
            }else{
                mViewBinding.majorName.text = it.major
            }
            GlideUtils.showImageView(this, R.mipmap.ic_photo, it.headUrl, mViewBinding.userImg)
        })
        // The result only triggers a toast, because the caller has already updated the visible
        // text itself.
        mViewModel.mEditUserInfo.observe(this, Observer {
            ToastUtil.showToast(this, "修改成功")
        })
        // The upload returns the image URL. The observer saves it as headUrl and shows it at once,
        // without fetching the profile again.
        mViewModel.mPhotoImgUrl.observe(this, Observer {
            val map = HashMap<String, Any>()
            map["headUrl"] = it.toString()
            mViewModel.editUserInfo(map)
            GlideUtils.showImageView(this, R.mipmap.ic_photo, it.toString(), mViewBinding.userImg)
        })
    }

    override fun onClick(p0: View?) {
        when (p0!!.id) {
            R.id.age_lay -> {//设置年龄
                showDatePickDialog(mViewBinding.ageTv)
            }
            R.id.nick_name_lay -> {//设置昵称
                // Opens the editor with type 1 and the current nickname. The flag makes the return
                // to this screen reload the profile.
                mIsResume = true
                val bundle = Bundle()
                bundle.putInt("type", 1)
                bundle.putString("text", mUserInfo.nickName)
                startActivity(Intent(this, UserInfoEditActivity::class.java).putExtras(bundle))
            }
            // Passes the current phone under "num". No reload flag is set here, so returning from
            // this screen does not refetch.
            R.id.phone_num_lay -> {//手机号

                startActivity(Intent(this, EditPhoneNumActivity::class.java).apply {
                    putExtra("num", mUserInfo.phone)
                })
            }
            R.id.sex_lay -> {//性别
                // Hides the keyboard before the wheel opens so it is not covered.
                dismissKeyboard(this)
                mMajorPicker.showCityPicker()
            }
            R.id.user_img_lay -> {//更换头像
                // The picture picker opens only if all three permissions are granted; a denial
                // does nothing. The subscription is registered through addSubscribe.
                addSubscribe(RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe { granted ->
                            if (granted) {
                                SelectPictureUtils.cropCirclePicture(this)
                            }
                        }
                )
            }
        }
    }

    /**
     * 初始化选择器
     */
    private fun initPicker() {
        config = CustomConfig.Builder()
                .title("请选择性别")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#E32C44")
                .cancelTextColor("#9BA0A7")
                .visibleItemsCount(5)
                .provinceCyclic(false)//省份滚轮是否可以循环滚动
                .cityCyclic(false)//城市滚轮是否可以循环滚动
                .districtCyclic(false)
                .setCityWheelType(CustomConfig.WheelType.PRO)//显示类
                .build()
        // The province wheel carries the gender entries. The chosen entry's name is shown, and its
        // id ("0" or "1") is sent as gender.
        mMajorPicker.setOnCustomCityPickerItemClickListener(object : OnCustomCityPickerItemClickListener() {
            override fun onSelected(province: CustomCityData?, city: CustomCityData?, district: CustomCityData?) {
                mViewBinding.sexTv.text = province!!.name.trim()
                val map = HashMap<String, Any>()
                map["gender"] = province.id
                mViewModel.editUserInfo(map)
                super.onSelected(province, city, district)
            }
        })
        // These ids match the observer's mapping, where 0 shows female and 1 shows male.
        var sexList = ArrayList<CustomCityData>()
        sexList.add(CustomCityData("0", "女"))
        sexList.add(CustomCityData("1", "男"))
        config?.setCityDataList(sexList)
        mMajorPicker.setCustomConfig(config)
    }

    /**
     * 显示日期
     *
     */
    private fun showDatePickDialog(timeTv: TextView) {
        // Lets the user pick a full year-month-day date within a 100-year range.
        val dialog = DatePickDialog(this)
        dialog.setYearLimt(100)
        dialog.setTitle("请选择出生日期")
        dialog.setType(DateType.TYPE_YMD)
        dialog.setMessageFormat("yyyy-MM-dd")
        dialog.setOnChangeLisener(null)
        dialog.setOnSureLisener(object : OnSureLisener {
            @SuppressLint("SetTextI18n")
            override fun onSure(date: Date) {
                // A negative age from getAge means the chosen date is in the future. That case
                // only shows a toast and sends nothing.
                if (AppUtils.getAge(this@UserInfoActivity, date) < 0) {
                    ToastUtil.showToast(this@UserInfoActivity, "选择的出生日期不能超过当前时间！")
                } else {
                    // getAge is called again here. The field shows the age, not the birth date,
                    // and the age is sent as a string under "age".
                    mAge = AppUtils.getAge(this@UserInfoActivity, date).toString()
                    val map = HashMap<String, Any>()
                    map["age"] = mAge
                    mViewModel.editUserInfo(map)
                    timeTv.text = "$mAge"
                }
            }
        })
        dialog.show()
    }

    /**
     * Refetches only when mIsResume is set, so an ordinary return to this screen does not trigger
     * a request.
     */
    override fun onResume() {
        super.onResume()
        if (mIsResume) {
            mIsResume = false
            initData()
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 0x01 that carry data are handled. The first item's
        // cutPath file is uploaded as image/jpeg under the form field "file". Any exception is
        // printed and swallowed, which leaves the avatar unchanged.
        if (requestCode == 0x01 && data != null) {
            try {
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (!selectList.isNullOrEmpty()){
                    val media = selectList[0]
                    val file = File(media.cutPath)
                    val requestFile = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
                    val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
                    mViewModel.uploadPhotoImg(part)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
