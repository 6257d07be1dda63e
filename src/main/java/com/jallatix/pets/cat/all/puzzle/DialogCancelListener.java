/*
 * Cancels the dialog given at construction when the bound view is clicked, which also dismisses it
 * and runs any cancel listener it has.
 */
package com.jallatix.pets.cat.all.puzzle;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {

    final PuzzleActivity activity;
    private final Dialog dialog;

    DialogCancelListener(PuzzleActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
