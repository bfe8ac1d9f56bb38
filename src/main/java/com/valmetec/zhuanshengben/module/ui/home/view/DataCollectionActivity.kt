/*
 * Shows a screen whose back icon finishes it and whose three tiles each open PdfViewActivity,
 * differing only in the "type" extra. A long press on the whole layout requests storage
 * permissions, then posts a runnable that decodes the bundled drawable and saves it. On API 30 and
 * above the image goes through MediaStore as a pending PNG under Pictures/winetalk. On older
 * versions it is written as a JPEG into DCIM/Camera and announced with a media-scan broadcast.
 */
package com.valmetec.zhuanshengben.module.ui.home.view

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout

import com.tbruyelle.rxpermissions2.RxPermissions
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.module.ui.web.PdfViewActivity

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class DataCollectionActivity : BaseMVCActivity(), View.OnLongClickListener {

    override fun start() {

    }

    override fun layoutId(): Int = R.layout.activity_data_collection

    override fun initView() {
        mBaseLayout.visibility = View.GONE

        setListener()
    }


    private fun setListener() {
        findViewById<ImageView>(R.id.back_img).setOnClickListener {
            finish()
        }

        findViewById<ConstraintLayout>(R.id.cl_all).setOnLongClickListener(this)

        // The three tile handlers are identical except for the "type" extra, which is 1, 2 or 3.
        findViewById<ConstraintLayout>(R.id.cl_1).setOnClickListener {
            val intent = Intent(this, PdfViewActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }

        findViewById<ConstraintLayout>(R.id.cl_2).setOnClickListener {
            val intent = Intent(this, PdfViewActivity::class.java)
            intent.putExtra("type", 2)
            startActivity(intent)
        }

        findViewById<ConstraintLayout>(R.id.cl_3).setOnClickListener {
            val intent = Intent(this, PdfViewActivity::class.java)
            intent.putExtra("type", 3)
            startActivity(intent)
        }
    }

    /**
     * Returning true marks the long press as consumed. On API 30 and above saving goes ahead even
     * if permission is refused, because that branch writes through MediaStore rather than to a
     * file path.
     */
    override fun onLongClick(view: View?): Boolean {

        val disposable =
            RxPermissions(this).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe { granted ->
                    if (granted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) initPicture()
                }

        addSubscribe(disposable)
        return true
    }


    /**
     * Handler() with no looper binds to the calling thread's looper, so the runnable runs later on
     * that thread rather than inside the permission callback.
     */
    private fun initPicture() {
        var mResourcesId = 0
        var picPath: String? = null
        val runnable = Runnable {
            mResourcesId = R.drawable.laoshi_wx
            //获取到该图片
            val bitmap = BitmapFactory.decodeResource(resources, mResourcesId)
            //保存到本地
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                saveImageToGallery2(this@DataCollectionActivity, bitmap)
            } else {
                picPath = sharePic(bitmap, "laoshi_wx")
                // sharePic returns an empty string when the bitmap is null or the file cannot be opened.
                if (picPath.isNullOrEmpty()) return@Runnable
                // The broadcast lets the media scanner index the new file so it shows up in the
                // gallery.
                galleryAddPic(picPath!!)
            }
            // On API 30 and above this is reached after saveImageToGallery2 returns. On older
            // versions it is reached only when sharePic returned a non-empty path.
            showToast("老师二维码保存成功，快去微信扫码加好友吧~")
        }
        //投递到主线程消息队列中保存图片
        Handler().post(runnable)
    }

    /**
     * Builds the target file, rewrites it with cachebmp as a JPEG at quality 100, and returns its
     * path. For name "laoshi_wx" below API 30 the path is <external
     * storage>/DCIM/Camera/laoshi_wx.jpg. It returns "" when no stream opens or cachebmp is null.
     */
    private fun sharePic(cachebmp: Bitmap?, name: String): String {
        val file: File
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //判断是否android 11 以上
            val storePath =
                getExternalFilesDir(null)!!.path + "/" + name + ".jpg"
            file = File(storePath)
        } else {
            //Android 11 以下 获取SD卡路径
            val storePath = Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM + "/Camera/"
            file = File(storePath,name+".jpg")
        }

        // Any existing file of that name is removed first, so each save overwrites it. A failure
        // in createNewFile is only logged, and the stream constructor then tries again.
        if (file.exists()) {
            file.delete()
        }
        file.parentFile?.mkdirs()
        try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var stream: FileOutputStream? = null
        try {
            stream = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        if (stream == null) return ""
        // The elvis operator returns "" only for a null bitmap. A false result from compress does
        // not change the outcome, and the path is still returned.
        if (cachebmp?.compress(Bitmap.CompressFormat.JPEG, 100, stream) ?: return "") {}
        try {
            stream!!.flush()
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file.path
    }

    private fun galleryAddPic(currentPhotoPath: String) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val f = File(currentPhotoPath)
        val contentUri = Uri.fromFile(f)
        intent.data = contentUri
        this.sendBroadcast(intent)
    }

    /**
     * The file name comes from the current time formatted as yyyyMMdd-HHmmss, giving
     * winetalk_<date>-<time>.png. While IS_PENDING is 1, other apps cannot see the entry as it is
     * being written, and DATE_EXPIRES lets the system discard it if it is never finalised.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun saveImageToGallery2(context: Context, image: Bitmap) {
        val timestamp = System.currentTimeMillis()
        val df = SimpleDateFormat("yyyyMMdd-HHmmss")
        val date = df.format(Date(timestamp))
        val filename = String.format("winetalk_%s.png", date)
        //使用MediaStore，保存图片到外部共享目录
        val values = ContentValues()
        values.put(
            MediaStore.Images.Media.RELATIVE_PATH,
            Environment.DIRECTORY_PICTURES + File.separator + "winetalk"
        )
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // MediaStore dates are in seconds, so milliseconds are divided by 1000, for example
        // 1,234,567 ms becomes 1,234 s.
        values.put(MediaStore.Images.Media.DATE_ADDED, timestamp / 1000)
        values.put(MediaStore.Images.Media.DATE_MODIFIED, timestamp / 1000)
        // Adding DAY_IN_MILLIS (86,400,000) before dividing sets the expiry 86,400 seconds after
        // DATE_ADDED.
        values.put(MediaStore.Images.Media.DATE_EXPIRES, (timestamp + DateUtils.DAY_IN_MILLIS) / 1000)
        values.put(MediaStore.Images.Media.IS_PENDING, 1)

        //保存图片
        val  resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        try {
            resolver.openOutputStream(uri!!).use {
                // A false return from compress is turned into an IOException so the catch block
                // removes the half-written entry.
                if (!image.compress(Bitmap.CompressFormat.PNG, 100, it!!))
                    throw IOException("Failed to compress")
            }
            //IS_PENDING为0时其他应用可见
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            values.putNull(MediaStore.Images.Media.DATE_EXPIRES)
            resolver.update(uri, values, null, null)
        } catch (e: IOException) {
            resolver.delete(uri!!, null)
        }
    }

    override fun initData() {

    }
}
