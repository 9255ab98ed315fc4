/*
 * Wraps the inflated activity_certification_policy_detail layout and keeps a typed reference to
 * its ConstraintLayout root and to eleven named child views. Callers go through inflate, which
 * builds the view tree and, if asked, attaches it before handing it to bind. bind looks every view
 * up by id and either passes them all to the constructor or stops at the first absent one and
 * throws with that id's resource name. All fields are final, so an instance only ever refers to
 * the single tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;

public final class ActivityCertificationPolicyDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout agreeLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order differs from field order, and bind passes its arguments in this parameter
   * order. agreeLayout, bottomLayout and titleLayout are all ConstraintLayout, so swapping two of
   * them still compiles but puts the wrong view in each field.
   */
  public ActivityCertificationPolicyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull View emptyView, @NonNull ImageView closeImage,
      @NonNull ImageView ivDottedLine, @NonNull ConstraintLayout agreeLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull ScrollView scrollView, @NonNull TextView confirmText, @NonNull TextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.agreeLayout = agreeLayout;
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.closeImage = closeImage;
    this.confirmText = confirmText;
    this.emptyView = emptyView;
    this.ivDottedLine = ivDottedLine;
    this.scrollView = scrollView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityCertificationPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from the parent without adding it, and the add is done by hand below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_certification_policy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and the first null ends the labeled block, so only the
   * earliest absent id is reported. For example, if tvConfirm and webView are both missing, the
   * exception names tvConfirm and webView is never checked.
   */
  @NonNull
  public static ActivityCertificationPolicyDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.checkBox;
      // Each cast throws ClassCastException if the layout declares another view class under this
      // id. A null passes the cast and is caught by the check below instead.
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The closeImage field is filled from the ivClose id, so the field name and the resource
      // name differ here.
      id = R.id.ivClose;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivDottedLine;
      ImageView ivDottedLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      // agreeLayout, bottomLayout and titleLayout are read from the layoutAgree, layoutBottom and
      // layoutTitle ids respectively.
      id = R.id.layoutAgree;
      ConstraintLayout agreeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // confirmText and title come from the tvConfirm and tvTitle ids.
      id = R.id.tvConfirm;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so the layout's top element must be one or
      // this line throws ClassCastException.
      return new ActivityCertificationPolicyDetailBinding((ConstraintLayout) rootView, checkBox,
          emptyView, closeImage, ivDottedLine, agreeLayout, bottomLayout, titleLayout, scrollView,
          confirmText, title, webView);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/webView prefixed by the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
