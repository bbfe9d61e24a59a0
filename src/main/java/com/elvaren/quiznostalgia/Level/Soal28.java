/*
 * Runs one quiz question screen whose answer has two words. On each check, the upper-cased text is
 * matched exactly: either word alone counts as a near miss with a "close" toast, and the full
 * phrase, with or without its space, opens the level list and sets status "true" on the next
 * level's row in the level1 table. Any other text shows a "wrong" toast. A help dialog offers a
 * rewarded video that fills the clue field or a free hint that fills a second clue field. Banner,
 * interstitial and rewarded ads load in onCreate, and the rewarded ad reloads after each close.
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

public class Soal28 extends AppCompatActivity implements RewardedVideoAdListener {

    Button bantuan,cek;
    /**
     * clue gets the video hint, which reveals two letters per word, and clue2 gets the free hint,
     * which reveals one. Both stay only on the views.
     */
    TextView textbantuan,bantuangratis;

    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    private AdView adView;

    EditText jawaban;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal28);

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
        // The interstitial appears the moment it has loaded, over the question. Without a
        // successful load, show is never called.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                interstitialAd.show();
            }
        });

        // One shared rewarded instance is fetched for this context. Setting the listener before
        // loadReward makes sure the first load's callbacks arrive here.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        // The AllCaps filter turns "ala kadalnya" into "ALA KADALNYA" as it is typed, but it keeps
        // the space as entered.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer is used untrimmed, so extra spaces around or inside it break every
                // match.
                String sesuai = jawaban.getText().toString();

                LayoutInflater layoutInflater = getLayoutInflater();
                View dialogBenar = layoutInflater.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                Toast toastBenar = new Toast(Soal28.this);
                toastBenar.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastBenar.setDuration(Toast.LENGTH_SHORT);
                toastBenar.setView(dialogBenar);

                LayoutInflater layoutInflater2 = getLayoutInflater();
                View dialogSalah = layoutInflater2.inflate(R.layout.dialog_salah,findViewById(R.id.salah_root));
                Toast toastSalah = new Toast(Soal28.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toastSalah.setDuration(Toast.LENGTH_SHORT);
                toastSalah.setView(dialogSalah);

                // The near-miss toast is built alongside the other two on every press, though only
                // one of the three is shown.
                LayoutInflater layoutInflater3 = getLayoutInflater();
                View dialogHampir = layoutInflater3.inflate(R.layout.dialog_hampir, findViewById(R.id.hampir_root));
                Toast toastHampir = new Toast(Soal28.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setDuration(Toast.LENGTH_SHORT);
                toastHampir.setView(dialogHampir);

                // Cases are compared with String equals, so the switch is an exact, case-sensitive
                // match on text that has already been upper-cased.
                switch (sesuai) {
                    // near-miss answers
                    case "KADALNYA" :
                    // "KADALNYA" and "ALA" share this branch by falling through: either word alone
                    // gets the "close" toast and changes nothing stored.
                    case "ALA" :
                        toastHampir.show();
                        break;
                    // Both spellings fall through to the same branch. "ALA KADALNYA" needs exactly
                    // one space; "ALA  KADALNYA" with two spaces reaches default and is wrong.
                    case "ALA KADALNYA" :
                    case "ALAKADALNYA" :
                        // The level list starts while this screen stays on the back stack, because
                        // nothing here finishes it.
                        Intent intent = new Intent(Soal28.this, AllLevel.class);
                        startActivity(intent);
                        DBHelper1 dbHelper = new DBHelper1(Soal28.this);
                        SQLiteDatabase database = dbHelper.getWritableDatabase();
                        ContentValues cv = new ContentValues();
                        // Unlocks level 29. The update targets the row with id '29', keeps id and
                        // nama unchanged and sets status to "true"; with no such row, nothing is
                        // written.
                        cv.put("id", "29");
                        cv.put("nama","29");
                        cv.put("status","true");
                        database.update("level1", cv, "id='29'", null);
                        // The helper is created and closed within this branch, so each correct
                        // answer opens its own short-lived connection.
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
                // A new dialog is built per help press, and both inner listeners capture it so
                // they can dismiss it.
                final AlertDialog dialog = new AlertDialog.Builder(Soal28.this).create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.dialog_bantuan,findViewById(R.id.bantuan_root));


                dialog.setView(dialogView);
                // The transparent decor background leaves only the inflated layout's own
                // background visible.
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);

                Button video_bantuan = dialogView.findViewById(R.id.video);
                Button gratis = dialogView.findViewById(R.id.beli_jawaban);

                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a loaded video, the tap is ignored and the dialog stays open.
                        if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }
                    }
                });

                gratis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The free hint lands in clue2 straight away, without any ad, and leaves
                        // the video hint in clue untouched.
                        bantuangratis.setText("'1 huruf awal kata pertama: A, 1 huruf awal kata kedua: K'");
                        dialog.dismiss();
                        Toast.makeText(Soal28.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
                    }
                });

                dialog.show();
            }
        });

    }

    /**
     * Called from onCreate, and from onRewardedVideoAdClosed once a video has played.
     */
    private void  loadReward(){
        // Issues a new request for the rewarded ad unit named in resources. Load success and
        // failure come back only through this screen's listener methods.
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
        // Loads a replacement after each close, so the help dialog can offer another video later
        // on this screen.
        loadReward();
    }

    /**
     * Gives the video hint; if loading fails the video button stays without effect.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        textbantuan.setText("'2 huruf kata awal pertama: AL, 2 huruf awal kata kedua: KA'");
        Toast.makeText(this,"Berhasil, percobaan berikutnya bakal sama",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * No retry is made on failure; the next attempt comes only from a close or a new onCreate.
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
        // The banner is destroyed with the screen, before the superclass finishes its own
        // teardown.
        adView.destroy();
        super.onDestroy();
    }
}
