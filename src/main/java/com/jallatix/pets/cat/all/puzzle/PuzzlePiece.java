package com.jallatix.pets.cat.all.puzzle;

import android.graphics.Bitmap;

/**
 * Class to store data for small puzzle piece
 */
public class PuzzlePiece {

    public Bitmap bitmap;
    public int row;
    public int column;
    /**
     * A new piece has a null bitmap and row and column of 0.
     */
    public PuzzlePiece(){
    }

}
