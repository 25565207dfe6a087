/*
 * Base of the app's Robolectric tests, which drive real screens as a user would. Before each test
 * it drops the process-wide DatabaseAccess and clears AdmobAds.adtype, so no test sees another's
 * data or ad state. The helpers chain from the launcher: start gives the main screen, open clicks
 * a view and builds whatever screen that click started, and players, turn and choice walk a game
 * forward from there. count reads the app's database file directly to check what was stored.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Runs the app as a user does: from the launcher activity, through its own buttons. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshDatabase() throws Exception {
        // DatabaseAccess is one per process; each test gets a new data folder, so drop it.
        Field instance = DatabaseAccess.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // On the first test no instance exists yet, so there is nothing to close.
        if (instance.get(null) != null) {
            ((DatabaseAccess) instance.get(null)).close();
            instance.set(null, null);
        }
        // adtype is static and outlives each test in the same JVM; the ads test expects it empty
        // until an interstitial loads.
        AdmobAds.adtype = "";
    }

    static MainActivity_1 start() {
        // The launch intent is resolved from the manifest, so a change to the launcher activity
        // fails here first; setup() runs create, start and resume.
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity_1.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity_1.class, launch).setup().get();
    }

    /** Clicks the view and opens the screen it started, which must be of the given class. */
    static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        // This is null when the click started no screen, and getComponent then throws; the intent
        // itself is passed on so its extras, such as the player's name, reach the new screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** What each row of the list shows, its columns joined by a space. */
    static List<String> rows(Activity a, int listId) {
        // getView with a null convertView inflates a fresh row each time, so the text read is what
        // the adapter binds now; a missing adapter gives an empty list.
        ListView list = a.findViewById(listId);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            TextView points = row.findViewById(R.id.colplayerpoints);
            String name = ((TextView) row.findViewById(R.id.colplayername)).getText().toString();
            // Player-list rows have no points column and give "Ann"; point-table rows give "Ann
            // 1".
            rows.add(points == null ? name : name + " " + points.getText());
        }
        return rows;
    }

    /** Plays from the main screen to the players screen of a mode, and adds the players. */
    static AddPlayerActivity_3 players(int modeButton, String... names) {
        return players(open(start(), R.id.mainplaybtn, GameModeActivity_2.class), modeButton, names);
    }

    /**
     * Takes an existing mode screen so a test can reach it by another path, such as a custom
     * screen's play button; each name is typed and added as a user would, and refused names only
     * raise a toast.
     */
    static AddPlayerActivity_3 players(GameModeActivity_2 mode, int modeButton, String... names) {
        AddPlayerActivity_3 players = open(mode, modeButton, AddPlayerActivity_3.class);
        for (String name : names) {
            type(players, R.id.txtaddplayer, name);
            players.findViewById(R.id.btnaddplayer).performClick();
        }
        return players;
    }

    /** The turn screen of a game of the mode with the players. */
    static Turn_4 turn(int modeButton, String... names) {
        return open(players(modeButton, names), R.id.addplayerplaybtn, Turn_4.class);
    }

    /** Picks a player on the turn screen and opens the choice screen with the name. */
    static TruthOrCommandActivity_5 choice(Turn_4 turn) {
        // A turn screen must have a player picked before its play button opens anything; tapping
        // truthbtn makes that pick.
        turn.findViewById(R.id.truthbtn).performClick();
        return open(turn, R.id.turnplay, TruthOrCommandActivity_5.class);
    }

    /** Rows of the app's database that the query counts. */
    static long count(String query, String... args) {
        // A separate read-only connection to the file, closed in finally even when the query
        // fails; args are bound to the query's ? placeholders.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("truthorcommand.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            return DatabaseUtils.longForQuery(db, query, args);
        } finally {
            db.close();
        }
    }
}
