/*
 * Holds typed references to the views of the activity_biz_card_info layout: a root
 * ConstraintLayout, a top bar with two tab containers, their labels and underline views, and a
 * NoSwipViewPager. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind resolves each child by ID once. Every field is therefore final and set,
 * and a missing child stops construction with an exception instead of leaving a null field.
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

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.NoSwipViewPager;

public final class BizCardInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTopTab;

  @NonNull
  public final ConstraintLayout tabLayout1;

  @NonNull
  public final ConstraintLayout tabLayout2;

  @NonNull
  public final TextView tabTextView1;

  @NonNull
  public final TextView tabTextView2;

  @NonNull
  public final View tabUnderline1;

  @NonNull
  public final View tabUnderline2;

  @NonNull
  public final NoSwipViewPager viewPager;

  /**
   * Stores the views as given without checking them; bind is the path that confirms each one
   * exists before calling this.
   */
  public BizCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTopTab, @NonNull ConstraintLayout tabLayout1,
      @NonNull ConstraintLayout tabLayout2, @NonNull TextView tabTextView1,
      @NonNull TextView tabTextView2, @NonNull View tabUnderline1, @NonNull View tabUnderline2,
      @NonNull NoSwipViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTopTab = layoutTopTab;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tabTextView1 = tabTextView1;
    this.tabTextView2 = tabTextView2;
    this.tabUnderline1 = tabUnderline1;
    this.tabUnderline2 = tabUnderline2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no parent layout parameters and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when attaching, so the inflater returns
    // the layout's own root rather than parent. A non-null parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_biz_card_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizCardInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. The
      // order of these steps decides which view is reported: with both tabLayout1 and viewPager
      // absent, the message names tabLayout1.
      id = R.id.layoutTopTab;
      ConstraintLayout layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }

      id = R.id.tabLayout1;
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
      View tabUnderline1 = ViewBindings.findChildViewById(rootView, id);
      if (tabUnderline1 == null) {
        break missingId;
      }

      id = R.id.tabUnderline2;
      View tabUnderline2 = ViewBindings.findChildViewById(rootView, id);
      if (tabUnderline2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoSwipViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root itself must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new BizCardInfoBinding((ConstraintLayout) rootView, layoutTopTab, tabLayout1,
          tabLayout2, tabTextView1, tabTextView2, tabUnderline1, tabUnderline2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
