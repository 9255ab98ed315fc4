/*
 * Binds the item_op_card_point_list layout: inflate builds it, and bind looks up its five required
 * child views by ID. bind either returns a binding whose final fields hold those views or throws a
 * NullPointerException that names the first missing ID. containerLayout is not looked up; it is
 * the root view itself.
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

public final class OpCardPointListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCardPointUse;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView tvCardPoint;

  @NonNull
  public final TextView tvCardPointPrice;

  /**
   * Stores the views without any checks; bind is how they are found in a real layout.
   */
  public OpCardPointListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCardPointUse, @NonNull ImageView ivAlert, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView tvCardPoint,
      @NonNull TextView tvCardPointPrice) {
    this.rootView = rootView;
    this.btnCardPointUse = btnCardPointUse;
    this.ivAlert = ivAlert;
    this.ivArrow = ivArrow;
    this.containerLayout = containerLayout;
    this.tvCardPoint = tvCardPoint;
    this.tvCardPointPrice = tvCardPointPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpCardPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root comes back rather than parent, and parent only
    // shapes its LayoutParams; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_op_card_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btnCardPointUse, ivAlert, ivArrow, tvCardPoint, then tvCardPointPrice; if both
   * ivAlert and tvCardPoint were missing, only ivAlert would be named, because the first break
   * ends the search.
   */
  @NonNull
  public static OpCardPointListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnCardPointUse;
      TextView btnCardPointUse = ViewBindings.findChildViewById(rootView, id);
      if (btnCardPointUse == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root serves as containerLayout with no null check; a root of any other class throws
      // ClassCastException here.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tvCardPoint;
      TextView tvCardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPoint == null) {
        break missingId;
      }

      id = R.id.tvCardPointPrice;
      TextView tvCardPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPointPrice == null) {
        break missingId;
      }

      return new OpCardPointListBinding((ConstraintLayout) rootView, btnCardPointUse, ivAlert,
          ivArrow, containerLayout, tvCardPoint, tvCardPointPrice);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
