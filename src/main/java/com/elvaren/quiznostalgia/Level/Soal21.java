/*
 * Shows one quiz question and checks the typed answer against fixed strings. A full match of "AYAM
 * SEMESTA" opens the level list and writes status "true" to the level1 row with id 22. "AYAM" or
 * "SEMESTA" alone gets an "almost" toast, and anything else gets a "wrong" toast. The help button
 * opens a dialog offering either a rewarded video, whose clue onRewarded writes, or a direct clue
 * shown at once in a separate view. Banner, interstitial and rewarded ads all begin loading in
 * onCreate, and another rewarded video is requested whenever one closes.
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

public class Soal21 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    Button cek, bantuan;
    TextView textbantuan, bantuangratis;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal21);
        bantuan = findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);

        //AD COMPANY
        MobileAds.initialize(this, getResources().getString(R.string.app_contoh));
        //BANNER
        adView = findViewById(R.id.baner);
        AdRequest ad = new AdRequest.Builder().build();
        adView.loadAd(ad);

        //INTERSTITIAL
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest inter = new AdRequest.Builder().build();
        interstitialAd.loadAd(inter);
        // Loading is asynchronous, so this listener is already in place before onAdLoaded can fire
        // even though loadAd came first.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                // The interstitial covers the question as soon as it has loaded. If loading fails,
                // nothing is shown because only onAdLoaded is overridden.
                interstitialAd.show();
            }
        });

        //REWARD VIDEO
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //ALL CAPS
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jawab;
                // AllCaps upper-cases letters while typing, so "ayam semesta" reaches the switch
                // as "AYAM SEMESTA". Spaces are not trimmed.
                jawab = jawaban.getText().toString();

                View benar = getLayoutInflater().inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                final Toast right = new Toast(Soal21.this);
                right.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                right.setDuration(Toast.LENGTH_SHORT);
                right.setView(benar);

                View salah = getLayoutInflater().inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                final Toast wrong = new Toast(Soal21.this);
                wrong.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                wrong.setDuration(Toast.LENGTH_SHORT);
                wrong.setView(salah);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, findViewById(R.id.hampir_root));
                final Toast almost = new Toast(Soal21.this);
                almost.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                almost.setDuration(Toast.LENGTH_SHORT);
                almost.setView(hampir);

                // The switch matches strings exactly with equals. An extra leading, trailing or
                // middle space sends the answer to default.
                switch (jawab){
                    //JAWABAN PERTAMA
                    case "AYAM SEMESTA":
                        // The level list only starts after this handler returns, so the update
                        // below is written before that screen is created.
                        Intent pindah = new Intent(Soal21.this, AllLevel.class);
                        startActivity(pindah);

                        //UPDATE DATA
                        DBHelper1 helper1 = new DBHelper1(Soal21.this);
                        SQLiteDatabase db1 = helper1.getWritableDatabase();
                        ContentValues level = new ContentValues();
                        level.put("id", "22");
                        level.put("nama", "22");
                        level.put("status", "true");
                        // Only the row with id '22' is updated. If it does not exist, update
                        // inserts nothing and simply returns 0.
                        db1.update("level1", level, "id='22'", null);
                        helper1.close();

                        //DIALOG
                        right.show();
                        break;

                    //JAWABAN KEDUA atau HAMPIR BENAR
                    case "AYAM":
                        // Either single word counts as almost right. The toast is shown and no
                        // progress is saved.
                        almost.show();
                        break;

                    case "SEMESTA":
                        almost.show();
                        break;

                    //JAWABAN SALAH
                    default:
                        // An empty answer also reaches default and gets the wrong toast.
                        wrong.show();
                }
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog dialog = new AlertDialog.Builder(Soal21.this).create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View bantu = getLayoutInflater().inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                dialog.setView(bantu);
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);

                Button video, beli;
                video = bantu.findViewById(R.id.video);
                beli = bantu.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Until a video has loaded, this tap is ignored and the dialog remains
                        // open. The dialog closes only once a video is shown.
                        if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }
                    }
                });

                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No ad is needed here. The first-letter clue is written at once into
                        // bantuangratis, apart from the video clue in textbantuan.
                        bantuangratis.setText("1 huruf awal kata pertama: A, 1 huruf awal kata kedua: S");
                        dialog.dismiss();
                        Toast.makeText(Soal21.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
                    }
                });

                dialog.show();
            }
        });
    }

    //Video
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_contoh),
                new AdRequest.Builder().build());
    }
    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The video clue gives two letters of the second word, more than the direct clue. The
        // rewardItem's type and amount are ignored.
        textbantuan.setText("1 huruf kata awal pertama: A, 2 huruf awal kata kedua: SE");
        Toast.makeText(this, "Berhasil, percobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onRewardedVideoAdLeftApplication() {}
    @Override
    public void onRewardedVideoAdClosed() {
        // The next request is made on close, not on reward, so a video closed early is replaced
        // just as a finished one is.
        loadReward();
    }
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {}
    @Override
    public void onRewardedVideoAdLoaded() {}
    @Override
    public void onRewardedVideoAdOpened() {}
    @Override
    public void onRewardedVideoStarted() {}
    @Override
    public void onRewardedVideoCompleted() {}

    @Override
    protected void onDestroy() {
        // The rewarded ad is shared, so it lets go of this screen as its listener here, and the
        // banner is released with the screen.
        rewardedVideoAd.destroy(this);
        adView.destroy();
        super.onDestroy();
    }
}
