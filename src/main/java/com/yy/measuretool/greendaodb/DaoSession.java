/*
 * Sets up one greenDAO session over a database for two entity types, photo list items and private
 * spaces. For each type the constructor takes the shared config from the map, clones it so this
 * session gets its own identity scope, builds the DAO with that config and this session, then
 * registers it under its entity class. clear empties both identity scopes, and the getters return
 * the DAOs built here.
 */
package com.yy.measuretool.greendaodb;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.yy.measuretool.dbentity.PhotoListItemEntity;
import com.yy.measuretool.dbentity.PrivateSpaceEntity;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig photoListItemEntityDaoConfig;
    private final DaoConfig privateSpaceEntityDaoConfig;

    private final PhotoListItemEntityDao photoListItemEntityDao;
    private final PrivateSpaceEntityDao privateSpaceEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for each DAO class, or get returns null and clone throws;
        // cloning keeps the scope set up on the next line private to this session.
        photoListItemEntityDaoConfig = daoConfigMap.get(PhotoListItemEntityDao.class).clone();
        photoListItemEntityDaoConfig.initIdentityScope(type);

        privateSpaceEntityDaoConfig = daoConfigMap.get(PrivateSpaceEntityDao.class).clone();
        privateSpaceEntityDaoConfig.initIdentityScope(type);

        photoListItemEntityDao = new PhotoListItemEntityDao(photoListItemEntityDaoConfig, this);
        privateSpaceEntityDao = new PrivateSpaceEntityDao(privateSpaceEntityDaoConfig, this);

        registerDao(PhotoListItemEntity.class, photoListItemEntityDao);
        registerDao(PrivateSpaceEntity.class, privateSpaceEntityDao);
    }
    
    public void clear() {
        photoListItemEntityDaoConfig.clearIdentityScope();
        privateSpaceEntityDaoConfig.clearIdentityScope();
    }

    public PhotoListItemEntityDao getPhotoListItemEntityDao() {
        return photoListItemEntityDao;
    }

    public PrivateSpaceEntityDao getPrivateSpaceEntityDao() {
        return privateSpaceEntityDao;
    }

}
