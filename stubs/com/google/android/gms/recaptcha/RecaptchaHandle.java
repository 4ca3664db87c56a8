// Stand-in for Google's reCAPTCHA for Android (com.google.android.gms.recaptcha, play-services-recaptcha;
// not served), the sign-in bot check: the handle of an initialised site key.
package com.google.android.gms.recaptcha;

public final class RecaptchaHandle {
    final String siteKey;
    boolean closed;

    RecaptchaHandle(String siteKey) {
        this.siteKey = siteKey;
    }
}
