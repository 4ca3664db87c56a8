/*
 * Key-exchange exception whose constructors always pass the fixed error value
 * equals.simpleArrayMapEquals, optionally together with a cause.
 */
package com.netflix.msl.client.error;

import androidx.annotation.NonNull;

import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.equals;

public class ProvideKeyResponseFailedException extends MslKeyExchangeException {

    public ProvideKeyResponseFailedException() {
        super(equals.simpleArrayMapEquals);
    }

    /**
     * Forwards th to the superclass as the cause.
     */
    public ProvideKeyResponseFailedException(@NonNull Throwable th) {
        super(equals.simpleArrayMapEquals, th);
    }
}
