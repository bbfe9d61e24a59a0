/*
 * Runs quiz question 19: an exact match with the fixed answer sets level 20's status to true in
 * the local level table and opens the level list. When the screen is created it loads a banner and
 * an interstitial that shows itself the moment it is ready. It also loads a rewarded video on the
 * shared instance, with this activity as its listener. The help dialog offers two clues: the first
 * letter at once, or the first three letters delivered through onRewarded once a video has been
 * watched.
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

public class Soal19 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    Button cek,bantuan;
    /**
     * Both clue labels are only set in memory; nothing here saves them, so they reset when the
     * activity is rebuilt.
     */
    TextView textbantuan, bantuangratis;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal19);
        bantuan =findViewById(R.id.help);
        cek =findViewById(R.id.cek_jawaban);
        jawaban=findViewById(R.id.edt_jawaban);
        textbantuan=findViewById(R.id.clue);
        bantuangratis=findViewById(R.id.clue2);

        //ADS!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
        MobileAds.initialize(Soal19.this, getResources().getString(R.string.app_contoh));
        // This banner is loaded once and destroyed together with the screen in onDestroy.
        adView=findViewById(R.id.baner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest adRequest =  new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Showing from onAdLoaded means the interstitial pops up over the question whenever
        // loading completes.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        //Reward
        rewardedVideoAd=MobileAds.getRewardedVideoAdInstance(this);
        // Routing the shared instance's events to this activity lets onRewarded update this
        // screen's clue; onDestroy undoes the link.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // Requesting early gives the video time to load before the player asks for help.
        loadReward();
        //End ads

        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The AllCaps filter uppercases what is typed, so "tumpah" becomes "TUMPAH".
                // equals is exact, though, and any extra space makes the answer wrong.
                String checkjawaban = jawaban.getText().toString();
                //alert
                LayoutInflater inflater = getLayoutInflater();
                // On every tap both toast layouts are inflated and both toasts are set up; only
                // the one matching the result is shown.
                View layout = inflater.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                final Toast toast = new Toast(Soal19.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(layout);

                LayoutInflater inflaterSalah = getLayoutInflater();
                View layoutSalah = inflaterSalah.inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                final Toast toastSalah = new Toast(Soal19.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setDuration(Toast.LENGTH_SHORT);
                toastSalah.setView(layoutSalah);

                if(checkjawaban.equals("TUMPAH")){

                    // The level list opens before the row is updated and the toast appears, and
                    // this activity remains underneath it.
                    Intent intent = new Intent(Soal19.this, AllLevel.class);
                    startActivity(intent);

                    // The database is opened writable for this one update and closed straight
                    // after.
                    SQLiteDatabase db = new DBHelper(Soal19.this).getWritableDatabase();

                    ContentValues values = new ContentValues();
                    values.put("id", "20");
                    values.put("nama", "20");
                    values.put("status", "true");

                    // Matches only the row with id '20'. When no such row exists, zero rows change
                    // and none is added, so level 20 remains locked. Answering correctly again
                    // repeats the same write.
                    db.update("level", values, "id='20'", null);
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
                // Each press of help builds a fresh dialog, and the two listeners below close over
                // that instance.
                final android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(Soal19.this).create();
                // The no-title request must come before the dialog is shown.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = Soal19.this.getLayoutInflater();
                View dialog_layout = inflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                dialog.setView(dialog_layout);
                // Clearing the window background leaves only the inflated layout's own background
                // visible.
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                //End Alert
                Button tonton = dialog_layout.findViewById(R.id.video);
                Button campak = dialog_layout.findViewById(R.id.beli_jawaban);
                tonton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If no video has loaded, the tap is ignored and the dialog remains.
                        // onRewardedVideoAdClosed requests a new video after one plays.
                        if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            // The dialog closes only when a video actually starts.
                            dialog.dismiss();
                        }

                    }
                });

                campak.setOnClickListener(new View.OnClickListener() {//Bantuan langsung
                    @Override
                    public void onClick(View view) {
                        // Appends the first letter of the answer to the free-clue label, with the
                        // same result on every tap.
                        bantuangratis.setText(getResources().getString(R.string.bantuangratis) + " T");
                        dialog.dismiss();
                        Toast.makeText(Soal19.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Requests a single rewarded video on the shared instance; the result is reported to this
     * activity's listener callbacks.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_contoh), new AdRequest.Builder().build());
    }

    /**
     * This callback and the other empty ones exist because RewardedVideoAdListener declares them;
     * this screen does not act on those events.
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
        // Called once the video's reward is earned. The reward item is ignored, and the label
        // shows the answer's first three letters.
        textbantuan.setText(getResources().getString(R.string.bantuanvideo) + " TUM");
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
