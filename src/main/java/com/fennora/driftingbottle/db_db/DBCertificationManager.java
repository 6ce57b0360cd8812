/*
 * Inserts certification rows into the local greenDAO database; a double-checked lazy singleton,
 * whose volatile field makes the published instance visible to other threads, fetches the shared
 * session from DBGreenDaoManager per call.
 */
package com.fennora.driftingbottle.db_db;

import com.fennora.driftingbottle.greendaodb.DaoSession;

public class DBCertificationManager {
    private volatile static DBCertificationManager INSTANCE;

    public static DBCertificationManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (DBCertificationManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DBCertificationManager();
                }
            }
        }
        return INSTANCE;
    }


    public void insert(DBCertification dbCertification) {
        DaoSession daoSession = DBGreenDaoManager.getINSTANCE().getDaoSession();

        daoSession.getDBCertificationDao().insert(dbCertification);

    }
}
