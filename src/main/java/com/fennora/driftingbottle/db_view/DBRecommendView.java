/*
 * RecyclerView that loads every stored DBUser row through greenDAO and lists them vertically with
 * 20 px gaps. The list is loaded once in the constructor through the overridable loadUsers, which
 * subclasses replace to change the order. The same list backs the adapter and the click lookups,
 * so an adapter position maps straight to a user. An item tap opens the profile screen and a
 * child-view tap opens the chat screen, each passed that user's userId.
 */
package com.fennora.driftingbottle.db_view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBChatActivity;
import com.fennora.driftingbottle.db_activity.DBUserInfoActivity;
import com.fennora.driftingbottle.db_adapter.DBVerticalAdapter;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_utils.DBRecyclerViewUtils;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

import java.util.List;

/**
 * 浏览页 "推荐"：按保存顺序列出用户
 */
public class DBRecommendView extends RecyclerView {
    /**
     * Shared by the adapter and open, which both index into it by adapter position.
     */
    private final List<DBUser> userList;

    public DBRecommendView(Activity activity) {
        super(activity);
        userList = loadUsers();
        DBVerticalAdapter adapter = new DBVerticalAdapter(R.layout.recyclerview_db_vertical_item, userList);
        // Vertical list, no horizontal gap, and 20 px above every item except the first.
        DBRecyclerViewUtils.setRecyclerView(this, adapter, 1, 0, 20);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                open(DBUserInfoActivity.class, "userId", position);
            }
        });
        // BaseQuickAdapter fires this only for child views the adapter registered as clickable,
        // and each such tap opens the chat screen.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                open(DBChatActivity.class, "toUserId", position);
            }
        });
    }

    /**
     * Ascending Id order, i.e. insertion order. Runs during construction, so overrides must not
     * rely on their own fields.
     */
    protected List<DBUser> loadUsers() {
        return DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao().queryBuilder()
                .orderAsc(DBUserDao.Properties.Id)
                .list();
    }

    private void open(Class<?> cls, String key, int position) {
        Intent intent = new Intent(getContext(), cls);
        // Passes the user's userId, not the database Id, under "userId" for the profile or
        // "toUserId" for the chat.
        intent.putExtra(key, userList.get(position).getUserId());
        getContext().startActivity(intent);
    }
}
