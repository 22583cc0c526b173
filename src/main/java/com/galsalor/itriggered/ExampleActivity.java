/*
 * Turns a picked or shared image or video into a 512x288 animated GIF full of shaking, reddening
 * and overlay effects, plays it back with optional sound, and lets the user copy or share it. A
 * source URI goes through makeTriggerGifFromUri to makeTriggerGifFromImage or
 * makeTriggerGifFromVideo, which gather the input bitmaps. makeTriggerGif then runs
 * encodeGIFBitmaps on a worker thread, which builds every frame with makeBitmapFrame and writes it
 * to one fixed file under external storage. When encoding ends, playGif decodes that same file and
 * shows it frame by frame. Worker threads hand progress and button state back to the UI thread
 * with runOnUiThread, and isLoading together with disableButtons/enableButtons keeps a second job
 * from starting while one is running. A score fed by ads (dankAmount) unlocks the effect switches
 * through updateDank.
 */
package com.galsalor.itriggered;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.waynejo.androidndkgif.GifDecoder;
import com.waynejo.androidndkgif.GifEncoder;
import com.waynejo.androidndkgif.GifImage;
import com.waynejo.androidndkgif.GifImageIterator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class ExampleActivity extends Activity implements RewardedVideoAdListener {
    /**
     * File name of the GIF written to the root of external storage; encoding, playback, sharing
     * and copying all build their path from this one name, so each new run overwrites the previous
     * result.
     */
    private static String dstFile = "temgtriggered.gif";

    /**
     * Passed to GifEncoder.setDither on every encode; onDisableDithering sets it to false.
     */
    private boolean useDither = true;

    /**
     * Unlock flags for the effect switches, set only by updateDank; enableButtons uses them so
     * locked switches stay disabled after a run.
     */
    private boolean airHornOn = false;
    private boolean rektOn = false;
    private boolean doItOn = false;
    private boolean hitMarkerOn = false;
    private boolean mlgOn = false;

    /**
     * Number of GIF frames to build, kept in 1..100 by the frame-count field; a short video can
     * lower it, and it also scales progress and the edge trim in makeBitmapFrame.
     */
    private int totalFrames = 30;
    /**
     * Effect strength in 1..100, kept in range by the intensity field's watcher; makeBitmapFrame
     * reads it for every frame.
     */
    private int intensityNumForGif = 25;
    private Button triggerButton;
    private Button playButton;
    private Button dankButton;
    private TextView dankText;
    /**
     * Player for the sound clip, created in playGif or playStartGif and stopped on the last frame;
     * it stays null if sound was never started, and the try/catch around stop absorbs that case.
     */
    MediaPlayer mp;
    private Button saveButton;
    private Button shareButton;
    private Switch delaySwitch;
    private Switch soundSwitch;
    private Switch airHornSwitch;
    private Switch rektSwitch;
    private Switch doItSwitch;
    private Switch hitMarkerSwitch;
    private Switch mlgSwitch;
    /**
     * Frame number from which effects begin when the delay switch is on, and the playback frame
     * index at which the delayed sound starts.
     */
    private int delayAmount = 15;
    private ImageView imageView;
    private EditText editTriggerIntensity;
    private EditText editFrameNumText;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mAd;
    /**
     * Guards against a second job: makeTriggerGifFromImage or the video worker thread sets it, and
     * only enableButtons clears it.
     */
    private boolean isLoading = false;
    /**
     * Score added by ads; updateDank compares it with fixed thresholds to unlock switches.
     */
    private int dankAmount = 0;



    //Create notification when app finishes.
    public void notifyUser(){
        // Builds an auto-cancel notification that reopens this activity when tapped;
        // encodeGIFBitmaps calls it on the UI thread once the GIF is written.
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent notifyIntent = new Intent(this, ExampleActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras instead of creating a new one each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notifyIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        Notification n  = new Notification(R.drawable.notificationicon, "Some Text", System.currentTimeMillis());
        // FLAG_INSISTENT repeats the alert until the user acts on it, and FLAG_AUTO_CANCEL removes
        // the notification when it is tapped.
        n.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT | Notification.FLAG_SHOW_LIGHTS;
        n.setLatestEventInfo(this, "Triggered!", "Your gif is ready.", pendingIntent);
        // The fixed id 10 makes each new notification replace the previous one instead of
        // stacking.
        mNotificationManager.notify(10, n);
    }

    //Basic variables
    private boolean startApp = true;

    /**
     * Frame delay in milliseconds given to the encoder; the video path also samples source frames
     * every 2*delayMs, i.e. every 200 ms.
     */
    private int delayMs = 100;

    /**
     * Rotation of the previous frame, reset to 0 at the start of each encode; each new frame
     * drifts from it, so the tilt wobbles smoothly instead of jumping.
     */
    private int lastRotation = 0;

    /**
     * Desired state of the play button; enableButtons restores this value instead of true, so play
     * stays off while a playback is still running.
     */
    private boolean playEnable = true;

    public void disablePlay(){
        playEnable = false;
        playButton.setEnabled(playEnable);
    }

    public void enablePlay(){
        playEnable = true;
        playButton.setEnabled(playEnable);
    }

    //toggle buttons
    public void disableButtons(){
        // Locks every control that could start or change a job, the effect switches included,
        // while a GIF is being built; soundSwitch and dankButton stay usable.
        Toast.makeText(this, "The triggering is underway. Feel free to minimize this app and come back later.", Toast.LENGTH_LONG).show();
        triggerButton.setEnabled(false);
        playButton.setEnabled(false);
        saveButton.setEnabled(false);
        shareButton.setEnabled(false);
        delaySwitch.setEnabled(false);
        airHornSwitch.setEnabled(false);
        rektSwitch.setEnabled(false);
        doItSwitch.setEnabled(false);
        hitMarkerSwitch.setEnabled(false);
        mlgSwitch.setEnabled(false);
        editTriggerIntensity.setEnabled(false);
        editFrameNumText.setEnabled(false);
    }

    /**
     * Clears isLoading and restores the controls; it runs on success and on every failure path,
     * and effect switches come back only if their unlock flag is set.
     */
    public void enableButtons(){
        isLoading = false;
        triggerButton.setEnabled(true);
        playButton.setEnabled(playEnable);
        triggerButton.setText("Trigger Someone");
        saveButton.setEnabled(true);
        shareButton.setEnabled(true);
        delaySwitch.setEnabled(true);
        airHornSwitch.setEnabled(airHornOn);
        rektSwitch.setEnabled(rektOn);
        doItSwitch.setEnabled(doItOn);
        hitMarkerSwitch.setEnabled(hitMarkerOn);
        mlgSwitch.setEnabled(mlgOn);
        editTriggerIntensity.setEnabled(true);
        editFrameNumText.setEnabled(true);
    }

    //function to set the progress value on the 'make trigger' button while a gif is being created.
    public void setLoadedValue(double i){
        // At most two decimals are shown, e.g. 66.6666 becomes "Loading... 66.67%".
        DecimalFormat df = new DecimalFormat("#.##");
        String amount = df.format(i);
        triggerButton.setText("Loading... " + amount + "%");
    }

    //rotate a bitmap
    public static Bitmap rotateBitmap(Bitmap theBitmap, int degree){
        // Rotates, then scales by original size over the rotated bounding box from
        // rotateSizeChanges, so the result keeps roughly the original size; degree must lie in
        // -45..45, or the table index goes out of bounds.
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        //this is a list of hard coded sizes of the bitmap when rotated at different angles (angle, width, height per entry)
        float newW = rotateSizeChanges[(degree+45)*3+1];
        // The table holds one (angle, width, height) triple per degree starting at -45, so
        // (degree+45)*3 is the triple's start; e.g. degree 0 reads index 136 and 137, 512 and 288,
        // giving scale 1; degree 10 reads 554 and 373, giving scales 512/554 and 288/373.
        float newH = rotateSizeChanges[(degree+45)*3+2];
        matrix.postScale(theBitmap.getWidth()/newW,theBitmap.getHeight()/newH);

        Bitmap rotatedBitmap = Bitmap.createBitmap(theBitmap, 0, 0, theBitmap.getWidth(), theBitmap.getHeight(), matrix, true);

        return rotatedBitmap;
    }

    //check if user gave video or photo to share into iTriggered
    public void checkIfVideoOrPhotoGiven(Intent intent){
        // A share (ACTION_SEND) with a video or image MIME type starts a GIF from its stream URI;
        // a share with any other type does nothing, and any other launch shows the first frame of
        // the bundled sample GIF.
        String action = intent.getAction();
        String type = intent.getType();

        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if (type.startsWith("video/")) {
                Uri selectedMediaUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                // makeTriggerGifFromUri picks image or video from the URI text, not from this MIME
                // type, so both branches pass the URI on unchanged.
                makeTriggerGifFromUri(selectedMediaUri);
            }
            else if (type.startsWith("image/")) {
                Uri selectedMediaUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                makeTriggerGifFromUri(selectedMediaUri);
            }
        }
        else {
            // h3h3Gif copies the asset into internal storage on every call, and the decoder then
            // loads that copy.
            String filePath = h3h3Gif();
            GifDecoder gifDecoder = new GifDecoder();
            gifDecoder.load(filePath);
            Bitmap bmp = gifDecoder.frame(0);
            imageView.setImageBitmap(bmp);
        }
    }

    /**
     * While the activity is already running, a new share replaces the stored intent so getIntent
     * returns it; a null intent keeps the old one, which is then handled again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            setIntent(intent);
        }
        checkIfVideoOrPhotoGiven(getIntent());
    }

    /**
     * Wires the views and their listeners, handles the launch intent, loads ads and applies the
     * lock state; the views must be found before checkIfVideoOrPhotoGiven, because it writes to
     * imageView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);

        triggerButton = findViewById(R.id.button);
        playButton = findViewById(R.id.button2);
        saveButton = findViewById(R.id.copyButton);
        shareButton = findViewById(R.id.shareButton);
        delaySwitch = findViewById(R.id.delaySwitch);
        dankButton = findViewById(R.id.dankSwitch);
        dankText = findViewById(R.id.dankLevel);
        // The listener does nothing; makeBitmapFrame and playGif read delaySwitch.isChecked
        // directly.
        delaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        soundSwitch = findViewById(R.id.soundSwitch);
        airHornSwitch = findViewById(R.id.hornSwitch);
        rektSwitch = findViewById(R.id.rektSwitch);
        doItSwitch = findViewById(R.id.doItSwitch);
        hitMarkerSwitch = findViewById(R.id.hitMarkerSwitch);
        mlgSwitch = findViewById(R.id.mlgSwitch);
        editTriggerIntensity = findViewById(R.id.editTriggerIntensity);
        // Clamps typed intensity to 1..100: setText inside afterTextChanged fires the watcher
        // again, so typing 150 first writes "100" and the second pass stores 100. Empty or
        // non-numeric text throws NumberFormatException, which is ignored, keeping the previous
        // value.
        editTriggerIntensity.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String newIntensityString = s.toString();
                    int newIntensityInt = Integer.parseInt(newIntensityString);
                    if (newIntensityInt < 1){
                        editTriggerIntensity.setText("1");
                    }
                    else if (newIntensityInt > 100){
                        editTriggerIntensity.setText("100");
                    }
                    else if (newIntensityInt <= 100 && newIntensityInt >= 1) {
                        intensityNumForGif = newIntensityInt;
                    }
                }
                catch (Exception e){
                    //Ignore input that is not a number; only a valid number updates the current intensity number.
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        imageView = findViewById(R.id.image_view);
        editFrameNumText = findViewById(R.id.editFrameNumText);
        // Same clamp-and-store scheme as the intensity field, but for totalFrames; e.g. typing 0
        // becomes "1", which the re-entrant call then stores.
        editFrameNumText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String neweditFrameNumString = s.toString();
                    int neweditFrameNumInt = Integer.parseInt(neweditFrameNumString);
                    if (neweditFrameNumInt < 1){
                        editFrameNumText.setText("1");
                    }
                    else if (neweditFrameNumInt > 100){
                        editFrameNumText.setText("100");
                    }
                    else if (neweditFrameNumInt <= 100 && neweditFrameNumInt >= 1) {
                        totalFrames = neweditFrameNumInt;
                    }
                }
                catch (Exception e){
                    //Ignore input that is not a number; only a valid number updates the current frame number.
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // Runs after every view is found, because a shared image or video starts the whole
        // pipeline from here.
        checkIfVideoOrPhotoGiven(getIntent());
        //Build the ads
        mAdView = findViewById(R.id.adView);
        // Banner ad shown in the layout.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        //Preload the interstitial ad
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Loads a fresh interstitial after each one closes, so makeMoneyButtonClicked has one
        // ready next time.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // The rewarded ad instance reports to this activity, whose callbacks below reload it and
        // grant the reward.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        // Sets the initial control state; updateDank then applies the unlock flags, and with
        // dankAmount at 0 every effect switch stays disabled.
        enableButtons();

        updateDank();

    }

    /**
     * Requests a rewarded video; the open, close and reward callbacks call this again so one is
     * usually preloaded.
     */
    private void loadRewardedVideoAd() {
        Log.v("asdf", "load");
        mAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
    }



    /**
     * Copies the bundled sample GIF into the app's files directory and returns the absolute path;
     * it does the same as h3h3Gif.
     */
    private String setupSampleFile() {
        AssetManager assetManager = getAssets();
        String fileName = "h3h3.gif";
        String outputName = getFilesDir().getAbsolutePath() + File.separator + fileName;

        copyFile(assetManager, fileName, outputName);

        return outputName;
    }

    /**
     * Streams the asset to outputName in 1 KB chunks until read returns -1; an IOException is
     * printed and swallowed, so callers get the path back even if the copy failed, and the
     * decoder's load result is what reports the failure.
     */
    private void copyFile(AssetManager assetManager, String fileName, String outputName) {
        InputStream inputStream;
        try {
            inputStream = assetManager.open(fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(outputName);

            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            while (true) {
                int count = inputStream.read(buffer);
                if (count == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, count);
            }

            inputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the sample GIF off the UI thread, then shows it with one runnable that re-posts
     * itself through imageView, so every frame is drawn on the UI thread after the previous
     * frame's delay.
     */
    public void onDecodeGIF(View v) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String filePath = setupSampleFile();
                final GifDecoder gifDecoder = new GifDecoder();
                final boolean isSucceeded = gifDecoder.load(filePath);

                runOnUiThread(new Runnable() {
                    // idx lives on the runnable object, so it keeps counting across re-posts;
                    // posting stops after the last frame.
                    int idx = 0;
                    @Override
                    public void run() {
                        if (isSucceeded) {
                            Bitmap bmp = gifDecoder.frame(idx);
                            imageView.setImageBitmap(bmp);
                            if (idx + 1 < gifDecoder.frameNum()) {
                                imageView.postDelayed(this, gifDecoder.delay(idx));
                            }
                            ++idx;
                        } else {
                            Toast.makeText(ExampleActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Same playback driven by an iterator: each run takes the next frame and re-posts with that
     * frame's delay, and once no frame is left it closes the iterator.
     */
    public void onDecodeGIFUsingIterator(View v) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String filePath = setupSampleFile();
                final GifDecoder gifDecoder = new GifDecoder();
                final GifImageIterator iterator = gifDecoder.loadUsingIterator(filePath);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null frame shows "Failed" and ends playback because nothing is
                        // re-posted.
                        if (iterator.hasNext()) {
                            GifImage gifImage = iterator.next();
                            if (gifImage != null) {
                                imageView.setImageBitmap(gifImage.bitmap);
                                imageView.postDelayed(this, gifImage.delayMs);
                            }else {
                                Toast.makeText(ExampleActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            iterator.close();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Runs encodeGIF on a worker thread, because encoding writes to a file.
     */
    public void onEncodeGIF(View v) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    encodeGIF();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Writes a three-frame 50x50 test GIF of solid red, yellow and white to the shared output
     * path, each frame lasting delayMs.
     */
    private void encodeGIF() throws IOException {
        final String filePath = Environment.getExternalStorageDirectory() + File.separator + dstFile;

        final int width = 50;
        final int height = 50;

        GifEncoder gifEncoder = new GifEncoder();
        gifEncoder.init(width, height, filePath, GifEncoder.EncodingType.ENCODING_TYPE_NORMAL_LOW_MEMORY);
        gifEncoder.setDither(useDither);

        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint p = new Paint();

        // One bitmap is reused: each color is painted over the whole canvas before encodeFrame, so
        // no earlier frame shows through.
        int colors[] = {
                Color.RED, Color.YELLOW, Color.WHITE
        };

        for (int color : colors) {
            p.setColor(color);
            canvas.drawRect(0, 0, width, height, p);
            gifEncoder.encodeFrame(bmp, delayMs);
        }
        gifEncoder.close();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ExampleActivity.this, "done : " + filePath, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies a file byte by byte; the paths are joined by plain string concatenation, so inputPath
     * and outputPath must already end with a separator.
     */
    private void copyGifFile(String inputPath, String inputFile, String outputPath, String outputFile) throws IOException {

        try {

            //create output directory if it doesn't exist
            File dir = new File(outputPath);
            // Creates the target folder on first use so that opening the output stream can
            // succeed.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // A FileNotFoundException is logged and rethrown as is; any other exception is logged
            // and wrapped in an IOException for the caller.
            InputStream in = new FileInputStream(inputPath + inputFile);
            OutputStream out = new FileOutputStream(outputPath + outputFile);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            // write the output file
            out.flush();
            out.close();
        }

        catch (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
            throw fnfe1;
        }

        catch (Exception e) {
            Log.e("tag", e.getMessage());
            throw new IOException(e);
        }

    }

    /**
     * Copies the last encoded GIF from the storage root into an itriggeredoutputs folder under a
     * new name, so saved results survive the next encode.
     */
    private void encodeGIFToFolder() throws IOException {
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());

        // The day-month-year date goes into the file name.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(c.getTime());
        final String folderPath =  Environment.getExternalStorageDirectory() +  File.separator;
        final String filePath = Environment.getExternalStorageDirectory() +  File.separator + "itriggeredoutputs" + File.separator;
        final String fileName = dstFile;
        // Math.random()*1000 cast to int gives 0..999, e.g. 0.4217 gives "triggered_421_" followed
        // by the date; two saves on the same day that draw the same number overwrite each other.
        final String newFileName = "triggered_" + Integer.toString( (int) (Math.random() * 1000)) + "_" + formattedDate + ".gif";
        copyGifFile(folderPath, fileName, filePath, newFileName);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ExampleActivity.this, "saved to: " + filePath,
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Chroma-keys orgBmp in place: each clearly green pixel is replaced with a pixel from myBmp,
     * and offsetSize sets how far myBmp is zoomed in; myBmp is read with orgBmp's width, so both
     * must have the same width and myBmp at least as many pixels.
     */
    public static Bitmap fillGreenWithBmp(Bitmap orgBmp, Bitmap myBmp, float offsetSize){
        int[] allpixels = new int[ orgBmp.getHeight() * orgBmp.getWidth() ];
        orgBmp.getPixels(allpixels, 0, orgBmp.getWidth(), 0, 0, orgBmp.getWidth(), orgBmp.getHeight());

        int[] allpixels2 = new int[ myBmp.getHeight() * myBmp.getWidth() ];
        myBmp.getPixels(allpixels2, 0, myBmp.getWidth(), 0, 0, myBmp.getWidth(), myBmp.getHeight());

        float offsetW = offsetSize;
        float offsetH = offsetSize;

        // Pixels are visited in row-major order, so the flat index gives row = i / width and col =
        // i - width*row.
        for (int i =0; i < allpixels.length; i++)
        {
            // Green above 175 with red and blue below 175 counts as key color; every other pixel
            // of the template is kept.
            if (Color.green(allpixels[i]) > 175 && Color.red(allpixels[i]) < 175 && Color.blue(allpixels[i]) < 175)
            {
                int row = (int) Math.floor(i / (float) orgBmp.getWidth());
                int col = i - (orgBmp.getWidth() * row);
                // Maps the column into a narrower centred window; with width 512 and offset 20,
                // column 0 maps to ceil(10*492/512)+1 = 11 and column 511 to ceil(521*492/512)+1 =
                // 502, so 492 source columns fill 512 and the image appears enlarged.
                int newCol = (int) Math.ceil((col + 0.5f * offsetW) *  (orgBmp.getWidth() - offsetW) / orgBmp.getWidth()  )  + 1;
                int newRow = (int) Math.ceil((row + 0.5f * offsetH) *  (orgBmp.getHeight() - offsetH) / orgBmp.getHeight()  )  + 1 ;
                // Rows use the same mapping with the height; with height 288 and offset 20, row
                // 287 maps to ceil(297*268/288)+1 = 278, which stays inside the source.
                int newPos = orgBmp.getWidth() * newRow + newCol;

                allpixels[i] = allpixels2[newPos];
            }
        }
        orgBmp.setPixels(allpixels, 0, orgBmp.getWidth(), 0, 0, orgBmp.getWidth(), orgBmp.getHeight());
        return orgBmp;
    }

    /**
     * Builds and encodes totalFrames frames of 512x288 into the fixed output file, and this
     * thread's progress covers 50..100 percent because video extraction reports the first half.
     */
    private void encodeGIFBitmaps(Bitmap[] userBitmaps) throws IOException {
        final String filePath = Environment.getExternalStorageDirectory() + File.separator + dstFile;

        final int width = 512;
        final int height = 288;

        GifEncoder gifEncoder = new GifEncoder();
        gifEncoder.init(width, height, filePath, GifEncoder.EncodingType.ENCODING_TYPE_NORMAL_LOW_MEMORY);
        gifEncoder.setDither(useDither);
        // Each frame blends with the previous output, and the first frame blends with the first
        // source image; lastRotation is reset so every GIF starts upright.
        Bitmap lastBitmap = userBitmaps[0];
        lastRotation = 0;
        // A single still image is reused for every frame, because frameI is capped at the last
        // array index.
        for (int i = 0; i < totalFrames; i++)
        {
            // E.g. with 30 frames, i = 15 reports 50 + 750/30 = 75 percent.
            double sendI = 50.0 + (double) (50.0f * i) / totalFrames;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setLoadedValue(sendI);
                }
            });
            // With a video, index i uses the i-th extracted frame; with one image, min(0, i)
            // always selects that image.
            int frameI = Math.min(userBitmaps.length-1, i);
            Bitmap newBitmap = makeBitmapFrame(i, userBitmaps[frameI], lastBitmap);
            lastBitmap = newBitmap;
            gifEncoder.encodeFrame(newBitmap, delayMs);
            // Every third frame requests garbage collection, since each frame allocates several
            // full-size bitmaps and pixel arrays.
            if (i % 3 == 0) { //reduces memory
                System.gc();
            }
        }
        gifEncoder.close();
        // Runs on the UI thread: the controls come back and the notification is posted only after
        // close has finished the file.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                enableButtons();
                notifyUser();
            }
        });

    }

    /**
     * Makes later encodes write without dithering.
     */
    public void onDisableDithering(View v) {
        useDither = false;
    }

    /**
     * Blends two ARGB colors channel by channel with weight amount on color1 and 1-amount on
     * color2, truncating toward zero; e.g. amount 0.75 with red 200 and 100 gives 150 + 25 = 175.
     */
    public static int mixTwoColors( int color1, int color2, float amount )
    {
        final byte ALPHA_CHANNEL = 24;
        final byte RED_CHANNEL   = 16;
        final byte GREEN_CHANNEL =  8;
        final byte BLUE_CHANNEL  =  0;

        final float inverseAmount = 1.0f - amount;

        // The & 0xff after >> 24 matters because an arithmetic shift of a color whose alpha is 128
        // or more yields a negative number; the mask brings it back to 0..255.
        int a = ((int)(((float)(color1 >> ALPHA_CHANNEL & 0xff )*amount) +
                ((float)(color2 >> ALPHA_CHANNEL & 0xff )*inverseAmount))) & 0xff;
        int r = ((int)(((float)(color1 >> RED_CHANNEL & 0xff )*amount) +
                ((float)(color2 >> RED_CHANNEL & 0xff )*inverseAmount))) & 0xff;
        int g = ((int)(((float)(color1 >> GREEN_CHANNEL & 0xff )*amount) +
                ((float)(color2 >> GREEN_CHANNEL & 0xff )*inverseAmount))) & 0xff;
        int b = ((int)(((float)(color1 & 0xff )*amount) +
                ((float)(color2 & 0xff )*inverseAmount))) & 0xff;

        return a << ALPHA_CHANNEL | r << RED_CHANNEL | g << GREEN_CHANNEL | b << BLUE_CHANNEL;
    }

    /**
     * Blends the new frame with the previous one pixel by pixel in place, giving a motion trail;
     * myBmp is read at the same flat index, so it needs at least as many pixels as orgBmp.
     */
    public Bitmap bleedBitmaps(Bitmap orgBmp, Bitmap myBmp, float bleedAmount){
        int[] allpixels = new int[ orgBmp.getHeight() * orgBmp.getWidth() ];
        orgBmp.getPixels(allpixels, 0, orgBmp.getWidth(), 0, 0, orgBmp.getWidth(), orgBmp.getHeight());

        int[] allpixels2 = new int[ myBmp.getHeight() * myBmp.getWidth() ];
        myBmp.getPixels(allpixels2, 0, myBmp.getWidth(), 0, 0, myBmp.getWidth(), myBmp.getHeight());

        // makeBitmapFrame passes 1 - 0.5*(25+I)/175, so at intensity 25 the new frame keeps about
        // 86 percent, and at 100 about 64 percent.
        for (int i =0; i < allpixels.length; i++)
        {
            allpixels[i] = mixTwoColors(allpixels[i], allpixels2[i], bleedAmount);
        }
        orgBmp.setPixels(allpixels, 0, orgBmp.getWidth(), 0, 0, orgBmp.getWidth(), orgBmp.getHeight());
        return orgBmp;
    }

    /**
     * Adds 2*amount to red and takes amount from green and blue, clamping each to 0..255; e.g.
     * amount 20 turns (100,100,100) into (140,80,80), and Color.rgb leaves the result fully
     * opaque.
     */
    public Bitmap redden(Bitmap orgBmp, int amount)
    {
        int[] allpixels = new int[ orgBmp.getHeight() * orgBmp.getWidth() ];
        orgBmp.getPixels(allpixels, 0, orgBmp.getWidth(), 0, 0, orgBmp.getWidth(), orgBmp.getHeight());

        for (int i =0; i < allpixels.length; i++)
        {
            // A negative amount shifts the other way, reducing red and raising green and blue, and
            // the clamps still keep every channel valid.
            allpixels[i] = Color.rgb(Math.max(0, Math.min(255, Color.red(allpixels[i]) +  amount*2 )), Math.max(0, Math.min(255, Color.green(allpixels[i]) - amount)), Math.max(0, Math.min(255, Color.blue(allpixels[i]) - amount)));
        }

        orgBmp.setPixels(allpixels, 0, orgBmp.getWidth(), 0, 0, orgBmp.getWidth(), orgBmp.getHeight());
        return orgBmp;
    }

    /**
     * Moves image content in place by reading each pixel from (row+yOff, col+xOff) of a copy, so
     * positive offsets move the picture left and up.
     */
    public Bitmap shift(Bitmap orgBmp, int xOff, int yOff)
    {
        int[] allpixels = new int[ orgBmp.getHeight() * orgBmp.getWidth() ];
        orgBmp.getPixels(allpixels, 0, orgBmp.getWidth(), 0, 0, orgBmp.getWidth(), orgBmp.getHeight());

        // The second array is a snapshot, so every read sees original pixels and not ones already
        // overwritten by this loop.
        int[] allpixels2 = new int[ orgBmp.getHeight() * orgBmp.getWidth() ];
        orgBmp.getPixels(allpixels2, 0, orgBmp.getWidth(), 0, 0, orgBmp.getWidth(), orgBmp.getHeight());
        for (int i =0; i < allpixels.length; i++)
        {
            int row = (int) Math.floor(i / (float) orgBmp.getWidth());
            int col = i - (orgBmp.getWidth() * row);
            int newCol = col + xOff;
            int newRow = row + yOff;
            // The position is flat, so a column past the right edge reads from the next row; e.g.
            // width 512, col 505, xOff 10 reads column 3 of the following row.
            int newPos = orgBmp.getWidth() * newRow + newCol;
            // Only a flat position outside the whole array is skipped, and that pixel keeps its
            // old value.
            try {
                allpixels[i] = allpixels2[newPos];
            }
            catch ( ArrayIndexOutOfBoundsException e){
                //then don't do anything as we are out of bounds of the array
            }
        }
        orgBmp.setPixels(allpixels, 0, orgBmp.getWidth(), 0, 0, orgBmp.getWidth(), orgBmp.getHeight());
        return orgBmp;
    }



    //Resolution 512x288
    public Bitmap makeBitmapFrame(int frameNum, Bitmap rawUserBitmap, Bitmap lastBitmap){
        // Builds frame frameNum: it loads the numbered template, keys each enabled overlay into
        // its green area, then, unless the delay is still active, keys in the shaken, tilted and
        // reddened user image, blends with lastBitmap and tilts the result; it assumes 512x288
        // input.
        int intIntensity = intensityNumForGif;
        float floatIntensity = intensityNumForGif;

        // Works on a mutable copy, because shift and redden change their bitmap in place and the
        // same source image is reused for later frames.
        Bitmap userBitmap = rawUserBitmap.copy(rawUserBitmap.getConfig(), true);

        //frame resources are numbered starting at 1
        int frameNumber = frameNum + 1;
        // Template names count from 1, so frame index 0 loads the first template.
        String curInt = Integer.toString(frameNumber);

        // Pads to three digits, e.g. frame 7 becomes "007" and then "img0007"; frame counts up to
        // 100 need names up to "img0100".
        for (int i = 3-curInt.length(); i > 0; i--)
        {
            curInt = "0" + curInt;
        }

        curInt = "img0" + curInt;
        // The resource is looked up by its built name in the raw folder of this package.
        int resId = getResources().getIdentifier(curInt, "raw", "com.galsalor.itriggered");
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        // inScaled false keeps the decoded size free of density scaling so it matches the 512x288
        // pixel indexing; inMutable allows the setPixels calls that follow.
        options.inScaled = false;
        Bitmap templateBitmap = BitmapFactory.decodeResource(getResources(), resId, options);

        //add some rotation at each frame.
        double randomChange = -intIntensity + ((int) ( Math.random() *(intIntensity*2 + 1) ));
        // randomChange is a whole number in -I..I, e.g. -25..25 at intensity 25; rotation adds 15
        // percent of it to the last tilt, truncates, and clamps to ±(I+25)/25 degrees, e.g. ±2 at
        // 25 and ±5 at 100, so last 1 plus change 20 gives 4, which the clamp cuts to 2.
        int rotation =  Math.min((intIntensity + 25) / 25, Math.max(-( (intIntensity + 25) / 25), (int) ( lastRotation + (randomChange * 0.15) )) );
        lastRotation = rotation;

        //trim edges each frame
        int trimEdgeAmount = Math.max(0, Math.min(280, (int) ( (intIntensity + 70) * ((float) frameNumber / totalFrames) )) );


        //red each frame
        int newIntensity = (int) ( (intIntensity / 2) +  (frameNumber * 0.2f) + (((int) (Math.random() * 2) - 1) * (intIntensity/2)) );

        // trimEdgeAmount grows in step with the frame, (I+70)*frame/totalFrames capped at 280,
        // e.g. 95*15/30 = 47 at intensity 25, so the zoom deepens through the GIF; newIntensity is
        // I/2 + 0.2*frame, minus I/2 on a random half of frames, so at intensity 25 and frame 10
        // the reddening flickers between 14 and 2.
        int rotation90 = 0;
        if (intIntensity > 49)
        {
            // (int)(random*3) - 1 yields -1, 0 or 1, used as degrees by rotateBitmap, and only
            // when intensity is 50 or more.
            rotation90 = ((int) (Math.random() * 3) - 1);
        }

        // Shake offsets follow sin and cos of frame^1.5 with amplitude 0.5*I+5; at intensity 25
        // and frame 1 they are 17.5*0.841 → 14 and 17.5*0.540 → 9.
        int shiftX = (int) (Math.sin(Math.pow(frameNumber,1.5)) * (0.5f * floatIntensity + 5));
        int shiftY = (int) (Math.cos(Math.pow(frameNumber,1.5)) * (0.5f * floatIntensity + 5));

        // Share of the new frame kept in bleedBitmaps; higher intensity keeps less, so trails get
        // stronger.
        float bleedPercentage = 1.0f - 0.5f  * ((25.0f + floatIntensity) / 175);

        /*AIR HORN*/
        if (airHornSwitch.isChecked()) {
            // Frames past 18 fold back by 16 and move modeIndex up by 2, e.g. frame 20 becomes
            // image 4 at mode 1 and frame 35 becomes image 3 at mode 3; the overlay then shifts
            // horizontally by modeIndex*100, which is -100 for the first 18 frames.
            int frameIndex = frameNumber;
            int modeIndex = -1;
            while (frameIndex > 18) {
                frameIndex -= 16;
                modeIndex += 2;
            }
            String airHornNum = Integer.toString(frameIndex);
            for (int i = 3 - airHornNum.length(); i > 0; i--) {
                airHornNum = "0" + airHornNum;
            }
            airHornNum = "airhorn0" + airHornNum;
            int airhornId = getResources().getIdentifier(airHornNum, "raw", "com.galsalor.itriggered");
            final BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inMutable = true;
            ops.inScaled = false;
            Bitmap airHornBitmap = BitmapFactory.decodeResource(getResources(), airhornId, ops);
            airHornBitmap = shift(airHornBitmap, modeIndex * 100, 0);
            templateBitmap = fillGreenWithBmp(templateBitmap, airHornBitmap, 20);
        }
        /*AIR HORN*/

        /*REKT*/
        if (rektSwitch.isChecked()) {
            // Frames past 72 fold back by 70, e.g. frame 73 reuses image 3, so this overlay needs
            // images 1 to 72.
            int frameIndex = frameNumber;
            while (frameIndex > 72) {
                frameIndex -= 70;
            }
            String newNum = Integer.toString(frameIndex);
            for (int i = 3 - newNum.length(); i > 0; i--) {
                newNum = "0" + newNum;
            }
            newNum = "rekt0" + newNum;
            int newId = getResources().getIdentifier(newNum, "raw", "com.galsalor.itriggered");
            final BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inMutable = true;
            ops.inScaled = false;
            Bitmap newBitmap = BitmapFactory.decodeResource(getResources(), newId, ops);
            templateBitmap = fillGreenWithBmp(templateBitmap, newBitmap, 10);
        }
        /*REKT*/



        /*doit*/
        if (doItSwitch.isChecked()) {
            // Frames past 27 fold back by 26 and lower modeIndex by 3, e.g. frame 30 becomes image
            // 4 at mode 0; the first 27 frames shift by 3*40 = 120.
            int frameIndex = frameNumber;
            int modeIndex = 3;
            while (frameIndex > 27) {
                frameIndex -=  26;
                modeIndex -=  3;
            }
            String doItNum = Integer.toString(frameIndex);
            for (int i = 3 - doItNum.length(); i > 0; i--) {
                doItNum = "0" + doItNum;
            }
            doItNum = "doit0" + doItNum;
            int doItId = getResources().getIdentifier(doItNum, "raw", "com.galsalor.itriggered");
            final BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inMutable = true;
            ops.inScaled = false;
            Bitmap doitBitmap = BitmapFactory.decodeResource(getResources(), doItId, ops);
            doitBitmap = shift(doitBitmap, modeIndex * 40, 0);
            templateBitmap = fillGreenWithBmp(templateBitmap, doitBitmap, 10);
        }
        /*doit*/

        /*mlg*/
        if (mlgSwitch.isChecked()) {
            // Frames past 89 fold back by 89, e.g. frame 90 reuses image 1; with at most 100
            // frames, one fold is enough.
            int frameIndex = frameNumber;
            while (frameIndex > 89) {
                frameIndex -=  89;
            }
            String newNum = Integer.toString(frameIndex);
            for (int i = 3 - newNum.length(); i > 0; i--) {
                newNum = "0" + newNum;
            }
            newNum = "mlg0" + newNum;
            int newId = getResources().getIdentifier(newNum, "raw", "com.galsalor.itriggered");
            final BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inMutable = true;
            ops.inScaled = false;
            Bitmap newBitmap = BitmapFactory.decodeResource(getResources(), newId, ops);
            templateBitmap = fillGreenWithBmp(templateBitmap, newBitmap, 10);
        }
        /*mlg*/

        /*hitmarker*/
        if (hitMarkerSwitch.isChecked() && (frameNumber % 3 == 0)) {

            // The hit marker appears on every third frame (3, 6, 9 and so on), and it is scaled to
            // 512x288 so it can be read with the template's indexing.
            final BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inMutable = true;
            ops.inScaled = false;
            Bitmap hitMarkerBitmap = BitmapFactory.decodeResource(getResources(), R.raw.hitmarker);
            hitMarkerBitmap = Bitmap.createScaledBitmap(hitMarkerBitmap, 512, 288, true);

            // (int)(random*12) - 6 + 1 gives -5..6, so the marker moves by -100..120 pixels on
            // each axis.
            int randirX = ((int) (Math.random() * 12) - 6) + 1;
            int randirY = ((int) (Math.random() * 12) - 6) + 1;

            shift(hitMarkerBitmap,  randirX * 20, randirY * 20);
            templateBitmap = fillGreenWithBmp(templateBitmap, hitMarkerBitmap, 10);
        }
        /*hitmarker*/



        if (!delaySwitch.isChecked() || (frameNumber >= delayAmount) ) {
            // With the delay switch on, frames before delayAmount (15 by default) skip this block
            // and return the plain user image, dropping any overlays built above; from then on the
            // user image is shaken, tilted, reddened, keyed in with the growing trim, blended with
            // the last frame and tilted once more.
            userBitmap = shift(userBitmap, shiftX, shiftY);
            userBitmap = rotateBitmap(userBitmap, rotation);
            userBitmap = redden(userBitmap, newIntensity);
            templateBitmap = fillGreenWithBmp(templateBitmap, userBitmap, trimEdgeAmount);
            templateBitmap = bleedBitmaps(templateBitmap, lastBitmap, bleedPercentage);
            templateBitmap = rotateBitmap(templateBitmap, rotation90);
            userBitmap = templateBitmap;
        }
        // The template becomes the frame the caller encodes and passes back as lastBitmap next
        // time.
        return userBitmap;
    }

    /**
     * Encodes and then starts playback on a new thread; if encoding fails with an IOException, the
     * controls are restored on the UI thread.
     */
    public void makeTriggerGif(Bitmap[] userBitmaps){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    encodeGIFBitmaps(userBitmaps);
                    playGif();
                } catch (FileNotFoundException e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            enableButtons();
                        }
                    });
                    e.printStackTrace();
                } catch (IOException e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            enableButtons();
                        }
                    });
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * Opens the system picker for media; the choice returns to onActivityResult under
     * VIDEO_SELECT_PICKER.
     */
    public void triggerSomeone(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/* video/*");
        startActivityForResult(intent, VIDEO_SELECT_PICKER);
    }

    //convert a time in ms to a frame number
    private int timeToFrame(int timems, int totalMs, int totalFrames)
    {
        // Maps a time onto a frame number by its share of the total duration and rounds down; e.g.
        // 400 ms of 2000 ms over 60 frames gives 12.
        double percentage = (double) timems / (double) totalMs;
        return (int) Math.floor(totalFrames * percentage);
    }

    /**
     * Request code matched in onActivityResult.
     */
    static final int VIDEO_SELECT_PICKER = 0;

    /**
     * Extracts up to totalFrames frames, one every 2*delayMs ms, on a worker thread and passes
     * them to makeTriggerGif; if a job is already running it only shows a toast.
     */
    public void makeTriggerGifFromVideo(Uri selectedMediaUri){
        if (!isLoading) {
            // Resolved on the UI thread before the worker starts; a null path makes new File
            // throw, and the generic catch below reports it.
            final String filePath = getRealPathFromURI(selectedMediaUri, this);
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // isLoading is set from this worker thread, after the thread has started.
                    isLoading = true;
                    //Change thread priority for better app experience
                    Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
                    SeekableByteChannel _in = null;
                    FFmpegMediaMetadataRetriever mRetriever = null;
                    try {
                        File f = new File(filePath);
                        // read the entrypoint
                        _in = NIOUtils.readableChannel(f);
                        // take this frame grab
                        FrameGrab fg = FrameGrab.createFrameGrab(_in);
                        // jcodec reads the video track's total frame count, which timeToFrame uses
                        // as the frame scale.
                        int totalFramesOfWholeVideo = fg.getVideoTrack().getMeta().getTotalFrames();
                        mRetriever = new FFmpegMediaMetadataRetriever();
                        mRetriever.setDataSource(filePath);

                        //Get the duration (in ms) of the video
                        String duration = mRetriever.extractMetadata("duration");
                        // The retriever reports the duration in milliseconds as text.
                        float durationInMili = Float.parseFloat(duration);

                        // 0.01*0.5 is one frame per 200 ms, the sampling spacing; e.g. a 3000 ms
                        // clip allows ceil(15) = 15 frames.
                        int maxTotalFrames = (int) Math.ceil(( (float)  0.01 * durationInMili * 0.5));

                        // A shorter clip lowers totalFrames, and the field text is updated on the
                        // UI thread; its watcher then stores the same value.
                        if (maxTotalFrames < totalFrames)
                        {
                            //Then this video is short... reduce frames to match.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    editFrameNumText.setText(Integer.toString(maxTotalFrames));
                                }
                            });
                            totalFrames = maxTotalFrames;
                        }
                        // One slot per output frame, filled in the loop below.
                        Bitmap[] bitmaps = new Bitmap[totalFrames];
                        int savedFrameNum = 0;

                        for (int i = 0; i < totalFrames; i++) {
                            // savedFrameNum is computed here and capped at the clip's frame count.
                            savedFrameNum = Math.min(totalFramesOfWholeVideo, timeToFrame(i * delayMs * 2, (int) durationInMili, totalFramesOfWholeVideo));
                            // getFrameAtTime takes microseconds, so the time in ms is multiplied
                            // by 1000; e.g. i = 3 with delayMs 100 asks for 600000 µs, and
                            // OPTION_CLOSEST takes the nearest frame, not just a key frame.
                            Bitmap b = mRetriever.getFrameAtTime(i * 2 * delayMs * 1000, FFmpegMediaMetadataRetriever.OPTION_CLOSEST);

                            bitmaps[i] = Bitmap.createScaledBitmap(b, 512, 288, true);
                            // Extraction reports 0..50 percent, leaving the second half to
                            // encoding.
                            final double sendI = 50.0 * ((double) i / totalFrames);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    setLoadedValue(sendI);
                                }
                            });

                        }

                        // Encoding runs on another thread, so the finally block below can release
                        // the retriever while it runs, since every frame is already a separate
                        // scaled copy.
                        makeTriggerGif(bitmaps);

                    } catch (FileNotFoundException e) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(ExampleActivity.this, "Error. File not found.",
                                        Toast.LENGTH_SHORT).show();
                                enableButtons();
                            }
                        });
                    } catch (IOException e) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(ExampleActivity.this, "Error. IO exception.",
                                        Toast.LENGTH_SHORT).show();
                                enableButtons();
                            }
                        });
                    } catch (Exception e) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(ExampleActivity.this, "Unknown error.",
                                        Toast.LENGTH_SHORT).show();
                                Toast.makeText(ExampleActivity.this, e.toString(),
                                        Toast.LENGTH_SHORT).show();
                                enableButtons();
                            }
                        });
                    } finally {
                        // Closes the channel and releases the retriever on every path, success or
                        // error.
                        NIOUtils.closeQuietly(_in);
                        if (mRetriever != null) {
                            mRetriever.release();
                        }
                    }
                }
            });
            thread.start();
        }
        else{
            Toast.makeText(this, "You cannot make more than one video or photo at a time.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Decodes a single image on the calling thread, scales it to 512x288 and passes it as a
     * one-element array that is reused for every frame.
     */
    public void makeTriggerGifFromImage(Uri selectedMediaUri){
        if (!isLoading) {
            isLoading = true;
            disableButtons();
            String picturePath = getRealPathFromURI(selectedMediaUri, this);
            // decodeFile returns null when the path is null or cannot be read as an image, which
            // the check below turns into a toast and restored controls.
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            if (bitmap == null) {
                Toast.makeText(this, "Error. File not found.", Toast.LENGTH_SHORT).show();
                enableButtons();
                return;
            }
            // Scaling to 512x288 matches the encoder size and the flat pixel indexing in
            // makeBitmapFrame.
            bitmap = Bitmap.createScaledBitmap(bitmap, 512, 288, true);
            Bitmap bitmaps[] = new Bitmap[1];
            bitmaps[0] = bitmap;
            makeTriggerGif(bitmaps);
        }
        else{
            Toast.makeText(this, "You cannot make more than one video or photo at a time.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    //Get a file path from a Uri. This will get the the path for media files.
    public String getRealPathFromURI(Uri contentUri, Activity context)
    {
        // Reads the file path column for the URI through the activity's managed query; it returns
        // null when there is no cursor, no such column or no row.
        String res = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.managedQuery(contentUri, proj, null, null, null);
        if(cursor != null){
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (columnIndex >= 0 && cursor.moveToFirst())
                res = cursor.getString(columnIndex);
        }
        return res;
    }

    /**
     * Only a successful pick with the picker's request code starts a GIF; a cancelled pick changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent)
    {
        if (requestCode == VIDEO_SELECT_PICKER)
        {
            if (resultCode == RESULT_OK) {
                Uri selectedMediaUri = resultIntent.getData();
                makeTriggerGifFromUri(selectedMediaUri);
            }
        }
    }

    /**
     * Picks image or video by whether the URI text contains "image" or "video", locks the controls
     * at once, then runs the matching path later on the main thread via a Handler; a URI with
     * neither word just restores the controls.
     */
    private void makeTriggerGifFromUri(Uri selectedMediaUri){
        Log.v("asdf", "Uri");
        Log.v("asdf", selectedMediaUri.toString());
        Log.v("asdf", selectedMediaUri.getPath().toString());
        if (selectedMediaUri.toString().contains("image")) {
            disableButtons();
            //handle image
            Handler h = new Handler();
            // The image path runs after 100 ms and the video path after 1250 ms; the Handler is
            // created on the main thread, so both run there.
            h.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    makeTriggerGifFromImage(selectedMediaUri);
                }
            },100);
        } else if (selectedMediaUri.toString().contains("video")) {
            disableButtons();
            //handle video
            Handler h = new Handler();
            h.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    makeTriggerGifFromVideo(selectedMediaUri);
                }
            },1250);
        } else {
            enableButtons();
        }
    }

    /**
     * Copies an asset named like the output file onto the output path and returns that path; if no
     * such asset exists, open throws before the target is touched, so the GIF written by
     * encodeGIFBitmaps stays in place.
     */
    private String getNewlySavedGif() {

        AssetManager assetManager = getAssets();
        String fileName = dstFile;
        String outputName = Environment.getExternalStorageDirectory() +  File.separator + fileName;
        copyFile(assetManager, fileName, outputName);

        return outputName;
    }

    /**
     * Copies the bundled sample GIF into internal storage and returns its path, so playback and
     * the start screen can decode it from a real file.
     */
    private String h3h3Gif() {
        AssetManager assetManager = getAssets();
        String fileName = "h3h3.gif";
        String outputName = getFilesDir().getAbsolutePath() + File.separator + fileName;

        copyFile(assetManager, fileName, outputName);

        return outputName;
    }

    /**
     * Plays the GIF from the output path: it marks that a GIF was made, so replay uses this
     * method, disables the play button, starts the sound now or at frame delayAmount, and shows
     * frames with a self re-posting runnable.
     */
    public void playGif(){
        startApp = false;
        // The button change is posted to the UI thread, because makeTriggerGif calls this method
        // from a worker thread.
        Thread disablePlayThread = new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        disablePlay();
                    }
                });
            }
        };

        disablePlayThread.start();

        // Without the delay, sound starts together with the first frame; with the delay, it starts
        // at frame index delayAmount instead.
        if (soundSwitch.isChecked() && !delaySwitch.isChecked()) {
            mp = MediaPlayer.create(getApplicationContext(), R.raw.earrape);
            mp.start();
        }

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Decoding reads the file on a worker thread, and the frames are then shown on the
                // UI thread.
                final String filePath = getNewlySavedGif();
                final GifDecoder gifDecoder = new GifDecoder();
                final boolean isSucceeded = gifDecoder.load(filePath);

                runOnUiThread(new Runnable() {
                    int idx = 0;
                    @Override
                    public void run() {
                        if (isSucceeded) {
                            Bitmap bmp = gifDecoder.frame(idx);
                            imageView.setImageBitmap(bmp);
                            // The delayed sound starts exactly at frame index delayAmount, and
                            // only if both switches are still on when that frame is shown.
                            if ((idx == delayAmount) && soundSwitch.isChecked() && delaySwitch.isChecked()) {
                                mp = MediaPlayer.create(getApplicationContext(), R.raw.earrape);
                                mp.start();
                            }
                            if (idx + 1 < gifDecoder.frameNum()) {
                                imageView.postDelayed(this, gifDecoder.delay(idx));
                            }
                            else{
                                // On the last frame any sound is stopped and released, and the
                                // play button is enabled again.
                                try {
                                    mp.stop();
                                    mp.release();
                                }
                                catch (Exception e){
                                    //nothing
                                }
                                enablePlay();
                            }
                            ++idx;
                        } else {
                            Toast.makeText(ExampleActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Plays the bundled sample GIF with the same frame loop, starting sound at once if the switch
     * is on; it also marks startApp false, so later replays use playGif.
     */
    public void playStartGif(){
        startApp = false;
        disablePlay();

        if (soundSwitch.isChecked()) {
            mp = MediaPlayer.create(getApplicationContext(), R.raw.earrape);
            mp.start();
        }

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final String filePath = h3h3Gif();
                final GifDecoder gifDecoder = new GifDecoder();
                final boolean isSucceeded = gifDecoder.load(filePath);

                runOnUiThread(new Runnable() {
                    int idx = 0;
                    @Override
                    public void run() {
                        if (isSucceeded) {
                            Bitmap bmp = gifDecoder.frame(idx);
                            imageView.setImageBitmap(bmp);
                            if (idx + 1 < gifDecoder.frameNum()) {
                                imageView.postDelayed(this, gifDecoder.delay(idx));
                            }
                            else{
                                enablePlay();
                                try {
                                    mp.stop();
                                    mp.release();
                                }
                                catch (Exception e){
                                    //nothing
                                }
                            }
                            ++idx;
                        } else {
                            Toast.makeText(ExampleActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Before any GIF has been made, replay shows the sample; afterwards it plays the last encoded
     * result.
     */
    public void playGifAgain(View v){
        if (startApp)
        {
            playStartGif();
        }
        else
        {
            playGif();
        }
    }

    /**
     * Shares the last encoded GIF through a file URI to the fixed output path.
     */
    public void shareButtonClicked(View v){
        final String filePath = Environment.getExternalStorageDirectory() + File.separator + dstFile;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/gif");
        Uri uri = Uri.fromFile(new File(filePath));
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(share);
    }

    /**
     * Saves a dated copy of the last GIF on the UI thread; any failure, such as a missing source
     * file, only shows "Failed".
     */
    public void copyButtonClicked(View v){
        try {
            encodeGIFToFolder();
        } catch (Exception e) {
            Toast.makeText(ExampleActivity.this, "Failed",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a feedback dialog; the neutral button opens a prefilled email intent, and the negative
     * button just closes it.
     */
    public void extraButtonClick(View v){
        AlertDialog alertDialog2 = new AlertDialog.Builder(
                ExampleActivity.this).create();

        // Setting Dialog Title
        alertDialog2.setTitle("Let me konw what I should make next!");

        // Setting Dialog Message
        alertDialog2.setMessage("i no u wnt mor...le me no wat dat shd b. also, check out my apps which are actually good sometime.");

        // Setting Negative "NO" Button
        alertDialog2.setButton(AlertDialog.BUTTON_NEGATIVE, "I'll just wait...",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog2.setButton(AlertDialog.BUTTON_NEUTRAL, "I'll hit u up",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        String[] recipients = new String[]{ "feedback@studio.example",};
                        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Suggestion for more gif memes (iTriggered App)");
                        intent.setType("plain/text");
                        intent.putExtra(Intent.EXTRA_TEXT, "I think you should make ");
                        startActivity(intent);
                    }
                });

        // Showing Alert Message
        alertDialog2.show();
    }

    private int dontNum = 0;
    /**
     * Each of the first four clicks moves the button label one step and raises dontNum; from the
     * fifth click on, a chain of nested dialogs opens, each button opening the next.
     */
    public void dontClicked(View v){
        if (dontNum == 0){
            ((Button) v).setText("Don't click.");
            dontNum++;
        }
        else if (dontNum == 1){
            ((Button) v).setText("StOp.");
            dontNum++;
        }
        else if (dontNum == 2){
            ((Button) v).setText("srly....");
            dontNum++;
        }
        else  if (dontNum == 3){
            ((Button) v).setText("u'l trigger me");
            dontNum++;
        }
        else {
            // Each dialog is dismissed before the next one is built and shown, so only one is on
            // screen at a time.
            AlertDialog alertDialog = new AlertDialog.Builder(
                    ExampleActivity.this).create();

            // Setting Dialog Title
            alertDialog.setTitle("Now you've done it.");

            // Setting Dialog Message
            alertDialog.setMessage("I dare you to click the button. I dare you.");

            // Setting Positive Button
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Don't click",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                            AlertDialog alertDialog = new AlertDialog.Builder(
                                    ExampleActivity.this).create();

                            // Setting Dialog Title
                            alertDialog.setTitle("Wow.");

                            // Setting Dialog Message
                            alertDialog.setMessage("");

                            // Setting Negative Button
                            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Don't click.",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                            AlertDialog alertDialog = new AlertDialog.Builder(
                                                    ExampleActivity.this).create();

                                            // Setting Dialog Title
                                            alertDialog.setTitle("Ha!");

                                            // Setting Dialog Message
                                            alertDialog.setMessage("You can't see the button now");

                                            // Setting Negative Button
                                            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, " ",
                                                    new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog,
                                                                            int which) {
                                                            dialog.dismiss();
                                                            AlertDialog alertDialog = new AlertDialog.Builder(
                                                                    ExampleActivity.this).create();

                                                            // Setting Dialog Title
                                                            alertDialog.setTitle("GGGGGGGG!!!");

                                                            // Setting Dialog Message
                                                            alertDialog.setMessage("GGGGGGAGAGSAGAG!");

                                                            // Setting Neutral Button
                                                            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "You suck.",
                                                                    new DialogInterface.OnClickListener() {
                                                                        public void onClick(DialogInterface dialog,
                                                                                            int which) {
                                                                            dialog.dismiss();
                                                                            // The last button throws an uncaught
                                                                            // RuntimeException on the main thread, which ends
                                                                            // the app process.
                                                                            throw new RuntimeException("iTriggered was triggered.");
                                                                        }
                                                                    });
                                                            // Showing Alert Message
                                                            alertDialog.show();
                                                        }
                                                    });
                                            // Showing Alert Message
                                            alertDialog.show();
                                        }
                                    });

                            // Showing Alert Message
                            alertDialog.show();

                        }
                    });

            // Showing Alert Message
            alertDialog.show();
        }
    }

    /**
     * Shows a rating dialog with a custom view; the positive button opens the app's store page.
     */
    public void rateClicked(View v){
        final AlertDialog.Builder alertadd = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);

        final View view = factory.inflate(R.layout.tony, null);
        alertadd.setView(view);

        alertadd.setTitle("Wow. This app is really begging for rates...");
        alertadd.setMessage("just smash the like plz");

        alertadd.setPositiveButton("Smashing", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dlg, int sumthin) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // If no app can open the store URI, the ActivityNotFoundException branch opens the
                // same page as a web URL instead.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

            }
        });
        alertadd.setNegativeButton("Nah man", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dlg, int sumthin) {

            }
        });

        alertadd.show();
    }

    /**
     * Shows the interstitial only when one is loaded and adds 2050 to the score; otherwise it only
     * logs.
     */
    public void makeMoneyButtonClicked(View v){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            //Increase the dank level
            increaseDankALittle();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Offers a rewarded ad; if none is loaded, it says so and requests a new one, and the reward
     * arrives later through onRewarded.
     */
    public void dankClick(View v){
        AlertDialog alertDialog2 = new AlertDialog.Builder(
                ExampleActivity.this).create();

        // Setting Dialog Title
        alertDialog2.setTitle("Dank up?");

        // Setting Dialog Message
        alertDialog2.setMessage("Watch a short ad and unlock two more dank effects (those are the locked switches on the left).");

        // Setting Positive Button
        alertDialog2.setButton(AlertDialog.BUTTON_POSITIVE, "Dank up",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        //Show the rewarded ad if it is loaded
                        if (mAd.isLoaded()) {
                            mAd.show();
                        }
                        else
                        {
                            AlertDialog alertDialog = new AlertDialog.Builder(ExampleActivity.this).create();
                            alertDialog.setTitle("Sorry...");
                            alertDialog.setMessage("No reward ad available");
                            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Okay", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            alertDialog.show();
                            // Requests a new ad so a later attempt can succeed.
                            loadRewardedVideoAd();
                        }
                        dialog.dismiss();
                    }
                });
        alertDialog2.setButton(AlertDialog.BUTTON_NEUTRAL, "I don't need dank",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });

        // Showing Alert Message
        alertDialog2.show();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    /**
     * Starts loading the next rewarded ad as soon as one opens, so one can be ready after this one
     * ends.
     */
    @Override
    public void onRewardedVideoAdOpened() {
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * Reloads again on close in case the load started on open did not succeed.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
    }

    /**
     * Runs when the user earns the reward: it adds 4501 through increaseDank and requests the next
     * ad.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        Toast.makeText(this, "You got danked! +4501",
                Toast.LENGTH_SHORT).show();
        //Give the dank to the user
        increaseDank();

        //Reload the reward video
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * One reward (4501) passes 4000 and unlocks two switches; two give 9002 and pass 9000; three
     * give 13503 and pass 12000, unlocking the last one.
     */
    public void increaseDank()
    {
        dankAmount += 4501;
        dankText.setText("Dank level: " + Integer.toString(dankAmount));
        updateDank();
    }

    /**
     * Two interstitials (4100) are enough to pass the first threshold of 4000.
     */
    public void increaseDankALittle()
    {
        dankAmount += 2050;
        dankText.setText("Dank level: " + Integer.toString(dankAmount));
        Toast.makeText(this, "2050 dank to you",
                Toast.LENGTH_SHORT).show();
        updateDank();
    }

    /**
     * Sets unlock flags by strict thresholds and pushes them onto the switches; flags are only
     * ever set to true, so an unlock is never taken back.
     */
    public void updateDank()
    {
        //if statements to check if switches should be unlocked.
        if (dankAmount > 4000)
        {
            //unlock airhorn and rekt
            airHornOn = true;
            rektOn = true;
        }
        if (dankAmount > 9000)
        {
            doItOn = true;
            hitMarkerOn = true;
            Toast.makeText(this, "Dank's over 9,000!!!",
                    Toast.LENGTH_SHORT).show();
        }
        if (dankAmount > 12000)
        {
            mlgOn = true;
        }
        // Runs after every score change and at startup, so switch states always follow the flags;
        // the "over 9,000" toast repeats on every call once the score is above 9000.
        airHornSwitch.setEnabled(airHornOn);
        rektSwitch.setEnabled(rektOn);
        doItSwitch.setEnabled(doItOn);
        hitMarkerSwitch.setEnabled(hitMarkerOn);
        mlgSwitch.setEnabled(mlgOn);
    }

    /**
     * Triples of angle, width and height, one per whole degree from -45 to 45, giving the bounding
     * box of a 512x288 image rotated by that angle; the values mirror around 0, and rotateBitmap
     * indexes them with (degree+45)*3.
     */
    private static int[] rotateSizeChanges = new int[]{-45, 566, 566, -44, 568, 563, -43, 571, 560, -42, 573, 557, -41, 575, 553, -40, 577, 550, -39, 579, 546, -38, 581, 542, -37, 582, 538, -36, 583, 534, -35, 585, 530, -34, 586, 525, -33, 586, 520, -32, 587, 516, -31, 587, 511, -30, 587, 505, -29, 587, 500, -28, 587, 495, -27, 587, 489, -26, 586, 483, -25, 586, 477, -24, 585, 471, -23, 584, 465, -22, 583, 459, -21, 581, 452, -20, 580, 446, -19, 578, 439, -18, 576, 432, -17, 574, 425, -16, 572, 418, -15, 569, 411, -14, 566, 403, -13, 564, 396, -12, 561, 388, -11, 558, 380, -10, 554, 373, -9, 551, 365, -8, 547, 356, -7, 543, 348, -6, 539, 340, -5, 535, 332, -4, 531, 323, -3, 526, 314, -2, 522, 306, -1, 517, 297, 0, 512, 288, 1, 517, 297, 2, 522, 306, 3, 526, 314, 4, 531, 323, 5, 535, 332, 6, 539, 340, 7, 543, 348, 8, 547, 356, 9, 551, 365, 10, 554, 373, 11, 558, 380, 12, 561, 388, 13, 564, 396, 14, 566, 403, 15, 569, 411, 16, 572, 418, 17, 574, 425, 18, 576, 432, 19, 578, 439, 20, 580, 446, 21, 581, 452, 22, 583, 459, 23, 584, 465, 24, 585, 471, 25, 586, 477, 26, 586, 483, 27, 587, 489, 28, 587, 495, 29, 587, 500, 30, 587, 505, 31, 587, 511, 32, 587, 516, 33, 586, 520, 34, 586, 525, 35, 585, 530, 36, 583, 534, 37, 582, 538, 38, 581, 542, 39, 579, 546, 40, 577, 550, 41, 575, 553, 42, 573, 557, 43, 571, 560, 44, 568, 563, 45, 566, 566};


}
