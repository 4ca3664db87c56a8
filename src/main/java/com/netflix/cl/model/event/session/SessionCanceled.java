package com.netflix.cl.model.event.session;

import androidx.annotation.NonNull;

/**
 * A session that ended without finishing.
 */
public class SessionCanceled extends SessionEnded {
    public SessionCanceled(@NonNull Session session) {
        super(session);
        addContextType("SessionCanceled");
    }
}
