// Stand-in for the Weibo SDK's com.sina.weibo.sdk.auth.Oauth2AccessToken (sign-in needs the Weibo app or cloud, which are not available here).
package com.sina.weibo.sdk.auth;

/**
 * The token a successful Weibo sign-in yields; the stand-in never signs in, so none is made.
 */
public class Oauth2AccessToken {
}
