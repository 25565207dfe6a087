/*
 * Shows one random truth for the mode saved in SharedPreferences to the player named in the
 * launching Intent. Forfeit and Completed each update that player's points through DatabaseAccess,
 * then open PointTableActivity_7 and close this screen. The back dialog closes the screen without
 * touching points.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/*Here, Truth will Display to player and Player points will be increase/decrease
* according to user choice.*/
public class TruthActivity_6a extends Activity {
    //initialize variables
    TextView tvtruth,tvtruthplayername;
    ImageView btntruthforfeit,btntruthcompleted;
    Cursor cursor;
    Intent rateApp;
    /**
     * Key under which the player name is read from the launching Intent's extras.
     */
    public static final String sharedplayernamevariable="";
    SharedPreferences myprefs;
    AdmobAds admobAds;
    RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_truth);
        tvtruthplayername= findViewById(R.id.tvtruthplayername);
        tvtruth=findViewById(R.id.tvtruth);
        btntruthforfeit= findViewById(R.id.btntruthforfeit);
        btntruthcompleted=findViewById(R.id.btntruthcompleted);

        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);

        myprefs=getSharedPreferences("user",MODE_PRIVATE);
        rateApp= new Intent(Intent.ACTION_VIEW);
       // gamemode is written by GameModeActivity_2 as kids, teens or adults. It is null if no mode
       // was ever chosen, and it is passed as-is to getRandomTruth.
       String passgamemode= myprefs.getString("gamemode",null);


        relativeLayout=this.findViewById(R.id.Banner_Ad);
        admobAds=new AdmobAds(this,relativeLayout);

        // The loop sets tvtruth from column 1 of each row, so the last row wins. With an empty
        // cursor, moveToFirst fails, isAfterLast is already true, and the text is left unchanged.
        cursor= databaseAccess.getRandomTruth(passgamemode);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            tvtruth.setText(cursor.getString(1));
            cursor.moveToNext();

        }
        cursor.close();

        // getExtras() must be non-null, so this screen has to be started with the player name
        // extra, as TruthOrCommandActivity_5 does.
        final String passedArg = getIntent().getExtras().getString(sharedplayernamevariable);
        tvtruthplayername.setText(passedArg+"'s turn");




        btntruthforfeit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /*TO reduce points when "Forfeit" click*/
                databaseAccess.updatePoints(passedArg,false);
                // Forfeit passes false to lower the player's score. The point table is opened only
                // after the update, so it reads the new value.
                Intent i = new Intent(TruthActivity_6a.this, PointTableActivity_7.class);
                startActivity(i);
                finish();
            }
        });
        btntruthcompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /*TO increase points when "completed" click*/
                databaseAccess.updatePoints(passedArg,true);
                // Completed passes true to raise the score, again before the point table is
                // opened.
                Intent i = new Intent(TruthActivity_6a.this, PointTableActivity_7.class);
                startActivity(i);
                finish();

            }
        });




    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TruthActivity_6a.this,R.style.MyDialogTheme);
        alertDialogBuilder.setMessage("Do you want to finish game?");
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton(
                "YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Unlike the dialog in PointTableActivity_7, confirming here only closes
                        // the screen and leaves points as they are.
                        finish();
                    }
                }
        );

        alertDialogBuilder.setNegativeButton(
                "NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }
        );
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();

    }

}
