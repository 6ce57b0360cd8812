/*
 * Shows a non-cancelable centered dialog with a remote image loaded from the given entity; tapping
 * the image reports to the caller, and the entity's force state decides whether a close button
 * appears and whether the dialog closes after the tap. The listener and loadData passed to the
 * constructor must be non-null before onCreate runs, as it reads them without checks.
 */
package com.fennora.driftingbottle.db_dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.k.base.MyApplication;
import com.k.base.entity.LoadDataEntity;
import com.fennora.driftingbottle.R;

public class BB_UpDataDialog extends Dialog {
    private OnUpClickListener listener;
    private LoadDataEntity loadData;
    private ImageView close;
    private ImageView img;

    /**
     * Applies the fixed DialogStyle theme first, then stores the callback and data used later in
     * onCreate.
     */
    public BB_UpDataDialog(Context context, OnUpClickListener listener, LoadDataEntity loadData) {
        this(context, R.style.DialogStyle);
        this.listener = listener;
        this.loadData = loadData;
    }

    public BB_UpDataDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnUpClickListener {
        void onClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.picker_view_scale_anim);
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER;
        }
        // Back press and outside taps are disabled, so the only ways out are the close button or
        // an image tap.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.bb_dialog_up_data);
        img = findViewById(R.id.img);
        close = findViewById(R.id.close);
        // Force state 0 shows the close button and its label; any other value hides both.
        close.setVisibility(loadData.getForceState() == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.close_text).setVisibility(close.getVisibility());
        Glide.with(MyApplication.getmContext()).load(loadData.getBackFace()).centerCrop().into(img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick();
                // Force state 1 keeps the dialog open after the callback; other values, such as 0
                // or 2, dismiss it.
                if (loadData.getForceState() != 1) {
                    dismiss();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
