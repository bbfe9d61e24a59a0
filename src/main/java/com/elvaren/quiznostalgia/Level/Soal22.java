/*
 * Shows one quiz question and compares the typed answer with fixed strings. A full match of "ULAT
 * NADI" opens the level list and writes status "true" to the level1 row with id 23. "ULAT" or
 * "NADI" alone gets an "almost" toast, and any other text gets a "wrong" toast. The help button
 * opens a dialog offering either a rewarded video, whose clue arrives through onRewarded, or a
 * direct clue written immediately into a second view. Banner, interstitial and rewarded ads all
 * start in onCreate, and a new rewarded video is requested each time one closes.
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

public class Soal22 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    Button cek, bantuan;
    TextView textbantuan, bantuangratis;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal22);
        bantuan = findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);

        //AD COMPANY
        MobileAds.initialize(this, getResources().getString(R.string.app_contoh));

        //BANNER
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //INTERSTITIAL
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
        // The load runs asynchronously, so attaching the listener after loadAd still catches
        // onAdLoaded.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                // The interstitial is shown over the question the moment it loads. A failed load
                // shows nothing because only onAdLoaded is overridden.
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
                // Letters are already upper-cased by the AllCaps filter, so "ulat nadi" arrives as
                // "ULAT NADI". Spaces stay as typed.
                jawab = jawaban.getText().toString();

                View benar = getLayoutInflater().inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                final Toast right = new Toast(Soal22.this);
                right.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                right.setDuration(Toast.LENGTH_SHORT);
                right.setView(benar);

                View salah = getLayoutInflater().inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                final Toast wrong = new Toast(Soal22.this);
                wrong.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                wrong.setDuration(Toast.LENGTH_SHORT);
                wrong.setView(salah);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, findViewById(R.id.hampir_root));
                final Toast almost = new Toast(Soal22.this);
                almost.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                almost.setDuration(Toast.LENGTH_SHORT);
                almost.setView(hampir);

                // Matching is an exact equals on the whole string. Any stray space, for example
                // "ULAT  NADI" with two spaces, falls to default.
                switch (jawab){
                    //JAWABAN PERTAMA
                    case "ULAT NADI":
                        // The level list is only queued here, so the update below finishes before
                        // that screen runs.
                        Intent pindah = new Intent(Soal22.this, AllLevel.class);
                        startActivity(pindah);

                        //UPDATE DATA
                        DBHelper1 helper1 = new DBHelper1(Soal22.this);
                        SQLiteDatabase db1 = helper1.getWritableDatabase();
                        ContentValues level = new ContentValues();
                        level.put("id", "23");
                        level.put("nama", "23");
                        level.put("status", "true");
                        // Only the row with id '23' changes. A missing row means update affects
                        // nothing and returns 0, with no insert.
                        db1.update("level1", level, "id='23'", null);
                        helper1.close();

                        //DIALOG
                        right.show();
                        break;

                    //JAWABAN KEDUA ATAU HAMPIR BENAR DI CEK
                    case "ULAT":
                        // A single correct word counts as almost right. The toast is shown and
                        // nothing is stored.
                        almost.show();
                        break;

                    case "NADI":
                        almost.show();
                        break;


                    //JAWABAN SALAH
                    default:
                        // An empty field also ends here with the wrong toast.
                        wrong.show();
                }
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog dialog = new AlertDialog.Builder(Soal22.this).create();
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
                        // With no video loaded, the tap has no effect and the dialog stays up. The
                        // dialog is dismissed only after the video starts showing.
                        if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }
                    }
                });

                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This clue needs no ad. It fills bantuangratis immediately and leaves the
                        // video clue in textbantuan untouched.
                        bantuangratis.setText("1 huruf awal kata pertama: U, 1 huruf awal kata kedua: N");
                        dialog.dismiss();
                        Toast.makeText(Soal22.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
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
        // The video clue reveals two letters of the second word, one more than the direct clue.
        // The rewardItem's type and amount are not read.
        textbantuan.setText("1 huruf kata awal pertama: U, 2 huruf awal kata kedua: NA");
        Toast.makeText(this, "Berhasil, percobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onRewardedVideoAdLeftApplication() {}
    @Override
    public void onRewardedVideoAdClosed() {
        // Reloading on close rather than on reward means a video abandoned early is still
        // replaced.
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
