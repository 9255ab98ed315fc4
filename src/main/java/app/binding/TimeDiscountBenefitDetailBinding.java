/*
 * Binds the view_timediscount_benefit_detail layout: an icon, a time-sale text view, a dot view
 * and a LinearLayout container under a ConstraintLayout root. inflate, offered only in its
 * three-argument form, builds the tree and passes it to bind, which looks up four children by id
 * and fails on the first one absent. The root is exposed twice, as rootView and as rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TimeDiscountBenefitDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final LinearLayout layoutMultiTimeBenefitDetail;

  /**
   * Always the same object as rootView. bind takes it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTimeSale;

  /**
   * A plain View, so only View-level operations apply without a cast.
   */
  @NonNull
  public final View vDot;

  public TimeDiscountBenefitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTimeIcon, @NonNull LinearLayout layoutMultiTimeBenefitDetail,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvTimeSale, @NonNull View vDot) {
    this.rootView = rootView;
    this.ivTimeIcon = ivTimeIcon;
    this.layoutMultiTimeBenefitDetail = layoutMultiTimeBenefitDetail;
    this.rootLayout = rootLayout;
    this.tvTimeSale = tvTimeSale;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDiscountBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches the tree. When
    // attachToParent is true, addView below attaches it, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_timediscount_benefit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDiscountBenefitDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // ivTimeIcon and layoutMultiTimeBenefitDetail are checked before the root cast, and
      // tvTimeSale and vDot after it.
      id = R.id.ivTimeIcon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.layoutMultiTimeBenefitDetail;
      LinearLayout layoutMultiTimeBenefitDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiTimeBenefitDetail == null) {
        break missingId;
      }

      // This cast runs after two lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before tvTimeSale and vDot are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvTimeSale;
      TextView tvTimeSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSale == null) {
        break missingId;
      }

      id = R.id.vDot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The same root reference is passed as both rootView and rootLayout.
      return new TimeDiscountBenefitDetailBinding((ConstraintLayout) rootView, ivTimeIcon,
          layoutMultiTimeBenefitDetail, rootLayout, tvTimeSale, vDot);
    }
    // Worked case: if only vDot is missing, the earlier lookups succeed and id is left at
    // R.id.vDot. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
