/*
 * Mutable holder for an error's description, title and underlying Throwable. Description and cause
 * have getters and setters; title has only a getter.
 */
package com.netflix.mediaclient;

public final class ErrorInfo {
    private String description;
    private String title;
    private Throwable cause;

    public final String description() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String title() {
        return this.title;
    }

    public final void setCause(Throwable cause) {
        this.cause = cause;
    }

    public final Throwable cause() {
        return this.cause;
    }

}
