package com.netflix.mediaclient.ui.auth.register;

/**
 * The client-log session the registration form's next button opened (missing from the first
 * commit; written from its callers): the form sets it on submit, the trial confirmation that
 * follows ends it and clears it.
 */
public final class NextButtonSessionIdHolder {
    public static Long sessionId;

    private NextButtonSessionIdHolder() {
    }

    public static void setSessionId(Long id) {
        sessionId = id;
    }
}
