/*
 * Binds the item_uploadcard_cnvg_policy layout, whose ConstraintLayout root also serves as
 * layoutPolicy, to its check icon, detail layout and title. inflate hands the root to bind, which
 * requires the other children by id and builds the binding once all are found.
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

public final class UploadCardPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final ConstraintLayout layoutPolicyDetail;

  @NonNull
  public final TextView tvPolicyTitle;

  public UploadCardPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ConstraintLayout layoutPolicy, @NonNull ConstraintLayout layoutPolicyDetail,
      @NonNull TextView tvPolicyTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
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
  public static UploadCardPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the return value; parent only lends layout params.
    View root = inflater.inflate(R.layout.item_uploadcard_cnvg_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadCardPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // layoutPolicy is the root itself, and findChildViewById skips the root, so it is taken by
      // cast with no missing check; id is not updated here.
      ConstraintLayout layoutPolicy = (ConstraintLayout) rootView;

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

      // Reached only after ivCheck, layoutPolicyDetail and tvPolicyTitle are all found.
      return new UploadCardPolicyBinding((ConstraintLayout) rootView, ivCheck, layoutPolicy,
          layoutPolicyDetail, tvPolicyTitle);
    }
    // id holds the lookup that failed, so only ivCheck, layoutPolicyDetail or tvPolicyTitle can be
    // named here, never layoutPolicy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
