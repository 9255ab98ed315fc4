/*
 * Gives typed access to the views of R.layout.view_custom_indicator: a dot row, a text group and
 * three text views. inflate builds the view tree and passes its root to bind. bind finds each
 * child by id and creates the binding only when every lookup succeeds. If any required child is
 * missing, the result is a NullPointerException naming that id, so the layout resource and this
 * class must use the same ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the indicator layout, with layoutDot and layoutText as separate child groups.
 * All fields are required.
 */
public final class CustomIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is not looked up by id: bind passes the cast root here too, so this field and
   * rootView refer to the same object.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout layoutDot;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView countMaxText;

  @NonNull
  public final TextView lineText;

  /**
   * Stores the views as given, without checks. bind confirms that each view exists before it calls
   * this constructor.
   */
  public CustomIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull LinearLayout layoutDot,
      @NonNull ConstraintLayout layoutText, @NonNull TextView countText,
      @NonNull TextView countMaxText, @NonNull TextView lineText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.layoutDot = layoutDot;
    this.layoutText = layoutText;
    this.countText = countText;
    this.countMaxText = countMaxText;
    this.lineText = lineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching the view. The view is attached separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIndicatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.layoutDot;
      LinearLayout layoutDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDot == null) {
        break missingId;
      }

      id = R.id.layoutText;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvCountMax;
      TextView countMaxText = ViewBindings.findChildViewById(rootView, id);
      if (countMaxText == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      return new CustomIndicatorBinding((ConstraintLayout) rootView, containerLayout, layoutDot,
          layoutText, countText, countMaxText, lineText);
    }
    // id still holds the id of the lookup that returned null. For example, if tvCount is absent,
    // layoutDot and layoutText are found, id becomes R.id.tvCount, the break jumps here, and the
    // message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
