/*
 * Runs one quiz question: the typed answer is compared with YOSAN. A match opens the level list,
 * sets status "true" on the level row with id 6 and shows a success toast, and anything else shows
 * a failure toast. onCreate also loads a banner, an interstitial that shows itself once loaded,
 * and a rewarded video that reports to this activity. The help dialog gives the first letter for
 * free, or the first three letters through onRewarded after a video, and each closed video starts
 * a new load.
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

public class Soal5 extends AppCompatActivity implements RewardedVideoAdListener {
    Button bantuan;
    /**
     * textbantuan holds the video hint and bantuangratis the free hint; setText replaces each
     * one's text rather than adding to it.
     */
    TextView textbantuan,bantuangratis;
    Button cek;
    EditText jawaban;

    //INIT IKLAN
    private AdView adView;
    /**
     * Kept in a field so that its own load listener can call show on it.
     */
    private InterstitialAd interstitialAd;
    //INIT IKLAN VIDEO REWARD
    private RewardedVideoAd rewardedVideoAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal5);

        bantuan = findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);

        //IKLAN AWAL
        MobileAds.initialize(this, getResources().getString(R.string.app_contoh)); //INIT AWAL
        //IKLAN BANNER
        adView = findViewById(R.id.baner); //BANER CONTOH
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //INTERSTITIAL
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));  //INTERSTITIAL CONTOH
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);
        // The interstitial appears as soon as onAdLoaded fires, over the question and without any
        // player action.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                interstitialAd.show();
            }
        });
        //IKLAN VIDEO REWARDED
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // This activity receives the rewarded video callbacks, and the listener is set before
        // loadReward so the first load also reports here.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // AllCaps upper-cases input as it is typed, so yosan becomes YOSAN and passes; spaces are
        // kept, so a trailing space still fails.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jwb = jawaban.getText().toString();

                LayoutInflater layoutInflater = getLayoutInflater();

                View view1 = layoutInflater.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                final Toast toast = new Toast(Soal5.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(view1);

                View view2 = layoutInflater.inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                final Toast toast2 = new Toast(Soal5.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setDuration(Toast.LENGTH_SHORT);
                toast2.setView(view2);

                // The whole field must equal the word exactly; an empty field fails like any wrong
                // answer.
                if (jwb.equals("YOSAN")) {
                    Intent intent = new Intent(Soal5.this, AllLevel.class);
                    startActivity(intent);

                    // The row with id '6' gets status "true", and id and nama are rewritten with
                    // the same 6, so the row keeps its key. If no such row exists, update changes
                    // zero rows and inserts nothing.
                    DBHelper mDatabaseHelper = new DBHelper(Soal5.this);
                    SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", "6");
                    contentValues.put("nama", "6");
                    contentValues.put("status", "true");
                    db.update("level", contentValues, "id=" + "'6'", null);
                    mDatabaseHelper.close();

                    // Shown after startActivity, so it appears over the level list; this screen is
                    // not finished and stays beneath it.
                    toast.show();
                } else {
                    toast2.show();
                }

            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Built fresh on each help tap, without a title and with a transparent window, so
                // only dialog_bantuan shows; Back cancels it.
                AlertDialog dialog = new AlertDialog.Builder(Soal5.this).create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater layoutInflater = getLayoutInflater();
                View viewbantuan = layoutInflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                dialog.setView(viewbantuan);
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);

                Button video = viewbantuan.findViewById(R.id.video);
                Button beli = viewbantuan.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no video loaded, the tap does nothing and the dialog stays open;
                        // otherwise the dialog closes and the hint arrives later through
                        // onRewarded.
                        if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }
                    }
                });

                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The free hint is the answer's first letter, Y, and nothing in this class
                        // limits how often it is given.
                        bantuangratis.setText(getResources().getString(R.string.bantuangratis) + " Y");
                        dialog.dismiss();
                        Toast.makeText(Soal5.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            }
        });
    }

    //BUAT KESELURUHAN IKLAN VIDEO REWARDED
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_contoh), new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The video hint is the first three letters, YOS, and it replaces textbantuan's text, so
        // watching again shows the same hint.
        textbantuan.setText(getResources().getString(R.string.bantuanvideo) + " YOS");
        Toast.makeText(this, "Berhasil, percobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
    }

    /**
     * onRewarded gives the hint. loadReward runs from onCreate, and onRewardedVideoAdClosed loads
     * another video after one is shown.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Without this reload, isLoaded stays false after the first video and the help dialog's
        // Video button stops responding.
        loadReward();
    }

    /**
     * Nothing reloads after a failed load, so the Video button does nothing until this screen is
     * created again.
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
