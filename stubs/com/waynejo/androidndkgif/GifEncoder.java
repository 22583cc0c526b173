// Stand-in for the native GIF encoder of com.waynejo.androidndkgif, which is not served: it hands the
// encoding on to com.squareup:gifencoder. Only the members that ExampleActivity calls.
package com.waynejo.androidndkgif;

import android.graphics.Bitmap;

import com.squareup.gifencoder.FloydSteinbergDitherer;
import com.squareup.gifencoder.ImageOptions;
import com.squareup.gifencoder.NearestColorDitherer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

public class GifEncoder {
    public enum EncodingType { ENCODING_TYPE_NORMAL_LOW_MEMORY }

    private OutputStream out;
    private com.squareup.gifencoder.GifEncoder encoder;
    private boolean dither = true;

    /**
     * The encoding type argument is ignored here, whereas androidndkgif uses it to choose among
     * its encoders.
     */
    public void init(int width, int height, String path, EncodingType type) throws IOException {
        out = new FileOutputStream(path);
        encoder = new com.squareup.gifencoder.GifEncoder(out, width, height, 0);
    }

    public void setDither(boolean useDither) {
        dither = useDither;
    }

    public void encodeFrame(Bitmap bitmap, int delayMs) throws IOException {
        int width = bitmap.getWidth();
        int[] pixels = new int[width * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, bitmap.getHeight());
        encoder.addImage(pixels, width, new ImageOptions().setDelay(delayMs, TimeUnit.MILLISECONDS)
                .setDitherer(dither ? FloydSteinbergDitherer.INSTANCE : NearestColorDitherer.INSTANCE));
    }

    public void close() throws IOException {
        encoder.finishEncoding();
        out.close();
    }
}
