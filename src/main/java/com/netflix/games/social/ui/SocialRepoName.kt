package com.netflix.games.social.ui

/**
 * The social screens' and the menu's repository (`SocialRepo`, as `MenuSettingsViewModelFactory` and
 * the screens' view model factories name it) is the social agent they are handed: one thing under
 * the two names. The first commit's `SocialRepo.kt` names its calls in a third vocabulary that
 * neither its implementation nor any caller uses, and stays out (README, social screens).
 */
typealias SocialRepo = SocialUiAgent
