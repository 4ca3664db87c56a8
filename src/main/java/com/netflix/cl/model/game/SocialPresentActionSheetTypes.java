package com.netflix.cl.model.game;

/**
 * Declares the three social action sheet kinds as constants, in alphabetical order.
 */
public enum SocialPresentActionSheetTypes {
    presentBlockPlayerPanel,
    presentPlayerCard,
    presentReportPlayerPanel;
}
