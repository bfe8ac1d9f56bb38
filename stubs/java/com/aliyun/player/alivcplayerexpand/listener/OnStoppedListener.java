// Stand-in for the Aliyun player demo module alivcplayerexpand: told when the player stops.
package com.aliyun.player.alivcplayerexpand.listener;

public interface OnStoppedListener {
    void onStop();
}
