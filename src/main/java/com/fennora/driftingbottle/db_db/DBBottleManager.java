/*
 * Writes DBBottle rows to the local greenDAO database through one lazily created shared instance,
 * fetching the session from DBGreenDaoManager on every insert.
 */
package com.fennora.driftingbottle.db_db;

import com.fennora.driftingbottle.greendaodb.DaoSession;

public class DBBottleManager {
    private volatile static DBBottleManager INSTANCE;

    public static DBBottleManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (DBBottleManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DBBottleManager();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Insert goes straight to the DAO; no id or duplicate check happens here.
     */
    public void insert(DBBottle dbBottle) {
        DaoSession daoSession = DBGreenDaoManager.getINSTANCE().getDaoSession();

        daoSession.getDBBottleDao().insert(dbBottle);

    }

}
