/*
 * Kinds of input, with publicHandle as its only value.
 */
package com.netflix.cl.model;

public enum InputKind {
    publicHandle;
}
