/*
 * Holds typed references to the views of the item_benefit_list_card_bg layout, so callers reach
 * them without repeated lookups. inflate builds the layout and hands its root to bind. bind looks
 * up nine child views by id in a fixed order, then either constructs the binding from them or
 * throws, naming the first id it could not find. Every reference is final and is set once in the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class BenefitListCardBgBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView dateTextView;

  @NonNull
  public final CustomTextView displayDiscountName;

  @NonNull
  public final CustomTextView displayMerchantName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView newIconImageView;

  @NonNull
  public final ImageView offlineIconImageView;

  @NonNull
  public final ImageView onOfflineIconImageView;

  @NonNull
  public final ImageView onlineIconImageView;

  @NonNull
  public final ImageView paymentPosIconImageView;

  /**
   * Stores the given views without any null checks. bind is the path that guarantees each one was
   * found, so code that calls this constructor directly takes on that rule itself.
   */
  public BenefitListCardBgBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView dateTextView, @NonNull CustomTextView displayDiscountName,
      @NonNull CustomTextView displayMerchantName, @NonNull ImageView imageView,
      @NonNull ImageView newIconImageView, @NonNull ImageView offlineIconImageView,
      @NonNull ImageView onOfflineIconImageView, @NonNull ImageView onlineIconImageView,
      @NonNull ImageView paymentPosIconImageView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.displayDiscountName = displayDiscountName;
    this.displayMerchantName = displayMerchantName;
    this.imageView = imageView;
    this.newIconImageView = newIconImageView;
    this.offlineIconImageView = offlineIconImageView;
    this.onOfflineIconImageView = onOfflineIconImageView;
    this.onlineIconImageView = onlineIconImageView;
    this.paymentPosIconImageView = paymentPosIconImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitListCardBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it, while
    // false stops the inflater from attaching the root; attaching then happens below only on
    // request.
    View root = inflater.inflate(R.layout.item_benefit_list_card_bg, parent, false);
    // addView is called on parent, so parent must not be null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the step that checks that each required child exists.
    return bind(root);
  }

  @NonNull
  public static BenefitListCardBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id first. When a find returns null and breaks out, id therefore names
    // exactly that view, and the later lookups do not run. For example, if dateTextView is found
    // but displayDiscountName is not, the block exits with id equal to R.id.displayDiscountName.
    missingId: {
      id = R.id.dateTextView;
      // findChildViewById returns null when no view under the root has this id. A view that has
      // the id but belongs to an unrelated class fails with ClassCastException at this assignment
      // instead.
      CustomTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.displayDiscountName;
      CustomTextView displayDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (displayDiscountName == null) {
        break missingId;
      }

      id = R.id.displayMerchantName;
      CustomTextView displayMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (displayMerchantName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.newIconImageView;
      ImageView newIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (newIconImageView == null) {
        break missingId;
      }

      id = R.id.offlineIconImageView;
      ImageView offlineIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (offlineIconImageView == null) {
        break missingId;
      }

      id = R.id.onOfflineIconImageView;
      ImageView onOfflineIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (onOfflineIconImageView == null) {
        break missingId;
      }

      id = R.id.onlineIconImageView;
      ImageView onlineIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (onlineIconImageView == null) {
        break missingId;
      }

      id = R.id.paymentPosIconImageView;
      ImageView paymentPosIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentPosIconImageView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new BenefitListCardBgBinding((RelativeLayout) rootView, dateTextView,
          displayDiscountName, displayMerchantName, imageView, newIconImageView,
          offlineIconImageView, onOfflineIconImageView, onlineIconImageView,
          paymentPosIconImageView);
    }
    // Runs only after a break. It turns the numeric id into its package:id/name resource name, so
    // the message reads, for example, Missing required view with ID: followed by the package and
    // id/displayDiscountName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
