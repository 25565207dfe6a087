/*
 * Player management screen. It lists every stored player, adds the typed name, and deletes
 * whatever name is in the text field. Rows are read once per onCreate from
 * DatabaseAccess.allPlayer into DataProvider objects held by a PlayerCustomAdapter. Tapping a row
 * copies its name into the text field, which is how a player is chosen for deletion. After each
 * add or delete, onCreate runs again so the list is rebuilt from the database. The play button
 * opens Turn_4 and keeps this screen on the back stack.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class AddPlayerActivity_3 extends Activity {
    EditText txtplayername;
    ImageView btnaddplayer, btndeleteplayer, addplayerplaybtn;
    ListView listView;
    Cursor cursor;
    DbController dbController;
    PlayerCustomAdapter playerCustomAdapter;
    RelativeLayout relativeLayout;
    AdmobAds admobAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_player);
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        listView=findViewById(R.id.lvallplayers);
        btndeleteplayer=findViewById(R.id.btndeleteplayer);
        addplayerplaybtn=findViewById(R.id.addplayerplaybtn);
        // A new adapter is made on every onCreate, so each rebuild starts from an empty list
        // before the rows are re-added.
        playerCustomAdapter=new PlayerCustomAdapter(getApplicationContext(), R.layout.display_player_row);
        relativeLayout=findViewById(R.id.Banner_Ad);
        admobAds=new AdmobAds(AddPlayerActivity_3.this, relativeLayout);
        MainActivity_1.ads.Show();
        MainActivity_1.ads = new AdmobAds(AddPlayerActivity_3.this);
        listView.setAdapter(playerCustomAdapter);
        // Column 1 of the PLAYERS row holds the name; updatePoints reads ID from column 0 and
        // POINTS from column 2. The index is positional because the query is SELECT *.
        cursor = databaseAccess.allPlayer();
        // On an empty table, moveToFirst returns false and the loop is skipped, leaving the list
        // empty.
        if(cursor != null && cursor.moveToFirst()) {
            do{
                String player = cursor.getString(1);
                DataProvider dataProvider = new DataProvider(player);
                playerCustomAdapter.add(dataProvider);
            }
            while (cursor.moveToNext());
        }
        // The adapter keeps its own DataProvider copies, so the cursor can be closed as soon as
        // the loop ends.
        cursor.close();

        txtplayername = findViewById(R.id.txtaddplayer);

        btnaddplayer = findViewById(R.id.btnaddplayer);
        btnaddplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    String ptext = txtplayername.getText().toString();
                    if(TextUtils.isEmpty(ptext)) {
                        Toast.makeText(AddPlayerActivity_3.this, "Enter player name.", Toast.LENGTH_SHORT).show();
                    }else {

                        // A rejected insert throws SQLiteException, so the toast and rebuild are
                        // skipped and "Already exists." is shown instead.
                        databaseAccess.insertPlayer(txtplayername.getText().toString());

                        Toast.makeText(AddPlayerActivity_3.this, "Player are added.", Toast.LENGTH_SHORT).show();
                        playerCustomAdapter.notifyDataSetChanged();
                        Bundle bundle = new Bundle();
                        // The rebuild re-queries the table, which is what makes the new player
                        // appear in the list.
                        onCreate(bundle);
                    }
                }catch (SQLiteException e){
                    Toast.makeText(AddPlayerActivity_3.this, "Already exists.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        addplayerplaybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without finish, back from Turn_4 returns to this list.
                Intent intent = new Intent(AddPlayerActivity_3.this, Turn_4.class);
                startActivity(intent);
            }
        });
        btndeleteplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try{
                    String ptext = txtplayername.getText().toString();
                    if(TextUtils.isEmpty(ptext)) {
                        Toast.makeText(AddPlayerActivity_3.this, "Select player.", Toast.LENGTH_SHORT).show();
                    }else {
                        // The match is on the exact name text. A name with no row deletes nothing,
                        // yet still shows the deleted toast and rebuilds.
                        databaseAccess.deletePlayer(ptext);

                        Toast.makeText(AddPlayerActivity_3.this, "Player are deleted.", Toast.LENGTH_SHORT).show();
                        txtplayername.setText("");
                        Bundle bundle = new Bundle();
                        onCreate(bundle);
                    }
                }catch (SQLiteException e){
                    Toast.makeText(AddPlayerActivity_3.this, "Already exists.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The name is read from the tapped row's own view rather than from the adapter by
                // position.
                TextView tvplayername = view.findViewById(R.id.colplayername);
                String playername = tvplayername.getText().toString();
                txtplayername.setText(playername);
            }
        });

    }
}
