/*
 * Has no fields: its JSON is type "HistogramBucket" and types ["HistogramBucket"].
 */
package com.netflix.cl.model;

public class HistogramBucket extends Data {
    public HistogramBucket() {
        addContextType("HistogramBucket");
    }
}
