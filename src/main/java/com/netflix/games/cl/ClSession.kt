package com.netflix.games.cl

/** The CL logger a screen's error reporter logs through, under the name the identity screen gives it. */
typealias ClSession = DefaultClLogger
