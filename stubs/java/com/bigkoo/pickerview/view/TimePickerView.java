/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by the registries here):
 * a date dialog (DatePicker); its confirm button hands the chosen day on as a Date.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final AlertDialog dialog;

    public TimePickerView(Context context, final OnTimeSelectListener listener) {
        final DatePicker datePicker = new DatePicker(context);
        // Later days can't be picked here, unlike the library's wheel picker, which by default
        // runs to 2100.
        datePicker.setMaxDate(System.currentTimeMillis());
        dialog = new AlertDialog.Builder(context)
                .setView(datePicker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.clear();
                        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        listener.onTimeSelect(calendar.getTime(), datePicker);
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
