/*
 * Drives the level list through Robolectric. It resolves the launcher intent, builds the list
 * activity from it, and checks each level button's label, background and click result against the
 * level tables. Unlocks are written into the databases before the list is built, because the list
 * reads them only when it is set up.
 */
package com.elvaren.quiznostalgia;

import static com.elvaren.quiznostalgia.Screens.levelButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.elvaren.quiznostalgia.Activity.AllLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 and 2: the app starts on the level list, and an open level's button opens it. */
@RunWith(RobolectricTestRunner.class)
public class AllLevelTest {

    @Test
    public void launcherStartsTheListWithOnlyLevelOneOpen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.elvaren.quiznostalgia");
        assertEquals(AllLevel.class.getName(), launch.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(AllLevel.class, launch).setup().get();

        // Level 1 needs no unlock in either table to open Soal1.
        levelButton(list, 1).performClick();
        assertEquals("com.elvaren.quiznostalgia.Level.Soal1",
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        for (int level = 2; level <= 30; level++) {
            Button button = levelButton(list, level);
            assertEquals("level " + level, "?", button.getText().toString());
            assertEquals("level " + level, R.drawable.onpressbutonlock,
                    shadowOf(button.getBackground()).getCreatedFromResId());
            // performClick returns false only when no click listener is set, so a locked button
            // has none.
            assertFalse("level " + level, button.performClick());
        }
        // The Soal1 intent was taken off the queue above, so null here proves that none of the 29
        // locked taps started anything.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void anUnlockedLevelOpensItsOwnQuestion() {
        // Levels 20 and 21 sit in different tables, so one list here reads from both databases.
        Screens.unlock(20);
        Screens.unlock(21);
        Activity list = Robolectric.buildActivity(AllLevel.class).setup().get();

        for (int level : new int[] {20, 21}) {
            Button button = levelButton(list, level);
            assertEquals(String.valueOf(level), button.getText().toString());
            assertNotEquals(R.drawable.onpressbutonlock, shadowOf(button.getBackground()).getCreatedFromResId());
            button.performClick();
            assertEquals("com.elvaren.quiznostalgia.Level.Soal" + level,
                    shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
        // The neighbours stay locked, so each unlock touched only its own row.
        assertEquals("?", levelButton(list, 19).getText().toString());
        assertEquals("?", levelButton(list, 22).getText().toString());
    }
}
