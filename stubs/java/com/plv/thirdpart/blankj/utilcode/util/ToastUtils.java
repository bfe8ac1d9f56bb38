// Stand-in for the utilcode copy inside SDK PolyV live (com.plv.thirdpart.blankj): a short toast on the running application.
package com.plv.thirdpart.blankj.utilcode.util;

import android.app.Application;
import android.widget.Toast;

public class ToastUtils {
    public static void showShort(CharSequence text) {
        Application app = currentApplication();
        if (app != null) Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
