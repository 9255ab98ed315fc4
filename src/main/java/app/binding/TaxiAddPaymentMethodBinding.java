/*
 * Binds the add-payment-method screen layout, exposing its back button, credit row views and
 * section containers as typed fields. inflate creates the view tree from the layout resource and
 * hands it to bind. bind looks each view up under the root in field order and stops at the first
 * one it can't find, reporting that id. So any binding it returns has all seven child views plus
 * the root set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaxiAddPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivCredit;

  @NonNull
  public final ImageView ivCreditArrow;

  @NonNull
  public final ConstraintLayout layoutAddPaymentContents;

  @NonNull
  public final ConstraintLayout layoutCredit;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvCredit;

  /**
   * Assigns the views as passed with no lookup or null check; prefer bind so missing views are
   * caught.
   */
  public TaxiAddPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView ivCredit, @NonNull ImageView ivCreditArrow,
      @NonNull ConstraintLayout layoutAddPaymentContents, @NonNull ConstraintLayout layoutCredit,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvCredit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivCredit = ivCredit;
    this.ivCreditArrow = ivCreditArrow;
    this.layoutAddPaymentContents = layoutAddPaymentContents;
    this.layoutCredit = layoutCredit;
    this.layoutTitle = layoutTitle;
    this.tvCredit = tvCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, so the view is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the flag's true case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_taxi_add_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiAddPaymentMethodBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in field order and the first miss wins; if btnBack exists but ivCredit does
      // not, id stays at R.id.ivCredit and the message names that view.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivCredit;
      ImageView ivCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivCredit == null) {
        break missingId;
      }

      id = R.id.ivCreditArrow;
      ImageView ivCreditArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditArrow == null) {
        break missingId;
      }

      id = R.id.layoutAddPaymentContents;
      ConstraintLayout layoutAddPaymentContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPaymentContents == null) {
        break missingId;
      }

      id = R.id.layoutCredit;
      ConstraintLayout layoutCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCredit == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout or this cast
      // throws.
      return new TaxiAddPaymentMethodBinding((ConstraintLayout) rootView, btnBack, ivCredit,
          ivCreditArrow, layoutAddPaymentContents, layoutCredit, layoutTitle, tvCredit);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // read off the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
