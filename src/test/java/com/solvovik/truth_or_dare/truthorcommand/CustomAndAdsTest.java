/*
 * Covers the custom truth and dare screens: entries added under a chosen category, refusal of
 * empty or already stored texts, and the play button that leaves for game mode. It also checks
 * that the banner and interstitial react to the stub ads' load callbacks. The counts rely on a
 * fresh database holding one seeded truth and 40 seeded dares.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CustomAndAdsTest extends AppTest {

    /**
     * The spinner position picks the entry's category; the tests pair position 1 with a teens
     * game.
     */
    private static void add(Activity screen, int textField, String text, int spinnerPosition, int addButton) {
        type(screen, textField, text);
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(spinnerPosition);
        screen.findViewById(addButton).performClick();
    }

    @Test
    public void customTeensTruthAndDareAreDealtInATeensGame() {
        MainActivity_1 main = start();
        AddCustomTruthActivity_9 truths = open(main, R.id.maintruthbtn, AddCustomTruthActivity_9.class);
        add(truths, R.id.txtcustomtruth, "Who do you text most?", 1, R.id.btnaddcustomtruth);
        assertEquals("Custom truth are added.", ShadowToast.getTextOfLatestToast());
        AddCustomCommandActivity_8 dares = open(main, R.id.maincommandbtn, AddCustomCommandActivity_8.class);
        add(dares, R.id.txtcustomcommand, "Hop on one foot", 1, R.id.btnaddcustomcommand);
        assertEquals("Custom dare are added.", ShadowToast.getTextOfLatestToast());

        // The dare screen's play button opens game mode and finishes the dare screen, and that
        // mode screen is reused to start the game.
        GameModeActivity_2 mode = open(dares, R.id.btnccommandhplay, GameModeActivity_2.class);
        assertTrue(dares.isFinishing());
        Turn_4 turn = open(players(mode, R.id.modeteenbtn, "Ann"), R.id.addplayerplaybtn, Turn_4.class);
        TruthActivity_6a truth = open(choice(turn), R.id.tctruthbtn, TruthActivity_6a.class);
        // The teens truth dealt is exactly the custom one, which is the only teens truth in a
        // fresh database.
        assertEquals("Who do you text most?", text(truth, R.id.tvtruth));
        // Completing the truth leads to the point table, whose continue button opens the next
        // turn.
        turn = open(open(truth, R.id.btntruthcompleted, PointTableActivity_7.class), R.id.pointcontinue, Turn_4.class);
        CommandActivity_6b dare = open(choice(turn), R.id.tccommandbtn, CommandActivity_6b.class);
        assertEquals("Hop on one foot", text(dare, R.id.tvcommand));
    }

    @Test
    public void emptyOrRepeatedTextsAreRefusedAndPlayOpensGameMode() {
        MainActivity_1 main = start();
        AddCustomTruthActivity_9 truths = open(main, R.id.maintruthbtn, AddCustomTruthActivity_9.class);
        truths.findViewById(R.id.btnaddcustomtruth).performClick();
        assertEquals("Enter custom truth.", ShadowToast.getTextOfLatestToast());
        // This text is the seeded truth, so it is refused as already stored.
        add(truths, R.id.txtcustomtruth, "What is your favourite color?", 2, R.id.btnaddcustomtruth);
        assertEquals("Already exists.", ShadowToast.getTextOfLatestToast());

        AddCustomCommandActivity_8 dares = open(main, R.id.maincommandbtn, AddCustomCommandActivity_8.class);
        dares.findViewById(R.id.btnaddcustomcommand).performClick();
        assertEquals("Enter custom dare.", ShadowToast.getTextOfLatestToast());
        add(dares, R.id.txtcustomcommand, "Do a handstand", 2, R.id.btnaddcustomcommand);
        assertEquals("Already exists.", ShadowToast.getTextOfLatestToast());
        // The refused inputs wrote nothing: one seeded truth and 40 seeded dares remain.
        assertEquals(1, count("SELECT COUNT(*) FROM TRUTHS"));
        assertEquals(40, count("SELECT COUNT(*) FROM COMMANDS"));

        open(truths, R.id.btnctruthplay, GameModeActivity_2.class);
        assertTrue(truths.isFinishing());
    }

    @Test
    public void bannerShowsOnceLoadedAndTheLoadedInterstitialIsMarked() {
        // Only create runs, with no launch intent; the ad callbacks are posted to the main looper
        // and have not run yet.
        MainActivity_1 main = Robolectric.buildActivity(MainActivity_1.class).create().get();
        RelativeLayout banner = main.findViewById(R.id.Banner_Ad);
        // The banner stays hidden until its AdView reports onAdLoaded.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals("", AdmobAds.adtype);

        // Running the posted tasks fires onAdLoaded for both the banner and the interstitial
        // stubs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals("admob", AdmobAds.adtype);
    }
}
