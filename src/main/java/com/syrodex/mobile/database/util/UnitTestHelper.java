/*
 * Builds one in-memory Room AppDatabase on the first call and returns that same instance
 * afterwards, with main-thread queries allowed so tests can query it directly.
 */
package com.syrodex.mobile.database.util;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.syrodex.mobile.database.room.AppDatabase;

public class UnitTestHelper {

    private static AppDatabase testDatabase;

    public static AppDatabase getInMemoryDatabaseSingleton() {
        if (testDatabase == null) {
            testDatabase = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(),
                            AppDatabase.class)
                    .allowMainThreadQueries()
                    .build();
        }
        return testDatabase;
    }
}
