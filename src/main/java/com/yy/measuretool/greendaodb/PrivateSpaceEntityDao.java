/*
 * Maps PrivateSpaceEntity objects to rows of the PRIVATE_SPACE_ENTITY table for greenDAO, keyed by
 * a Long held in primaryId and the PRIMARY_ID column. Properties gives the four columns in row
 * order, createTable and dropTable issue the SQL, the bindValues methods copy an entity into
 * statement slots 1 to 4, and readKey and readEntity rebuild or refill an entity from a cursor at
 * a given column offset. updateKeyAfterInsert writes the new row id back so the entity can later
 * be updated or deleted by key.
 */
package com.yy.measuretool.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.yy.measuretool.dbentity.PrivateSpaceEntity;

/** 
 * DAO for table "PRIVATE_SPACE_ENTITY".
*/
public class PrivateSpaceEntityDao extends AbstractDao<PrivateSpaceEntity, Long> {

    public static final String TABLENAME = "PRIVATE_SPACE_ENTITY";

    /**
     * Properties of entity PrivateSpaceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column here is PRIMARY_ID rather than _id, so queries by key must use this
         * property.
         */
        public final static Property PrimaryId = new Property(0, Long.class, "primaryId", true, "PRIMARY_ID");
        public final static Property CoverUrl = new Property(1, String.class, "coverUrl", false, "COVER_URL");
        public final static Property SpaceName = new Property(2, String.class, "spaceName", false, "SPACE_NAME");
        public final static Property SpacePath = new Property(3, String.class, "spacePath", false, "SPACE_PATH");
    }


    public PrivateSpaceEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PrivateSpaceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the key has a constraint; the three TEXT columns accept NULL, which the bind and
        // read methods carry through as null fields.
        db.execSQL("CREATE TABLE " + constraint + "\"PRIVATE_SPACE_ENTITY\" (" + //
                "\"PRIMARY_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: primaryId
                "\"COVER_URL\" TEXT," + // 1: coverUrl
                "\"SPACE_NAME\" TEXT," + // 2: spaceName
                "\"SPACE_PATH\" TEXT);"); // 3: spacePath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRIVATE_SPACE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrivateSpaceEntity entity) {
        // The statement is reused, so bindings are cleared first; for example an entity with only
        // spaceName set binds slot 3 and leaves 1, 2 and 4 NULL, and the NULL key lets SQLite
        // assign a new PRIMARY_ID on insert.
        stmt.clearBindings();
 
        Long primaryId = entity.getPrimaryId();
        if (primaryId != null) {
            stmt.bindLong(1, primaryId);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(2, coverUrl);
        }
 
        String spaceName = entity.getSpaceName();
        if (spaceName != null) {
            stmt.bindString(3, spaceName);
        }
 
        String spacePath = entity.getSpacePath();
        if (spacePath != null) {
            stmt.bindString(4, spacePath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PrivateSpaceEntity entity) {
        // Same mapping as the DatabaseStatement overload, for a plain SQLiteStatement; both must
        // stay in step with the column order.
        stmt.clearBindings();
 
        Long primaryId = entity.getPrimaryId();
        if (primaryId != null) {
            stmt.bindLong(1, primaryId);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(2, coverUrl);
        }
 
        String spaceName = entity.getSpaceName();
        if (spaceName != null) {
            stmt.bindString(3, spaceName);
        }
 
        String spacePath = entity.getSpacePath();
        if (spacePath != null) {
            stmt.bindString(4, spacePath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PrivateSpaceEntity readEntity(Cursor cursor, int offset) {
        // Each column that is NULL in the row becomes a null field, so an unset cover, name or
        // path survives a round trip.
        PrivateSpaceEntity entity = new PrivateSpaceEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // coverUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // spaceName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // spacePath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PrivateSpaceEntity entity, int offset) {
        // Overwrites all four fields of the given entity, the key included, from the row at
        // offset.
        entity.setPrimaryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCoverUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpaceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSpacePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PrivateSpaceEntity entity, long rowId) {
        // rowId is what SQLite assigned to the AUTOINCREMENT column; storing it makes hasKey true
        // from now on.
        entity.setPrimaryId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PrivateSpaceEntity entity) {
        if(entity != null) {
            return entity.getPrimaryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PrivateSpaceEntity entity) {
        // Needs a non-null entity, unlike getKey; a not yet inserted entity has a null primaryId
        // and reports no key.
        return entity.getPrimaryId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
