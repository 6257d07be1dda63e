/*
 * Dialog click listener bound to a puzzle view; its click handler leaves both the view and the
 * dialog unchanged.
 */
package com.jallatix.pets.cat.all.puzzle;

import android.content.DialogInterface;

class PuzzleViewDialogListener implements DialogInterface.OnClickListener {
    final PuzzleView view;
    PuzzleViewDialogListener(PuzzleView view){
        this.view = view;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
