/*
 * Holds one selection list of two DateTime fields, and getMetric returns that prebuilt list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime

object skipSpaces {
    private val dateFields: List<CompiledSelection>
    init {
        val date = DateTime
        // nextStartDate has no notNull, so it may come back null, while startDate is declared
        // non-null.
        this.dateFields = listOf(
            CompiledField.Builder("nextStartDate", date.type).build(),
            CompiledField.Builder("startDate", date.type.notNull()).build()
        )
    }

    @JvmStatic
    fun getMetric(): List<CompiledSelection> {
        return dateFields
    }
}
