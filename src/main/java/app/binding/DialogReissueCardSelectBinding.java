/*
 * Gives typed access to the root and twelve children of R.layout.dialog_reissue_card_select. These
 * are two image views, three layouts, a scroll view and six text views. The inflate overloads
 * create the layout and pass its root to bind. bind resolves children by id in a fixed order and
 * builds the binding only when none is missing. Otherwise it throws with the name of the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogReissueCardSelectBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final ImageView ivNoticeZalbeNix;

  /**
   * Found under layoutContents, and in this layout that id must hold a LinearLayout for the
   * assignment to succeed.
   */
  @NonNull
  public final LinearLayout contentsLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Looked up by its own id scrollView; it must be a ScrollView or a subclass.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView contents;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView tvNoticeZalbeNix;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView title;

  /**
   * Assigns all thirteen references directly; non-null values are ensured only when they come from
   * bind.
   */
  public DialogReissueCardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noticeIcon, @NonNull ImageView ivNoticeZalbeNix,
      @NonNull LinearLayout contentsLayout, @NonNull ConstraintLayout middleLayout,
      @NonNull ConstraintLayout topLayout, @NonNull ScrollView scrollView,
      @NonNull TextView contents, @NonNull TextView negative, @NonNull TextView notice,
      @NonNull TextView tvNoticeZalbeNix, @NonNull TextView tvPositive, @NonNull TextView title) {
    this.rootView = rootView;
    this.noticeIcon = noticeIcon;
    this.ivNoticeZalbeNix = ivNoticeZalbeNix;
    this.contentsLayout = contentsLayout;
    this.middleLayout = middleLayout;
    this.topLayout = topLayout;
    this.scrollView = scrollView;
    this.contents = contents;
    this.negative = negative;
    this.notice = notice;
    this.tvNoticeZalbeNix = tvNoticeZalbeNix;
    this.tvPositive = tvPositive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReissueCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReissueCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachment is refused here. The addView below
    // attaches when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reissue_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReissueCardSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks to the error path with id left at that id. Example: if ivNotice
    // and ivNoticeZalbeNix are found but layoutContents is not, the message names layoutContents
    // and the nine later ids are not searched.
    missingId: {
      id = R.id.ivNotice;
      // This field is named noticeIcon but is read from ivNotice; the found view must be an
      // ImageView.
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.ivNoticeZalbeNix;
      ImageView ivNoticeZalbeNix = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeZalbeNix == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      LinearLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.layoutMiddle;
      // The middle and top layouts come from layoutMiddle and layoutTop and must both be
      // ConstraintLayouts.
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContents;
      TextView contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.tvNoticeZalbeNix;
      // Found under tvNoticeZalbeNix and paired with the ImageView under ivNoticeZalbeNix; each
      // must fit its declared type.
      TextView tvNoticeZalbeNix = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeZalbeNix == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast needs the root itself to be a
      // ConstraintLayout.
      return new DialogReissueCardSelectBinding((ConstraintLayout) rootView, noticeIcon,
          ivNoticeZalbeNix, contentsLayout, middleLayout, topLayout, scrollView, contents,
          negative, notice, tvNoticeZalbeNix, tvPositive, title);
    }
    // Only reached through a break; it maps the failing id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
