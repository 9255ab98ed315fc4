/*
 * Binds item_taxi_menu_policy and exposes an arrow image, two line images, title and content
 * containers, and three text views as typed fields. inflate builds the tree under an optional
 * parent and passes it to bind. bind looks up the eight children in field order and constructs the
 * binding only if all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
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

public final class TaxiMenuPolicyBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; bind's cast requires a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * ivLine1 and ivLine2 are two separate ImageViews found by their own ids, so each must be shown
   * or hidden on its own.
   */
  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  /**
   * layoutContents and layoutTitle are child containers, distinct from the root; toggling one
   * leaves the other's subtree untouched.
   */
  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvName;

  /**
   * tvStatus is a separate TextView from tvName and tvTitle, and callers set it independently.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field order, alphabetical after rootView. A new view needs a matching slot
   * here, in the bind lookups and in the final new call.
   */
  public TaxiMenuPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLine1, @NonNull ImageView ivLine2,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.layoutContents = layoutContents;
    this.layoutTitle = layoutTitle;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiMenuPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; the attach is done explicitly
    // below.
    View root = inflater.inflate(R.layout.item_taxi_menu_policy, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiMenuPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a break leaves id on the child that failed. For
    // example, with both ivLine2 and tvStatus missing, the break happens at ivLine2 and the
    // message names it.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLine1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.ivLine2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new TaxiMenuPolicyBinding((ConstraintLayout) rootView, ivArrow, ivLine1, ivLine2,
          layoutContents, layoutTitle, tvName, tvStatus, tvTitle);
    }
    // Resolves the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
