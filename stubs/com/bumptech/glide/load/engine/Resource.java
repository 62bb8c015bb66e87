// Stand-in for Glide 4's Resource: a loaded value handed through transformations.
package com.bumptech.glide.load.engine;

public interface Resource<Z> {

    Z get();
}
