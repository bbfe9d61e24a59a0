/*
 * Runs one quiz question screen with three possible outcomes. On the check button, the upper-cased
 * answer is matched exactly: one string counts as a near miss and shows a "close" toast, one
 * unlocks the next level in the level1 table and opens the level list, and anything else shows a
 * "wrong" toast. Help comes from a dialog offering a rewarded video, whose reward callback fills
 * one clue field, or a free hint that fills another clue field at once. Banner, interstitial and
 * rewarded ads are loaded in onCreate, and the rewarded ad is reloaded after each close.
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

public class Soal27 extends AppCompatActivity implements RewardedVideoAdListener {

    Button bantuan,cek;
    /**
     * clue holds the video hint and clue2 the free hint. Neither is saved anywhere, so each press
     * must set them again on a new screen.
     */
    TextView textbantuan,bantuangratis;

    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    private AdView adView;

    EditText jawaban;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal27);

        bantuan = findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);

        // The ads library is initialized with the app id from resources before any banner,
        // interstitial or rewarded load.
        MobileAds.initialize(this, getResources().getString(R.string.app_contoh));

        adView = findViewById(R.id.baner);
        AdRequest request_baner = new AdRequest.Builder().build();
        adView.loadAd(request_baner);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest request_inter = new AdRequest.Builder().build();
        interstitialAd.loadAd(request_inter);
        // Shows the interstitial directly from its load callback, so it appears over the question
        // without any tap. A failed load shows nothing.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                interstitialAd.show();
            }
        });

        // The listener is registered before loadReward so that every rewarded callback, including
        // the reward itself, comes back to this screen.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        // Typed letters become upper case, so the cases below only need upper-case literals. For
        // example, "haustralia" arrives as "HAUSTRALIA".
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole field text is used untrimmed; a leading or trailing space makes any
                // answer fall to default.
                String sesuai = jawaban.getText().toString();

                LayoutInflater layoutInflater = getLayoutInflater();
                View dialogBenar = layoutInflater.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                Toast toastBenar = new Toast(Soal27.this);
                toastBenar.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastBenar.setDuration(Toast.LENGTH_SHORT);
                toastBenar.setView(dialogBenar);

                LayoutInflater layoutInflater2 = getLayoutInflater();
                View dialogSalah = layoutInflater2.inflate(R.layout.dialog_salah,findViewById(R.id.salah_root));
                Toast toastSalah = new Toast(Soal27.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toastSalah.setDuration(Toast.LENGTH_SHORT);
                toastSalah.setView(dialogSalah);

                // A third toast is prepared for the near-miss case. All three are built on every
                // press, but at most one is shown.
                LayoutInflater layoutInflater3 = getLayoutInflater();
                View dialogHampir = layoutInflater3.inflate(R.layout.dialog_hampir, findViewById(R.id.hampir_root));
                Toast toastHampir = new Toast(Soal27.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setDuration(Toast.LENGTH_SHORT);
                toastHampir.setView(dialogHampir);

                // The String switch compares with equals, so matching is exact. The text comes
                // from toString and is never null here.
                switch (sesuai) {
                    // near-miss answer
                    case "AUSTRALIA" :
                        // "AUSTRALIA" gets the "close" toast and unlocks nothing; the accepted
                        // answer differs from it only by a leading H.
                        toastHampir.show();
                        break;
                    case "HAUSTRALIA" :
                        // The level list opens while this screen stays underneath on the back
                        // stack, since finish is not called.
                        Intent intent = new Intent(Soal27.this, AllLevel.class);
                        startActivity(intent);
                        DBHelper1 dbHelper = new DBHelper1(Soal27.this);
                        SQLiteDatabase database = dbHelper.getWritableDatabase();
                        ContentValues cv = new ContentValues();
                        // Unlocks level 28 by rewriting the row with id '28'. id and nama keep
                        // their values and status becomes "true"; a missing row is not created.
                        cv.put("id", "28");
                        cv.put("nama","28");
                        cv.put("status","true");
                        database.update("level1", cv, "id='28'", null);
                        // The helper is opened and closed inside this one correct-answer branch;
                        // nothing keeps a connection between presses.
                        dbHelper.close();
                        toastBenar.show();
                        break;
                    default:
                        toastSalah.show();
                }

            }
        });


        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each help press builds a new dialog, and the inner listeners capture it so that
                // either choice can dismiss it.
                final AlertDialog dialog = new AlertDialog.Builder(Soal27.this).create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.dialog_bantuan,findViewById(R.id.bantuan_root));


                dialog.setView(dialogView);
                // The window background is made transparent so only the inflated layout's own
                // drawing is visible.
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);

                Button video_bantuan = dialogView.findViewById(R.id.video);
                Button gratis = dialogView.findViewById(R.id.beli_jawaban);

                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes only when a video is ready and shown. Otherwise the
                        // tap has no effect.
                        if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }
                    }
                });

                gratis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The free hint is shown at once in clue2 and does not touch the video
                        // hint field.
                        bantuangratis.setText("'Bertetangga dengan Indonesia'");
                        dialog.dismiss();
                        Toast.makeText(Soal27.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
                    }
                });

                dialog.show();
            }
        });

    }

    /**
     * Runs from onCreate, and from onRewardedVideoAdClosed to replace a watched video.
     */
    private void  loadReward(){
        // Requests the rewarded ad unit named in resources with a new, empty request. Success or
        // failure is reported only through the callbacks below.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_contoh),
                new AdRequest.Builder().build());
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
        // Reloading on close keeps a video available for the next help press on this screen.
        loadReward();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Writes the longer video hint into clue only after the ad has granted its reward.
        textbantuan.setText("'Bertetangga dengan Indonesia dan huruf awalnya ditambah H'");
        Toast.makeText(this,"Berhasil, percobaan berikutnya bakal sama",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * A failed load is not retried; the video button then stays without effect until the next
     * close or a new onCreate.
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
        // The banner is destroyed before the superclass teardown, while this screen's views are
        // still attached.
        adView.destroy();
        super.onDestroy();
    }
}
