/*
 * Binds a layout whose ConstraintLayout root has its own id, exposing that root twice, as rootView
 * and layoutRoot. It also exposes an arrow ImageView, an inner ConstraintLayout and two
 * CustomTextViews. The only inflate takes a parent and an attach flag and passes the root to bind.
 * bind looks up the four children by id and takes the root by cast, throwing on the first lookup
 * that fails.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ViewCustomPolicyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  // The root layout itself, exposed as its own field.
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final CustomTextView tvPolicyStatus;

  @NonNull
  public final CustomTextView tvPolicyTitle;

  /**
   * rootView and layoutRoot are separate parameters, but bind passes the same object to both, so
   * the two fields always reach one view when built through bind.
   */
  public ViewCustomPolicyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout layoutRoot,
      @NonNull ConstraintLayout layoutPolicy,
      @NonNull CustomTextView tvPolicyStatus, @NonNull CustomTextView tvPolicyTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutRoot = layoutRoot;
    this.layoutPolicy = layoutPolicy;
    this.tvPolicyStatus = tvPolicyStatus;
    this.tvPolicyTitle = tvPolicyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, but attachToParent true then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_custom_policy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomPolicyListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // below the root and could never match the root's own id. The cast throws ClassCastException
      // if the root is not a ConstraintLayout, and it does so before layoutPolicy is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Checks run in this order: ivArrow, the root cast, then layoutPolicy, tvPolicyStatus and
      // tvPolicyTitle. The first failure decides which exception is thrown.
      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.tvPolicyStatus;
      CustomTextView tvPolicyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyStatus == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitle;
      CustomTextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      // root fills both the rootView and the layoutRoot slot.
      return new ViewCustomPolicyListBinding(root, ivArrow, root,
          layoutPolicy, tvPolicyStatus, tvPolicyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
