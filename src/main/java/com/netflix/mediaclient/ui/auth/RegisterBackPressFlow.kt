package com.netflix.mediaclient.ui.auth

/** What Back does on the sign-up form. */
enum class RegisterBackPressFlow {
    /** Back to sign-in. */
    BACK_TO_LOGIN,

    /** The sign-up flow ends. */
    BACK_TO_FINISH,
}
