/*
 * Runs one quiz question whose only accepted answer is 'BERAS', compared exactly after an input
 * filter upper-cases the typing. A match opens the level list and shows a 'correct' toast, with no
 * database write, and any other input shows a 'wrong' toast. The help dialog offers a rewarded
 * video, whose onRewarded callback puts a three-letter hint in one clue view, or a button that
 * puts a one-letter hint in the other at once. A banner, an interstitial that shows on load and
 * the rewarded ad are all set up in onCreate.
 */
package com.elvaren.quiznostalgia.Level;

import android.content.Intent;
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
import com.elvaren.quiznostalgia.R;

/**
 * Acts as listener for the rewarded ad; only the reward and close callbacks contain code.
 */
public class Soal30 extends AppCompatActivity implements RewardedVideoAdListener {

   Button bantuan, cek;
   EditText jawaban;
   /**
    * textbantuan is filled after a watched video, and bantuangratis is filled by the free hint
    * button.
    */
   TextView textbantuan, bantuangratis;

    /**
     * Shown from inside its own onAdLoaded callback, so it appears the moment loading completes.
     */
    private InterstitialAd interstitialAd;

    private AdView adView;

    private RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal30);

        bantuan = findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);

        // The SDK is initialised before the three ads load, with ids taken from string resources.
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

        // Upper-cases letters as they are entered, so 'beras' becomes 'BERAS' and matches.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String jwbn = jawaban.getText().toString();

                // Correct and wrong toasts are rebuilt from layouts on every tap.
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.dialog_benar,findViewById(R.id.benar_root));
                final Toast toast = new Toast(Soal30.this);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);

                LayoutInflater inflater1 = getLayoutInflater();
                View layout1 = inflater1.inflate(R.layout.dialog_salah,findViewById(R.id.salah_root));
                final Toast toast1 = new Toast(Soal30.this);
                    toast1.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                    toast1.setDuration(Toast.LENGTH_SHORT);
                    toast1.setView(layout1);

                // Exact match only: 'BERAS ' with a trailing space or an empty field shows the
                // wrong toast.
                if (jwbn.equals("BERAS")){
                    // Unlike the other questions, a correct answer here updates no table; it only
                    // starts the level list and shows the toast.
                    Intent beras = new Intent(Soal30.this, AllLevel.class);
                    startActivity(beras);
                    toast.show();
                } else {
                    toast1.show();
                }
            }
        });


        bantuan.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // requestWindowFeature precedes show as AlertDialog needs, and each help tap
                // builds a fresh dialog.
                final AlertDialog dialog = new AlertDialog.Builder(Soal30.this).create();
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
                           // Nothing happens while the video is still loading, and the dialog is
                           // dismissed only once the video is shown.
                           if (rewardedVideoAd.isLoaded()){
                               rewardedVideoAd.show();
                               dialog.dismiss();
                           }
                    }
                });

                getpoin2.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        // The free hint is the bantuangratis string resource followed by ' B'.
                        bantuangratis.setText(getResources().getString(R.string.bantuangratis)+" B");
                        dialog.dismiss();
                        Toast.makeText(Soal30.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();

                    }
                });

                dialog.show();

            }
        });

    }

    /**
     * Starts loading a rewarded video with the reward unit id; isLoaded becomes true only when it
     * has loaded.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_contoh), new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Invoked by the SDK when the reward is earned, appending ' BER' to the bantuanvideo
        // string resource.
        textbantuan.setText(getResources().getString(R.string.bantuanvideo)+" BER");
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
     * Failures are ignored and no reload happens without a shown video, so the video button stays
     * idle until onCreate runs again.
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
