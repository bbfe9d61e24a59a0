/*
 * Runs quiz question eight: the typed answer is compared with a fixed word, and a match unlocks
 * level 9 in the local database and opens the level list. onCreate finds the views and starts
 * three ads: a banner, an interstitial shown as soon as it loads, and a rewarded video reporting
 * to this activity. The help button opens a dialog offering either a video, which reveals a
 * three-letter hint through onRewarded, or an immediate one-letter hint. loadReward runs in
 * onCreate and after every closed video, and onDestroy releases the rewarded ad and the banner.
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
import com.elvaren.quiznostalgia.DBHelper;
import com.elvaren.quiznostalgia.R;

public class Soal8 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Banner view, loaded in onCreate and destroyed in onDestroy.
     */
    private AdView adView;
    /**
     * Built and loaded in onCreate; its listener shows it as soon as it has loaded.
     */
    private InterstitialAd interstitialAd;
    /**
     * Shown from the help dialog's video button; its callbacks arrive at this activity, which is
     * the registered listener.
     */
    private RewardedVideoAd rewardedVideoAd;

    Button bantuan;
    Button cek;
    EditText jawaban;
    /**
     * Target of the three-letter hint given after a video.
     */
    TextView textbantuan;
    /**
     * Target of the one-letter hint from the help dialog's second button.
     */
    TextView bantuangratis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal8);

        bantuan = findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        jawaban = findViewById(R.id.edt_jawaban);
        textbantuan = findViewById(R.id.clue);
        bantuangratis = findViewById(R.id.clue2);

        // The SDK is initialized with the app id before the banner, interstitial and rewarded
        // requests that follow.
        MobileAds.initialize(this, getResources().getString(R.string.app_contoh));

        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //Interstitial
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);
        // Set after loadAd, so it depends on loading ending later; the interstitial then appears
        // without any user action.
        interstitialAd.setAdListener(new AdListener(){
            public void onAdLoaded(){
                interstitialAd.show();
            }
        });
        //Video Reward
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // This registration is what sends onRewarded and onRewardedVideoAdClosed below to this
        // screen.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Typed letters become upper case, so the check against the upper-case word can match;
        // extra spaces or characters still fail it.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the right and wrong toasts are prepared on each tap; the comparison picks
                // which one is shown.
                String edt_jawaban = jawaban.getText().toString();

                LayoutInflater benar = getLayoutInflater();
                View layoutview = benar.inflate(R.layout.dialog_benar,findViewById(R.id.benar_root));

                Toast toast = new Toast(Soal8.this);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(layoutview);


                LayoutInflater salah = getLayoutInflater();
                View layout = salah.inflate(R.layout.dialog_salah,findViewById(R.id.salah_root));

                final Toast toast1 = new Toast(Soal8.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast1.setDuration(Toast.LENGTH_SHORT);
                toast1.setView(layout);


                // Exact match only. On a hit the level list is started while this screen stays
                // open, then row id '9' of table level is set to status "true"; with no such row,
                // update changes nothing.
                if(edt_jawaban.equals("PETIR")){
                    Intent home = new Intent(Soal8.this, AllLevel.class);
                    startActivity(home);
                    // A new helper and writable database are opened for this one update and closed
                    // right after it.
                    SQLiteDatabase db = new DBHelper(Soal8.this).getWritableDatabase();

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id","9");
                    contentValues.put("nama","9");
                    contentValues.put("status","true");
                    db.update("level",contentValues,"id='9'",null);
                    db.close();

                    toast.show();
                }else {
                    toast1.show();
                }
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each help tap builds a new dialog, and the button listeners below are bound to
                // that dialog.
                final AlertDialog dialog = new AlertDialog.Builder(Soal8.this).create();

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                dialog.setView(layout);
                // Transparent decor, so only the custom layout's own background is visible.
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);

                final Button button_video = layout.findViewById(R.id.video);
                final Button button_beli = layout.findViewById(R.id.beli_jawaban);

                button_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If no video has loaded, the tap does nothing and the dialog stays up;
                        // after a shown video, onRewarded fills the hint.
                        if(rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }
                    }
                });

                button_beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Appends the answer's first letter to the string resource and closes the
                        // dialog.
                        bantuangratis.setText(getResources().getString(R.string.bantuangratis) +" P");
                        dialog.dismiss();
                        Toast.makeText(Soal8.this,"Berhasil, perobaan berikutnya bakal sama",Toast.LENGTH_SHORT).show();
                    }
                });

                dialog.show();
            }
        });
    }

    /**
     * This is called from onCreate, and from onRewardedVideoAdClosed once a video has been shown.
     */
    private void loadReward(){
        // Requests the reward_contoh unit with a new request; success or failure comes back
        // through onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad, which do nothing here.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_contoh), new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        textbantuan.setText(getResources().getString(R.string.bantuanvideo) +" PET");
        Toast.makeText(this,"Berhasil, percobaan berikutnya bakal sama",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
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
        loadReward();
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
