/*
 * Gives typed access to the views of the dialog_route_type layout so callers need no lookups of
 * their own. Both inflate overloads build the view tree from the layout and hand its root to bind.
 * bind finds twelve required descendants by id in a fixed order and stops at the first one that is
 * absent. If all are found, it wraps them with the root in a new instance, and callers then use
 * the public fields and getRoot. Every reference is fixed at construction and never changes
 * afterwards.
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
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class DialogRouteTypeBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same view that was passed to bind; it must be a ConstraintLayout
   * or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ConstraintLayout layoutDeliveryPersonalInfo;

  @NonNull
  public final ConstraintLayout layoutDeliveryPostInfo;

  @NonNull
  public final CustomInfoContentsView tvPersonalInfo1;

  @NonNull
  public final CustomInfoContentsView tvPersonalInfo2;

  @NonNull
  public final TextView tvPersonalTitle;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final CustomInfoContentsView tvPostInfo1;

  @NonNull
  public final CustomInfoContentsView tvPostInfo2;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views as they are, with no lookup or null check of its own; bind passes them
   * in only after each one has been found.
   */
  public DialogRouteTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPersonal,
      @NonNull ImageView ivPost, @NonNull ConstraintLayout layoutDeliveryPersonalInfo,
      @NonNull ConstraintLayout layoutDeliveryPostInfo,
      @NonNull CustomInfoContentsView tvPersonalInfo1,
      @NonNull CustomInfoContentsView tvPersonalInfo2, @NonNull TextView tvPersonalTitle,
      @NonNull TextView tvPositive, @NonNull CustomInfoContentsView tvPostInfo1,
      @NonNull CustomInfoContentsView tvPostInfo2, @NonNull TextView tvPostTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPersonal = ivPersonal;
    this.ivPost = ivPost;
    this.layoutDeliveryPersonalInfo = layoutDeliveryPersonalInfo;
    this.layoutDeliveryPostInfo = layoutDeliveryPostInfo;
    this.tvPersonalInfo1 = tvPersonalInfo1;
    this.tvPersonalInfo2 = tvPersonalInfo2;
    this.tvPersonalTitle = tvPersonalTitle;
    this.tvPositive = tvPositive;
    this.tvPostInfo1 = tvPostInfo1;
    this.tvPostInfo2 = tvPostInfo2;
    this.tvPostTitle = tvPostTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_ attributes from the XML are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static DialogRouteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is left to
    // the addView below, so the tree is added at most once.
    View root = inflater.inflate(R.layout.dialog_route_type, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRouteTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor and leaves
    // id holding the view that was missing.
    missingId: {
      id = R.id.ivPersonal;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when rootView is not a ViewGroup, so a bare View fails on this first id.
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.ivPost;
      ImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryPersonalInfo;
      ConstraintLayout layoutDeliveryPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryPersonalInfo == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryPostInfo;
      ConstraintLayout layoutDeliveryPostInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryPostInfo == null) {
        break missingId;
      }

      id = R.id.tvPersonalInfo1;
      CustomInfoContentsView tvPersonalInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfo1 == null) {
        break missingId;
      }

      id = R.id.tvPersonalInfo2;
      CustomInfoContentsView tvPersonalInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfo2 == null) {
        break missingId;
      }

      id = R.id.tvPersonalTitle;
      TextView tvPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalTitle == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvPostInfo1;
      CustomInfoContentsView tvPostInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostInfo1 == null) {
        break missingId;
      }

      id = R.id.tvPostInfo2;
      CustomInfoContentsView tvPostInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostInfo2 == null) {
        break missingId;
      }

      id = R.id.tvPostTitle;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even when every child was found.
      return new DialogRouteTypeBinding((ConstraintLayout) rootView, ivPersonal, ivPost,
          layoutDeliveryPersonalInfo, layoutDeliveryPostInfo, tvPersonalInfo1, tvPersonalInfo2,
          tvPersonalTitle, tvPositive, tvPostInfo1, tvPostInfo2, tvPostTitle, tvTitle);
    }
    // Example: if the layout lacks tvPositive, the first seven lookups succeed, id still holds
    // R.id.tvPositive, and the message ends with id/tvPositive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
