/*
 * Runs one quiz question whose single accepted answer is 'KUBURAN', matched exactly after an input
 * filter upper-cases the typing. On a match it opens the level list and sets status 'true' on row
 * '4' of the level table through DBHelper, then shows a 'correct' toast; any other input shows a
 * 'wrong' toast. The help dialog either plays a rewarded video, after which onRewarded adds a
 * three-letter hint to one clue view, or immediately puts a one-letter hint in the other. Banner,
 * self-showing interstitial and rewarded ad are all prepared in onCreate.
 */
package com.elvaren.quiznostalgia.Level;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.quiznostalgia.Activity.AllLevel;
import com.elvaren.quiznostalgia.DBHelper;
import com.elvaren.quiznostalgia.R;

/**
 * Registered as the rewarded ad's listener in onCreate; of its callbacks, only onRewarded and
 * onRewardedVideoAdClosed act.
 */
public class Soal3 extends AppCompatActivity implements RewardedVideoAdListener {

   Button bantuan, cek;
   EditText jawaban;
   /**
    * textbantuan holds the video-earned hint, and bantuangratis holds the hint from the dialog's
    * second button.
    */
   TextView textbantuan, bantuangratis;

    /**
     * Displayed by its own onAdLoaded callback, so it appears as soon as it loads; a failed load
     * shows nothing.
     */
    private InterstitialAd interstitialAd;

    private AdView adView;

    private RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal3);

        bantuan = findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);

        // Initialisation comes before the banner, interstitial and rewarded loads; every ad id is
        // read from string resources.
        MobileAds.initialize(this, getResources().getString(R.string.app_contoh));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest iklan = new AdRequest.Builder().build();
        interstitialAd.loadAd(iklan);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });

        // The rewarded ad is loaded here, and again by onRewardedVideoAdClosed after each video.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Because typing is upper-cased, 'kuburan' arrives as 'KUBURAN' and matches the check
        // below.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String jwbn = jawaban.getText().toString();

                // Both toasts are rebuilt from their layouts on each tap, though only one is
                // shown.
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.dialog_benar,findViewById(R.id.benar_root));
                final Toast toast = new Toast(Soal3.this);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);

                LayoutInflater inflater1 = getLayoutInflater();
                View layout1 = inflater1.inflate(R.layout.dialog_salah,findViewById(R.id.salah_root));
                final Toast toast1 = new Toast(Soal3.this);
                    toast1.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                    toast1.setDuration(Toast.LENGTH_SHORT);
                    toast1.setView(layout1);

                // equals is exact and case-sensitive, so surrounding spaces or an empty field take
                // the else branch.
                if (jwbn.equals("KUBURAN")){
                    // startActivity returns at once, so the database update and toast below run
                    // after the level list is launched.
                    Intent benar = new Intent(Soal3.this, AllLevel.class);
                    startActivity(benar);
                    // Writes through DBHelper to the level table, not the level1 table, setting
                    // status 'true' on the row whose id is '4'; update on a missing row changes
                    // nothing.
                    SQLiteDatabase sqLiteDatabase = new DBHelper(Soal3.this).getWritableDatabase();
                    ContentValues contentValues1 = new ContentValues();
                    contentValues1.put("id", "4");
                    contentValues1.put("nama", "4");
                    contentValues1.put("status", "true");
                    sqLiteDatabase.update("level",contentValues1,"id="+"'"+"4"+"'",null);
                    // The connection is closed right after the single update.
                    sqLiteDatabase.close();
                    toast.show();
                } else {
                    toast1.show();
                }
            }
        });


        bantuan.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // The untitled feature is requested before show, as AlertDialog requires, and a
                // new dialog is created per help tap.
                final AlertDialog dialog = new AlertDialog.Builder(Soal3.this).create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.dialog_bantuan,findViewById(R.id.bantuan_root));

                dialog.setView(layout);
                // A transparent decor background leaves only the inflated dialog_bantuan layout
                // visible.
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);

                Button getpoin1 = layout.findViewById(R.id.video);
                    Button getpoin2 = layout.findViewById(R.id.beli_jawaban);

                getpoin1.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                           // The tap is ignored while the video is still loading; the dialog is
                           // dismissed only when the video is actually shown.
                           if (rewardedVideoAd.isLoaded()){
                               rewardedVideoAd.show();
                               dialog.dismiss();
                           }
                    }
                });

                getpoin2.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        // The one-letter hint is the bantuangratis string resource plus ' K', set
                        // without any ad.
                        bantuangratis.setText(getResources().getString(R.string.bantuangratis)+" K");
                        dialog.dismiss();
                        Toast.makeText(Soal3.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();

                    }
                });

                dialog.show();

            }
        });

    }

    /**
     * Loads a new rewarded video using the reward unit id; until it finishes, isLoaded stays
     * false.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_contoh), new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Runs when the SDK grants the reward, adding ' KUB' to the bantuanvideo string resource,
        // three letters against the free button's one.
        textbantuan.setText(getResources().getString(R.string.bantuanvideo)+" KUB");
        Toast.makeText(this, "Berhasil, percobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadReward();
    }

    /**
     * Load failures are ignored, and no other callback reloads without a shown video, so the video
     * option stays unavailable until onCreate runs again.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    protected void onDestroy() {
        // The rewarded ad is shared, so it lets go of this screen as its listener here, and the
        // banner is released with the screen.
        rewardedVideoAd.destroy(this);
        adView.destroy();
        super.onDestroy();
    }
}
