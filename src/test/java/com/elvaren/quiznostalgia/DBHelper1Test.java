/*
 * Builds a version 1 level1.db by hand with level 21 already true. It then opens that file through
 * DBHelper1 and checks that the table was rebuilt with every row locked.
 */
package com.elvaren.quiznostalgia;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Job 7: a level1.db from version 1 is dropped and reseeded when DBHelper1 (version 2) opens it. */
@RunWith(RobolectricTestRunner.class)
public class DBHelper1Test {

    @Test
    public void versionOneDatabaseIsReseededLocked() {
        Context context = RuntimeEnvironment.getApplication();
        // The database folder may not exist yet, and opening a database by file path needs it.
        context.getDatabasePath("level1.db").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("level1.db"), null);
        old.execSQL("create table level1(id integer primary key, nama varchar(50) not null, status varchar(50) not null)");
        old.execSQL("insert into level1 values (?, ?, ?)", new Object[] {21, "21", "true"});
        old.setVersion(1);
        old.close();

        // A stored version of 1, below the helper's 2, makes SQLiteOpenHelper run its upgrade on
        // this first open.
        SQLiteDatabase db = new DBHelper1(context).getReadableDatabase();
        assertEquals(2, db.getVersion());
        assertEquals(10, DatabaseUtils.queryNumEntries(db, "level1", "status=?", new String[] {"false"}));
        // Level 21's old true status does not survive the reseed in either database.
        assertEquals(Collections.emptySet(), Screens.unlocked());
    }
}
