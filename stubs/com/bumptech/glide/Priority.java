// Stand-in for Glide 4 (com.github.bumptech.glide:glide): the request priorities. Glide's image pipeline
// is not used here; the stand-in loads local images directly (see RequestBuilder).
package com.bumptech.glide;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW,
}
