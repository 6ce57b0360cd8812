/*
 * Shows the same user list as DBRecommendView, ordered by descending database Id so the most
 * recently inserted user comes first.
 */
package com.fennora.driftingbottle.db_view;

import android.app.Activity;

import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

import java.util.List;

/**
 * 浏览页 "最新"：最新保存的用户在前
 */
public class DBNewView extends DBRecommendView {

    public DBNewView(Activity activity) {
        super(activity);
    }

    @Override
    protected List<DBUser> loadUsers() {
        // Called from the superclass constructor before this subclass's fields are initialised, so
        // it must not use instance state.
        return DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao().queryBuilder()
                .orderDesc(DBUserDao.Properties.Id)
                .list();
    }
}
