package com.xy.xesports.core.sqlite.impl;

import android.content.Context;

import com.xy.xesports.core.sqlite.gen.DaoMaster;
import com.xy.xesports.core.sqlite.gen.DaoSession;
import com.xy.xesports.core.sqlite.gen.UserBeanDao;
import com.xy.xesports.domain.bean.user.UserBean;

import java.util.List;

/**
 * Stored users (the logged-in one), in the database "xesports.db". The database is opened once per
 * application and shared by all instances. Call from a worker thread (see DbCommand).
 */
public class UserBeanDaoUtils {

    private static final String DB_NAME = "xesports.db";

    private static Context openedFor;
    private static DaoSession daoSession;

    private final UserBeanDao userBeanDao;

    public UserBeanDaoUtils(Context context) {
        userBeanDao = getDaoSession(context.getApplicationContext()).getUserBeanDao();
    }

    private static synchronized DaoSession getDaoSession(Context appContext) {
        if (daoSession == null || openedFor != appContext) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(appContext, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
            openedFor = appContext;
        }
        return daoSession;
    }

    /**
     * Inserts the user, replacing a stored row with the same user_id.
     */
    public boolean insertCustomer(UserBean userBean) {
        return userBeanDao.insertOrReplace(userBean) != -1;
    }

    /**
     * Rewrites the stored row of this user.
     */
    public void updateCustomer(UserBean userBean) {
        userBeanDao.update(userBean);
    }

    public void deleteAll() {
        userBeanDao.deleteAll();
    }

    public List<UserBean> queryAll() {
        return userBeanDao.loadAll();
    }
}
