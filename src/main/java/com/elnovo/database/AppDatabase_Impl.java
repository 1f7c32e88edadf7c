/*
 * Concrete database subclass that supplies the open helper, declares no automatic migrations, and
 * lazily creates one instance of each DAO on first request. getDaoDependencies and
 * createInvalidationTracker describe the schema: three DAO types with no dependencies, and four
 * watched tables with no shadow or view tables.
 */
package com.elnovo.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FavoriteFolderDao;
import unnamed.InvalidationTracker;
import unnamed.ObjectHolder;
import unnamed.OpenHelper;
import unnamed.OpenHelperImpl;
import unnamed.WallDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Each DAO field is volatile so that the unsynchronized null check in its getter sees an
    // object that was fully built and published inside the lock.
    public volatile WallDao _wallDao;

    public volatile FavoriteFolderDao _favoriteFolderDao;

    public volatile ObjectHolder _favoriteDao;

    @Override
    public final OpenHelper createOpenHelper() {
        return new OpenHelperImpl(this);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getDaoDependencies() {
        final Map map = new HashMap();
        map.put(WallDao.class, Collections.emptyList());
        map.put(FavoriteFolderDao.class, Collections.emptyList());
        map.put(ObjectHolder.class, Collections.emptyList());
        return map;
    }

    @Override
    public final WallDao getWallDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two threads that both saw null from each building a WallDao.
        // The other two getters follow the same pattern.
        if (_wallDao != null) {
            return _wallDao;
        } else {
            synchronized(this) {
                if(_wallDao == null) {
                    _wallDao = new WallDao(this);
                }
                return _wallDao;
            }
        }
    }

    @Override
    public final FavoriteFolderDao getFavoriteFolderDao() {
        if (_favoriteFolderDao != null) {
            return _favoriteFolderDao;
        } else {
            synchronized(this) {
                if(_favoriteFolderDao == null) {
                    _favoriteFolderDao = new FavoriteFolderDao(this);
                }
                return _favoriteFolderDao;
            }
        }
    }

    @Override
    public final ObjectHolder getFavoriteDao() {
        if (_favoriteDao != null) {
            return _favoriteDao;
        } else {
            synchronized(this) {
                if(_favoriteDao == null) {
                    _favoriteDao = new ObjectHolder(this);
                }
                return _favoriteDao;
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap shadowTablesMap = new HashMap(0);
        final Map viewTablesMap = new HashMap(0);
        // These four table names are passed to the tracker, and both maps are empty, so no shadow
        // or view tables are mapped.
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "walls","favorites","favorite_folders","favorite_folder_items");
    }
}
