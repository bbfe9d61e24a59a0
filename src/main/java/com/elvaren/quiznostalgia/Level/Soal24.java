/*
 * Shows one quiz question where the typed answer is checked against two accepted spellings, and a
 * help dialog gives a letter clue for free or a longer one after a rewarded video. onCreate binds
 * the views, starts the banner, interstitial and rewarded ad loads, and sets the click listeners;
 * the rewarded callbacks reload the ad on close and fill the paid clue. A right answer opens
 * AllLevel and marks the level1 row with id 25 as status "true" via DBHelper1.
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

public class Soal24 extends AppCompatActivity implements RewardedVideoAdListener {
    Button bantuan, cek;
    EditText jawaban;
    /**
     * textbantuan holds the video clue and bantuangratis the free clue; both are set only on the
     * views and kept nowhere else.
     */
    TextView textbantuan, bantuangratis;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal24);

        bantuan = findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);

        MobileAds.initialize(Soal24.this, getResources().getString(R.string.app_contoh));
        adView = findViewById(R.id.baner);
        AdRequest baner = new AdRequest.Builder().build();
        adView.loadAd(baner);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest interstisial = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstisial);
        // The interstitial shows itself the moment it loads, once per creation of this screen; if
        // loading fails nothing appears.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // The first load of the rewarded ad; onRewardedVideoAdClosed loads it again once shown.
        loadReward();


        // Upper-cases typed letters so input like "awaludin" can equal the upper-case answers
        // below.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jwb = jawaban.getText().toString();

                // Both result toasts are inflated and built on every tap, centred vertically,
                // though only one is shown.
                final View layoutToast = getLayoutInflater().inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                final Toast toast1 = new Toast(Soal24.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast1.setDuration(Toast.LENGTH_SHORT);
                toast1.setView(layoutToast);

                final View layoutToast2 = getLayoutInflater().inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                final Toast toast2 = new Toast(Soal24.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast2.setDuration(Toast.LENGTH_SHORT);
                toast2.setView(layoutToast2);


                // Accepts the answer with or without the inner space; there is no near-miss case
                // here, so every other input, empty text included, gets toast2.
                if (jwb.equals("AWALUDIN") || jwb.equals("AWAL UDIN")){
                    Intent notice = new Intent(Soal24.this, AllLevel.class);
                    // The new screen starts only after this handler returns on the main thread, so
                    // the database update below finishes first.
                    startActivity(notice);
                    SQLiteDatabase db = new DBHelper1(Soal24.this).getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "25");
                    values.put("nama", "25");
                    values.put("status", "true");

                    // Marks the level1 row with id '25' as status "true" and rewrites id and nama
                    // to the same value; a missing row just means zero rows changed.
                    db.update("level1", values, "id=" + "'25'", null);
                    db.close();
                    toast1.show();
                }else {
                    toast2.show();
                }
            }
        });

        // bantuan
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each help tap builds a new untitled, cancelable dialog whose window background
                // is transparent, so only the inflated layout is visible.
                final AlertDialog dialog = new AlertDialog.Builder(Soal24.this).create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));

                dialog.setView(view);
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);

                Button video = view.findViewById(R.id.video);
                Button gratis = view.findViewById(R.id.beli_jawaban);

                // video
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An unloaded ad makes this tap do nothing and leaves the dialog open;
                        // after show the reward callback supplies the clue.
                        if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }
                    }
                });

                // A
                gratis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The free clue is the bantuangratis string with " A" appended, the first
                        // letter of AWALUDIN.
                        bantuangratis.setText(getResources().getString(R.string.bantuangratis)+" A");
                        dialog.dismiss();
                        Toast.makeText(Soal24.this, "Berhasil, perobaan berikutnya bakal sama",
                                Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            }
        });
    }

    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_contoh),new AdRequest.Builder().build());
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

    /**
     * Runs on close whether or not the reward was earned, so a fresh ad is requested either way.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadReward();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The paid clue appends " AWA", the first three letters, to the bantuanvideo string, two
        // more than the free clue.
        textbantuan.setText(getResources().getString(R.string.bantuanvideo)+" AWA");
        Toast.makeText(Soal24.this,
                "Berhasil, percobaan berikutnya bakal sama",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * No retry on failure; isLoaded stays false, which the video button checks.
     */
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
