package com.netflix.mediaclient.service.msl

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.ConfigAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.impl.DeviceAuthErrorHandler
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The settings the MSL client is built with (missing from the first commit): the device's ESN and
 * the signed-in user's id from the platform's agents, and the tokens the server sends back handed
 * to the device-auth agent.
 */
class MslContextImpl(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val configAgent: ConfigAgent?,
    private val errorHandler: DeviceAuthErrorHandler,
    private val appInfo: PlatformClientContext,
) : com.netflix.msl.client.a.setIsValid() {
    private fun deviceAuth(): DeviceAuthAgent? =
        NetflixPlatformProvider.getNetflixPlatformProperty()?.agentRegistry?.getAgent(DeviceAuthAgent::class.java)

    override fun getEsn(): String = deviceAuth()?.esn?.getEsnId() ?: throw IllegalStateException("No ESN for ${appInfo.packageName}")

    override fun getUserIdToken(): String? = userAgent?.getMSLUserCredentialRegistry()?.userId

    override fun onDeviceIdToken(token: String) {
        deviceAuth()?.onDeviceIdReceived(token)
    }

    override fun onSsoToken(token: String) {
        deviceAuth()?.onSsoTokenReceived(token)
    }
}
