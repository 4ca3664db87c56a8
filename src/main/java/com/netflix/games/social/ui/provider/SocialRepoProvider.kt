package com.netflix.games.social.ui.provider

/** The social repository's provider as the discovery menu names it (`provideRepo`): the one the screens use. */
typealias SocialRepoProvider = com.netflix.games.social.ui.repo.SocialRepoProvider
