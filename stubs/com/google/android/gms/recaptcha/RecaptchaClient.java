// Stand-in for Google's reCAPTCHA for Android (com.google.android.gms.recaptcha, play-services-recaptcha;
// not served), the sign-in bot check: a client: init with a site key gives a handle, execute an action on it gives a token, close releases it. Here no challenge is shown: each execute answers a fresh token.
package com.google.android.gms.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class RecaptchaClient {
    public Task<RecaptchaHandle> init(String siteKey) {
        return Tasks.forResult(new RecaptchaHandle(siteKey));
    }

    public Task<RecaptchaResultData> execute(RecaptchaHandle handle, RecaptchaAction action) {
        if (handle.closed) {
            return Tasks.forException(new IllegalStateException("reCAPTCHA handle closed"));
        }
        return Tasks.forResult(new RecaptchaResultData(handle.siteKey + ":" + action.action + ":" + UUID.randomUUID()));
    }

    public Task<Boolean> close(RecaptchaHandle handle) {
        handle.closed = true;
        return Tasks.forResult(true);
    }
}
