/*
 * A command session with no fields that only adds its own tag, after Session and Command.
 */
package com.netflix.cl.model.event.session.command;

public class SelectProfileCommand extends Command {
    public SelectProfileCommand() {
        addContextType("SelectProfileCommand");
    }
}
