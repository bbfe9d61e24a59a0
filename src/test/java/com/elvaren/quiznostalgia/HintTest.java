/*
 * Opens question screens, taps help and then one of the dialog's two buttons, and reads the clue
 * views and toast that result. The free hint fills clue2 and the video hint fills clue, and each
 * closes the dialog. The video hint pays only once a rewarded video has finished loading. A load
 * is posted to the main looper and each show uses it up, so the test idles the looper between
 * video taps.
 */
package com.elvaren.quiznostalgia;

import static com.elvaren.quiznostalgia.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4 and 5: the free hint and the video hint from the help dialog. */
@RunWith(RobolectricTestRunner.class)
public class HintTest {

    /** Taps help, then the given button of the dialog that opened, and returns that dialog. */
    private static Dialog help(Activity screen, int button) {
        screen.findViewById(R.id.help).performClick();
        // The dialog is taken as the latest one shown, so every help tap must open a new dialog
        // for this to find the right one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        return dialog;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void freeHintFillsClue2AndClosesTheDialog() throws Exception {
        Activity screen = open(1);
        assertFalse(help(screen, R.id.beli_jawaban).isShowing());
        assertEquals("1 huruf awalnya: J", text(screen, R.id.clue2));
        assertEquals("", text(screen, R.id.clue));
        assertEquals("Berhasil, perobaan berikutnya bakal sama", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoHintIsEarnedFromTheLoadedVideoOnly() throws Exception {
        Activity screen = open(1);
        assertFalse(help(screen, R.id.video).isShowing());
        assertEquals("3 huruf awalnya: JER", text(screen, R.id.clue));
        assertEquals("", text(screen, R.id.clue2));

        // The next video is still loading, so the tap does nothing: clue is cleared to show that
        // no reward arrives. Once it has loaded, it plays and pays again.
        ((TextView) screen.findViewById(R.id.clue)).setText("");
        // No video is loaded after the first show, so this tap leaves the dialog open and clue
        // empty.
        assertTrue(help(screen, R.id.video).isShowing());
        assertEquals("", text(screen, R.id.clue));
        // Runs the posted load, which marks the video loaded for the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(help(screen, R.id.video).isShowing());
        assertEquals("3 huruf awalnya: JER", text(screen, R.id.clue));
    }

    @Test
    public void everyLevelGivesBothHintsInTheirOwnViews() throws Exception {
        for (int level = 1; level <= 30; level++) {
            Activity screen = open(level);
            assertFalse("level " + level, help(screen, R.id.beli_jawaban).isShowing());
            assertFalse("level " + level, help(screen, R.id.video).isShowing());
            String free = text(screen, R.id.clue2);
            String video = text(screen, R.id.clue);
            assertFalse("level " + level, free.isEmpty());
            assertFalse("level " + level, video.isEmpty());
            // Distinct texts show that each hint writes its own clue rather than a copy of the
            // other.
            assertNotEquals("level " + level, free, video);
        }
    }
}
