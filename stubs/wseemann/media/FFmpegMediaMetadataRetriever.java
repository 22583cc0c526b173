// Stand-in for wseemann.media.FFmpegMediaMetadataRetriever, whose Android-native libraries do not load
// on the JVM that hosts Robolectric: it hands the work on to jcodec. Only the members that
// ExampleActivity calls.
package wseemann.media;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.jcodec.api.FrameGrab;
import org.jcodec.api.JCodecException;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.ColorUtil;

import java.io.File;
import java.io.IOException;

public class FFmpegMediaMetadataRetriever {
    public static final int OPTION_CLOSEST = 3;

    private File file;

    public void setDataSource(String path) {
        file = new File(path);
    }

    /** Answers "duration", in ms as text; null for other keys or a file that cannot be read. */
    public String extractMetadata(String key) {
        if (!"duration".equals(key)) {
            return null;
        }
        try (SeekableByteChannel channel = NIOUtils.readableChannel(file)) {
            double seconds = FrameGrab.createFrameGrab(channel).getVideoTrack().getMeta().getTotalDuration();
            return Long.toString(Math.round(seconds * 1000));
        } catch (IOException | JCodecException e) {
            return null;
        }
    }

    /** The frame at timeUs microseconds, decoded exactly there; null when it cannot be read. */
    public Bitmap getFrameAtTime(long timeUs, int option) {
        try (SeekableByteChannel channel = NIOUtils.readableChannel(file)) {
            Picture frame = FrameGrab.createFrameGrab(channel).seekToSecondPrecise(timeUs / 1e6).getNativeFrame().cropped();
            Picture rgb = Picture.create(frame.getWidth(), frame.getHeight(), ColorSpace.RGB);
            ColorUtil.getTransform(frame.getColor(), ColorSpace.RGB).transform(frame, rgb);
            byte[] data = rgb.getPlaneData(0);
            int[] pixels = new int[data.length / 3];
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = Color.rgb(data[3 * i] + 128, data[3 * i + 1] + 128, data[3 * i + 2] + 128);
            }
            return Bitmap.createBitmap(pixels, rgb.getWidth(), rgb.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (IOException | JCodecException e) {
            return null;
        }
    }

    public void release() {
        file = null;
    }
}
