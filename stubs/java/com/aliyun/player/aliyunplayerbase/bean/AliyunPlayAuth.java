// Stand-in for the Aliyun player demo module aliyunplayerbase: the play-auth answer of the auth service.
package com.aliyun.player.aliyunplayerbase.bean;

public class AliyunPlayAuth {
    private PlayAuthBean data;

    public PlayAuthBean getData() { return data; }

    public static class PlayAuthBean {
        private String playAuth;

        public String getPlayAuth() { return playAuth; }
    }
}
