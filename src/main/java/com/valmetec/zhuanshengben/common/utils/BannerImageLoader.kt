/*
 * Passes the banner's path object straight to Glide, which resolves its type, and loads it into
 * each slide's ImageView.
 */
package com.valmetec.zhuanshengben.common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.loader.ImageLoader

/**
 * @ProjectName: 专升本
 * @Description: 轮播图图片加载（Glide）
 */
class BannerImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        Glide.with(context).load(path).into(imageView)
    }
}
