// Stand-in for SDK Aliyun Player (com.aliyun.player.source): a live stream address with STS credentials.
package com.aliyun.player.source;

public class LiveSts extends StsInfo {
    private String url;
    private String domain;
    private String app;
    private String stream;

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getDomain() { return domain; }

    public void setDomain(String domain) { this.domain = domain; }

    public String getApp() { return app; }

    public void setApp(String app) { this.app = app; }

    public String getStream() { return stream; }

    public void setStream(String stream) { this.stream = stream; }
}
