/*
 * Lets callers subscribe and unsubscribe EventHandler instances for event broadcasts.
 */
package com.netflix.nfgsdk.internal;

import com.netflix.games.player.access.EventHandler;

import org.jetbrains.annotations.NotNull;

public interface EventHandlerRegistry {
    void removeHandler(@NotNull EventHandler eventHandler);
    void addHandler(@NotNull EventHandler eventHandler);
}
