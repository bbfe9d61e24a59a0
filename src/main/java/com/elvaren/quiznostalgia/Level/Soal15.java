/*
 * Runs one quiz level in which the player types an answer and a match unlocks the next level in
 * the local database and opens the level list. On create it loads a banner, an interstitial that
 * shows itself once loaded, and a rewarded video. The help dialog offers two clues. One comes from
 * watching that video, and the reward fills one clue view. The other button fills the second clue
 * view directly. The rewarded ad is shared, so this screen registers as its listener on create and
 * releases it on destroy. A new video is requested at start and after each one closes.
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

public class Soal15 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    Button bantuan, cek;
    /**
     * bantuangratis receives the one-letter clue from the dialog's second button, and textbantuan
     * receives the longer clue granted by the rewarded video.
     */
    TextView bantuangratis, textbantuan;
    private AdView adView;
    /**
     * Held in a field so the anonymous load listener below can reach the same instance to show it.
     */
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal15);

        bantuan= findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);

        // Initializes the Mobile Ads SDK with the app ID from resources before any of the three
        // ads below is requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_contoh));

        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
        // Shows the interstitial as soon as it finishes loading, so it appears over the question
        // without any player action.
        interstitialAd.setAdListener(new AdListener(){
            public void onAdLoaded(){
                interstitialAd.show();
            }
        });

        // Registering this activity routes onRewarded and onRewardedVideoAdClosed here; it is done
        // before loadReward so the first load's events reach this screen.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // AllCaps upper-cases every letter entered, so the comparisons below only need upper-case
        // answers. Spaces are kept, so typing golden monkey gives GOLDEN MONKEY.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        cek.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                // The text is not trimmed, so a leading or trailing space makes even the right
                // answer fall to the default case.
                String j = jawaban.getText().toString();
                LayoutInflater layoutInflater = getLayoutInflater();
                // Each click inflates all three feedback layouts and builds a Toast for each,
                // though only one of them is shown.
                View customView = layoutInflater.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                final Toast dialog = new Toast(Soal15.this);
                dialog.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                dialog.setDuration(Toast.LENGTH_SHORT);
                dialog.setView(customView);

                LayoutInflater salahInflate = getLayoutInflater();
                View customSalah = salahInflate.inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                final Toast dialSalah = new Toast(Soal15.this);
                dialSalah.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                dialSalah.setDuration(Toast.LENGTH_SHORT);
                dialSalah.setView(customSalah);

                LayoutInflater hampirInflate = getLayoutInflater();
                View customHamir = hampirInflate.inflate(R.layout.dialog_hampir, findViewById(R.id.hampir_root));
                final Toast dialHampir = new Toast(Soal15.this);
                dialHampir.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                dialHampir.setDuration(Toast.LENGTH_SHORT);
                dialHampir.setView(customHamir);

                // A String switch matches exactly with equals. MONKEY or GOLDEN alone shows the
                // near-miss toast, only GOLDEN MONKEY passes, and anything else shows the wrong
                // toast. Empty input also counts as wrong, because toString never returns null
                // here.
                switch (j){
                    case ("MONKEY"):
                        dialHampir.show();
                        break;
                    case ("GOLDEN MONKEY"):
                        // startActivity only queues the launch, so the database update below still
                        // runs in this click before the level list is created; this screen is not
                        // finished and stays on the back stack.
                        Intent intent = new Intent(Soal15.this, AllLevel.class);
                        startActivity(intent);
                        SQLiteDatabase db1 = new DBHelper(Soal15.this).getWritableDatabase();
                        ContentValues cv1 = new ContentValues();
                        // Sets status to true on the level row whose id is 16, unlocking the next
                        // level, and rewrites id and nama with the same values. If no such row
                        // exists, update changes nothing and raises no error.
                        cv1.put("id", "16");
                        cv1.put("nama", "16");
                        cv1.put("status", "true");
                        db1.update("level", cv1,"id="+"'16'", null);
                        db1.close();
                        dialog.show();
                        break;
                    case ("GOLDEN"):
                        dialHampir.show();
                        break;
                    default:
                        dialSalah.show();
                        break;
                }
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A fresh dialog is built on every help click, so each button's dismiss call
                // closes the dialog that was actually opened.
                final AlertDialog dialog = new AlertDialog.Builder(Soal15.this).create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                dialog.setView(dialogLayout);
                // Clears the window background so only the inflated layout's own shape is visible.
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);

                Button video = dialogLayout.findViewById(R.id.video);
                Button beli = dialogLayout.findViewById(R.id.beli_jawaban);
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If the video hasn't loaded, the click does nothing and the dialog stays
                        // open. onRewardedVideoAdClosed requests another video after one is shown.
                        if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }
                    }
                });

                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gives the first letter of each word with no ad shown. Tapping again only
                        // writes the same text, so repeated use has no further effect.
                        bantuangratis.setText("1 huruf awal kata pertama: "+"G"+", 1 huruf awal kata kedua: "+"M");
                        dialog.dismiss();
                        Toast.makeText(Soal15.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            }
        });
    }
    /**
     * Requests a rewarded video for the ad unit in resources; the outcome arrives through the
     * listener methods below, and the help dialog can only show it once isLoaded is true.
     */
    private void loadReward (){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_contoh), new AdRequest.Builder().build());
    }
    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Called when the viewer earns the reward, separately from closing the video; the clue
        // reveals two letters of the first word and one of the second.
        textbantuan.setText("2 huruf kata awal pertama: "+"GO"+", 1 huruf awal kata kedua: "+"M");
        Toast.makeText(Soal15.this, "Berhasil, percobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
    }

    /**
     * The remaining callbacks are required by RewardedVideoAdListener. Only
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
