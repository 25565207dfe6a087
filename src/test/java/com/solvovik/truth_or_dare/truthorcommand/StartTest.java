/*
 * Checks that the manifest's launcher opens the main screen and that its play button opens game
 * mode.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void launcherStartsMainScreenWhosePlayOpensGameMode() {
        GameModeActivity_2 mode = open(start(), R.id.mainplaybtn, GameModeActivity_2.class);
        assertNotNull(mode.findViewById(R.id.modekidbtn));
    }
}
