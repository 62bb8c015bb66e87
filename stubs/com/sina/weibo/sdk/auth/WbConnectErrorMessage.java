// Stand-in for the Weibo SDK's com.sina.weibo.sdk.auth.WbConnectErrorMessage (sign-in needs the Weibo app or cloud, which are not available here).
package com.sina.weibo.sdk.auth;

/**
 * Why a Weibo sign-in failed.
 */
public class WbConnectErrorMessage {
    private final String errorCode;
    private final String errorMessage;

    public WbConnectErrorMessage(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
