/*
 * Shows a non-cancelable progress dialog that downloads an APK from the given URL on a background
 * thread into the activity's external cache directory. onCreate inflates the layout and starts the
 * download right away. The thread reads contentLength into allLength, writes the body to disk in
 * 1024-byte chunks and posts percentage messages to myHandler, which updates the progress bar and
 * label on its own looper. On success the finished file is posted on RxBus as an InstalledApkEvent
 * and the dialog dismisses itself; each caught failure also dismisses it.
 */
package com.valmetec.zhuanshengben.module.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.TextView
import com.hwangjr.rxbus.RxBus
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.event.InstalledApkEvent
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class DownloadVersionDialog(var activity: Activity, var url:String) : Dialog(activity, R.style.dialog_d) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_download_version)
        val window = window ?: throw NullPointerException()
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Outside taps and the back key are both disabled, so the dialog closes only through the
        // dismiss calls made by the download thread.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }

    private fun initView() {
        uploadApk()
    }

    private fun uploadApk() {
        // Network and file I/O run on this separate thread, not on the thread that built the
        // dialog.
        object : Thread(){
            override fun run() {
                var file1: File
                var url1: URL
                var httpURLConnection: HttpURLConnection? = null
                var inputStream: InputStream? = null
                var fileOutputStream: FileOutputStream? = null
                var hasFilePath = Environment.getExternalStorageState()
                // The download runs only when external storage reports mounted; otherwise run
                // returns without downloading or calling dismiss.
                if (hasFilePath.equals(Environment.MEDIA_MOUNTED)){
                    try {
                        url1 = URL(url)
                        //通过openConnection 获取连接对象
                        httpURLConnection = url1.openConnection() as HttpURLConnection
                        httpURLConnection!!.connectTimeout = 10 * 1000
                        // contentLength is -1 when the server sends no length, and a negative
                        // value switches the loop below into read-until-end mode with no progress
                        // messages.
                        allLength = httpURLConnection!!.contentLength
                        inputStream = httpURLConnection!!.inputStream
                        file1 = File(this@DownloadVersionDialog.activity.externalCacheDir, "htzsb.apk")
                        // Any earlier htzsb.apk in the cache directory is deleted, so each
                        // download starts from an empty file.
                        if (file1.exists()){
                            file1.delete()
                        }

                        fileOutputStream = FileOutputStream(file1)

                        var buffer = BufferedInputStream(inputStream)
                        var byte = ByteArray(1024)
                        var length:Int  = 0
                        var precent = 0
                        var total:Long = 0
                        // With a known length, the loop stops once total reaches allLength; with a
                        // negative length, it runs until read returns -1.
                        while (allLength < 0 || total<allLength){
                            length = buffer!!.read(byte)
                            if (length < 0) {
                                if (allLength < 0) break
                                // A stream that ends short of the advertised length counts as a
                                // failed download: the IOException handler dismisses the dialog
                                // without posting the event.
                                throw IOException("Stream ended before expected length")
                            }
                            fileOutputStream!!.write(byte,0,length)
                            total += length.toLong()
                            if (allLength < 0) continue
                            var message = Message()

                            // total is a Long, so total*100 cannot overflow for large files; for
                            // example, 500,000 of 2,000,000 bytes gives 500000*100/2000000 = 25.
                            precent = (total*100/allLength).toInt()

                            message.obj = precent
                            Log.d("allLength",allLength.toString())
                            Log.d("total",total.toString())
                            Log.d("precent", (total/(allLength/100)).toInt().toString())
                            message.what = 0
                            // The percentage travels in obj with what = 0, the only code that
                            // handleMessage acts on.
                            myHandler.sendMessage(message)
                        }
                        fileOutputStream.close()
                        buffer.close()
                        inputStream.close()
                        // This is reached only after the full body is written and the streams are
                        // closed; the file goes to RxBus subscribers before the dialog closes.
                        RxBus.get().post(InstalledApkEvent(file1))
                        dismiss()
                    }catch (e1: MalformedURLException) {
                        Log.e("FileNotFoundException", "MalformedURLException");
                        e1.printStackTrace();
                        dismiss()
                    }catch (e: FileNotFoundException) {
                        Log.e("FileNotFoundException", e.message!!);
                        dismiss()
                    }catch (e2: IOException) {
                        Log.e("FileNotFoundException", "IOException");
                        e2.printStackTrace();
                        dismiss()
                    }finally {
                        try {
                            fileOutputStream?.close()
                            inputStream?.close()
                        } catch (e3: IOException) {
                        }
                        httpURLConnection?.disconnect()
                    }
                }

            }
        }.start()
    }
    /**
     * The download thread writes this from contentLength and the loop reads it; it stays 0 until a
     * connection is made.
     */
    private var allLength:Int = 0

    /**
     * The no-argument Handler constructor binds this Handler to the Looper of the thread that
     * constructs the dialog, so handleMessage runs there and not on the download thread.
     */
    @SuppressLint("HandlerLeak")
    var myHandler : Handler = object : Handler(){
        override fun handleMessage(msg: Message) {
            when(msg.what){
                0 -> {
                    // obj holds the Int percentage, which is converted through its string form to
                    // set both the bar progress and the label text.
                    findViewById<ProgressBar>(R.id.pb_download).progress = msg.obj.toString().toInt()
                    findViewById<TextView>(R.id.had_down_percent_tv)
                            .text = msg.obj.toString() + "%"
                }
            }
        }
    }
    interface OnClickConfirm{
        fun onClick()
    }

    var mOnClickConfirm:OnClickConfirm? = null
    fun setOnClickConfirm(onClick: OnClickConfirm){
        mOnClickConfirm = onClick
    }
}
