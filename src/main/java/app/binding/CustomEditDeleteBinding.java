/*
 * Binds an input row made of a text field and two ConstraintLayout areas, and keeps typed
 * references to them for the code that fills and listens to the row. inflate creates the row from
 * its layout resource, optionally adds it to a parent, and then delegates to bind. bind resolves
 * the three children one at a time in a fixed order and stops at the first one that is missing.
 * The finished binding is immutable: every field is final and is set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomEditDeleteBinding implements ViewBinding {

        public final ConstraintLayout root;
        public final EditText etText;   // 입력영역
        public final ConstraintLayout layoutDelete;   // 삭제영역
        public final ConstraintLayout layoutMain;   // 메인영역


        /**
         * Stores the given views without checking them, so a caller that bypasses bind is
         * responsible for passing the right, non-null views.
         */
        public CustomEditDeleteBinding(ConstraintLayout root, EditText etText,
                                       ConstraintLayout layoutDelete,
                                       ConstraintLayout layoutMain) {
            this.root = root; //레이아웃

            this.etText = etText;
            this.layoutDelete = layoutDelete;
            this.layoutMain = layoutMain;
        }


        @Override
        @NotNull
        public ConstraintLayout getRoot() {
            return this.root;
        }


        @NotNull
        public static CustomEditDeleteBinding inflate(@NotNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
            // parent is only used here for layout params, because the third argument is false; the
            // view is attached separately when the caller asks for it.
            View root = inflater.inflate(R.layout.item_custom_edit_delete, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }


        @NotNull
        public static CustomEditDeleteBinding bind(@NotNull View rootView) {

            // id is reassigned before each lookup so that the error path reports the resource name
            // of the view that was being sought when the lookup returned null.
            int id;
            id = R.id.etText;
            EditText etText = ((EditText) ViewBindings.findChildViewById(rootView, id));

            if (etText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            } else {
                // This lookup runs only after etText has been found; if layoutDelete is missing,
                // layoutMain is never searched for and only layoutDelete is named.
                id = R.id.layoutDelete;
                ConstraintLayout layoutDelete = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

                if (layoutDelete == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                } else {
                    id = R.id.layoutMain;
                    ConstraintLayout layoutMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

                    // The three checks run in the order etText, layoutDelete, layoutMain, and the
                    // first null ends binding with a NullPointerException rather than returning a
                    // partial binding.
                    if (layoutMain == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                    }

                    // The root itself is not looked up by ID; it is cast directly, so a
                    // non-ConstraintLayout root fails with ClassCastException.
                    return new CustomEditDeleteBinding((ConstraintLayout) rootView,
                            etText, layoutDelete, layoutMain);
                }
            }
        }
}
