// Stand-in for SDK Aliyun Player (com.aliyun.player.bean): error codes the player reports.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_LOADING_TIMEOUT(1001),
    ERROR_SERVER_POP_UNKNOWN(1002),
    ERROR_DATASOURCE_EMPTY(1003);

    private final int value;

    ErrorCode(int value) { this.value = value; }

    public int getValue() { return value; }
}
