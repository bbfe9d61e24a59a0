/*
 * Runs quiz question 18: the player types an answer, and an exact match with the fixed word marks
 * level 19 as open in the local level table and returns to the level list. On creation the screen
 * loads three ads: a banner, an interstitial that is shown as soon as it finishes loading, and a
 * rewarded video through the shared instance, with this activity registered as that video's
 * listener. The help button opens a dialog with two clue buttons. One shows the first letter
 * straight away. The other plays the rewarded video, and onRewarded then shows the first three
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

public class Soal18 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    Button cek,bantuan;
    /**
     * textbantuan receives the video clue from onRewarded and bantuangratis receives the free clue
     * from the help dialog; neither text is stored, so both clues are gone once the screen is
     * recreated.
     */
    TextView textbantuan, bantuangratis;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal18);
        bantuan =findViewById(R.id.help);
        cek =findViewById(R.id.cek_jawaban);
        jawaban=findViewById(R.id.edt_jawaban);
        textbantuan=findViewById(R.id.clue);
        bantuangratis=findViewById(R.id.clue2);

        //ADS!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
        MobileAds.initialize(Soal18.this, getResources().getString(R.string.app_contoh));
        // The banner request carries no targeting; it is released in onDestroy.
        adView=findViewById(R.id.baner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_contoh));
        AdRequest adRequest =  new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // show() is called from onAdLoaded, so the interstitial covers the question as soon as it
        // is ready, not at a chosen moment in play.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        //Reward
        rewardedVideoAd=MobileAds.getRewardedVideoAdInstance(this);
        // Load, close and reward events of the shared video instance now reach the callbacks
        // below. This ties the instance to this activity until onDestroy hands it back.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // The first video is requested at once, so it may already be loaded when the player first
        // opens help.
        loadReward();
        //End ads

        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Typed letters are made uppercase by the AllCaps filter, so typing "rujak" yields
                // "RUJAK". The comparison is still exact: a space or any extra character counts as
                // wrong.
                String checkjawaban = jawaban.getText().toString();
                //alert
                LayoutInflater inflater = getLayoutInflater();
                // Each tap inflates and configures both the correct and the wrong toast, though
                // only one of them is shown.
                View layout = inflater.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                final Toast toast = new Toast(Soal18.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(layout);

                LayoutInflater inflaterSalah = getLayoutInflater();
                View layoutSalah = inflaterSalah.inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                final Toast toastSalah = new Toast(Soal18.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setDuration(Toast.LENGTH_SHORT);
                toastSalah.setView(layoutSalah);

                if(checkjawaban.equals("RUJAK")){

                    // The level list is started before the database write and the toast; this
                    // screen is not finished, so it stays on the back stack.
                    Intent intent = new Intent(Soal18.this, AllLevel.class);
                    startActivity(intent);

                    // A writable connection is opened for each correct answer and closed right
                    // after the single update.
                    SQLiteDatabase db = new DBHelper(Soal18.this).getWritableDatabase();

                    ContentValues values = new ContentValues();
                    values.put("id", "19");
                    values.put("nama", "19");
                    values.put("status", "true");

                    // Only an existing row whose id is '19' changes. If there is none, update
                    // affects zero rows and nothing is inserted, so level 19 stays locked. The
                    // same row is rewritten on every repeat of a correct answer.
                    db.update("level", values, "id='19'", null);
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
                // A new dialog is built on every tap of help, so its button listeners always refer
                // to the dialog currently on screen.
                final android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(Soal18.this).create();
                // The title feature has to be requested before the dialog is shown.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = Soal18.this.getLayoutInflater();
                View dialog_layout = inflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                dialog.setView(dialog_layout);
                // The transparent decor background lets the dialog layout's own shape show
                // through.
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                //End Alert
                Button tonton = dialog_layout.findViewById(R.id.video);
                Button campak = dialog_layout.findViewById(R.id.beli_jawaban);
                tonton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no loaded video the tap does nothing and the dialog stays open.
                        // onRewardedVideoAdClosed requests another video after one is shown.
                        if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            // Dismissing only after show() keeps the dialog open when no video has
                            // loaded yet.
                            dialog.dismiss();
                        }

                    }
                });

                campak.setOnClickListener(new View.OnClickListener() {//Bantuan langsung
                    @Override
                    public void onClick(View view) {
                        // Appends the answer's first letter to the free-clue label. Repeated taps
                        // set the same text again.
                        bantuangratis.setText(getResources().getString(R.string.bantuangratis) + " R");
                        dialog.dismiss();
                        Toast.makeText(Soal18.this, "Berhasil, perobaan berikutnya bakal sama", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Asks the shared instance for one rewarded video; the outcome arrives through the listener
     * methods of this activity.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_contoh), new AdRequest.Builder().build());
    }

    /**
     * This and the other empty callbacks are required by RewardedVideoAdListener; the opening,
     * starting, completion, leaving and failure events need no handling here.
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
        // Runs when the player has earned the reward. The reward item is ignored, and the clue
        // becomes the first three letters of the answer.
        textbantuan.setText(getResources().getString(R.string.bantuanvideo) + " RUJ");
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
