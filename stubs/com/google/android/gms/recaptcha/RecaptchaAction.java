// Stand-in for Google's reCAPTCHA for Android (com.google.android.gms.recaptcha, play-services-recaptcha;
// not served), the sign-in bot check: the action a token is asked for.
package com.google.android.gms.recaptcha;

public final class RecaptchaAction {
    final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }
}
