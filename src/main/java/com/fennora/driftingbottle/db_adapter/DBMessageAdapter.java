/*
 * Binds conversations, each given as a list of DBChat records, to rows that show the other party's
 * photo with corner radius 10 and their name, both read from the first chat of the list.
 */
package com.fennora.driftingbottle.db_adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_db.DBChat;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;

import java.util.List;

public class DBMessageAdapter extends BaseQuickAdapter<List<DBChat>, BaseViewHolder> {

    public DBMessageAdapter(int layoutResId, List<List<DBChat>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<DBChat> item) {
        // Each inner list must hold at least one chat, since the row reads element 0.
        DBImageViewUtils.setRoundImage(item.get(0).getToUserHeadPhoto(),(ImageView)helper.getView(R.id.head_photo),10);
        helper.setText(R.id.nick,item.get(0).getToUserName());
    }
}
