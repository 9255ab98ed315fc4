/*
 * Holds typed references to a screen layout with a LinearLayout root: two tab rows, each with its
 * own text, an enclosing tab container and a view pager. inflate builds the tree and hands its
 * root to bind. bind finds six children by ID in a fixed order and throws, naming the first
 * missing ID, if any is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.NoSwipViewPager;

public final class RemittanceHistoryGateBinding implements ViewBinding {
  /**
   * The top-level view, cast by bind. A layout whose root is not a LinearLayout fails there with
   * ClassCastException rather than with a missing-ID message.
   */
  public final LinearLayout root;

  public final TextView cardTabItemText;

  public final LinearLayout cardTabLayout;

  public final TextView cashTabItemText;

  public final LinearLayout cashTabLayout;

  /**
   * Looked up separately from the two per-tab layouts. bind does not check how these views are
   * nested, only that each ID is found.
   */
  public final LinearLayout tabLayout;

  public final NoSwipViewPager viewPager;

  public RemittanceHistoryGateBinding(@NonNull LinearLayout root,
      @NonNull TextView cardTabItemText, @NonNull LinearLayout cardTabLayout,
      @NonNull TextView cashTabItemText, @NonNull LinearLayout cashTabLayout,
      @NonNull LinearLayout tabLayout, @NonNull NoSwipViewPager viewPager) {
    this.root = root;
    this.cardTabItemText = cardTabItemText;
    this.cardTabLayout = cardTabLayout;
    this.cashTabItemText = cashTabItemText;
    this.cashTabLayout = cashTabLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RemittanceHistoryGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent. Attaching is then done
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_remittance_history_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemittanceHistoryGateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves id at that view's ID. For example, if cash_tabLayout is missing,
    // the two card-tab checks and cash_tab_item_tv pass, id becomes cash_tabLayout, and the throw
    // names it.
    missingId: {
      id = R.id.card_tab_item_tv;
      TextView cardTabItemText = ViewBindings.findChildViewById(rootView, id);
      if (cardTabItemText == null) {
        break missingId;
      }

      id = R.id.card_tabLayout;
      LinearLayout cardTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTabLayout == null) {
        break missingId;
      }

      id = R.id.cash_tab_item_tv;
      TextView cashTabItemText = ViewBindings.findChildViewById(rootView, id);
      if (cashTabItemText == null) {
        break missingId;
      }

      id = R.id.cash_tabLayout;
      LinearLayout cashTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashTabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpMain;
      NoSwipViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new RemittanceHistoryGateBinding((LinearLayout) rootView, cardTabItemText,
          cardTabLayout, cashTabItemText, cashTabLayout, tabLayout, viewPager);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
