/*
 * Holds summary figures for a set of numbers: min, max, sumOfSquares, count and sum. Each is boxed
 * and may be null, and toJSONObject writes each under its own name after type "SummaryStatistics".
 */
package com.netflix.cl.model;

import androidx.annotation.NonNull;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class SummaryStatistics extends Data {
    private final Double min;
    private final Double max;
    private final Double sumOfSquares;
    private final Long count;
    private final Double sum;

    /**
     * Argument order is min, max, sumOfSquares, count, sum; four of them are Doubles, so a swap
     * still compiles.
     */
    public SummaryStatistics(Double min, Double max, Double sumOfSquares, Long count, Double sum) {
        addContextType("SummaryStatistics");
        this.min = min;
        this.max = max;
        this.sumOfSquares = sumOfSquares;
        this.count = count;
        this.sum = sum;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "min", min);
        ExtCLUtils.addObjectToJson(json, "max", max);
        ExtCLUtils.addObjectToJson(json, "sumOfSquares", sumOfSquares);
        ExtCLUtils.addObjectToJson(json, "count", count);
        ExtCLUtils.addObjectToJson(json, "sum", sum);
        return json;
    }
}
