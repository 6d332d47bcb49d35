/*
 * Builds the session that hands out the only DAO, UserBeanDao. The constructor copies that DAO's
 * shared config, gives the copy an identity scope of the requested type, builds the DAO on the
 * copy and registers it under UserBean.class. clear() empties only that copy's scope.
 */
package com.xy.xesports.core.sqlite.gen;

import com.xy.xesports.domain.bean.user.UserBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session of the app database, written by hand in the form greenDAO 3 generates. Its only DAO is
 * {@link UserBeanDao}.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userBeanDaoConfig;

    private final UserBeanDao userBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for UserBeanDao, or get returns null and clone throws.
        // Cloning keeps the identity scope out of the shared config.
        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);

        registerDao(UserBean.class, userBeanDao);
    }

    public void clear() {
        userBeanDaoConfig.clearIdentityScope();
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }
}
