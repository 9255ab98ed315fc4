/*
 * Wraps the fragment_locked_member_second layout as a root ConstraintLayout plus one ImageView and
 * three TextViews, each held in a non-null final field. inflate builds the view tree and hands it
 * to bind. bind can also be called on a tree built elsewhere. It resolves every child by id before
 * calling the constructor, so any binding it returns has all four children filled in.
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

public final class LockedMemberSecondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvContents1;

  @NonNull
  public final TextView tvContents2;

  @NonNull
  public final TextView tvTitle1;

  public LockedMemberSecondBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivTitle,
      @NonNull TextView tvContents1, @NonNull TextView tvContents2, @NonNull TextView tvTitle1) {
    this.root = root;
    this.ivTitle = ivTitle;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LockedMemberSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params for the root even though attachToRoot is
    // false. The next line does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_locked_member_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockedMemberSecondBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a failed lookup can be reported by name.
    int id;
    // Lookups run in the order written and leave the block at the first miss. If tvContents2 is
    // absent, the ivTitle and tvContents1 lookups have already succeeded, id is left at
    // tvContents2's id, tvTitle1 is never checked, and the message names only tvContents2.
    missingId: {
      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      TextView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      TextView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast requires the root of the tree itself to be a ConstraintLayout; any other root
      // class throws ClassCastException here.
      return new LockedMemberSecondBinding((ConstraintLayout) rootView, ivTitle, tvContents1,
          tvContents2, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
