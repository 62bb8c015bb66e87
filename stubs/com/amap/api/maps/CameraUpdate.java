// Stand-in for the AMap 3D map SDK's com.amap.api.maps.CameraUpdate (vendor map SDK, native code, not runnable here).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * A camera move made by CameraUpdateFactory; the map applies it to its current camera and size.
 */
public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
