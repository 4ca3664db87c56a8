package com.netflix.games.social.ui

/**
 * The social screens the SDK config asks for, under the name the config agent's social collector
 * gives them.
 */
typealias MetricSource = SocialUiExperience
