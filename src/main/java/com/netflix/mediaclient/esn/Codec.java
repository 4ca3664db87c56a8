/*
 * Two-way byte array transform: encode and decode.
 */
package com.netflix.mediaclient.esn;

public interface Codec {

    byte[] decode(byte[] data);
    byte[] encode(byte[] data);
}
