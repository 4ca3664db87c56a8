// Stand-in backend (see Backend.kt): configuration. The SDK config, the login screen's configuration,
// the current game and its in-game config, as a member account on a released game sees them.
package standin.backend

import org.json.JSONArray

object ConfigHandlers {
    fun register(registry: GraphQlRegistry) {
        registry.register("NgpSdkConfig") {
            json("ngpSdkConfig" to json(
                "androidSdkConfig" to json(
                    "isDeviceIdTokenDisabled" to false,
                    "isSharedLogoutDisabled" to false,
                    "isSsoDisabled" to false,
                    "ssoRevokedAppPackages" to JSONArray(),
                    "oauthWebviewPackageSupported" to false,
                    "webViewConfig" to json("backgroundSetupTimeout" to 10000, "openViewSetupTimeout" to 10000, "openViewTimeout" to 10000),
                    "signupAccountRefreshRate" to 60,
                    "signupCopyAction" to null,
                ),
                "appQoeConfig" to null,
                "ngpHomeExperience" to null,
                "ngpPostLoginNavigation" to "NONE",
                "isRemoteDebugLoggerEnabled" to false,
                "isPlayerAttributionEnabled" to false,
                "isLegacyGamerProfileIdSupported" to false,
                "isLegacyGamerAccessTokenSupported" to false,
                "ngpFeatureEntitlements" to json("entitlements" to JSONArray()),
                "ngpSocialExperience" to null,
                "ngpSocialFeatureFlags" to json(
                    "blocking" to json("enabled" to true),
                    "friends" to json("enabled" to true),
                    "reporting" to json("enabled" to true),
                    "settings" to json("enabled" to true),
                ),
                "ngpPlayerGateConfig" to null,
                "guestTransferExperience" to null,
            ))
        }
        registry.register("NgpLoginConfiguration") {
            json(
                "ngpLoginConfiguration" to json(
                    "flowKey" to "login",
                    "recaptchaConfiguration" to null,
                    "userLoginId" to json("minLength" to 5, "maxLength" to 50, "validationPattern" to ".+@.+"),
                    "password" to json("minLength" to 4, "maxLength" to 60, "validationPattern" to ".+"),
                    "supportsSignup" to false,
                    "startGuestMode" to null,
                    "welcomeDescription" to json("value" to "Sign in to play."),
                    "signIn" to json("label" to json("value" to "Sign In")),
                ),
                "countries" to JSONArray().put(json("phoneCodePrefix" to "1", "code" to "US", "name" to json("value" to "United States"))),
            )
        }
        registry.register("NgpCurrentPlatformGame") {
            json("ngpCurrentPlatformGame" to json(
                "ngpReleaseStatus" to "RELEASED",
                "ngpGameSunset" to null,
                "ngpSignupConfig" to json("gameTrialStatus" to "NONE"),
                "game" to json("gameId" to 1, "title" to "The Game", "artwork" to null, "hasBeenPlayed" to true),
            ))
        }
        registry.register("NgpInGameConfig") {
            json("ngpInGameConfig" to json("overriddenInGameConfig" to "{}"))
        }
    }
}
