package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotEntityAddToRemindersAction {
  companion object {
    /**
     * The name string matches the class name, and the list gives three field selections; keep both
     * in step with the schema.
     */
    val objectType: n_2 = n_2.a_2("PinotEntityAddToRemindersAction").b(listOf(AppStateType.fieldSelection, PinotAction.fieldSelection, Stat.fieldSelection)).a()
  }
}
