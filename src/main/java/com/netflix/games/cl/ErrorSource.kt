package com.netflix.games.cl

/** DefaultClLogger under the name the discovery client log gives the error reporter's logger. */
typealias ErrorSource = DefaultClLogger
