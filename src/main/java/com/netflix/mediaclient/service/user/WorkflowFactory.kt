/*
 * Picks the profile switch workflow from connectivity at the moment create is called: the online
 * workflow when connected, otherwise the offline one. The returned instance keeps that choice, so
 * a workflow created while offline stays offline.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.logging.MetricsLogger
import com.netflix.mediaclient.service.msl.MslStore
import com.netflix.mediaclient.util.ConnectivityUtils

object WorkflowFactory {

    @JvmStatic
    fun create(userAgent: UserAgentImpl,
               mslRegistry: MslStore,
               cmLogger: MetricsLogger): ProfileSwitchWorkflow =
        when {
            ConnectivityUtils.isConnected(userAgent.getAppContext()) ->
                OnlineProfileSwitchWorkflow(userAgent, mslRegistry, cmLogger)

            else -> OfflineProfileSwitchWorkflow(userAgent, mslRegistry, cmLogger)
        }

}
