/*
 * Runs the puzzle screen. It finds the puzzle, moves and time views, decodes the puzzle image, and
 * runs a once-a-second clock by posting itself as a Runnable on its handler. While playing is
 * true, each tick adds a second to elapsed and sends message 1. Size choices arrive through a
 * spinner listener and a dialog shown at start, and each is given this activity.
 */
package com.jallatix.pets.cat.all.puzzle;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Spinner;
import android.widget.TextView;

public class PuzzleActivity extends Activity implements Runnable {

    PuzzleView puzzleView;
    TextView movesView;
    TextView timerView;
    Bitmap image;
    PuzzleActivityHandler handler;
    int elapsed;
    int selectedIndex;
    boolean solved;
    boolean playing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle);
        puzzleView = findViewById(R.id.puzzle);
        movesView = findViewById(R.id.moves);
        timerView = findViewById(R.id.time);
        image = BitmapFactory.decodeResource(getResources(), R.drawable.puzzle);
        handler = new PuzzleActivityHandler(this);
        // Sends message 1 once before the first tick. The clock sends the same message after each
        // counted second.
        handler.sendEmptyMessage(1);
        // Starts the tick loop. Because run posts itself again each time, the loop lasts until
        // onDestroy removes it.
        handler.postDelayed(this, 1000);
        ((Spinner) findViewById(R.id.size)).setOnItemSelectedListener(new PuzzleSizeListener(this));
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.choose_size)
                .setItems(R.array.grid_sizes, new GridSizeDialogListener(this))
                .setNegativeButton(android.R.string.cancel, null).show();
        // getButton returns the button only after show() has created the dialog, so the cancel
        // listener is set here.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogCancelListener(this, dialog));
    }

    @Override
    protected void onDestroy() {
        // Removes the pending tick so the loop stops posting once the activity is gone.
        handler.removeCallbacks(this);
        super.onDestroy();
    }

    // The clock, once a second while playing.
    @Override
    public void run() {
        if (playing) {
            elapsed++;
            handler.sendEmptyMessage(1);
        }
        // Posts the next tick even when not playing, so counting resumes on the first tick after
        // playing turns true.
        handler.postDelayed(this, 1000);
    }

    String formatTime(int seconds) {
        // For example, 75 seconds gives 1:15. Minutes are not capped.
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }
}
