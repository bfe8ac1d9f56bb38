/*
 * Glide loading helpers that do nothing for a null context. They differ in whether a placeholder
 * and error drawable and fitCenter are applied.
 */
package com.valmetec.zhuanshengben.common.utils.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * @ProjectName: 专升本
 * @Description: Glide 图片加载
 */
object GlideUtils {

    /**
     * 加载图片，加载中与失败时显示 placeholder
     */
    fun showImageView(context: Context?, placeholder: Int, url: String?, imageView: ImageView) {
        // The elvis return leaves the whole function, so no request starts without a context.
        Glide.with(context ?: return).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    /**
     * 加载图片，不设失败图
     */
    fun showImageViewNoErrowImg(context: Context?, url: String?, imageView: ImageView) {
        Glide.with(context ?: return).load(url).into(imageView)
    }

    /**
     * 加载大图，按原比例完整显示
     */
    fun showBigImageView(context: Context?, placeholder: Int, url: String?, imageView: ImageView) {
        Glide.with(context ?: return).load(url).placeholder(placeholder).error(placeholder).fitCenter().into(imageView)
    }
}
