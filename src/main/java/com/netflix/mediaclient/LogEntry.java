package com.netflix.mediaclient;

/**
 * A message to log, with the throwable behind it and, when it has one, its own tag.
 */
public final class LogEntry {
    private String tag;
    private String message;
    private Throwable throwable;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
