/*
 * Binds the item_notice layout to a RelativeLayout root and seven child views: two images, a
 * ConstraintLayout, a LinearLayout, two CustomTextView labels and a plain View. inflate creates
 * the item detached and optionally adds it to the parent. bind then resolves each child by id in
 * field order and throws at the first one not found. The root type is checked only by the cast in
 * the final constructor call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * 공지사항 아이템
 */
public final class NoticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView idArrow;

  @NonNull
  public final ImageView ivFix;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final CustomTextView noticeDateTextView;

  @NonNull
  public final CustomTextView noticeTitleTextView;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup. The more specific
   * fields would instead throw ClassCastException if their id belonged to another widget type.
   */
  @NonNull
  public final View viewLine;

  public NoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idArrow,
      @NonNull ImageView ivFix, @NonNull ConstraintLayout layoutItem,
      @NonNull LinearLayout layoutLine, @NonNull CustomTextView noticeDateTextView,
      @NonNull CustomTextView noticeTitleTextView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.idArrow = idArrow;
    this.ivFix = ivFix;
    this.layoutItem = layoutItem;
    this.layoutLine = layoutLine;
    this.noticeDateTextView = noticeDateTextView;
    this.noticeTitleTextView = noticeTitleTextView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the item root. With attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id set to that view. For example, a layout without ivFix
    // stops after idArrow and reports ivFix, and nothing after it is looked up.
    missingId: {
      id = R.id.idArrow;
      ImageView idArrow = ViewBindings.findChildViewById(rootView, id);
      if (idArrow == null) {
        break missingId;
      }

      id = R.id.ivFix;
      ImageView ivFix = ViewBindings.findChildViewById(rootView, id);
      if (ivFix == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layoutLine;
      LinearLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.noticeDateTextView;
      // The generic lookup casts to CustomTextView at this assignment, so a plain TextView with
      // this id throws ClassCastException instead of being treated as missing.
      CustomTextView noticeDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeDateTextView == null) {
        break missingId;
      }

      id = R.id.noticeTitleTextView;
      CustomTextView noticeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitleTextView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new NoticeBinding((RelativeLayout) rootView, idArrow, ivFix, layoutItem, layoutLine,
          noticeDateTextView, noticeTitleTextView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
