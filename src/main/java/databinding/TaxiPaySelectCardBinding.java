/*
 * Holds typed references to the taxi_pay_select_card layout: a LinearLayout root with a back
 * button, a ViewPager of cards, a CustomIndicatorView, and a count indicator made of a layout plus
 * current-page and total-count texts. inflate always inflates without a parent and hands the tree
 * to bind. bind searches for the six children in a fixed order, stops at the first absent one and
 * throws with its resource name, so a returned binding has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;

/**
 * Binding for taxi_pay_select_card: the card pager, its dot or count indicator and the back button.
 */
public final class TaxiPaySelectCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CustomIndicatorView circleIndicator;

  @NonNull
  public final LinearLayout layoutCountIndicator;

  @NonNull
  public final TextView textCurrentPage;

  @NonNull
  public final TextView textTotalCount;

  public TaxiPaySelectCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonBack,
      @NonNull ViewPager viewPager, @NonNull CustomIndicatorView circleIndicator,
      @NonNull LinearLayout layoutCountIndicator, @NonNull TextView textCurrentPage,
      @NonNull TextView textTotalCount) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.viewPager = viewPager;
    this.circleIndicator = circleIndicator;
    this.layoutCountIndicator = layoutCountIndicator;
    this.textCurrentPage = textCurrentPage;
    this.textTotalCount = textTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiPaySelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params from a parent, so
    // the caller must add getRoot() to a container or set it as content.
    return bind(inflater.inflate(R.layout.taxi_pay_select_card, null, false));
  }

  @NonNull
  public static TaxiPaySelectCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order only affects the error. If both viewPager and textTotalCount are missing, id is
      // left at viewPager because the search stops there.
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.circleIndicator;
      CustomIndicatorView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }
      // Both indicators, the CustomIndicatorView above and this count layout, must exist in the
      // layout for bind to succeed.
      id = R.id.layoutCountIndicator;
      LinearLayout layoutCountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountIndicator == null) {
        break missingId;
      }
      id = R.id.textCurrentPage;
      TextView textCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentPage == null) {
        break missingId;
      }
      id = R.id.textTotalCount;
      TextView textTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalCount == null) {
        break missingId;
      }
      return new TaxiPaySelectCardBinding((LinearLayout) rootView, buttonBack, viewPager,
          circleIndicator, layoutCountIndicator, textCurrentPage, textTotalCount);
    }
    // getResourceName gives the id's full package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
