/*
 * Binds frequenter_regist: the tab strip, the text under the selected tab and the view pager. bind
 * finds all three children, checks them together and throws one NullPointerException if any is
 * absent. Unlike most bindings here, the root field is private and reachable only through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for frequenter_regist: the tabs of the two merchant lists, the text of the selected
 * tab and the pages.
 */
public final class FrequenterRegistBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tabContentsTextview;

  @NonNull
  public final ViewPager viewPager;

  private FrequenterRegistBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull CustomTextView tabContentsTextview, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabContentsTextview = tabContentsTextview;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequenterRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequenterRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frequenter_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequenterRegistBinding bind(@NonNull View rootView) {
    // All three lookups always run, even when an earlier one returned null.
    TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
    CustomTextView tabContentsTextview = rootView.findViewById(R.id.tab_contents_textview);
    ViewPager viewPager = rootView.findViewById(R.id.viewPager);
    // One combined check: the message does not say which of the three views is missing.
    if (tabLayout == null || tabContentsTextview == null || viewPager == null) {
      throw new NullPointerException("Missing required view in frequenter_regist");
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new FrequenterRegistBinding((LinearLayout) rootView, tabLayout, tabContentsTextview, viewPager);
  }
}
