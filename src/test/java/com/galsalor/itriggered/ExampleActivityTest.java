/*
 * Drives ExampleActivity under Robolectric as a user would, through helpers that click views, fill
 * fields, answer the latest dialog or deliver a picked or shared file, each followed by
 * Host.runUntilIdle so app threads and main-looper tasks finish before anything is asserted.
 * Before each test, setup registers the media provider that picked and shared files go through and
 * gives every media player a 300 ms clip. It also records each player with the bitmap on screen
 * when that player was made. Made GIFs are read back from temgtriggered.gif with GifDecoder and
 * judged by counting pixels near expected colours.
 */
package com.galsalor.itriggered;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.waynejo.androidndkgif.GifDecoder;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {
    /**
     * The disc colour in photo() and the fill of video(); counting near-teal pixels in output
     * frames shows that the picked content reached the GIF.
     */
    private static final int TEAL = Color.rgb(0, 160, 160);

    /**
     * Filled together by the create listener, so shownAtSound.get(i) is what the image view showed
     * when players.get(i) was created.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private final List<Bitmap> shownAtSound = new ArrayList<>();
    private ActivityController<ExampleActivity> controller;
    private ExampleActivity activity;

    @Before
    public void holdDevice() {
        Host.holdMediaStore();
        // MediaInfo(300, 0) means a 300 ms duration and no preparation delay, so playback can
        // complete during idling.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            players.add(shadow);
            // Reads the image view, so this relies on activity being set before the app creates
            // any player.
            shownAtSound.add(shownBitmap());
        });
    }

    private void launch(Intent intent) throws InterruptedException {
        // setup() runs create, start and resume and makes the window visible, so views have a size
        // before the first idle.
        controller = Robolectric.buildActivity(ExampleActivity.class, intent).setup();
        activity = controller.get();
        Host.runUntilIdle();
    }

    private void launch() throws InterruptedException {
        launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) throws InterruptedException {
        view(id).performClick();
        Host.runUntilIdle();
    }

    private void clickText(String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        // Takes the first view whose text matches; if nothing matches, get(0) throws and the test
        // fails there.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Host.runUntilIdle();
    }

    private void clickDialog(int which) throws InterruptedException {
        // Always the most recently shown dialog, so chained dialogs are answered in the order the
        // app opens them.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        Host.runUntilIdle();
    }

    /**
     * Does not idle: assertions straight after it rely on the app handling the change inside
     * setText's text-change callbacks.
     */
    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private Bitmap shownBitmap() {
        // Fails with a NullPointerException while the image view holds no drawable, which the
        // sample-tools test relies on after clearing it.
        return ((BitmapDrawable) ((ImageView) view(R.id.image_view)).getDrawable()).getBitmap();
    }

    private static File gif() {
        // The fixed path the app writes each made GIF to; saving and sharing are checked against
        // it too.
        return new File(Environment.getExternalStorageDirectory(), "temgtriggered.gif");
    }

    private static List<Bitmap> frames(File gif) {
        GifDecoder decoder = new GifDecoder();
        // A missing or malformed GIF fails here instead of yielding zero frames.
        assertTrue(decoder.load(gif.getPath()));
        List<Bitmap> frames = new ArrayList<>();
        for (int i = 0; i < decoder.frameNum(); i++) {
            frames.add(decoder.frame(i));
        }
        return frames;
    }

    private static boolean near(int a, int b) {
        // Sums the channel differences and ignores alpha, so GIF palette and dither error still
        // count as a match; e.g. TEAL (0,160,160) against (20,180,170) gives 20+20+10 = 50 < 90.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) < 90;
    }

    private static int countNear(Bitmap frame, int color) {
        int count = 0;
        for (int y = 0; y < frame.getHeight(); y++) {
            for (int x = 0; x < frame.getWidth(); x++) {
                count += near(frame.getPixel(x, y), color) ? 1 : 0;
            }
        }
        return count;
    }

    /** A photo as the gallery holds it: a teal disc on a smooth grey-blue gradient, 640x360. */
    private static File photo() throws Exception {
        int[] pixels = new int[640 * 360];
        for (int i = 0; i < pixels.length; i++) {
            // Red climbs from 100 at x=0 to 219 at x=639, since (639*120)/640 = 119, and green
            // climbs likewise down the 360 rows; the gradient gives dithering something to act on.
            pixels[i] = Color.rgb(100 + i % 640 * 120 / 640, 100 + i / 640 * 120 / 360, 160);
        }
        Bitmap bitmap = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, 640, 0, 0, 640, 360);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(TEAL);
        // Centre (320,150), radius 120: the disc spans rows 30 to 270 and lies fully inside the
        // frame.
        new Canvas(bitmap).drawCircle(320, 150, 120, paint);
        File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A teal H.264 clip of the given frames at 10 fps. */
    private static File video(int frameCount) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        // At 10 frames per second, video(10) lasts one second.
        SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(file, 10);
        Picture picture = Picture.create(64, 48, ColorSpace.RGB);
        byte[] data = picture.getPlaneData(0);
        // The picture's plane holds three signed bytes per pixel in R, G, B order, each component
        // shifted down by 128.
        for (int i = 0; i < data.length; i += 3) {
            data[i] = (byte) (Color.red(TEAL) - 128);
            data[i + 1] = (byte) (Color.green(TEAL) - 128);
            data[i + 2] = (byte) (Color.blue(TEAL) - 128);
        }
        for (int i = 0; i < frameCount; i++) {
            encoder.encodeNativeFrame(picture);
        }
        // Without finish the container is left incomplete and the app cannot decode the clip.
        encoder.finish();
        return file;
    }

    /** Picks file in the gallery that triggerSomeone opens. */
    private void pick(File file) throws InterruptedException {
        click(R.id.button);
        // The gallery request is captured rather than run; the test answers it with the file's
        // MediaStore URI, as a gallery would.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals("image/* video/*", picker.getType());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Host.addToMediaStore(file)));
    }

    private void danked(int rewards) throws InterruptedException {
        for (int i = 0; i < rewards; i++) {
            // Each dankSwitch click opens a dialog whose positive button shows the rewarded ad,
            // which plays through at once, so n calls give n rewards.
            click(R.id.dankSwitch);
            clickDialog(AlertDialog.BUTTON_POSITIVE);
        }
    }

    private void assertUnlocked(boolean... unlocked) {
        // Effect order used by every test: horn, rekt, do-it, hit-marker, MLG; unlocked needs at
        // least five values.
        int[] switches = {R.id.hornSwitch, R.id.rektSwitch, R.id.doItSwitch, R.id.hitMarkerSwitch, R.id.mlgSwitch};
        for (int i = 0; i < switches.length; i++) {
            assertEquals("switch " + i, unlocked[i], view(switches[i]).isEnabled());
        }
    }

    @Test
    public void launchShowsTheSamplesFirstFrameWithEffectsLocked() throws Exception {
        launch();
        assertEquals(Color.rgb(0xE0, 0x20, 0x20), shownBitmap().getPixel(40, 36));
        assertUnlocked(false, false, false, false, false);
        assertTrue(view(R.id.button2).isEnabled());
    }

    @Test
    public void playPlaysTheSampleWithSoundUntilItsLastFrame() throws Exception {
        launch();
        ((CompoundButton) view(R.id.soundSwitch)).setChecked(true);
        // Not idled yet, so the disabled state during playback can be seen.
        view(R.id.button2).performClick();
        assertFalse(view(R.id.button2).isEnabled());
        Host.runUntilIdle();
        // The sample's last frame, reached only when playback ran through.
        assertEquals(Color.WHITE, shownBitmap().getPixel(70, 36));
        assertTrue(view(R.id.button2).isEnabled());
        assertEquals(1, players.size());
        // END shows the player was released after the sound finished.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void aPickedPhotoBecomesATriggeredGifThatPlays() throws Exception {
        launch();
        type(R.id.editFrameNumText, "4");
        List<String> labels = new ArrayList<>();
        ((Button) view(R.id.button)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                labels.add(s.toString());
            }
        });
        pick(photo());
        assertFalse(view(R.id.button).isEnabled());
        Host.runUntilIdle();
        assertTrue(labels.contains("Loading... 62.5%"));

        List<Bitmap> frames = frames(gif());
        assertEquals(4, frames.size());
        for (Bitmap frame : frames) {
            // 640x360 scaled by 0.8 gives 512x288, keeping the 16:9 shape.
            assertEquals(512, frame.getWidth());
            assertEquals(288, frame.getHeight());
            assertTrue(countNear(frame, TEAL) > 1000);
            assertEquals(0, countNear(frame, Color.GREEN));
        }
        assertEquals("Trigger Someone", ((Button) view(R.id.button)).getText().toString());
        assertTrue(view(R.id.button).isEnabled());
        assertTrue(view(R.id.button2).isEnabled());
        // After making the GIF, the view is left on its last frame.
        assertTrue(frames.get(3).sameAs(shownBitmap()));
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Triggered!", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aSharedShortVideoBecomesAGifOfFewerFrames() throws Exception {
        // A ten-frame clip at 10 fps, shared at launch, is cut to 5 GIF frames, and the frame
        // field reflects the count used.
        launch(Host.share(video(10)));
        assertEquals("5", ((EditText) view(R.id.editFrameNumText)).getText().toString());
        List<Bitmap> frames = frames(gif());
        assertEquals(5, frames.size());
        assertEquals(512, frames.get(0).getWidth());
        assertTrue(countNear(frames.get(4), TEAL) > 1000);
    }

    @Test
    public void aPhotoSharedToTheRunningAppBecomesAGif() throws Exception {
        launch();
        type(R.id.editFrameNumText, "2");
        // Sent to the already running activity, so the new-intent path, not onCreate, starts the
        // GIF.
        controller.newIntent(Host.share(photo()));
        Host.runUntilIdle();
        assertEquals(2, frames(gif()).size());
    }

    /** A gallery's provider that names its pictures but has no file-path column. */
    public static class PathlessGallery extends MediaProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"photo.png"});
            return cursor;
        }
    }

    private void assertButtonsBack() {
        assertTrue(view(R.id.button).isEnabled());
        assertEquals("Trigger Someone", ((Button) view(R.id.button)).getText().toString());
        assertTrue(view(R.id.copyButton).isEnabled());
    }

    @Test
    public void aGifThatCannotBeMadeGivesTheButtonsBack() throws Exception {
        launch();
        File broken = new File(Environment.getExternalStorageDirectory(), "broken.mp4");
        // Three bytes are not a readable MP4, so no GIF may be written.
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        controller.newIntent(Host.share(broken));
        Host.runUntilIdle();
        assertFalse(gif().exists());
        assertButtonsBack();

        Robolectric.setupContentProvider(PathlessGallery.class, "gallery.images");
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://gallery.images/1")));
        Host.runUntilIdle();
        assertEquals("Error. File not found.", ShadowToast.getTextOfLatestToast());
        assertButtonsBack();

        // A directory put at the GIF's path makes writing the file fail, which must still restore
        // the buttons; gif() was checked absent above, so mkdirs returns true.
        assertTrue(gif().mkdirs());
        pick(photo());
        Host.runUntilIdle();
        assertButtonsBack();
    }

    /** A number sets the field's value, one out of 1..100 is clamped, and text is ignored. */
    private void assertClampsOneToHundred(int id, String valueField) throws Exception {
        launch();
        type(id, "60");
        // Reads the private field by name, so renaming it breaks these assertions.
        assertEquals(60, (int) ReflectionHelpers.getField(activity, valueField));
        type(id, "0");
        assertEquals("1", ((EditText) view(id)).getText().toString());
        assertEquals(1, (int) ReflectionHelpers.getField(activity, valueField));
        type(id, "250");
        assertEquals("100", ((EditText) view(id)).getText().toString());
        assertEquals(100, (int) ReflectionHelpers.getField(activity, valueField));
        // Non-numeric text leaves the last accepted value of 100.
        type(id, "lots");
        assertEquals(100, (int) ReflectionHelpers.getField(activity, valueField));
    }

    @Test
    public void intensityFieldTakesOneToHundredAndIgnoresText() throws Exception {
        assertClampsOneToHundred(R.id.editTriggerIntensity, "intensityNumForGif");
    }

    @Test
    public void framesFieldTakesOneToHundredAndIgnoresText() throws Exception {
        assertClampsOneToHundred(R.id.editFrameNumText, "totalFrames");
    }

    @Test
    public void delayHoldsTheEffectAndTheSoundUntilFrameFifteen() throws Exception {
        launch();
        // Sixteen frames so the delayed part starts at frame 15 and a 16th frame follows it.
        type(R.id.editFrameNumText, "16");
        ((CompoundButton) view(R.id.delaySwitch)).setChecked(true);
        ((CompoundButton) view(R.id.soundSwitch)).setChecked(true);
        pick(photo());
        Host.runUntilIdle();

        List<Bitmap> frames = frames(gif());
        // The template's white caption band covers the bottom rows from frame 15 on.
        for (int i = 0; i < 16; i++) {
            // Pixel (256,280) sits in the bottom rows at the middle of a 512-wide frame.
            assertEquals("frame " + (i + 1), i >= 14, near(frames.get(i).getPixel(256, 280), Color.WHITE));
        }
        assertEquals(1, players.size());
        // Exactly one sound was made, and it was created while the last frame was on screen.
        assertTrue(frames.get(15).sameAs(shownAtSound.get(0)));
    }

    @Test
    public void effectSwitchesKeyTheirFramesIntoTheGif() throws Exception {
        launch();
        // Three rewards are enough to unlock all five effects.
        danked(3);
        assertUnlocked(true, true, true, true, true);
        type(R.id.editFrameNumText, "3");
        int[] switches = {R.id.hornSwitch, R.id.rektSwitch, R.id.doItSwitch, R.id.hitMarkerSwitch, R.id.mlgSwitch};
        for (int id : switches) {
            ((CompoundButton) view(id)).setChecked(true);
        }
        pick(photo());
        Host.runUntilIdle();
        Bitmap third = frames(gif()).get(2);
        for (int color : new int[]{Color.rgb(255, 230, 0), Color.BLUE, Color.MAGENTA, Color.rgb(255, 128, 0), Color.BLACK}) {
            // Each colour must cover more than 200 pixels of frame 3; the hex message names the
            // colour that went missing.
            assertTrue(Integer.toHexString(color), countNear(third, color) > 200);
        }
    }

    @Test
    public void rewardsAndInterstitialsRaiseDankAndUnlockEffects() throws Exception {
        launch();
        danked(1);
        // One reward raises the level to 4501 and unlocks the first two effects; a second unlocks
        // two more.
        assertEquals("Dank level: 4501", ((TextView) view(R.id.dankLevel)).getText().toString());
        assertUnlocked(true, true, false, false, false);
        danked(1);
        assertUnlocked(true, true, true, true, false);
        // button8 shows the full-screen ad, which closes at once and raises the level; the fifth
        // effect unlocks only after the second one.
        click(R.id.button8);
        assertEquals("Dank level: 11052", ((TextView) view(R.id.dankLevel)).getText().toString());
        assertUnlocked(true, true, true, true, false);
        click(R.id.button8);
        assertEquals("Dank level: 13102", ((TextView) view(R.id.dankLevel)).getText().toString());
        assertUnlocked(true, true, true, true, true);
    }

    @Test
    public void dankUpWithoutALoadedAdSaysSo() throws Exception {
        launch();
        // A fresh rewarded ad that was never loaded, wired to the activity so a later load reaches
        // it, replaces the app's ready one.
        RewardedVideoAd notLoaded = MobileAds.getRewardedVideoAdInstance(activity);
        notLoaded.setRewardedVideoAdListener(activity);
        ReflectionHelpers.setField(activity, "mAd", notLoaded);
        danked(1);
        assertEquals("No reward ad available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("Dank level: 0", ((TextView) view(R.id.dankLevel)).getText().toString());
        // Loaded afterwards only if the app requested a new ad after the failed show.
        assertTrue(notLoaded.isLoaded());
    }

    @Test
    public void saveCopiesTheGifToTheOutputsFolder() throws Exception {
        launch();
        click(R.id.copyButton);
        // No GIF exists yet, so copying fails.
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        // Makes the sample GIF so there is something to copy.
        clickText("Encode");
        click(R.id.copyButton);
        File[] saved = new File(Environment.getExternalStorageDirectory(), "itriggeredoutputs").listFiles();
        assertEquals(1, saved.length);
        // e.g. triggered_7_03-Mar-2020.gif: one to three digits, then a two-digit day, three
        // letters and a four-digit year.
        assertTrue(saved[0].getName().matches("triggered_\\d{1,3}_\\d\\d-\\w{3}-\\d{4}\\.gif"));
        // The copy must be byte-for-byte the made GIF.
        assertTrue(Arrays.equals(Files.readAllBytes(gif().toPath()), Files.readAllBytes(saved[0].toPath())));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("saved to: "));
    }

    @Test
    public void shareSendsTheMadeGif() throws Exception {
        launch();
        click(R.id.shareButton);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/gif", share.getType());
        assertEquals(Uri.fromFile(gif()), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void suggestSendsAnEmail() throws Exception {
        launch();
        click(R.id.emailButton);
        // The neutral button of the suggestion dialog is the one that sends the mail.
        clickDialog(AlertDialog.BUTTON_NEUTRAL);
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("feedback@studio.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void dontClickEndsTheAppAfterItsDialogs() throws Exception {
        launch();
        String[] labels = {"Don't click.", "StOp.", "srly....", "u'l trigger me"};
        for (String label : labels) {
            // Each of the first four clicks changes the button's label in this order.
            click(R.id.dontButton);
            assertEquals(label, ((Button) view(R.id.dontButton)).getText().toString());
        }
        // The fifth click opens a chain of dialogs, each answered in turn.
        click(R.id.dontButton);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        clickDialog(AlertDialog.BUTTON_NEGATIVE);
        clickDialog(AlertDialog.BUTTON_NEGATIVE);
        // Clicked without runUntilIdle so the exception thrown on the main looper can be caught
        // below.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        RuntimeException end = assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals("iTriggered was triggered.", end.getMessage());
    }

    @Test
    public void rateOpensTheStoreOrElseItsWebPage() throws Exception {
        launch();
        click(R.id.rateButton);
        // The rate dialog carries its own image view.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_imageview));
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Uri.parse("market://details?id=com.galsalor.itriggered"), shadowOf(activity).getNextStartedActivity().getData());

        // Only the web page gets a resolving activity; with checkActivities(true), starting the
        // market intent throws ActivityNotFoundException, so the app falls back to the browser.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.galsalor.itriggered"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.rateButton);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void sampleToolsPlayTheSampleAndEncodeThreeFrames() throws Exception {
        launch();
        for (String tool : new String[]{"Decode", "Iterate"}) {
            ((ImageView) view(R.id.image_view)).setImageBitmap(null);
            clickText(tool);
            assertEquals(tool, Color.WHITE, shownBitmap().getPixel(70, 36));
        }
        clickText("Encode");
        List<Bitmap> frames = frames(gif());
        assertEquals(3, frames.size());
        // The sample GIF is 50 pixels wide; its three frames are red, yellow and white at the
        // centre.
        assertEquals(50, frames.get(0).getWidth());
        int[] colors = {Color.RED, Color.YELLOW, Color.WHITE};
        for (int i = 0; i < 3; i++) {
            assertEquals(colors[i], frames.get(i).getPixel(25, 25));
        }
    }

    @Test
    public void noDitherMakesLaterGifsInFlatBands() throws Exception {
        launch();
        // One frame is enough to compare how grainy the two GIFs are.
        type(R.id.editFrameNumText, "1");
        pick(photo());
        Host.runUntilIdle();
        int dithered = colorChanges(frames(gif()).get(0));
        clickText("No dither");
        pick(photo());
        Host.runUntilIdle();
        // Flat bands must at least halve the colour changes along rows.
        assertTrue(colorChanges(frames(gif()).get(0)) * 2 < dithered);
    }

    /**
     * Counts horizontally adjacent pixel pairs that differ; a 512x288 frame has at most 288*511 =
     * 147168.
     */
    private static int colorChanges(Bitmap frame) {
        int changes = 0;
        for (int y = 0; y < frame.getHeight(); y++) {
            for (int x = 1; x < frame.getWidth(); x++) {
                changes += frame.getPixel(x, y) != frame.getPixel(x - 1, y) ? 1 : 0;
            }
        }
        return changes;
    }
}
