/*
 * Keeps a SQLite database of players with their points and of truth and command prompts, each
 * prompt tagged with a type such as kids. onCreate builds the three tables and seeds one truth
 * through the database handle it is given. The other writers and readers open the database
 * themselves through getWritableDatabase or getReadableDatabase. updatePoints changes one player's
 * score and resetPoints clears all scores. Each random getter returns a cursor with at most one
 * row, which the caller must close.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/*Database helper holding the players, truths and commands tables.
   When we add a new player on the list we insert it through insertPlayer method.*/
public class DbController extends SQLiteOpenHelper {

    /**
     * The name argument is not passed on: the database file is always TC.db. The factory and
     * version go to SQLiteOpenHelper, and a higher version triggers onUpgrade.
     */
    public DbController(Context context, String name, SQLiteDatabase.CursorFactory factory, int version){

        super(context,"TC.db",factory,version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //creating tables
        String QUERY1 = "CREATE TABLE PLAYERS(ID INTEGER PRIMARY KEY AUTOINCREMENT,PLAYERNAME TEXT UNIQUE,POINTS TEXT)";
        // PLAYERNAME, TRUTH and COMMAND are UNIQUE, so inserting a repeated value through
        // insertOrThrow raises SQLiteConstraintException. POINTS is declared TEXT, so integer
        // scores come back as strings like "0" and updatePoints has to parse them; the PLAYERS
        // columns are ID 0, PLAYERNAME 1, POINTS 2.
        db.execSQL(QUERY1);

        String QUERY2 = "CREATE TABLE TRUTHS(ID INTEGER PRIMARY KEY AUTOINCREMENT,TRUTH TEXT UNIQUE,TYPE TEXT)";
        db.execSQL(QUERY2);

        String QUERY3 = "CREATE TABLE COMMANDS(ID INTEGER PRIMARY KEY AUTOINCREMENT,COMMAND TEXT UNIQUE,TYPE TEXT)";
        db.execSQL(QUERY3);

        // Seeding uses the db handed to onCreate, because calling getWritableDatabase from inside
        // onCreate would make the helper open itself recursively and throw.
        addLookUpDataToTruthTable(db);

    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every upgrade discards all players, scores and custom truths and commands, then rebuilds
        // the tables and the seed truth from scratch.
        db.execSQL("DROP TABLE IF EXISTS PLAYERS");
        db.execSQL("DROP TABLE IF EXISTS TRUTHS");
        db.execSQL("DROP TABLE IF EXISTS COMMANDS");
        onCreate(db);

    }
    //inserting player on list
    public void insertPlayer(String playername) {

            // A new player starts at 0 points; a name already in the table fails the UNIQUE
            // constraint, so insertOrThrow throws instead of returning -1.
            ContentValues cv = new ContentValues();
            cv.put("playername", playername);
            cv.put("POINTS",0 );
            SQLiteDatabase db = getWritableDatabase();
            db.insertOrThrow("PLAYERS", "", cv);


    }
    //Truth
    //inserting custom truth on Truths list
    public void insertCustomTruth(String customtruth,String type)
    {
        ContentValues cv = new ContentValues();
        cv.put("TRUTH",customtruth);
        cv.put("TYPE",type);
        SQLiteDatabase db= getWritableDatabase();
        // Custom truths share the TRUTHS table with seeded ones, so a text already present throws
        // rather than being stored twice.
        db.insertOrThrow("TRUTHS","",cv);
    }

    //Function to add data to table

    public void addLookUpDataToTruthTable(SQLiteDatabase db) {
        // Only one truth, of type kids, is seeded, and it is written through the db given by
        // onCreate.
        String type = "kids";
        String TRUTH1="What is your favourite color?";
        insertTruth(db,TRUTH1,type);
     }

    //Function to add data to table command
    public void addLookUpDataToCommandTable() {
        // Adds 40 kids commands through insertCommand, which opens the database itself. This
        // therefore has to run once the database exists, not from onCreate. A second run throws on
        // the first command because COMMAND is UNIQUE.
        String type = "kids";
        String command = "Do the silliest dance that you can think of";
        insertCommand(command,type);

        String command1 = "Act like an old lady or an old man";
        insertCommand(command1,type);

        String command2= "Spin around 10 times, when you get done try to walk in a straight line";
        insertCommand(command2,type);

        String command3= "Do 10 jumping jacks, and then do 10 pushups";
        insertCommand(command3,type);

        String command4= "Say the alphabet backwards in 30 seconds";
        insertCommand(command4,type);

        String command5= "Go a whole minute without blinking";
        insertCommand(command5,type);

        String command6= "Hold your breath for 10 seconds";
        insertCommand(command6,type);

        String command7= "Act like a chicken for 1 minute";
        insertCommand(command7,type);

        String command8= "Jump up and down until it’s your turn again";
        insertCommand(command8,type);

        String command9= "Close your eyes until it’s your turn again";
        insertCommand(command9,type);

        String command10= "Sing “Itsy Bitsy Spider” while standing on your head";
        insertCommand(command10,type);

        String command11= "Do 5 cartwheels in a row";
        insertCommand(command11,type);

        String command12= "Do a backbend";
        insertCommand(command12,type);

        String command13= "Act like your favourite Disney person";
        insertCommand(command13,type);


        String command14= "Say “banana” after everything you say until it is your turn again";
        insertCommand(command14,type);

        String command15= "Make up a poem about the colour blue";
        insertCommand(command15,type);


        String command16= "Act like a monkey until it is your turn again";
        insertCommand(command16,type);

        String command17= "Do a handstand";
        insertCommand(command17,type);

        String command18= "Cross your eyes";
        insertCommand(command18,type);

        String command19= "Lick your nose";
        insertCommand(command19,type);

        String command20= "Eat a spoonful of peanut butter";
        insertCommand(command20,type);

        String command21= "Tickle the person to your right";
        insertCommand(command21,type);

        String command22= "Tie your shoe strings together and try to walk to the door and back";
        insertCommand(command22,type);

        String command23= "Act like a baby until your next turn";
        insertCommand(command23,type);

        String command24= "Moo like a cow as loud as you can";
        insertCommand(command24,type);

        String command25= "Do the sprinkler dance";
        insertCommand(command25,type);

        String command26= "Act like your favourite superhero";
        insertCommand(command26,type);

        String command27= "Go 10 minutes without saying the words: but, a, the, or";
        insertCommand(command27,type);

        String command28= "Act like a statue until it is your turn again (no talking or moving)";
        insertCommand(command28,type);

        String command29= "Meow like cat";
        insertCommand(command29,type);

        String command30= "Put your leg behind you head";
        insertCommand(command30,type);

        String command31= "Sing your favourite song";
        insertCommand(command31,type);

        String command32= "Make a fish face";
        insertCommand(command32,type);

        String command33= "Pretend that you are an airplane for 2 minutes";
        insertCommand(command33,type);

        String command34= "Dance like a ballerina";
        insertCommand(command34,type);

        String command35= "Say the alphabet in a different language";
        insertCommand(command35,type);

        String command36= "Do your best hip hop dance";
        insertCommand(command36,type);

        String command37= "Try to lick your elbow";
        insertCommand(command37,type);

        String command38= "Paint your fingernails with a crayon";
        insertCommand(command38,type);

        String command39= "Sit upside down in a chair until your next turn";
        insertCommand(command39,type);


        }

        //Function to insert on list
        public  void insertTruth(SQLiteDatabase db,String truth,String type){

            // Taking db as a parameter lets this run inside onCreate; a duplicate TRUTH text
            // throws SQLiteConstraintException.
            ContentValues cv = new ContentValues();
            cv.put("TRUTH",truth);
            cv.put("TYPE",type);
            db.insertOrThrow("TRUTHS","",cv);

        }


    //Function to view data on list from table
    public Cursor allTruths(){
        SQLiteDatabase db = getReadableDatabase();
        // Returns every truth row with columns ID, TRUTH, TYPE, with no filter on type; the caller
        // owns the cursor and must close it.
        Cursor c= db.rawQuery("SELECT * FROM TRUTHS", null);
        return c;

    }
    //Function to execute random truths
    public  Cursor getRandomTruth(){

        SQLiteDatabase db = getReadableDatabase();
        // RANDOM() shuffles the rows and LIMIT 1 keeps the first, so the cursor holds one row, or
        // none when the table is empty; callers must move to the first row before reading.
        Cursor c= db.rawQuery("SELECT * FROM TRUTHS ORDER BY RANDOM() LIMIT 1",null);
        return c;
    }



    //Commands
    //Function to insert on list
    public  void insertCommand(String command,String type){

        ContentValues cv = new ContentValues();
        cv.put("COMMAND",command);
        cv.put("TYPE",type);
        SQLiteDatabase db= getWritableDatabase();
        // Unlike insertTruth, this opens the writable database itself, so it cannot be used from
        // onCreate; duplicate command text throws.
        db.insertOrThrow("COMMANDS","",cv);
    }

    //Function to view data on list from table
    public Cursor allCommands(){
        SQLiteDatabase db = getReadableDatabase();
        Cursor c= db.rawQuery("SELECT * FROM COMMANDS",null);
        return c;
    }

    /**
     * Works like getRandomTruth but over COMMANDS: one random row, or an empty cursor if no
     * commands exist.
     */
    public Cursor getRandomCommand() {

        SQLiteDatabase db = getReadableDatabase();
        Cursor c= db.rawQuery("SELECT * FROM COMMANDS ORDER BY RANDOM() LIMIT 1",null);
        return c;
    }




    //Function to delete player from list
    public void deletePlayer(String playername){
     SQLiteDatabase db = getWritableDatabase();
     // Deletes by exact name through a bound argument; a name not in the table deletes nothing and
     // raises no error.
     db.delete("PLAYERS","PLAYERNAME=?",new String[]{String.valueOf(playername)});
}

    //fetching players from list
    public  Cursor allPlayer(){

        SQLiteDatabase db = getReadableDatabase();
        Cursor c= db.rawQuery("SELECT * FROM PLAYERS",null);
        return c;
    }

    //Function to execute random players
    public  Cursor getRandomPlayer(){

        SQLiteDatabase db = getReadableDatabase();
        // Picks one player row at random; with no players the cursor is empty.
        Cursor c= db.rawQuery("SELECT * FROM PLAYERS ORDER BY RANDOM() LIMIT 1",null);
        return c;
    }
    //Function reset points in turn
    public void resetPoints() {

        ContentValues cv = new ContentValues();
        cv.put("POINTS",0);
        // ID>=0 matches every row, since AUTOINCREMENT ids start at 1, so every player's POINTS is
        // set back to 0.
        getWritableDatabase().update("PLAYERS", cv, "ID>=0", null);

    }


    /*updating points of specific player*/
    public void updatePoints(String name,boolean condition){
        // Reads the player's current POINTS text from column 2 and the ID from column 0; the
        // update below uses that ID.
        Cursor cursor=getReadableDatabase().rawQuery("SELECT * FROM PLAYERS WHERE PLAYERNAME=?",new String[]{String.valueOf(name)});
        String points="";
        int id=0;
        // PLAYERNAME is UNIQUE, so this is 0 or 1 rows. With no match, points stays empty and
        // Integer.parseInt below throws NumberFormatException.
        if(cursor.getCount()==1) {
            cursor.moveToFirst();
            points = cursor.getString(2);
            id = cursor.getInt(0);
        }
        cursor.close();
            int score=Integer.parseInt(points);
            if(condition)
                score++;
            else {
                // True adds a point and false removes one, floored at zero: "3" becomes 4 or 2,
                // while "0" on false stays 0.
                if(score>0)
                    score--;
            }

            ContentValues cv=new ContentValues();
            cv.put("POINTS",score);
            // The update targets the row by the integer ID read above, concatenated into the where
            // clause, rather than by name.
            getWritableDatabase().update("PLAYERS",cv,"ID="+id,null);

    }



}
