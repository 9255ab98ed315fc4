/*
 * Binds the layout R.layout.activity_setting_policy, whose root is a LinearLayout, and keeps
 * references to a PDFView from the barteksc pdfviewer library, a WebView and a TextView. inflate
 * builds the tree and passes it to bind. bind finds the three children by id and constructs the
 * binding only when all of them are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;
import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvMarketingBtn;

  @NonNull
  public final WebView webView;

  /**
   * Stores the three child references and the root unchecked; bind is the path that confirms each
   * one exists.
   */
  public SettingPolicyBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull TextView tvMarketingBtn, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.tvMarketingBtn = tvMarketingBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent-derived layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPolicyBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so if the PDFView and the WebView are both missing, the error names
      // pdfView.
      id = R.id.pdfView;
      PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tvMarketingBtn;
      TextView tvMarketingBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingBtn == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new SettingPolicyBinding((LinearLayout) rootView, pdfView, tvMarketingBtn, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
