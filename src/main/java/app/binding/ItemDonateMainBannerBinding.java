/*
 * Binds the item_donate_main_banner layout, whose ConstraintLayout root holds a single image:
 * inflate creates the view, attaches it only on request, and bind finds the image by ID or throws
 * naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemDonateMainBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  public ItemDonateMainBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImageView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDonateMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_donate_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDonateMainBannerBinding bind(@NonNull View rootView) {
    // With only one required child, a direct null check replaces the labeled block that longer
    // lookups use.
    int id = R.id.ivBannder;
    ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
    if (bannerImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the image is found, so a root of another class gives
    // ClassCastException, not the missing-view error.
    return new ItemDonateMainBannerBinding((ConstraintLayout) rootView, bannerImageView);
  }
}
