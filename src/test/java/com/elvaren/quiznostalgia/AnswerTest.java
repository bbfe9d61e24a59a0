/*
 * Plays answers through the question screens and checks three outcomes. The first is the toast,
 * whose root id marks the answer right, almost or wrong. The second is whether the screen starts
 * the level list again, and the third is which levels the two level tables hold as unlocked. The
 * first test goes list, question, list, while the others open each question screen directly.
 * Unlocked levels are read through Screens.unlocked, so every check covers both tables at once.
 */
package com.elvaren.quiznostalgia;

import static com.elvaren.quiznostalgia.Screens.answer;
import static com.elvaren.quiznostalgia.Screens.levelButton;
import static com.elvaren.quiznostalgia.Screens.open;
import static com.elvaren.quiznostalgia.Screens.unlocked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elvaren.quiznostalgia.Activity.AllLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Set;

/** Job 3: answering a question. */
@RunWith(RobolectricTestRunner.class)
public class AnswerTest {
    /** Each level's accepted answers, as a player may type them. */
    private static final String[][] ANSWERS = {
            {}, {"jerigen"}, {"bankrut"}, {"kuburan"}, {"sponsor"}, {"yosan"}, {"kuburan"},
            {"pesawat"}, {"petir"}, {"pensil"}, {"ultraman cosmos"}, {"sakuku rata"}, {"sapiderman"},
            {"ayam sori"}, {"obat nyamuk"}, {"golden monkey"}, {"ikan"}, {"udang"}, {"rujak"},
            {"tumpah"}, {"ikat pinggang"}, {"ayam semesta"}, {"ulat nadi"}, {"katak beradik"},
            {"awaludin", "awal udin"}, {"ikan paus", "ikan pause"}, {"lelelawar", "lele-lawar"},
            {"haustralia"}, {"ala kadalnya", "alakadalnya"}, {"sapiteng", "sapisiteng"}, {"beras"},
    };

    /** The levels with an "almost" answer, and those answers. */
    private static final Object[][] NEAR_MISSES = {
            {10, "cosmos", "ultraman"}, {11, "sakuku", "rata"}, {13, "ayam", "sori"},
            {14, "obat", "nyamuk"}, {15, "golden", "monkey"}, {20, "ikat", "pinggang"},
            {21, "ayam", "semesta"}, {22, "ulat", "nadi"}, {23, "katak", "beradik"},
            {25, "ikan", "paus"}, {27, "australia"}, {28, "ala", "kadalnya"}, {29, "sapsiteng"},
    };

    @Test
    public void rightAnswerUnlocksTheNextLevelOnTheList() throws Exception {
        Activity list = Robolectric.buildActivity(AllLevel.class).setup().get();
        levelButton(list, 1).performClick();
        Activity soal1 = Robolectric.buildActivity(Screens.soal(1),
                shadowOf(list).getNextStartedActivity()).setup().get();

        // benar_root is the root of the toast shown for a right answer, and Screens.answer reads
        // it off the latest toast.
        assertEquals(R.id.benar_root, answer(soal1, "jerigen"));
        // A singleton of 2 means level 2 is now true and no other row in either table is.
        assertEquals(Collections.singleton(2), unlocked());
        Intent back = shadowOf(soal1).getNextStartedActivity();
        assertEquals(AllLevel.class.getName(), back.getComponent().getClassName());

        // Building the list from the intent the question started makes it read the database
        // afresh, so level 2 shows its number instead of ?.
        Activity newList = Robolectric.buildActivity(AllLevel.class, back).setup().get();
        assertEquals("2", levelButton(newList, 2).getText().toString());
        levelButton(newList, 2).performClick();
        assertEquals("com.elvaren.quiznostalgia.Level.Soal2",
                shadowOf(newList).getNextStartedActivity().getComponent().getClassName());
    }

    /** Levels 2-19 write level.db, 20-29 write level1.db (20 crosses over), 30 writes nothing. */
    @Test
    public void everyAcceptedAnswerUnlocksExactlyTheNextLevel() throws Exception {
        for (int level = 1; level <= 30; level++) {
            for (String typed : ANSWERS[level]) {
                // Each accepted spelling starts from a fully locked state. Without this, the
                // unlock left by the previous spelling or level would join the expected singleton.
                Screens.lockAll();
                Activity screen = open(level);
                String what = "level " + level + ", " + typed;
                assertEquals(what, R.id.benar_root, answer(screen, typed));
                assertEquals(what, AllLevel.class.getName(),
                        shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
                // Level 30 has no next level, so a right answer there, beras, leaves the set
                // empty. Level 20 with ikat pinggang yields {21}.
                Set<Integer> expected = level == 30 ? Collections.<Integer>emptySet() : Collections.singleton(level + 1);
                assertEquals(what, expected, unlocked());
            }
        }
    }

    @Test
    public void nearMissShowsAlmostAndWritesNothing() throws Exception {
        for (Object[] row : NEAR_MISSES) {
            // row[0] is the level, and one screen serves all of that row's words.
            Activity screen = open((Integer) row[0]);
            // Starting at 1 skips the level id. Rows carry one or two words; for example, {27,
            // "australia"} checks a single word.
            for (int i = 1; i < row.length; i++) {
                assertEquals("level " + row[0] + ", " + row[i], R.id.hampir_root, answer(screen, (String) row[i]));
            }
            // No started activity means a near miss never sends the player back to the list.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        assertEquals(Collections.emptySet(), unlocked());
    }

    @Test
    public void emptyOrInexactAnswerShowsWrongAndWritesNothing() throws Exception {
        for (int level = 1; level <= 30; level++) {
            Activity screen = open(level);
            // An empty field counts as wrong on every level, not as almost.
            assertEquals("level " + level, R.id.salah_root, answer(screen, ""));
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        // No trimming: a trailing space makes the right word wrong.
        assertEquals(R.id.salah_root, answer(open(1), "jerigen "));
        assertEquals(Collections.emptySet(), unlocked());
    }
}
