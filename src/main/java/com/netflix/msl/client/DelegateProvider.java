/*
 * Hands out a wrapped delegate, typed by DATA, through one getter.
 */
package com.netflix.msl.client;

public interface DelegateProvider<DATA extends com.netflix.msl.c.getMetric> {
    DATA getDelegate();
}
