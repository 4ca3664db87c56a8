/*
 * Builds a binary matrix with 2^m columns, one per field element x, and p.size() times m rows,
 * from p and a GF(2^m) field. It first fills p.size() rows of field elements, then expands each
 * element into m bit rows.
 */
package org.bouncycastle.a.a.d;

public final class MatrixTableBuilder {
    public static GF2Matrix build(GF2mField mField, Permutation p) {
        int length = p.size();
        int mY = mField.getDegree();
        int mX = 1 << mY;
        int[][] truePosition = new int[length][mX];
        int[][] intermediateTruePosition = new int[length][mX];
        for (int position = 0; position < mX; position++) {
            intermediateTruePosition[0][position] = mField.reduce(p.get(position));
        }
        for (int i = 1; i < length; i++) {
            for (int position = 0; position < mX; position++) {
                // Row i becomes reduce(p.get(x)) times x to the i-th power, because each row
                // multiplies the previous one by its column index x.
                intermediateTruePosition[i][position] = mField.multiply(intermediateTruePosition[i - 1][position], position);
            }
        }
        for (int cycle = 0; cycle < length; cycle++) {
            for (int oldPosition = 0; oldPosition < mX; oldPosition++) {
                for (int currentStep = 0; currentStep <= cycle; currentStep++) {
                    // The index simplifies to length + currentStep - cycle, so row cycle is the
                    // XOR over steps 0 to cycle of the step-th power row scaled by p.wrap of that
                    // index.
                    truePosition[cycle][oldPosition] ^= mField.multiply(intermediateTruePosition[currentStep][oldPosition], p.wrap((((length + currentStep) - cycle) + 1) - 1));
                }
            }
        }
        // Spread each field element over mY bit rows, packed 32 columns per int
        int[][] cvec = new int[(length * mY)][((mX + 31) >>> 5)];
        for (int column = 0; column < mX; column++) {
            int subColumn = column >>> 5;
            int mask = 1 << (column & 31);
            for (int row = 0; row < length; row++) {
                int entry = truePosition[row][column];
                for (int bit = 0; bit < mY; bit++) {
                    if (((entry >>> bit) & 1) != 0) {
                        // Bits go in most significant first: with mY = 4 and row 0, bit 3 goes to
                        // bit row 0 and bit 0 goes to bit row 3.
                        int[] targetRow = cvec[(((row + 1) * mY) - bit) - 1];
                        targetRow[subColumn] = targetRow[subColumn] ^ mask;
                    }
                }
            }
        }
        // Each row has (mX + 31) >>> 5 words, so the constructor's width check for mX columns
        // passes.
        return new GF2Matrix(mX, cvec);
    }
}
