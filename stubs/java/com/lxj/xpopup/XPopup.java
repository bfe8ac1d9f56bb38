// Stand-in for library XPopup (com.lxj.xpopup): builds popups; here the confirm popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A popup with a title, a message and 取消 / 确定 buttons; 确定 calls the listener. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return new BasePopupView(context, title, content, confirmListener);
        }
    }
}
