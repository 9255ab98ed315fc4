/*
 * Holds a checkbox, an image view and a text view found in an inflated ConstraintLayout row.
 * inflate builds the tree from the layout resource, attaches it by hand when asked, and calls
 * bind. bind resolves the three children in a fixed order and throws a NullPointerException naming
 * the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ReissueBankPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPolicy;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvPolicyTitle;

  public ReissueBankPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPolicy, @NonNull ImageView ivArrow,
      @NonNull TextView tvPolicyTitle) {
    this.rootView = rootView;
    this.cbPolicy = cbPolicy;
    this.ivArrow = ivArrow;
    this.tvPolicyTitle = tvPolicyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReissueBankPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReissueBankPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reissue_bank_policy, parent, false);
    // Inflation always passes false, so this is the only attachment step; parent must be non-null
    // when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReissueBankPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run cbPolicy, ivArrow, tvPolicyTitle in that order. id is reassigned before each
    // one, so after a break it holds the one that failed.
    missingId: {
      id = R.id.cbPolicy;
      CheckBox cbPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPolicy == null) {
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

      return new ReissueBankPolicyBinding((ConstraintLayout) rootView, cbPolicy, ivArrow,
          tvPolicyTitle);
    }
    // getResourceName renders the failing id as its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
