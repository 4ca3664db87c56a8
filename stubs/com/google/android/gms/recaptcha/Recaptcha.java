// Stand-in for Google's reCAPTCHA for Android (com.google.android.gms.recaptcha, play-services-recaptcha;
// not served), the sign-in bot check: the entry point, getClient(activity).
package com.google.android.gms.recaptcha;

import android.app.Activity;

public final class Recaptcha {
    public static RecaptchaClient getClient(Activity activity) {
        return new RecaptchaClient();
    }
}
