/*
 * Opens a full-screen image viewer from the image-preview library for one or more image URLs. Each
 * URL is wrapped in an ImageInfo that uses the same URL as both original and thumbnail. The
 * configured builder chain on the ImagePreview singleton is then started in one call.
 */
package com.valmetec.zhuanshengben.common.utils.picture

import android.content.Context

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo

import com.valmetec.zhuanshengben.R

object ImagePreviewUtils{
    /**
     * Shows every URL, starting on page position, which should lie in 0 until imageInfoList.size.
     * An empty list makes 0..-1 an empty range, so the viewer starts with no images.
     */
    fun largerView(context: Context,position:Int,imageInfoList:List<String>) {
        val list = mutableListOf<ImageInfo>()
        for(i in 0 .. imageInfoList.size-1){
            val info = ImageInfo()
            info.originUrl = imageInfoList[i]
            info.thumbnailUrl =imageInfoList[i]
            list.add(info)
        }

        ImagePreview.getInstance()
            .setContext(context)
            .setIndex(position)
            .setImageInfoList(list)
            .setShowDownButton(true)
            .setLoadStrategy(ImagePreview.LoadStrategy.Default)
            .setFolderName("zsb")
            .setScaleLevel(1,3,8)
            .setZoomTransitionDuration(500)
            .setEnableDragClose(true)
            .setShowErrorToast(false)
            // 设置自定义indicator图片。
            .setIndicatorShapeResId(R.drawable.shape_indicator_bg)
            .start()
    }


    /**
     * Single-image variant: the index is fixed at 0, and the page indicator is turned off because
     * there is only one page.
     */
    fun largerView(context: Context, image:String) {
        val info = ImageInfo()
        info.originUrl = image
        info.thumbnailUrl =image
        val list = mutableListOf<ImageInfo>()
        list.add(info)
        ImagePreview.getInstance()
            .setContext(context)
            .setIndex(0)
            .setImageInfoList(list)
            .setShowDownButton(true)
            .setLoadStrategy(ImagePreview.LoadStrategy.Default)
            .setFolderName("zsb")
            .setScaleLevel(1,3,8)
            .setZoomTransitionDuration(500)
            .setEnableDragClose(true)
            .setShowIndicator(false)//设置是否显示索引分隔符
            // 设置自定义indicator图片。
            .setIndicatorShapeResId(R.drawable.shape_indicator_bg)
            .start()
    }
}
