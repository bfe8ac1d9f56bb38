// Stand-in for SDK Aliyun Player (com.aliyun.player.source): definitions a vid source may ask for.
package com.aliyun.player.source;

public enum Definition { DEFINITION_AUTO }
