/*
 * Binds the taxi policy-detail layout's views, including a WebView and a PDFView, to typed final
 * fields. Either inflate overload inflates R.layout.activity_taxi_policy_detail and passes the
 * detached root to bind. bind looks up nine child views in order and builds the object only when
 * all are found. The first missing id ends binding with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.dorletec.konamoney.R;

public final class TaxiPolicyDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * PDFView comes from the PDF viewer library imported above; bind requires it and webView to both
   * be present in the layout for binding to succeed.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final Spinner spPolicyUpdateDate;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Stores the references unchecked; bind calls this only after every lookup returned non-null.
   */
  public TaxiPolicyDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout layoutButton,
      @NonNull ConstraintLayout layoutTitle, @NonNull PDFView pdfView,
      @NonNull Spinner spPolicyUpdateDate, @NonNull TextView tvMenuTitle, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.btnConfirm = btnConfirm;
    this.layoutButton = layoutButton;
    this.layoutTitle = layoutTitle;
    this.pdfView = pdfView;
    this.spPolicyUpdateDate = spPolicyUpdateDate;
    this.tvMenuTitle = tvMenuTitle;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but attach set to false so LayoutParams suit parent, then attaches by
    // hand so bind receives the layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_taxi_policy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiPolicyDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Filled from the view with id btnBack, so a missing-view message names btnBack rather than
      // ivBack.
      id = R.id.btnBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // The lookup result is cast to the library's PDFView at this assignment; a view with this id
      // of another class throws ClassCastException here.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.spPolicyUpdateDate;
      Spinner spPolicyUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (spPolicyUpdateDate == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new TaxiPolicyDetailBinding((ConstraintLayout) rootView, ivBack, btnConfirm,
          layoutButton, layoutTitle, pdfView, spPolicyUpdateDate, tvMenuTitle, tvTitle, webView);
    }
    // id holds the last id tried. If webView were the only missing view, the message would end in
    // id/webView after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
