/*
 * Binds the card-selection screen layout, keeping typed references to its close button container,
 * indicator view, layout containers, four TextViews and a ViewPager. The one-argument inflate
 * delegates to the three-argument form with no parent, which inflates
 * R.layout.activity_payment_select_card_new and hands the result to bind. bind resolves nine child
 * ids in order and constructs the holder only when every one is found. The root itself is exposed
 * twice, as rootView and rootView2.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;

public final class PaymentSelectCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final CustomIndicatorView circleIndicator;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutCountIndicator;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView2;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvStatePosition;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCard;

  @NonNull
  public final ViewPager viewPagerMainContent;

  public PaymentSelectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull CustomIndicatorView circleIndicator,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutCountIndicator,
      @NonNull ConstraintLayout rootView2, @NonNull TextView tvSlash,
      @NonNull TextView tvStatePosition, @NonNull TextView tvTitle, @NonNull TextView tvTotalCard,
      @NonNull ViewPager viewPagerMainContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.circleIndicator = circleIndicator;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutCountIndicator = layoutCountIndicator;
    this.rootView2 = rootView2;
    this.tvSlash = tvSlash;
    this.tvStatePosition = tvStatePosition;
    this.tvTitle = tvTitle;
    this.tvTotalCard = tvTotalCard;
    this.viewPagerMainContent = viewPagerMainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the layout gets no parent layout params and stays
    // detached, so the caller places getRoot() into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes inflate return the new root view instead of
    // parent. When attachToParent is true, the view is added manually and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_payment_select_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSelectCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump to the error below with its id.
    int id;
    // When a lookup fails, id holds the last value assigned, so getResourceName below reports
    // exactly the first missing view. For example, with tvSlash and viewPagerMainContent both
    // absent, the message names tvSlash.
    missingId: {
      id = R.id.btnClose;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CustomIndicatorView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutCountIndicator;
      ConstraintLayout layoutCountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountIndicator == null) {
        break missingId;
      }

      // The root is not searched for, so it can never be reported missing. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tvSlash;
      TextView tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = R.id.tvStatePosition;
      TextView tvStatePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvStatePosition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCard;
      TextView tvTotalCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCard == null) {
        break missingId;
      }

      id = R.id.viewPagerMainContent;
      ViewPager viewPagerMainContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMainContent == null) {
        break missingId;
      }

      return new PaymentSelectCardBinding((ConstraintLayout) rootView, btnClose, circleIndicator,
          layoutCardInfo, layoutCountIndicator, rootView2, tvSlash, tvStatePosition, tvTitle,
          tvTotalCard, viewPagerMainContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
