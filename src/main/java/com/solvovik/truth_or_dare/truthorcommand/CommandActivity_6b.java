/*
 * Dare screen for one turn. It fetches a random dare whose TYPE equals the "gamemode" value saved
 * in the "user" preferences, and shows it beside the current player's name taken from the
 * launching intent. Forfeit and completed both adjust that player's points through DatabaseAccess,
 * then open PointTableActivity_7 and finish. Back asks for confirmation before closing the screen.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CommandActivity_6b extends Activity {
    TextView tvcommand, tvcommandplayername;

    ImageView btncomforfeit, comcompletedbtn;
    Intent rateApp;
    Cursor cursor;
    SharedPreferences myprefs;
    public static final String sharedplayernamevariable="";
    AdmobAds admobAds;
    RelativeLayout relativeLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_command);
        tvcommandplayername=findViewById(R.id.tvcommandplayername);
        tvcommand = findViewById(R.id.tvcommand);
        btncomforfeit = findViewById(R.id.comforfeitbtn);
        comcompletedbtn = findViewById(R.id.comcompletedbtn);
        rateApp = new Intent(Intent.ACTION_VIEW);
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        myprefs = getSharedPreferences("user", Context.MODE_PRIVATE);
        relativeLayout=findViewById(R.id.Banner_Ad);
        admobAds=new AdmobAds(CommandActivity_6b.this, relativeLayout);
        // If no game mode is stored, the null becomes the text "null" inside getRandomCommand.
        // That matches no TYPE, so no dare text is set.
        cursor = databaseAccess.getRandomCommand(myprefs.getString("gamemode", null));
        cursor.moveToFirst();

        // The query is limited to one row, so this loop runs at most once.
        while (!cursor.isAfterLast()) {

            tvcommand.setText(cursor.getString(1));
            cursor.moveToNext();
        }
        cursor.close();
        // The launching intent must carry extras, with the player's name under the
        // sharedplayernamevariable key. That name is also the key used to update points.
        final String passedArg = getIntent().getExtras().getString(sharedplayernamevariable);
        tvcommandplayername.setText(passedArg+"'s turn");
        btncomforfeit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false subtracts one point but never below zero; for example, 0 stays 0.
                databaseAccess.updatePoints(passedArg, false);
                Intent intent = new Intent(CommandActivity_6b.this, PointTableActivity_7.class);
                startActivity(intent);
                finish();

            }
        });
        comcompletedbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true adds one point, for example 2 becomes 3.
                databaseAccess.updatePoints(passedArg, true);
                Intent intent = new Intent(CommandActivity_6b.this, PointTableActivity_7.class);
                startActivity(intent);
                finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CommandActivity_6b.this, R.style.MyDialogTheme);
        builder.setMessage("Do you want to finish game?");
        // Cancelable, so back or a tap outside dismisses the dialog just like NO.
        builder.setCancelable(true);

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Only this activity closes; screens beneath it on the back stack remain.
                finish();

            }

        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();

        alertDialog.show();

    }
}
