// Stand-in for library Umeng share (com.umeng.socialize): a share board listing the platforms, and a share of a web page through the system share sheet (no network, no platform SDK).
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    /** Shows the share board; a tap calls the board listener, or shares to that platform when there is none. */
    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) names[i] = displayList[i].getShowWord();
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, (dialog, which) -> {
                    SHARE_MEDIA media = displayList[which];
                    if (boardListener == null) {
                        setPlatform(media).share();
                        return;
                    }
                    SnsPlatform sns = new SnsPlatform();
                    sns.mKeyword = media.name();
                    sns.mShowWord = media.getShowWord();
                    boardListener.onclick(sns, media);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Hands the page's title and link to the system share sheet. */
    public void share() {
        if (platform == null || web == null) return;
        if (!PlatformConfig.isConfigured(platform.name())) {
            Toast.makeText(activity, platform.getShowWord() + "未配置", Toast.LENGTH_SHORT).show();
            return;
        }
        String text = web.getTitle() == null ? web.toUrl() : web.getTitle() + "\n" + web.toUrl();
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, web.getTitle())
                .putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, platform.getShowWord()));
    }
}
