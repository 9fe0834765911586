/*
 * Room database over the history table, built lazily once per process under the file name
 * "dbDatabase" and exposing its DAO.
 */
package com.easy.maratiengish.easymaratiengish.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import history.HistoryDao;

public abstract class DatabaseConnection extends RoomDatabase {
    public abstract HistoryDao getHistoryDao();

    private static DatabaseConnection instance;

    /**
     * synchronized so concurrent first calls build a single instance.
     */
    public static synchronized DatabaseConnection getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, DatabaseConnection.class, "dbDatabase")
                    .build();
        }
        return instance;
    }
}
