/*
 * Binds a login screen rooted at a FrameLayout. It finds a nested login form and binds it through
 * LoginFormBinding, then finds a status group and a status message. The nested binding is exposed
 * as loginContent, so callers reach form views through it; the status views are exposed as
 * loadingContainer and loadingText.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class LoginLayoutBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LoginFormBinding loginContent;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final NetflixTextView loadingText;

  private LoginLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull LoginFormBinding loginForm, @NonNull LinearLayout loginStatusGroup,
      @NonNull NetflixTextView loginStatusMessage) {
    this.rootLayout = rootLayout;
    this.loginContent = loginForm;
    this.loadingContainer = loginStatusGroup;
    this.loadingText = loginStatusMessage;
  }

  @NonNull
  public final FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.login_form;
      View loginForm = ViewFinder.findChildView(rootView, id);
      if (loginForm == null) {
        break missingId;
      }
      // The form is bound as soon as it is found, before the status views are checked, so any
      // exception from this nested bind propagates first, even if status views are also missing.
      LoginFormBinding loginFormBinding = LoginFormBinding.bind(loginForm);

      id = R.id.login_status_group;
      LinearLayout loginStatusGroup = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (loginStatusGroup == null) {
        break missingId;
      }

      id = R.id.login_status_message;
      NetflixTextView loginStatusMessage = (NetflixTextView) ViewFinder.findChildView(rootView, id);
      if (loginStatusMessage == null) {
        break missingId;
      }

      // Reached only after all three ids are found; a root that is not a FrameLayout fails with
      // ClassCastException here.
      return new LoginLayoutBinding((FrameLayout) rootView, loginFormBinding, loginStatusGroup,
          loginStatusMessage);
    }
    // Each break lands here with id holding the failed lookup, for example
    // R.id.login_status_message when only the message is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
