/*
 * Handles a single quiz question whose answer is UDANG. When the upper-cased input matches
 * exactly, the code marks level 18 unlocked in the local database and opens the level list;
 * otherwise a wrong-answer toast appears. Creation loads three ads: a banner, an interstitial
 * shown on its own as soon as it loads, and a rewarded video. That video serves the help dialog.
 * Its onRewarded callback writes a longer clue, while the dialog's other button writes a
 * one-letter clue directly. The shared rewarded ad takes this activity as listener on create and
 * drops it on destroy. Another video is requested each time one is closed.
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

public class Soal17 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    Button bantuan, cek;
    /**
     * bantuangratis shows the first-letter clue from the dialog button, and textbantuan shows the
     * clue given for a watched video.
     */
    TextView bantuangratis, textbantuan;
    private AdView adView;
    /**
     * Stored in a field because the load listener must show this same object.
     */
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal17);

        bantuan= findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);

        // Initializes the Mobile Ads SDK with the app ID from resources ahead of the ad requests
        // that follow.
        MobileAds.initialize(this, getResources().getString(R.string.app_contoh));

        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
        // As soon as loading completes the interstitial is displayed, covering the question
        // without player input.
        interstitialAd.setAdListener(new AdListener(){
            public void onAdLoaded(){
                interstitialAd.show();
            }
        });

        // The listener is attached before the first load so that load, reward and close callbacks
        // come back to this screen.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // Typed or pasted letters are turned upper-case, so udang and Udang both become UDANG
        // before the check.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        cek.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                // Spaces are not stripped, so UDANG with a trailing space, or an empty field,
                // counts as wrong.
                String j = jawaban.getText().toString();
                LayoutInflater layoutInflater = getLayoutInflater();
                // Both result toasts are created on each click, and only one is displayed.
                View customView = layoutInflater.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                final Toast dialog = new Toast(Soal17.this);
                dialog.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                dialog.setDuration(Toast.LENGTH_SHORT);
                dialog.setView(customView);

                LayoutInflater salahInflate = getLayoutInflater();
                View customSalah = salahInflate.inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                final Toast dialSalah = new Toast(Soal17.this);
                dialSalah.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                dialSalah.setDuration(Toast.LENGTH_SHORT);
                dialSalah.setView(customSalah);

                if (j.equals("UDANG")){
                    // startActivity schedules the level list, so the update below completes during
                    // this click before that screen is built; this activity is not finished.
                    Intent intent = new Intent(Soal17.this, AllLevel.class);
                    startActivity(intent);
                    SQLiteDatabase db1 = new DBHelper(Soal17.this).getWritableDatabase();
                    ContentValues cv1 = new ContentValues();
                    // Writes status true to the level row with id 18 to unlock the next level,
                    // rewriting id and nama with equal values. When the row is absent, update
                    // returns zero and nothing fails.
                    cv1.put("id", "18");
                    cv1.put("nama", "18");
                    cv1.put("status", "true");
                    db1.update("level", cv1,"id="+"'18'", null);
                    db1.close();
                    dialog.show();
                }else{
                    dialSalah.show();
                }
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A new dialog per help click lets each inner listener dismiss the dialog it
                // belongs to.
                final AlertDialog dialog = new AlertDialog.Builder(Soal17.this).create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                dialog.setView(dialogLayout);
                // The transparent decor background leaves only the inflated layout on screen.
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);

                Button video = dialogLayout.findViewById(R.id.video);
                Button beli = dialogLayout.findViewById(R.id.beli_jawaban);
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a loaded video the click is ignored and the dialog remains.
                        // onRewardedVideoAdClosed loads the next video after one is shown.
                        if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }
                    }
                });

                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resource prefix, a space and the answer's first letter; this costs
                        // nothing and tapping again just rewrites the same clue.
                        bantuangratis.setText(getResources().getString(R.string.bantuangratis) + " " + "U");
                        dialog.dismiss();
                        Toast.makeText(Soal17.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            }
        });
    }
    /**
     * Loads a rewarded video from the ad unit in resources; callbacks report the result, and the
     * help button ignores clicks until isLoaded returns true.
     */
    private void loadReward (){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_contoh), new AdRequest.Builder().build());
    }
    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Triggered once the reward is earned; the clue reveals three of the five letters.
        textbantuan.setText(getResources().getString(R.string.bantuanvideo) + " " + "UDA");
        Toast.makeText(Soal17.this, "Berhasil, percobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
    }

    /**
     * The remaining listener methods are required by the interface. Only
     * onRewardedVideoAdClosed acts: it loads the next video.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadReward();
    }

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
