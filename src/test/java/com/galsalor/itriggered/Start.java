/*
 * Starts ExampleActivity in Robolectric as a launcher tap would, or as a share of the file named
 * by the share system property, then waits for the app to settle. It draws the resulting screen
 * into target/screen.png and prints the trigger button's label, the dank level and whether a GIF
 * was written, with its size.
 */
package com.galsalor.itriggered;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Starts the app as a device does: mvn -q test -Dtest=Start [-Dshare=PATH]. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Host.holdMediaStore();
        // An empty or absent property means a plain launch.
        String share = System.getProperty("share", "");
        Intent intent = share.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : Host.share(new File(share));
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class, intent).setup().get();
        Host.runUntilIdle();

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target directory must already exist, or FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File gif = new File(Environment.getExternalStorageDirectory(), "temgtriggered.gif");
        System.out.println("trigger button: " + ((TextView) activity.findViewById(R.id.button)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.dankLevel)).getText());
        System.out.println("gif: " + (gif.exists() ? gif + " (" + gif.length() + " bytes)" : "none written"));
        System.out.println("screen: target/screen.png");
    }
}
