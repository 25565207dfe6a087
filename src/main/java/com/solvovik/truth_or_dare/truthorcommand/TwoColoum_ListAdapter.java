/*
 * Shows a list of players as rows with two text fields, one for the name and one for the score,
 * built from the row layout given to the constructor.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class TwoColoum_ListAdapter extends ArrayAdapter<Player> {

    private LayoutInflater layoutInflater;
    private ArrayList<Player> players;
    private int mViewResourseId;

    public TwoColoum_ListAdapter(Context context, int textViewResourceId,  ArrayList<Player> players){
        super(context, textViewResourceId,players);
        this.players = players;
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewResourseId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call rather than reusing convertView, so each row starts
        // from the layout's defaults.
        convertView = layoutInflater.inflate(mViewResourseId,null);

        Player player = players.get(position);

        // A null entry in the list gives back the empty inflated row, and text views missing from
        // the layout are skipped in the same way.
        if (player != null){
            TextView names = convertView.findViewById(R.id.colplayername);
            TextView score = convertView.findViewById(R.id.colplayerpoints);

            if (names!=null){
                names.setText(player.getPlayerName());
            }
            if (score!=null){
                score.setText(player.getPlayerScore());
            }

        }

        return convertView;
    }
}
