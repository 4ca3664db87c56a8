/*
 * The base for command sessions, which adds a Command tag after Session's tag.
 */
package com.netflix.cl.model.event.session.command;

import com.netflix.cl.model.event.session.Session;

public abstract class Command extends Session {
    protected Command() {
        addContextType("Command");
    }
}
