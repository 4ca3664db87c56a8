/*
 * Empty final class, with no fields or methods.
 */
package com.netflix.nfgsdk.internal.qoe.d.b;

public final class HandlerRegistry {}
