package com.brirolio.vehiclesfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app in its host, Robolectric, from the manifest's launcher activity, lets a few
 * seconds of app time run, prints what the screen shows and writes it to target/screen.png.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // The grid loads on AsyncTask's real thread and Background_View reposts itself every
        // 25 ms, so app time runs for a set span while that thread gets real time to finish.
        for (int i = 0; i < 120; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
        }

        MainActivity main = (MainActivity) activity;
        GridView grid = activity.findViewById(R.id.vehicle_GridView);
        RelativeLayout play = activity.findViewById(R.id.playContainer);
        System.out.println("row " + main.currentView
                + ", grid items " + (grid.getAdapter() == null ? 0 : grid.getAdapter().getCount())
                + ", background " + play.getChildAt(0).getClass().getSimpleName()
                + " " + play.getWidth() + "x" + play.getHeight()
                + ", mybanner attached " + (activity.findViewById(R.id.mybanner) != null)
                + ", linearad attached " + (activity.findViewById(R.id.linearad) != null));

        View root = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen written to " + out.getPath());
    }
}
