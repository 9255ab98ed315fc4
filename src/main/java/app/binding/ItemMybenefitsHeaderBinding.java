/*
 * Binds the item_mybenefits_header layout, exposing twenty-three child views of mixed types plus
 * its ConstraintLayout root. The children include a constraint Group and a
 * CustomUsageMonthBarView. inflate produces the tree and passes it to bind, which searches for
 * every child by id in declaration order and builds the binding only if all twenty-three are
 * found. A single absent view stops the search and raises a NullPointerException naming that
 * view's resource, so the binding is either complete or never created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.usage.custom.CustomUsageMonthBarView;

public final class ItemMybenefitsHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardList;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final ConstraintLayout clDeliveryMsg;

  @NonNull
  public final ConstraintLayout clTotalBenefit;

  /**
   * A ConstraintLayout Group is a helper whose visibility applies to the views it references; this
   * field holds the Group itself.
   */
  @NonNull
  public final Group groupOpenClose;

  @NonNull
  public final ImageView ivDeliveryIcon;

  @NonNull
  public final ConstraintLayout layoutBenefit;

  @NonNull
  public final ConstraintLayout layoutTopTab;

  @NonNull
  public final LinearLayout llCardList;

  /**
   * A custom view type; bind only checks that a view with this id exists and has this class.
   */
  @NonNull
  public final CustomUsageMonthBarView monthBarView;

  @NonNull
  public final ConstraintLayout tabLayout1;

  @NonNull
  public final ConstraintLayout tabLayout2;

  @NonNull
  public final TextView tabTextView1;

  @NonNull
  public final TextView tabTextView2;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View tabUnderline1;

  @NonNull
  public final View tabUnderline2;

  @NonNull
  public final TextView tvDeliveryMsg1;

  @NonNull
  public final TextView tvDeliveryMsg2;

  @NonNull
  public final TextView tvOpenClose;

  @NonNull
  public final TextView tvTotalAmt;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final View vBorder;

  /**
   * Stores the given views as they are without checking them; bind is the path in this type that
   * verifies they exist.
   */
  public ItemMybenefitsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardList, @NonNull ConstraintLayout clDelivery,
      @NonNull ConstraintLayout clDeliveryMsg, @NonNull ConstraintLayout clTotalBenefit,
      @NonNull Group groupOpenClose, @NonNull ImageView ivDeliveryIcon,
      @NonNull ConstraintLayout layoutBenefit, @NonNull ConstraintLayout layoutTopTab,
      @NonNull LinearLayout llCardList, @NonNull CustomUsageMonthBarView monthBarView,
      @NonNull ConstraintLayout tabLayout1, @NonNull ConstraintLayout tabLayout2,
      @NonNull TextView tabTextView1, @NonNull TextView tabTextView2, @NonNull View tabUnderline1,
      @NonNull View tabUnderline2, @NonNull TextView tvDeliveryMsg1,
      @NonNull TextView tvDeliveryMsg2, @NonNull TextView tvOpenClose, @NonNull TextView tvTotalAmt,
      @NonNull TextView tvTotalTitle, @NonNull TextView tvUserTitle, @NonNull View vBorder) {
    this.rootView = rootView;
    this.clCardList = clCardList;
    this.clDelivery = clDelivery;
    this.clDeliveryMsg = clDeliveryMsg;
    this.clTotalBenefit = clTotalBenefit;
    this.groupOpenClose = groupOpenClose;
    this.ivDeliveryIcon = ivDeliveryIcon;
    this.layoutBenefit = layoutBenefit;
    this.layoutTopTab = layoutTopTab;
    this.llCardList = llCardList;
    this.monthBarView = monthBarView;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tabTextView1 = tabTextView1;
    this.tabTextView2 = tabTextView2;
    this.tabUnderline1 = tabUnderline1;
    this.tabUnderline2 = tabUnderline2;
    this.tvDeliveryMsg1 = tvDeliveryMsg1;
    this.tvDeliveryMsg2 = tvDeliveryMsg2;
    this.tvOpenClose = tvOpenClose;
    this.tvTotalAmt = tvTotalAmt;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUserTitle = tvUserTitle;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root with its ConstraintLayout type rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMybenefitsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent build the root's layout params while the attach step
    // below stays explicit. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_mybenefits_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMybenefitsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named.
    int id;
    // Twenty-three lookups follow. The first null ends the block and skips every remaining lookup,
    // so one missing view can hide others that are also absent.
    missingId: {
      id = R.id.clCardList;
      ConstraintLayout clCardList = ViewBindings.findChildViewById(rootView, id);
      if (clCardList == null) {
        break missingId;
      }

      id = R.id.clDelivery;
      ConstraintLayout clDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clDelivery == null) {
        break missingId;
      }

      id = R.id.clDeliveryMsg;
      ConstraintLayout clDeliveryMsg = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryMsg == null) {
        break missingId;
      }

      id = R.id.clTotalBenefit;
      ConstraintLayout clTotalBenefit = ViewBindings.findChildViewById(rootView, id);
      if (clTotalBenefit == null) {
        break missingId;
      }

      id = R.id.groupOpenClose;
      // The Group is looked up like any other child, so it must carry this id in the layout or
      // binding fails.
      Group groupOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (groupOpenClose == null) {
        break missingId;
      }

      id = R.id.ivDeliveryIcon;
      ImageView ivDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.layoutBenefit;
      ConstraintLayout layoutBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefit == null) {
        break missingId;
      }

      id = R.id.layoutTopTab;
      ConstraintLayout layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }

      id = R.id.llCardList;
      LinearLayout llCardList = ViewBindings.findChildViewById(rootView, id);
      if (llCardList == null) {
        break missingId;
      }

      id = R.id.monthBarView;
      // The assignment casts the found view to CustomUsageMonthBarView, so a view of another class
      // with this id throws ClassCastException instead of reaching the missing-view path.
      CustomUsageMonthBarView monthBarView = ViewBindings.findChildViewById(rootView, id);
      if (monthBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout1;
      // tabLayout1 and tabLayout2 are checked separately, so the message tells which of the pair
      // is missing.
      ConstraintLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      ConstraintLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.tabTextView1;
      TextView tabTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView1 == null) {
        break missingId;
      }

      id = R.id.tabTextView2;
      TextView tabTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView2 == null) {
        break missingId;
      }

      id = R.id.tabUnderline1;
      // Both underlines are plain View fields, so only their presence is checked, not their class.
      View tabUnderline1 = ViewBindings.findChildViewById(rootView, id);
      if (tabUnderline1 == null) {
        break missingId;
      }

      id = R.id.tabUnderline2;
      View tabUnderline2 = ViewBindings.findChildViewById(rootView, id);
      if (tabUnderline2 == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMsg1;
      // Like the tab pairs, the two delivery message views are separate required lookups; neither
      // is optional.
      TextView tvDeliveryMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMsg1 == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMsg2;
      TextView tvDeliveryMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMsg2 == null) {
        break missingId;
      }

      id = R.id.tvOpenClose;
      TextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClose == null) {
        break missingId;
      }

      id = R.id.tvTotalAmt;
      TextView tvTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.vBorder;
      // vBorder is the last lookup; reaching the return below means all twenty-three children were
      // found.
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      // Many arguments share a type, so a swapped pair would still compile. The order must track
      // the constructor's parameters exactly.
      return new ItemMybenefitsHeaderBinding((ConstraintLayout) rootView, clCardList, clDelivery,
          clDeliveryMsg, clTotalBenefit, groupOpenClose, ivDeliveryIcon, layoutBenefit, layoutTopTab,
          llCardList, monthBarView, tabLayout1, tabLayout2, tabTextView1, tabTextView2, tabUnderline1,
          tabUnderline2, tvDeliveryMsg1, tvDeliveryMsg2, tvOpenClose, tvTotalAmt, tvTotalTitle,
          tvUserTitle, vBorder);
    }
    // Example: if only tvOpenClose is absent, the eighteen lookups before it succeed, id equals
    // R.id.tvOpenClose here, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
