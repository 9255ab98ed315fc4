/*
 * Binds the cost-summary layout R.layout.view_donate_expectation_balance. It exposes a cost info
 * group, three text views and an underline view as non-null fields. inflate creates the views from
 * the layout and delegates to bind. bind resolves the five children by id in a fixed order and
 * throws as soon as one is missing. A successful call therefore returns a binding in which every
 * field points at a live view inside the same tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DonateExpectationBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout costInfoLayout;

  @NonNull
  public final TextView costNameText;

  @NonNull
  public final TextView totalCostText;

  @NonNull
  public final TextView useCostText;

  @NonNull
  public final View underlineView;

  /**
   * Assigns the references unchanged. Nothing here checks them, so callers that skip bind must
   * supply non-null views themselves.
   */
  public DonateExpectationBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout costInfoLayout, @NonNull TextView costNameText,
      @NonNull TextView totalCostText, @NonNull TextView useCostText,
      @NonNull View underlineView) {
    this.rootView = rootView;
    this.costInfoLayout = costInfoLayout;
    this.costNameText = costNameText;
    this.totalCostText = totalCostText;
    this.useCostText = useCostText;
    this.underlineView = underlineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateExpectationBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the call returns the inflated layout's own root, not the parent.
    // bind therefore searches the new tree only.
    View root = inflater.inflate(R.layout.view_donate_expectation_balance, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateExpectationBalanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both tvCostName and viewUnderLine are
      // absent, only tvCostName appears in the exception.
      id = R.id.layoutCostInfo;
      ConstraintLayout costInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (costInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvCostName;
      TextView costNameText = ViewBindings.findChildViewById(rootView, id);
      if (costNameText == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      TextView totalCostText = ViewBindings.findChildViewById(rootView, id);
      if (totalCostText == null) {
        break missingId;
      }

      id = R.id.tvUseCost;
      TextView useCostText = ViewBindings.findChildViewById(rootView, id);
      if (useCostText == null) {
        break missingId;
      }

      id = R.id.viewUnderLine;
      View underlineView = ViewBindings.findChildViewById(rootView, id);
      if (underlineView == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all five lookups have already succeeded.
      return new DonateExpectationBalanceBinding((ConstraintLayout) rootView, costInfoLayout,
          costNameText, totalCostText, useCostText, underlineView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
