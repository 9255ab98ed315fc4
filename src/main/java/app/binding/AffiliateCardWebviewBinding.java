/*
 * Inflates the activity_affiliate_card_webview_activity layout and keeps final references to its
 * ConstraintLayout root, an AffiliateCardWebView, a LinearLayout and a Button. Both inflate
 * overloads end in bind. bind looks up each child by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find, so a caller gets a fully populated
 * object or none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.affiliatecard.webview.AffiliateCardWebView;

public final class AffiliateCardWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout completeLayout;

  @NonNull
  public final AffiliateCardWebView webView;

  /**
   * The parameters come in a different order from the field declarations (web view, then complete
   * layout, then button), so callers must follow this signature, not the field list.
   */
  public AffiliateCardWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AffiliateCardWebView webView, @NonNull LinearLayout completeLayout,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.completeLayout = completeLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffiliateCardWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams until
    // something adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffiliateCardWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, while a non-null
    // parent still supplies LayoutParams; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_affiliate_card_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffiliateCardWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.affiliateCardWebview;
      AffiliateCardWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.affiliateCardWebviewComplete;
      LinearLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and runs only after all three
      // lookups succeed.
      return new AffiliateCardWebviewBinding((ConstraintLayout) rootView, webView, completeLayout,
          confirmButton);
    }
    // getResourceName yields the package:type/entry form, so a missing confirmBtn gives a message
    // ending in :id/confirmBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
