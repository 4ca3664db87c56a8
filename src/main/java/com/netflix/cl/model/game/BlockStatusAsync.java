/*
 * Whether a block was added or removed.
 */
package com.netflix.cl.model.game;

public enum BlockStatusAsync {
    added,
    removed;
}
