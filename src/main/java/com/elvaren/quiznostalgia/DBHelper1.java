/*
 * Keeps a second SQLite file, level1.db, with its own table level1, which has the same columns as
 * the level table. SQLiteOpenHelper runs onCreate on the first open to build and seed the table.
 * It runs onUpgrade, which drops and rebuilds the table, when the stored version is below
 * db_version. The two tables live in separate files, so a caller must open the helper whose file
 * holds the ids it needs.
 */
package com.elvaren.quiznostalgia;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper1 extends SQLiteOpenHelper{
    public static final String TABLE_NAME1 = "level1";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "nama";
    public static final String COLUMN_STATUS = "status";
    private static final String db_name = "level1.db";
    /**
     * A level1.db file recorded at version 1 triggers onUpgrade on its next open. That drops its
     * rows and reseeds them.
     */
    private static final int db_version = 2;
    private static final String db_create1  = "create table " +
            TABLE_NAME1+"("+COLUMN_ID+" integer primary key, "+
            COLUMN_NAME+" varchar(50) not null, "+
            COLUMN_STATUS+" varchar(50) not null);";

    public DBHelper1(Context context) {
        super(context, db_name, null, db_version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(db_create1);
        // Seeds ids 21 through 30, which is 10 rows, continuing after the range in level.db. Each
        // status is the text 'false', and ids must stay unique because id is the rowid.
        String sql = "INSERT INTO "+TABLE_NAME1+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('21','21','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME1+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('22','22','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME1+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('23','23','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME1+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('24','24','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME1+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('25','25','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME1+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('26','26','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME1+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('27','27','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME1+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('28','28','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME1+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('29','29','false');";
        db.execSQL(sql);
        sql = "INSERT INTO "+TABLE_NAME1+" ("+COLUMN_ID+", "+COLUMN_NAME+", "+COLUMN_STATUS+") VALUES "+"('30','30','false');";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(DBHelper1.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        // All saved statuses are discarded. Calling onCreate again recreates the table with every
        // row set to 'false'.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME1);
        onCreate(db);
    }
}
