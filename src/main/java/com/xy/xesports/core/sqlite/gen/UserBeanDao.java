/*
 * Maps UserBean to an eight-column SQLite table and back. On writes, bindValues puts each field
 * into a statement at a 1-based index, turning list and object fields into strings through the
 * three converters. On reads, readEntity takes the same columns from a cursor at 0-based positions
 * after an offset and turns them back through the same converters. A null field is left unbound
 * and stored as NULL, and a NULL column is read back as null. So every column except the key may
 * be null. createTable and dropTable run the schema statements directly on a Database and need no
 * instance.
 */
package com.xy.xesports.core.sqlite.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xy.xesports.domain.bean.user.PayAccountBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.bean.user.UserInfoBean;
import com.xy.xesports.domain.bean.user.converter.ListConverter;
import com.xy.xesports.domain.bean.user.converter.PayAccountConverter;
import com.xy.xesports.domain.bean.user.converter.UserInfoConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BEAN", written by hand in the form greenDAO 3 generates (no generator runs
 * in this build). Key: user_id. role_ids, pay_account and user are TEXT columns holding JSON.
 */
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position after the cursor offset used by readKey and
         * readEntity. Reordering these entries or the CREATE TABLE columns without the other
         * breaks reads.
         */
        public final static Property User_id = new Property(0, long.class, "user_id", true, "USER_ID");
        public final static Property Access_token = new Property(1, String.class, "access_token", false, "ACCESS_TOKEN");
        public final static Property Refresh_token = new Property(2, String.class, "refresh_token", false, "REFRESH_TOKEN");
        public final static Property Csrf_secret = new Property(3, String.class, "csrf_secret", false, "CSRF_SECRET");
        public final static Property Role_ids = new Property(4, String.class, "role_ids", false, "ROLE_IDS");
        public final static Property Pay_account = new Property(5, String.class, "pay_account", false, "PAY_ACCOUNT");
        public final static Property User = new Property(6, String.class, "user", false, "USER");
        public final static Property Phone = new Property(7, String.class, "phone", false, "PHONE");
    }

    /**
     * One converter per non-string column. The same instance serves both directions, so the string
     * written by bindValues is what readEntity parses back.
     */
    private final ListConverter role_idsConverter = new ListConverter();
    private final PayAccountConverter pay_accountConverter = new PayAccountConverter();
    private final UserInfoConverter userConverter = new UserInfoConverter();

    public UserBeanDao(DaoConfig config) {
        super(config);
    }

    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // USER_ID is INTEGER PRIMARY KEY, so it is SQLite's rowid. With ifNotExists true, an
        // existing table is kept as it is rather than causing an error.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" + //
                "\"USER_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: user_id
                "\"ACCESS_TOKEN\" TEXT," + // 1: access_token
                "\"REFRESH_TOKEN\" TEXT," + // 2: refresh_token
                "\"CSRF_SECRET\" TEXT," + // 3: csrf_secret
                "\"ROLE_IDS\" TEXT," + // 4: role_ids
                "\"PAY_ACCOUNT\" TEXT," + // 5: pay_account
                "\"USER\" TEXT," + // 6: user
                "\"PHONE\" TEXT);"); // 7: phone
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // Statements are reused between entities. Clearing first makes every field that is skipped
        // below, because it is null, go in as NULL instead of the previous entity's value.
        stmt.clearBindings();
        // Binding indexes start at 1, one above the Properties ordinal. For example, phone is
        // ordinal 7 and binds at 8.
        stmt.bindLong(1, entity.getUser_id());

        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(2, access_token);
        }

        String refresh_token = entity.getRefresh_token();
        if (refresh_token != null) {
            stmt.bindString(3, refresh_token);
        }

        String csrf_secret = entity.getCsrf_secret();
        if (csrf_secret != null) {
            stmt.bindString(4, csrf_secret);
        }

        List<Long> role_ids = entity.getRole_ids();
        if (role_ids != null) {
            // Only a non-null list is converted, so the converter is never given null on this
            // path.
            stmt.bindString(5, role_idsConverter.convertToDatabaseValue(role_ids));
        }

        PayAccountBean pay_account = entity.getPay_account();
        if (pay_account != null) {
            stmt.bindString(6, pay_accountConverter.convertToDatabaseValue(pay_account));
        }

        UserInfoBean user = entity.getUser();
        if (user != null) {
            stmt.bindString(7, userConverter.convertToDatabaseValue(user));
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(8, phone);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        // Wraps the Android statement so that both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 after the offset. It is read as a primitive long, so a NULL there
        // would come back as 0, but the schema forbids NULL.
        return cursor.getLong(offset + 0);
    }

    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        // The offset lets this read from a cursor whose row holds other columns first. Each column
        // is checked with isNull before it is read, so converters only ever see non-null strings.
        UserBean entity = new UserBean( //
                cursor.getLong(offset + 0), // user_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // access_token
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // refresh_token
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // csrf_secret
                cursor.isNull(offset + 4) ? null : role_idsConverter.convertToEntityProperty(cursor.getString(offset + 4)), // role_ids
                cursor.isNull(offset + 5) ? null : pay_accountConverter.convertToEntityProperty(cursor.getString(offset + 5)), // pay_account
                cursor.isNull(offset + 6) ? null : userConverter.convertToEntityProperty(cursor.getString(offset + 6)), // user
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // phone
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // Refills an existing entity in place with the same column order and null handling as the
        // constructor path above.
        entity.setUser_id(cursor.getLong(offset + 0));
        entity.setAccess_token(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRefresh_token(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCsrf_secret(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRole_ids(cursor.isNull(offset + 4) ? null : role_idsConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setPay_account(cursor.isNull(offset + 5) ? null : pay_accountConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setUser(cursor.isNull(offset + 6) ? null : userConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setPhone(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        // Because USER_ID aliases the rowid, the rowid returned by an insert is the user_id
        // itself. Writing it back keeps the entity equal to its stored row.
        entity.setUser_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserBean entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update and refresh operate on entities of this DAO.
        return true;
    }
}
