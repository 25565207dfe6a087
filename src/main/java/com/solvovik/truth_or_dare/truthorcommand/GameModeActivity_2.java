package com.solvovik.truth_or_dare.truthorcommand;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/*This activity start from when we click on the play button in main activity
* specific game mode can be choose here
* after sucessful choice, user can navigate to next Activity Where he can add players*/
public class GameModeActivity_2 extends Activity {
//Initialize required variables
    ImageView kidbtn,teenbtn,adultbtn;
    /**
     * The "user" preferences file is shared with TruthActivity_6a, which reads the "gamemode" key
     * from it.
     */
    SharedPreferences myprefs;
    AdmobAds admobAds;
    RelativeLayout relativeLayout;
        //Setting View content and assigning ids to variables
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_mode);
        kidbtn=findViewById(R.id.modekidbtn);
        teenbtn=findViewById(R.id.modeteenbtn);
        adultbtn=findViewById(R.id.modeadultbtn);
        myprefs =getSharedPreferences("user",MODE_PRIVATE);

        relativeLayout=this.findViewById(R.id.Banner_Ad);
        // Banner ad attached to this screen's Banner_Ad layout.
        admobAds=new AdmobAds(this,relativeLayout);

        // Each button stores a mode string and opens AddPlayerActivity_3. commit() writes
        // synchronously, so the mode is saved before the next screen reads it.
        kidbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //passing "kids" string value to SharedPreferences name gamemode;
                myprefs.edit().putString("gamemode","kids").commit();
                //navigating desired activity
                Intent i=new Intent(GameModeActivity_2.this,AddPlayerActivity_3.class);
                startActivity(i);

            }
        });
        teenbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode strings are "kids", "teens" and "adults". DbController seeds rows
                // tagged only "kids".
                myprefs.edit().putString("gamemode","teens").commit();
                Intent i = new Intent(GameModeActivity_2.this, AddPlayerActivity_3.class);
                startActivity(i);
            }
        });
        adultbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myprefs.edit().putString("gamemode","adults").commit();
                Intent i = new Intent(GameModeActivity_2.this, AddPlayerActivity_3.class);
                startActivity(i);
            }
        });



    }

}
