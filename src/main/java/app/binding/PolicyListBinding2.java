/*
 * Binds an item layout with a ConstraintLayout root, two images, an inner ConstraintLayout and a
 * title text view. inflate creates the tree, optionally adds it to parent, and then calls bind.
 * bind runs four lookups in field order and passes the results, with the cast root, to the
 * constructor. A layout that lacks any of the four ids, or whose root is not a ConstraintLayout,
 * makes bind throw instead of returning a binding.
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

public final class PolicyListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPolicyArrow;

  @NonNull
  public final ImageView ivPolicyCheck;

  @NonNull
  public final ConstraintLayout layoutPolicyArrow;

  @NonNull
  public final TextView tvPolicyTitle;

  public PolicyListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPolicyArrow, @NonNull ImageView ivPolicyCheck,
      @NonNull ConstraintLayout layoutPolicyArrow, @NonNull TextView tvPolicyTitle) {
    this.rootView = rootView;
    this.ivPolicyArrow = ivPolicyArrow;
    this.ivPolicyCheck = ivPolicyCheck;
    this.layoutPolicyArrow = layoutPolicyArrow;
    this.tvPolicyTitle = tvPolicyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's own root, which bind casts; a non-null
    // parent still supplies layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_policy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view, not only one produced by inflate. The order of lookups decides which id is
   * reported when several are absent: with ivPolicyCheck and tvPolicyTitle both missing,
   * ivPolicyCheck is named.
   */
  @NonNull
  public static PolicyListBinding2 bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPolicyArrow;
      ImageView ivPolicyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyArrow == null) {
        break missingId;
      }

      id = R.id.ivPolicyCheck;
      ImageView ivPolicyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyCheck == null) {
        break missingId;
      }

      id = R.id.layoutPolicyArrow;
      ConstraintLayout layoutPolicyArrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyArrow == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitle;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of the wrong class raises
      // ClassCastException only when every child was found.
      return new PolicyListBinding2((ConstraintLayout) rootView, ivPolicyArrow, ivPolicyCheck,
          layoutPolicyArrow, tvPolicyTitle);
    }
    // getResourceName gives the id's full package:type/entry name for the message, and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
