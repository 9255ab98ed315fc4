/*
 * Binds one item_terms_consent view tree: inflate builds it without attaching, optionally adds it
 * to the given parent, and bind resolves four IDs beneath the ConstraintLayout root. The first
 * missing ID causes a NullPointerException naming it; otherwise the five views are stored in final
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TermsConsentItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView ivTermsArrow;
  public final ImageView ivTermsInfo;
  /**
   * A separate ConstraintLayout found by ID beneath the root; it is a different object from
   * rootView.
   */
  public final ConstraintLayout layoutTermsInfo;
  public final TextView tvTermsInfo;

  public TermsConsentItemBinding(ConstraintLayout rootView, ImageView ivTermsArrow,
      ImageView ivTermsInfo, ConstraintLayout layoutTermsInfo, TextView tvTermsInfo) {
    this.rootView = rootView;
    this.ivTermsArrow = ivTermsArrow;
    this.ivTermsInfo = ivTermsInfo;
    this.layoutTermsInfo = layoutTermsInfo;
    this.tvTermsInfo = tvTermsInfo;
  }

  /**
   * Lookups stop at the first null result, and id keeps that ID for the error message after the
   * block; the root itself must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  public static TermsConsentItemBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.ivTermsArrow;
      ImageView ivTermsArrow = ViewBindings.findChildViewById(view, id);
      if (ivTermsArrow == null) {
        break missingId;
      }

      id = R.id.ivTermsInfo;
      ImageView ivTermsInfo = ViewBindings.findChildViewById(view, id);
      if (ivTermsInfo == null) {
        break missingId;
      }

      id = R.id.layoutTermsInfo;
      ConstraintLayout layoutTermsInfo = ViewBindings.findChildViewById(view, id);
      if (layoutTermsInfo == null) {
        break missingId;
      }

      id = R.id.tvTermsInfo;
      TextView tvTermsInfo = ViewBindings.findChildViewById(view, id);
      if (tvTermsInfo == null) {
        break missingId;
      }

      return new TermsConsentItemBinding((ConstraintLayout) view, ivTermsArrow, ivTermsInfo,
          layoutTermsInfo, tvTermsInfo);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The only factory; it takes a parent, which may be null when attachToParent is false but must
   * be non-null when it is true, because addView is called on it directly.
   */
  public static TermsConsentItemBinding inflate(LayoutInflater inflater, ViewGroup group,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns this item's root and not the parent, which
    // bind requires.
    View view = inflater.inflate(R.layout.item_terms_consent, group, false);
    if (attachToParent) {
      group.addView(view);
    }
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
