/*
 * Holds a binary matrix as packed int rows, with column c at bit c & 31 of word c >>> 5. It
 * converts to and from a byte form: an 8-byte header with the row and column counts, followed by
 * each row's bits. The array constructor clears bits above the column count in each row's last
 * word, so equals and getEncoded compare and write only real columns.
 */
package org.bouncycastle.a.a.d;

import java.lang.reflect.Array;

public final class GF2Matrix extends Matrix {
    /**
     * One int array per row, each wordsPerRow long.
     */
    private int[][] data;
    private int wordsPerRow;

    /**
     * Deep-copies every row, so later changes to either matrix do not reach the other.
     */
    public GF2Matrix(GF2Matrix other) {
        this.numColumns = other.getNumColumns();
        this.numRows = other.getNumRows();
        this.wordsPerRow = other.wordsPerRow;
        this.data = new int[other.data.length][];
        for (int i = 0; i < this.data.length; i++) {
            int[] row = other.data[i];
            int[] copy = new int[row.length];
            System.arraycopy(row, 0, copy, 0, row.length);
            this.data[i] = copy;
        }
    }

    /**
     * Stores mm itself rather than a copy, so the caller's array is masked in place and shared;
     * only row 0 is checked for ceil(mDim/32) words.
     */
    public GF2Matrix(int mDim, int[][] mm) {
        if (mm[0].length != (mDim + 31) >> 5) {
            throw new ArithmeticException("Int array does not match given number of columns.");
        }
        this.numColumns = mDim;
        this.numRows = mm.length;
        this.wordsPerRow = mm[0].length;
        // With mDim = 40, 40 & 31 = 8 and the mask is 0xFF; with mDim = 64 the shift is 0 and the
        // mask comes out 0, so it becomes all ones, because every bit of the last word is a
        // column.
        int bitMask = (1 << (mDim & 31)) - 1;
        if (bitMask == 0) {
            bitMask = -1;
        }
        // Clear the unused high bits of each row's last word
        for (int i = 0; i < this.numRows; i++) {
            mm[i][this.wordsPerRow - 1] &= bitMask;
        }
        this.data = mm;
    }

    /**
     * Reads the layout getEncoded writes: after the two 4-byte counts, each row has its full words
     * as 4 bytes each and then its leftover columns as one byte per 8 bits.
     */
    public GF2Matrix(byte[] encoded) {
        if (encoded.length <= 8) {
            throw new ArithmeticException("given array is not an encoded matrix over GF(2)");
        }
        this.numRows = Conversions.bytesToInt(encoded, 0);
        this.numColumns = Conversions.bytesToInt(encoded, 4);
        // For 40 columns and 3 rows, each row takes (40 + 7) >>> 3 = 5 bytes, so the array must be
        // exactly 8 + 15 bytes; any other length or a non-positive row count is rejected.
        if (this.numRows <= 0 || ((this.numColumns + 7) >>> 3) * this.numRows != encoded.length - 8) {
            throw new ArithmeticException("given array is not an encoded matrix over GF(2)");
        }
        this.wordsPerRow = (this.numColumns + 31) >>> 5;
        this.data = (int[][]) Array.newInstance(int.class, new int[]{this.numRows, this.wordsPerRow});
        int j = 8;
        int ncols = this.numColumns >> 5;
        int nrem = this.numColumns & 31;
        for (int i = 0; i < this.numRows; i++) {
            for (int k = 0; k < ncols; k++) {
                this.data[i][k] = Conversions.bytesToInt(encoded, j);
                j += 4;
            }
            for (int k2 = 0; k2 < nrem; k2 += 8) {
                int[] row = this.data[i];
                // Leftover bytes fill the last word from its low end; the byte read at step k2
                // lands in bits k2 to k2 + 7.
                row[ncols] = row[ncols] ^ ((encoded[j] & 255) << k2);
                j++;
            }
        }
    }

    /**
     * Prints bit 0 of each word first and puts a space after each full word; the partial last word
     * shows only its numColumns & 31 real bits, so with a multiple of 32 columns the final loop
     * prints nothing.
     */
    public final String toString() {
        int nCols = this.numColumns & 31;
        int nWords = this.wordsPerRow;
        if (nCols != 0) {
            nWords--;
        }
        StringBuffer sb = new StringBuffer();
        for (int i2 = 0; i2 < this.numRows; i2++) {
            sb.append(i2);
            sb.append(": ");
            for (int j = 0; j < nWords; j++) {
                int e3 = this.data[i2][j];
                for (int i3 = 0; i3 < 32; i3++) {
                    if (((e3 >>> i3) & 1) == 0) {
                        sb.append('0');
                    } else {
                        sb.append('1');
                    }
                }
                sb.append(' ');
            }
            int e4 = this.data[i2][this.wordsPerRow - 1];
            for (int j2 = 0; j2 < nCols; j2++) {
                if (((e4 >>> j2) & 1) == 0) {
                    sb.append('0');
                } else {
                    sb.append('1');
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }

    public final int hashCode() {
        int hash = ((this.numRows * 31) + this.numColumns) * 31;
        int hash2 = hash + this.wordsPerRow;
        for (int i = 0; i < this.numRows; i++) {
            hash2 = (hash2 * 31) + this.data[i].hashCode();
        }
        return hash2;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof GF2Matrix)) {
            return false;
        }
        GF2Matrix otherMat = (GF2Matrix) other;
        if (this.numRows != otherMat.numRows || this.numColumns != otherMat.numColumns || this.wordsPerRow != otherMat.wordsPerRow) {
            return false;
        }
        for (int i = 0; i < this.numRows; i++) {
            if (!IntArrays.areEqual(this.data[i], otherMat.data[i])) {
                return false;
            }
        }
        return true;
    }

    public final byte[] getEncoded() {
        // 8 header bytes plus ceil(numColumns/8) bytes per row, the same length the byte
        // constructor checks.
        byte[] encoded = new byte[((((this.numColumns + 7) >>> 3) * this.numRows) + 8)];
        Conversions.intToBytes(this.numRows, encoded, 0);
        Conversions.intToBytes(this.numColumns, encoded, 4);
        int j2 = 8;
        int nCols = this.numColumns >>> 5;
        int d = this.numColumns & 31;
        for (int i5 = 0; i5 < this.numRows; i5++) {
            for (int j3 = 0; j3 < nCols; j3++) {
                Conversions.intToBytes(this.data[i5][j3], encoded, j2);
                j2 += 4;
            }
            for (int i6 = 0; i6 < d; i6 += 8) {
                // The cast keeps the low 8 bits, so the partial word is written lowest byte first,
                // mirroring the shift used when decoding.
                encoded[j2] = (byte) (this.data[i5][nCols] >>> i6);
                j2++;
            }
        }
        return encoded;
    }
}
