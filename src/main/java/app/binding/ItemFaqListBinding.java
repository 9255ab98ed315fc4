/*
 * Binds the item_faq_list layout, collecting its RelativeLayout root and eight required children
 * into final fields: an ImageView, two ConstraintLayouts, a TextView, a CustomTextView, two plain
 * Views and a WebView. bind resolves the ids in a fixed order and stops at the first miss with a
 * NullPointerException naming it. inflate creates the view without attaching, optionally adds it
 * to parent, and then binds. The root is stored twice, as rootLayout and layoutRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ItemFaqListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivMore;

  /**
   * An alias of rootLayout, because bind supplies the same cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutWeb;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Held as a plain View. bind looks it up with type View, so any widget class under this id
   * satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final WebView webView;

  public ItemFaqListBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivMore,
      @NonNull RelativeLayout layoutRoot, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutWeb, @NonNull TextView tvIcon,
      @NonNull CustomTextView tvTitle, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.ivMore = ivMore;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.layoutWeb = layoutWeb;
    this.tvIcon = tvIcon;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, the addView below is the only attachment, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_faq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The cast is placed after the ivMore lookup, so a missing ivMore is reported by name before
      // a root that is not a RelativeLayout can throw ClassCastException.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutWeb;
      ConstraintLayout layoutWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeb == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is found like any other child. Being last, it is reported as missing only when
      // all seven earlier ids resolve.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ItemFaqListBinding(layoutRoot, ivMore, layoutRoot, layoutTitle, layoutWeb, tvIcon,
          tvTitle, viewLine, viewLine2, webView);
    }
    // Example: if tvIcon is absent, id holds R.id.tvIcon and the message reads "Missing required
    // view with ID: " followed by the package:id/tvIcon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
