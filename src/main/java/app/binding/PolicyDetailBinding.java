/*
 * Binds R.layout.activity_policy_detail, whose root is a LinearLayout, to a PDFView, a Spinner, a
 * title TextView and a WebView. inflate creates the tree, and bind checks that all four views
 * exist before the constructor stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PolicyDetailBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final PDFView pdfView;

  public final Spinner spPolicyUpdateDate;

  public final TextView tvTitle;

  public final WebView webView;

  /**
   * The policyUpdateSpinner parameter is stored in the field spPolicyUpdateDate; bind passes the
   * view found under R.id.spPolicyUpdateDate.
   */
  public PolicyDetailBinding(LinearLayout rootView, PDFView pdfView,
      Spinner policyUpdateSpinner, TextView tvTitle, WebView webView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.spPolicyUpdateDate = policyUpdateSpinner;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static PolicyDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PolicyDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_policy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing ID in the order pdfView, spPolicyUpdateDate, tvTitle, webView and
   * reports that one. For example, a layout lacking only the WebView passes three lookups and
   * fails with the name of R.id.webView.
   */
  public static PolicyDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.spPolicyUpdateDate;
      Spinner policyUpdateSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (policyUpdateSpinner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, matching the return type of getRoot, or this cast throws
      // ClassCastException.
      return new PolicyDetailBinding((LinearLayout) rootView, pdfView, policyUpdateSpinner, tvTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
