/*
 * Starts the camera or the system picker from one activity and turns their results into file
 * paths. Both intent methods check permissions first and, when a permission is missing, only
 * request it and return, so the caller has to call them again after the permission result. The
 * camera path stores its target file in mPicture for getPicture. Picker results go through
 * getImageUrl, which copies the content into a cache file, and CompressPictures can then
 * downsample either path into a new JPEG.
 */
package com.taldabex.examination.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * 拍照 / 相册选图（答题图片）：拍照返回 requestCode 4098，相册返回 4097
 */
class PhotoUtils(private val mActivity: Activity) {

    /**
     * Request codes passed to requestPermissions, so the permission result can be matched to the
     * camera or the picker call.
     */
    val REQUEST_PERMISSION_CAMERA = 4100
    val REQUEST_PERMISSION_PHOTO = 4099

    /** 最近一次拍照的文件 */
    private var mPicture: File? = null

    /**
     * 拍照：没有相机权限时先申请（结果回到 onRequestPermissionsResult 后再调用本方法）
     */
    fun intentToCamera() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_CAMERA)
            return
        }
        val file = File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_${System.currentTimeMillis()}.jpg")
        file.parentFile?.mkdirs()
        mPicture = file
        // Another app cannot be handed a plain file path to write to, so the file is exposed
        // through a FileProvider. Its authority is the package name plus ".fileprovider", and the
        // intent grants write access to it.
        val uri = FileProvider.getUriForFile(mActivity, mActivity.packageName + ".fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        mActivity.startActivityForResult(intent, 4098)
    }

    /**
     * 相册选图：Android 13 以下没有读存储权限时先申请
     */
    fun intentToPick() {
        if (Build.VERSION.SDK_INT < 33 &&
            ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(mActivity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_PERMISSION_PHOTO)
            return
        }
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        mActivity.startActivityForResult(intent, 4097)
    }

    /**
     * 最近一次拍照的文件；拍照取消时文件不存在
     */
    fun getPicture(): File {
        // Before any capture mPicture is null, and this file is returned without being created, so
        // callers should test exists().
        return mPicture ?: File(mActivity.cacheDir, "no_picture")
    }

    /**
     * 相册返回的图片复制到缓存目录，返回文件路径；没有图片时为空串
     */
    fun getImageUrl(data: Intent?): String {
        val uri = data?.data ?: return ""
        // Picker results are content URIs, not file paths, so the bytes are copied into a new
        // timestamped file. The external cache is used when available and the internal cache
        // otherwise.
        val file = File(mActivity.externalCacheDir ?: mActivity.cacheDir, "PICK_${System.currentTimeMillis()}.jpg")
        val input = mActivity.contentResolver.openInputStream(uri) ?: return ""
        input.use { inStream ->
            FileOutputStream(file).use { inStream.copyTo(it) }
        }
        return file.absolutePath
    }

    /**
     * 压缩图片（长边不超过 1280，JPEG 质量 70），返回压缩后的文件路径；不是图片时返回原路径
     */
    fun CompressPictures(path: String): String {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        // Power-of-two sample size grows until the long side fits. A 4000x3000 image tries 4000,
        // 2000, 1000, so the size ends at 4 and decodes to 1000x750. Unreadable bounds are -1, so
        // the size stays 1.
        while (maxOf(options.outWidth, options.outHeight) / sampleSize > 1280) sampleSize *= 2
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        // A null decode, as for a non-image file, returns the input path unchanged.
        val bitmap = BitmapFactory.decodeFile(path, options) ?: return path
        val file = File(mActivity.externalCacheDir ?: mActivity.cacheDir, "COMPRESS_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 70, it) }
        bitmap.recycle()
        return file.absolutePath
    }
}
