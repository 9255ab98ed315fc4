/*
 * Wraps the item_benefit_merchant_search layout. inflate builds the view tree and hands its root
 * to bind. bind finds the one required child, drawSearchView, and stores it with the
 * ConstraintLayout root in final fields. If the child is missing, bind throws a
 * NullPointerException naming that view's resource, so a returned binding always holds non-null
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomRenewalSearchView;

public final class BenefitFenviRixItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomRenewalSearchView drawSearchView;

  public BenefitFenviRixItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRenewalSearchView drawSearchView) {
    this.rootView = rootView;
    this.drawSearchView = drawSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitFenviRixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while the parent can still supply
    // layout params. Attachment is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_benefit_merchant_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitFenviRixItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawSearchView;
      CustomRenewalSearchView drawSearchView = ViewBindings.findChildViewById(rootView, id);
      if (drawSearchView == null) {
        break missingId;
      }

      return new BenefitFenviRixItemBinding((ConstraintLayout) rootView, drawSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
