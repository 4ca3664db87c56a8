package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Binding for the agreement screen, rooted at a NestedScrollView. All twelve descendant views are
 * required, and scrollView is the root itself rather than a child.
 */
public final class AgreeLayoutBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NetflixTextView agree;

  @NonNull
  private NestedScrollView scrollView;

  @NonNull
  public final LinearLayout consents;

  @NonNull
  private ConstraintLayout content;

  @NonNull
  public final NetflixTextView footer;

  @NonNull
  public final NetflixTextView header;

  @NonNull
  private ImageView logo;

  @NonNull
  public final NetflixTextButton primaryButton;

  @NonNull
  public final NetflixTextButton privacy;

  @NonNull
  public final NetflixTextButton signOut;

  @NonNull
  public final NetflixTextView subHeader;

  @NonNull
  public final NetflixTextButton terms;

  @NonNull
  private Space topSpacer;

  /**
   * Parameters follow the lookup order in bind. rootView and scrollView receive the same object.
   */
  private AgreeLayoutBinding(@NonNull final NestedScrollView rootView,
      @NonNull final NetflixTextView agree, @NonNull final NestedScrollView scrollView,
      @NonNull final LinearLayout consents, @NonNull final ConstraintLayout content,
      @NonNull final NetflixTextView footer, @NonNull final NetflixTextView header,
      @NonNull final ImageView logo, @NonNull final NetflixTextButton primaryButton,
      @NonNull final NetflixTextButton privacy, @NonNull final NetflixTextButton signOut,
      @NonNull final NetflixTextView subHeader, @NonNull final NetflixTextButton terms,
      @NonNull final Space topSpacer) {
    this.rootView = rootView;
    this.agree = agree;
    this.scrollView = scrollView;
    this.consents = consents;
    this.content = content;
    this.footer = footer;
    this.header = header;
    this.logo = logo;
    this.primaryButton = primaryButton;
    this.privacy = privacy;
    this.signOut = signOut;
    this.subHeader = subHeader;
    this.terms = terms;
    this.topSpacer = topSpacer;
  }

  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreeLayoutBinding bind(@NonNull final View rootView) {
    // id tracks the current lookup. A failure names the first missing view in this order: agree,
    // consents, content, footer, header, logo, primary_button, privacy, signOut, sub_header,
    // terms, top_spacer.
    int id;
    id = R.ViewIds.agree;
    NetflixTextView agree = (NetflixTextView) ViewFinder.findChildView(rootView, id);
    if (agree != null) {
      // scrollView cannot be found by lookup because findChildView never matches the root, so it
      // is taken from the root directly. This cast runs after only agree is found. A root of
      // another type throws ClassCastException before any later view is checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.ViewIds.consents;
      LinearLayout consents = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (consents != null) {
        id = R.ViewIds.content;
        ConstraintLayout content = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
        if (content != null) {
          id = R.ViewIds.footer;
          NetflixTextView footer = (NetflixTextView) ViewFinder.findChildView(rootView, id);
          if (footer != null) {
            id = R.ViewIds.header;
            NetflixTextView header = (NetflixTextView) ViewFinder.findChildView(rootView, id);
            if (header != null) {
              id = R.ViewIds.logo;
              // logo is typed as a plain ImageView, so any ImageView subclass with this ID binds.
              ImageView logo = (ImageView) ViewFinder.findChildView(rootView, id);
              if (logo != null) {
                id = R.ViewIds.primary_button;
                NetflixTextButton primaryButton = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
                if (primaryButton != null) {
                  id = R.ViewIds.privacy;
                  NetflixTextButton privacy = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
                  if (privacy != null) {
                    id = R.ViewIds.signOut;
                    NetflixTextButton signOut = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
                    if (signOut != null) {
                      id = R.ViewIds.sub_header;
                      NetflixTextView subHeader = (NetflixTextView) ViewFinder.findChildView(rootView, id);
                      if (subHeader != null) {
                        id = R.ViewIds.terms;
                        NetflixTextButton terms = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
                        if (terms != null) {
                          id = R.ViewIds.top_spacer;
                          Space topSpacer = (Space) ViewFinder.findChildView(rootView, id);
                          if (topSpacer != null) {
                            return new AgreeLayoutBinding((NestedScrollView) rootView, agree,
                                scrollView, consents, content, footer, header, logo, primaryButton,
                                privacy, signOut, subHeader, terms, topSpacer);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
