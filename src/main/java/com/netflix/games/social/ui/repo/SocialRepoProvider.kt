package com.netflix.games.social.ui.repo

import com.netflix.games.social.ui.SocialUiAgent

/** The social feature for the web view's token fetch (AutoLoginTokenCoroutine): the one the SDK's start made. */
object SocialRepoProvider {
    fun getRepo(): SocialUiAgent = SocialRepoHolder.repo()

    /** The name the discovery menu asks by (`ui.provider.SocialRepoProvider`). */
    fun provideRepo(): SocialUiAgent = SocialRepoHolder.repo()
}
