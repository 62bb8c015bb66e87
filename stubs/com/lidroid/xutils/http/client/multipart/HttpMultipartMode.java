// Stand-in for xUtils 2's com.lidroid.xutils.http.client.multipart.HttpMultipartMode (a copy of
// httpmime; xUtils 2 is not served).
package com.lidroid.xutils.http.client.multipart;

/**
 * How part headers are written: STRICT writes Content-Type and Content-Transfer-Encoding for every
 * part, BROWSER_COMPATIBLE only Content-Disposition and, for files, Content-Type, as browsers do.
 */
public enum HttpMultipartMode {
    STRICT,
    BROWSER_COMPATIBLE
}
