/*
 * Bottom choice dialog for picking an image. Camera and album call DBPhotoTool on the owning
 * activity with request codes 5001 and 5002, so the result arrives in that activity rather than in
 * the dialog. Cancel has no case of its own.
 */
package com.fennora.driftingbottle.db_dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_utils.DBDialog;
import com.fennora.driftingbottle.db_utils.DBPhotoTool;

/**
 * 选择图片来源：拍照(5001) 或 相册(5002)，结果回到 activity 的 onActivityResult
 */
public class DBChooseImageDialog extends DBDialog implements View.OnClickListener {
    /**
     * Kept because DBPhotoTool needs the activity, not just the dialog's context, to start the
     * picker.
     */
    private final Activity activity;

    public DBChooseImageDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_image);
        // All three buttons share this dialog as their listener, so onClick branches on view id.
        findViewById(R.id.camera).setOnClickListener(this);
        findViewById(R.id.album).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.camera:
                DBPhotoTool.openCamera(activity, 5001);
                break;
            case R.id.album:
                DBPhotoTool.openAlbum(activity, 5002);
                break;
        }
        // Reached for every click, including cancel and any id not matched, so the dialog always
        // closes after one tap.
        dismiss();
    }
}
