package com.netflix.cl.model.event.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.Event;

/**
 * Something that lasts: the Logger gives it an id when it starts and logs its end.
 */
public abstract class Session extends Event {
    private Long id;

    protected Session() {
        addContextType("Session");
    }

    @Nullable
    public final Long getId() {
        return id;
    }

    /**
     * Set by the Logger when the session starts.
     */
    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    /**
     * The name the session is found under as an exclusive session: its class's simple name.
     */
    @NonNull
    public final String getName() {
        return getClass().getSimpleName();
    }
}
