/*
 * Lets the players pick whose turn it is, then opens the next screen with that name. Tapping the
 * select image reads a random player from the database, shows "<name>'s turn" and keeps the name,
 * while a progress dialog is shown for about a second. Tapping the play image passes the kept name
 * to TruthOrCommandActivity_5 and closes this screen, or shows a hint if no player has been picked
 * yet.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Turn_4 extends Activity {
    ImageView   btnturn,btnturnplay;
    TextView textView;
    /**
     * Stays null until a player has been picked; the play button checks it to decide whether to go
     * on.
     */
    public String sharedplayernameValue;
    /**
     * Key under which the chosen name is put into the intent extras.
     */
    public static  final String sharedplayernamevariable="";

    ProgressDialog csprogress;
    Cursor cursor;

    AdmobAds admobAds;
    RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn);

        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(Turn_4.this);

        textView = findViewById(R.id.txtplayerturn);


        btnturn = findViewById(R.id.truthbtn);
        btnturnplay=findViewById(R.id.turnplay);


        csprogress = new ProgressDialog(this,R.style.MyTheme);

        //AD
        relativeLayout=findViewById(R.id.Banner_Ad);
        admobAds = new AdmobAds(this,relativeLayout);



        btnturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                csprogress.setMessage("Selecting player randomly...");
                csprogress.show();

                // If the query gives several rows, the loop below overwrites the text and name for
                // each row, so the last row wins; with no rows the loop does not run and the name
                // keeps its earlier value.
                cursor = databaseAccess.getRandomPlayer();
                cursor.moveToFirst();


                while (!cursor.isAfterLast()){


                    textView.setText(cursor.getString(1) + "'s turn");
                    sharedplayernameValue=cursor.getString(1);
                    cursor.moveToNext();
                }
                cursor.close();


                // The query has already run by this point, so the dialog simply stays on screen
                // for one second after the name is set.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        csprogress.dismiss();

                    }
                },1000);

            }
        });



        btnturnplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sharedplayernameValue!=null){

                    Intent intent=new Intent(Turn_4.this, TruthOrCommandActivity_5.class);
                    intent.putExtra(sharedplayernamevariable,sharedplayernameValue);
                    startActivity(intent);
                    // Finishing here means that pressing back on the next screen does not return
                    // to this one.
                    finish();
                }
                else {

                    Toast.makeText(Turn_4.this, "Please tap to select player.", Toast.LENGTH_SHORT).show();

                }



            }
        });

    }

}
