/*
 * Per-user signature editor. The constructor reads the current userId from the user_id preferences
 * file, defaulting to "0". onCreate then loads the signature stored for that userId under the
 * "Signature" name into the edit field. Saving trims the text, rejects it if empty with a toast,
 * and otherwise writes it back under the same name and userId before closing.
 */
package com.fennora.driftingbottle.db_dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.k.base.utils.SharedPreferencesUtil;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_utils.DBDialog;

/**
 * 个性签名：按当前用户保存，再次打开时显示
 */
public class DBSignatureDialog extends DBDialog {
    /**
     * Used for both the read and the write, so the load and save calls must keep this same value.
     */
    private static final String SIGNATURE_NAME = "Signature";
    private final String userId;

    public DBSignatureDialog(Activity activity) {
        super(activity);
        // Read once at construction, so a userId stored after the dialog is created is not seen by
        // it.
        userId = activity.getSharedPreferences("user_id", Activity.MODE_PRIVATE).getString("userId", "0");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_db_signature);
        final EditText signature = findViewById(R.id.edt);
        // SharedPreferencesUtil.getSPString is called with the same name and userId arguments that
        // the save call uses.
        signature.setText(SharedPreferencesUtil.getSPString(SIGNATURE_NAME, userId));
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = signature.getText().toString().trim();
                // Input is trimmed first, so input made only of whitespace is also rejected. The
                // dialog stays open on this path.
                if (text.equals("")) {
                    Toast.makeText(getContext(), "请输入签名", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only non-empty trimmed text reaches this write, and dismiss follows only after
                // it.
                SharedPreferencesUtil.saveSPString(SIGNATURE_NAME, userId, text);
                dismiss();
            }
        });
    }
}
