// Stand-in for com.waynejo.androidndkgif's decoded frame: its picture and how long it shows.
package com.waynejo.androidndkgif;

import android.graphics.Bitmap;

public class GifImage {
    public final Bitmap bitmap;
    public final int delayMs;

    GifImage(Bitmap bitmap, int delayMs) {
        this.bitmap = bitmap;
        this.delayMs = delayMs;
    }
}
