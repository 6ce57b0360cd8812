/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by the registries here):
 * a dialog with one wheel (NumberPicker); its confirm button hands the chosen index on as
 * options1.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView {
    private final OnOptionsSelectListener listener;
    private final boolean restoreItem;
    private final NumberPicker wheel;
    private final AlertDialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText,
            boolean restoreItem, int textColorCenter, int contentTextSize) {
        this.listener = listener;
        this.restoreItem = restoreItem;
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setTextColor(textColorCenter);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                context.getResources().getDisplayMetrics()));
        dialog = new AlertDialog.Builder(context)
                .setTitle(titleText)
                .setView(wheel)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        OptionsPickerView.this.listener.onOptionsSelect(wheel.getValue(), 0, 0, wheel);
                    }
                })
                .create();
    }

    public <T> void setPicker(List<T> options) {
        String[] items = new String[options.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(options.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(items.length - 1, 0));
        wheel.setDisplayedValues(items);
        // In this stub, restoreItem sends the wheel to item 0 whenever setPicker runs; in the
        // library it returns linked lower columns to their first item when an upper column
        // changes.
        if (restoreItem) {
            wheel.setValue(0);
        }
    }

    public void show() {
        dialog.show();
    }
}
