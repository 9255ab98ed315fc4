/*
 * Binds the views of one wallet banner item on the main screen: an image, a notice text and two
 * further text views under a ConstraintLayout root. inflate creates the item and bind locates the
 * four views in order, returning a complete binding or throwing with the name of the first missing
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MainMyWalletBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final TextView bannerNoticeTv;

  @NonNull
  public final TextView bannerTv;

  @NonNull
  public final TextView bannerTv2;

  public MainMyWalletBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerIv, @NonNull TextView bannerNoticeTv, @NonNull TextView bannerTv,
      @NonNull TextView bannerTv2) {
    // Stores references as given, with no checks; bind is where each view is confirmed present.
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.bannerNoticeTv = bannerNoticeTv;
    this.bannerTv = bannerTv;
    this.bannerTv2 = bannerTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMyWalletBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the banner root for bind; parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_main_my_wallet_banner, parent, false);
    // Manual attachment calls parent.addView, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMyWalletBannerBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.bannerIv;
      // findChildViewById searches the root's descendants and returns null when none has this ID,
      // ending the block.
      ImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.bannerNoticeTv;
      TextView bannerNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerNoticeTv == null) {
        break missingId;
      }

      id = R.id.bannerTv;
      TextView bannerTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerTv == null) {
        break missingId;
      }

      id = R.id.bannerTv2;
      TextView bannerTv2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerTv2 == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the banner layout's top view to
      // be a ConstraintLayout.
      return new MainMyWalletBannerBinding((ConstraintLayout) rootView, bannerIv, bannerNoticeTv,
          bannerTv, bannerTv2);
    }
    // If bannerTv2 alone were missing, the message would end in id/bannerTv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
