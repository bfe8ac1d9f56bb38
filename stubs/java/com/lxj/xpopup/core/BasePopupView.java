// Stand-in for library XPopup (com.lxj.xpopup): a popup shown as a plain AlertDialog (title, message, 取消 / 确定).
package com.lxj.xpopup.core;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Shows a plain system AlertDialog, unlike XPopup, whose BasePopupView is its own view drawn over
 * the activity.
 */
public class BasePopupView {
    private final AlertDialog dialog;
    private Runnable afterDismiss;

    public BasePopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (confirmListener != null) confirmListener.onConfirm();
                })
                .create();
        dialog.setOnDismissListener(d -> {
            Runnable r = afterDismiss;
            afterDismiss = null;
            if (r != null) r.run();
        });
    }

    public BasePopupView show() {
        dialog.show();
        return this;
    }

    /** Dismisses the popup, then runs the task. */
    public void dismissWith(Runnable task) {
        if (!dialog.isShowing()) {
            if (task != null) task.run();
            return;
        }
        afterDismiss = task;
        dialog.dismiss();
    }
}
