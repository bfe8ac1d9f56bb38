/*
 * Handles the confirm button of VersionUpdateDialog. It closes the dialog, then requests storage
 * permissions against the fragment's activity. If they are granted it opens DownloadVersionDialog
 * for the fragment's appUrl, and otherwise it shows a toast asking the user to enable storage in
 * settings. The subscription is handed to the fragment's addSubscribe.
 */
package com.valmetec.zhuanshengben.module.ui.home.view

import android.Manifest

import com.tbruyelle.rxpermissions2.RxPermissions
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.module.dialog.DownloadVersionDialog
import com.valmetec.zhuanshengben.module.dialog.VersionUpdateDialog

class VersionUpgradeClickListener(private val fragment: HomeFragment, private val dialog: VersionUpdateDialog) :
    VersionUpdateDialog.OnClickConfirm {

    override fun onClick() {
        dialog.dismiss()
        val mRxPermissions = RxPermissions(fragment.requireActivity())
        val disposable = mRxPermissions.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe {
            if (it) {
                //版本更新
                DownloadVersionDialog(fragment.requireActivity(), fragment.mVersionUpdateInfo.appUrl!!).show()
            } else {
                ToastUtil.showToast(fragment.requireContext(), "请手动去设置打开储存权限")
            }
        }
        fragment.addSubscribe(disposable)
    }
}
