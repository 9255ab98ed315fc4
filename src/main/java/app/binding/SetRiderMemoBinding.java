/*
 * Gives typed access to the rider-memo layout: a custom button-like text view, an edit field and a
 * plain view. inflate builds the view detached, optionally adds it to a parent, and hands it to
 * bind. bind requires all three children and a ConstraintLayout root before it constructs the
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SetRiderMemoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnCheck;

  @NonNull
  public final EditText etRider;

  /**
   * viewRider is held as a plain View, so any view class with this id satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View viewRider;

  public SetRiderMemoBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView btnCheck,
      @NonNull EditText etRider, @NonNull View viewRider) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.etRider = etRider;
    this.viewRider = viewRider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetRiderMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetRiderMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that root is this layout's own top view. Passing true would
    // make inflate return the parent, which bind would then try to cast.
    View root = inflater.inflate(R.layout.activity_mo_set_rider_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetRiderMemoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnCheck;
      // The custom type is enforced by the cast at this assignment. An element of another class
      // with this id throws ClassCastException rather than being reported as missing.
      CustomTextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.etRider;
      EditText etRider = ViewBindings.findChildViewById(rootView, id);
      if (etRider == null) {
        break missingId;
      }

      id = R.id.viewRider;
      View viewRider = ViewBindings.findChildViewById(rootView, id);
      if (viewRider == null) {
        break missingId;
      }

      // The root cast means bind rejects a layout whose top element is not a ConstraintLayout,
      // even when btnCheck, etRider and viewRider all resolve.
      return new SetRiderMemoBinding((ConstraintLayout) rootView, btnCheck, etRider, viewRider);
    }
    // id names the first child whose lookup returned null. For example, if btnCheck resolves but
    // etRider does not, viewRider is never searched and the message names etRider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
