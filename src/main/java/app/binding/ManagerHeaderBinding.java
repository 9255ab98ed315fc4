/*
 * Binds the manager header item layout to its add button, two text views and the root. inflate
 * builds the header unattached, optionally adds it to the parent and calls bind. bind checks the
 * button and both texts in turn and throws, naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ManagerHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView addButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomTextView contentsText;

  @NonNull
  public final CustomTextView titleText;

  public ManagerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView addButton, @NonNull ConstraintLayout container,
      @NonNull CustomTextView contentsText, @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.container = container;
    this.contentsText = contentsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the header root itself. An attachToParent of true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.item_merchant_owner_manager_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerHeaderBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAdd;
      CustomTextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // container is the root view, cast rather than searched, so container and rootView refer to
      // the same object; findChildViewById looks only below the root. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If btnAdd is found but tvManagerContents is not, the error names tvManagerContents and
      // tvManagerTitle is never searched.
      id = R.id.tvManagerContents;
      CustomTextView contentsText = ViewBindings.findChildViewById(rootView, id);
      if (contentsText == null) {
        break missingId;
      }

      id = R.id.tvManagerTitle;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ManagerHeaderBinding((ConstraintLayout) rootView, addButton, container,
          contentsText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
