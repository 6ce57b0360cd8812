/*
 * Opens the app's local greenDAO database once and hands out the one session that the insert
 * managers share.
 */
package com.fennora.driftingbottle.db_db;

import com.k.base.MyApplication;
import com.fennora.driftingbottle.greendaodb.DaoMaster;
import com.fennora.driftingbottle.greendaodb.DaoSession;

public class DBGreenDaoManager {
    private static DBGreenDaoManager INSTANCE;

    private DaoSession daoSession;

    /**
     * Opening happens in the constructor, so the first getINSTANCE call pays the cost of creating
     * or opening the database file through the application context.
     */
    private DBGreenDaoManager() {
        String db = "wx100_104-db";

        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(MyApplication.getmContext(), db, null);
        DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    /**
     * Synchronizing the whole method ensures only one instance, and so one open database, is ever
     * created.
     */
    public static synchronized DBGreenDaoManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new DBGreenDaoManager();
        }
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }




}
