/*
 * Turns navigation events from the menu settings view model into screen launches, dialogs, toasts
 * and error reports for the hosting activity. A fragment calls observeMenuSettingsViewModelEvents
 * once its view exists. Each event from navigateTo is routed to one handler method, which usually
 * logs a tap through MenuCL, generates a session key and starts another activity. Several handlers
 * read state held by the view model, such as the current profile, aboutGame or helpUrl. Closing
 * the menu first checks whether handle creation is forced and, if it is, starts the profile
 * selector before the activity finishes.
 */
package com.netflix.mediaclient.ui.menu

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ErrorLogger
import com.netflix.games.cl.ErrorReporter
import com.netflix.games.social.BlockedPlayersScreen
import com.netflix.games.social.FriendsScreen
import com.netflix.games.social.OnlineVisibilityScreen
import com.netflix.games.social.SocialWebViewConfig
import com.netflix.games.social.ui.webview.SocialWebViewLauncher
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.PlatformContextProvider
import com.netflix.mediaclient.service.user.isHandleCreationForced
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.ui.thirdpartylicense.ThirdPartyLicenseActivity
import com.netflix.mediaclient.ui.web_view.AccountWebViewActivity
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.NativeSocialUtils
import com.netflix.mediaclient.util.WebUrlBuilder
import com.netflix.mediaclient.util.showDialog
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch

