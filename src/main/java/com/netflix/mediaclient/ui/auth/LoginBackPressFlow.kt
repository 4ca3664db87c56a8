package com.netflix.mediaclient.ui.auth

/** What Back does on the sign-in screen. */
enum class LoginBackPressFlow {
    /** Nothing. */
    NONE,

    /** Only the sign-in dialog closes. */
    BACK_TO_DISMISS,

    /** Back to the guest welcome screen. */
    BACK_TO_WELCOME_GUEST,

    /** The sign-in flow ends. */
    BACK_TO_FINISH,
}
