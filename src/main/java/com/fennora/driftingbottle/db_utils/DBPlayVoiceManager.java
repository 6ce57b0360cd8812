/*
 * Plays audio files through one static MediaPlayer: each new play resets the player, which stops
 * the previous sound, and release frees it so the next play creates a fresh one.
 */
package com.fennora.driftingbottle.db_utils;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 播放语音，所有条目共用一个 MediaPlayer
 */
public class DBPlayVoiceManager {
    private static MediaPlayer mediaPlayer;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            // reset returns the player to the idle state, where setDataSource is allowed again.
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setDataSource(filePath);
            // Synchronous prepare blocks the caller until the file is ready, and on IOException
            // nothing plays.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
