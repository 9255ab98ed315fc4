/*
 * Binds the tracer dialog layout, holding its root and ten child views, among them a
 * TracerBarView, an image, a wait container and several text views. inflate builds the tree from
 * the layout resource and passes the root to bind; bind can also wrap a tree inflated elsewhere.
 * bind resolves each child by id in a fixed order, so the first absent view is the one reported.
 * On success, the constructor stores every reference in a final field and the binding stays tied
 * to that one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.TracerBarView;

public final class TracerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoticeIcon;

  @NonNull
  public final ConstraintLayout layoutWait;

  /**
   * Typed as the custom TracerBarView, so the element with this id must be that class or a
   * subclass, not a plain View.
   */
  @NonNull
  public final TracerBarView tracerBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLabel;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitLabel;

  /**
   * Only assigns references; bind supplies them after confirming each one is non-null.
   */
  public TracerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoticeIcon, @NonNull ConstraintLayout layoutWait,
      @NonNull TracerBarView tracerBar, @NonNull TextView tvCount, @NonNull TextView tvCountLabel,
      @NonNull TextView tvNotice1, @NonNull TextView tvNotice2, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvWaitLabel) {
    this.rootView = rootView;
    this.ivNoticeIcon = ivNoticeIcon;
    this.layoutWait = layoutWait;
    this.tracerBar = tracerBar;
    this.tvCount = tvCount;
    this.tvCountLabel = tvCountLabel;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWaitLabel = tvWaitLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TracerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and skips attaching, so the returned root stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root instead of the parent, and the parent, if any,
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_tracer, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracerDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor, so no instance holds a
    // null view.
    missingId: {
      id = R.id.ivNoticeIcon;
      ImageView ivNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.layoutWait;
      ConstraintLayout layoutWait = ViewBindings.findChildViewById(rootView, id);
      if (layoutWait == null) {
        break missingId;
      }

      id = R.id.tracerBar;
      // The generic lookup takes its type from this variable, so a view with this id that is not a
      // TracerBarView throws ClassCastException here, not the missing-view exception.
      TracerBarView tracerBar = ViewBindings.findChildViewById(rootView, id);
      if (tracerBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountLabel;
      TextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      // tvNotice1 and tvNotice2 are separate required views; with tvNotice1 present but tvNotice2
      // absent, the search stops at tvNotice2 and the checks for tvTime, tvTitle and tvWaitLabel
      // never run.
      id = R.id.tvNotice1;
      TextView tvNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice1 == null) {
        break missingId;
      }

      id = R.id.tvNotice2;
      TextView tvNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWaitLabel;
      TextView tvWaitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other top element fails here
      // even when all ten children were found.
      return new TracerDialogBinding((ConstraintLayout) rootView, ivNoticeIcon, layoutWait,
          tracerBar, tvCount, tvCountLabel, tvNotice1, tvNotice2, tvTime, tvTitle, tvWaitLabel);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
