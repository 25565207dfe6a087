/*
 * Player whose points are null, used for name-only rows of the players list.
 */
package com.solvovik.truth_or_dare.truthorcommand;

/**
 * The player's name that one row of the players list shows; it has no score column.
 */
public class DataProvider extends Player {

    public DataProvider(String PlayerName) {
        super(PlayerName, null);
    }
}
