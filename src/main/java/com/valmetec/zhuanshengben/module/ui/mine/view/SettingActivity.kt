/*
 * Runs the settings screen: it shows the installed version name, opens the logout dialog, opens
 * GetDataActivity for the agreement or privacy text, and checks for an app update. A tap on the
 * version row shows loading and calls queryAndroidVersion. The observer then stores the reply in
 * mVersionUpdateInfo and runs initVersionUpgrade, which compares version codes, shows an update
 * dialog, requests storage permissions and opens a download dialog. When an InstalledApkEvent
 * arrives, its file goes to InstallApk, which builds an install intent suited to the Android
 * version. On Android 8.0+ without install permission, InstallApk sends the user to the system
 * setting, and onActivityResult retries with the cached apk.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.aliyun.svideo.common.utils.ToastUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.event.InstalledApkEvent
import com.valmetec.zhuanshengben.common.utils.AppUtils
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.common.view.MyTitleView
import com.valmetec.zhuanshengben.databinding.ActivityMySettingBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.bean.VersionUpdateBean
import com.valmetec.zhuanshengben.module.dialog.DownloadVersionDialog
import com.valmetec.zhuanshengben.module.dialog.LoginOutDialog
import com.valmetec.zhuanshengben.module.dialog.VersionUpdateDialog
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel
import com.valmetec.zhuanshengben.module.ui.web.GetDataActivity
import com.taldabex.examination.utils.ThreadUtils
import java.io.File

class SettingActivity : BaseLifeCycleActivity<MineViewModel, ActivityMySettingBinding>(),
    View.OnClickListener {

    /**
     * Starts as an empty bean and is replaced by each update reply. initVersionUpgrade reads
     * versionCode, isForce and appUrl with !!, so those fields must be non-null by the time it
     * runs.
     */
    var mVersionUpdateInfo:VersionUpdateBean = VersionUpdateBean()

    override fun requestFail(msgType: StateType, msg: String) {

    }

    private var myTitleView: MyTitleView? = null

    override fun initView() {
        initToolBar()
        mViewBinding.currentVersionTv.text = "当前版本 "+AppUtils.getVerName(this)
        mViewBinding.logout.setOnClickListener(this)
        mViewBinding.userAgreementLay.setOnClickListener(this)
        mViewBinding.userPrivacyLay.setOnClickListener(this)
        mViewBinding.versionCodeLay.setOnClickListener(this)
    }

    override fun initData() {

    }

    private fun initToolBar() {
        initStatusColor(window, ContextCompat.getColor(this, R.color.white))
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView!!.setTitleText("设置")
        myTitleView!!.setTitleLeftButton(this)
    }

    override fun initDataObserver() {
        //版本更新
        mViewModel.mVersionUpdateInfo.observe(this, Observer {
            // Closes the loading shown in the version_code_lay branch before the reply is handled.
            dismissLoading()
            mVersionUpdateInfo = it
            initVersionUpgrade()
        })
    }

    override fun onClick(p0: View?) {
        // The when has branches for these four row ids only, and any other id does nothing here.
        when (p0!!.id) {
            R.id.logout -> LoginOutDialog(this).show()
            R.id.user_agreement_lay -> {
                val intent = Intent(this, GetDataActivity::class.java)
                // The type extra is the only difference between this branch and the next: 2 for
                // the agreement row, 3 for the privacy row.
                intent.putExtra("type", 2)
                startActivity(intent)
            }
            R.id.user_privacy_lay -> {
                val intent = Intent(this, GetDataActivity::class.java)
                intent.putExtra("type", 3)
                startActivity(intent)
            }
            R.id.version_code_lay ->{
                showLoading()
                mViewModel.queryAndroidVersion()
            }
        }
    }
    @Subscribe
    fun installApk(event: InstalledApkEvent) {
        InstallApk(event.file)
    }

    //    校验版本更新并下载APP
    private fun initVersionUpgrade() {
        // Compares the installed version code with the server's. For example, installed 12 against
        // "13" opens the update dialog, while 13 against "13" shows the latest-version toast.
        // toInt throws if versionCode is not numeric.
        if (AppUtils.getVerCode(this) < mVersionUpdateInfo.versionCode!!.toInt()) {
            //版本升级
            val mDialog = VersionUpdateDialog(this, mVersionUpdateInfo.isForce!!, mVersionUpdateInfo.description)
            mDialog.show()
            mDialog.setOnClickConfirm(object : VersionUpdateDialog.OnClickConfirm {
                override fun onClick() {
                    mDialog.dismiss()
                    // The subscriber gets true only when both storage permissions are granted, and
                    // only then is the download dialog built with appUrl.
                    val mDisposable =  RxPermissions(this@SettingActivity).request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe{s->
                            if(s){
                                val downloadDialog= DownloadVersionDialog(this@SettingActivity,mVersionUpdateInfo.appUrl!!)
                                downloadDialog.show()
                            }else{
                                ToastUtil.showToast(this@SettingActivity,"请手动去设置打开储存权限")

                            }
                        }
                    // Passes the permission subscription's Disposable to the base activity's
                    // addSubscribe.
                    addSubscribe(mDisposable)

                }
            })

        } else {
            showToast(this, "当前为最新版本")
        }
    }
    fun InstallApk(file: File?) {


        val i = Intent()
        // Four paths follow. API 26+ with install permission launches through a FileProvider URI.
        // API 26+ without it opens the unknown-sources setting. API 24 and 25 use a FileProvider
        // URI. Below 24 a plain file URI is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //兼容Android 8.0
            //判读权限
            val b = packageManager.canRequestPackageInstalls()
            if (b) {
                i.action = Intent.ACTION_VIEW
                i.action = Intent.ACTION_VIEW
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Grants the installer read access to the content URI that FileProvider returns.
                // Without this grant, the installer could not open the apk.
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                //参数二 应用包名+".fileprovider" 跟清单文件保持一致
                val apkUri: Uri = FileProvider.getUriForFile(this, "com.valmetec.zhuanshengben.fileprovider", file!!)
                i.setDataAndType(
                    apkUri,
                    "application/vnd.android.package-archive"
                )
                startActivity(i)
            } else {
                ThreadUtils.runOnUiThread(Runnable {
                    ToastUtils.show(this,"需要打开允许来自此来源安装，请去设置中开启此权限")
                    val packageURI: Uri = Uri.parse("package:$packageName")
                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                    // Request code 6666 is matched in onActivityResult to retry the install once
                    // the user comes back from settings.
                    startActivityForResult(intent, 6666)
                })
            }
        } else {
            //以下代码也可实现安装
            if (Build.VERSION.SDK_INT >= 24) {
                i.action = Intent.ACTION_VIEW
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val apkUri = FileProvider.getUriForFile(this, "com.valmetec.zhuanshengben.fileprovider", file!!)
                i.setDataAndType(
                    apkUri,
                    "application/vnd.android.package-archive"
                )
            } else {
                // Below API 24 the file URI is passed directly, with no FileProvider and no read
                // grant.
                i.action = Intent.ACTION_VIEW
                i.setDataAndType(
                    Uri.fromFile(file),
                    "application/vnd.android.package-archive"
                )
            }
            startActivity(i)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so the retry runs whenever install permission is granted on
        // return, whatever the settings screen reported.
        if(requestCode == 6666 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.canRequestPackageInstalls()){
            // The retry rebuilds the path from externalCacheDir and the fixed name htzsb.apk
            // rather than reusing the event's file. The downloaded apk must therefore sit at that
            // path for this install to find it.
            val file = File(externalCacheDir, "htzsb.apk")
            InstallApk(file)
        }
    }
}
