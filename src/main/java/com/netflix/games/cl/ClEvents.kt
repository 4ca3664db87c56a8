package com.netflix.games.cl

/** DefaultClLogger under the name the share modal's logger gives it. */
typealias ClEvents = DefaultClLogger
