/*
 * Binds DBChat records to rows showing the head photo with corner radius 5 and the voice length,
 * and reports taps on the chat_item view through the adapter's child click listener.
 */
package com.fennora.driftingbottle.db_adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_db.DBChat;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;

import java.util.List;

public class DBChatAdapter extends BaseQuickAdapter<DBChat, BaseViewHolder>  {

    public DBChatAdapter(int layoutResId, List<DBChat> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DBChat item) {
        DBImageViewUtils.setRoundImage(item.getHead_photo(),(ImageView)helper.getView(R.id.head_photo),5);
        // Divides voiceTime by 1000 with integer division, so 4500 shows as 4''.
        helper.setText(R.id.time_text,String.valueOf(item.getVoiceTime() / 1000) + "''");
        helper.addOnClickListener(R.id.chat_item);
    }
}
