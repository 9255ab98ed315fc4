/*
 * Binds ph_main_presenter, whose root is a LinearLayout rather than a FrameLayout as in the other
 * bindings here; bind keeps it along with the single child stateContainer, and throws naming that
 * id when the layout lacks it.
 */
package com.zenrovel.pointhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/** Holds the views of ph_main_presenter, each looked up once in bind. */
public final class PhMainPresenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout stateContainer;

  public PhMainPresenterBinding(@NonNull LinearLayout rootView, @NonNull android.widget.FrameLayout stateContainer) {
    this.rootView = rootView;
    this.stateContainer = stateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhMainPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhMainPresenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout itself; addView then attaches it when asked, which
    // needs a parent.
    View root = inflater.inflate(R.layout.ph_main_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhMainPresenterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the code after the block can name it when the lookup fails.
    missingId: {
      id = R.id.stateContainer;
      android.widget.FrameLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or the cast throws ClassCastException.
      return new PhMainPresenterBinding((LinearLayout) rootView, stateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
