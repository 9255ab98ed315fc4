/*
 * Wraps the inflated bank-list activity layout and keeps its root plus two required children, a
 * CustomTab and a NoSwipViewPager, as final fields. Both inflate overloads end in bind, which
 * looks up each child by id under the root. It builds the binding only when every lookup succeeds,
 * and otherwise throws with the resource name of the first id that is missing. The root must be a
 * LinearLayout, or the cast in bind fails.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTab;
import com.dorletec.konamoney.custom.NoSwipViewPager;

public final class ActivityBankListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTab tabLayout;

  @NonNull
  public final NoSwipViewPager viewPager;

  public ActivityBankListBinding(@NonNull LinearLayout rootView, @NonNull CustomTab tabLayout,
      @NonNull NoSwipViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view to it. Attaching happens explicitly below, so passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    missingId: {
      id = R.id.tabLayoutFinanceMenu;
      CustomTab tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerFinanceCategory;
      NoSwipViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBankListBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // A break leaves id at the lookup that failed. For example, if only the pager is absent, id is
    // viewPagerFinanceCategory and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
