package com.solvovik.truth_or_dare.truthorcommand;

/**
 * Holds one player's name and score as strings, read-only after construction, for rows of the
 * points list.
 */
public class Player {

    private String PlayerName;
    private String PlayerScore;


    public String getPlayerScore() {
        return PlayerScore;
    }

    public String getPlayerName() {
        return PlayerName;
    }

    public Player(String PlayerName, String PlayerScore) {
        this.PlayerName = PlayerName;
        this.PlayerScore =PlayerScore;

    }





}
