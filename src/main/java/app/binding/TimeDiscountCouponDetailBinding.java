/*
 * Gives typed, final references to the views of R.layout.view_timediscount_coupon_detail: thirteen
 * children found by id, including the seven TextViews tvWeek1 to tvWeek7. The root itself is
 * exposed twice, as rootView and as root. Only the three-argument inflate exists; it inflates the
 * layout and passes the root to bind, which can also be called directly. bind resolves the ids in
 * order and either builds the binding or throws, naming the first id it could not find.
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

public final class TimeDiscountCouponDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final LinearLayout layoutMultiTimeDetail;

  @NonNull
  public final ConstraintLayout layoutTimeWeek;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Refers to the same object as rootView: bind casts the passed root instead of looking it up, so
   * the two fields never differ when built through bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTimeSale;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  /**
   * Copies the references without checks; bind supplies rootView and root as one object.
   */
  public TimeDiscountCouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLine, @NonNull ImageView ivTimeIcon,
      @NonNull LinearLayout layoutMultiTimeDetail, @NonNull ConstraintLayout layoutTimeWeek,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout root,
      @NonNull TextView tvTimeSale, @NonNull TextView tvWeek1, @NonNull TextView tvWeek2,
      @NonNull TextView tvWeek3, @NonNull TextView tvWeek4, @NonNull TextView tvWeek5,
      @NonNull TextView tvWeek6, @NonNull TextView tvWeek7) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivTimeIcon = ivTimeIcon;
    this.layoutMultiTimeDetail = layoutMultiTimeDetail;
    this.layoutTimeWeek = layoutTimeWeek;
    this.layoutTitle = layoutTitle;
    this.root = root;
    this.tvTimeSale = tvTimeSale;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDiscountCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned. A caller with no
    // parent passes null and false.
    View root = inflater.inflate(R.layout.view_timediscount_coupon_detail, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDiscountCouponDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // With several ids missing, the one reported is the earliest in this sequence. For example,
      // if tvWeek3 and tvWeek7 are both absent, the error names tvWeek3.
      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivTimeIcon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.layoutMultiTimeDetail;
      LinearLayout layoutMultiTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiTimeDetail == null) {
        break missingId;
      }

      id = R.id.layoutTimeWeek;
      ConstraintLayout layoutTimeWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeWeek == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root is cast here, between lookups, rather than searched for, since findChildViewById
      // only looks under the root's children. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, before tvTimeSale and the tvWeek views are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTimeSale;
      // A null from findChildViewById means no view under the root's children has this id, and it
      // takes the break.
      TextView tvTimeSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSale == null) {
        break missingId;
      }

      id = R.id.tvWeek1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tvWeek2;
      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tvWeek3;
      TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tvWeek4;
      TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tvWeek5;
      TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tvWeek6;
      TextView tvWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek6 == null) {
        break missingId;
      }

      id = R.id.tvWeek7;
      TextView tvWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek7 == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving the same object already held in root.
      return new TimeDiscountCouponDetailBinding((ConstraintLayout) rootView, ivLine, ivTimeIcon,
          layoutMultiTimeDetail, layoutTimeWeek, layoutTitle, root, tvTimeSale, tvWeek1, tvWeek2,
          tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7);
    }
    // id holds the last value set before the break, which is the id that failed; getResourceName
    // gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures no instance exists with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
