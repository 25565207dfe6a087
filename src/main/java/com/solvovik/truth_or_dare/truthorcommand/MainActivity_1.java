/*
 * Shows the start screen, whose three image buttons open the game-mode picker, the custom truth
 * screen and the custom command screen. Besides its own banner ad, it creates a second AdmobAds
 * without a layout and stores it in the static field ads. TruthOrCommandActivity_5 shows that
 * object and then replaces it on each visit.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/*In activity_main when we click play button it will navigate to GameModeActivity*/
public class MainActivity_1 extends Activity {

    ImageView mainplaybutton,maintruthbutton,maincommandbtn;
    AdmobAds admobAds;
    RelativeLayout relativeLayout;
    /**
     * Static, so it outlives this activity instance and other screens can reach it. It is null
     * until onCreate here has run, so screens that call ads.Show() depend on this activity having
     * been created first.
     */
    public static AdmobAds ads;

/*Main TC Activity*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainplaybutton =findViewById(R.id.mainplaybtn);
        maintruthbutton =findViewById(R.id.maintruthbtn);
        maincommandbtn =findViewById(R.id.maincommandbtn);

        relativeLayout=this.findViewById(R.id.Banner_Ad);
        admobAds=new AdmobAds(this,relativeLayout);

        ads = new AdmobAds(this);

        //when user click on the play button of main screen
        mainplaybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(MainActivity_1.this,GameModeActivity_2.class);
                startActivity(i);

            }
        });

        maintruthbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(MainActivity_1.this,AddCustomTruthActivity_9.class);
                startActivity(i);
            }
        });

        maincommandbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(MainActivity_1.this,AddCustomCommandActivity_8.class);
                startActivity(i);

            }
        });

    }
}
