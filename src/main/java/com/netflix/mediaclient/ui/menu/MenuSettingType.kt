/*
 * Enumerates menu setting types, each carrying a fixed path string, plus one constant key shared
 * by all entries.
 */
package com.netflix.mediaclient.ui.menu

enum class MenuSettingType(val path: String) {
    DEFAULT(""),
    DISCOVERY_HOME_PRE_PLAY("homeStart"),
    DISCOVERY_HOME_POST_PLAY("homeMenu"),
    DISCOVERY_PROFILE_GATE_PRE_PLAY("persistentProfileGate");

    companion object {
        const val KEY = "MenuSettingType"
    }
}
