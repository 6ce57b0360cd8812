/*
 * Binds DBUser records to user cards showing a rounded photo, nick, age with height, and city, and
 * reports taps on the say_hi view through the adapter's child click listener.
 */
package com.fennora.driftingbottle.db_adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;

import java.util.List;

public class DBVerticalAdapter extends BaseQuickAdapter<DBUser, BaseViewHolder> {
    public DBVerticalAdapter(int layoutResId, List<DBUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DBUser item) {
        DBImageViewUtils.setRoundImage(item.getHead_photo(), (ImageView) helper.getView(R.id.photo),10);
        helper.setText(R.id.name,item.getNick());
        // Age 25 and height 170 render as 25岁 | 170cm.
        helper.setText(R.id.age_height, item.getAge() + "岁 | " + item.getHeight() +"cm");
        helper.setText(R.id.location, item.getCity());
        helper.addOnClickListener(R.id.say_hi);
    }
}
