/*
 * Wraps the activity_locked_member layout so callers reach its root ConstraintLayout, the btnNext
 * text view and frameLayout through fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind can also take an already inflated root
 * directly; it resolves each child by id and fails at the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ActivityLockedMemberBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView btnNext;

  public final FrameLayout frameLayout;

  public ActivityLockedMemberBinding(ConstraintLayout rootView, TextView btnNext,
      FrameLayout frameLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.frameLayout = frameLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLockedMemberBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater cannot give the root any parent-specific layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityLockedMemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here still lets parent supply layout params but makes inflate return the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_locked_member, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLockedMemberBinding bind(View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityLockedMemberBinding((ConstraintLayout) rootView, btnNext, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
