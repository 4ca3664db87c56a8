/*
 * Decrypts a byte stream in 8-byte blocks. readBlock pulls a full block from the buffered source.
 * decryptBlock runs that block through BlowfishCore with the reversed P-array and, in mode 2, XORs
 * it with the previous ciphertext block. The read methods then hand out the bytes of block that
 * lie between pos and len. A one-byte lookahead held in nextByte detects the final block, whose
 * last byte tells how many trailing bytes to drop.
 */
package com.c.b;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlowfishInputStream extends FilterInputStream {
    private byte[] iv;
    /**
     * Next unread index in block; 8 means a fresh block must be fetched.
     */
    private int pos;
    private int counter;
    /**
     * Number of usable bytes in block; it is below 8 only for the final block.
     */
    private int len;
    private final int rekeyInterval;
    private byte[] block;
    private byte[] prevBlock;
    private BlowfishKey cipher;
    private int mode;
    private final int rekeyLimit;
    private final int rounds;
    private int[] work;

    public BlowfishInputStream(InputStream stream, int[] key, byte[] ivParam, int roundsParam, boolean unused, int encMode) {
        this(stream, key, ivParam, roundsParam, false, encMode, (byte)0);
    }

    private BlowfishInputStream(InputStream is, int[] keyArr, byte[] ivParam,
                                int roundsParam, boolean unused, int encMode, byte padding) {
        super(new BufferedInputStream(is, 4096));
        counter = 1;
        // Sentinel meaning that no lookahead byte has been read yet.
        nextByte = Integer.MAX_VALUE;

        // Clamps rounds to the range 3 to 16, so 1 becomes 3 and 20 becomes 16.
        rounds = Math.min(Math.max(roundsParam, 3), 16);
        // Starting pos at 8 makes the first read fetch a block.
        len = (pos = 8);
        iv = new byte[8];
        block = new byte[8];
        prevBlock = new byte[8];
        work = new int[2];

        mode = encMode;

        // Only mode 2 uses the IV, and then ivParam must hold at least 8 bytes.
        if(mode == 2) {
            System.arraycopy(ivParam, 0, iv, 0, 8);
        }

        cipher = new BlowfishKey(keyArr, rounds, true, false);

        // Both limits are final and set to 100, so every block is decrypted.
        rekeyInterval = (rekeyLimit = 100);
    }

    private int readBlock() throws IOException {
        int offset;
        int count;
        if(nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }

        if(pos == 8) {
            len = 8;
            block[0] = (byte)nextByte;
            // Throws when a new block is needed but the source has no byte left, which includes an
            // empty source.
            if(nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            // Fills bytes 1 to 7 and loops over short reads; a source that ends mid-block throws
            // below.
            for(offset = 1; offset < 8 && (count = in.read(block, offset, 8 - offset)) > 0; offset += count) {
                ;
            }

            if(offset < 8) {
                throw new IllegalStateException("unexpected block size");
            }

            // When both limits differ, only the first rekeyInterval blocks of every rekeyLimit blocks are decrypted.
            if(rekeyInterval == rekeyLimit) {
                decryptBlock();
            } else {
                if(counter <= rekeyInterval) {
                    decryptBlock();
                }

                if(counter < rekeyLimit) {
                    ++counter;
                } else {
                    counter = 1;
                }
            }

            // Reading one byte ahead marks the final block before any of its bytes are served.
            nextByte = in.read();
            pos = 0;
            // Last block: its final byte holds the padding length.
            if(nextByte < 0) {
                // A padding byte of 3 gives len 5, so only bytes 0 to 4 are returned.
                len = 8 - (block[7] & 255);
            }
        }

        return len;
    }

    private void decryptBlock() {
        if(mode == 2) {
            // Saves the ciphertext before it is overwritten, because it becomes the IV for the
            // next block.
            System.arraycopy(block, 0, prevBlock, 0, block.length);
        }

        // Packs the bytes big-endian; the masks drop sign extension, so the byte 0x80 contributes
        // 0x80000000.
        int left = (block[0] << 24 & -16777216) + (block[1] << 16 & 16711680) + (block[2] << 8 & '\uff00') + (block[3] & 255);
        int right = (block[4] << 24 & -16777216) + (block[5] << 16 & 16711680) + (block[6] << 8 & '\uff00') + (block[7] & 255);
        BlowfishCore.encryptBlock(left, right, false, rounds, cipher.pArray, cipher.sBoxes, work);
        left = work[0];
        right = work[1];
        block[0] = (byte)(left >> 24);
        block[1] = (byte)(left >> 16);
        block[2] = (byte)(left >> 8);
        block[3] = (byte)(left);
        block[4] = (byte)(right >> 24);
        block[5] = (byte)(right >> 16);
        block[6] = (byte)(right >> 8);
        block[7] = (byte)(right);
        byte blockSize = 8;
        // Mode 2 chains blocks: XOR with the previous ciphertext block.
        if(mode == 2) {
            byte index = 0;

            while(true) {
                if(index >= blockSize) {
                    System.arraycopy(prevBlock, 0, iv, 0, prevBlock.length);
                    break;
                }

                byte[] target = block;
                int current = index++;
                target[current] = (byte)(target[current] ^ iv[current]);
            }
        }

    }

    @Override
    public final int available() throws IOException {
        // Reports the bytes left in the current block, and may block while it fetches the next
        // one.
        return this.readBlock() - this.pos;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        // Returns -1 once pos reaches len in the final block.
        return this.readBlock() <= this.pos?-1:this.block[this.pos++] & 255;
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped;
        // Reads and discards one byte at a time, and stops early at the end of the data.
        for(skipped = 0L; skipped < n && this.read() != -1; ++skipped) {
            ;
        }

        return skipped;
    }

    /**
     * Copies byte by byte across block boundaries; it returns -1 only when nothing was copied, and
     * 0 when length is 0.
     */
    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int end = offset + length;
        for(int i = offset; i < end; i++) {
            this.readBlock();
            if(this.pos >= this.len) {
                if(i == offset) {
                    return -1;
                }
                // This equals i minus offset, the number of bytes copied before the data ran out.
                return length - (end - i);
            }
            buffer[i] = this.block[this.pos++];
        }
        return length;
    }

    private int nextByte;
}
