// Stand-in for library Umeng share (com.umeng.socialize): the share SDK entry. Shares here go through the system share sheet, which sends nothing back.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** The platform apps' answers would arrive here; the system share sheet gives none to handle. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
