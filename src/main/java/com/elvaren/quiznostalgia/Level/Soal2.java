/*
 * Runs quiz question 2: when the typed word matches the fixed answer exactly, the row for level 3
 * is marked true in the local level table and the level list opens. On creation three ads are
 * loaded: a banner, an interstitial shown the instant it loads, and a rewarded video on the shared
 * instance with this activity listening. Help opens a dialog. One button writes the answer's first
 * letter into a label; the other plays the video, after which onRewarded shows its last three
 * letters.
 */
package com.elvaren.quiznostalgia.Level;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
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

public class Soal2 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    Button cek,bantuan;
    /**
     * textbantuan takes the clue earned by watching the video and bantuangratis the free one; both
     * live only in the views.
     */
    TextView textbantuan, bantuangratis;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal2);
        bantuan =findViewById(R.id.help);
        cek =findViewById(R.id.cek_jawaban);
        jawaban=findViewById(R.id.edt_jawaban);
        textbantuan=findViewById(R.id.clue);
        bantuangratis=findViewById(R.id.clue2);

        //ADS!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
        MobileAds.initialize(Soal2.this, getResources().getString(R.string.app_contoh));
        // A plain banner request; the banner is destroyed with the activity.
        adView=findViewById(R.id.baner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest adRequest =  new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Because show() runs inside onAdLoaded, the interstitial appears over the question as
        // soon as it arrives.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        //Reward
        rewardedVideoAd=MobileAds.getRewardedVideoAdInstance(this);
        // Events from the shared instance now reach this activity until onDestroy releases it.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // An early request means a video may be ready by the time help is opened.
        loadReward();
        //End ads

        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Letters arrive uppercase through the AllCaps filter, so "bankrut" reads as
                // "BANKRUT". The exact equals still fails on a stray space or any other extra
                // character.
                String checkjawaban = jawaban.getText().toString();
                //alert
                LayoutInflater inflater = getLayoutInflater();
                // Both the right and the wrong toast are inflated and configured on every check,
                // though only one is shown.
                View layout = inflater.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                final Toast toast = new Toast(Soal2.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(layout);

                LayoutInflater inflaterSalah = getLayoutInflater();
                View layoutSalah = inflaterSalah.inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                final Toast toastSalah = new Toast(Soal2.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setDuration(Toast.LENGTH_SHORT);
                toastSalah.setView(layoutSalah);

                if(checkjawaban.equals("BANKRUT")){

                    // The level list starts first, and this screen is left on the back stack below
                    // it.
                    Intent intent = new Intent(Soal2.this, AllLevel.class);
                    startActivity(intent);

                    // The connection is opened writable for this single update and closed right
                    // after it.
                    SQLiteDatabase db = new DBHelper(Soal2.this).getWritableDatabase();

                    ContentValues values = new ContentValues();
                    values.put("id", "3");
                    values.put("nama", "3");
                    values.put("status", "true");

                    // Changes only an existing row with id '3'. With no such row, update reports
                    // zero rows and inserts nothing, so level 3 is not unlocked.
                    db.update("level", values, "id='3'", null);
                    db.close();
                    //dialog benar
                    toast.show();


                } else {
                    //dialog salah
                    toastSalah.show();

                }

            }
        });
        bantuan.setOnClickListener(new View.OnClickListener() {
            //Alert Dialog
            @Override
            public void onClick(View view) {
                // A fresh dialog is created on every help tap, and the buttons below dismiss that
                // same instance.
                final android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(Soal2.this).create();
                // Must be requested before show() to drop the title area.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = Soal2.this.getLayoutInflater();
                View dialog_layout = inflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                dialog.setView(dialog_layout);
                // A transparent decor lets the custom layout's own background and shape show.
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                //End Alert
                Button tonton = dialog_layout.findViewById(R.id.video);
                Button campak = dialog_layout.findViewById(R.id.beli_jawaban);
                tonton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If no video has loaded, for example after a failed request that is never
                        // retried, the tap is ignored and the dialog stays open.
                        // onRewardedVideoAdClosed requests the next video after one plays.
                        if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }

                    }
                });

                campak.setOnClickListener(new View.OnClickListener() {//Bantuan langsung
                    @Override
                    public void onClick(View view) {
                        // Puts the answer's first letter after the free-clue text; repeated taps
                        // give the same text.
                        bantuangratis.setText(getResources().getString(R.string.bantuangratis) + " B");
                        dialog.dismiss();
                        Toast.makeText(Soal2.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Requests one rewarded video into the shared instance, from onCreate and again once a video
     * has closed; the listener methods below receive the outcome.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_contoh), new AdRequest.Builder().build());
    }

    /**
     * This and the other empty methods satisfy RewardedVideoAdListener; these events need no
     * action on this screen.
     */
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
        loadReward();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Called once the reward is earned. The reward item is ignored, and a fixed text ending in
        // the answer's last three letters is shown.
        textbantuan.setText("3 huruf terakhirnya: RUT");
        Toast.makeText(this, "Berhasil, percobaan berikutnya bakal sama",Toast.LENGTH_SHORT).show();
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
