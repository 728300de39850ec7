/*
 * Drives MainActivity through Robolectric's activity controller and checks what it shows and plays
 * as the user taps, presses back, leaves or recreates it. Every media player created is recorded
 * in order, so the newest one is the sound under test. The main looper is idled for set spans of
 * app time to let posts, animations and sounds run. PlaySound keeps a static player, so tear-down
 * stops it between tests.
 */
package com.brirolio.vehiclesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The jobs of MainActivity, each through the activity as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * Shadows of every player created, in creation order.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // The host's part: AsyncTask work runs at once, and each sound is media of half a second.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The 500 is the duration in milliseconds, which tests idle past to let a sound end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void tearDown() {
        // Lets the back press window of the static flag run out before the next test.
        idle(3000);
        // PlaySound's player is static and outlives the activity, so it is released here and not
        // carried into the next test.
        PlaySound.stop();
    }

    /**
     * A non-null state, even an empty one, takes the restore path. The 100 ms idle lets posted
     * work run before the activity is returned.
     */
    private MainActivity launch(Bundle savedState) {
        controller = Robolectric.buildActivity(MainActivity.class);
        if (savedState == null) {
            controller.setup();
        } else {
            controller.setup(savedState);
        }
        idle(100);
        return controller.get();
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private ShadowMediaPlayer lastPlayer() {
        return players.get(players.size() - 1);
    }

    /** The grid shows the given row's twelve images and the play area that row's background. */
    private static void assertRowShown(MainActivity activity, int row) {
        GridView grid = activity.findViewById(R.id.vehicle_GridView);
        assertEquals(12, grid.getAdapter().getCount());
        BitmapFactory.Options asShown = new BitmapFactory.Options();
        asShown.inPreferredConfig = Bitmap.Config.RGB_565;
        for (int i = 0; i < 12; i++) {
            Bitmap shown = (Bitmap) grid.getAdapter().getItem(i);
            Bitmap own = BitmapFactory.decodeResource(activity.getResources(),
                    Constants.vehicles[row][i].grid_image_id, asShown);
            // Compares the centre pixel of the shown bitmap with the top-left pixel of the decoded
            // resource, a check that holds only where those two pixels share a colour.
            assertEquals(own.getPixel(0, 0), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        }
        RelativeLayout play = activity.findViewById(R.id.playContainer);
        assertEquals(1, play.getChildCount());
        // Exactly one child, so any earlier background must have been removed.
        assertEquals(row, ((Background_View) play.getChildAt(0)).currentView);
    }

    @Test
    public void launchShowsRowZeroOverItsBackground() {
        MainActivity activity = launch(null);

        assertRowShown(activity, 0);
        // The arrow bar is 9% of sHeight, truncated: with sHeight 800 it is 72.
        assertEquals((int) (activity.sHeight * 0.09f), activity.findViewById(R.id.arrow_Container).getHeight());
        Background_View back = activity.backView;
        assertTrue(back.isAttachedToWindow());
        // Moving must grow over 100 ms of app time while the background is attached.
        int before = back.moving;
        idle(100);
        assertTrue(back.moving > before);
    }

    @Test
    public void arrowsWrapAroundTheRows() {
        MainActivity activity = launch(null);
        GridView grid = activity.findViewById(R.id.vehicle_GridView);
        activity.backView.performClick();
        ShadowMediaPlayer sound = lastPlayer();
        Background_View old = activity.backView;

        // Left from row 0 wraps to row 2. The grid has no item listener until the new row is in
        // place.
        activity.findViewById(R.id.Left_Arrow).performClick();
        assertFalse(sound.isReallyPlaying());
        assertNull(grid.getOnItemClickListener());
        idle(100);
        assertRowShown(activity, 2);
        // The replaced background stops scrolling once it is detached.
        int stoppedAt = old.moving;
        idle(100);
        assertEquals(stoppedAt, old.moving);
        activity.findViewById(R.id.Right_Arrow).performClick();
        idle(100);
        assertRowShown(activity, 0);
    }

    @Test
    public void tappedVehicleIsSizedAndPlacedByItsKind() {
        MainActivity activity = launch(null);
        GridView grid = activity.findViewById(R.id.vehicle_GridView);
        ImageView vehicle = activity.findViewById(R.id.vehicle_IV);

        // Item 0 of row 0 plays the car sound. Taps stay blocked by a null listener until the
        // vehicle is placed, within 1500 ms here.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(R.raw.car, lastPlayer().getSourceResId());
        assertTrue(lastPlayer().isReallyPlaying());
        assertNull(grid.getOnItemClickListener());
        idle(1500);
        Bitmap car = ((BitmapDrawable) vehicle.getDrawable()).getBitmap();
        int width = activity.backView.sWidth;
        int height = activity.backView.sHeight;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) vehicle.getLayoutParams();
        // Ground vehicles are 70% of the width and sit 15% of the height above the bottom. Width
        // 1000, height 800 and a car 200 high give 700 wide and a top margin of 800 - 200 - 120 =
        // 480.
        assertEquals((int) (width * 0.7f), car.getWidth());
        assertEquals((int) (height - car.getHeight() - height * 0.15f), lp.topMargin);
        assertNotNull(grid.getOnItemClickListener());

        // The car slides out before the scooter, at half size, slides in.
        grid.performItemClick(grid.getChildAt(8), 8, 8);
        assertEquals(R.raw.scooter, lastPlayer().getSourceResId());
        idle(2500);
        Bitmap scooter = ((BitmapDrawable) vehicle.getDrawable()).getBitmap();
        assertTrue(car.isRecycled());
        assertEquals((int) ((int) (width * 0.7f) * 0.5f), scooter.getWidth());

        // An aircraft sits near the top; the tall balloon is sized by height.
        activity.findViewById(R.id.Left_Arrow).performClick();
        idle(100);
        grid.performItemClick(grid.getChildAt(7), 7, 7);
        idle(1500);
        Bitmap balloon = ((BitmapDrawable) vehicle.getDrawable()).getBitmap();
        lp = (RelativeLayout.LayoutParams) vehicle.getLayoutParams();
        assertEquals((int) (height * 0.5f), balloon.getHeight());
        assertEquals((int) (height * 0.15f), lp.topMargin);
    }

    @Test
    public void backgroundTapPlaysTheVehicleSoundUnlessOneIsPlaying() {
        MainActivity activity = launch(null);

        activity.backView.performClick();
        assertEquals(R.raw.car1, lastPlayer().getSourceResId());
        assertTrue(lastPlayer().isReallyPlaying());
        int played = players.size();
        // A tap while that sound plays creates no player.
        activity.backView.performClick();
        assertEquals(played, players.size());
        // 600 ms passes the 500 ms media, so the sound has ended and the next tap plays again.
        idle(600);
        activity.backView.performClick();
        assertEquals(played + 1, players.size());
    }

    @Test
    public void secondBackPressWithinTheWindowStopsTheSoundAndCloses() {
        MainActivity activity = launch(null);

        // The first press only shows the close toast and opens a window for a second press.
        pressBack(activity);
        assertEquals(activity.getString(R.string.close), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After 2700 ms that window has closed, so this press counts as a first press and opens a
        // new window.
        idle(2700);
        pressBack(activity);
        assertFalse(activity.isFinishing());
        // 1000 ms falls inside the new window, so the next press finishes the activity and stops
        // the sound. The window is therefore longer than 1000 ms and no longer than 2700 ms.
        idle(1000);
        activity.backView.performClick();
        ShadowMediaPlayer sound = lastPlayer();
        assertTrue(sound.isReallyPlaying());
        pressBack(activity);
        assertTrue(activity.isFinishing());
        assertFalse(sound.isReallyPlaying());
    }

    private static void pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void recreatedActivityComesBackOnItsRowAndVehicle() {
        MainActivity activity = launch(null);
        // Right from row 0 goes to row 1, and item 3 is chosen before recreation.
        activity.findViewById(R.id.Right_Arrow).performClick();
        idle(100);
        GridView grid = activity.findViewById(R.id.vehicle_GridView);
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        idle(1500);

        // Recreation saves and restores instance state, so the row and the vehicle must come back.
        MainActivity restored = controller.recreate().get();
        idle(100);
        assertRowShown(restored, 1);
        assertEquals(3, restored.vehicleNum);
    }

    @Test
    public void leavingPausesThenStopsTheSound() {
        MainActivity activity = launch(null);
        activity.backView.performClick();
        ShadowMediaPlayer sound = lastPlayer();

        // Pausing the activity pauses the player. Stopping the activity releases the player,
        // leaving it in END.
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, sound.getState());
        controller.stop();
        assertEquals(ShadowMediaPlayer.State.END, sound.getState());
    }

    @Test
    public void failedBannerGivesWayToTheAdMobBanner() {
        // On a fresh launch, mybanner has left the view tree once its load fails, while linearad
        // stays.
        MainActivity activity = launch(null);

        assertNull(activity.findViewById(R.id.mybanner));
        assertNotNull(activity.findViewById(R.id.linearad));
    }

    @Test
    public void restoredActivitySetsUpNoBanner() {
        // With any non-null state, mybanner stays in the layout as inflated.
        MainActivity activity = launch(new Bundle());

        assertNotNull(activity.findViewById(R.id.mybanner));
        assertNotNull(activity.findViewById(R.id.linearad));
    }
}
