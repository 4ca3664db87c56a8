package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotStartGameAction {
  companion object {
    /**
     * Same two selections as the reminders action, without the Stat entry.
     */
    val objectType: n_2 = n_2.a_2("PinotStartGameAction").b(listOf(AppStateType.fieldSelection, PinotAction.fieldSelection)).a()
  }
}
