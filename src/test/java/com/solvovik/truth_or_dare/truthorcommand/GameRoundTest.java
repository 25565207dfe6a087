/*
 * Plays whole rounds through the game screens. It covers storing the mode, adding and deleting
 * players, picking a player, choosing truth or dare with the player's name carried along, dealing
 * seeded kids entries and scoring them, and the point table's continue, back and new-game paths.
 * The player picked each turn may vary, so the tests accept either outcome and read which one
 * happened from the screen. Stored scores are checked in the database by text compare against '0'.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class GameRoundTest extends AppTest {

    /** Takes the truth or dare of one turn and scores it; the point table opens. */
    private static PointTableActivity_7 play(Turn_4 turn, int choiceButton, Class<? extends Activity> answerScreen,
                                             int scoreButton) {
        // Each step finishes the screen it leaves, so the answer screen must be finishing once the
        // table opens.
        Activity screen = open(choice(turn), choiceButton, answerScreen);
        PointTableActivity_7 table = open(screen, scoreButton, PointTableActivity_7.class);
        assertTrue(screen.isFinishing());
        return table;
    }

    private static void answerBackDialog(Activity screen, int button) {
        screen.onBackPressed();
        // Back on these screens asks for confirmation first instead of leaving at once.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to finish game?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Runs whatever the button click posted, such as finishing the screen, before the test
        // checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gameModeIsStoredAndOpensPlayers() {
        open(open(start(), R.id.mainplaybtn, GameModeActivity_2.class), R.id.modeteenbtn, AddPlayerActivity_3.class);
        // The chosen mode is kept in the "user" preferences under "gamemode"; the teens button
        // stores "teens".
        assertEquals("teens", RuntimeEnvironment.getApplication()
                .getSharedPreferences("user", Context.MODE_PRIVATE).getString("gamemode", null));
    }

    @Test
    public void playersAreAddedAndEmptyOrRepeatedNamesAreRefused() {
        AddPlayerActivity_3 players = players(R.id.modekidbtn, "Ann", "Ben");
        // The toast is from the last add; the list shows names only, in the order they were added.
        assertEquals("Player are added.", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Ann", "Ben"), rows(players, R.id.lvallplayers));

        type(players, R.id.txtaddplayer, "");
        players.findViewById(R.id.btnaddplayer).performClick();
        assertEquals("Enter player name.", ShadowToast.getTextOfLatestToast());
        type(players, R.id.txtaddplayer, "Ann");
        players.findViewById(R.id.btnaddplayer).performClick();
        assertEquals("Already exists.", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Ann", "Ben"), rows(players, R.id.lvallplayers));
        // The refused names wrote no rows, so the table still holds two.
        assertEquals(2, count("SELECT COUNT(*) FROM PLAYERS"));
    }

    @Test
    public void tappedPlayerIsDeleted() {
        AddPlayerActivity_3 players = players(R.id.modekidbtn, "Ann", "Ben");
        players.findViewById(R.id.btndeleteplayer).performClick();
        // Delete with no name picked only warns.
        assertEquals("Select player.", ShadowToast.getTextOfLatestToast());

        ListView list = players.findViewById(R.id.lvallplayers);
        // Tapping a row copies its name into the text field, and delete then removes the player of
        // that name.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("Ann", text(players, R.id.txtaddplayer));
        players.findViewById(R.id.btndeleteplayer).performClick();
        assertEquals(Arrays.asList("Ben"), rows(players, R.id.lvallplayers));
    }

    @Test
    public void turnPicksOnePlayerAndPassesTheNameOn() {
        Turn_4 turn = turn(R.id.modekidbtn, "Ann", "Ben");
        // Play before a player is picked refuses with a toast and keeps the turn screen open.
        turn.findViewById(R.id.turnplay).performClick();
        assertEquals("Please tap to select player.", ShadowToast.getTextOfLatestToast());
        assertFalse(turn.isFinishing());

        TruthOrCommandActivity_5 choice = choice(turn);
        String picked = text(turn, R.id.txtplayerturn);
        // Either player may be picked, so both names are accepted.
        assertTrue(picked, picked.equals("Ann's turn") || picked.equals("Ben's turn"));
        // The turn screen closes once the choice screen opens, and the picked text is shown there
        // unchanged.
        assertTrue(turn.isFinishing());
        assertEquals(picked, text(choice, R.id.tvtcplayername));
    }

    @Test
    public void choiceOpensTruthOrDareWithTheNameAndBackAsksFirst() {
        TruthOrCommandActivity_5 choice = choice(turn(R.id.modekidbtn, "Ann"));
        // Answering no keeps the choice screen open.
        answerBackDialog(choice, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(choice.isFinishing());

        // The truth screen shows the same "Ann's turn" text, and opening it finishes the choice
        // screen.
        assertEquals("Ann's turn", text(open(choice, R.id.tctruthbtn, TruthActivity_6a.class), R.id.tvtruthplayername));
        assertTrue(choice.isFinishing());
        // The finishing choice screen still takes clicks here, so the dare button is checked on
        // the same screen.
        CommandActivity_6b dare = open(choice, R.id.tccommandbtn, CommandActivity_6b.class);
        assertEquals("Ann's turn", text(dare, R.id.tvcommandplayername));
        answerBackDialog(dare, DialogInterface.BUTTON_POSITIVE);
        assertTrue(dare.isFinishing());
    }

    @Test
    public void kidsTruthIsDealtAndScoredNeverBelowZero() {
        Turn_4 turn = turn(R.id.modekidbtn, "Ann");
        TruthActivity_6a truth = open(choice(turn), R.id.tctruthbtn, TruthActivity_6a.class);
        // A fresh database holds a single truth, the seeded kids one, so it is always the one
        // dealt.
        assertEquals("What is your favourite color?", text(truth, R.id.tvtruth));

        // Forfeiting at 0 points leaves 0, so the score never drops below zero.
        PointTableActivity_7 table = open(truth, R.id.btntruthforfeit, PointTableActivity_7.class);
        assertEquals(Arrays.asList("Ann 0"), rows(table, R.id.listviewplayerspoint));
        // Completing the next truth adds one point: 0 becomes 1.
        table = play(open(table, R.id.pointcontinue, Turn_4.class), R.id.tctruthbtn, TruthActivity_6a.class,
                R.id.btntruthcompleted);
        assertEquals(Arrays.asList("Ann 1"), rows(table, R.id.listviewplayerspoint));
    }

    @Test
    public void bothDatabaseHelpersListTheSeededTruth() {
        Context context = RuntimeEnvironment.getApplication();
        // DbController is opened on "TC.db" at version 1, and DatabaseAccess on the app's stored
        // database; column 1 of each holds the truth text.
        Cursor seeded = new DbController(context, "TC.db", null, 1).allTruths();
        Cursor stored = DatabaseAccess.getInstance(context).allTruths();
        for (Cursor cursor : Arrays.asList(seeded, stored)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("What is your favourite color?", cursor.getString(1));
            cursor.close();
        }
    }

    @Test
    public void kidsDareIsDealtAndScored() {
        Turn_4 turn = turn(R.id.modekidbtn, "Ann");
        CommandActivity_6b dare = open(choice(turn), R.id.tccommandbtn, CommandActivity_6b.class);
        // Exactly one kids-type dare has the dealt text, so the dare came from the kids entries.
        assertEquals(1, count("SELECT COUNT(*) FROM COMMANDS WHERE TYPE = 'kids' AND COMMAND = ?",
                text(dare, R.id.tvcommand)));

        PointTableActivity_7 table = open(dare, R.id.comcompletedbtn, PointTableActivity_7.class);
        assertEquals(Arrays.asList("Ann 1"), rows(table, R.id.listviewplayerspoint));
        // A forfeited dare takes one point back: 1 becomes 0.
        table = play(open(table, R.id.pointcontinue, Turn_4.class), R.id.tccommandbtn, CommandActivity_6b.class,
                R.id.comforfeitbtn);
        assertEquals(Arrays.asList("Ann 0"), rows(table, R.id.listviewplayerspoint));
    }

    @Test
    public void pointTableListsPointsContinuesAndResets() {
        AddPlayerActivity_3 players = players(R.id.modekidbtn, "Ann", "Ben");
        Turn_4 turn = open(players, R.id.addplayerplaybtn, Turn_4.class);
        PointTableActivity_7 table = play(turn, R.id.tctruthbtn, TruthActivity_6a.class, R.id.btntruthcompleted);
        // Whichever player was picked gets the single point, for example "Ann 0", "Ben 1" when Ben
        // was picked.
        assertEquals(text(turn, R.id.txtplayerturn).startsWith("Ann") ? Arrays.asList("Ann 1", "Ben 0")
                : Arrays.asList("Ann 0", "Ben 1"), rows(table, R.id.listviewplayerspoint));
        // Answering no keeps the point table open.
        answerBackDialog(table, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(table.isFinishing());

        PointTableActivity_7 next = play(open(table, R.id.pointcontinue, Turn_4.class), R.id.tctruthbtn,
                TruthActivity_6a.class, R.id.btntruthcompleted);
        // Continuing finished the earlier table.
        assertTrue(table.isFinishing());
        answerBackDialog(next, DialogInterface.BUTTON_POSITIVE);
        assertTrue(next.isFinishing());
        // Ending the game from the dialog set every player's points back to '0'.
        assertEquals(0, count("SELECT COUNT(*) FROM PLAYERS WHERE POINTS <> '0'"));

        // The players screen is still open, so a new game starts from it with the same players.
        table = play(open(players, R.id.addplayerplaybtn, Turn_4.class), R.id.tctruthbtn, TruthActivity_6a.class,
                R.id.btntruthcompleted);
        // The new-game button also closes the table and resets every score.
        table.findViewById(R.id.pointnewgame).performClick();
        assertTrue(table.isFinishing());
        assertEquals(0, count("SELECT COUNT(*) FROM PLAYERS WHERE POINTS <> '0'"));
    }
}
