/*
 * Builds on the two-column list adapter but starts it with its own new empty list, so the players
 * list shows no rows until some are added.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import android.content.Context;

import java.util.ArrayList;

/**
 * Shows each added DataProvider as one row; a row layout without colplayerpoints shows the name
 * alone.
 */
public class PlayerCustomAdapter extends TwoColoum_ListAdapter {

    public PlayerCustomAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId, new ArrayList<Player>());
    }
}
