/*
 * Runs one quiz question screen where the player types an answer and a check button compares it
 * with fixed strings, while a help dialog hands out letter clues either for free or after a
 * rewarded video. onCreate wires the views, starts the banner, interstitial and rewarded ad loads,
 * and attaches every click listener. The rewarded-ad callbacks further down reload the ad after it
 * closes and show the paid clue. A correct answer opens AllLevel and sets status "true" on the
 * level1 row with id 24 through DBHelper1.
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

public class Soal23 extends AppCompatActivity implements RewardedVideoAdListener {
    Button bantuan, cek;
    EditText jawaban;
    /**
     * textbantuan gets the clue earned by a rewarded video and bantuangratis the free one; both
     * live only on the views, as nothing here stores them.
     */
    TextView textbantuan, bantuangratis;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal23);

        bantuan = findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);
        MobileAds.initialize(Soal23.this, getResources().getString(R.string.app_contoh));
        adView = findViewById(R.id.baner);
        AdRequest baner = new AdRequest.Builder().build();
        adView.loadAd(baner);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest interstisial = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstisial);
        // The interstitial is shown from onAdLoaded, so it pops up as soon as it arrives on each
        // creation of this screen, with no user action; a failed load shows nothing.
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
        // AllCaps upper-cases typed letters, so "katak beradik" becomes "KATAK BERADIK" and can
        // match the case labels; spaces are kept, so an extra space still falls to default.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jwb = jawaban.getText().toString();

                // All three result toasts are built and inflated on every click, centred
                // vertically, though the switch shows only one.
                final View layoutToast = getLayoutInflater().inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                final Toast toast1 = new Toast(Soal23.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast1.setDuration(Toast.LENGTH_SHORT);
                toast1.setView(layoutToast);

                final View layoutToast2 = getLayoutInflater().inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                final Toast toast2 = new Toast(Soal23.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast2.setDuration(Toast.LENGTH_SHORT);
                toast2.setView(layoutToast2);

                final View layoutToast3 = getLayoutInflater().inflate(R.layout.dialog_hampir, findViewById(R.id.hampir_root));
                final Toast toast3 = new Toast(Soal23.this);
                toast3.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast3.setDuration(Toast.LENGTH_SHORT);
                toast3.setView(layoutToast3);

                // Exact match on the filtered text: the full answer wins, either word alone gets
                // the near-miss toast3, and anything else, empty input included, gets toast2.
                switch (jwb){
                    case "KATAK BERADIK":
                        // AllLevel starts before the write, but the new screen only comes up after
                        // this handler returns on the main thread, so the update is done by then.
                        Intent notice = new Intent(Soal23.this, AllLevel.class);
                        startActivity(notice);
                        SQLiteDatabase db = new DBHelper1(Soal23.this).getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("id", "24");
                        values.put("nama", "24");
                        values.put("status", "true");

                        // Sets status "true" on the level1 row with id '24', rewriting id and nama
                        // with the same value; if that row is absent, update changes no rows and
                        // raises no error.
                        db.update("level1", values, "id=" + "'24'", null);
                        db.close();
                        toast1.show();
                        break;
                    case "KATAK":
                        toast3.show();
                    break;
                    case "BERADIK":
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
                // A fresh untitled dialog is built per tap, with a transparent window background
                // so only the inflated layout draws; back or an outside tap cancels it.
                final AlertDialog dialog = new AlertDialog.Builder(Soal23.this).create();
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
                        // Plays only a fully loaded ad; otherwise the tap does nothing and the
                        // dialog stays open.
                        if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }

                    }
                });

                //    1 huruf awal kata pertama: K, 2 huruf awal kata kedua: BE
                gratis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The free clue gives K, the first letter of KATAK, and BE, the first two
                        // of BERADIK.
                        bantuangratis.setText("1 huruf awal kata pertama: K, 2 huruf awal kata kedua: BE");
                        dialog.dismiss();
                        Toast.makeText(Soal23.this, "Berhasil, perobaan berikutnya bakal sama",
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
     * Called when the video screen closes, earned or not, so a new ad is ready for the next video
     * tap.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadReward();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The paid clue gives one more letter than the free one on the first word, KA instead of
        // K.
        textbantuan.setText("2 huruf kata awal pertama: KA, 2 huruf awal kata kedua: BE");
        Toast.makeText(Soal23.this,
                "Berhasil, percobaan berikutnya bakal sama",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Failures are not handled; isLoaded then stays false, which the video button checks.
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
