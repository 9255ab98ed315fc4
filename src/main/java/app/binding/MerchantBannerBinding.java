/*
 * Binds the item_merchant_banner layout. inflate builds the layout against a required parent, and
 * bind maps seven children of the ConstraintLayout root to typed fields. The inflater never
 * attaches the layout itself; attaching is a separate addView step taken only when asked. bind
 * stops at the first child it cannot find and throws a NullPointerException carrying that child's
 * resource name, so it never returns a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MerchantBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLine;

  @NonNull
  public final TextView tvCountMax;

  public MerchantBannerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImg,
      @NonNull ImageView ivBanner, @NonNull ImageView ivMore,
      @NonNull ConstraintLayout layoutCount, @NonNull TextView tvCount,
      @NonNull TextView tvCountLine, @NonNull TextView tvCountMax) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.ivBanner = ivBanner;
    this.ivMore = ivMore;
    this.layoutCount = layoutCount;
    this.tvCount = tvCount;
    this.tvCountLine = tvCountLine;
    this.tvCountMax = tvCountMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists, and parent is required because it is always passed to
   * the inflater for layout params.
   */
  @NonNull
  public static MerchantBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchant_banner, parent, false);
    if (attachToParent) {
      // Attaching here puts the inflated root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // cvImg is resolved first, so it is the id reported when none of the banner's children can
      // be found.
      id = R.id.cvImg;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Children are searched from the root, not from layoutCount, so tvCount and the other count
      // views are found wherever they sit under the root.
      id = R.id.layoutCount;
      ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountLine;
      TextView tvCountLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLine == null) {
        break missingId;
      }

      id = R.id.tvCountMax;
      TextView tvCountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMax == null) {
        break missingId;
      }

      return new MerchantBannerBinding((ConstraintLayout) rootView, cvImg, ivBanner, ivMore,
          layoutCount, tvCount, tvCountLine, tvCountMax);
    }
    // Resolves the id captured at the break into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
