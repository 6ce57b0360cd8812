/*
 * Binds a list of DBUser records to rows that show only each user's head photo, loaded as a circle
 * into the photo view, using the layout the caller passes in.
 */
package com.fennora.driftingbottle.db_adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;

import java.util.List;

public class DBBrowseTopAdapter extends BaseQuickAdapter<DBUser, BaseViewHolder> {

    public DBBrowseTopAdapter(int layoutResId, List<DBUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DBUser item) {
        DBImageViewUtils.setCircleImage(item.getHead_photo(), (ImageView) helper.getView(R.id.photo));
    }
}
