// Stand-in for Glide 4's RequestOptions: a free-standing set of load settings (see BaseRequestOptions).
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
