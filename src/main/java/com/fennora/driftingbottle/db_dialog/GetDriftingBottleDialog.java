/*
 * Picks one stored bottle at random and shows its content, letting the user either dismiss or
 * start a chat with the bottle's author. Bottles are read once in onCreate, and the chosen index
 * is kept in position for the say-hi handler.
 */
package com.fennora.driftingbottle.db_dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBChatActivity;
import com.fennora.driftingbottle.db_db.DBBottle;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_utils.DBDialog;
import com.fennora.driftingbottle.greendaodb.DBBottleDao;

import java.util.List;
import java.util.Random;

public class GetDriftingBottleDialog extends DBDialog {
    private ImageView cancel;
    private TextView no;
    private TextView hi;
    private TextView text;
    private List<DBBottle> bottles;
    private int position = 0;
    private Activity activity;

    /**
     * Context must be an Activity, or the cast throws; the chat screen is launched from it.
     */
    public GetDriftingBottleDialog(Context context) {
        super(context);
        activity = (Activity) context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_drifting_bottle);
        setCanceledOnTouchOutside(false);
        cancel = findViewById(R.id.cancel);
        no = findViewById(R.id.not_interested);
        hi = findViewById(R.id.say_hi);
        text = findViewById(R.id.text);
        // Only the first 100 rows by ascending id are candidates, so later rows are never picked.
        bottles = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBBottleDao().queryBuilder()
                .offset(0)
                .limit(100)
                .orderAsc(DBBottleDao.Properties.Id)
                .list();
        // With an empty table the text keeps its layout default and position stays 0. Example: 7
        // rows gives nextInt(7), an index from 0 to 6.
        if (bottles.size() != 0) {
            position = new Random().nextInt(bottles.size());
            text.setText(bottles.get(position).getContent());
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        hi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The size check guards the empty case, where get(position) would throw; a toast
                // shows instead.
                if(bottles.size() != 0){
                    Intent intent = new Intent(getContext(), DBChatActivity.class);
                    intent.putExtra("toUserId", bottles.get(position).getUserId());
                    activity.startActivity(intent);
                }else {
                    Toast.makeText(getContext(),"未知错误",Toast.LENGTH_SHORT).show();
                }
                // The dialog closes whether or not a chat was opened.
                cancel();
            }
        });
    }
}
