/*
 * Binds the floating button component layout: bind looks up six child views under the inflated
 * root, among them the drop zone views and the overlay cash button, and keeps them with the root
 * in final fields. The lookups run in field order and stop at the first id not found, which bind
 * reports by resource name in a NullPointerException; nothing is kept from a partial bind.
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

/** Holds the views of avtcb_ly_component_floating_button, each looked up once in bind. */
public final class AvtcbLyComponentFloatingButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final android.view.View avtCpBaseDropZoneView;

  /**
   * Typed as CashButtonView, so the view carrying this id must be that class or a subclass;
   * another type makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final com.zenrovel.pointhome.button.CashButtonView avtCpBaseOverlayCashButtonView;

  @NonNull
  public final android.widget.FrameLayout avtCpBaseWrapDragZone;

  @NonNull
  public final android.widget.ImageView avtCpIvDropZoneDelete;

  @NonNull
  public final android.widget.TextView avtCpTvDropZoneInfo;

  @NonNull
  public final android.widget.TextView avtCpTvDropZoneInfoDescription;

  public AvtcbLyComponentFloatingButtonBinding(@NonNull FrameLayout rootView, @NonNull android.view.View avtCpBaseDropZoneView, @NonNull com.zenrovel.pointhome.button.CashButtonView avtCpBaseOverlayCashButtonView, @NonNull android.widget.FrameLayout avtCpBaseWrapDragZone, @NonNull android.widget.ImageView avtCpIvDropZoneDelete, @NonNull android.widget.TextView avtCpTvDropZoneInfo, @NonNull android.widget.TextView avtCpTvDropZoneInfoDescription) {
    this.rootView = rootView;
    this.avtCpBaseDropZoneView = avtCpBaseDropZoneView;
    this.avtCpBaseOverlayCashButtonView = avtCpBaseOverlayCashButtonView;
    this.avtCpBaseWrapDragZone = avtCpBaseWrapDragZone;
    this.avtCpIvDropZoneDelete = avtCpIvDropZoneDelete;
    this.avtCpTvDropZoneInfo = avtCpTvDropZoneInfo;
    this.avtCpTvDropZoneInfoDescription = avtCpTvDropZoneInfoDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller adds the root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentFloatingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching with addView
    // afterwards keeps root as the inflated layout, since inflating with true would return the
    // parent instead. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_component_floating_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentFloatingButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the missing view; with no
    // avtCpIvDropZoneDelete in the layout, three views are found, id stays at that one, and the
    // exception text names it.
    missingId: {
      id = R.id.avtCpBaseDropZoneView;
      android.view.View avtCpBaseDropZoneView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseDropZoneView == null) {
        break missingId;
      }

      id = R.id.avtCpBaseOverlayCashButtonView;
      com.zenrovel.pointhome.button.CashButtonView avtCpBaseOverlayCashButtonView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseOverlayCashButtonView == null) {
        break missingId;
      }

      id = R.id.avtCpBaseWrapDragZone;
      android.widget.FrameLayout avtCpBaseWrapDragZone = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseWrapDragZone == null) {
        break missingId;
      }

      id = R.id.avtCpIvDropZoneDelete;
      android.widget.ImageView avtCpIvDropZoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvDropZoneDelete == null) {
        break missingId;
      }

      id = R.id.avtCpTvDropZoneInfo;
      android.widget.TextView avtCpTvDropZoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (avtCpTvDropZoneInfo == null) {
        break missingId;
      }

      id = R.id.avtCpTvDropZoneInfoDescription;
      android.widget.TextView avtCpTvDropZoneInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCpTvDropZoneInfoDescription == null) {
        break missingId;
      }

      // Every one of the six views was found; the root itself must be a FrameLayout for this cast.
      return new AvtcbLyComponentFloatingButtonBinding((FrameLayout) rootView, avtCpBaseDropZoneView, avtCpBaseOverlayCashButtonView, avtCpBaseWrapDragZone, avtCpIvDropZoneDelete, avtCpTvDropZoneInfo, avtCpTvDropZoneInfoDescription);
    }
    // Only reached through a break; the resource name makes the message readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
