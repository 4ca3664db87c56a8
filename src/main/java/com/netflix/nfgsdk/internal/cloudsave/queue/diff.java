/*
 * Declares one suspend-style operation that takes a profile, a slot and a request id and completes
 * with Unit through its Continuation.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface diff {

    Object CompositeMetrics(
            @NotNull String profileGuid,
            @NotNull String slotId,
            @NotNull Continuation<? super Unit> continuation
    );
}
