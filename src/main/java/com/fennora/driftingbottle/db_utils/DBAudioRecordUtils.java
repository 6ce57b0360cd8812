/*
 * Records microphone audio into an AMR narrow-band file under the app's files/voice folder.
 * startRecord prepares and starts the MediaRecorder, then begins a polling loop that reports
 * decibels and elapsed time every 100 ms through the listener. stopRecord cancels that loop,
 * releases the recorder and reports the file path. A non-null mediaRecorder marks an active
 * recording, and the listener should be set before startRecord if the first update is wanted.
 */
package com.fennora.driftingbottle.db_utils;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.k.base.MyApplication;

import java.io.File;
import java.io.IOException;

/**
 * 录音：录音中按固定间隔回调分贝和时长，结束时回调文件路径
 */
public class DBAudioRecordUtils {
    private static final int SPACE = 100;// 回调间隔(毫秒)
    /**
     * Bound to the main looper, so every delayed poll and its listener callback runs on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder mediaRecorder;
    private String filePath;
    private long startTime;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;

    public interface OnAudioStatusUpdateListener {
        /**
         * @param db   分贝值
         * @param time 录音时长(毫秒)
         */
        void onUpdate(double db, long time);

        void onStop(String filePath);
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    public void startRecord() {
        File dir = new File(MyApplication.getmContext().getFilesDir(), "voice");
        dir.mkdirs();
        // Kept in a field so stopRecord can hand the same path to onStop.
        filePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
            // Elapsed time uses uptimeMillis, which is not affected by wall-clock changes.
            startTime = SystemClock.uptimeMillis();
            // The first poll runs at once on the calling thread, and later ones are posted every
            // SPACE ms.
            updateMicStatus();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the recorder is released and nulled, so stopRecord returns early and no
            // polling was scheduled.
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    // 未在录音时不做处理
    public void stopRecord() {
        if (mediaRecorder == null) {
            return;
        }
        // Removing the pending poll before nulling mediaRecorder keeps updateMicStatus from
        // running against a recorder that is gone.
        handler.removeCallbacks(updateMicStatusTimer);
        mediaRecorder.stop();
        mediaRecorder.release();
        mediaRecorder = null;
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onStop(filePath);
        }
    }

    private final Runnable updateMicStatusTimer = new Runnable() {
        @Override
        public void run() {
            updateMicStatus();
        }
    };

    private void updateMicStatus() {
        // getMaxAmplitude returns the peak since the previous call, so each report covers roughly
        // the last 100 ms.
        double ratio = mediaRecorder.getMaxAmplitude();
        // Converts amplitude to decibels as 20·log10, e.g. 1000 gives 60 and 32767 about 90.3.
        // Amplitudes of 0 or 1 report 0, which also avoids log10(0).
        double db = ratio > 1 ? 20 * Math.log10(ratio) : 0;
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onUpdate(db, SystemClock.uptimeMillis() - startTime);
        }
        // Reschedules itself, so polling continues until stopRecord removes the callback.
        handler.postDelayed(updateMicStatusTimer, SPACE);
    }
}
