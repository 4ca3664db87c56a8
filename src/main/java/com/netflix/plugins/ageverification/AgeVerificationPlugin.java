/*
 * Bridges a Unity game to the Play Age Signals API. Each request runs on the UI thread of the
 * current Unity activity and replies with one UnitySendMessage call to the named game object's
 * OnAgeVerificationResult method, passing a JSON string. On success buildJson renders the result
 * and maps the numeric status through statusIntToString. On failure the JSON carries null fields
 * and an error message. The fake variant follows the same path with a preloaded result, so the
 * Unity side can be exercised without real signals.
 */
package com.netflix.plugins.ageverification;

import android.app.Activity;

import com.google.android.play.agesignals.AgeSignalsManagerFactory;
import com.google.android.play.agesignals.AgeSignalsRequest;
import com.google.android.play.agesignals.AgeSignalsResult;
import com.google.android.play.agesignals.testing.FakeAgeSignalsManager;
import com.unity3d.player.UnityPlayer;

public class AgeVerificationPlugin {

    /**
     * gameObjectName must name a Unity object with an OnAgeVerificationResult method, because
     * every reply, success or failure, goes to that method.
     */
    public static void RequestAgeVerification(String gameObjectName) {
        Activity activity = UnityPlayer.currentActivity;
        // The check is started from the UI thread of Unity's current activity, and its listeners
        // send the reply back to Unity.
        activity.runOnUiThread(() -> {
            AgeSignalsManagerFactory.create(activity.getApplicationContext()).checkAgeSignals(AgeSignalsRequest.builder().build())
                    .addOnSuccessListener(result ->
                            UnityPlayer.UnitySendMessage(gameObjectName, "OnAgeVerificationResult",
                                    buildJson(result)))
                    .addOnFailureListener(e -> {
                        // Double quotes are escaped so the message can sit inside a JSON string
                        // literal, and a null message becomes "Unknown error".
                        String message = e.getMessage() != null ? e.getMessage().replace("\"", "\\\"") : "Unknown error";
                        // The failure JSON keeps the same keys as buildJson, so the Unity side can
                        // parse both replies with one shape and tell them apart by a non-empty
                        // error.
                        UnityPlayer.UnitySendMessage(gameObjectName, "OnAgeVerificationResult",
                                "{\"userStatus\":null, \"ageLower\":null, \"ageUpper\":null, \"installId\":null, \"error\":\"" + message + "\"}");
                    });
        });
    }

    /**
     * Same reply contract as RequestAgeVerification, but the answer comes from a fake manager preloaded
     * with a result built from the given status and age bounds.
     */
    public static void RequestAgeVerificationFake(String gameObjectName, int userStatus, int ageLower, int ageUpper) {
        Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(() -> {
            FakeAgeSignalsManager fakeManager = new FakeAgeSignalsManager();
            // The preloaded result is what the following checkAgeSignals call returns, so it has
            // to be set before that call.
            fakeManager.setNextAgeSignalsResult(AgeSignalsResult.builder()
                        .setUserStatus(userStatus)
                        .setAgeLower(ageLower)
                        .setAgeUpper(ageUpper)
                        .build());
            fakeManager.checkAgeSignals(AgeSignalsRequest.builder().build())
                    .addOnSuccessListener(result ->
                            UnityPlayer.UnitySendMessage(gameObjectName, "OnAgeVerificationResult",
                                    buildJson(result)))
                    .addOnFailureListener(e -> {
                        String message = e.getMessage() != null ? e.getMessage().replace("\"", "\\\"") : "Unknown error";
                        UnityPlayer.UnitySendMessage(gameObjectName, "OnAgeVerificationResult",
                                "{\"userStatus\":null,\"ageLower\":null,\"ageUpper\":null,\"installId\":null,\"error\":\"" + message + "\"}");
                    });
        });
    }

    /**
     * On success, error is written as an empty string so the key is present in every reply.
     */
    private static String buildJson(AgeSignalsResult result) {
        String status = statusIntToString(result.userStatus());
        Object lower = result.ageLower();
        Object upper = result.ageUpper();
        String installIdValue = result.installId();
        // The install id is quoted only when present; otherwise the bare JSON literal null is
        // written.
        String installId = installIdValue != null ? "\"" + installIdValue + "\"" : "null";
        // The age bounds go in unquoted as numbers or null; for example status 0, bounds 13 and 15
        // and no install id give
        // {"userStatus":"VERIFIED","ageLower":13,"ageUpper":15,"installId":null,"error":""}.
        return "{\"userStatus\":\"" + status + "\",\"ageLower\":" + (lower == null ? "null" : lower) + ",\"ageUpper\":" + (upper == null ? "null" : upper)
                + ",\"installId\":" + installId + ",\"error\":\"\"}";
    }

    /**
     * Maps the numeric status to a name for the JSON; a null status and any value outside 0 to 4
     * both yield NOT_AVAILABLE.
     */
    private static String statusIntToString(Integer userStatus) {
        if (userStatus == null) return "NOT_AVAILABLE";
        switch (userStatus) {
            case 0: return "VERIFIED";
            case 1: return "SUPERVISED";
            case 2: return "SUPERVISED_APPROVAL_PENDING";
            case 3: return "SUPERVISED_APPROVAL_DENIED";
            case 4: return "UNKNOWN";
            default: return "NOT_AVAILABLE";
        }
    }
}
