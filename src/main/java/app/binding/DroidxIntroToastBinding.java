/*
 * Holds the views of the custom toast layout: a ConstraintLayout root and the text view that shows
 * the message. inflate builds the tree and passes it to bind, which finds the text view by id and
 * throws when it is missing. Only the three-argument inflate exists here, so callers must pass the
 * parent and the attach flag themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DroidxIntroToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvToastMessage;

  public DroidxIntroToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvToastMessage) {
    this.rootView = rootView;
    this.tvToastMessage = tvToastMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DroidxIntroToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching happens on the next line, and only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_droidx_intro_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DroidxIntroToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvToastMessage;
      AppCompatTextView tvToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvToastMessage == null) {
        break missingId;
      }

      // Reached only once the text view was found; the root is cast to ConstraintLayout, so a
      // different root class throws.
      return new DroidxIntroToastBinding((ConstraintLayout) rootView, tvToastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
