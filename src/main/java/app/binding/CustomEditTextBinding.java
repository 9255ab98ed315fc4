/*
 * Wraps an inflated custom edit-text layout in an object holding typed references to its child
 * views. inflate builds the view tree from the layout resource and passes it to bind. bind looks
 * up each required child by id in a fixed order and fails with the first id it cannot find. The
 * constructor only stores the references it is given, so the fields are usable only after bind
 * succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEditText;
import com.dorletec.konamoney.custom.CustomTextView;

public final class CustomEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final TextView editTextHint;

  @NonNull
  public final CustomEditText etText;

  @NonNull
  public final CustomTextView hintMsg;

  @NonNull
  public final CustomTextView unitTv;

  public CustomEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editLayout, @NonNull TextView editTextHint,
      @NonNull CustomEditText etText, @NonNull CustomTextView hintMsg,
      @NonNull ConstraintLayout root, @NonNull CustomTextView unitTv) {
    this.rootView = rootView;
    this.root = root;
    this.editLayout = editLayout;
    this.editTextHint = editTextHint;
    this.etText = etText;
    this.hintMsg = hintMsg;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attachToParent is true the root is added by
    // hand just below, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_custom_edittext_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent child. For
    // example, if edit_layout and edittext_hint exist but etText does not, the exception reports
    // etText and hintMsg and unitTv are never checked.
    missingId: {
      id = R.id.edit_layout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edittext_hint;
      TextView editTextHint = ViewBindings.findChildViewById(rootView, id);
      if (editTextHint == null) {
        break missingId;
      }

      id = R.id.etText;
      CustomEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.hintMsg;
      CustomTextView hintMsg = ViewBindings.findChildViewById(rootView, id);
      if (hintMsg == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.unitTv;
      CustomTextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      return new CustomEditTextBinding((ConstraintLayout) rootView, editLayout, editTextHint,
          etText, hintMsg, root, unitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
