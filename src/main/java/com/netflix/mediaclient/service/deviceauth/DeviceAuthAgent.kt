/*
 * Sets up device authentication for the SDK. It loads Widevine identifiers, obtains a device ID
 * from shared storage, builds the ESN and then starts MSL crypto, reporting one Status through
 * notifyInitCompleted. initialize launches a single coroutine on the injected dispatcher that runs
 * these steps in order and stops at the first non-OK status. Callback-based store and DRM calls
 * become suspensions through BooleanResumeCallback, StoreReadCallback and DrmReadyCallback, which
 * resume that coroutine and may call back into the agent. The esn and deviceId fields are shared
 * state: esn is written once ESN creation succeeds and is read by the migration check and
 * getDeviceInfo, while deviceId may come either from storage or from an MSL response header.
 */
package com.netflix.mediaclient.service.deviceauth

import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.device.DeviceInfoProvider
import com.netflix.games.internal.TimeProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.crypto.CryptoManagerFactory
import com.netflix.mediaclient.service.deviceauth.crypto.DrmErrorReporter
import com.netflix.mediaclient.service.deviceauth.crypto.WidevineIdProvider
import com.netflix.mediaclient.service.deviceauth.esn.Esn
import com.netflix.mediaclient.service.deviceauth.esn.EsnFactory
import com.netflix.mediaclient.service.deviceauth.esn.WidevineNotSupportedException
import com.netflix.mediaclient.service.deviceauth.esn.WidevinePluginBadStateException
import com.netflix.mediaclient.service.error.reporting.ErrorCategory
import com.netflix.mediaclient.service.logging.ErrorLogger
import com.netflix.mediaclient.service.user.SsoSettings
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.MediaDrmUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.cp.DeviceIdState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class DeviceAuthAgent(
    appContext: PlatformClientContext,
    esnPrefixes: List<String>,
    logger: ClLogger,
    private val migrationHelper: DrmErrorReporter,
    private val coroutineDispatcher: CoroutineContext = Dispatchers.IO,
): ServiceAgent(appContext, esnPrefixes, logger), CoroutineScope, DeviceAuth {
    /**
     * Set to the forced flag in initialize and to true by checkEsnMigration; only initialize can
     * set it back to false, so once true every later checkEsnMigration call treats migration as
     * needed.
     */
    override var isEsnMigrationNeeded = false
        private set
    private var forceEsnMigration = false

    /**
     * The scope's context is only the dispatcher, with no Job, so coroutines launched by
     * initialize have no parent scope job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineDispatcher

    /**
     * Assigned only in createEsn; reading it before that, or after ESN creation failed, throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var esn: Esn
        private set

    /**
     * Null until read from shared storage or received through onDeviceIdReceived;
     * buildDeviceIdTokenAndEsn skips the storage read when it is already set.
     */
    override var deviceId: String? = null
        private set

    companion object {
        internal const val TAG = "nf_deviceAuthAgent"

        /**
         * Builds error details from the status code's name and numeric value, the throwable's
         * stack trace and the message as the only extra entry. It then logs them as a DRM
         * ErrorOccurred event tagged with the SDK type. Callers pass null for t when there is no
         * exception.
         */
        internal fun logDrmError(status: Status, t: Throwable?, s: String) {
            val errorDetails = ErrorDetails(
                status.getStatusCode().name,
                status.getStatusCode().getValue().toString(),
                false,
                Log.getStackTraceString(t),
                arrayOf(s)
            )
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.drm,
                    null,
                    errorDetails,
                    null,
                    NetflixPlatformProvider.getGameSdkType(),
                    null
                )
            )
        }
    }

    /**
     * Created at construction with the device's DRM security level; loadWidevineIds calls into it
     * first, and createEsn later hands it to EsnFactory.
     */
    private val cryptoRegistry = WidevineIdProvider(MediaDrmUtils.getSecurityLevel())

    init {
        Log.error(
            TAG,
            "NGP Sdk Version=%s",
            "1.9.1"
        )
    }

    /**
     * Resolved from the service locator on first use; SYNCHRONIZED makes concurrent first accesses
     * share one instance.
     */
    private val storeApi: NgpStoreApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getServiceLocator().getNgpStoreApi()
    }

    override val agentName: String = "DeviceAuthAgent"

    override fun getVerificationMode(): VerificationMode {
        return VerificationMode.DELAYED_VERIFY
    }

    /**
     * Records in DeviceIdState that this package is initializing MSL with no device ID yet;
     * StoreReadCallback calls this when shared storage holds no token.
     */
    fun markMslInitializing() {
        DeviceIdState.markPending(
            "Pkg " + getContext().packageName
                    + " initializing MSL - deviceId can be consumed once mutex is released"
        )
    }

    /** The device as the websocket names it in its headers: its ESN. */
    fun getDeviceInfo(): DeviceIdentity = DeviceIdentity(esn.getEsnId())

    /**
     * getDeviceId returns the ESN id, not the agent's deviceId field.
     */
    class DeviceIdentity(private val esnId: String) {
        fun getDeviceId(): String = esnId
    }

    /**
     * Exposes getLogPrefix to the callback classes in this package, which prefix their log lines
     * with it.
     */
    internal fun logPrefix(): String {
        return getLogPrefix()
    }

    /**
     * Overwrites any existing deviceId with the header value, marks the ID as received in
     * DeviceIdState and writes it to shared storage, where readDeviceIdFromSharedStorage looks for
     * it.
     */
    override fun onDeviceIdReceived(arg: String) {
        Log.info(
            TAG,
            "Device ID already exists: $deviceId and we just received it in MSL http response header: $arg"
        )
        deviceId = arg
        DeviceIdState.markReceived()
        SharedStorageUtils.writeDeviceId(getContext(), storeApi, arg)
    }

    override fun initialize() {
        forceEsnMigration = PreferenceUtils.getBooleanPref(
            getContext(),
            "nf_drm_force_esn_migration"
        )

        Log.debug(TAG, "Force ESN migration: $forceEsnMigration")

        // A forced migration is flagged before the ESN exists; checkEsnMigration can only add to
        // this, never clear it.
        isEsnMigrationNeeded = forceEsnMigration
        // Removing the pref after reading it makes the force one-shot: the next initialization
        // reads false unless the pref is set again.
        PreferenceUtils.removePref(
            getContext(),
            "nf_drm_force_esn_migration"
        )

        // Each step runs only if the previous one returned OK, and the first failing status is the
        // one reported. For example, if loadWidevineIds returns DRM_UNSUPPORTED_SCHEME, no ESN is
        // built, MSL crypto never starts, and that status reaches notifyInitCompleted.
        launch {
            var creationStatus: Status = loadWidevineIds()
            if (creationStatus == CommonStatus.OK) {
                creationStatus = buildDeviceIdTokenAndEsn()
            }
            if (creationStatus == CommonStatus.OK) {
                creationStatus = initMslCrypto()
            }
            notifyInitCompleted(creationStatus)
        }
    }

    /**
     * Reports each failure and maps it to its own status. The catches go from specific exception
     * types down to Throwable, so moving the Throwable catch up would turn every failure into
     * WIDEVINE_IDS_LOAD_FAILED.
     */
    private fun loadWidevineIds(): Status {
        return try {
            val start = TimeProvider.nowMillis()
            cryptoRegistry.getMetric()
            Log.debug(
                TAG,
                "loadWidevineIds took=%d ms",
                TimeProvider.nowMillis() - start
            )
            CommonStatus.OK!!
        } catch (e: UnsupportedSchemeException) {
            Log.error(TAG, e, "loadWidevineIds: UnsupportedSchemeException")
            migrationHelper.reportError(
                ErrorCategory.msl,
                StatusCode.MSL_DRM_UNSUPPORTED_SCHEME,
                e
            )
            CommonStatus.DRM_UNSUPPORTED_SCHEME!!
        } catch (e: WidevineNotSupportedException) {
            Log.critical(TAG, "Widevine not supported, never used before, we will not be able to recover", e)
            migrationHelper.reportError(
                ErrorCategory.msl,
                StatusCode.MSL_LEGACY_CRYPTO,
                null
            )
            CommonStatus.WIDEVINE_NOT_SUPPORTED!!
        } catch (e: WidevinePluginBadStateException) {
            Log.critical(TAG, "Widevine plugin in bad state ", e)
            migrationHelper.reportError(
                ErrorCategory.msl,
                StatusCode.WIDEVINE_PLUGIN_IN_BAD_STATE,
                null
            )
            CommonStatus.WIDEVINE_PLUGIN_BAD_STATE!!
        } catch (e: IllegalStateException) {
            Log.error(TAG, e, "loadWidevineIds: IllegalStateException")
            migrationHelper.reportError(
                ErrorCategory.msl,
                StatusCode.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION,
                e
            )
            CommonStatus.MEDIADRM_STATE_ERROR!!
        } catch (t: Throwable) {
            Log.error(TAG, t, "loadWidevineIds: IllegalStateException")
            migrationHelper.reportError(
                ErrorCategory.msl,
                StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR,
                t
            )
            CommonStatus.WIDEVINE_IDS_LOAD_FAILED!!
        }
    }

    /**
     * Builds the ESN from the app context, device info and the loaded Widevine ids. On any
     * exception, esn stays unassigned and an error status is returned, which stops the init chain
     * before initMslCrypto.
     */
    private fun createEsn(): Status {
        return try {
            val start = TimeProvider.nowMillis()
            val context = getClientContext().getAppContext()
            val deviceInfo = DeviceInfoProvider.getDeviceInfo(getContext())
            esn = EsnFactory(context, deviceInfo, cryptoRegistry).create()

            Log.debug(
                TAG,
                "createESN took=%d ms",
                TimeProvider.nowMillis() - start
            )
            CommonStatus.OK!!
        } catch (e: MediaDrm.MediaDrmStateException) {
            Log.error(TAG, e, "MediaDrmStateException:")
            migrationHelper.reportError(
                ErrorCategory.msl,
                StatusCode.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION,
                e
            )
            CommonStatus.MEDIADRM_STATE_ERROR!!
        } catch (t: Throwable) {
            migrationHelper.reportError(
                ErrorCategory.msl,
                StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR,
                t
            )
            CommonStatus.ESN_CREATION_FAILED!!
        }
    }

    /**
     * Reads the device ID from shared storage unless it is already known or disabled by config,
     * then creates the ESN.
     */
    private suspend fun buildDeviceIdTokenAndEsn(): Status {
        // Skips storage when deviceId is already set; a missing SdkConfigAgent counts as the
        // shared device ID being enabled. The ESN is created whichever way this goes.
        if (deviceId == null) {
            val sdkConfigAgent: SdkConfigAgent? = getServiceLocator().getAgent(SdkConfigAgent::class.java)
            if (sdkConfigAgent == null || !sdkConfigAgent.isSharedDeviceIdDisabled()) {
                Log.info(TAG, getLogPrefix() + " buildDeviceIdTokenAndEsn getting it from shared storage")
                readDeviceIdFromSharedStorage()
            }
        }
        return createEsn()
    }

    /**
     * Checks whether the ESN needs migration; fails when it does but there is no connectivity.
     */
    internal fun checkEsnMigration(): Status {
        val context = getClientContext().getAppContext()
        val isConnected = ConnectivityUtils.isConnected(context)
        getContext()
        val migrationState = MediaDrmUtils.getEsnMigrationStatus(esn)
        Log.debug(TAG, "ESN migration state: $migrationState")
        // Any state other than NO_ESN_MIGRATION_L3 counts as a changed ESN. For example, a changed
        // state while offline sets isEsnMigrationNeeded, stores the ESN id and returns
        // ESN_MIGRATION_NO_CONNECTIVITY; the same state while online returns OK with the flag left
        // set.
        val hasEsnChanged = migrationState != EsnMigrationState.NO_ESN_MIGRATION_L3
        var status: Status? = CommonStatus.OK
        if (hasEsnChanged || forceEsnMigration) {
            Log.debug(TAG, "Has ESN changed: $hasEsnChanged or force ESN migration: $forceEsnMigration")
            isEsnMigrationNeeded = true
        }
        if (isEsnMigrationNeeded && !isConnected) {
            MediaDrmUtils.storeEsn(getContext(), esn.getEsnId())
            status = CommonStatus.ESN_MIGRATION_NO_CONNECTIVITY!!
            logDrmError(status, null, "Needed ESN migration but no connectivity")
        }
        return status!!
    }

    /**
     * Saves the token only when SSO is enabled, a deviceId is known and the logged-in preference
     * is set. Each failed guard returns without storing anything, and a missing deviceId is also
     * reported through ErrorLogger.
     */
    override fun onSsoTokenReceived(ssoToken: String) {
        if (SsoSettings.isSsoDisabled()) {
            Log.info(TAG, getLogPrefix() + " onSsoTokenReceived:: disabled")
            return
        }
        if (deviceId == null) {
            Log.warn(TAG, "setSsoToken called but deviceId is missing.")
            ErrorLogger.log("Got ssoToken but missing deviceId.")
            return
        }
        if (!PreferenceUtils.getBooleanPref(
                getContext(),
                "nf_user_status_loggedin"
            )
        ) {
            Log.info(
                TAG,
                "setSsoToken skip - signup / login steps not done."
            )
            return
        }
        Log.info(TAG, "setSsoToken saving to shared storage")

        SharedStorageUtils.writeSsoToken(storeApi, getContext(), ssoToken)
    }

    /**
     * Initializes the MSL crypto system.
     */
    private suspend fun initMslCrypto(): Status {
        // Suspends until DrmReadyCallback resumes with a status. An exception from create becomes
        // an error status here.
        return suspendCoroutine {
            try {
                Log.debug(TAG, "::init createCryptoInstance ")
                val startMark = TimeProvider.elapsedMillis()

                CryptoManagerFactory.create(
                    getClientContext().getAppContext(),
                    migrationHelper,
                    this@DeviceAuthAgent,
                    getServiceLocator().getDrmContext(),
                    DrmReadyCallback(startMark, it, this@DeviceAuthAgent)
                )
            } catch (e: UnsupportedSchemeException) {
                Log.error(
                    TAG,
                    e,
                    "::init: UnsupportedScheme:: Failed to create MSL crypto registry"
                )
                // An unsupported scheme gets its own status; any other throwable from create falls
                // through to MEDIADRM_STATE_ERROR below.
                val errorStatus = CommonStatus.MSL_CRYPTO_UNSUPPORTED_SCHEME!!
                logDrmError(
                    errorStatus,
                    e,
                    "::init: UnsupportedScheme:: Failed to create MSL crypto registry"
                )
                it.resumeWith(Result.success(errorStatus))
            } catch (t: Throwable) {
                Log.error(TAG, t, "::init: Failed to create MSL crypto registry")
                val errorStatus = CommonStatus.MEDIADRM_STATE_ERROR!!
                logDrmError(errorStatus, t, "::init: Failed to create MSL crypto registry")
                it.resumeWith(Result.success(errorStatus))
            }
        }
    }

    /**
     * Called only from buildDeviceIdTokenAndEsn, while deviceId is null.
     */
    private suspend fun readDeviceIdFromSharedStorage() {
        Log.debug(TAG, "Will try to acquire deviceId mutex.")
        // Retries the shared-storage mutex every 200 ms, giving up after 5 s.
        val acquired = withTimeoutOrNull(5000L) {
            // Each pass asks the store for the mutex through BooleanResumeCallback and suspends
            // until it answers. With 200 ms between failed tries, about 25 tries fit into the 5 s
            // budget if each answer comes at once.
            while (true) {
                val locked = suspendCancellableCoroutine<Boolean> { continuation ->
                    SharedStorageUtils.readDeviceIdMutex(storeApi, BooleanResumeCallback(continuation))
                }
                if (locked) {
                    break
                }
                delay(200L)
            }
            true
        }
        Log.debug(
            TAG,
            "Successfully acquired mutex for deviceId ? ${acquired == true}"
        )
        // StoreReadCallback resumes with the stored token or with null, so deviceId stays null
        // when storage has no token.
        deviceId = suspendCoroutine<String?> { continuation ->
            val start = TimeProvider.elapsedMillis()
            SharedStorageUtils.readDeviceId(storeApi, StoreReadCallback(start, this, continuation))
        }
    }

}
