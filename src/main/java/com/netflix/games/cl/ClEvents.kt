package com.netflix.games.cl

/** The client log the share logger writes to by default: the SDK's DefaultClLogger, under its name. */
typealias ClEvents = DefaultClLogger
