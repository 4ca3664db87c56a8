/*
 * Key-exchange exception always carrying the fixed error value equals.simpleArrayMapEquals, with
 * or without a cause.
 */
package com.netflix.msl.client.error;

import androidx.annotation.NonNull;

import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.equals;

public class KeyRequestFailedException extends MslKeyExchangeException {

    public KeyRequestFailedException() {
        super(equals.simpleArrayMapEquals);
    }

    /**
     * Passes th to the superclass as the cause.
     */
    public KeyRequestFailedException(@NonNull Throwable th) {
        super(equals.simpleArrayMapEquals, th);
    }
}
