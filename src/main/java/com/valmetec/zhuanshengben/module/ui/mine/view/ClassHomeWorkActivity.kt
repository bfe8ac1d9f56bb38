/*
 * Shows a live lesson's homework and lets the student submit pictures as the answer. The LivePlan
 * passed as "info" fills the screen at once, then initData reloads the details by id and the
 * observer replaces mInfo and redraws. Upload runs as a chain: permissions, then the system
 * picker, then onActivityResult builds a multipart map of the compressed images for uploadImgArr.
 * The mImgUrl value is then submitted as answerUrl, and a successful submit reloads the details.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.common.utils.picture.ImagePreviewUtils
import com.valmetec.zhuanshengben.common.utils.picture.SelectPictureUtils
import com.valmetec.zhuanshengben.databinding.ActivityClassHomeworkBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.adapter.HomeWorkListAdapter
import com.valmetec.zhuanshengben.module.ui.mine.bean.LivePlan
import com.valmetec.zhuanshengben.module.ui.mine.bean.StudentLivePlan
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 直播课节作业：作业内容、已提交的作业和老师批改，可上传作业图片
 */
class ClassHomeWorkActivity : BaseLifeCycleActivity<MineViewModel, ActivityClassHomeworkBinding>() {

    /**
     * Starts as an empty LivePlan. initView replaces it from the intent, and initData needs its id
     * to be set.
     */
    private var mInfo = LivePlan()
    private val mList = ArrayList<StudentLivePlan>()
    private val mAdapter by lazy { HomeWorkListAdapter(mList) }

    override fun initView() {
        // The extra under "info" must be a LivePlan. With no extras, the empty default stays.
        intent.extras?.let { mInfo = it.getSerializable("info") as LivePlan }
        with(mViewBinding) {
            title.tvTitle.text = "课后作业"
            title.back.setOnClickListener { finish() }
            rvList.layoutManager = LinearLayoutManager(this@ClassHomeWorkActivity)
            rvList.adapter = mAdapter
            //查看作业内容（图片）
            lookHomeworkTv.setOnClickListener {
                // taskUrl holds comma-separated image URLs; "a.jpg,b.jpg" opens a preview of two
                // images starting at the first.
                if (mInfo.taskUrl.isNullOrBlank()) ToastUtil.showToast(this@ClassHomeWorkActivity, "当前内容为空")
                else ImagePreviewUtils.largerView(this@ClassHomeWorkActivity, 0, mInfo.taskUrl!!.split(","))
            }
            //上传作业
            uploadTv.setOnClickListener {
                // The subscription is kept by the base class's addSubscribe. The picker opens only
                // when every requested permission is granted; a denial does nothing.
                addSubscribe(
                    RxPermissions(this@ClassHomeWorkActivity).request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ).subscribe { granted ->
                        if (granted) SelectPictureUtils.ChooseSystemPhotoNormal(this@ClassHomeWorkActivity, 9)
                    }
                )
            }
        }
        setInfo()
    }

    override fun initData() {
        mViewModel.getStudentClassWorkDetails(hashMapOf("livePlanId" to mInfo.id!!))
    }

    override fun initDataObserver() {
        mViewModel.mStudentClassWorkInfo.observe(this) {
            dismissLoading()
            // Only a 200 response with data replaces mInfo; otherwise the screen keeps showing the
            // previous info.
            if (it.code == 200 && it.data != null) {
                mInfo = it.data
                setInfo()
            }
        }
        //图片上传后提交作业
        mViewModel.mImgUrl.observe(this) {
            // The value from the upload step is sent as answerUrl together with the lesson's id.
            mViewModel.submitStudentLivePlan(hashMapOf("livePlanId" to mInfo.id!!, "answerUrl" to it))
        }
        mViewModel.mUploadClassWorkInfo.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                ToastUtil.showToast(this, "作业提交成功")
                // Reloads the details so the new submission appears in the list.
                initData()
            }
        }
    }

    private fun setInfo() {
        with(mViewBinding) {
            nameTv.text = mInfo.taskTitle
            timeTv.text = mInfo.taskTime
            // taskStatus 0 is awaiting marking, 1 is done and 2 needs revising; any other value,
            // null included, shows not done.
            stateTv.text = when (mInfo.taskStatus) {
                0 -> "待批改"
                1 -> "已完成"
                2 -> "待修改"
                else -> "未完成"
            }
            mList.clear()
            mList.addAll(mInfo.studentLivePlans ?: emptyList())
            mAdapter.notifyDataSetChanged()
            // The no-homework notice shows only when there are no submissions.
            noWorkTv.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with result data is handled; a cancelled pick that returns no data
        // is ignored.
        if (requestCode == 1 && data != null) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList.isNullOrEmpty()) return
            showLoading()
            val map = HashMap<String, RequestBody>()
            selectList.forEachIndexed { i, media ->
                val file = File(media.compressPath)
                // The key carries the part name files plus a filename of index_name, such as
                // 0_a.jpg for the first picture. The index keeps map keys distinct when two picked
                // files share a name.
                map["files\"; filename=\"${i}_${file.name}"] = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            }
            mViewModel.uploadImgArr(map)
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
