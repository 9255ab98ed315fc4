/*
 * Binds the activity_notice_webview layout, collecting two TextViews, two plain Views and an
 * android WebView from under a ConstraintLayout root. The one-argument inflate passes a null
 * parent and no attach. The three-argument form inflates against the parent without attaching and
 * adds the root itself on request. Both end in bind, which resolves the five ids in a fixed order
 * and throws a NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class NoticeWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final WebView webView;

  public NoticeWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull TextView titleText, @NonNull View dividerLine, @NonNull View secondDivider,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.titleText = titleText;
    this.dividerLine = dividerLine;
    this.secondDivider = secondDivider;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent must stay false with a null parent, because the three-argument form calls
    // parent.addView when it is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the notice root rather than the parent, and the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_notice_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // dividerLine and secondDivider are typed as plain View, so only View methods are available
      // on them without a cast.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is resolved last, so a layout missing both viewLine2 and webView reports
      // viewLine2.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root class throws
      // ClassCastException here instead of the missing-id exception.
      return new NoticeWebviewBinding((ConstraintLayout) rootView, dateText, titleText, dividerLine,
          secondDivider, webView);
    }
    // id still holds the constant that failed, and getResourceName renders it as
    // package:type/entry; for example, a missing tvDate gives a message ending in :id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
