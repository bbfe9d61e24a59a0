/*
 * Shows one quiz question whose typed answer is checked against fixed strings, with a help dialog
 * that gives a short free clue or a longer clue after a rewarded video. onCreate binds views,
 * starts the banner, interstitial and rewarded ad loads, and sets up the answer and help
 * listeners. The rewarded callbacks reload the ad once it closes and write the paid clue. Either
 * accepted answer opens AllLevel and sets status "true" on the level1 row with id 26 through
 * DBHelper1.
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

public class Soal25 extends AppCompatActivity implements RewardedVideoAdListener {
    Button bantuan, cek;
    EditText jawaban;
    /**
     * textbantuan shows the video clue and bantuangratis the free clue; the text is held only by
     * the views, and nothing in this class saves it.
     */
    TextView textbantuan, bantuangratis;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal25);

        bantuan = findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);
        MobileAds.initialize(Soal25.this, getResources().getString(R.string.app_contoh));
        adView = findViewById(R.id.baner);
        AdRequest baner = new AdRequest.Builder().build();
        adView.loadAd(baner);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest interstisial = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstisial);
        // onAdLoaded shows the interstitial right away, so one appears each time this screen is
        // created and the ad arrives; a failed load shows nothing.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        // The rewarded ad is loaded here, and again by onRewardedVideoAdClosed after each video.
        loadReward();
        // AllCaps upper-cases input as it is typed, so "ikan paus" becomes "IKAN PAUS" and meets
        // the upper-case labels; spacing is not changed, so a double space fails.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jwb = jawaban.getText().toString();

                // Three toasts, for right, wrong and near-miss, are built on every tap, each with
                // its own inflated layout, though the switch shows only one.
                final View layoutToast = getLayoutInflater().inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                final Toast toast1 = new Toast(Soal25.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast1.setDuration(Toast.LENGTH_SHORT);
                toast1.setView(layoutToast);

                final View layoutToast2 = getLayoutInflater().inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                final Toast toast2 = new Toast(Soal25.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast2.setDuration(Toast.LENGTH_SHORT);
                toast2.setView(layoutToast2);

                final View layoutToast3 = getLayoutInflater().inflate(R.layout.dialog_hampir, findViewById(R.id.hampir_root));
                final Toast toast3 = new Toast(Soal25.this);
                toast3.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast3.setDuration(Toast.LENGTH_SHORT);
                toast3.setView(layoutToast3);

                // Exact match on the filtered text: either full answer unlocks, a single word gets
                // the near-miss toast3, and everything else, empty text included, gets toast2.
                switch (jwb){
                    case "IKAN PAUS":
                        Intent notice = new Intent(Soal25.this, AllLevel.class);
                        // The new screen comes up only after this handler returns on the main
                        // thread, so the update below is already written by then.
                        startActivity(notice);
                        SQLiteDatabase db = new DBHelper1(Soal25.this).getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("id", "26");
                        values.put("nama", "26");
                        values.put("status", "true");
                        // Sets status "true" on the level1 row with id '26', rewriting id and nama
                        // to the same value; a missing row means zero rows changed and no error.
                        db.update("level1", values, "id=" + "'26'", null);
                        db.close();
                        toast1.show();
                        break;
                    case "IKAN PAUSE":
                        // A second accepted spelling runs the same steps as the case above and
                        // updates the same row, so both reach identical results.
                        Intent notice2 = new Intent(Soal25.this, AllLevel.class);
                        startActivity(notice2);
                        SQLiteDatabase db2 = new DBHelper1(Soal25.this).getWritableDatabase();
                        ContentValues values2 = new ContentValues();
                        values2.put("id", "26");
                        values2.put("nama", "26");
                        values2.put("status", "true");
                        db2.update("level1", values2, "id=" + "'26'", null);
                        db2.close();
                        toast1.show();
                        break;
                    case "IKAN":
                        toast3.show();
                        break;
                    case "PAUS":
                        toast3.show();
                        break;
                    default:
                        toast2.show();
                }
            }
        });

        // bantuan
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created per help tap, without a title and with a transparent
                // window so only its inflated layout draws; it is cancelable by back or an outside
                // tap.
                final AlertDialog dialog = new AlertDialog.Builder(Soal25.this).create();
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
                        // The ad plays only once loaded; otherwise the tap is ignored and the
                        // dialog stays open.
                        if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }

                    }
                });

                //    1 huruf awal kata pertama: I, 1 huruf awal kata kedua: P
                gratis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bantuangratis.setText("1 huruf awal kata pertama: I, 1 huruf awal kata kedua: P");
                        dialog.dismiss();
                        Toast.makeText(Soal25.this, "Berhasil, perobaan berikutnya bakal sama",
                                Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Requests a rewarded ad for the reward_contoh unit; the outcome comes back through the
     * listener methods below.
     */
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
     * Runs on close whether the reward was earned or not, so a new ad is requested for the next
     * video tap.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadReward();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The paid clue gives two letters per word, IK and PA, one more on each word than the free
        // clue.
        textbantuan.setText("2 huruf kata awal pertama: IK, 2 huruf awal kata kedua: PA");
        Toast.makeText(Soal25.this,
                "Berhasil, percobaan berikutnya bakal sama",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Failures are not handled here; isLoaded stays false, which is what the video button tests.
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
