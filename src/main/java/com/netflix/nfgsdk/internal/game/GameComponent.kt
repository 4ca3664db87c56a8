/*
 * Declares an internal game component that holds only an empty companion object.
 */
package com.netflix.nfgsdk.internal.game

internal class GameComponent {
    companion object
}
