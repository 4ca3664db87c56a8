package com.netflix.mediaclient.ui.identity

import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocalizedStringFields
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.FetchSuggestedHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

/*
 * The requests, results and agents the identity screen uses, in the forms it calls them (missing from
 * the first commit; written from its calls).
 */

/** A handle check or set answer's alert. */
internal val CheckHandleAvailabilityRequest.Result.alertFields: AlertFields? get() = alert
internal val SetHandleRequest.Result.alertFields: AlertFields? get() = alert

/** How long a suggestion asks the user to wait before the next one. */
internal val FetchSuggestedHandleRequest.Result.delayMillis: Long get() = retryMs.toLong()

internal suspend fun CheckHandleAvailabilityRequest.execute(): CheckHandleAvailabilityRequest.Result = checkAvailability()

/** An alert's texts: the title and message text, the positive (dismiss) button's label. */
internal val AlertFields.Title.text: LocalizedStringFields get() = localizedStringFields
internal val AlertFields.Message.text: LocalizedStringFields get() = localizedStringFields
internal val AlertFields.Label.value: String? get() = localizedStringFields.value
internal class AlertButtons(val positive: AlertFields.DismissAction?)
internal val AlertFields.buttons: AlertButtons get() = AlertButtons(dismissAction)

/** The game features agent's auto-handle agent (playeridentity's CompositeMetrics, which it creates). */
internal fun GameFeaturesAgent.getAutoHandleAgent(): AutoHandleAgent? = autoHandleAgent

/** The auto-handle agent's members under the names the repository calls. */
internal suspend fun AutoHandleAgent.getSuggestedHandle(): FetchSuggestedHandleRequest.Result? = fetchNewHandle()
internal suspend fun AutoHandleAgent.getPrefetchedSuggestedHandle(): FetchSuggestedHandleRequest.Result? = fetchHandle()
internal fun AutoHandleAgent.onHandleSet(result: SetHandleRequest.Result?) {
    result?.let { onSetHandleResult(it) }
}

/** The agent records the tooltip as shown in the shared storage's profile flags. */
internal fun AutoHandleAgent.onSuggestHandleTooltipShown() = updateSharedStorage()
