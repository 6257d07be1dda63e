/*
 * Robolectric tests that build the puzzle activity and check its moves text, time text and piece
 * count. They drive it through the start-up size dialog, the spinner, drags and the clock.
 * stateAfter advances the main looper by a number of seconds, so posted ticks and messages run
 * before the views are read. JUnit makes a new instance per test, so each test gets a fresh
 * activity, and dialog is the size dialog shown by its onCreate.
 */
package com.jallatix.pets.cat.all.puzzle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.widget.Spinner;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {

    final PuzzleActivity activity = Robolectric.buildActivity(PuzzleActivity.class).setup().get();
    final PuzzleView view = activity.puzzleView;
    final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

    // Moves, time and pieces once the seconds pass.
    String stateAfter(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return activity.movesView.getText() + " " + activity.timerView.getText() + " " + view.pieces.size();
    }

    // A press on a cell of the 3x3 grid, a release on another (actions 0 and 1).
    String drag(int... cells) {
        for (int action = 0; action < 2; action++)
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    cells[action] % 3 * view.getWidth() / 3 + 1, cells[action] / 3 * view.getHeight() / 3 + 1, 0));
        return stateAfter(0);
    }

    @Test
    public void startAndPicks() {
        assertEquals("0 0:00 9", stateAfter(0));
        // Item 3 of the size list is 4x4. Picking it closes the dialog and recuts the image into
        // 16 pieces.
        assertEquals("4x4", dialog.getListView().getItemAtPosition(3));
        shadowOf(dialog).clickOnItem(3);
        assertFalse(dialog.isShowing());
        assertEquals("0 0:00 16", stateAfter(0));
        ((Spinner) activity.findViewById(R.id.size)).setSelection(1);
        // Spinner position 1 gives 12 pieces.
        assertEquals("0 0:00 12", stateAfter(0));
    }

    @Test
    public void cancelButton() {
        boolean[] cancelled = {false};
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        stateAfter(0);
        assertTrue(cancelled[0]);
    }

    @Test
    public void dragsAndClock() {
        // Solved but for the first three pieces.
        view.pieces.sort((a, b) -> a.row * 3 + a.column - b.row * 3 - b.column);
        view.pieces.add(2, view.pieces.remove(0));
        // A press and release on the same cell is not a move, so the count stays 0 and the clock
        // does not start.
        drag(0, 0);
        // Swapping cells 0 and 2 gives 0, 2, 1, and this first move starts the clock.
        assertEquals("1 0:00 9", drag(0, 2));
        assertEquals("1 0:03 9", stateAfter(3));
        // Swapping cells 1 and 2 gives 0, 1, 2, which solves the grid.
        drag(1, 2);
        AlertDialog solved = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Solved!", shadowOf(solved).getMessage());
        solved.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The time stays at 0:03 across three more seconds, so the clock stops once OK is pressed.
        assertEquals("2 0:03 9", stateAfter(3));
    }
}
