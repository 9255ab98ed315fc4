/*
 * Binds the R.layout.item_policy_data layout: inflate builds the tree and hands its root to bind.
 * bind finds ivCheckPolicy, layoutPolicy, layoutPolicyDetail and tvPolicyTitle in that order, and
 * either returns an instance holding them and the root or throws naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class PolicyDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckPolicy;

  /**
   * layoutPolicy and layoutPolicyDetail are separate child ConstraintLayouts found under their own
   * IDs, distinct from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final ConstraintLayout layoutPolicyDetail;

  @NonNull
  public final TextView tvPolicyTitle;

  public PolicyDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheckPolicy,
      @NonNull ConstraintLayout layoutPolicy, @NonNull ConstraintLayout layoutPolicyDetail,
      @NonNull TextView tvPolicyTitle) {
    this.rootView = rootView;
    this.ivCheckPolicy = ivCheckPolicy;
    this.layoutPolicy = layoutPolicy;
    this.layoutPolicyDetail = layoutPolicyDetail;
    this.tvPolicyTitle = tvPolicyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflation from attaching; attachment happens through addView only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_policy_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyDataBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the error below.
    int id;
    // id is set before each lookup, so a break leaves it on the missing one: with ivCheckPolicy
    // and layoutPolicy present but layoutPolicyDetail absent, the message names
    // layoutPolicyDetail.
    missingId: {
      id = R.id.ivCheckPolicy;
      ImageView ivCheckPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPolicy == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutPolicyDetail;
      ConstraintLayout layoutPolicyDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyDetail == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitle;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of the wrong type surfaces
      // here as ClassCastException.
      return new PolicyDataBinding((ConstraintLayout) rootView, ivCheckPolicy, layoutPolicy,
          layoutPolicyDetail, tvPolicyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
