/*
 * Gives typed, final references to the views of one inflated layout whose root is a
 * ConstraintLayout. inflate builds the tree from the activity_taxi_main_popup layout and passes
 * the root to bind, which looks up nine children by id and throws for the first one missing. One
 * field, popupLayout, is not looked up at all. bind takes it from the root itself, so it and
 * rootView refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.HeightWrappingViewPager;

public final class TaxiMainPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutBannerCount;

  /**
   * Same object as rootView; bind assigns both from the one argument it receives.
   */
  @NonNull
  public final ConstraintLayout popupLayout;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final TextView tvBannerCount;

  @NonNull
  public final HeightWrappingViewPager viewPagerPopup;

  /**
   * Stores arguments as given; when called from bind, rootView and popupLayout are the same
   * object, but nothing here enforces it.
   */
  public TaxiMainPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull CardView cardView,
      @NonNull ConstraintLayout layoutBanner, @NonNull ConstraintLayout layoutBannerCount,
      @NonNull ConstraintLayout popupLayout, @NonNull ConstraintLayout layoutBtn,
      @NonNull ConstraintLayout layoutContents, @NonNull TextView tvBannerCount,
      @NonNull HeightWrappingViewPager viewPagerPopup) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cardView = cardView;
    this.layoutBanner = layoutBanner;
    this.layoutBannerCount = layoutBannerCount;
    this.popupLayout = popupLayout;
    this.layoutBtn = layoutBtn;
    this.layoutContents = layoutContents;
    this.tvBannerCount = tvBannerCount;
    this.viewPagerPopup = viewPagerPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, not the parent.
    View root = inflater.inflate(R.layout.activity_taxi_main_popup, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiMainPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // id keeps the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      ConstraintLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutBannerCount;
      ConstraintLayout layoutBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerCount == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup, since findChildViewById searches only
      // below the root. This step cannot break out of the block, but a non-ConstraintLayout root
      // throws ClassCastException here, before layoutBtn is checked.
      ConstraintLayout popupLayout = (ConstraintLayout) rootView;

      id = R.id.layoutBtn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.tvBannerCount;
      TextView tvBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCount == null) {
        break missingId;
      }

      id = R.id.viewPagerPopup;
      HeightWrappingViewPager viewPagerPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPopup == null) {
        break missingId;
      }

      // Casts rootView a second time; both casts yield the same reference, so popupLayout and
      // rootView stay identical.
      return new TaxiMainPopupBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          cardView, layoutBanner, layoutBannerCount, popupLayout, layoutBtn, layoutContents,
          tvBannerCount, viewPagerPopup);
    }
    // E.g. a missing layoutBtn: five lookups pass, id is the layoutBtn id, and the message ends in
    // id/layoutBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
