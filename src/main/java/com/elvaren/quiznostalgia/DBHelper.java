/*
 * Keeps one SQLite file, level.db, holding a single table named level whose rows each pair an id
 * with a name and a text status. SQLiteOpenHelper decides which callback runs when a database is
 * first opened. If the file does not exist yet, onCreate builds the table and seeds it. If the
 * file's stored version is below db_version, onUpgrade drops the table and calls onCreate again.
 * Callers read and write the rows through getReadableDatabase or getWritableDatabase, using the
 * public table and column constants.
 */
package com.elvaren.quiznostalgia;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper{
    public static final String TABLE_NAME = "level";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "nama";
    public static final String COLUMN_STATUS = "status";
    private static final String db_name = "level.db";
    private static final int db_version = 1;
    /**
     * SQLite ignores the varchar length, so both text columns get TEXT affinity and accept strings
     * of any length. Because id is declared integer primary key, it is the rowid, and each id must
     * be unique.
     */
    private static final String db_create  = "create table " +
            TABLE_NAME+"("+COLUMN_ID+" integer primary key, "+
            COLUMN_NAME+" varchar(50) not null, "+
            COLUMN_STATUS+" varchar(50) not null);";

    /**
     * Nothing is opened or created here. The file is built only on the first getReadableDatabase
     * or getWritableDatabase call, and that is when onCreate or onUpgrade runs.
     */
    public DBHelper(Context context) {
        super(context, db_name, null, db_version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table must exist before the inserts below. SQLiteOpenHelper runs onCreate inside one
        // transaction, so if any statement throws, the file is left without the table and creation
        // is retried on the next open.
        db.execSQL(db_create);
        // Seeds ids 2 through 20, which is 19 rows, each with a name equal to its id. The quoted
        // id '2' is stored as the integer 2 because the column is the rowid. Status is the text
        // 'false', not a boolean, so readers must compare strings. Reusing an id here would fail
        // with a constraint error and roll back the whole creation.
        String sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('2','2','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('3','3','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('4','4','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('5','5','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('6','6','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('7','7','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('8','8','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('9','9','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('10','10','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('11','11','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('12','12','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('13','13','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('14','14','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('15','15','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('16','16','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('17','17','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('18','18','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('19','19','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('20','20','false');";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only when db_version is raised above the version stored in the file, for example
        // from 1 to 2.
        Log.w(DBHelper.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        // Every saved status is lost here. The table is then rebuilt from the same seed, so every
        // row returns to 'false'.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }
}
