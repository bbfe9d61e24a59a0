/*
 * Builds the level-select screen of a quiz with thirty buttons, where each button either opens its
 * own level screen or is shown as locked. Level 1's button is always wired to Soal1. Levels 2 to
 * 20 read a status text from table level in the database behind DBHelper, and levels 21 to 30 read
 * it from table level1 behind DBHelper1. Each level's row is matched by its number in column nama.
 * A status of exactly "false" gives the button a lock background and a "?" label and no listener,
 * and any other value attaches a listener that starts the matching SoalN activity. After all
 * thirty buttons are set up, every cursor and both databases are closed.
 */
package com.elvaren.quiznostalgia.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.elvaren.quiznostalgia.DBHelper;
import com.elvaren.quiznostalgia.DBHelper1;
import com.elvaren.quiznostalgia.Level.Soal1;
import com.elvaren.quiznostalgia.Level.Soal10;
import com.elvaren.quiznostalgia.Level.Soal11;
import com.elvaren.quiznostalgia.Level.Soal12;
import com.elvaren.quiznostalgia.Level.Soal13;
import com.elvaren.quiznostalgia.Level.Soal14;
import com.elvaren.quiznostalgia.Level.Soal15;
import com.elvaren.quiznostalgia.Level.Soal16;
import com.elvaren.quiznostalgia.Level.Soal17;
import com.elvaren.quiznostalgia.Level.Soal18;
import com.elvaren.quiznostalgia.Level.Soal19;
import com.elvaren.quiznostalgia.Level.Soal2;
import com.elvaren.quiznostalgia.Level.Soal20;
import com.elvaren.quiznostalgia.Level.Soal21;
import com.elvaren.quiznostalgia.Level.Soal22;
import com.elvaren.quiznostalgia.Level.Soal23;
import com.elvaren.quiznostalgia.Level.Soal24;
import com.elvaren.quiznostalgia.Level.Soal25;
import com.elvaren.quiznostalgia.Level.Soal26;
import com.elvaren.quiznostalgia.Level.Soal27;
import com.elvaren.quiznostalgia.Level.Soal28;
import com.elvaren.quiznostalgia.Level.Soal29;
import com.elvaren.quiznostalgia.Level.Soal3;
import com.elvaren.quiznostalgia.Level.Soal30;
import com.elvaren.quiznostalgia.Level.Soal4;
import com.elvaren.quiznostalgia.Level.Soal5;
import com.elvaren.quiznostalgia.Level.Soal6;
import com.elvaren.quiznostalgia.Level.Soal7;
import com.elvaren.quiznostalgia.Level.Soal8;
import com.elvaren.quiznostalgia.Level.Soal9;
import com.elvaren.quiznostalgia.R;

/**
 * Keeps one button, one status string and one cursor per level. The number in each field name
 * matches both the level and the SoalN class its button opens.
 */
