/*
 * Holds a user's guid, profile name, non-member flag and membership status, built either from a
 * JSON string or directly from values. The string constructor and toString use the same four keys,
 * so toString output parses back to the same values, except that a null status comes back as
 * UNKNOWN__. Parse errors are logged, not thrown.
 */
package com.netflix.mediaclient.service.webclient.model.leafs;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.servicemgr.interface_.user.User;
import com.netflix.mediaclient.util.StringUtils;
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUser implements User {
    private String profileName;
    private MembershipStatus membershipStatus;
    private boolean nonMember;
    private String userGuid;

    public JsonUser(String jsonString) {
        // Missing or JSON-null keys fall back to defaults; if parsing throws, fields assigned
        // before the failure keep their values and the rest stay null or false.
        try {
            JSONObject json;
            // An empty input yields a user with default values
            if (StringUtils.isEmpty(jsonString)) {
                json = new JSONObject();
            } else {
                json = new JSONObject(jsonString);
            }
            this.userGuid = (json.isNull("userGuid") ? null : json.getString("userGuid"));
            this.profileName = (json.isNull("profileName") ? null : json.getString("profileName"));
            // A missing or null isNonMember counts as a non-member, so {} yields true, while
            // {"isNonMember":false} yields false.
            this.nonMember = json.isNull("isNonMember") || json.getBoolean("isNonMember");
            String membershipStatusString = json.isNull("membershipStatus") ? null : json.getString("membershipStatus");
            // Only an absent or null status becomes UNKNOWN__; any present string goes to
            // fromRawValue.
            this.membershipStatus = membershipStatusString != null ? MembershipStatus.Companion.fromRawValue(membershipStatusString) : MembershipStatus.UNKNOWN__;
        } catch (JSONException e) {
            Log.debug("User", "failed to create json string=" + jsonString + " exception =" + e);
        }
    }

    @Override // com.netflix.mediaclient.servicemgr.interface_.user.User
    public MembershipStatus getMembershipStatus() {
        return this.membershipStatus;
    }

    @Override // com.netflix.mediaclient.servicemgr.interface_.user.User
    public String getProfileName() {
        return this.profileName;
    }

    @Override // com.netflix.mediaclient.servicemgr.interface_.user.User
    public String getUserGuid() {
        return this.userGuid;
    }

    @Override // com.netflix.mediaclient.servicemgr.interface_.user.User
    public boolean isNonMember() {
        return this.nonMember;
    }

    /**
     * Stores values as given, including a null membershipStatus, which getMembershipStatus then
     * returns.
     */
    public JsonUser(String userGuid, String profileName, boolean nonMember, MembershipStatus membershipStatus) {
        this.userGuid = userGuid;
        this.profileName = profileName;
        this.nonMember = nonMember;
        this.membershipStatus = membershipStatus;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null guid or profile name leaves the key out, since JSONObject.put with null
            // removes the mapping.
            jsonObject.put("userGuid", getUserGuid());
            jsonObject.put("profileName", getProfileName());
            jsonObject.put("isNonMember", isNonMember());
            MembershipStatus membershipStatus = this.membershipStatus;
            // The status is written as its raw value and omitted when null.
            if (membershipStatus != null) {
                jsonObject.put("membershipStatus", membershipStatus.getRawValue());
            }
        } catch (JSONException e) {
            Log.debug("User", "failed in json string " + e);
        }
        Log.debug("User", "user string= %s", jsonObject);
        return jsonObject.toString();
    }
}
