/*
 * Runs one quiz question: the typed answer is forced to capitals by an input filter and compared
 * with fixed strings when the check button is tapped. Two accepted spellings open the level list
 * and set status 'true' on row '30' of the level1 table through DBHelper1. One near-miss spelling
 * shows an 'almost' toast, and anything else shows a 'wrong' toast. A help dialog offers a
 * rewarded video, whose onRewarded callback fills one clue view, or a button that fills the other
 * clue view at once. A banner and an interstitial that shows itself on load are set up alongside
 * the rewarded ad in onCreate.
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
import com.elvaren.quiznostalgia.DBHelper1;
import com.elvaren.quiznostalgia.R;

/**
 * The activity is its own RewardedVideoAdListener, so the rewarded ad's events come back here;
 * only onRewarded and onRewardedVideoAdClosed do any work.
 */
public class Soal29 extends AppCompatActivity implements RewardedVideoAdListener {

   Button bantuan, cek;
   EditText jawaban;
   /**
    * textbantuan receives the hint earned by watching the video, and bantuangratis receives the
    * hint from the help dialog's second button.
    */
   TextView textbantuan, bantuangratis;

    /**
     * Shown from its own onAdLoaded callback, so it covers the question as soon as loading
     * finishes, with no tap needed.
     */
    private InterstitialAd interstitialAd;

    private AdView adView;

    private RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal29);

        bantuan = findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);

        // The SDK is initialised before any of the three ads is loaded; all their ids come from
        // string resources.
        MobileAds.initialize(this, getResources().getString(R.string.app_contoh));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest iklan = new AdRequest.Builder().build();
        interstitialAd.loadAd(iklan);
        // onAdFailedToLoad is not overridden, so if the interstitial fails to load nothing is
        // shown and the question stays usable.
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

        // Letters are upper-cased as they are typed, so the answers below are written in capitals
        // and lower-case input still matches.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces are not trimmed, so 'SAPITENG ' with a trailing space falls through to
                // the default case.
                final String jwbn = jawaban.getText().toString();

                // Three custom-layout toasts, for correct, wrong and almost, are built on every
                // tap; only the one matching the answer is shown.
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.dialog_benar,findViewById(R.id.benar_root));
                final Toast toast = new Toast(Soal29.this);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);

                LayoutInflater inflater1 = getLayoutInflater();
                View layout1 = inflater1.inflate(R.layout.dialog_salah,findViewById(R.id.salah_root));
                final Toast toast1 = new Toast(Soal29.this);
                    toast1.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                    toast1.setDuration(Toast.LENGTH_SHORT);
                    toast1.setView(layout1);

                LayoutInflater inflater2 = getLayoutInflater();
                View layout2 = inflater2.inflate(R.layout.dialog_hampir,findViewById(R.id.hampir_root));
                final Toast toast2 = new Toast(Soal29.this);
                    toast2.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                    toast2.setDuration(Toast.LENGTH_SHORT);
                    toast2.setView(layout2);

                // A String switch compares with equals, so matching is exact: 'SAPITENG' and
                // 'SAPISITENG' unlock, 'SAPSITENG' is the near miss, and an empty field goes to
                // default.
                switch (jwbn){
                    case "SAPITENG":
                        // The level list is started first; this handler keeps running after
                        // startActivity returns, so the database write and the toast below still
                        // happen.
                        Intent sapiteng = new Intent(Soal29.this, AllLevel.class);
                        startActivity(sapiteng);
                        // Sets status to 'true' on the level1 row whose id is '30', rewriting id
                        // and nama with the same value; if no such row exists, update changes
                        // nothing.
                        SQLiteDatabase sqLiteDatabase = new DBHelper1(Soal29.this).getWritableDatabase();
                        ContentValues contentValues1 = new ContentValues();
                        contentValues1.put("id", "30");
                        contentValues1.put("nama", "30");
                        contentValues1.put("status", "true");
                        sqLiteDatabase.update("level1",contentValues1,"id="+"'"+"30"+"'",null);
                        // Each correct answer opens and closes its own connection before the toast
                        // is shown.
                        sqLiteDatabase.close();
                        toast.show();
                        break;
                    case "SAPISITENG":
                        Intent sapisiteng = new Intent(Soal29.this, AllLevel.class);
                        startActivity(sapisiteng);
                        SQLiteDatabase sqLiteDatabase1 = new DBHelper1(Soal29.this).getWritableDatabase();
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("id", "30");
                        contentValues2.put("nama", "30");
                        contentValues2.put("status", "true");
                        sqLiteDatabase1.update("level1",contentValues2,"id="+"'"+"30"+"'",null);
                        sqLiteDatabase1.close();
                        toast.show();
                        break;
                    // Near miss: only the 'almost' toast appears and nothing is written.
                    case "SAPSITENG":
                        toast2.show();
                        break;
                    default:
                        toast1.show();
                        break;
                }
            }
        });


        bantuan.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                final AlertDialog dialog = new AlertDialog.Builder(Soal29.this).create();
                // requestWindowFeature has to run before the dialog is shown, hence right after
                // create; a new dialog is built on every help tap.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.dialog_bantuan,findViewById(R.id.bantuan_root));

                dialog.setView(layout);
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);

                Button getpoin1 = layout.findViewById(R.id.video);
                    Button getpoin2 = layout.findViewById(R.id.beli_jawaban);

                getpoin1.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                           // If the video has not finished loading, the tap does nothing and the
                           // dialog stays open.
                           if (rewardedVideoAd.isLoaded()){
                               rewardedVideoAd.show();
                               dialog.dismiss();
                           }
                    }
                });

                getpoin2.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        // Fills the second clue view straight away with a fixed hint; no ad is
                        // watched and nothing is saved.
                        bantuangratis.setText("'Diawali huruf S dan Diakhiri HURUF G");
                        dialog.dismiss();
                        Toast.makeText(Soal29.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();

                    }
                });

                dialog.show();

            }
        });

    }

    /**
     * Requests a fresh rewarded video with the reward unit id; isLoaded turns true only after this
     * load completes.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_contoh), new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Called by the SDK once the reward is earned; this hint gives the first two letters,
        // where the free button's hint gives only the first.
        textbantuan.setText("'Diawali SA dan Diakhiri huruf NG");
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
     * A failed load is not retried here, and onRewardedVideoAdClosed needs a shown video, so the
     * video button does nothing until onCreate runs again.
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
