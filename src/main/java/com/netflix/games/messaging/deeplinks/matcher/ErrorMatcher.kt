package com.netflix.games.messaging.deeplinks.matcher

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/**
 * What the deep link service hands each deep link task, made for the current profile (missing from
 * the first commit; written from DeepLinksServiceImpl). The tasks call no member of it.
 */
interface ErrorMatcher

class ErrorMatcherImpl(val profile: UserProfile?) : ErrorMatcher
