package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedFormattedString
import y5.o_2
import y5.q_2

/**
 * Selects the `value` of a localized formatted string, passing "HTML" and the `locale` variable as arguments.
 */
object LocalizedFormattedStringSelections {
    /**
     * "HTML" is a fixed literal, but `locale` is taken from the operation's variables at request
     * time. Every operation spreading this selection must therefore declare `locale`.
     */
    @JvmStatic
    @get:JvmName("valueFields")
    val valueFields: List<o_2> = listOf(
        g_2.a_2("value", GraphQLString.type)
            .b(
                listOf(
                    f_2.a_2(LocalizedFormattedString.valueFormat).b("HTML").a(),
                    f_2.a_2(LocalizedFormattedString.valueLocale).b(q_2("locale")).a(),
                )
            )
            .c(),
    )
}
