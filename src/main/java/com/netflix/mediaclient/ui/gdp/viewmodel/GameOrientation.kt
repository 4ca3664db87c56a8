/*
 * Declares a two-value enum, portrait or landscape, with no extra behavior.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

enum class GameOrientation {
    PORTRAIT, LANDSCAPE
}
