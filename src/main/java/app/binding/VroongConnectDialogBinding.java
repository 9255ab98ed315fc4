/*
 * Holds typed references to a dialog layout with two text inputs and five text views: a title, two
 * content lines, and negative and positive actions. inflate, with or without a parent, builds the
 * tree and passes its root to bind. bind finds each of the seven children by ID in a fixed order
 * and throws, naming the first missing ID, if any is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class VroongConnectDialogBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Only a reference to the input view is kept. Entered text must be read from the view itself,
   * because the binding stores no copy of it.
   */
  public final EditText idEditText;

  public final EditText numberEditText;

  public final TextView contentText;

  public final TextView content2Text;

  public final TextView negativeText;

  public final TextView positiveText;

  public final TextView titleText;

  public VroongConnectDialogBinding(@NonNull ConstraintLayout root,
      @NonNull EditText idEditText, @NonNull EditText numberEditText,
      @NonNull TextView contentText, @NonNull TextView content2Text,
      @NonNull TextView negativeText, @NonNull TextView positiveText,
      @NonNull TextView titleText) {
    this.root = root;
    this.idEditText = idEditText;
    this.numberEditText = numberEditText;
    this.contentText = contentText;
    this.content2Text = content2Text;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VroongConnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off. The root is added nowhere and gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VroongConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the dialog root itself for bind. When attachToParent is
    // true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_vroong_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VroongConnectDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // For example, if tvContent2 is missing, etId, etNum and tvContent pass, id becomes
    // tvContent2, and the block breaks so the throw names that resource.
    missingId: {
      id = R.id.etId;
      EditText idEditText = ViewBindings.findChildViewById(rootView, id);
      if (idEditText == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText numberEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView content2Text = ViewBindings.findChildViewById(rootView, id);
      if (content2Text == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new VroongConnectDialogBinding((ConstraintLayout) rootView, idEditText, numberEditText,
          contentText, content2Text, negativeText, positiveText, titleText);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null, and the message
    // shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
