/*
 * Cuts a bitmap into a rows-by-columns grid of pieces, shuffles them, draws each piece scaled into
 * its cell, and lets the user swap two cells by pressing on one and releasing on another. Each
 * piece keeps the row and column it was cut from. The grid is solved when every piece sits at
 * index row * columns + column. A swap counts a move, sets the hosting PuzzleActivity to playing,
 * sends it message 2, redraws, and shows a dialog once solved. setGridSize must come before
 * setImage, because setImage reads rows and columns when it cuts.
 */
package com.jallatix.pets.cat.all.puzzle;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.Collections;

public class PuzzleView extends View {

    int rows = 3;
    int columns = 3;
    // Row by row, one piece a cell.
    final ArrayList<PuzzlePiece> pieces = new ArrayList<>();
    int moveCount;
    /**
     * Cell index where the current press went down. It is read on release.
     */
    int from;
    final Rect rect = new Rect();

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setGridSize(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    void setImage(Bitmap image) {
        pieces.clear();
        // Integer division drops leftover pixels at the right and bottom edges. A 100-pixel-wide
        // image in 3 columns gives 33-pixel pieces and leaves 1 pixel unused.
        int width = image.getWidth() / columns, height = image.getHeight() / rows;
        for (int i = 0; i < rows * columns; i++) {
            PuzzlePiece piece = new PuzzlePiece();
            piece.row = i / columns;
            piece.column = i % columns;
            piece.bitmap = Bitmap.createBitmap(image, piece.column * width, piece.row * height, width, height);
            pieces.add(piece);
        }
        Collections.shuffle(pieces);
        // A new image starts the move count again. setImage does not touch the activity's clock.
        moveCount = 0;
    }

    int getMoveCount() {
        return moveCount;
    }

    boolean isSolved() {
        for (int i = 0; i < pieces.size(); i++)
            if (pieces.get(i).row * columns + pieces.get(i).column != i)
                return false;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cell size comes from the view size, not the bitmap size, so pieces are stretched to fill
        // their cells.
        int width = getWidth() / columns, height = getHeight() / rows;
        rect.set(0, 0, width, height);
        for (int i = 0; i < pieces.size(); i++) {
            rect.offsetTo(i % columns * width, i / columns * height);
            canvas.drawBitmap(pieces.get(i).bitmap, null, rect, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamps the touch to the grid so a point on or past an edge still maps to a cell. With 3
        // rows and height 300, y 150 gives row 1, while y 300 gives 3, which is clamped to 2.
        int cell = Math.max(0, Math.min(rows - 1, (int) (event.getY() * rows / getHeight()))) * columns
                + Math.max(0, Math.min(columns - 1, (int) (event.getX() * columns / getWidth())));
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            from = cell;
        else if (event.getAction() == MotionEvent.ACTION_UP && cell != from) {
            Collections.swap(pieces, from, cell);
            moveCount++;
            // The cast needs the view's context to be a PuzzleActivity.
            PuzzleActivity activity = (PuzzleActivity) getContext();
            activity.playing = true;
            activity.handler.sendEmptyMessage(2);
            invalidate();
            if (isSolved())
                new AlertDialog.Builder(activity).setMessage(R.string.solved)
                        .setPositiveButton(android.R.string.ok, new PuzzleViewDialogListener(this)).show();
        }
        return true;
    }
}
