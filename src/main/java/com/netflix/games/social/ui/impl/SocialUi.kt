package com.netflix.games.social.ui.impl

import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.games.social.ui.repo.SocialRepoProvider

/*
 * The social feature as the social menu names it (missing from the first commit): the social agent
 * the screens and the discovery menu are handed, and its provider.
 */

typealias SocialUi = SocialUiAgent

object SocialUiProvider {
    fun create(): SocialUi = SocialRepoProvider.provideRepo()
}
