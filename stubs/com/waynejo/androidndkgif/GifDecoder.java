// Stand-in for the native GIF decoder of com.waynejo.androidndkgif, which is not served: it hands the
// decoding on to com.madgag:animated-gif-lib. Only the members that ExampleActivity calls.
package com.waynejo.androidndkgif;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDecoder {
    private final com.madgag.gif.fmsware.GifDecoder decoder = new com.madgag.gif.fmsware.GifDecoder();

    /** False for a missing or broken file. */
    public boolean load(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return decoder.read(in) == com.madgag.gif.fmsware.GifDecoder.STATUS_OK;
        } catch (IOException e) {
            return false;
        }
    }

    public GifImageIterator loadUsingIterator(String path) {
        load(path);
        return new GifImageIterator(this);
    }

    public int frameNum() {
        return decoder.getFrameCount();
    }

    public Bitmap frame(int index) {
        BufferedImage image = decoder.getFrame(index);
        int width = image.getWidth();
        int height = image.getHeight();
        return Bitmap.createBitmap(image.getRGB(0, 0, width, height, null, 0, width), width, height,
                Bitmap.Config.ARGB_8888);
    }

    public int delay(int index) {
        return decoder.getDelay(index);
    }
}
