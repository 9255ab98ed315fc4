/*
 * Binds the item_main_home_extra_service layout and exposes an action container, an icon, two text
 * views, and two plain views at its start and end. inflate builds the tree under an optional
 * parent and passes it to bind. bind resolves the six children in field order and constructs the
 * binding only when every one exists. A missing child ends bind with a NullPointerException whose
 * message carries the resource name of that child's id.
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

public final class HomeExtraServiceBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; it must be a ConstraintLayout for bind's cast to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMultiLine;

  @NonNull
  public final TextView tvName;

  /**
   * viewSpaceEnd and viewSpaceStart are held as plain View, so callers get only base View methods
   * on these two children.
   */
  @NonNull
  public final View viewSpaceEnd;

  @NonNull
  public final View viewSpaceStart;

  public HomeExtraServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAction, @NonNull ImageView ivIcon, @NonNull TextView tvMultiLine,
      @NonNull TextView tvName, @NonNull View viewSpaceEnd, @NonNull View viewSpaceStart) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.tvMultiLine = tvMultiLine;
    this.tvName = tvName;
    this.viewSpaceEnd = viewSpaceEnd;
    this.viewSpaceStart = viewSpaceStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; attaching happens in the
    // explicit step below.
    View root = inflater.inflate(R.layout.item_main_home_extra_service, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeExtraServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break at any step leaves id naming exactly the
    // child that was missing. For example, a layout without tvName exits with id equal to
    // R.id.tvName, even though tvMultiLine was found before it.
    missingId: {
      id = R.id.btnAction;
      ConstraintLayout btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMultiLine;
      TextView tvMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiLine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewSpaceEnd;
      View viewSpaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceEnd == null) {
        break missingId;
      }

      id = R.id.viewSpaceStart;
      View viewSpaceStart = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceStart == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast still throws
      // ClassCastException if the root is another layout type.
      return new HomeExtraServiceBinding((ConstraintLayout) rootView, btnAction, ivIcon, tvMultiLine,
          tvName, viewSpaceEnd, viewSpaceStart);
    }
    // Resolves the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
