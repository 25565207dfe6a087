/*
 * Shows whose turn it is, using the player name from the launching Intent, and lets that player
 * pick a truth or a command. Each button forwards the name under the same extra key to
 * TruthActivity_6a or CommandActivity_6b and closes this screen. On creation it also shows the
 * static ad kept in MainActivity_1 and puts a fresh one in its place.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/*Here user will choose Truth or Command According to Player
* After turn navigate to truth/command screen*/
public class TruthOrCommandActivity_5 extends Activity {
    ImageView tctruthbtn ,tccommandbtn;
    TextView textView;
    /**
     * Copy of the name read in onCreate, which the click listeners forward.
     */
    public String sharedplayernameValue2;
    public static final String sharedplayernamevariable="";
    AdmobAds admobAds;
    RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truth_or_command);
        textView =findViewById(R.id.tvtcplayername);
        tctruthbtn =findViewById(R.id.tctruthbtn);
        tccommandbtn =findViewById(R.id.tccommandbtn);

        // getExtras() must be non-null, so the caller has to start this screen with the name
        // extra.
        final String passedArg2 = getIntent().getExtras().getString(sharedplayernamevariable);
        textView.setText(passedArg2+"'s turn");
        sharedplayernameValue2=passedArg2;


        relativeLayout=this.findViewById(R.id.Banner_Ad);
        admobAds=new AdmobAds(this,relativeLayout);

        // MainActivity_1.ads must already be set, meaning MainActivity_1 was created in this
        // process. After Show, a new AdmobAds bound to this activity replaces it for the next
        // visit.
        MainActivity_1.ads.Show();
        MainActivity_1.ads = new AdmobAds(this);

        // The try only covers registering the listeners. An exception thrown later inside onClick
        // is not caught here, since listeners run after onCreate returns.
        try {
            //TRUTH BUTTON CLICK NAVIGATION
            tctruthbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(TruthOrCommandActivity_5.this, TruthActivity_6a.class);
                    i.putExtra(sharedplayernamevariable, sharedplayernameValue2);
                    startActivity(i);
                    // finish drops this screen from the back stack once the choice is made.
                    finish();

                }
            });


            //COMMAND BUTTON CLICK NAVIGATION
            tccommandbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(TruthOrCommandActivity_5.this, CommandActivity_6b.class);
                    i.putExtra(sharedplayernamevariable, sharedplayernameValue2);
                    startActivity(i);
                    finish();
                }
            });
        }catch(Exception e){
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,R.style.MyDialogTheme);
        alertDialogBuilder.setMessage("Do you want to finish game?");
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton(
                "YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Confirming only closes this screen; points are not reset here.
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
