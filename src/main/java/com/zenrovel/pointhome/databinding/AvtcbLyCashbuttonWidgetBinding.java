/*
 * Binds the cash button widget layout: inflate builds the views and passes the root to bind, which
 * looks up seven child views by id and keeps them with the root in final fields. A missing id
 * stops bind with an exception naming it, so renaming or dropping one of these ids in the layout
 * fails at bind time. BaseFrameLayout reaches the three-argument inflate by reflection, passing
 * itself as parent and true.
 */
package com.zenrovel.pointhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/** Holds the views of avtcb_ly_cashbutton_widget, each looked up once in bind. */
public final class AvtcbLyCashbuttonWidgetBinding implements ViewBinding {
  /**
   * The layout's top view, cast to FrameLayout in bind and returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final android.view.View phFbBgCoverFrame;

  @NonNull
  public final android.view.View phFbBgCoverHole;

  @NonNull
  public final android.widget.ImageView phFbIvCenterIcon;

  @NonNull
  public final android.widget.ImageView phFbIvFrame;

  @NonNull
  public final android.widget.ImageView phFbIvStateholder;

  @NonNull
  public final android.widget.TextView phFbTvCoin;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  public AvtcbLyCashbuttonWidgetBinding(@NonNull FrameLayout rootView, @NonNull android.view.View phFbBgCoverFrame, @NonNull android.view.View phFbBgCoverHole, @NonNull android.widget.ImageView phFbIvCenterIcon, @NonNull android.widget.ImageView phFbIvFrame, @NonNull android.widget.ImageView phFbIvStateholder, @NonNull android.widget.TextView phFbTvCoin, @NonNull android.widget.ProgressBar progressBar) {
    this.rootView = rootView;
    this.phFbBgCoverFrame = phFbBgCoverFrame;
    this.phFbBgCoverHole = phFbBgCoverHole;
    this.phFbIvCenterIcon = phFbIvCenterIcon;
    this.phFbIvFrame = phFbIvFrame;
    this.phFbIvStateholder = phFbIvStateholder;
    this.phFbTvCoin = phFbTvCoin;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyCashbuttonWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyCashbuttonWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, which bind
    // needs; the parent still supplies layout params, and addView attaches the root by hand.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_cashbutton_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyCashbuttonWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id at the first view not found
    // and the lines after the block report that one; if phFbIvFrame is absent, three lookups
    // succeed and the message names phFbIvFrame.
    missingId: {
      id = R.id.phFbBgCoverFrame;
      android.view.View phFbBgCoverFrame = ViewBindings.findChildViewById(rootView, id);
      if (phFbBgCoverFrame == null) {
        break missingId;
      }

      id = R.id.phFbBgCoverHole;
      android.view.View phFbBgCoverHole = ViewBindings.findChildViewById(rootView, id);
      if (phFbBgCoverHole == null) {
        break missingId;
      }

      id = R.id.phFbIvCenterIcon;
      android.widget.ImageView phFbIvCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (phFbIvCenterIcon == null) {
        break missingId;
      }

      id = R.id.phFbIvFrame;
      android.widget.ImageView phFbIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (phFbIvFrame == null) {
        break missingId;
      }

      id = R.id.phFbIvStateholder;
      android.widget.ImageView phFbIvStateholder = ViewBindings.findChildViewById(rootView, id);
      if (phFbIvStateholder == null) {
        break missingId;
      }

      id = R.id.phFbTvCoin;
      android.widget.TextView phFbTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (phFbTvCoin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all seven views exist; a root other than a FrameLayout fails here with
      // ClassCastException.
      return new AvtcbLyCashbuttonWidgetBinding((FrameLayout) rootView, phFbBgCoverFrame, phFbBgCoverHole, phFbIvCenterIcon, phFbIvFrame, phFbIvStateholder, phFbTvCoin, progressBar);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
