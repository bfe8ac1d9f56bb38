/*
 * Lets the user pick up to six images as refund proof, upload them, and submit the returned image
 * URL against the refund record. Picked paths live in mImgUri and are redrawn by loadSystemImg.
 * The confirm button checks the id and images, then uploadImgs posts the images through
 * mViewModel. The uploaded URL arrives in the mImgUrl observer, which sends id and receipt to
 * uploadRefundApplyProve. A 200 reply on mRefundProveInfo closes this screen and opens
 * RefundSuccessActivity with type 5.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.msgtype

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.utils.picture.SelectPictureUtils
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.databinding.ActivityUploadEvidenceBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 上传退款证明比较特殊。需要指定 文件域为 files
 */
class RefundUploadEvidenceActivity : BaseLifeCycleActivity<HomeViewModel, ActivityUploadEvidenceBinding>() {

    /**
     * Refund record id from the intent; 0 means it was not passed, and isChecked blocks submission
     * in that case.
     */
    private var mId = 0
    /**
     * Local compressed paths of the chosen images, in display order; tile indices in loadSystemImg
     * match positions here.
     */
    private var mImgUri: ArrayList<String> = arrayListOf()
    private var mImgUrl = ""

    override fun initView() {
        intent.extras?.let {
            mId = it.getInt("id")
        }

        initListener()
        // Called with null first, so only the add tile is drawn and the picker limit starts at 6.
        loadSystemImg(null)

        mViewBinding.title.tvTitle.text = "上传退费证明"
        mViewBinding.title.back.setOnClickListener {
            finish()
        }
    }

    override fun initDataObserver() {
        mViewModel.mImgUrl.observe(this, Observer {
            // A blank URL means the image upload gave nothing usable, so loading is closed and the
            // user must press confirm again.
            if (!it.isNullOrBlank()) {
                mImgUrl = it
                //请求 退款接口
                val refundParams = HashMap<String, Any>()
                refundParams["id"] = mId
                refundParams["receipt"] = mImgUrl
                mViewModel.uploadRefundApplyProve(refundParams)
            } else {
                dismissLoading()
                showToast("参数错误，请重新上传")
            }
        })

        mViewModel.mRefundProveInfo.observe(this, Observer {
            dismissLoading()

            // Any other code only dismisses the loading, leaving the screen and picked images in
            // place for another try.
            if (it.code == 200) {
                finish()
                showToast("上传退费证明成功")
                val intent = Intent(this, RefundSuccessActivity::class.java)
                intent.putExtra("type", 5)
                startActivity(intent)
            }
        })

    }

    private fun initListener() {
        mViewBinding.conformTv.setOnClickListener {
            if (isChecked()) {
                showLoading()
                uploadImgs()
            }
        }
    }

    private fun uploadImgs() {
        showLoading()
        val paramsHash = HashMap<String, RequestBody>()
        val requestBodies = arrayListOf<RequestBody>()

        for ((index, item) in mImgUri.withIndex()) {
            val file = File(item)
            // The key embeds the field name files plus a quoted filename, so each part goes under
            // the files field the refund upload needs. The index prefix keeps keys distinct: two
            // picks both named a.jpg become 0_a.jpg and 1_a.jpg instead of one overwriting the
            // other in the map.
            paramsHash["files\"; filename=\"${index}_${file.name}"] = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
        }

        mViewModel.uploadImgArr(paramsHash)
    }

    private fun isChecked(): Boolean {
        if (mId == 0) {
            showToast("参数出现错误，请返回消息列表重新点击")
            return false
        }

        if (mImgUri.isEmpty()) {
            showToast("请上传退费明细图片")
            return false
        }

        return true
    }

    /**
     * 加载选中进来的照片
     */
    private fun loadSystemImg(pathResult: ArrayList<String>?) {
        // Every call rebuilds the whole strip, so old tiles must go first or they would be shown
        // twice.
        if (mViewBinding.imgFlexbox.childCount > 0) {
            mViewBinding.imgFlexbox.removeAllViews()
        }

        var imgLength = 0
        if (pathResult == null) {
            imgLength = 0
        } else {
            imgLength = pathResult.size
            for ((i, item) in pathResult.withIndex()) {
                val view = LayoutInflater.from(this).inflate(R.layout.common_choose_img_item, null)
                val imgCommon = view.findViewById<ImageView>(R.id.img)
                val delCommon = view.findViewById<ImageView>(R.id.del)
                Glide.with(this).load(item).into(imgCommon)
                delCommon.setOnClickListener {
                    // Each redraw gives every tile a fresh click handler with its current index,
                    // so after deleting item 1 of 3 the old item 2 is rebound as 1.
                    pathResult.removeAt(i)
                    // pathResult 可能就是 mImgUri 本身
                    if (pathResult !== mImgUri) {
                        mImgUri.removeAt(i)
                    }
                    loadSystemImg(pathResult)
                }
                mViewBinding.imgFlexbox.addView(view)
            }
        }

        val view = LayoutInflater.from(this).inflate(R.layout.common_choose_img_add, null)
        // The add tile is drawn only below six images; with six it is left out, so no more can be
        // picked.
        if (6 != imgLength) {
            val chooseImg = view.findViewById<RelativeLayout>(R.id.choose_img)
            mViewBinding.imgFlexbox.addView(view)
            //添加图片
            chooseImg.setOnClickListener {
                RxPermissions(this)
                        .request(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        )
                        .subscribe { granted ->
                            if (granted) {
                                // The pick limit is 6 minus the current count. With nothing loaded,
                                // that is 6.
                                SelectPictureUtils.ChooseSystemPhotoNormal(this, 6 - (pathResult?.size
                                        ?: 0))
                            }
                        }.run {
                            this@RefundUploadEvidenceActivity.addSubscribe(this)
                        }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && data != null) {
            val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (!selectList.isNullOrEmpty()) {
                selectList.forEach {
                    // New picks are appended to earlier ones, and the list itself is passed to
                    // loadSystemImg so its delete handlers edit mImgUri directly.
                    mImgUri.add(it.compressPath)
                }

                loadSystemImg(mImgUri)
            }
        }
    }

    override fun initData() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

}
