/*
 * Binds the seven required child views of the dialog_notice_popup layout, among them an ImageView
 * and a NestedScrollView, into typed final fields next to the root. inflate creates the tree and
 * hands its root to bind. bind looks up each id in order and either returns a complete binding or
 * throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class NoticePopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The layout id is dot_border while the field is dotBorder, so a rename in the layout must be
   * mirrored at the lookup in bind, not only here.
   */
  @NonNull
  public final View dotBorder;

  @NonNull
  public final ImageView ivNoti;

  /**
   * Declared as NestedScrollView, so the layout must use that class under nsContent. A plain
   * ScrollView there would make bind throw ClassCastException.
   */
  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIntentNotice;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  public NoticePopupBinding(@NonNull ConstraintLayout rootView, @NonNull View dotBorder,
      @NonNull ImageView ivNoti, @NonNull NestedScrollView nsContent, @NonNull TextView tvContent,
      @NonNull TextView tvIntentNotice, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dotBorder = dotBorder;
    this.ivNoti = ivNoti;
    this.nsContent = nsContent;
    this.tvContent = tvContent;
    this.tvIntentNotice = tvIntentNotice;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static NoticePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root rather than
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.dialog_notice_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticePopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // The first lookup. If dot_border is absent, the error names it even when later ids are
      // missing as well.
      id = R.id.dot_border;
      View dotBorder = ViewBindings.findChildViewById(rootView, id);
      if (dotBorder == null) {
        break missingId;
      }

      id = R.id.ivNoti;
      ImageView ivNoti = ViewBindings.findChildViewById(rootView, id);
      if (ivNoti == null) {
        break missingId;
      }

      id = R.id.nsContent;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIntentNotice;
      TextView tvIntentNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentNotice == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast here throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new NoticePopupBinding((ConstraintLayout) rootView, dotBorder, ivNoti, nsContent,
          tvContent, tvIntentNotice, tvPositive, tvTitle);
    }
    // Converts the numeric id still held in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
