/*
 * Plays a raw resource, found by name, through one MediaPlayer kept in a static field that all
 * callers share. Each play first stops and releases the current player, so at most one sound is
 * held at a time. Pause and isPlaying read the same field and do nothing, or answer false, when it
 * is null.
 */
package com.brirolio.vehiclesfree;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one sound at a time, found by name among the app's raw resources.
 */
public class PlaySound {

    private static MediaPlayer mediaPlayer;

    public static void play(Context context, String name, boolean loop) {
        stop();
        int resId = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        // A sound that can't be had leaves nothing playing.
        if (resId == 0) {
            return;
        }
        mediaPlayer = MediaPlayer.create(context, resId);
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setLooping(loop);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Only the current player is stopped, so a callback from a player already replaced
                // leaves the newer sound alone.
                if (mp == mediaPlayer) {
                    stop();
                }
            }
        });
        mediaPlayer.start();
    }

    public static void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public static boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }
}
