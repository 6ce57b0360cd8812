/*
 * Inserts DBChat rows through the shared greenDAO session, reached via a double-checked lazy
 * singleton.
 */
package com.fennora.driftingbottle.db_db;

import com.fennora.driftingbottle.greendaodb.DaoSession;

public class DBChatManager {
    private volatile static DBChatManager INSTANCE;

    public static DBChatManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (DBChatManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DBChatManager();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Adds one DBChat row per call using the session held by DBGreenDaoManager.
     */
    public void insert(DBChat dbUser) {
        DaoSession daoSession = DBGreenDaoManager.getINSTANCE().getDaoSession();

        daoSession.getDBChatDao().insert(dbUser);

    }

}
