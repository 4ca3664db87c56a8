package com.netflix.mediaclient;

/**
 * The log tag of a class: its companion object or the object itself extends this with the tag,
 * and the class logs under getLogTag().
 */
public class LogTagProvider {
    private final String logTag;

    public LogTagProvider(String logTag) {
        this.logTag = logTag;
    }

    public final String getLogTag() {
        return logTag;
    }
}
