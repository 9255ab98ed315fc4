/*
 * Binds a policy list item layout: bind looks up agreeCb, arrowIv and titleTv by ID, uses the root
 * itself as contentLayout, and then the constructor stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PolicyItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView agreeCb;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Typed as a ConstraintLayout, so the view under R.id.arrowIv must be one for the cast in bind
   * to succeed.
   */
  public final ConstraintLayout arrowIv;

  public final TextView titleTv;

  public PolicyItemBinding(ConstraintLayout rootView, ImageView agreeCb,
      ConstraintLayout contentLayout, ConstraintLayout arrowIv,
      TextView titleTv) {
    this.rootView = rootView;
    this.agreeCb = agreeCb;
    this.contentLayout = contentLayout;
    this.arrowIv = arrowIv;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  public static PolicyItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cust_policy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PolicyItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.agreeCb;
      ImageView agreeCb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (agreeCb == null) {
        break missingId;
      }

      // No lookup is needed because contentLayout is the root. The cast runs before the later
      // lookups, so a root of another type throws ClassCastException even when those IDs are
      // missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.arrowIv;
      ConstraintLayout arrowIv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new PolicyItemBinding(contentLayout, agreeCb, contentLayout, arrowIv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
