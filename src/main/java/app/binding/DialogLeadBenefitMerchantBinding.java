/*
 * Gives typed access to the root and six children of R.layout.dialog_lead_benefit_merchant, one of
 * which is a Lottie animation view. The inflate overloads build the layout and pass the root to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only when every
 * lookup succeeds. Otherwise it throws.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

public final class DialogLeadBenefitMerchantBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Animation view from the Lottie library, found under ivLottie; the layout must hold that class
   * at that id.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView benefitMerchant;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView title;

  /**
   * Takes references without validation; bind supplies non-null ones.
   */
  public DialogLeadBenefitMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull ConstraintLayout buttonLayout,
      @NonNull TextView benefitMerchant, @NonNull TextView negative, @NonNull TextView positive,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.buttonLayout = buttonLayout;
    this.benefitMerchant = benefitMerchant;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeadBenefitMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeadBenefitMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused in the inflate call so the parent only shapes layout params; addView
    // attaches afterwards when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_lead_benefit_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeadBenefitMerchantBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each miss breaks out with id still set to the missing id. Example: if layoutBtn is present
    // but tvBenefitMerchant is absent, the error names tvBenefitMerchant and the last three
    // lookups are skipped.
    missingId: {
      id = R.id.ivLottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      // Found under layoutBtn and must be a ConstraintLayout in the layout.
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.tvBenefitMerchant;
      TextView benefitMerchant = ViewBindings.findChildViewById(rootView, id);
      if (benefitMerchant == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only once all six lookups have found a view; the root must be a ConstraintLayout for
      // the cast.
      return new DialogLeadBenefitMerchantBinding((ConstraintLayout) rootView, lottie, buttonLayout,
          benefitMerchant, negative, positive, title);
    }
    // Only reached via a break; it maps the int id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
