package com.netflix.cl.util;

import androidx.annotation.NonNull;

import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.model.event.session.SessionEnded;

/**
 * Told by the Logger of each session that starts and ends.
 */
public interface SessionListener {
    void onStartSession(@NonNull Session session);

    void onEndSession(@NonNull Session session, @NonNull SessionEnded details);
}
