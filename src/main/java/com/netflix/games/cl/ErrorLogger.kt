package com.netflix.games.cl

/** DefaultClLogger under the name the menu's action handler gives the error reporter's logger. */
typealias ErrorLogger = DefaultClLogger
