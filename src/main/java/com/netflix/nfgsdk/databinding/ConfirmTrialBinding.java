/*
 * Binds a confirmation screen whose root is a NestedScrollView. bind looks up twelve required
 * child views by resource id through ViewFinder, in a fixed order, and throws a
 * NullPointerException naming the first one that is missing. When all are found, it hands them to
 * the private constructor. Callers reach the views through the public final fields and the root
 * through getRoot. Several fields are stored under names that differ from their ids, so check the
 * constructor mapping before renaming either side.
 */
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

public final class ConfirmTrialBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the view with id agree.
   */
  @NonNull
  public final NetflixTextView description;

  @NonNull
  private NestedScrollView scrollView;

  @NonNull
  public final LinearLayout consentContainer;

  @NonNull
  private ConstraintLayout content;

  /**
   * Holds the view with id footer.
   */
  @NonNull
  public final NetflixTextView itemsText;

  @NonNull
  public final NetflixTextView header;

  @NonNull
  private ImageView logo;

  /**
   * Holds the view with id primary_button.
   */
  @NonNull
  public final NetflixTextButton confirmButton;

  @NonNull
  public final NetflixTextButton privacyButton;

  @NonNull
  public final NetflixTextButton signOutButton;

  /**
   * Holds the view with id sub_header.
   */
  @NonNull
  public final NetflixTextView subtitle;

  @NonNull
  public final NetflixTextButton termsButton;

  @NonNull
  private Space topSpacer;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument;
   * parameters are named after the layout ids and stored under the field names.
   */
  private ConfirmTrialBinding(@NonNull final NestedScrollView rootView,
      @NonNull final NetflixTextView agree, @NonNull final NestedScrollView scrollView,
      @NonNull final LinearLayout consents, @NonNull final ConstraintLayout content,
      @NonNull final NetflixTextView footer, @NonNull final NetflixTextView header,
      @NonNull final ImageView logo, @NonNull final NetflixTextButton primaryButton,
      @NonNull final NetflixTextButton privacy, @NonNull final NetflixTextButton signOut,
      @NonNull final NetflixTextView subHeader, @NonNull final NetflixTextButton terms,
      @NonNull final Space topSpacer) {
    this.rootView = rootView;
    this.description = agree;
    this.scrollView = scrollView;
    this.consentContainer = consents;
    this.content = content;
    this.itemsText = footer;
    this.header = header;
    this.logo = logo;
    this.confirmButton = primaryButton;
    this.privacyButton = privacy;
    this.signOutButton = signOut;
    this.subtitle = subHeader;
    this.termsButton = terms;
    this.topSpacer = topSpacer;
  }

  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmTrialBinding bind(@NonNull final View rootView) {
    // Reassigned before each lookup, so when a lookup returns null it still holds that lookup's id
    // and the throw at the end can report it.
    int id;
    id = R.id.agree;
    NetflixTextView agree = (NetflixTextView) ViewFinder.findChildView(rootView, id);
    if (agree != null) {
      // The root itself serves as the scroll view, because ViewFinder never matches the view it is
      // given; a root that is a ViewGroup but not a NestedScrollView fails with ClassCastException
      // here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.consents;
      LinearLayout consents = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (consents != null) {
        id = R.id.content;
        ConstraintLayout content = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
        if (content != null) {
          id = R.id.footer;
          NetflixTextView footer = (NetflixTextView) ViewFinder.findChildView(rootView, id);
          if (footer != null) {
            id = R.id.header;
            NetflixTextView header = (NetflixTextView) ViewFinder.findChildView(rootView, id);
            if (header != null) {
              id = R.id.logo;
              ImageView logo = (ImageView) ViewFinder.findChildView(rootView, id);
              if (logo != null) {
                id = R.id.primary_button;
                NetflixTextButton primaryButton = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
                if (primaryButton != null) {
                  id = R.id.privacy;
                  NetflixTextButton privacy = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
                  if (privacy != null) {
                    id = R.id.signOut;
                    NetflixTextButton signOut = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
                    if (signOut != null) {
                      id = R.id.sub_header;
                      NetflixTextView subHeader = (NetflixTextView) ViewFinder.findChildView(rootView, id);
                      if (subHeader != null) {
                        id = R.id.terms;
                        NetflixTextButton terms = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
                        if (terms != null) {
                          id = R.id.top_spacer;
                          Space topSpacer = (Space) ViewFinder.findChildView(rootView, id);
                          if (topSpacer != null) {
                            // Reached only when all twelve lookups succeed; the root is cast again
                            // for the constructor and is the same object as scrollView.
                            return new ConfirmTrialBinding((NestedScrollView) rootView, agree,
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
    // Reached when any lookup returned null: for example, if agree, consents and content are found
    // but footer is not, id is R.id.footer and the message names that resource. Only the first
    // missing view is reported, in the order of the checks above. A root that is not a ViewGroup
    // makes ViewFinder return null at once, so the message then names agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
