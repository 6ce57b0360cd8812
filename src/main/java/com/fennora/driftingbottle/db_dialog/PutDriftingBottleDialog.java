/*
 * Dialog for writing and throwing a bottle. Cancel just cancels the dialog. Put trims the text,
 * rejects empty input with a toast, and otherwise builds a DBBottle holding the current user's id
 * and the text. It then inserts the bottle through DBBottleManager and closes with a confirmation
 * toast. The user id is read from the user_id preferences file at the moment of the click, not
 * when the dialog is built.
 */
package com.fennora.driftingbottle.db_dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_db.DBBottle;
import com.fennora.driftingbottle.db_db.DBBottleManager;
import com.fennora.driftingbottle.db_utils.DBDialog;

/**
 * 扔一个瓶子：内容存为当前用户的 DBBottle
 */
public class PutDriftingBottleDialog extends DBDialog {
    /**
     * Kept to reach the user_id preferences when the put button is clicked.
     */
    private final Activity activity;

    public PutDriftingBottleDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_put_drifting_bottle);
        final EditText content = findViewById(R.id.edt);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel, unlike dismiss, also fires any cancel listener set on the dialog before
                // it closes.
                cancel();
            }
        });
        findViewById(R.id.put).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = content.getText().toString().trim();
                // Trimmed input that is empty, including whitespace-only input, is refused and the
                // dialog stays open.
                if (text.equals("")) {
                    Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // id is left null. DBBottle declares it @Id(autoincrement = true).
                DBBottle bottle = new DBBottle();
                // A missing key gives "0" and so userId 0. A stored value that is not a number
                // makes parseLong throw NumberFormatException.
                bottle.setUserId(Long.parseLong(activity.getSharedPreferences("user_id", Activity.MODE_PRIVATE)
                        .getString("userId", "0")));
                bottle.setContent(text);
                // The success toast and dismiss come after this call and run only if the insert
                // returns normally.
                DBBottleManager.getINSTANCE().insert(bottle);
                Toast.makeText(getContext(), "瓶子已扔出", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }
}
