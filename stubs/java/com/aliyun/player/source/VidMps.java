// Stand-in for SDK Aliyun Player (com.aliyun.player.source): a media-processing (MPS) media id with its credentials.
package com.aliyun.player.source;

public class VidMps extends VidSourceBase {
    private String mediaId;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String authInfo;
    private String hlsUriToken;

    public String getMediaId() { return mediaId; }

    public void setMediaId(String mediaId) { this.mediaId = mediaId; }

    public String getAccessKeyId() { return accessKeyId; }

    public void setAccessKeyId(String accessKeyId) { this.accessKeyId = accessKeyId; }

    public String getAccessKeySecret() { return accessKeySecret; }

    public void setAccessKeySecret(String accessKeySecret) { this.accessKeySecret = accessKeySecret; }

    public String getSecurityToken() { return securityToken; }

    public void setSecurityToken(String securityToken) { this.securityToken = securityToken; }

    public String getAuthInfo() { return authInfo; }

    public void setAuthInfo(String authInfo) { this.authInfo = authInfo; }

    public String getHlsUriToken() { return hlsUriToken; }

    public void setHlsUriToken(String hlsUriToken) { this.hlsUriToken = hlsUriToken; }

    @Override
    public String getMediaKey() { return mediaId; }
}
