/*
 * Binds ph_dashboard_content_view: bind finds its two child views, the background layer and the
 * content container, and keeps them with the root. Lookups stop at the first missing id, which
 * bind names in a NullPointerException; the container must be a FrameLayout in the layout, or the
 * assignment in bind fails with ClassCastException.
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

/** Holds the views of ph_dashboard_content_view, each looked up once in bind. */
public final class PhDashboardContentViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final android.view.View phBackgroundLayer;

  @NonNull
  public final android.widget.FrameLayout phContentContainer;

  public PhDashboardContentViewBinding(@NonNull FrameLayout rootView, @NonNull android.view.View phBackgroundLayer, @NonNull android.widget.FrameLayout phContentContainer) {
    this.rootView = rootView;
    this.phBackgroundLayer = phBackgroundLayer;
    this.phContentContainer = phContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhDashboardContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhDashboardContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps root as the layout's own top view, which
    // bind expects; attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.ph_dashboard_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhDashboardContentViewBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the lookup that failed: with phBackgroundLayer present and
    // phContentContainer missing, the message names phContentContainer.
    missingId: {
      id = R.id.phBackgroundLayer;
      android.view.View phBackgroundLayer = ViewBindings.findChildViewById(rootView, id);
      if (phBackgroundLayer == null) {
        break missingId;
      }

      id = R.id.phContentContainer;
      android.widget.FrameLayout phContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (phContentContainer == null) {
        break missingId;
      }

      // Both views found; the root is cast to FrameLayout.
      return new PhDashboardContentViewBinding((FrameLayout) rootView, phBackgroundLayer, phContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
