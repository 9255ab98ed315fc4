/*
 * Wraps the remittance card balance layout, whose only required child is a view pager of type
 * NoSwipViewPager. Inflate builds the tree, and bind checks that this one child exists before
 * returning a binding. If the child is absent, bind throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.NoSwipViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RemittanceCardBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NoSwipViewPager viewPager;

  public RemittanceCardBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoSwipViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemittanceCardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater does not apply layout attributes declared on the root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemittanceCardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remittance_card_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemittanceCardBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because there is a single lookup, id can only hold the viewPager id when the error path
      // runs.
      id = R.id.viewPager;
      NoSwipViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout.
      return new RemittanceCardBalanceBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
