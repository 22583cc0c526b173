package com.galsalor.itriggered;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URLConnection;

/** The host's part that a device does and Robolectric does not, for the start and the tests. */
final class Host {
    private Host() {
    }

    /** Registers the media provider stand-in, as the device holds it. */
    static void holdMediaStore() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    private static boolean isVideo(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type != null && type.startsWith("video/");
    }

    /** Adds file to the MediaStore, as the gallery does, and gives its content URI. */
    static Uri addToMediaStore(File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        Uri collection = isVideo(file) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return RuntimeEnvironment.getApplication().getContentResolver().insert(collection, values);
    }

    /** The intent of another app that shares file. */
    static Intent share(File file) {
        return new Intent(Intent.ACTION_SEND)
                .setType(isVideo(file) ? "video/*" : "image/*")
                .putExtra(Intent.EXTRA_STREAM, addToMediaStore(file));
    }

    /** Runs the main looper, its delayed tasks included, and waits for the app's threads until the app is idle. */
    static void runUntilIdle() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (true) {
            looper.idle();
            if (appThreadRunning()) {
                Thread.sleep(5);
            } else if (onlyCursorBlinks()) {
                return;
            } else {
                looper.runToNextTask();
            }
        }
    }

    /** A focused text field blinks its cursor for ever; that is not the app's work. */
    private static boolean onlyCursorBlinks() {
        Message first = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        for (Message message = first; message != null; message = ReflectionHelpers.getField(message, "next")) {
            if (message.getCallback() == null || !message.getCallback().getClass().getName().endsWith("Editor$Blink")) {
                return false;
            }
        }
        return true;
    }

    private static boolean appThreadRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Thread-") && thread.isAlive()) {
                return true;
            }
        }
        return false;
    }
}
