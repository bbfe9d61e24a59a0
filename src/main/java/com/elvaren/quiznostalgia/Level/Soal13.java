/*
 * Runs one quiz level that grades the typed answer three ways. An exact two-word match opens the
 * level list and writes the next level's database row. Either word on its own shows a near-miss
 * toast, and anything else shows a miss toast. A help dialog offers two clues: one arrives through
 * onRewarded after a rewarded video, and the other is set at once. The activity is the rewarded
 * video's listener, so loading, showing and reloading the video all go through it, alongside a
 * banner and an interstitial loaded in onCreate.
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
import com.elvaren.quiznostalgia.DBHelper;
import com.elvaren.quiznostalgia.R;

/**
 * Implementing RewardedVideoAdListener lets setRewardedVideoAdListener(this) route the video's
 * callbacks here. Only onRewarded and onRewardedVideoAdClosed act on them.
 */
public class Soal13 extends AppCompatActivity implements RewardedVideoAdListener {

    EditText jawaban;
    Button bantuan,cek;
    /**
     * textbantuan receives the clue earned by a video, and bantuangratis receives the one set by
     * the help dialog's second button. Neither is saved to the database.
     */
    TextView textbantuan, bantuangratis;
    private InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * This is assigned in onCreate before loadReward, because loadReward, the video button and
     * onDestroy all use it.
     */
    private RewardedVideoAd rewardedVideoAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal13);
        //inisialisasi atau initial folder objek atau komponen
        bantuan = findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);

        //inisialisasi admob
        MobileAds.initialize(this, getResources().getString(R.string.app_contoh));
        //banner
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //intersisial
        interstitialAd= new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);
        // The listener is attached after loadAd, and it shows the interstitial the moment a load
        // finishes, with no player action.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                //Code to be executed when an ad finishes loading.
                interstitialAd.show();
            }
        });

        //video reward
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // The listener is set first so that this load's callbacks and those of later displays
        // reach this activity.
        loadReward();

        //fungsi menjadikan semua huruf menjadi kapital
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //fungsi untuk mengecek jawaban dan fungsi aktifitas di tengah jawaban
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //initial
                String answer = jawaban.getText().toString();
                // Three custom toasts are built on every click, even though at most one is shown.
                // They are, in order, match (dialog_benar), miss (dialog_salah) and near miss
                // (dialog_hampir).
                View view = getLayoutInflater().inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                Toast dialog = new Toast(Soal13.this );
                dialog.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                dialog.setDuration(Toast.LENGTH_SHORT);
                dialog.setView(view);
                View view1 = getLayoutInflater().inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                Toast dialog1 = new Toast(Soal13.this );
                dialog1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                dialog1.setDuration(Toast.LENGTH_SHORT);
                dialog1.setView(view1);
                View view2 = getLayoutInflater().inflate(R.layout.dialog_hampir, findViewById(R.id.hampir_root));
                Toast dialog2 = new Toast(Soal13.this );
                dialog2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                dialog2.setDuration(Toast.LENGTH_SHORT);
                dialog2.setView(view2);
                //jawaban
                switch (answer) {
                    case "AYAM SORI": {// fungsi menyamakan jawaban dan membuat pesan
                        // startActivity only requests the level list, and the rest of this case
                        // still runs. This activity is not finished here.
                        Intent keluar = new Intent(Soal13.this, AllLevel.class);
                        startActivity(keluar);
                        SQLiteDatabase db = new DBHelper(Soal13.this).getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("id","14");
                        values.put("nama","14");
                        values.put("status","true");
                        // The update changes only a row with id '14' and never inserts one, so if
                        // that row is absent, nothing is written. Re-putting id with the same
                        // value keeps the key unchanged.
                        db.update("level", values,"id='14'",null);
                        db.close();
                        dialog.show();
                    }
                    break;
                    // Each word of the answer alone counts as a near miss and leaves progress
                    // untouched. The next case does the same for the second word.
                    case "AYAM": {// fungsi menyamakan jawaban dan membuat pesan
                        dialog2.show();
                    }
                    break;
                    case "SORI": {// fungsi menyamakan jawaban dan membuat pesan
                        dialog2.show();
                    }
                    break;
                    default: {// fungsi menyamakan jawaban dan membuat pesan
                        dialog1.show();
                    }
                    break;
                }
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //soredialog aplikasi
                final AlertDialog dialog = new AlertDialog.Builder(Soal13.this).create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view1 = getLayoutInflater().inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                dialog.setView(view1);
                // The window exists once create has run. A transparent decor lets the layout's own
                // background show through.
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);

                //inisial
                Button video = view1.findViewById(R.id.video);
                Button beli = view1.findViewById(R.id.beli_jawaban);
                //video
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If no video is loaded, the tap is ignored and the dialog stays open. The
                        // clue comes later from onRewarded, not from this handler.
                        if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }
                    }
                });
                //fungsi tombol beli
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This writes the free clue directly, with no ad and no check, and a
                        // second press writes the same text.
                        bantuangratis.setText("1 huruf awal kata pertama: A, 1 huruf awal kata kedua: S");
                        dialog.dismiss();
                        Toast.makeText(Soal13.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * Loads the reward_contoh unit. It is called from onCreate and onRewardedVideoAdClosed.
     */
    private void loadReward(){
        // Each load gets a new request. The result arrives asynchronously, and isLoaded in the
        // video handler tells when it is ready.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_contoh), new AdRequest.Builder().build());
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
        // Reloading here gives the help dialog a video to show on a later tap.
        loadReward();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The SDK calls this once the viewer earns the reward. It replaces the clue with fixed
        // text, so repeated rewards show the same words.
        textbantuan.setText("2 huruf kata awal pertama: AY, 1 huruf akhir kata kedua: I");
        Toast.makeText(this, "Berhasil, percobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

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
