package com.netflix.games.social.ui.models

/**
 * The list item a sheet's action content is given (ActionContents); the content slots name the same
 * item PlayerItem (CompositeMetricsLambdas, SectionData).
 */
typealias ItemModel = PlayerItem
