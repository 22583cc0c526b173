// Stand-in for com.waynejo.androidndkgif's frame iterator: walks the frames of a GifDecoder.
package com.waynejo.androidndkgif;

public class GifImageIterator {
    private GifDecoder decoder;
    private int next;

    GifImageIterator(GifDecoder decoder) {
        this.decoder = decoder;
    }

    public boolean hasNext() {
        return decoder != null && next < decoder.frameNum();
    }

    public GifImage next() {
        GifImage image = new GifImage(decoder.frame(next), decoder.delay(next));
        next++;
        return image;
    }

    public void close() {
        decoder = null;
    }
}
