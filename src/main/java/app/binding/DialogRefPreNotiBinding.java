/*
 * Binds the dialog_ref_pre_noti layout to eighteen required child views and its ConstraintLayout
 * root. inflate builds the tree with a LayoutInflater, attaches it to a parent only on request,
 * and always finishes in bind. bind looks each id up in a fixed order and throws on the first one
 * it cannot find, so callers get either a full set of views or an exception, never a partial
 * binding. Nine of the children are the app's CustomInfoContentsView and five are plain TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class DialogRefPreNotiBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, returned by getRoot and the view a dialog would use as its content.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Two ImageView children that bind requires alongside the text views.
   */
  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final ImageView ivDottedLine2;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * ScrollView child; the views inside it are still found, because the lookup in bind searches the
   * whole tree under the root.
   */
  @NonNull
  public final ScrollView layoutScroll;

  /**
   * CustomInfoContentsView is a custom app view, so a layout change that swaps it for another view
   * type must change this field and its lookup together.
   */
  @NonNull
  public final CustomInfoContentsView tvExpiredGuideContent;

  @NonNull
  public final TextView tvExpiredGuideTitle;

  @NonNull
  public final CustomInfoContentsView tvGuideContent01;

  @NonNull
  public final CustomInfoContentsView tvGuideContent01info01;

  @NonNull
  public final CustomInfoContentsView tvGuideContent01info02;

  @NonNull
  public final CustomInfoContentsView tvGuideContent01info03;

  @NonNull
  public final CustomInfoContentsView tvGuideContent02;

  /**
   * Plain TextView fields, as opposed to the CustomInfoContentsView ones; the declared type has to
   * match the view in the layout, or the assignment after the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final CustomInfoContentsView tvSubContent01;

  @NonNull
  public final CustomInfoContentsView tvSubContent02;

  @NonNull
  public final CustomInfoContentsView tvSubContent03;

  @NonNull
  public final TextView tvSubTitle01;

  @NonNull
  public final TextView tvSwitchDialogTitle;

  /**
   * Nineteen positional parameters, nine of them CustomInfoContentsView and five TextView, so a
   * reordered call still compiles but puts views in the wrong fields; bind passes them in
   * declaration order.
   */
  public DialogRefPreNotiBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivDottedLine,
      @NonNull ImageView ivDottedLine2, @NonNull ConstraintLayout layoutContent,
      @NonNull ScrollView layoutScroll, @NonNull CustomInfoContentsView tvExpiredGuideContent,
      @NonNull TextView tvExpiredGuideTitle, @NonNull CustomInfoContentsView tvGuideContent01,
      @NonNull CustomInfoContentsView tvGuideContent01info01,
      @NonNull CustomInfoContentsView tvGuideContent01info02,
      @NonNull CustomInfoContentsView tvGuideContent01info03,
      @NonNull CustomInfoContentsView tvGuideContent02, @NonNull TextView tvGuideTitle,
      @NonNull TextView tvPositive, @NonNull CustomInfoContentsView tvSubContent01,
      @NonNull CustomInfoContentsView tvSubContent02,
      @NonNull CustomInfoContentsView tvSubContent03, @NonNull TextView tvSubTitle01,
      @NonNull TextView tvSwitchDialogTitle) {
    this.root = root;
    this.ivDottedLine = ivDottedLine;
    this.ivDottedLine2 = ivDottedLine2;
    this.layoutContent = layoutContent;
    this.layoutScroll = layoutScroll;
    this.tvExpiredGuideContent = tvExpiredGuideContent;
    this.tvExpiredGuideTitle = tvExpiredGuideTitle;
    this.tvGuideContent01 = tvGuideContent01;
    this.tvGuideContent01info01 = tvGuideContent01info01;
    this.tvGuideContent01info02 = tvGuideContent01info02;
    this.tvGuideContent01info03 = tvGuideContent01info03;
    this.tvGuideContent02 = tvGuideContent02;
    this.tvGuideTitle = tvGuideTitle;
    this.tvPositive = tvPositive;
    this.tvSubContent01 = tvSubContent01;
    this.tvSubContent02 = tvSubContent02;
    this.tvSubContent03 = tvSubContent03;
    this.tvSubTitle01 = tvSubTitle01;
    this.tvSwitchDialogTitle = tvSwitchDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRefPreNotiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefPreNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is given; the parent only supplies layout
    // params, and addView below attaches the root when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_ref_pre_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefPreNotiBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // Eighteen checks run in declaration order and stop at the first failure; if tvGuideContent02
    // and tvPositive are both absent, only tvGuideContent02 is reported.
    missingId: {
      id = R.id.ivDottedLine;
      ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.ivDottedLine2;
      ImageView ivDottedLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine2 == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutScroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.tvExpiredGuideContent;
      CustomInfoContentsView tvExpiredGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredGuideContent == null) {
        break missingId;
      }

      id = R.id.tvExpiredGuideTitle;
      TextView tvExpiredGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredGuideTitle == null) {
        break missingId;
      }

      id = R.id.tvGuideContent01;
      CustomInfoContentsView tvGuideContent01 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContent01 == null) {
        break missingId;
      }

      // The three tvGuideContent01info ids are separate required views; a layout that drops any
      // one of them makes bind throw.
      id = R.id.tvGuideContent01info01;
      CustomInfoContentsView tvGuideContent01info01 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContent01info01 == null) {
        break missingId;
      }

      id = R.id.tvGuideContent01info02;
      CustomInfoContentsView tvGuideContent01info02 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContent01info02 == null) {
        break missingId;
      }

      id = R.id.tvGuideContent01info03;
      CustomInfoContentsView tvGuideContent01info03 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContent01info03 == null) {
        break missingId;
      }

      id = R.id.tvGuideContent02;
      CustomInfoContentsView tvGuideContent02 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContent02 == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvSubContent01;
      CustomInfoContentsView tvSubContent01 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent01 == null) {
        break missingId;
      }

      id = R.id.tvSubContent02;
      CustomInfoContentsView tvSubContent02 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent02 == null) {
        break missingId;
      }

      id = R.id.tvSubContent03;
      CustomInfoContentsView tvSubContent03 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent03 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle01;
      TextView tvSubTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle01 == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogTitle;
      TextView tvSwitchDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDialogTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogRefPreNotiBinding((ConstraintLayout) rootView, ivDottedLine, ivDottedLine2,
          layoutContent, layoutScroll, tvExpiredGuideContent, tvExpiredGuideTitle,
          tvGuideContent01, tvGuideContent01info01, tvGuideContent01info02, tvGuideContent01info03,
          tvGuideContent02, tvGuideTitle, tvPositive, tvSubContent01, tvSubContent02, tvSubContent03,
          tvSubTitle01, tvSwitchDialogTitle);
    }
    // id is still the id of the failed lookup; getResourceName gives its full package:id/name,
    // which the exception message includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
