/*
 * Gathers device and app helpers: dp/px conversion, app name and version lookup through
 * PackageManager, device model and brand, screen metrics, a check for an su binary, and creation
 * of the app's working folders. initFiles must run before any of the four path fields is read,
 * because they are lateinit and only initFiles assigns them. The version helpers take their
 * context from App.instance rather than from a parameter, so that instance must already be set.
 */
package com.valmetec.zhuanshengben.common.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics

import com.valmetec.zhuanshengben.App
import com.valmetec.zhuanshengben.R

import java.io.File

object SysUtils {
    lateinit var LOG_PATH: String
    lateinit var DATA_PATH: String
    lateinit var IMG_PATH: String
    lateinit var DOWNLOAD_PATH: String
    /**
     * dp pix互相转换
     *
     * @param context
     * @param dp      dp值
     * @return
     */
    fun dp2Px(context: Context, dp: Float): Int =
            (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Divides by density and rounds to the nearest whole value: 100 px at density 2.75 gives 36.36
     * + 0.5, which truncates to 36. dp2Px works the other way, so 10 dp at density 2.75 gives 28.
     */
    fun px2Dp(context: Context, px: Float): Int =
            (px / context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * 获取app应用名称
     */
    fun getAppName(context: Context): String {
        val packageManager = context.packageManager
        val applicationInfo: ApplicationInfo
        try {
            applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
        } catch (e: Exception) {
            // Any lookup failure falls back to the app_name string resource.
            return context.resources.getString(R.string.app_name)
        }
        return packageManager.getApplicationLabel(applicationInfo).toString()
    }

    /**
     * 获取当前版本name
     * @return
     */
    fun getAppVersion(): String? {
        val context = App.instance
        var versionCode = "1.0.0"
        try {
            val pm = context!!.packageManager.getPackageInfo(context.packageName, 0)
            // A NameNotFoundException leaves the "1.0.0" default in place, but a null App.instance
            // throws a NullPointerException, which this catch does not handle.
            versionCode = pm!!.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * 获取当前版本Code
     * @return
     */
    fun getAppVersionCode(): Long {
        val context = App.instance
        var versionCode: Long = 1
        try {
            val pm = context!!.packageManager.getPackageInfo(context.packageName, 0)
            // longVersionCode exists only from API 28 (P); older releases have just the int
            // versionCode, which is widened to Long here.
            versionCode = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                pm!!.longVersionCode
            } else {
                pm!!.versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return versionCode
    }

    //获取系统型号
    fun getSystemModel(): String {
        var systemModle = ""
        try {
            systemModle = android.os.Build.MODEL
        } catch (e: Exception) {
        }

        return systemModle
    }

    /**
     * 获取手机品牌
     * @return
     */
    fun getDeviceBrand(): String {
        var deviceBrand = ""

        try {
            deviceBrand = android.os.Build.BRAND
        } catch (e: Exception) {
        }

        return deviceBrand
    }

    /**
     * Creates the log, data, images and download folders under the app-specific external files
     * directory when they are missing, then stores each canonical path. Calling it again only
     * reassigns the same paths.
     */
    fun initFiles() {
        val log = File(App.instance!!.getExternalFilesDir(null), "log")
        if (!log.exists()) log.mkdirs()
        LOG_PATH = log.canonicalPath

        val data = File(App.instance!!.getExternalFilesDir(null), "data")
        if (!data.exists()) data.mkdirs()
        DATA_PATH = data.canonicalPath

        val images = File(App.instance!!.getExternalFilesDir(null), "images")
        if (!images.exists()) images.mkdirs()
        IMG_PATH = images.canonicalPath

        val download = File(App.instance!!.getExternalFilesDir(null), "download")
        if (!download.exists()) download.mkdirs()
        DOWNLOAD_PATH = download.canonicalPath
    }

    fun getScreenWidth(activity: Activity): Int {
        val outMetrics =  Point()
        // Writes the display size in pixels into the Point; getScreenHeight makes the same call
        // and reads y instead of x.
        activity.windowManager.defaultDisplay.getSize(outMetrics)
        return outMetrics.x
    }

    fun getScreenHeight(activity: Activity): Int {
        val outMetrics =  Point()
        activity.windowManager.defaultDisplay.getSize(outMetrics)
        return outMetrics.y
    }

    /**
     * 以 Toast 显示屏幕尺寸与密度信息
     */
    fun showDM(activity: Activity) {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val screenWidth = dm.widthPixels
        val screenHeight = dm.heightPixels// Display 屏幕大小的信息(像素)
        val density = dm.density // 屏幕密度
        val densityDpi = dm.densityDpi// 屏幕密度DPI
        // Sizes in dp are pixels divided by density and then truncated, so 1080 px at density 2.75
        // shows as 392.
        ToastUtil.showToast(activity, "宽度:" + screenWidth + " 高度:" + screenHeight + " 密度:" + density +
                " 密度DPI:" + densityDpi + "\n" +
                "            屏幕dp宽度：" + (screenWidth / density).toInt() + " 屏幕dp高度：" + (screenHeight / density).toInt())
    }

    /**
     * 通过判断常用rootFile文件来检测是否root
     * @return true 为root false 为未root
     */
    fun isDeviceRooted(): Boolean {
        val rootFiles = arrayOf(
                "/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
                "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/",
                "/data/local/", "/system/sbin/", "/usr/bin/", "/vendor/bin/"
        )
        // The range 0..10 is inclusive and covers all eleven entries, so adding a directory to
        // rootFiles also needs this bound changed. The first su file found returns true at once.
        for (i in 0..10) {
            val rootFile = File(rootFiles[i] + "su")
            if (rootFile.exists()) {
                return true
            }
        }
        return false
    }
}
