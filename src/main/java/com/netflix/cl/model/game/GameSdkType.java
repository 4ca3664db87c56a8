package com.netflix.cl.model.game;

/**
 * Declares the three game SDK kinds, Android, C and Unity, as constants.
 */
public enum GameSdkType {
    Android,
    C,
    Unity;
}
