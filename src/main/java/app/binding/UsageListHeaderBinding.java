/*
 * Binds the item_usage_list_header layout, a ConstraintLayout root with seventeen required
 * descendants. These include a toggle, a pager with an indicator view and text, a month bar,
 * charge and payment texts, a masking overlay and a point filter area. inflate creates the view
 * tree and hands it to bind. bind resolves each child by ID in a fixed order and either returns a
 * binding holding all of them or throws naming the first absent ID. Every field is final and set
 * once in the constructor, so one binding holds views from a single inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;
import com.dorletec.konamoney.screen.usage.custom.CustomUsageMonthBarView;

public final class UsageListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView chargeText;

  @NonNull
  public final TextView chargeTitleText;

  @NonNull
  public final CustomIndicatorView indicatorView;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final ConstraintLayout maskingLayout;

  @NonNull
  public final TextView maskingText;

  @NonNull
  public final CustomUsageMonthBarView monthBarView;

  /**
   * Bound from R.id.dummy as a plain View, so any view type with that ID satisfies the lookup.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final ImageView paymentInfoIcon;

  @NonNull
  public final TextView paymentTitleText;

  @NonNull
  public final ConstraintLayout pointFilterLayout;

  @NonNull
  public final TextView pointFilterText;

  /**
   * Found last in bind, from R.id.vpContents, so a layout lacking only this view still fails after
   * sixteen successful lookups.
   */
  @NonNull
  public final ViewPager2 contentsPager;

  /**
   * Parameter order differs from field declaration order: layouts, the dummy view, the icon and
   * the month bar come before the texts. bind passes its arguments in this constructor order, so a
   * new view must be added to the signature, the assignments and the call in bind together.
   */
  public UsageListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton toggleButton, @NonNull CustomIndicatorView indicatorView,
      @NonNull ConstraintLayout indicatorLayout, @NonNull ConstraintLayout maskingLayout,
      @NonNull ConstraintLayout pointFilterLayout, @NonNull View dummyView,
      @NonNull ImageView paymentInfoIcon, @NonNull CustomUsageMonthBarView monthBarView,
      @NonNull TextView chargeText, @NonNull TextView chargeTitleText,
      @NonNull TextView indicatorText, @NonNull TextView maskingText, @NonNull TextView paymentText,
      @NonNull TextView paymentTitleText, @NonNull TextView pointFilterText,
      @NonNull View backgroundView, @NonNull ViewPager2 contentsPager) {
    this.rootView = rootView;
    this.toggleButton = toggleButton;
    this.indicatorView = indicatorView;
    this.indicatorLayout = indicatorLayout;
    this.maskingLayout = maskingLayout;
    this.pointFilterLayout = pointFilterLayout;
    this.dummyView = dummyView;
    this.paymentInfoIcon = paymentInfoIcon;
    this.monthBarView = monthBarView;
    this.chargeText = chargeText;
    this.chargeTitleText = chargeTitleText;
    this.indicatorText = indicatorText;
    this.maskingText = maskingText;
    this.paymentText = paymentText;
    this.paymentTitleText = paymentTitleText;
    this.pointFilterText = pointFilterText;
    this.backgroundView = backgroundView;
    this.contentsPager = contentsPager;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, which is the view that inflate or
   * the caller of bind supplied.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view. The add happens by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_usage_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageListHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups follow the IDs in alphabetical order, and this order decides which ID is
      // reported when several are missing.
      id = R.id.btnToggle;
      // findChildViewById returns a generic type, so the assignment casts implicitly. A view that
      // has this ID but a different class throws ClassCastException instead of breaking out to the
      // missing-ID message.
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CustomIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.clIndicator;
      ConstraintLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.clMaskingLayout;
      ConstraintLayout maskingLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskingLayout == null) {
        break missingId;
      }

      id = R.id.clPointFilter;
      ConstraintLayout pointFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointFilterLayout == null) {
        break missingId;
      }

      id = R.id.dummy;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.ivPaymentInfoIcon;
      ImageView paymentInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoIcon == null) {
        break missingId;
      }

      id = R.id.monthBarView;
      CustomUsageMonthBarView monthBarView = ViewBindings.findChildViewById(rootView, id);
      if (monthBarView == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView chargeText = ViewBindings.findChildViewById(rootView, id);
      if (chargeText == null) {
        break missingId;
      }

      id = R.id.tvChargeTitle;
      TextView chargeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (chargeTitleText == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      id = R.id.tvMasking;
      TextView maskingText = ViewBindings.findChildViewById(rootView, id);
      if (maskingText == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView paymentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleText == null) {
        break missingId;
      }

      id = R.id.tvPointFilter;
      TextView pointFilterText = ViewBindings.findChildViewById(rootView, id);
      if (pointFilterText == null) {
        break missingId;
      }

      id = R.id.vBackGround;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.vpContents;
      ViewPager2 contentsPager = ViewBindings.findChildViewById(rootView, id);
      if (contentsPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a wrong root type
      // shows up only once every child is present.
      return new UsageListHeaderBinding((ConstraintLayout) rootView, toggleButton, indicatorView,
          indicatorLayout, maskingLayout, pointFilterLayout, dummyView, paymentInfoIcon,
          monthBarView, chargeText, chargeTitleText, indicatorText, maskingText, paymentText,
          paymentTitleText, pointFilterText, backgroundView, contentsPager);
    }
    // For example, if btnToggle and circleIndicator are found but clIndicator is not, id still
    // equals R.id.clIndicator, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
