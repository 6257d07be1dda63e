/*
 * Updates the puzzle screen from handler messages. Code 1 refreshes the move count and
 * elapsed-time labels and redraws the puzzle view. Code 2 refreshes the same labels, records
 * whether the puzzle is solved and stops play once it is. Other codes change nothing here.
 */
package com.jallatix.pets.cat.all.puzzle;

import android.os.Handler;
import android.os.Message;

class PuzzleActivityHandler extends Handler {

    final PuzzleActivity activity;

    PuzzleActivityHandler(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                activity.movesView.setText(String.valueOf(activity.puzzleView.getMoveCount()));
                activity.timerView.setText(activity.formatTime(activity.elapsed));
                activity.puzzleView.invalidate();
                break;
            case 2:
                activity.movesView.setText(String.valueOf(activity.puzzleView.getMoveCount()));
                activity.timerView.setText(activity.formatTime(activity.elapsed));
                // Solved is recomputed on each code 2 message, so it can also become false again.
                activity.solved = activity.puzzleView.isSolved();
                // Playing is cleared once solved; an unsolved puzzle leaves it as it was.
                if (activity.solved)
                    activity.playing = false;
                break;

        }
        super.handleMessage(message);
    }
}
