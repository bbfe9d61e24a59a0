/*
 * Shared helpers find level buttons by resource name, build question screens by class name, and
 * type and submit answers. They also read or reset the status rows of both level tables. Reads
 * always merge both tables into one set. Writes pick the table by level number, with 20 the last
 * level in DBHelper's table level. lockAll sets every row of both tables to false.
 */
package com.elvaren.quiznostalgia;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Button;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.TreeSet;

/** What the tests do on the question screens and read back from both databases. */
final class Screens {
    private Screens() {
    }

    static Button levelButton(Activity list, int level) {
        // Button ids are looked up by the name soal plus the level number, for example soal7 for
        // level 7.
        return list.findViewById(list.getResources().getIdentifier("soal" + level, "id", list.getPackageName()));
    }

    static Class<? extends Activity> soal(int level) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        return Class.forName("com.elvaren.quiznostalgia.Level.Soal" + level).asSubclass(Activity.class);
    }

    static Activity open(int level) throws ClassNotFoundException {
        return Robolectric.buildActivity(soal(level)).setup().get();
    }

    /** Types the answer into edt_jawaban, taps cek_jawaban and returns the root id of the toast. */
    static int answer(Activity screen, String typed) {
        EditText field = screen.findViewById(R.id.edt_jawaban);
        field.setText(typed);
        screen.findViewById(R.id.cek_jawaban).performClick();
        // The screen must have shown a toast with a custom view, and that view's id tells which
        // toast it was.
        return ShadowToast.getLatestToast().getView().getId();
    }

    /** The levels whose status is 'true', from level.db and level1.db. */
    static Set<Integer> unlocked() {
        Set<Integer> levels = new TreeSet<>();
        read(new DBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase(), "level", levels);
        read(new DBHelper1(RuntimeEnvironment.getApplication()).getReadableDatabase(), "level1", levels);
        return levels;
    }

    private static void read(SQLiteDatabase db, String table, Set<Integer> levels) {
        // Status is stored as the text 'true', so the query compares strings. try-with-resources
        // closes the cursor.
        try (Cursor cursor = db.query(table, new String[] {"id"}, "status=?", new String[] {"true"}, null, null, null)) {
            while (cursor.moveToNext()) {
                levels.add(cursor.getInt(0));
            }
        }
    }

    /** Sets one level's status to 'true' in its own database: level.db up to 20, level1.db after. */
    static void unlock(int level) {
        ContentValues values = new ContentValues();
        values.put("status", "true");
        SQLiteDatabase db = level <= 20 ? new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                : new DBHelper1(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // An id with no row, such as 31, updates nothing and raises no error.
        db.update(level <= 20 ? "level" : "level1", values, "id=?", new String[] {String.valueOf(level)});
    }

    static void lockAll() {
        ContentValues values = new ContentValues();
        values.put("status", "false");
        // A null where clause updates every row.
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().update("level", values, null, null);
        new DBHelper1(RuntimeEnvironment.getApplication()).getWritableDatabase().update("level1", values, null, null);
    }
}
