/*
 * Profile settings as a Data value: eight fields, any of which may be null. They are fixed at
 * construction and written in constructor order after type "ProfileSettings".
 */
package com.netflix.cl.model;

import androidx.annotation.NonNull;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ProfileSettings extends Data {
    private final String profileName;
    private final String avatarKey;
    private final String publicHandle;
    private final String language;
    private final String maturityLevel;
    /**
     * autoplay and kidsProfile are boxed, so they can be null. They are written with
     * addObjectToJson rather than the string helper.
     */
    private final Boolean autoplay;
    private final Boolean kidsProfile;
    private final String lockPin;

    /**
     * Nothing is checked: every argument, null included, is stored as given. Six parameters are
     * Strings, so swapping two of them still compiles.
     */
    public ProfileSettings(String profileName, String avatarKey, String publicHandle, String language, String maturityLevel, Boolean autoplay, Boolean kidsProfile, String lockPin) {
        addContextType("ProfileSettings");
        this.profileName = profileName;
        this.avatarKey = avatarKey;
        this.publicHandle = publicHandle;
        this.language = language;
        this.maturityLevel = maturityLevel;
        this.autoplay = autoplay;
        this.kidsProfile = kidsProfile;
        this.lockPin = lockPin;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Starts from Data's JSON, so type and types come first; each field then adds one key
        // named after it.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "profileName", profileName);
        ExtCLUtils.addStringToJson(json, "avatarKey", avatarKey);
        ExtCLUtils.addStringToJson(json, "publicHandle", publicHandle);
        ExtCLUtils.addStringToJson(json, "language", language);
        ExtCLUtils.addStringToJson(json, "maturityLevel", maturityLevel);
        ExtCLUtils.addObjectToJson(json, "autoplay", autoplay);
        ExtCLUtils.addObjectToJson(json, "kidsProfile", kidsProfile);
        ExtCLUtils.addStringToJson(json, "lockPin", lockPin);
        return json;
    }
}
