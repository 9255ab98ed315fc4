/*
 * Gives typed access to the views of the dialog_taxi_faq layout: a ConstraintLayout root, three
 * TextViews named as buttons, an ImageView and a title TextView. inflate builds the tree and
 * passes it to bind, which finds the five children by ID and either constructs the binding or
 * throws naming the first one that is absent. All fields are final and set only in the
 * constructor.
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

public final class DialogTaxiFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCallCenter;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnDriver;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  public DialogTaxiFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCallCenter, @NonNull TextView btnClose, @NonNull TextView btnDriver,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallCenter = btnCallCenter;
    this.btnClose = btnClose;
    this.btnDriver = btnDriver;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaxiFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxiFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching while still passing parent, so the root gets that container's
    // layout parameters. Attachment is then done by addView only when requested, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_taxi_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaxiFaqBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is updated before each search. If btnCallCenter and
    // btnClose are found but btnDriver is missing, the block exits with id set to R.id.btnDriver,
    // and that name goes into the exception.
    missingId: {
      id = R.id.btnCallCenter;
      TextView btnCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCenter == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDriver;
      TextView btnDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnDriver == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root itself must be a ConstraintLayout for
      // this cast to succeed.
      return new DialogTaxiFaqBinding((ConstraintLayout) rootView, btnCallCenter, btnClose,
          btnDriver, ivIcon, tvTitle);
    }
    // Converts the failing ID to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
