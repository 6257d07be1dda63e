/*
 * Applies a spinner selection to the puzzle. It stores the position in the activity and maps
 * positions 0 to 3 to grids 3x3, 3x4, 4x3 and 4x4. It then rescales the activity image to the
 * view's current size and passes it to the view for a redraw.
 */
package com.jallatix.pets.cat.all.puzzle;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

class PuzzleSizeListener implements AdapterView.OnItemSelectedListener {

    final PuzzleActivity activity;

    PuzzleSizeListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedIndex = position;
        // Other positions keep the previous grid but still rescale and reload the image.
        if (activity.selectedIndex == 0)
            activity.puzzleView.setGridSize(3, 3);
        else if (activity.selectedIndex == 1)
            activity.puzzleView.setGridSize(3, 4);
        else if (activity.selectedIndex == 2)
            activity.puzzleView.setGridSize(4, 3);
        else if (activity.selectedIndex == 3)
            activity.puzzleView.setGridSize(4, 4);
        // The scaled bitmap replaces activity.image, so later reloads use this size; it throws if
        // the view has zero width or height.
        activity.image = Bitmap.createScaledBitmap(activity.image, activity.puzzleView.getWidth(), activity.puzzleView.getHeight(), true);
        activity.puzzleView.setImage(activity.image);
        activity.puzzleView.invalidate();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
