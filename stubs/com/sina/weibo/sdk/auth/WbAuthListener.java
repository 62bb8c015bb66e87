// Stand-in for the Weibo SDK's com.sina.weibo.sdk.auth.WbAuthListener (sign-in needs the Weibo app or cloud, which are not available here).
package com.sina.weibo.sdk.auth;

/**
 * Outcome of a Weibo sign-in.
 */
public interface WbAuthListener {
    void onSuccess(Oauth2AccessToken token);

    void cancel();

    void onFailure(WbConnectErrorMessage errorMessage);
}
