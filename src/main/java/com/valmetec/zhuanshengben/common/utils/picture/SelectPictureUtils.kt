/*
 * Opens PictureSelector's image gallery with Glide as its engine. There are two modes:
 * multi-select with the caller's limit and request code, and single-select with a square crop
 * under a circular mask. Both enable the camera entry and compression.
 */
package com.valmetec.zhuanshengben.common.utils.picture

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * @ProjectName: 专升本
 * @Description: 相册选图（PictureSelector），结果在 onActivityResult 中用 PictureSelector.obtainMultipleResult 取得
 */
object SelectPictureUtils {

    /**
     * 选择图片（可拍照），压缩后返回
     */
    fun ChooseSystemPhotoNormal(activity: Activity, maxSelectNum: Int, requestCode: Int = 1) {
        // The default code 1 is the same value cropCirclePicture always uses.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(maxSelectNum)
            .isCamera(true)
            .isCompress(true)
            .forResult(requestCode)
    }

    /**
     * 选择一张图片并圆形裁剪（头像），裁剪后的路径为 LocalMedia.cutPath
     */
    fun cropCirclePicture(activity: Activity) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(true)
            .isEnableCrop(true)
            .circleDimmedLayer(true)
            .withAspectRatio(1, 1)
            .showCropFrame(false)
            .showCropGrid(false)
            .isCompress(true)
            .forResult(0x01)
    }

    /**
     * 选择器中的图片用 Glide 加载
     */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        /**
         * The long-image view and callback are ignored, so tall images load into the plain
         * ImageView and the callback is never invoked.
         */
        override fun loadImage(
            context: Context, url: String, imageView: ImageView,
            longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
        ) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            // Folder covers and grid thumbnails use centerCrop to fill their cells.
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }
    }
}
