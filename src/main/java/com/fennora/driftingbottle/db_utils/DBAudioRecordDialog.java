/*
 * Popup shown during recording that displays a volume image and the elapsed seconds, updated by
 * the caller with decibel values and millisecond durations.
 */
package com.fennora.driftingbottle.db_utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fennora.driftingbottle.R;

/**
 * 录音时显示的弹窗：音量和时长
 */
public class DBAudioRecordDialog extends PopupWindow {
    private final ImageView level;
    private final TextView time;

    public DBAudioRecordDialog(Activity activity) {
        // Inflates the layout without a parent and sizes the popup to wrap its content.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_audio_record, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        level = getContentView().findViewById(R.id.level);
        time = getContentView().findViewById(R.id.time_text);
    }

    public void setShowAlpha(float alpha) {
        getContentView().setAlpha(alpha);
    }

    // 分贝 0~100 对应音量图 0~10000
    public void setLevel(int db) {
        // Scales 0..100 by 100 into the drawable level range, e.g. 45 dB gives level 4500.
        level.setImageLevel(db * 100);
    }

    public void setTime(long millis) {
        // Integer division drops the fraction, so 2999 ms shows as 0'' and 3000 ms as 3''.
        time.setText(millis / 1000 + "''");
    }
}
