/*
 * Gives typed access to the eleven views of the dialog_disposable_exptamt layout: the root plus
 * ten descendants found by id. The inflate overloads inflate that layout and delegate to bind,
 * which performs the lookups in a fixed order and builds the instance only after all ten succeed.
 * The first absent view stops binding with a NullPointerException that names its resource. A root
 * that is not a ConstraintLayout fails at the cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDotContentView;

public final class DisposableExptAmtDialogBinding implements ViewBinding {
  /**
   * The same object as the root passed to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout layoutNotice;

  /**
   * Typed only as View and bound from the id line_v, whose name differs from the field's.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final TextView tvDisposableMessage;

  @NonNull
  public final TextView tvDisposableMessage2;

  @NonNull
  public final TextView tvDisposableNotice;

  /**
   * Typed as CustomDotContentView, as are tvDisposableNotice2 and 3, even though the prefix
   * matches the TextView fields.
   */
  @NonNull
  public final CustomDotContentView tvDisposableNotice1;

  @NonNull
  public final CustomDotContentView tvDisposableNotice2;

  @NonNull
  public final CustomDotContentView tvDisposableNotice3;

  @NonNull
  public final TextView tvDisposableTitle;

  public DisposableExptAmtDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout layoutNotice, @NonNull View lineV,
      @NonNull TextView tvDisposableMessage, @NonNull TextView tvDisposableMessage2,
      @NonNull TextView tvDisposableNotice, @NonNull CustomDotContentView tvDisposableNotice1,
      @NonNull CustomDotContentView tvDisposableNotice2,
      @NonNull CustomDotContentView tvDisposableNotice3, @NonNull TextView tvDisposableTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutNotice = layoutNotice;
    this.lineV = lineV;
    this.tvDisposableMessage = tvDisposableMessage;
    this.tvDisposableMessage2 = tvDisposableMessage2;
    this.tvDisposableNotice = tvDisposableNotice;
    this.tvDisposableNotice1 = tvDisposableNotice1;
    this.tvDisposableNotice2 = tvDisposableNotice2;
    this.tvDisposableNotice3 = tvDisposableNotice3;
    this.tvDisposableTitle = tvDisposableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisposableExptAmtDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisposableExptAmtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand when asked, so the parent only supplies layout
    // params during inflation. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_disposable_exptamt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisposableExptAmtDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the remaining lookups; id then names the view that was not
    // found.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      // Ids are not always the field name: this one is line_v, so a missing view here is reported
      // as id/line_v.
      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.tvDisposableMessage;
      TextView tvDisposableMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDisposableMessage == null) {
        break missingId;
      }

      id = R.id.tvDisposableMessage2;
      TextView tvDisposableMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisposableMessage2 == null) {
        break missingId;
      }

      id = R.id.tvDisposableNotice;
      TextView tvDisposableNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisposableNotice == null) {
        break missingId;
      }

      id = R.id.tvDisposableNotice1;
      CustomDotContentView tvDisposableNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisposableNotice1 == null) {
        break missingId;
      }

      id = R.id.tvDisposableNotice2;
      CustomDotContentView tvDisposableNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisposableNotice2 == null) {
        break missingId;
      }

      id = R.id.tvDisposableNotice3;
      CustomDotContentView tvDisposableNotice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisposableNotice3 == null) {
        break missingId;
      }

      id = R.id.tvDisposableTitle;
      TextView tvDisposableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisposableTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast requires the layout root
      // to be a ConstraintLayout.
      return new DisposableExptAmtDialogBinding((ConstraintLayout) rootView, btnConfirm,
          layoutNotice, lineV, tvDisposableMessage, tvDisposableMessage2, tvDisposableNotice,
          tvDisposableNotice1, tvDisposableNotice2, tvDisposableNotice3, tvDisposableTitle);
    }
    // For example, if tvDisposableNotice2 is absent, id equals R.id.tvDisposableNotice2 and the
    // message ends with ':id/tvDisposableNotice2'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
