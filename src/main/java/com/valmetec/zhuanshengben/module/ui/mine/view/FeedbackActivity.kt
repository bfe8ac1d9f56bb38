/*
 * Collects a feedback report and submits it in two network steps. The report has one type chosen
 * from five tags, a text description and one to six images. Tapping commit validates the form,
 * shows a loading state and uploads the image files through the view model. When the image URL
 * arrives, its observer builds the feedback map and calls addFeedback; when that result arrives,
 * its observer shows a toast and closes the screen. The selected type id and the image path list
 * are shared by validation, upload and the image grid, which loadSystemImg rebuilds from scratch
 * after every add or delete.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.utils.picture.SelectPictureUtils
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.databinding.ActivityFeedbackBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.bean.CommonBean
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.zj.singclick.SingleClick

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class FeedbackActivity : BaseLifeCycleActivity<MineViewModel, ActivityFeedbackBinding>(),
    View.OnClickListener {

    /**
     * Id of the chosen feedback type; 0 means no type is selected, and checkInfo rejects that.
     */
    private var mSelectedTypeId = 0
    private val mFeedBackTypeList: ArrayList<CommonBean> = ArrayList()
    /**
     * Local paths of the picked images, taken from the picker's compressed results and shortened
     * by the grid's delete buttons.
     */
    private val pathResult: ArrayList<String> = ArrayList()

    override fun initView() {
        mViewBinding.title.tvTitle.text = getString(R.string.yijianfankui)
        mViewBinding.title.back.setOnClickListener { this.finish() }
        mViewBinding.commit.setOnClickListener(this)
        // Passing null at start makes the grid show only the add tile.
        loadSystemImg(null)
    }

    override fun initData() {
        mFeedBackTypeList.add(CommonBean(1, "系统问题"))
        mFeedBackTypeList.add(CommonBean(2, "功能建议"))
        mFeedBackTypeList.add(CommonBean(3, "课程内容"))
        mFeedBackTypeList.add(CommonBean(4, "外观问题"))
        mFeedBackTypeList.add(CommonBean(5, "其它"))
        setTagLabel(mViewBinding.tagFeedbackType, mFeedBackTypeList)
    }

    override fun initDataObserver() {
        // Runs only after the image upload returns, so the description and type id are read at
        // that moment rather than when commit was tapped.
        mViewModel.mImgUrl.observe(this) {
            val map: HashMap<String, Any> = HashMap()
            map["content"] = mViewBinding.contentEt.text.toString().trim()
            map["feedbackImg"] = it
            map["feedbackType"] = mSelectedTypeId
            mViewModel.addFeedback(map)
        }
        mViewModel.mAddFeedback.observe(this) {
            dismissLoading()
            showToast(this, "反馈成功")
            this.finish()
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        if (v!!.id == R.id.commit) {
            // Validation runs first, so no upload or loading state starts for an incomplete form.
            if (checkInfo()) uploadImgs()
        }
    }

    private fun checkInfo(): Boolean {
        if (mSelectedTypeId == 0) {
            showToast(this, "请选择反馈类型")
            return false
        }
        if (mViewBinding.contentEt.text.toString().isBlank()) {
            showToast(this, getString(R.string.qingshurutousumiaoshu))
            return false
        }
        if (pathResult.size == 0) {
            showToast(this, "请至少上传一张图片")
            return false
        }
        return true
    }

    private fun uploadImgs() {
        showLoading()
        val map: HashMap<String, RequestBody> = HashMap()
        for (index in pathResult.indices) {
            val file = File(pathResult[index])
            // The key carries the file name, prefixed with its index, so two paths with the same
            // file name still get distinct keys; without the index, the later file would overwrite
            // the earlier one in the HashMap. For example, index 0 with a.jpg gives files";
            // filename="0_a.jpg.
            map["files\"; filename=\"" + index + "_" + file.name] =
                RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
        }
        mViewModel.uploadImgArr(map)
    }

    private fun setTagLabel(labelView: TagFlowLayout, list: ArrayList<CommonBean>) {
        labelView.adapter = object : TagAdapter<CommonBean>(list) {
            override fun getView(parent: FlowLayout, position: Int, t: CommonBean?): View {
                return (LayoutInflater.from(labelView.context)
                    .inflate(R.layout.item_tag_feedback_type, parent, false) as TextView).apply {
                    text = t?.name
                }
            }
        }
        // With at most one selectable tag, the chosen type is always a single id.
        labelView.setMaxSelectCount(1)
        labelView.setOnTagClickListener { _, position, _ ->
            mSelectedTypeId = if (labelView.selectedList.contains(position)) list[position].id!! else 0
            true
        }
    }

    private fun loadSystemImg(pathResult: ArrayList<String>?) {
        // The whole grid is cleared and rebuilt, so the index captured by each delete button
        // matches the current list.
        if (mViewBinding.imgFlexbox.childCount > 0) mViewBinding.imgFlexbox.removeAllViews()
        var length = 0
        if (null != pathResult) {
            length = pathResult.size
            for (index in pathResult.indices) {
                LayoutInflater.from(this).inflate(R.layout.common_choose_img_item, null).also {
                    val img = it.findViewById<ImageView>(R.id.img)
                    val del = it.findViewById<ImageView>(R.id.del)
                    Glide.with(this).load(pathResult[index]).into(img)
                    // Deleting removes the captured index from the list passed in, then redraws
                    // the grid, which rebinds every button with fresh indexes.
                    del.setOnClickListener { _ ->
                        pathResult.removeAt(index)
                        loadSystemImg(pathResult)
                    }
                    mViewBinding.imgFlexbox.addView(it)
                }
            }
        }
        // With six images the add tile is inflated but never added, so no more images can be
        // picked; with four images it is shown and the picker is offered two more.
        LayoutInflater.from(this).inflate(R.layout.common_choose_img_add, null).also {
            // 选择图片
            if (6 == length) return
            val chooseImg = it.findViewById<RelativeLayout>(R.id.choose_img)
            mViewBinding.imgFlexbox.addView(it)
            chooseImg.setOnClickListener { _ ->
                // 权限检查
                this.addSubscribe(
                    RxPermissions(this).request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ).subscribe { granted ->
                        if (granted) {
                            // The parameter is null on the first render, which gives a limit of 6;
                            // after picks it is the path list, e.g. 4 paths leaves 2.
                            val maxSelectImgCount = 6 - (pathResult?.size ?: 0)
                            SelectPictureUtils.ChooseSystemPhotoNormal(
                                this,
                                maxSelectImgCount
                            )
                        }
                    }
                )
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled, read as a PictureSelector multi-select result; null data
        // or an empty selection leaves the grid as it is.
        when (requestCode) {
            1 -> {
                data?.let {
                    val selectList: List<LocalMedia> =
                        PictureSelector.obtainMultipleResult(data)
                    if (!selectList.isNullOrEmpty()) {
                        for (index in selectList.indices) {
                            // Compressed paths are appended, so new picks add to the earlier ones
                            // instead of replacing them.
                            pathResult.add(selectList[index].compressPath)
                        }
                        loadSystemImg(pathResult)
                    }
                }
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }
}
