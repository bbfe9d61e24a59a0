/*
 * Runs one quiz puzzle screen with a two-word answer. The check button compares the typed text
 * with the full answer and with each word alone: the full answer opens the level list, sets status
 * "true" on row id '12' of the level table and shows a success toast. Either single word shows a
 * "near" toast, and all other input shows a wrong-answer toast. Help offers a free first-letter
 * hint, or, after a rewarded video, one with two letters of the first word. Banner, interstitial
 * and rewarded ads are requested in onCreate and released in onDestroy.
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
 * Registers as listener of the rewarded ad, with only the close and reward events handled.
 */
public class Soal11 extends AppCompatActivity implements RewardedVideoAdListener{
    private RewardedVideoAd rewardedVideoAd;
    private InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * bantuan opens the help dialog and cek runs the answer check.
     */
    Button bantuan,cek;
    EditText jawaban;
    /**
     * textbantuan holds the video hint, and bantuangratis holds the hint given without an ad.
     */
    TextView textbantuan, bantuangratis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal11);
        bantuan = findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);

        // The SDK is initialised with the app id before any request below.
        MobileAds.initialize(this,getResources().getString(R.string.app_contoh));
        // Size and unit id of this banner come from the layout, since only loadAd is called on it
        // here.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));

        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // The interstitial is shown as soon as loading completes, so it pops up unprompted.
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

        //paksa input jadi kapital
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AllCaps changes only letters, so "sakuku rata" becomes "SAKUKU RATA" and
                // matches, but a missing or doubled space between the words does not.
                String jawabanuser = jawaban.getText().toString();

                LayoutInflater benarLayout = getLayoutInflater();
                // Three toasts are rebuilt from fresh layouts on each tap, and one of them is
                // shown.
                View tampilbenar = benarLayout.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                final Toast benar = new Toast(Soal11.this);
                benar.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                benar.setDuration(Toast.LENGTH_SHORT);
                benar.setView(tampilbenar);

                LayoutInflater salahLayout = getLayoutInflater();
                View tampilsalah = salahLayout.inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                final Toast salah = new Toast(Soal11.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setDuration(Toast.LENGTH_SHORT);
                salah.setView(tampilsalah);

                LayoutInflater hampirLayout = getLayoutInflater();
                View tampilhampir = hampirLayout.inflate(R.layout.dialog_hampir, findViewById(R.id.hampir_root));
                final Toast hampir = new Toast(Soal11.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setDuration(Toast.LENGTH_SHORT);
                hampir.setView(tampilhampir);

                // Each case is an exact whole-string match, and no trimming or partial comparison
                // is done.
                switch (jawabanuser){
                    case "SAKUKU RATA":
                        Intent ulang = new Intent(Soal11.this, AllLevel.class);
                        // The level list is started, and this screen is not finished here.
                        startActivity(ulang);

                        DBHelper dbHelper = new DBHelper(Soal11.this);
                        SQLiteDatabase database = dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("id", "12");
                        values.put("nama","12");
                        values.put("status","true");
                        // Changes only the row with id '12', rewriting id to the same value. If
                        // that row is missing, nothing changes and the returned count is not read.
                        database.update("level",values, "id='12'",null);
                        // The helper is closed right after the one write.
                        dbHelper.close();
                        benar.show();
                        break;
                    // A single word is treated as nearly right: "SAKUKU" and "RATA" both show the
                    // near toast and write nothing.
                    case "SAKUKU":
                        hampir.show();
                        break;
                    case "RATA":
                        hampir.show();
                        break;
                    default:
                        // Covers empty input and any other text.
                        salah.show();
                        break;
                }
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Soal11.this);
                // A fresh dialog and view are built on every help tap.
                final AlertDialog dialogbantuan = builder.create();
                dialogbantuan.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = getLayoutInflater();
                View tampilbantuan = inflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                dialogbantuan.setView(tampilbantuan);
                // The transparent background lets only the inflated layout show.
                dialogbantuan.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialogbantuan.setCancelable(true);

                final Button video =  tampilbantuan.findViewById(R.id.video);
                final Button beli =  tampilbantuan.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While the video is still loading, the tap does nothing and the dialog
                        // stays. It closes only once the ad is shown.
                        if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            dialogbantuan.dismiss();
                        }
                    }
                });
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Free hint, set at once, and repeating the tap writes the same text.
                        bantuangratis.setText("1 huruf awal kata pertama: S, 1 huruf awal kata kedua: R");
                        dialogbantuan.dismiss();
                        Toast.makeText(Soal11.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
                    }
                });
                dialogbantuan.show();
            }
        });
    }

    /**
     * The outcome arrives through the listener methods below. onRewarded gives the hint and
     * onRewardedVideoAdClosed loads the next video.
     */
    private void loadReward(){
        // Sends a new request for the ad unit id from resources each time it is called.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_contoh), new AdRequest.Builder().build());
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
    public void onRewardedVideoAdClosed() {
        // Once shown, a rewarded video cannot be shown again, so the next one is loaded here for
        // later help taps.
        loadReward();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Runs when the viewer earns the reward, and the amount given is not used. The hint goes
        // to textbantuan, so it shows beside any hint already in bantuangratis.
        textbantuan.setText("2 huruf awal kata pertama: SA, 1 huruf awal kata kedua: R");
        Toast.makeText(this, "Berhasil, percobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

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
