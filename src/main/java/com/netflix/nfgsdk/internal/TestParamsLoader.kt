/*
 * Copies automation test settings into preferences and applies them. On construction it logs the
 * current prefs and loads them once, then registers a receiver that repeats both steps on each
 * AUTOMATION_PREFS_LOAD broadcast. Loading spreads the JSON in the "test_params" pref over the
 * listed keys, falls back to a bundled SDK config asset, then writes network speed, stack, country
 * and language into their own prefs. Every step reads and writes prefs through the same context,
 * so later steps see what earlier ones stored.
 */
package com.netflix.nfgsdk.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.net.speed.NetworkSpeed
import com.netflix.mediaclient.net.speed.NetworkSpeedControl
import com.netflix.mediaclient.service.deviceauth.EdgeStack
import com.netflix.mediaclient.util.GsonUtils as JsonUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpSdkConfig
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

internal class TestParamsLoader(private val context: Context) {

    /**
     * Only these keys are copied from the test params JSON. Other keys in the JSON are ignored,
     * and any listed key missing from it is deleted from prefs.
     */
    private val prefKeys = listOf(
        "stack",
        "country",
        "language",
        "pft_id",
        "pft_dta_run_id",
        "pft_scenario",
        "network_speed",
        "log_game_play_events",
        "enable_menu_2",
        "enable_webview_ui_experience",
        "enable_social_feature_blocking",
        "enable_social_feature_friends",
        "enable_social_feature_reporting",
        "enable_social_feature_settings",
        "notification_delay_duration",
        "enable_nme_ui",
        "override_ngpSdkConfig",
        "automation_guest_mode_transfer_type_merge",
        "automation_guest_mode_fail_create",
        "automation_guest_mode_fail_profile_selection",
        "automation_guest_mode_fail_handle_selection",
        "automation_guest_mode_fail_transfer_call",
        "automation_guest_mode_fail_transfer_call_guest_not_found",
        "automation_guest_mode_fail_transfer_call_guest_is_registered",
        "automation_guest_mode_fail_transfer_call_current_player_is_guest",
        "automation_guest_mode_fail_transfer_call_server_claim_error",
        "automation_guest_mode_fail_registration",
        "automation_kraken_guest_mode_enable",
        "automation_world_of_peppa_pig_enable",
        "automation_puzzled_guest_mode_enable",
        "automation_guest_mode_member_played_before",
        "automation_ngpEnableMessagingEasyMode",
        "automation_ngpDisableAutoPushConsent",
    )

