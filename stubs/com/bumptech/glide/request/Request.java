// Stand-in for Glide 4's Request: the handle a Target keeps for its load.
package com.bumptech.glide.request;

public interface Request {
}
