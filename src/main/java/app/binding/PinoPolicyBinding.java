/*
 * Gives typed access to the four required child views of the policy row layout. The three-argument
 * inflate creates the view tree and passes its root to bind. Bind looks each view up by id and
 * builds the binding only when all are found; otherwise it throws, naming the first missing id.
 * There is no single-argument inflate, so callers always state a parent and the attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PinoPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final ConstraintLayout clPolicyTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvPolicyTitle;

  public PinoPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbCheck,
      @NonNull ConstraintLayout clPolicyTitle, @NonNull ImageView ivArrow,
      @NonNull TextView tvPolicyTitle) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.clPolicyTitle = clPolicyTitle;
    this.ivArrow = ivArrow;
    this.tvPolicyTitle = tvPolicyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinoPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root, while attachment is left to the
    // check below; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_pino_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinoPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the exception names: cbCheck is checked first, so it is
      // reported even if later views are also absent.
      id = R.id.cbCheck;
      ImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.clPolicyTitle;
      ConstraintLayout clPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (clPolicyTitle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitle;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new PinoPolicyBinding((ConstraintLayout) rootView, cbCheck, clPolicyTitle, ivArrow,
          tvPolicyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
