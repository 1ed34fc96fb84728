/*
 * Maps PhotoListItemEntity objects to rows of the PHOTO_LIST_ITEM_ENTITY table for greenDAO, with
 * a Long key held in the id field and the _id column. Properties lists the four columns in order,
 * createTable and dropTable build the SQL, the bindValues methods write an entity into statement
 * slots 1 to 4, and readKey and readEntity read a row back from a cursor starting at a column
 * offset. After an insert the row id is written back into the entity, so later updates and deletes
 * find it by key.
 */
package com.yy.measuretool.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.yy.measuretool.dbentity.PhotoListItemEntity;

/** 
 * DAO for table "PHOTO_LIST_ITEM_ENTITY".
*/
public class PhotoListItemEntityDao extends AbstractDao<PhotoListItemEntity, Long> {

    public static final String TABLENAME = "PHOTO_LIST_ITEM_ENTITY";

    /**
     * Properties of entity PhotoListItemEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is the column's position in a row, the same index
         * readEntity adds to its offset; true marks the key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PseId = new Property(1, Long.class, "pseId", false, "PSE_ID");
        public final static Property ResPath = new Property(2, String.class, "resPath", false, "RES_PATH");
        public final static Property Video = new Property(3, boolean.class, "video", false, "VIDEO");
    }


    public PhotoListItemEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PhotoListItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement does nothing when the table already exists instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PHOTO_LIST_ITEM_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PSE_ID\" INTEGER," + // 1: pseId
                "\"RES_PATH\" TEXT," + // 2: resPath
                "\"VIDEO\" INTEGER NOT NULL );"); // 3: video
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHOTO_LIST_ITEM_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhotoListItemEntity entity) {
        // Clearing first matters because a statement is reused: a null id, pseId or resPath skips
        // its bind, and without the clear that slot would keep the previous entity's value instead
        // of SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long pseId = entity.getPseId();
        if (pseId != null) {
            stmt.bindLong(2, pseId);
        }
 
        String resPath = entity.getResPath();
        if (resPath != null) {
            stmt.bindString(3, resPath);
        }
        // The boolean is stored as 1 or 0 because the VIDEO column is INTEGER NOT NULL.
        stmt.bindLong(4, entity.isVideo() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhotoListItemEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long pseId = entity.getPseId();
        if (pseId != null) {
            stmt.bindLong(2, pseId);
        }
 
        String resPath = entity.getResPath();
        if (resPath != null) {
            stmt.bindString(3, resPath);
        }
        stmt.bindLong(4, entity.isVideo() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PhotoListItemEntity readEntity(Cursor cursor, int offset) {
        // VIDEO is read as a short and any non-zero value counts as true, so a stored 1 gives true
        // and 0 gives false.
        PhotoListItemEntity entity = new PhotoListItemEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // pseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // resPath
            cursor.getShort(offset + 3) != 0 // video
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PhotoListItemEntity entity, int offset) {
        // Overwrites every field of the given entity, the id included, from the row at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setResPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideo(cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PhotoListItemEntity entity, long rowId) {
        // rowId is the value SQLite assigned to the AUTOINCREMENT _id column; storing it makes
        // hasKey true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PhotoListItemEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhotoListItemEntity entity) {
        // Unlike getKey this dereferences the entity, so it needs a non-null argument; an entity
        // not yet inserted has a null id and so no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
