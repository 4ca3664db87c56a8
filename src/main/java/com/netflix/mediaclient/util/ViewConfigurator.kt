package com.netflix.mediaclient.util

/** The window insets helper under the name the game details page gives it (its `configure`: the page's view). */
typealias ViewConfigurator = WindowInsetsHelper
