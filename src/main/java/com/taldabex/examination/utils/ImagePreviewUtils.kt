/*
 * Opens the ImagePreview library's full-screen viewer, either for a list of image URLs starting at
 * a chosen position or for one image. Each URL becomes an ImageInfo that uses the same string as
 * both original and thumbnail. The viewer is then configured through the library's chained setters
 * and started. Both overloads set the same download button, folder, zoom levels, drag-to-close and
 * indicator drawable; only the list version also turns off error toasts.
 */
package com.taldabex.examination.utils

import android.content.Context

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo

import com.taldabex.examination.R

object ImagePreviewUtils {
    //大图浏览
    fun largerView(context: Context, position: Int, imageInfoList: MutableList<String>) {
        // The list keeps the input order, so position indexes into it directly.
        val list = mutableListOf<ImageInfo>()
        for (index in 0 until imageInfoList.size) {
            val info = ImageInfo()
            info.originUrl =imageInfoList[index]
            info.thumbnailUrl = imageInfoList[index]
            list.add(info)
        }
        // Position is passed on unchecked, so callers must keep it within 0 until the list size.
        ImagePreview.getInstance()
            .setContext(context)
            .setIndex(position)
            .setImageInfoList(list)
            .setShowDownButton(true)
            .setLoadStrategy(ImagePreview.LoadStrategy.Default)
            .setFolderName("zsb")
            .setScaleLevel(1, 3, 8)
            .setZoomTransitionDuration(500)
            .setEnableDragClose(true)
            .setShowErrorToast(false)
            .setIndicatorShapeResId(R.drawable.shape_indicator_bg)
            .start()
    }

    /**
     * Single image at index 0, with the page indicator hidden.
     */
    fun largerView(context: Context, image: String) {
        val info = ImageInfo()
        info.originUrl =image
        info.thumbnailUrl = image
        val list = mutableListOf<ImageInfo>()
        list.add(info)
        ImagePreview.getInstance()
            .setContext(context)
            .setIndex(0)
            .setImageInfoList(list)
            .setShowDownButton(true)
            .setLoadStrategy(ImagePreview.LoadStrategy.Default)
            .setFolderName("zsb")
            .setScaleLevel(1, 3, 8)
            .setZoomTransitionDuration(500)
            .setEnableDragClose(true)
            .setShowIndicator(false)
            .setIndicatorShapeResId(R.drawable.shape_indicator_bg)
            .start()
    }
}
