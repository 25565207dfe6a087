/*
 * Screen for adding a custom dare: the user types the text and picks an age category, and the add
 * button stores the pair through the shared DatabaseAccess singleton. The layout gets a banner ad.
 * The interstitial held statically in MainActivity_1 is shown, then replaced by a freshly loading
 * one for the next screen. The play button opens GameModeActivity_2 and closes this screen.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

public class AddCustomCommandActivity_8 extends Activity{
    Spinner spinner;
    EditText txtcustomcommand;
    ImageView btnaddcustomcommand, btnccommandhplay;
    /**
     * Each choice is stored as the dare's TYPE. CommandActivity_6b picks dares whose TYPE equals
     * the saved game mode, so these strings must match the values stored for the game mode.
     */
    private static final String[] types = {"kids", "teens", "adults"};
    private InterstitialAd mInterstitialAd;
    AdmobAds admobAds;
    RelativeLayout relativeLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_custom_command);
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        spinner = findViewById(R.id.spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.spinner_item, types);
        relativeLayout=findViewById(R.id.Banner_Ad);
        admobAds=new AdmobAds(AddCustomCommandActivity_8.this, relativeLayout);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        txtcustomcommand=findViewById(R.id.txtcustomcommand);
        btnaddcustomcommand=findViewById(R.id.btnaddcustomcommand);
        btnccommandhplay=findViewById(R.id.btnccommandhplay);
        // Show has to run before the reassignment. Constructing AdmobAds(Activity) replaces the
        // static interstitial that Show displays, so a later Show would use the new, still-loading
        // ad.
        MainActivity_1.ads.Show();
        MainActivity_1.ads = new AdmobAds(AddCustomCommandActivity_8.this);
        btnaddcustomcommand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // getSelectedItem returns null when nothing is selected. TextUtils.isEmpty
                    // treats null as empty, so the second check covers that case as well.
                    String spinnerdata = (String) spinner.getSelectedItem();
                    String ctext = txtcustomcommand.getText().toString();
                    if(TextUtils.isEmpty(ctext)) {
                        Toast.makeText(AddCustomCommandActivity_8.this, "Enter custom dare.", Toast.LENGTH_SHORT).show();
                    }else if(TextUtils.isEmpty(spinnerdata)){
                        Toast.makeText(AddCustomCommandActivity_8.this, "Please select dare type.", Toast.LENGTH_SHORT).show();
                    } else {

                        // insertOrThrow raises SQLiteException when the database rejects the row,
                        // and the catch below reports that as a duplicate.
                        databaseAccess.insertCustomCommand(txtcustomcommand.getText().toString(), spinnerdata);

                        Toast.makeText(AddCustomCommandActivity_8.this, "Custom dare are added.", Toast.LENGTH_LONG).show();
                        Bundle bundle = new Bundle();
                        // Running onCreate again re-inflates the layout and rebinds every view and
                        // listener. This empties the text field and resets the spinner for the
                        // next entry. It also repeats the ad steps above.
                        onCreate(bundle);
                    }
                }catch (SQLiteException e){
                    Toast.makeText(AddCustomCommandActivity_8.this, "Already exists.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnccommandhplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(AddCustomCommandActivity_8.this, GameModeActivity_2.class);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so back from the
                    // game-mode screen does not return here.
                    finish();
                }catch (SQLiteException e){
                    Toast.makeText(AddCustomCommandActivity_8.this, "Something went wrong.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