public class AllLevel extends AppCompatActivity {
    /**
     * Each number is the level that the field belongs to. Level 1 reads nothing, so it has none.
     */
    String data2,data3,data4,data5,data6,data7,data8,data9,data10,
            data11,data12,data13,data14,data15,data16,data17,data18,data19,data20,
            data21,data22,data23,data24,data25,data26,data27,data28,data29,data30;
    /**
     * Button sN is bound to the view with id soalN. Only s1 gets its listener without a database
     * lookup. Each of the other buttons gets either a listener or the locked look, depending on
     * its stored status.
     */
    Button s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14,s15,s16,s17,s18,s19,s20,
            s21,s22,s23,s24,s25,s26,s27,s28,s29,s30;
    /**
     * These are fields, but they are used only inside onCreate. The loop at the end closes each
     * one, from cursor2 through cursor30, after its status string has been copied out.
     */
    protected Cursor cursor2,cursor3,cursor4,cursor5,cursor6,cursor7,cursor8,cursor9,cursor10,
            cursor11,cursor12,cursor13,cursor14,cursor15,cursor16,cursor17,cursor18,cursor19,cursor20,
            cursor21,cursor22,cursor23,cursor24,cursor25,cursor26,cursor27,cursor28,cursor29,cursor30;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base call has to run before setContentView, and the layout has to be set before
        // findViewById can find any of the thirty buttons.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_level);
        // Every lookup depends on activity_all_level defining ids soal1 to soal30. If one is
        // missing, findViewById returns null and the first setBackground, setText or
        // setOnClickListener on that field below would throw. All thirty are bound before any of
        // them is configured.
        s1= findViewById(R.id.soal1);
        s2= findViewById(R.id.soal2);
        s3= findViewById(R.id.soal3);
        s4= findViewById(R.id.soal4);
        s5= findViewById(R.id.soal5);
        s6= findViewById(R.id.soal6);
        s7= findViewById(R.id.soal7);
        s8= findViewById(R.id.soal8);
        s9= findViewById(R.id.soal9);
        s10= findViewById(R.id.soal10);
        s11= findViewById(R.id.soal11);
        s12= findViewById(R.id.soal12);
        s13= findViewById(R.id.soal13);
        s14= findViewById(R.id.soal14);
        s15= findViewById(R.id.soal15);
        s16= findViewById(R.id.soal16);
        s17= findViewById(R.id.soal17);
        s18= findViewById(R.id.soal18);
        s19= findViewById(R.id.soal19);
        s20= findViewById(R.id.soal20);
        s21= findViewById(R.id.soal21);
        s22= findViewById(R.id.soal22);
        s23= findViewById(R.id.soal23);
        s24= findViewById(R.id.soal24);
        s25= findViewById(R.id.soal25);
        s26= findViewById(R.id.soal26);
        s27= findViewById(R.id.soal27);
        s28= findViewById(R.id.soal28);
        s29= findViewById(R.id.soal29);
        s30= findViewById(R.id.soal30);
        // Level 1 is wired before and apart from the database work, so it opens Soal1 whatever the
        // stored statuses are. For the same reason it has no data or cursor field.
        s1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the anonymous listener, plain this would mean the listener, so
                // AllLevel.this supplies the Context. startActivity pushes Soal1 on top, and this
                // screen stays underneath in the back stack.
                Intent intent=new Intent(AllLevel.this, Soal1.class);
                startActivity(intent);
            }
        });

        // Opens the two databases once each, and all queries of their range share that handle.
        // This class reads the statuses only here in onCreate. So a level that gets unlocked while
        // this activity stays alive underneath keeps the look and listener it had when the
        // activity was created.
        SQLiteDatabase sqLiteDatabase= new DBHelper(this).getReadableDatabase();
        SQLiteDatabase sqLiteDatabase1= new DBHelper1(this).getReadableDatabase();
        // The filter compares nama with the text literal '2', so the stored name must match that
        // text. Only the first row returned is used, even if several rows share the name.
        cursor2=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='2'",null);
        // The row for each level must exist before this screen opens. The boolean returned by
        // moveToFirst is not checked, so the getString that follows assumes the cursor sits on a
        // row.
        cursor2.moveToFirst();
        // The table needs a status column, because getColumnIndex looks the column up by name. The
        // value is read as text. For example, a stored integer 0 comes back as "0", which is not
        // "false", so that level would show as unlocked.
        data2=cursor2.getString(cursor2.getColumnIndex("status"));
        // The comparison is exact and case-sensitive. "false" locks the button, while "true",
        // "False", "0" or "" all unlock it. Because equals is called on data2, the status must not
        // be SQL NULL, which getString would return as null.
        if(data2.equals("false")){
            // In the locked case the lock drawable replaces the button's background and "?"
            // replaces its label. No listener is attached, so a tap on the button starts nothing
            // from this class.
            s2.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s2.setText("?");
        }else {
            // In the unlocked case only a listener is added. The button keeps the background and
            // text it got from the layout.
            s2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal2.class);
                    startActivity(intent);
                }
            });
        }
        // Levels 3 to 20 repeat the same query, lock and listener steps against the same database
        // and table. Only the number in nama, the field suffix and the SoalN class change from one
        // block to the next.
        cursor3=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='3'",null);
        cursor3.moveToFirst();
        data3=cursor3.getString(cursor3.getColumnIndex("status"));
        if(data3.equals("false")){
            s3.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s3.setText("?");
        }else {
            s3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal3.class);
                    startActivity(intent);
                }
            });
        }
        cursor4=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='4'",null);
        cursor4.moveToFirst();
        data4=cursor4.getString(cursor4.getColumnIndex("status"));
        if(data4.equals("false")){
            s4.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s4.setText("?");
        }else {
            s4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal4.class);
                    startActivity(intent);
                }
            });
        }
        cursor5=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='5'",null);
        cursor5.moveToFirst();
        data5=cursor5.getString(cursor5.getColumnIndex("status"));
        if(data5.equals("false")){
            s5.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s5.setText("?");
        }else {
            s5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal5.class);
                    startActivity(intent);
                }
            });
        }
        cursor6=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='6'",null);
        cursor6.moveToFirst();
        data6=cursor6.getString(cursor6.getColumnIndex("status"));

        // Each status is judged on its own, so the blocks do not depend on each other. For
        // example, level 6 can show as open while level 5 shows locked if the rows say so.
        if(data6.equals("false")){
            s6.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s6.setText("?");
        }else {
            s6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal6.class);
                    startActivity(intent);
                }
            });
        }
        cursor7=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='7'",null);
        cursor7.moveToFirst();
        data7=cursor7.getString(cursor7.getColumnIndex("status"));
        if(data7.equals("false")){
            s7.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s7.setText("?");
        }else {
            s7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal7.class);
                    startActivity(intent);
                }
            });
        }
        cursor8=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='8'",null);
        cursor8.moveToFirst();
        data8=cursor8.getString(cursor8.getColumnIndex("status"));
        if(data8.equals("false")){
            s8.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s8.setText("?");
        }else {
            s8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal8.class);
                    startActivity(intent);
                }
            });
        }
        cursor9=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='9'",null);
        cursor9.moveToFirst();
        data9=cursor9.getString(cursor9.getColumnIndex("status"));
        if(data9.equals("false")){
            s9.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s9.setText("?");
        }else {
            s9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal9.class);
                    startActivity(intent);
                }
            });
        }
        // Trace for level 10: if the row with nama '10' holds status "false", s10 gets the lock
        // drawable and "?" and does nothing when tapped. If it holds "true", the else branch runs
        // and a tap starts Soal10.
        cursor10=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='10'",null);
        cursor10.moveToFirst();
        data10=cursor10.getString(cursor10.getColumnIndex("status"));
        if(data10.equals("false")){
            s10.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s10.setText("?");
        }else {
            s10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal10.class);
                    startActivity(intent);
                }
            });
        }
        cursor11=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='11'",null);
        cursor11.moveToFirst();
        data11=cursor11.getString(cursor11.getColumnIndex("status"));
        if(data11.equals("false")){
            s11.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s11.setText("?");
        }else {
            s11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal11.class);
                    startActivity(intent);
                }
            });
        }
        cursor12=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='12'",null);
        cursor12.moveToFirst();
        data12=cursor12.getString(cursor12.getColumnIndex("status"));
        if(data12.equals("false")){
            s12.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s12.setText("?");
        }else {
            s12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal12.class);
                    startActivity(intent);
                }
            });
        }
        cursor13=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='13'",null);
        cursor13.moveToFirst();
        data13=cursor13.getString(cursor13.getColumnIndex("status"));
        if(data13.equals("false")){
            s13.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s13.setText("?");
        }else {
            s13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal13.class);
                    startActivity(intent);
                }
            });
        }
        cursor14=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='14'",null);
        cursor14.moveToFirst();
        data14=cursor14.getString(cursor14.getColumnIndex("status"));
        if(data14.equals("false")){
            s14.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s14.setText("?");
        }else {
            s14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal14.class);
                    startActivity(intent);
                }
            });
        }
        // A level's button only ever gets the lock treatment or a listener, never both. That holds
        // because the two branches of each if are the only places this class configures buttons 2
        // to 30.
        cursor15=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='15'",null);
        cursor15.moveToFirst();
        data15=cursor15.getString(cursor15.getColumnIndex("status"));
        if(data15.equals("false")){
            s15.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s15.setText("?");
        }else {
            s15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal15.class);
                    startActivity(intent);
                }
            });
        }
        cursor16=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='16'",null);
        cursor16.moveToFirst();
        data16=cursor16.getString(cursor16.getColumnIndex("status"));
        if(data16.equals("false")){
            s16.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s16.setText("?");
        }else {
            s16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal16.class);
                    startActivity(intent);
                }
            });
        }
        cursor17=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='17'",null);
        cursor17.moveToFirst();
        data17=cursor17.getString(cursor17.getColumnIndex("status"));
        if(data17.equals("false")){
            s17.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s17.setText("?");
        }else {
            s17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal17.class);
                    startActivity(intent);
                }
            });
        }
        cursor18=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='18'",null);
        cursor18.moveToFirst();
        data18=cursor18.getString(cursor18.getColumnIndex("status"));
        if(data18.equals("false")){
            s18.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s18.setText("?");
        }else {
            s18.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal18.class);
                    startActivity(intent);
                }
            });
        }
        cursor19=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='19'",null);
        cursor19.moveToFirst();
        data19=cursor19.getString(cursor19.getColumnIndex("status"));
        if(data19.equals("false")){
            s19.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s19.setText("?");
        }else {
            s19.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal19.class);
                    startActivity(intent);
                }
            });
        }
        // Level 20 is the last level read from DBHelper's table level. sqLiteDatabase is not
        // queried after this block, but it stays open until the cleanup at the end, after its
        // cursors are closed.
        cursor20=sqLiteDatabase.rawQuery("SELECT * FROM level where nama='20'",null);
        cursor20.moveToFirst();
        data20=cursor20.getString(cursor20.getColumnIndex("status"));
        if(data20.equals("false")){
            s20.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s20.setText("?");
        }else {
            s20.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal20.class);
                    startActivity(intent);
                }
            });
        }
        // From level 21 onward the queries go to sqLiteDatabase1 and table level1, which must have
        // the same nama and status columns. A row named '21' in the first database's table is
        // never consulted.
        cursor21=sqLiteDatabase1.rawQuery("SELECT * FROM level1 where nama='21'",null);
        cursor21.moveToFirst();
        data21=cursor21.getString(cursor21.getColumnIndex("status"));
        if(data21.equals("false")){
            s21.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s21.setText("?");
        }else {
            s21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal21.class);
                    startActivity(intent);
                }
            });
        }
        cursor22=sqLiteDatabase1.rawQuery("SELECT * FROM level1 where nama='22'",null);
        cursor22.moveToFirst();
        data22=cursor22.getString(cursor22.getColumnIndex("status"));
        if(data22.equals("false")){
            s22.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s22.setText("?");
        }else {
            s22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal22.class);
                    startActivity(intent);
                }
            });
        }
        cursor23=sqLiteDatabase1.rawQuery("SELECT * FROM level1 where nama='23'",null);
        cursor23.moveToFirst();
        data23=cursor23.getString(cursor23.getColumnIndex("status"));
        if(data23.equals("false")){
            s23.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s23.setText("?");
        }else {
            s23.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal23.class);
                    startActivity(intent);
                }
            });
        }
        cursor24=sqLiteDatabase1.rawQuery("SELECT * FROM level1 where nama='24'",null);
        cursor24.moveToFirst();
        data24=cursor24.getString(cursor24.getColumnIndex("status"));
        if(data24.equals("false")){
            s24.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s24.setText("?");
        }else {s24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AllLevel.this, Soal24.class);
                startActivity(intent);
            }
        });
        }
        cursor25=sqLiteDatabase1.rawQuery("SELECT * FROM level1 where nama='25'",null);
        cursor25.moveToFirst();
        data25=cursor25.getString(cursor25.getColumnIndex("status"));
        if(data25.equals("false")){
            s25.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s25.setText("?");
        }else {
            s25.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal25.class);
                    startActivity(intent);
                }
            });
        }
        cursor26=sqLiteDatabase1.rawQuery("SELECT * FROM level1 where nama='26'",null);
        cursor26.moveToFirst();
        data26=cursor26.getString(cursor26.getColumnIndex("status"));
        if(data26.equals("false")){
            s26.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s26.setText("?");
        }else {
            s26.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal26.class);
                    startActivity(intent);
                }
            });
        }
        // Level 27 follows the same rule: a missing row or NULL status breaks the preconditions
        // above. Any text other than "false" opens Soal27.
        cursor27=sqLiteDatabase1.rawQuery("SELECT * FROM level1 where nama='27'",null);
        cursor27.moveToFirst();
        data27=cursor27.getString(cursor27.getColumnIndex("status"));
        if(data27.equals("false")){
            s27.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s27.setText("?");
        }else {
            s27.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal27.class);
                    startActivity(intent);
                }
            });
        }
        cursor28=sqLiteDatabase1.rawQuery("SELECT * FROM level1 where nama='28'",null);
        cursor28.moveToFirst();
        data28=cursor28.getString(cursor28.getColumnIndex("status"));
        if(data28.equals("false")){
            s28.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s28.setText("?");
        }else {
            s28.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal28.class);
                    startActivity(intent);
                }
            });
        }
        cursor29=sqLiteDatabase1.rawQuery("SELECT * FROM level1 where nama='29'",null);
        cursor29.moveToFirst();
        data29=cursor29.getString(cursor29.getColumnIndex("status"));
        if(data29.equals("false")){
            s29.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s29.setText("?");
        }else {
            s29.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal29.class);
                    startActivity(intent);
                }
            });
        }
        // Level 30 is the last one. Once this block finishes, each of buttons 2 to 30 either looks
        // locked or has a listener, and s1 already had its own listener.
        cursor30=sqLiteDatabase1.rawQuery("SELECT * FROM level1 where nama='30'",null);
        cursor30.moveToFirst();
        data30=cursor30.getString(cursor30.getColumnIndex("status"));
        if(data30.equals("false")){
            s30.setBackground(getResources().getDrawable(R.drawable.onpressbutonlock));
            s30.setText("?");
        }else {
            s30.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AllLevel.this, Soal30.class);
                    startActivity(intent);
                }
            });

        }
        // Every status has been read into the buttons, so the cursors and both databases are
        // released here.
        for (Cursor c : new Cursor[]{cursor2,cursor3,cursor4,cursor5,cursor6,cursor7,cursor8,cursor9,cursor10,
                cursor11,cursor12,cursor13,cursor14,cursor15,cursor16,cursor17,cursor18,cursor19,cursor20,
                cursor21,cursor22,cursor23,cursor24,cursor25,cursor26,cursor27,cursor28,cursor29,cursor30}) {
            // Closing the cursors at this point does not affect the buttons. The statuses were
            // already copied into the data fields, and the listeners only start activities without
            // reading any cursor. The array names each cursor field once, so each is closed
            // exactly once.
            c.close();
        }
        // Both databases are closed only after every cursor from them is closed, because a cursor
        // reads through its database's connection. Each helper was created inline and never
        // stored, so these handles are the only references this class keeps to close.
        sqLiteDatabase.close();
        sqLiteDatabase1.close();
    }
}
