/*
 * Shows one image loaded from the URL in the "imgUrl" extra. On a long click it asks for storage
 * permissions and, once they are granted, saves a bundled drawable to the gallery. The drawable is
 * chosen by the "type" extra, not taken from the loaded URL image. initPicture decodes that
 * drawable and has sharePic write it as a JPEG under the app's external files directory. It then
 * inserts the file into MediaStore and broadcasts a media scan for its path.
 */
package com.valmetec.zhuanshengben.module.ui.web

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View

import com.tbruyelle.rxpermissions2.RxPermissions
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.android.synthetic.main.activity_only_img.*

class UrlImgActivity : BaseMVCActivity(), View.OnLongClickListener {
    // Read from the "type" extra and 0 when absent; 0, 1 and 2 pick a drawable in initPicture,
    // while any other value leaves res at 0.
    var mType: Int = 0
    // Stays empty when the extra is missing, and then no image load is started.
    var mImgUrl: String = ""

    override fun layoutId(): Int = R.layout.activity_only_img

    override fun initView() {
        val bundle: Bundle?
        if (intent.extras != null) {
            bundle = intent.extras
            bundle?.let {
                mType = bundle.getInt("type")
                mImgUrl = bundle.getString("imgUrl", "")
            }
        }
        mBaseLayout.visibility = View.GONE
        if (mImgUrl.isNotEmpty()) {
            GlideUtils.showBigImageView(this, R.mipmap.ic_placeholder_1_1, mImgUrl, img)
        }
        hint_save_tv.visibility = View.GONE
        back_img.setOnClickListener {
            finish();
        }
    }

    override fun onLongClick(p0: View?): Boolean {
        // The subscription goes through addSubscribe, and the save runs only when the request
        // emits true for the permissions asked.
        addSubscribe(RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        initPicture()
                    }
                })
        // Returning true consumes the long click.
        return true
    }

    override fun start() {}
    override fun initData() {}

    /**
     * 保存图片到相册
     */
    private fun initPicture() {
        var res = 0
        var picPath = ""
        // Posts the save as a later message on this thread's looper, so decoding and file writing
        // run there.
        Handler().post {
            when (mType) {
                0 -> res = R.drawable.bg_connect_service
                1 -> res = R.drawable.bg_college_planning
                2 -> res = R.drawable.bg_mianfeiziliao
            }
            val bmp: Bitmap = BitmapFactory.decodeResource(resources, res)
            // The file name carries the type, so type 1 gives zaixianzixun1.jpg, and saving the
            // same type again replaces the old file.
            picPath = sharePic(bmp, "zaixianzixun$mType")

            val file = File(picPath)
            // Copies the file into the system image store, then broadcasts a scan of the file path
            // itself.
            MediaStore.Images.Media.insertImage(contentResolver,
                    file.absolutePath, file.name, null);
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            val uri: Uri = Uri.fromFile(File(picPath))
            intent.data = uri;
            sendBroadcast(intent)
            Log.i("path", picPath.toString())
            showToast(this, "图片保存成功")
        }
    }

    // Deletes any old file of that name, creates it anew and opens a stream before checking the
    // bitmap, so a null bitmap returns "" and leaves an empty file behind.
    private fun sharePic(cachebmp: Bitmap?, name: String): String {
        val filepath: String =
                getExternalFilesDir(null)!!.path + "/$name.jpg"
        val file = File(filepath)
        if (file.exists()) {
            file.delete()
        }
        try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        if (null == cachebmp) {
            return ""
        }
        // Quality 100 is the highest JPEG setting.
        cachebmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        try {
            fos!!.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file.path
    }
}
