/*
 * Screen for adding a custom truth, built the same way as the dare screen. The typed text and the
 * spinner's category go to DatabaseAccess.insertCustomTruth. A banner fills the Banner_Ad layout,
 * and the shared interstitial is shown and then reloaded. The play button leads to
 * GameModeActivity_2 and closes this screen.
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

public class AddCustomTruthActivity_9 extends Activity {
    Spinner spinner;
    EditText txtcustomtruth;
    ImageView btnaddcustomtruth, btnctruthplay;
    /**
     * The chosen string is saved as the TRUTH row's TYPE, which getRandomTruth later compares
     * against the game mode.
     */
    private static final String[] types = {"kids", "teens", "adults"};
    AdmobAds admobAds;
    RelativeLayout relativeLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_custom_truth);
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        spinner = findViewById(R.id.spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, types);
        relativeLayout=findViewById(R.id.Banner_Ad);
        admobAds=new AdmobAds(AddCustomTruthActivity_9.this, relativeLayout);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        txtcustomtruth=findViewById(R.id.txtcustomtruth);
        btnaddcustomtruth=findViewById(R.id.btnaddcustomtruth);
        btnctruthplay=findViewById(R.id.btnctruthplay);
        // The old interstitial is shown first because the new AdmobAds overwrites the static ad
        // that Show uses.
        MainActivity_1.ads.Show();
        MainActivity_1.ads = new AdmobAds(AddCustomTruthActivity_9.this);
        btnaddcustomtruth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // A null selection counts as empty for TextUtils.isEmpty, so it reaches the
                    // "select type" toast rather than the insert.
                    String sdata = (String) spinner.getSelectedItem();
                    String ctext = txtcustomtruth.getText().toString();
                    if(TextUtils.isEmpty(ctext)) {
                        Toast.makeText(AddCustomTruthActivity_9.this, "Enter custom truth.", Toast.LENGTH_SHORT).show();
                    }else if(TextUtils.isEmpty(sdata)){
                        Toast.makeText(AddCustomTruthActivity_9.this, "Please select truth type.", Toast.LENGTH_SHORT).show();
                    } else {

                        // Any SQLiteException from the rejected insert skips the success toast and
                        // lands in the catch below.
                        databaseAccess.insertCustomTruth(txtcustomtruth.getText().toString(), sdata);

                        Toast.makeText(AddCustomTruthActivity_9.this, "Custom truth are added.", Toast.LENGTH_LONG).show();
                        Bundle bundle = new Bundle();
                        // Calling onCreate again rebuilds the whole screen, which clears the text
                        // field so another truth can be entered.
                        onCreate(bundle);
                    }
                }catch (SQLiteException e){
                    Toast.makeText(AddCustomTruthActivity_9.this, "Already exists.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnctruthplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Intent intent = new Intent(AddCustomTruthActivity_9.this, GameModeActivity_2.class);
                    startActivity(intent);
                    // Finishing here means back from the mode screen skips this form.
                    finish();
                }catch (SQLiteException e){
                    Toast.makeText(AddCustomTruthActivity_9.this, "Something went wrong.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
