/*
 * Binds the header layout. bind finds seven required children of a ConstraintLayout root by id and
 * keeps them in public final fields, while inflate builds the view from
 * R.layout.item_extend_select_card_header and then binds it. Lookups run in declaration order, and
 * the first one that returns null ends binding with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * A view binding class for the view R.layout.item_extend_select_card_header.xml
 */
public final class ExtendSelectCardHeaderBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final CheckBox cbAllCheck;

	@NonNull
	public final ImageView ivAllCheckMenu;

	@NonNull
	public final ImageView ivLine;

	@NonNull
	public final ConstraintLayout layoutAllCheck;

	@NonNull
	public final TextView tvAllCheckMenu;

	@NonNull
	public final TextView tvTitle;

	/**
	 * Typed only as View; bind checks just that a view with this id exists.
	 */
	@NonNull
	public final View viewSpace;

	/**
	 * Assigns the fields as given, without null checks; bind is the path that guarantees each one
	 * is present.
	 */
	public ExtendSelectCardHeaderBinding(@NonNull ConstraintLayout root, @NonNull CheckBox cbAllCheck,
			@NonNull ImageView ivAllCheckMenu, @NonNull ImageView ivLine,
			@NonNull ConstraintLayout layoutAllCheck, @NonNull TextView tvAllCheckMenu,
			@NonNull TextView tvTitle, @NonNull View viewSpace) {
		this.root = root;
		this.cbAllCheck = cbAllCheck;
		this.ivAllCheckMenu = ivAllCheckMenu;
		this.ivLine = ivLine;
		this.layoutAllCheck = layoutAllCheck;
		this.tvAllCheckMenu = tvAllCheckMenu;
		this.tvTitle = tvTitle;
		this.viewSpace = viewSpace;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@SuppressWarnings("unused")
	@NonNull
	public static ExtendSelectCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_extend_select_card_header, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@SuppressWarnings("unused")
	@NonNull
	public static ExtendSelectCardHeaderBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.cbAllCheck;
			CheckBox cbAllCheck = ViewBindings.findChildViewById(rootView, id);
			if (cbAllCheck == null) {
				break missingId;
			}

			id = R.id.ivAllCheckMenu;
			ImageView ivAllCheckMenu = ViewBindings.findChildViewById(rootView, id);
			if (ivAllCheckMenu == null) {
				break missingId;
			}

			id = R.id.ivLine;
			ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
			if (ivLine == null) {
				break missingId;
			}

			id = R.id.layoutAllCheck;
			ConstraintLayout layoutAllCheck = ViewBindings.findChildViewById(rootView, id);
			if (layoutAllCheck == null) {
				break missingId;
			}

			id = R.id.tvAllCheckMenu;
			TextView tvAllCheckMenu = ViewBindings.findChildViewById(rootView, id);
			if (tvAllCheckMenu == null) {
				break missingId;
			}

			id = R.id.tvTitle;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			id = R.id.viewSpace;
			View viewSpace = ViewBindings.findChildViewById(rootView, id);
			if (viewSpace == null) {
				break missingId;
			}

			// Argument order follows the constructor. ivAllCheckMenu and ivLine share a type, as
			// do tvAllCheckMenu and tvTitle, so swapping either pair would compile unnoticed.
			return new ExtendSelectCardHeaderBinding((ConstraintLayout) rootView, cbAllCheck,
					ivAllCheckMenu, ivLine, layoutAllCheck, tvAllCheckMenu, tvTitle, viewSpace);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
