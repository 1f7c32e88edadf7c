/*
 * Abstract database that holds one shared instance, three migrations stepping the schema from
 * version 1 to 4, and accessors for three DAO types that a subclass implements.
 */
package com.elnovo.database;

import unnamed.Logger;
import unnamed.Migration;
import unnamed.FavoriteFolderDao;
import unnamed.ObjectHolder;
import unnamed.RoomDatabase;
import unnamed.WallDao;

public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;

    /**
     * Returns null after logging an error while instance is still unset, so callers must check the
     * result before using it.
     */
    public static AppDatabase getInstance() {
        if (instance != null) {
            return instance;
        }
        Logger.error("AppDatabase.initialize must run first");
        return null;
    }

    public static final Migration migration1To2 = new Migration(1, 2, 10);

    public static final Migration migration2To3 = new Migration(2, 3, 11);

    public static final Migration migration3To4 = new Migration(3, 4, 12);

    public abstract WallDao getWallDao();
    public abstract ObjectHolder getFavoriteDao();
    public abstract FavoriteFolderDao getFavoriteFolderDao();
}
