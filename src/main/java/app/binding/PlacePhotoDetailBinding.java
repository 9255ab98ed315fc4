/*
 * Binds a photo detail layout with a RelativeLayout root: a top bar with a close button, page
 * count and total labels, and a custom pager for the photos. Both inflate overloads load
 * R.layout.activity_placephoto_detail and pass the root to bind. bind resolves six children by id
 * and either builds the binding or throws, naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomPhotoViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlacePhotoDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final TextView pageCountTextView;

  @NonNull
  public final RelativeLayout pageLayout;

  @NonNull
  public final RelativeLayout topbarLayout;

  @NonNull
  public final TextView totalTextView;

  /**
   * Typed as the custom pager class. bind fails with ClassCastException if the view under
   * R.id.viewPager is of another type.
   */
  @NonNull
  public final CustomPhotoViewPager viewPager;

  public PlacePhotoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeImageButton, @NonNull TextView pageCountTextView,
      @NonNull RelativeLayout pageLayout, @NonNull RelativeLayout topbarLayout,
      @NonNull TextView totalTextView, @NonNull CustomPhotoViewPager viewPager) {
    this.rootView = rootView;
    this.closeImageButton = closeImageButton;
    this.pageCountTextView = pageCountTextView;
    this.pageLayout = pageLayout;
    this.topbarLayout = topbarLayout;
    this.totalTextView = totalTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacePhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacePhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, layout params come from it even though attaching waits for the
    // explicit addView below. attachToParent may only be true when parent is non-null.
    View root = inflater.inflate(R.layout.activity_placephoto_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacePhotoDetailBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // This id and R.id.topbar_layout use underscores while their fields use camel case. A
      // renamed id must be changed here; it cannot be matched by field name.
      id = R.id.close_imageButton;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.pageCountTextView;
      TextView pageCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageCountTextView == null) {
        break missingId;
      }

      id = R.id.pageLayout;
      RelativeLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.topbar_layout;
      RelativeLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarLayout == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomPhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a root of another type fails here with
      // ClassCastException after all six lookups succeeded.
      return new PlacePhotoDetailBinding((RelativeLayout) rootView, closeImageButton,
          pageCountTextView, pageLayout, topbarLayout, totalTextView, viewPager);
    }
    // Example: if pageLayout is missing, the lookups stop at the third child, id stays
    // R.id.pageLayout, and the message names id/pageLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
