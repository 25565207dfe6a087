/*
 * Lists every player's name and points from DatabaseAccess and lets the group continue or start
 * over. Continue opens Turn_4 and closes this screen. New Game resets points through
 * databaseAccess and closes it, and confirming the back dialog does the same.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/*here player points will display. User can choose to continue game or start a new game*/
public class PointTableActivity_7 extends Activity {

    ImageView pointcontinue, pointnewgame;
    Intent rateApp;
    ListView listView;
    ArrayList<Player> playerlist;
    Player player;
    /**
     * Set up as a field, so getInstance receives the activity while it is being constructed,
     * before onCreate. It is final and shared by the button and dialog listeners.
     */
    final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
    AdmobAds admobAds;
    RelativeLayout relativeLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_table);
        pointcontinue = findViewById(R.id.pointcontinue);
        pointnewgame = findViewById(R.id.pointnewgame);


        rateApp = new Intent(Intent.ACTION_VIEW);

        relativeLayout=this.findViewById(R.id.Banner_Ad);
        admobAds=new AdmobAds(this,relativeLayout);


        playerlist = new ArrayList<>();
        Cursor cursor = databaseAccess.allPlayer();
        if(cursor.getCount()!= 0){
        while(cursor.moveToNext()){
            player = new Player(
                    cursor.getString(1),
                    cursor.getString(2));
            playerlist.add(player);
            // The adapter is built and attached again after each row is added, so once the loop
            // ends the list shows all of playerlist. With no players, the ListView gets no adapter
            // and stays empty.
            TwoColoum_ListAdapter adapter = new TwoColoum_ListAdapter(this, R.layout.display_player_points_row, playerlist);
            listView = findViewById(R.id.listviewplayerspoint);
            listView.setAdapter(adapter);
        }
        }
        cursor.close();


        //Continue Button
        pointcontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Continue starts Turn_4 and finishes this screen, so it is not left on the back
               // stack under the next turn.
               Intent i = new Intent(PointTableActivity_7.this, Turn_4.class);
                    startActivity(i);
                    finish();
            }

        });

        //New Game Button
       pointnewgame.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

                    //Clear All Values
                    databaseAccess.resetPoints();
                    // resetPoints runs first, then finish closes this screen without opening
                    // another.
                    finish();

            }

        });
    }


    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PointTableActivity_7.this,R.style.MyDialogTheme);
        alertDialogBuilder.setMessage("Do you want to finish game?");
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton(
                "YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Confirming has the same effect as New Game: points are reset and the
                        // screen closes.
                        databaseAccess.resetPoints();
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
