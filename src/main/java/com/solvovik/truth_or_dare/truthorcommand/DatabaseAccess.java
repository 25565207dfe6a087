/*
 * Single point of access to the bundled SQLite database. A lazily created singleton wraps
 * DatabaseOpenHelper, and most methods open one writable connection on first use and then reuse
 * it. It stores players with a point count, plus custom truths and dares tagged by type. Random
 * picks come from ORDER BY RANDOM() LIMIT 1. Query methods return raw cursors that callers must
 * close.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseAccess {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    private static DatabaseAccess instance;

    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * Only the first caller's application context reaches the helper, and later contexts are
     * ignored.
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context.getApplicationContext());
        }
        return instance;
    }


    /**
     * The helper is asked for a connection only while none is held; later calls keep the same
     * SQLiteDatabase.
     */
    public void open() {
        if(database==null)
        this.database = this.openHelper.getWritableDatabase();
    }

    public void close() {
        if (database != null) {
            this.database.close();
        }
    }

    public void insertPlayer(String playername) {

        ContentValues values = new ContentValues();

        values.put("playername", playername);
        // New players start at zero points.
        values.put("POINTS", 0);
        if(database==null)
        {
            open();
        }
        // Unlike insert, which returns -1, insertOrThrow throws SQLiteException on a constraint
        // failure. The activities catch it to show "Already exists."
        database.insertOrThrow("PLAYERS", null, values);
    }
    public void insertCustomTruth(String truth, String type) {

        ContentValues values = new ContentValues();

        values.put("TRUTH", truth);
        values.put("TYPE", type);
        if(database==null)
        {
            open();
        }
        database.insertOrThrow("TRUTHS", null, values);
    }
    public void insertCustomCommand(String command, String type) {

        ContentValues values = new ContentValues();

        values.put("COMMAND", command);
        values.put("TYPE", type);
        if(database==null)
        {
            open();
        }
        database.insertOrThrow("COMMANDS", null, values);
    }

    public void deletePlayer(String playername){
        if(database==null)
        {
            open();
        }
        // The bound argument removes every row whose PLAYERNAME equals the text exactly.
        database.delete("PLAYERS", "PLAYERNAME = ?", new String[] {playername} );

    }


    public Cursor allPlayer()
    {
        if(database==null)
        {
            open();
        }
        // Columns come back in table order: 0 ID, 1 name, 2 POINTS, as read by AddPlayerActivity_3
        // and updatePoints.
        Cursor cursor = database.rawQuery("SELECT * FROM PLAYERS", null);
        return cursor;
    }

    public Cursor getRandomPlayer() {
        if(database==null)
        {
            open();
        }
        Cursor cursor = database.rawQuery("SELECT * FROM PLAYERS ORDER BY RANDOM() LIMIT 1", null);
        return cursor;
    }

    public void resetPoints() {
        ContentValues cv = new ContentValues();
        cv.put("POINTS", 0);
        // Unlike the other methods this does not call open, so a connection must already have been
        // opened. The clause "ID>=0" selects every row with a non-negative ID.
        database.update("PLAYERS", cv,"ID>=0",null);
    }

    /**
     * Looks up the player by name, takes ID from column 0 and POINTS from column 2, then writes
     * back the adjusted count for that ID. Example: 3 points with state true gives 4, with false
     * gives 2, and 0 with false stays 0.
     */
    public void updatePoints(String name, boolean state){

        String simplePlayerSelectQuery = "";
        int pplId = 0;
        int points = 0;
        if(database==null)
        {
            open();
        }
        simplePlayerSelectQuery = "SELECT * FROM PLAYERS WHERE PLAYERNAME=?";
        Cursor simplePlayerSelectCursor = database.rawQuery(simplePlayerSelectQuery, new String[] {String.valueOf(name)});
        String ppoints="";
        // The row is read only when exactly one player has the name. Otherwise ppoints stays empty
        // and parseInt below throws NumberFormatException before any update.
        if (simplePlayerSelectCursor.getCount() == 1) {
            simplePlayerSelectCursor.moveToFirst();

            ppoints = simplePlayerSelectCursor.getString(2);
            pplId = simplePlayerSelectCursor.getInt(0);
        }
        simplePlayerSelectCursor.close();
        points = Integer.parseInt(ppoints);
        // update points
        if(state){
            points ++;
        }else{
            if(points > 0)
                points --;
        }

        ContentValues cv = new ContentValues();
        cv.put("POINTS", points);
        database.update("PLAYERS", cv,"ID="+pplId,null );

    }


    public Cursor allTruths()
    {
        if(database==null)
        {
            open();
        }
        Cursor cursor = database.rawQuery("SELECT * FROM TRUTHS",null);
        return cursor;
    }

    public Cursor getRandomTruth(String gamemode) {
        if(database==null)
        {
            open();
        }
        // String.valueOf turns a null game mode into the text "null", which then matches no TYPE.
        Cursor cursor = database.rawQuery("SELECT * FROM TRUTHS WHERE TYPE = ? ORDER BY RANDOM() LIMIT 1", new String[] {String.valueOf(gamemode)});
        return cursor;
    }

    public Cursor getRandomCommand(String gamemode) {
        if(database==null)
        {
            open();
        }
        // SQLite table names are case-insensitive, so Commands is the same table that
        // insertCustomCommand writes as COMMANDS.
        Cursor cursor = database.rawQuery("SELECT * FROM Commands WHERE TYPE =? ORDER BY RANDOM() LIMIT 1", new String[] {String.valueOf(gamemode)});
        return cursor;
    }
}
