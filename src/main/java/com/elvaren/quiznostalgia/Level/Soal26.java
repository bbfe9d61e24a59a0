/*
 * Runs one quiz question screen. Typed text is upper-cased as it is entered and matched against
 * fixed answers when the check button is pressed. A match opens the level list and sets status
 * "true" on the next level's row in the level1 table; anything else shows a "wrong" toast. The
 * help dialog either plays a rewarded video, whose reward callback fills one clue field, or fills
 * a second clue field straight away. A banner, an interstitial shown as soon as it loads, and a
 * rewarded video reloaded after every close run alongside.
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

public class Soal26 extends AppCompatActivity implements RewardedVideoAdListener {

    Button bantuan,cek;
    /**
     * clue receives the video hint and clue2 the free hint. Both are set only on the views and are
     * never written to the database.
     */
    TextView textbantuan,bantuangratis;

    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    private AdView adView;

    EditText jawaban;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal26);

        bantuan = findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);

        MobileAds.initialize(this, getResources().getString(R.string.app_contoh));

        adView = findViewById(R.id.baner);
        AdRequest request_baner = new AdRequest.Builder().build();
        adView.loadAd(request_baner);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest request_inter = new AdRequest.Builder().build();
        interstitialAd.loadAd(request_inter);
        // The interstitial is shown the moment its load finishes, with no user action. If loading
        // fails, nothing is shown.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                interstitialAd.show();
            }
        });

        // The rewarded ad is one shared instance. Its listener is set before the first load so
        // that the load and reward callbacks reach this screen.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        // AllCaps upper-cases typed letters, so "lelelawar" arrives as "LELELAWAR" and matches
        // below. Hyphens and spaces pass through unchanged.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is compared as-is, with no trimming, so "LELELAWAR " with a trailing
                // space takes the wrong branch.
                String sesuai = jawaban.getText().toString();

                LayoutInflater layoutInflater = getLayoutInflater();
                View dialogBenar = layoutInflater.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                Toast toastBenar = new Toast(Soal26.this);
                toastBenar.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastBenar.setDuration(Toast.LENGTH_SHORT);
                toastBenar.setView(dialogBenar);

                LayoutInflater layoutInflater2 = getLayoutInflater();
                View dialogSalah = layoutInflater2.inflate(R.layout.dialog_salah,findViewById(R.id.salah_root));
                Toast toastSalah = new Toast(Soal26.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toastSalah.setDuration(Toast.LENGTH_SHORT);
                toastSalah.setView(dialogSalah);

                // Two spellings are accepted, with and without the hyphen. Any other text, empty
                // included, is wrong.
                if(sesuai.equals("LELELAWAR") || sesuai.equals("LELE-LAWAR")) {

                    // The level list is started, but this screen is not finished, so it stays on
                    // the back stack beneath the list.
                    Intent intent = new Intent(Soal26.this, AllLevel.class);
                    startActivity(intent);
                    DBHelper1 dbHelper = new DBHelper1(Soal26.this);
                    SQLiteDatabase database = dbHelper.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    // Unlocks level 27. The update matches the row whose id is '27' and rewrites
                    // id and nama with the same value, so only status really changes. If no such
                    // row exists, nothing is inserted.
                    cv.put("id", "27");
                    cv.put("nama","27");
                    cv.put("status","true");
                    database.update("level1", cv, "id='27'", null);
                    dbHelper.close();
                    toastBenar.show();
                } else {
                    toastSalah.show();
                }
            }
        });


        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each help press. Its two buttons capture this dialog so
                // they can dismiss it.
                final AlertDialog dialog = new AlertDialog.Builder(Soal26.this).create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.dialog_bantuan,findViewById(R.id.bantuan_root));


                dialog.setView(dialogView);
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);

                Button video_bantuan = dialogView.findViewById(R.id.video);
                Button gratis = dialogView.findViewById(R.id.beli_jawaban);

                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While no video has loaded, the tap does nothing and the dialog stays
                        // open.
                        if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }
                    }
                });

                gratis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The free hint goes to clue2, separate from the video hint in clue, so
                        // both can be on screen together.
                        bantuangratis.setText("'Dia aktif dimalam hari'");
                        dialog.dismiss();
                        Toast.makeText(Soal26.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
                    }
                });

                dialog.show();
            }
        });

    }

    /**
     * Called from onCreate, and from onRewardedVideoAdClosed once a video has been watched.
     */
    private void  loadReward(){
        // Each call sends a fresh request for the rewarded ad unit named in resources. The outcome
        // arrives only through the listener callbacks below.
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
        // The next video is loaded as soon as one closes, so a later help press can play another.
        loadReward();
    }

    /**
     * Gives the video hint; a failed load leaves the video button without effect.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The video hint is written only when the ad reports a reward, not when the video opens or
        // starts.
        textbantuan.setText("'Aktif dimalam hari dan 2 huruf terakhirnya AR'");
        Toast.makeText(this,"Berhasil, percobaan berikutnya bakal sama",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * No retry happens here. Another load starts only after a close or when the screen is created
     * again.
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
