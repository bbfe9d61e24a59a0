/*
 * Presents one quiz question where only the exact text IKAN, after upper-casing, passes. A pass
 * records level 17 as unlocked in the local database and opens the level list. Any other text
 * shows a wrong-answer toast. Three ads are set up on create: a banner, an interstitial that
 * appears as soon as it loads, and a rewarded video. The help dialog either plays that video,
 * whose onRewarded callback writes a three-letter clue, or directly writes a one-letter clue. The
 * shared rewarded ad is bound to this screen as listener on create and released on destroy, and a
 * new video is requested after each one closes.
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

public class Soal16 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    Button bantuan, cek;
    /**
     * bantuangratis holds the one-letter clue from the dialog button, and textbantuan holds the
     * clue earned by watching the video.
     */
    TextView bantuangratis, textbantuan;
    private AdView adView;
    /**
     * A field so the anonymous AdListener can call show on this exact instance once it loads.
     */
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal16);

        bantuan= findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);

        // The SDK is initialized with the app ID from resources before the banner, interstitial
        // and rewarded requests that follow.
        MobileAds.initialize(this, getResources().getString(R.string.app_contoh));

        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
        // Displays the interstitial the moment loading completes, so it covers the question
        // without the player asking for it.
        interstitialAd.setAdListener(new AdListener(){
            public void onAdLoaded(){
                interstitialAd.show();
            }
        });

        // Setting the listener before loadReward makes sure load, reward and close events for the
        // first video come to this activity.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // With AllCaps, typing ikan yields IKAN, so the check below works whatever case is typed.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        cek.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                // No trimming is done: IKAN followed by a space, or an empty field, fails the
                // equals check and shows the wrong-answer toast.
                String j = jawaban.getText().toString();
                LayoutInflater layoutInflater = getLayoutInflater();
                // Both feedback toasts are built on every click even though only one is shown.
                View customView = layoutInflater.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                final Toast dialog = new Toast(Soal16.this);
                dialog.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                dialog.setDuration(Toast.LENGTH_SHORT);
                dialog.setView(customView);

                LayoutInflater salahInflate = getLayoutInflater();
                View customSalah = salahInflate.inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                final Toast dialSalah = new Toast(Soal16.this);
                dialSalah.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                dialSalah.setDuration(Toast.LENGTH_SHORT);
                dialSalah.setView(customSalah);

                if (j.equals("IKAN")){
                    // The launch is only queued here, so the database write below runs first
                    // within this click; this activity is left on the back stack.
                    Intent intent = new Intent(Soal16.this, AllLevel.class);
                    startActivity(intent);
                    SQLiteDatabase db1 = new DBHelper(Soal16.this).getWritableDatabase();
                    ContentValues cv1 = new ContentValues();
                    // Unlocks the next level by setting status to true on the level row with id
                    // 17; id and nama are rewritten unchanged. A missing row means update affects
                    // zero rows without throwing.
                    cv1.put("id", "17");
                    cv1.put("nama", "17");
                    cv1.put("status", "true");
                    db1.update("level", cv1,"id="+"'17'", null);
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
                // Each help click creates its own dialog, which the two inner listeners capture
                // and dismiss.
                final AlertDialog dialog = new AlertDialog.Builder(Soal16.this).create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                dialog.setView(dialogLayout);
                // A transparent window background leaves only the custom layout visible.
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);

                Button video = dialogLayout.findViewById(R.id.video);
                Button beli = dialogLayout.findViewById(R.id.beli_jawaban);
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Nothing happens until the video has loaded. onRewardedVideoAdClosed
                        // requests a new video after one is shown.
                        if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }
                    }
                });

                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Prefix text from resources, a space, then the first letter of the
                        // answer; no ad is involved and repeat taps write the same text.
                        bantuangratis.setText(getResources().getString(R.string.bantuangratis) + " " + "I");
                        dialog.dismiss();
                        Toast.makeText(Soal16.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            }
        });
    }
    /**
     * Asks for a rewarded video from the ad unit in resources; results come back through the
     * listener callbacks, and the video button works only after isLoaded reports true.
     */
    private void loadReward (){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_contoh), new AdRequest.Builder().build());
    }
    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Runs once the reward is earned; the clue shows the first three letters, leaving only the
        // last one hidden.
        textbantuan.setText(getResources().getString(R.string.bantuanvideo) + " " + "IKA");
        Toast.makeText(Soal16.this, "Berhasil, percobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
    }

    /**
     * Required by RewardedVideoAdListener. Only onRewardedVideoAdClosed acts: it loads the next
     * video.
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
