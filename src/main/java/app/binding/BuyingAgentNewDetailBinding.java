/*
 * Holds typed references for a layout with a LinearLayout root that contains a ViewPager, an image
 * button and three custom text views. inflate builds the tree, optionally attaches it, and passes
 * the root to bind. bind fetches the five children by id, in order, and throws naming the first
 * absent one; the constructor just stores the results.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class BuyingAgentNewDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CustomTextView currentPageText;

  @NonNull
  public final CustomTextView topTitleText;

  @NonNull
  public final CustomTextView totalPageText;

  public BuyingAgentNewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPager, @NonNull ImageButton closeButton,
      @NonNull CustomTextView currentPageText, @NonNull CustomTextView topTitleText,
      @NonNull CustomTextView totalPageText) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.closeButton = closeButton;
    this.currentPageText = currentPageText;
    this.topTitleText = topTitleText;
    this.totalPageText = totalPageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyingAgentNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyingAgentNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout's own root; a non-null parent
    // only supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_bcbuyingagent_newdetail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here. parent must be non-null whenever attachToParent is true,
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyingAgentNewDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break skips the return and leaves id set to the failed lookup, which the throw below
    // turns into a name.
    missingId: {
      id = R.id.bcdetail_viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.close_imagebutton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currentpage_textview;
      CustomTextView currentPageText = ViewBindings.findChildViewById(rootView, id);
      if (currentPageText == null) {
        break missingId;
      }

      id = R.id.toptitle_textview;
      CustomTextView topTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topTitleText == null) {
        break missingId;
      }

      id = R.id.totalpage_textview;
      CustomTextView totalPageText = ViewBindings.findChildViewById(rootView, id);
      if (totalPageText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another class throws ClassCastException even
      // after all five children were found.
      return new BuyingAgentNewDetailBinding((LinearLayout) rootView, viewPager, closeButton,
          currentPageText, topTitleText, totalPageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
