/* Stand-in for the panorama engine's cover image holder (engine not served). */
package com.player.common;

import android.graphics.Bitmap;

public class ImageHolder {
    public Bitmap bitmap;

    public ImageHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
