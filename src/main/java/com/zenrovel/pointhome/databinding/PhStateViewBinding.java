/*
 * Binds ph_state_view by keeping its root alone: no child is looked up, so bind fails only when
 * the root is not a FrameLayout.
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

/** Holds the views of ph_state_view, each looked up once in bind. */
public final class PhStateViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PhStateViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false then addView: root stays the layout's top view; a parent is needed when attaching.
    View root = inflater.inflate(R.layout.ph_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhStateViewBinding bind(@NonNull View rootView) {
    // No id checks at all, so any FrameLayout root passes; the layout content is reached only
    // through getRoot.
    return new PhStateViewBinding((FrameLayout) rootView);
  }
}
