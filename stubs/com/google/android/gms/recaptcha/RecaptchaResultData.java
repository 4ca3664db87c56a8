// Stand-in for Google's reCAPTCHA for Android (com.google.android.gms.recaptcha, play-services-recaptcha;
// not served), the sign-in bot check: the token execute answers.
package com.google.android.gms.recaptcha;

public final class RecaptchaResultData {
    private final String tokenResult;

    RecaptchaResultData(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
