/*
 * Displays one of six bundled drawables chosen by the type extra and saves it to the gallery on a
 * long press. initView sets the image and background and wires the listeners. onLongClick asks for
 * storage permissions; once they are granted, initPicture decodes the drawable for mType, writes
 * it as a JPEG through sharePic, inserts it into MediaStore and broadcasts a media scan. mType is
 * the shared state that keeps the shown image and the saved image in step.
 */
package com.valmetec.zhuanshengben.module.ui.web

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.valmetec.zhuanshengben.common.utils.showToast
import kotlinx.android.synthetic.main.activity_only_img.*
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * 显示图片，长按保存到相册
 */
class OnlyImgActivity : BaseMVCActivity(), View.OnLongClickListener {
    var mType = 0

    override fun start() {
    }

    override fun initData() {
    }

    override fun initView() {

        intent.extras?.let {
            // getInt without a default gives 0 when the key is missing, so the first image is
            // shown.
            mType = it.getInt("type")
        }
        when(mType){
            0->img.setImageResource(R.drawable.bg_connect_service)
            1->img.setImageResource(R.drawable.bg_college_planning)
            2->img.setImageResource(R.drawable.bg_mianfeiziliao)
            3->img.setImageResource(R.drawable.bg_jiangxuejinjihua)
            4->{
                img.setImageResource(R.drawable.mingshiketang)
                rl_all.setBackgroundColor(resources.getColor(R.color.text_title))
            }
            5->{
                // Type 5 also hides the save hint.
                hint_save_tv.visibility=View.GONE
                img.setImageResource(R.drawable.tuibianjihua)
                rl_all.setBackgroundColor(resources.getColor(R.color.color_discount))
            }
        }

        mBaseLayout.visibility=View.GONE
        img.setOnLongClickListener(this)

        back_img.setOnClickListener { finish() }
    }

    override fun layoutId(): Int {
        return R.layout.activity_only_img
    }

    /**
     * Returning true consumes the long press. The save runs only when both storage permissions are
     * granted; a denial does nothing.
     */
    override fun onLongClick(v: View?): Boolean {
        val rxPermissions = RxPermissions(this)
        addSubscribe(rxPermissions
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { granted ->
                if (granted) {
                    initPicture()
                }
            })
        return true
    }

    private fun initPicture() {
        // Handler() binds to the looper of the calling thread, so the save runs later on that
        // thread rather than in the background.
        Handler().post {
            // This mapping must stay in step with initView's; a type outside 0 to 5 leaves
            // resource at 0.
            var resource = 0
            when (mType) {
                0 -> {
                     resource = R.drawable.bg_connect_service
                }
                1 -> {
                    resource = R.drawable.bg_college_planning

                }
                2 -> {
                    resource = R.drawable.bg_mianfeiziliao
                }
                3 -> {
                    resource = R.drawable.bg_jiangxuejinjihua
                }
                4 -> {
                    resource = R.drawable.mingshiketang
                }
                5 -> {
                    resource = R.drawable.tuibianjihua
                }
            }
            val bitmap = BitmapFactory.decodeResource(resources, resource)
            // The file name ends with the type, for example type 3 writes zaixianzixun3.jpg, so
            // each type replaces only its own earlier copy.
            val picPath = sharePic(bitmap, "zaixianzixun$mType")
            val file = File(picPath)
            // insertImage adds the file to the system gallery under its file name. The scan
            // broadcast then asks the media scanner to index the saved path.
            MediaStore.Images.Media.insertImage(contentResolver, file.absolutePath, file.name, null)
            //发广播通知系统相册刷新
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(File(picPath))
            sendBroadcast(intent)
            Log.i("path",picPath)
            showToast(this,"图片保存成功")
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the app's external files directory, deleting
     * any earlier file of the same name first, and returns the file's path. A null bitmap closes
     * the stream and returns an empty string.
     */
    private fun sharePic(cachebmp: Bitmap?, name: String): String {
        val file = File(getExternalFilesDir(null)!!.path, name + ".jpg")
        if (file.exists()) {
            file.delete()
        }
        try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var fOut: FileOutputStream? = null
        try {
            fOut = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        if (cachebmp==null){
            try {
                fOut?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return ""
        }
        cachebmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
        try {
            fOut!!.flush()
            fOut.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file.path
    }

}
