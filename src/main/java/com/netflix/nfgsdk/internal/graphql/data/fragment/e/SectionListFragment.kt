/*
 * Describes a section list page in three parts: its typename, page-level fields from
 * TrackingFragment when the page is one of the listed page types, and a cursor-paged sections
 * connection. The sections field takes its after, first and pageVersion arguments from the
 * rowCursor, rows and pageVersion variables. Each returned edge is read through
 * CpuFrequencyMetricsCollectorInitializer.selections when it is a PinotSectionEdge. The page info
 * holds the cursors and flags a caller needs to ask for the next batch of rows.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementsApi
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.RenderNavigationLevel
import com.netflix.nfgsdk.internal.graphql.data.type.SectionEdge
import com.netflix.nfgsdk.internal.graphql.data.type.SectionListPage
import com.apollographql.apollo.api.CompiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as VariableRef
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.TrackingFragment as SectionListPageFields

/**
 * Compiled selections of a Pinot section list page and its paged sections.
 */
public object SectionListFragment {
    /**
     * Edge fields apply only when __typename is PinotSectionEdge. Edges of any other type yield
     * just their type name.
     */
    private val edgeFields: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragment.Builder("PinotSectionEdge", listOf("PinotSectionEdge")).selections(CpuFrequencyMetricsCollectorInitializer.selections).build()
    )

    /**
     * The cursors may be null, while both flags are required. For example, with rows = 10, passing
     * this endCursor back as rowCursor asks for up to 10 sections after it, and hasNextPage false
     * tells the caller there are no more to fetch.
     */
    private val pageInfoFields: List<Selection> = listOf(
      CompiledField.Builder("startCursor", GraphQLString.type).build(),
      CompiledField.Builder("endCursor", GraphQLString.type).build(),
      CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("hasPreviousPage", GraphQLBoolean.type.notNull()).build()
    )

    /**
     * edges is a nullable list whose entries are non-null, alongside a required totalCount and a
     * required pageInfo.
     */
    private val connectionFields: List<Selection> = listOf(
      CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("edges", SectionEdge.type.notNull().list()).selections(edgeFields).build(),
      CompiledField.Builder("pageInfo", RenderNavigationLevel.type.notNull()).selections(pageInfoFields).build()
    )

    /**
     * sections sits outside the inline fragment, so it is requested on the page whatever its
     * concrete type. TrackingFragment fields, by contrast, are read only for the listed page
     * types.
     */
    public val page: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragment.Builder("PinotSectionListPage", listOf("AB71816_PinotDefaultDetailsPage", "CREX_PinotConversationalQuerySearchPage", "PinotDefaultBrowsePage", "PinotDefaultEntitySearchPage", "PinotDefaultGamesSdkHomePage", "PinotDefaultGamesSdkPage", "PinotDefaultHomePage", "PinotDefaultKidsHubHomePage", "PinotDefaultMobileFeedsPage", "PinotDefaultPostPlayPage", "PinotDefaultPreQuerySearchPage", "PinotDefaultQuerySearchPage", "PinotDetDefaultPreAppPage", "PinotMessagingDefaultPage", "PinotPausedPlaybackAdPage")).selections(SectionListPageFields.fields).build(),
      CompiledField.Builder("sections", AchievementsApi.sectionConnection()).arguments(listOf(
        CompiledArgument.Builder(SectionListPage.after()).value(VariableRef("rowCursor")).build(),
        CompiledArgument.Builder(SectionListPage.first()).value(VariableRef("rows")).build(),
        CompiledArgument.Builder(SectionListPage.pageVersion()).value(VariableRef("pageVersion")).build()
      )).selections(connectionFields).build()
    )
}
