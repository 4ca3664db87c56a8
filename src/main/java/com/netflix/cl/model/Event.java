package com.netflix.cl.model;

/**
 * Something the Logger logs: a discrete event, a session or a session's end.
 */
public abstract class Event extends Data {
    protected Event() {
        addContextType("Event");
    }
}
