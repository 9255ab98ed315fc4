/*
 * Binds the views of one delivery detail review item: an image, a badge, a title, and a percentage
 * value with separate unit text. inflate creates the item and bind fills the binding. layoutRoot
 * is the root view itself, cast directly, so layoutRoot and rootView are the same
 * ConstraintLayout. The other five views are looked up in order, and the first one missing aborts
 * with an exception naming it.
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

public final class DeliveryDetailReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivImage;

  /**
   * Value and unit are separate views, so each must be set on its own.
   */
  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercentUnit;

  @NonNull
  public final TextView tvTitle;

  public DeliveryDetailReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull ImageView ivBadge, @NonNull ImageView ivImage,
      @NonNull TextView tvPercent, @NonNull TextView tvPercentUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.ivBadge = ivBadge;
    this.ivImage = ivImage;
    this.tvPercent = tvPercent;
    this.tvPercentUnit = tvPercentUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root for bind; parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_delivery_detail_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryDetailReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is first assigned, which compiles because the error path is
      // reached only through a break and each break follows an assignment; a root that is not a
      // ConstraintLayout fails here at once.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPercentUnit;
      TextView tvPercentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentUnit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as layoutRoot.
      return new DeliveryDetailReviewBinding((ConstraintLayout) rootView, layoutRoot, ivBadge,
          ivImage, tvPercent, tvPercentUnit, tvTitle);
    }
    // A missing tvPercentUnit, for instance, produces a message ending in id/tvPercentUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
