/*
 * Handles a choice from a list dialog of grid sizes. It first shows the puzzle view, resets the
 * activity's elapsed time to zero and sends message 1 to the activity handler. Then, for choices 0
 * to 3, it sets the grid to 3x3, 3x4, 4x3 or 4x4, hands the activity image to the view, redraws it
 * and dismisses the dialog.
 */
package com.jallatix.pets.cat.all.puzzle;

import android.content.DialogInterface;
import android.os.Message;
import android.view.View;

class GridSizeDialogListener implements DialogInterface.OnClickListener {

    final PuzzleActivity activity;

    GridSizeDialogListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.puzzleView.setVisibility(View.VISIBLE);
        activity.elapsed = 0;
        Message message = new Message();
        message.what = 1;
        activity.handler.sendMessage(message);
        // Any other index keeps the old grid and leaves the dialog open, although the view is
        // already shown and the time reset.
        if (which == 0) {
            activity.puzzleView.setGridSize(3, 3);
            activity.puzzleView.setImage(activity.image);
            activity.puzzleView.invalidate();
            dialog.dismiss();
        } else if (which == 1) {
            activity.puzzleView.setGridSize(3, 4);
            activity.puzzleView.setImage(activity.image);
            activity.puzzleView.invalidate();
            dialog.dismiss();
        } else if (which == 2) {
            activity.puzzleView.setGridSize(4, 3);
            activity.puzzleView.setImage(activity.image);
            activity.puzzleView.invalidate();
            dialog.dismiss();
        } else if (which == 3) {
            activity.puzzleView.setGridSize(4, 4);
            activity.puzzleView.setImage(activity.image);
            activity.puzzleView.invalidate();
            dialog.dismiss();
        }
    }
}
