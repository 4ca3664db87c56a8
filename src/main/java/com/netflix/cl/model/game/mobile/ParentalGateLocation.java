package com.netflix.cl.model.game.mobile;

/**
 * Declares the nine parental gate locations as constants, in alphabetical order.
 */
public enum ParentalGateLocation {
    apiInitiated,
    appOpen,
    helpPage,
    learnMore,
    menu,
    privacyPolicy,
    resetPassword,
    signIn,
    signUp;
}