    init {
        Log.d("nf_TestParamsLoader", "Logging test preferences at TestParamsLoader constructor")
        logPreferences()

        // Load the prefs
        loadPreferences()

        Log.i("nf_TestParamsLoader", "${context.packageName}: Registering testPreferencesLoader receiver")
        val loadTestPrefs = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) {
                when (intent.action) {
                    "com.netflix.games.AUTOMATION_PREFS_LOAD" -> {
                        Log.i("nf_TestParamsLoader", "${ctx.packageName}: Received broadcast - loading automation prefs.")
                        logPreferences()
                        loadPreferences()
                    }
                }
            }
        }
        // On API 33 and above the receiver is registered as not exported, so other apps'
        // broadcasts do not trigger a reload. Older releases pass no flag.
        val flags = if(Build.VERSION.SDK_INT >= 33) Context.RECEIVER_NOT_EXPORTED else 0
        context.registerReceiver(loadTestPrefs, IntentFilter("com.netflix.games.AUTOMATION_PREFS_LOAD"), flags)
    }

    /**
     * A missing pref yields null, which leaves every listed key untouched. Unparsable text yields
     * an empty JSONObject instead, which makes applyTestParams remove every listed key.
     */
    private fun readTestParams(): JSONObject? {
        val json = PreferenceUtils.getStringPref(context, "test_params", null)
        return if (json != null) {
            try {
                JSONObject(json)
            } catch (e: JSONException) {
                Log.d("nf_TestParamsLoader", "Unable to parse automation test params: $e")
                JSONObject()
            }
        } else {
            Log.d("nf_TestParamsLoader", "Automation test params not found")
            null
        }
    }

    /**
     * Any exception, such as a missing asset, a read error or a Gson parse error, gives null, so a
     * bad asset only skips the fallback.
     */
    private fun readAssetConfig(): NgpSdkConfig? = try {
        val configJson = context.assets.open("nfg_sdk_config.json").bufferedReader().use { it.readText() }
        JsonUtils.getGson().fromJson(configJson, NgpSdkConfig::class.java)
    } catch (e: Exception) {
        null
    }

    private fun applyTestParams() {
        val testParams = readTestParams()

        if (testParams != null) {
            for (prefKey in prefKeys) {
                // optString returns an empty string both for an absent key and for an explicitly
                // empty value, so both cases remove the pref.
                val prefValue = testParams.optString(prefKey)
                if (prefValue.isEmpty()) {

                    // If the current test doesn't want a value, make sure it's removed.
                    PreferenceUtils.removePref(context, prefKey)
                } else {
                    PreferenceUtils.putStringPref(context, prefKey, prefValue)
                }
            }
        }

        // We only want to apply the asset config if test params didn't try to set it.
        val existingValue = PreferenceUtils.getStringPref(context, "override_ngpSdkConfig", null)
        // A test-supplied override wins. If test params set override_ngpSdkConfig, the asset is
        // skipped. If they omitted it, the loop above removed it, so the asset fills it. The
        // stored text is Gson's re-serialization of the parsed config, not the file's raw text.
        if(existingValue.isNullOrBlank()) {
            readAssetConfig()
                    ?.also { Log.i("nf_TestParamsLoader", "SDK config loaded from assets: $it") }
                    ?.let {
                        PreferenceUtils.putStringPref(
                            context,
                            "override_ngpSdkConfig",
                            JsonUtils.getGson().toJson(it)
                        )
                    }
                    ?: Log.d("nf_TestParamsLoader", "SDK config file nfg_sdk_config.json not found or invalid")
        }
    }

    /**
     * applyTestParams must run first so the setters below read the values it just wrote under the
     * listed keys.
     */
    fun loadPreferences() {
        applyTestParams()
        setNetworkSpeed(PreferenceUtils.getStringPref(context, "network_speed", null))
        setStack(PreferenceUtils.getStringPref(context, "stack", null))
        setPreference("debug_override_preference_country", PreferenceUtils.getStringPref(context, "country", null))
        setPreference("debug_override_preference_language", PreferenceUtils.getStringPref(context, "language", null))
    }

    private fun logPreferences() {
        // Dumps every entry of the "nfxpref" file. It is called before loading, so the log shows
        // the state before the test params are applied.
        val sharedPreferences = context.getSharedPreferences("nfxpref", 0)
        val allEntries = sharedPreferences.all

        if(allEntries.isEmpty()) {
            Log.d("nf_TestParamsLoader", "Preferences map is empty")
        } else {
            Log.d("nf_TestParamsLoader", "Logging preferences map:")
        }

        for (entry in allEntries.entries) {
            Log.d("nf_TestParamsLoader", "${entry.key}: ${entry.value}")
        }
    }


    /**
     * Applies the network speed override given in [networkSpeed].
     */

    private fun setNetworkSpeed(networkSpeed: String?) {
        if (StringUtils.isEmpty(networkSpeed)) {
            return
        }
        // toInt throws NumberFormatException on non-numeric text, and nothing here catches it.
        // What gets saved is the id of the NetworkSpeed that fromId returns, not the raw string.
        val updatedNetworkSpeed = NetworkSpeed.fromId(networkSpeed!!.toInt())
        NetworkSpeedControl.saveNetworkSpeed(context, updatedNetworkSpeed.id)
    }

    /**
     * Based on passed in [stack] overrides the currently configured stack.
     */

    private fun setStack(stack: String?) {
        if (StringUtils.isEmpty(stack)) {
            return
        }

        // Matching ignores case by uppercasing with English rules, so "abc" is compared as "ABC".
        // The stored value is the constant's index in EdgeStack.entries, so reordering the enum
        // changes what stored ints mean.
        val uCase = stack!!.uppercase(Locale.ENGLISH)
        val stackChoice = EdgeStack.entries.indexOfFirst { it.name == uCase }
        if (stackChoice < 0) {
            Log.d("nf_TestParamsLoader", "bad userStack choice - ignore $stack")
            return
        }

        // -1 stands for no stored choice. stackChoice is at least 0 at this point, so a missing
        // pref always leads to a write.
        val storedStackChoice = PreferenceUtils.getIntPref(context, "api_stack_preference", -1)
        // When the stack is unchanged, nothing is stored.
        if (stackChoice == storedStackChoice) {
            Log.d("nf_TestParamsLoader", "launchStackChoice: $stackChoice is already the current stack setting. Nothing to do.")
            return
        }

        Log.d("nf_TestParamsLoader","changeApiStack setting stack to: $stack")
        PreferenceUtils.putIntPref(context, "api_stack_preference", stackChoice)
    }

    /**
     * Based on passed in [value] overrides the currently configured preference for [key]
     */

    private fun setPreference(key: String, value: String?) {
        if (StringUtils.isEmpty(value)) {
            return
        }
        // Country and language are stored uppercased with English rules, so "us" becomes "US"
        // regardless of the device locale's casing rules.
        val preferenceValue = value!!.uppercase(Locale.ENGLISH)
        PreferenceUtils.putStringPref(context, key, preferenceValue)
    }

    companion object {
    }
}
