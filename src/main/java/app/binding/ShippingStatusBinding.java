/*
 * Holds typed references to a ConstraintLayout and thirteen child views found beneath it, as
 * public final fields. Instances come only from bind, which takes a view the caller has already
 * inflated, so the caller also controls where that view is attached. bind finds each child by id
 * in a fixed order and throws at the first one absent. It casts the root only when it builds the
 * result, so a binding that is returned has every field filled.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ShippingStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with the btnClose id must be a ConstraintLayout or a
   * subclass, or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivShippingBg;

  @NonNull
  public final ImageView ivShippingCurrentArrow;

  @NonNull
  public final ImageView ivShippingCurrentBg;

  /**
   * Declared as plain View, so any view class under the ivShippingPoint id is accepted.
   */
  @NonNull
  public final View ivShippingPoint;

  @NonNull
  public final ConstraintLayout layoutShippingBar;

  @NonNull
  public final TextView tvShippingMessage;

  @NonNull
  public final TextView tvShippingState1;

  @NonNull
  public final TextView tvShippingState2;

  @NonNull
  public final TextView tvShippingState3;

  @NonNull
  public final TextView tvShippingState4;

  @NonNull
  public final TextView tvShippingTitle;

  /**
   * Stores the fourteen views without checks; bind is the path that verifies each one exists.
   */
  public ShippingStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull TextView btnRight,
      @NonNull ImageView ivShippingBg, @NonNull ImageView ivShippingCurrentArrow,
      @NonNull ImageView ivShippingCurrentBg, @NonNull View ivShippingPoint,
      @NonNull ConstraintLayout layoutShippingBar, @NonNull TextView tvShippingMessage,
      @NonNull TextView tvShippingState1, @NonNull TextView tvShippingState2,
      @NonNull TextView tvShippingState3, @NonNull TextView tvShippingState4,
      @NonNull TextView tvShippingTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRight = btnRight;
    this.ivShippingBg = ivShippingBg;
    this.ivShippingCurrentArrow = ivShippingCurrentArrow;
    this.ivShippingCurrentBg = ivShippingCurrentBg;
    this.ivShippingPoint = ivShippingPoint;
    this.layoutShippingBar = layoutShippingBar;
    this.tvShippingMessage = tvShippingMessage;
    this.tvShippingState1 = tvShippingState1;
    this.tvShippingState2 = tvShippingState2;
    this.tvShippingState3 = tvShippingState3;
    this.tvShippingState4 = tvShippingState4;
    this.tvShippingTitle = tvShippingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingStatusBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // findChildViewById searches only beneath the root and returns null on no match. Each result
      // is cast to the declared type, so a view of the wrong class fails with ClassCastException
      // rather than the missing-view error.
      id = R.id.btnClose;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivShippingBg;
      ImageView ivShippingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingBg == null) {
        break missingId;
      }

      id = R.id.ivShippingCurrentArrow;
      ImageView ivShippingCurrentArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingCurrentArrow == null) {
        break missingId;
      }

      id = R.id.ivShippingCurrentBg;
      ImageView ivShippingCurrentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingCurrentBg == null) {
        break missingId;
      }

      id = R.id.ivShippingPoint;
      View ivShippingPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingPoint == null) {
        break missingId;
      }

      id = R.id.layoutShippingBar;
      ConstraintLayout layoutShippingBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingBar == null) {
        break missingId;
      }

      id = R.id.tvShippingMessage;
      TextView tvShippingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMessage == null) {
        break missingId;
      }

      id = R.id.tvShippingState1;
      TextView tvShippingState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingState1 == null) {
        break missingId;
      }

      id = R.id.tvShippingState2;
      TextView tvShippingState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingState2 == null) {
        break missingId;
      }

      id = R.id.tvShippingState3;
      TextView tvShippingState3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingState3 == null) {
        break missingId;
      }

      id = R.id.tvShippingState4;
      TextView tvShippingState4 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingState4 == null) {
        break missingId;
      }

      id = R.id.tvShippingTitle;
      TextView tvShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when every child is present.
      return new ShippingStatusBinding((ConstraintLayout) rootView, btnClose, btnRight, ivShippingBg,
          ivShippingCurrentArrow, ivShippingCurrentBg, ivShippingPoint, layoutShippingBar,
          tvShippingMessage, tvShippingState1, tvShippingState2, tvShippingState3, tvShippingState4,
          tvShippingTitle);
    }
    // Converts the id held at the failed lookup into its resource name. For example, an absent
    // tvShippingState3 is reported by that name, and the two lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
