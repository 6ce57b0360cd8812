/*
 * Inserts DBUser rows through the shared greenDAO session, reached via a double-checked lazy
 * singleton.
 */
package com.fennora.driftingbottle.db_db;

import com.fennora.driftingbottle.greendaodb.DaoSession;

public class DBUserManager {
    private volatile static DBUserManager INSTANCE;

    public static DBUserManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (DBUserManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DBUserManager();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Adds one row per call using the session held by DBGreenDaoManager.
     */
    public void insert(DBUser dbUser) {
        DaoSession daoSession = DBGreenDaoManager.getINSTANCE().getDaoSession();

        daoSession.getDBUserDao().insert(dbUser);

    }

}