class MenuActionHandler(
  internal val viewModel: MenuSettingsViewModel,
  internal val activity: NetflixActivity,
) {
  /**
   * The same object as activity under a second name; the toasts and the license launch use it.
   */
  internal val context: NetflixActivity = activity
  /**
   * A single reporter for this handler, shared by the two error methods at the end of the class.
   */
  private val errorReporter = ErrorReporter(ErrorLogger())

  /**
   * This functions checks if profile handle creation status indicates that this action should be forced.
   */
  internal fun checkForceHandleCreation(): Boolean {
    // Returns true only when a current profile exists and reports forced handle creation, and in
    // that case the profile selector has already been launched; a null profile returns false and
    // navigates nowhere.
    val currentProfile = viewModel.currentProfile
    if (currentProfile != null && currentProfile.isHandleCreationForced()) {
      openProfileSelector()
      return true
    }
    return false
  }

  internal fun closeMenu() {
    // The result is ignored because the activity finishes either way, so a forced handle only adds
    // a profile selector launch just before the menu closes.
    checkForceHandleCreation()
    activity.finish()
  }

  internal fun closeProfileSettings() {
    activity.finish()
  }

  internal fun observeMenuSettingsViewModelEvents(
    fragment: NetflixFragment,
    menuCL: MenuCL,
    showLoadingScreen: () -> Unit,
    hideLoadingScreen: () -> Unit,
  ) {
    // Observing with the view lifecycle owner removes the observer when the fragment's view is
    // destroyed, so a recreated view must call this again. Loading shows the loading screen, but
    // only the refresh-profiles error hides it here.
    viewModel.navigateTo.observe(fragment.viewLifecycleOwner) { event ->
      when (event) {
        Event.Close -> closeMenu()
        Event.Loading -> showLoadingScreen()
        Event.OpenAchievements -> openAchievements(menuCL)
        Event.OpenAccountSetting -> openAccountSetting(fragment)
        Event.OpenCommunityGuidelines -> openCommunityGuidelines()
        Event.OpenGameHandle -> openGameIdentity()
        Event.OpenHelp -> openHelp()
        Event.OpenProfileSelector -> openProfileSelector()
        Event.SignOut -> openSignOut()
        is Event.ShowLogoutError -> showLogoutError(event)
        is Event.ShowRefreshProfilesError -> {
          showRefreshProfilesError()
          hideLoadingScreen()
        }
        // Opens the license screen directly with false and a fresh session key; nothing is logged
        // to MenuCL for this event.
        Event.OpenLicense -> ThirdPartyLicenseActivity.startActivity(
          context,
          false,
          NetflixActivitySessionKeyGenerator.generate("thirdPartyLicenses"),
        )
        Event.OpenFriends -> openFriends(menuCL)
        Event.OpenBlockedPlayers -> openBlockedPlayers()
        Event.OpenOnlineVisibility -> openOnlineVisibility()
        Event.OpenUpsellSignIn -> openUpsellSignIn(menuCL)
        Event.OpenUpsellSignUp -> openUpsellSignUp(menuCL)
        Event.OpenUpsellRegister -> openUpsellRegister(menuCL)
      }
    }
  }

  internal fun openAccountSetting(fragment: NetflixFragment) {
    // The page is opened inside the observer, so it runs on each aboutGame emission while the
    // fragment view lives, not only once per call.
    viewModel.aboutGame.observe(fragment.viewLifecycleOwner) { aboutGame ->
      val baseUrl = WebUrlBuilder.getUrl(activity)
      // On success the token, the base URL and aboutGame.esn are combined into the account URL; on
      // failure only a short toast is shown and no screen opens.
      viewModel.fetchAutoLoginTokenAndOpenUrlInApp(
        { token ->
          val url = WebUrlBuilder.buildUrl(baseUrl, token, aboutGame.esn, true)
          AccountWebViewActivity.startActivity(
            activity,
            url,
            NetflixActivitySessionKeyGenerator.generate("openAccountSetting"),
          )
        },
        {
          Toast.makeText(context, R.string.inapp_webview_autologin_token_failure, Toast.LENGTH_SHORT).show()
        },
      )
    }
  }

  internal fun openAchievements(menuCL: MenuCL) {
    menuCL.logAchievementsTapped()
    AchievementsActivity.startAchievementsActivity(
      activity,
      sessionKey = NetflixActivitySessionKeyGenerator.generate("openAchievements"),
    )
  }

  internal fun openBlockedPlayers() {
    // SocialWebViewConfig chooses between the web view launcher and the native screen; openFriends
    // and openOnlineVisibility use the same switch.
    when (SocialWebViewConfig.isEnabled()) {
      true -> SocialWebViewLauncher.openBlockedPlayers(activity)
      false -> BlockedPlayersScreen.open(activity)
    }
  }

  internal fun openCommunityGuidelines() {
    // When no client context is available, a null client parameter is passed to the URL builder.
    val platformClientContext = PlatformContextProvider.getPlatformClientContext()
    val webPageUrl = WebUrlBuilder.buildUrl(
      "https://help.vendor.example/legal/gamescommunityguidelines",
      clientParameter = platformClientContext?.toQueryValue(),
      nativeSocial = NativeSocialUtils.getNativeSocialValue(activity),
    )
    // ucid is null when there is no current profile.
    ExternalLinkActivity.startActivity(
      context = activity,
      url = webPageUrl,
      ucid = viewModel.currentProfile?.ucid,
      appView = AppView.communityGuideline,
      sessionKey = NetflixActivitySessionKeyGenerator.generate("openCommunityGuidelines"),
    )
  }

  internal fun openFriends(menuCL: MenuCL) {
    menuCL.logFriendsListTapped()
    when (SocialWebViewConfig.isEnabled()) {
      true -> SocialWebViewLauncher.openFriends(activity)
      false -> FriendsScreen.open(activity)
    }
  }

  internal fun openGameIdentity() {
    // isInCreationFlow is true when the profile is null or its fullHandle is null or empty; for
    // example, a profile whose fullHandle is "" opens the identity screen in creation mode.
    IdentityActivity.startIdentityCreationActivity(
      context = activity,
      isInCreationFlow = viewModel.currentProfile?.fullHandle.isNullOrEmpty(),
      origin = AppView.netflixGameMenu,
      sessionKey = NetflixActivitySessionKeyGenerator.generate("openGameIdentity"),
    )
  }

  internal fun openHelp() {
    // helpUrl is collected in the view model's scope, so each URL it emits starts another help
    // page, and the collection continues past the fragment until the view model is cleared.
    viewModel.viewModelScope.launch {
      viewModel.helpUrl.collect { url ->
        ExternalLinkActivity.startActivity(
          context = activity,
          url = url,
          ucid = viewModel.currentProfile?.ucid,
          appView = AppView.help,
          sessionKey = NetflixActivitySessionKeyGenerator.generate("openHelp"),
        )
      }
    }
  }

  internal fun openOnlineVisibility() {
    when (SocialWebViewConfig.isEnabled()) {
      true -> SocialWebViewLauncher.openOnlineVisibility(activity)
      false -> OnlineVisibilityScreen.open(activity)
    }
  }

  internal fun openProfileSelector() {
    ProfilesGateActivity.startProfilesGatesActivityForResult(
      activity,
      sessionKey = NetflixActivitySessionKeyGenerator.generate("openProfileSelector"),
    )
  }

  internal fun openSignOut() {
    // Only the positive button triggers logout; cancel has a null listener, so it just dismisses
    // the dialog.
    AlertDialog.Builder(activity, R.style.CustomAlertDialogStyle)
      .setTitle(R.string.logout_confirmation_dialog_title)
      .setMessage(R.string.logout_confirmation_dialog_message)
      .setNegativeButton(R.string.label_cancel, null)
      .setPositiveButton(R.string.logout_confirmation_dialog_cta) { _, _ ->
        viewModel.logout()
      }.showDialog()
  }

  internal fun openUpsellRegister(menuCL: MenuCL) {
    menuCL.logGuestStartMembershipButtonClicked()
    // Unlike sign-in and sign-up, the register launch passes no upsell source type.
    SdkAuthActivity.startSdkAuthActivityForUpsellRegister(
      activity,
      NetflixActivitySessionKeyGenerator.generate("upsellRegister"),
    )
  }

  internal fun openUpsellSignIn(menuCL: MenuCL) {
    menuCL.logGuestSignInButtonClicked()
    SdkAuthActivity.startSdkAuthActivityForUpsellSignIn(
      activity,
      NetflixActivitySessionKeyGenerator.generate("upsellSignIn"),
      SdkAuthActivity.Companion.UpsellSourceType.MENU,
    )
  }

  internal fun openUpsellSignUp(menuCL: MenuCL) {
    menuCL.logGuestSignInButtonClicked()
    SdkAuthActivity.startSdkAuthActivityForUpsellSignUp(
      activity,
      NetflixActivitySessionKeyGenerator.generate("upsellSignUp"),
      SdkAuthActivity.Companion.UpsellSourceType.MENU,
    )
  }

  internal fun showLogoutError(event: Event.ShowLogoutError) {
    // Logs the backend message, shows a long toast, then reports the event status under the
    // identity error type.
    Log.error(TAG, "Unable to log user out, message from backend ${event.message}")
    Toast.makeText(context, context.resources.getText(R.string.nflx_logout_error), Toast.LENGTH_LONG).show()
    errorReporter.logStatusError(ErrorType.identity, event.status)
  }

  internal fun showRefreshProfilesError() {
    Log.error(TAG, "unable to fetch latest profiles from server")
    Toast
      .makeText(context, context.resources.getText(R.string.error_no_network_message), Toast.LENGTH_LONG)
      .show()
    // Reports a network error whose text is the string resource name and whose code is
    // NETWORK_ERROR converted to a string.
    errorReporter.logError(
      ErrorType.network,
      "error_no_network_message",
      StatusCode.NETWORK_ERROR.code().toString(),
    )
  }

  companion object {
    /**
     * Tag used by both error log calls.
     */
    const val TAG = "MenuActionHandler"
  }
}
