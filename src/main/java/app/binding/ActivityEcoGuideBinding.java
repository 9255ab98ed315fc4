/*
 * Holds the views of the activity_eco_guide layout, including a material TabLayout and a
 * HeightWrappingViewPager, as typed final fields. Either inflate overload creates the tree and
 * hands it to bind. bind finds all six children by id in a fixed order. If any is missing, it
 * throws a NullPointerException naming the first absent id, so a returned binding never holds an
 * unset field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.HeightWrappingViewPager;

public final class ActivityEcoGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TabLayout tabLayoutindicator;

  @NonNull
  public final HeightWrappingViewPager viewPager;

  public ActivityEcoGuideBinding(@NonNull ConstraintLayout root, @NonNull TextView btnNext,
      @NonNull ImageButton ivClose, @NonNull LinearLayout layoutTab,
      @NonNull ConstraintLayout layoutTop, @NonNull TabLayout tabLayoutindicator,
      @NonNull HeightWrappingViewPager viewPager) {
    this.root = root;
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.layoutTab = layoutTab;
    this.layoutTop = layoutTop;
    this.tabLayoutindicator = tabLayoutindicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEcoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the root is added
    // to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_eco_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcoGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the shared error code below, with id still set to the id being
    // searched for.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The local's declared type must match the layout element. findChildViewById is generic, so
      // a view that is not a TabLayout raises ClassCastException on this assignment rather than
      // giving null.
      id = R.id.tabLayoutindicator;
      TabLayout tabLayoutindicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutindicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HeightWrappingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and it runs only after all
      // six lookups succeed.
      return new ActivityEcoGuideBinding((ConstraintLayout) rootView, btnNext, ivClose, layoutTab,
          layoutTop, tabLayoutindicator, viewPager);
    }
    // Resolves the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
