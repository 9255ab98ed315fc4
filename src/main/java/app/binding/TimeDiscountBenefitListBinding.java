/*
 * Binds the layout R.layout.view_timediscount_benefit_list, rooted at a RelativeLayout, and keeps
 * a LinearLayout and seven CustomTextView children from the app's custom package. Only the
 * three-argument inflate exists here, so callers always pass a parent, or null, and an attach
 * flag. inflate builds the tree and passes it to bind. bind finds the eight children by id in a
 * fixed order and constructs the binding only when all of them are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimeDiscountBenefitListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTotalBenefitlist;

  @NonNull
  public final CustomTextView tvFri;

  @NonNull
  public final CustomTextView tvMon;

  @NonNull
  public final CustomTextView tvSat;

  @NonNull
  public final CustomTextView tvSun;

  @NonNull
  public final CustomTextView tvThu;

  @NonNull
  public final CustomTextView tvTue;

  @NonNull
  public final CustomTextView tvWed;

  /**
   * The seven CustomTextView parameters are ordered by name (tvFri, tvMon, tvSat, tvSun, tvThu,
   * tvTue, tvWed), not by any other sequence; since they share one type, a direct caller that
   * passes them in another order compiles silently.
   */
  public TimeDiscountBenefitListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTotalBenefitlist, @NonNull CustomTextView tvFri,
      @NonNull CustomTextView tvMon, @NonNull CustomTextView tvSat, @NonNull CustomTextView tvSun,
      @NonNull CustomTextView tvThu, @NonNull CustomTextView tvTue, @NonNull CustomTextView tvWed) {
    this.rootView = rootView;
    this.layoutTotalBenefitlist = layoutTotalBenefitlist;
    this.tvFri = tvFri;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static TimeDiscountBenefitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the addView below does, so parent must be non-null
    // when attachToParent is true, while a null parent with false gives a root without
    // parent-derived layout parameters.
    View root = inflater.inflate(R.layout.view_timediscount_benefit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDiscountBenefitListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so a layout missing both this container and tvWed reports
      // layoutTotalBenefitlist.
      id = R.id.layoutTotalBenefitlist;
      LinearLayout layoutTotalBenefitlist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalBenefitlist == null) {
        break missingId;
      }

      id = R.id.tvFri;
      // The cast needs the layout to declare CustomTextView, or a subclass of it, under this id; a
      // plain TextView would throw a ClassCastException.
      CustomTextView tvFri = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tvMon;
      CustomTextView tvMon = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tvSat;
      CustomTextView tvSat = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tvSun;
      CustomTextView tvSun = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvThu;
      CustomTextView tvThu = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThu == null) {
        break missingId;
      }

      id = R.id.tvTue;
      CustomTextView tvTue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTue == null) {
        break missingId;
      }

      id = R.id.tvWed;
      CustomTextView tvWed = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws a
      // ClassCastException.
      return new TimeDiscountBenefitListBinding((RelativeLayout) rootView,
          layoutTotalBenefitlist, tvFri, tvMon, tvSat, tvSun, tvThu, tvTue, tvWed);
    }
    // Reached only after a break, so id still names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
