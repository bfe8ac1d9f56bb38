// Stand-in for the Aliyun player demo module alivcplayerexpand: the play speeds offered.
package com.aliyun.player.alivcplayerexpand.view.more;

public enum SpeedValue {
    One(1.0f), OneQuartern(1.25f), OneHalf(1.5f), Twice(2.0f);

    private final float speed;

    SpeedValue(float speed) { this.speed = speed; }

    public float getSpeed() { return speed; }
}
