/*
 * Holds typed references to the fifty views of a ConstraintLayout-rooted layout, each in a final
 * field. In the shown code an instance is built only by the static bind method, which works on a
 * view the caller has already inflated. bind walks forty-eight child IDs in a fixed order, each
 * lookup nested inside the previous success, then casts the root and calls the positional
 * constructor. The first ID that resolves to null ends the walk and is reported through a
 * NullPointerException. The root is stored twice, in rootView and rootLayoutAlias, and after bind
 * both fields always refer to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

/**
 * Implements the androidx ViewBinding contract through getRoot; all fields are public and final,
 * so callers read them directly and cannot replace a view after bind.
 */
public final class WalletCardsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Declared as plain View and filled from R.id.availableAmtTipIv, so the lookup does no cast
     * and accepts any view class under that ID.
     */
    public final View availableAmtTip;
    /**
     * Filled from R.id.badgeIc, whose name differs from the field; a search for the field name
     * alone will not find the ID in the lookup code.
     */
    public final ImageView badgeIcon;
    public final ConstraintLayout badgeLayout;
    public final TextView btnKaChange;
    public final TextView btnKaShow;
    public final TextView businessCardTagTv;
    public final TextView cardNameTv;
    public final TextView cardNumberTv;
    public final ImageView connectedCardIv;
    public final ImageView coupleCardIcon;
    public final ImageView coupleCardIv;
    public final ConstraintLayout coupleCardLayout;
    public final TextView coupleCardTv;
    public final TextView expiryCardTagTv;
    public final ConstraintLayout favoriteCardBodyLayout;
    public final ConstraintLayout favoriteCardLayout;
    public final TextView issueTagTv;
    public final ImageView ivCard;
    public final ImageView ivZalbenix;
    /**
     * Typed as View rather than ImageView, so callers who need image methods must cast it
     * themselves; bind applies no cast to it.
     */
    public final View ivKaIcon;
    public final ConstraintLayout kaCardLayout;
    /**
     * Plain View like ivKaIcon, so whatever class the layout puts under R.id.layoutBalance is
     * accepted without a ClassCastException.
     */
    public final View layoutBalance;
    /**
     * layoutBtn, layoutCard, layoutThreeBtn and layoutTipArr are cast to ConstraintLayout in bind,
     * so the layout must declare each of them as that class or as a subclass.
     */
    public final ConstraintLayout layoutBtn;
    public final ConstraintLayout layoutCard;
    public final ConstraintLayout layoutThreeBtn;
    public final ConstraintLayout layoutTipArr;
    public final TextView lostCardTagTv;
    public final TextView mobileCardTagTv;
    /**
     * Plain View with no cast in bind; noneCardAddTxt and noneCardLayout that follow are cast to
     * TextView and ConstraintLayout.
     */
    public final View noneCardAddImg;
    public final TextView noneCardAddTxt;
    public final ConstraintLayout noneCardLayout;
    /**
     * Holds the view passed to bind, after its cast to ConstraintLayout; getRoot returns this
     * field.
     */
    public final ConstraintLayout rootView;
    /**
     * Receives the same rootLayout object as rootView, because bind passes that variable for both
     * constructor slots; the two fields are never different objects.
     */
    public final ConstraintLayout rootLayoutAlias;
    public final ImageView tipArrIv;
    public final TextView tipArrTv;
    public final ImageView tvBalanceArrow;
    public final TextView tvKaContent;
    public final TextView tvNearExpiryDay;
    public final TextView usedTotalPriceTagTv;
    public final TextView usedTotalPriceTv;
    /**
     * Last child looked up before the root is cast; it is a plain View with no cast.
     */
    public final View vTagBase;
    /**
     * Plain View, though the next field, walletSettingBtn, is a ConstraintLayout, so the two
     * setting-related fields need different handling by callers.
     */
    public final View viewSettingBtn;
    /**
     * The seven wallet…Btn fields are cast to TextView in bind, so each must be a TextView or a
     * subclass in the layout.
     */
    public final TextView walletBottomBtn;
    public final TextView walletBottomThreeBtn;
    public final TextView walletCenterBtn;
    public final TextView walletLeftBtn;
    public final TextView walletLeftThreeBtn;
    public final TextView walletRightBtn;
    public final TextView walletRightThreeBtn;
    /**
     * The last view in the lookup chain; only after it is found does bind construct the binding.
     */
    public final ConstraintLayout walletSettingBtn;

    /**
     * Parameters are positional, and long runs share a type (for example several TextViews in a
     * row), so a transposed argument compiles but binds the wrong view. rootLayoutAlias sits
     * between vTagBase and viewSettingBtn in this list, not next to rootView, so the order here
     * differs from the field declarations.
     */
    public WalletCardsBinding(ConstraintLayout rootView, View availableAmtTip, ImageView badgeIcon, ConstraintLayout badgeLayout, TextView btnKaChange, TextView btnKaShow, TextView businessCardTagTv, TextView cardNameTv, TextView cardNumberTv, ImageView connectedCardIv, ImageView coupleCardIcon, ImageView coupleCardIv, ConstraintLayout coupleCardLayout, TextView coupleCardTv, TextView expiryCardTagTv, ConstraintLayout favoriteCardBodyLayout, ConstraintLayout favoriteCardLayout, TextView issueTagTv, ImageView ivCard, ImageView ivZalbenix, View ivKaIcon, ConstraintLayout kaCardLayout, View layoutBalance, ConstraintLayout layoutBtn, ConstraintLayout layoutCard, ConstraintLayout layoutThreeBtn, ConstraintLayout layoutTipArr, TextView lostCardTagTv, TextView mobileCardTagTv, View noneCardAddImg, TextView noneCardAddTxt, ConstraintLayout noneCardLayout, ImageView tipArrIv, TextView tipArrTv, ImageView tvBalanceArrow, TextView tvKaContent, TextView tvNearExpiryDay, TextView usedTotalPriceTagTv, TextView usedTotalPriceTv, View vTagBase, ConstraintLayout rootLayoutAlias, View viewSettingBtn, TextView walletBottomBtn, TextView walletBottomThreeBtn, TextView walletCenterBtn, TextView walletLeftBtn, TextView walletLeftThreeBtn, TextView walletRightBtn, TextView walletRightThreeBtn, ConstraintLayout walletSettingBtn) {
        this.rootView = rootView;
        this.availableAmtTip = availableAmtTip;
        this.badgeIcon = badgeIcon;
        this.badgeLayout = badgeLayout;
        this.btnKaChange = btnKaChange;
        this.btnKaShow = btnKaShow;
        this.businessCardTagTv = businessCardTagTv;
        this.cardNameTv = cardNameTv;
        this.cardNumberTv = cardNumberTv;
        this.connectedCardIv = connectedCardIv;
        this.coupleCardIcon = coupleCardIcon;
        this.coupleCardIv = coupleCardIv;
        this.coupleCardLayout = coupleCardLayout;
        this.coupleCardTv = coupleCardTv;
        this.expiryCardTagTv = expiryCardTagTv;
        this.favoriteCardBodyLayout = favoriteCardBodyLayout;
        this.favoriteCardLayout = favoriteCardLayout;
        this.issueTagTv = issueTagTv;
        this.ivCard = ivCard;
        this.ivZalbenix = ivZalbenix;
        this.ivKaIcon = ivKaIcon;
        this.kaCardLayout = kaCardLayout;
        this.layoutBalance = layoutBalance;
        this.layoutBtn = layoutBtn;
        this.layoutCard = layoutCard;
        this.layoutThreeBtn = layoutThreeBtn;
        this.layoutTipArr = layoutTipArr;
        this.lostCardTagTv = lostCardTagTv;
        this.mobileCardTagTv = mobileCardTagTv;
        this.noneCardAddImg = noneCardAddImg;
        this.noneCardAddTxt = noneCardAddTxt;
        this.noneCardLayout = noneCardLayout;
        this.tipArrIv = tipArrIv;
        this.tipArrTv = tipArrTv;
        this.tvBalanceArrow = tvBalanceArrow;
        this.tvKaContent = tvKaContent;
        this.tvNearExpiryDay = tvNearExpiryDay;
        this.usedTotalPriceTagTv = usedTotalPriceTagTv;
        this.usedTotalPriceTv = usedTotalPriceTv;
        this.vTagBase = vTagBase;
        // Assigned in parameter order, so this line follows vTagBase instead of sitting beside the
        // rootView assignment.
        this.rootLayoutAlias = rootLayoutAlias;
        this.viewSettingBtn = viewSettingBtn;
        this.walletBottomBtn = walletBottomBtn;
        this.walletBottomThreeBtn = walletBottomThreeBtn;
        this.walletCenterBtn = walletCenterBtn;
        this.walletLeftBtn = walletLeftBtn;
        this.walletLeftThreeBtn = walletLeftThreeBtn;
        this.walletRightBtn = walletRightBtn;
        this.walletRightThreeBtn = walletRightThreeBtn;
        this.walletSettingBtn = walletSettingBtn;
    }

    /**
     * Lookups go in the order written and each runs only if the previous one returned non-null;
     * the return sits at the innermost level, reached only when all forty-eight IDs are found.
     * Example: if every view up to tipArrIv exists but tipArrTv does not, id is R.id.tipArrTv when
     * control leaves the nesting, and the thrown message carries that resource's name.
     */
    public static WalletCardsBinding bind(View view) {
        // id starts at the first child's ID and is overwritten before every later lookup, so at
        // the throw below it always names the lookup that failed.
        int id = R.id.availableAmtTipIv;
        // No cast, so this step fails only when the ID is absent, never because of the view's
        // class.
        View availableAmtTip = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (availableAmtTip != null) {
            id = R.id.badgeIc;
            // A cast here means a view of another class under R.id.badgeIc raises
            // ClassCastException instead of the missing-view NullPointerException.
            ImageView badgeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (badgeIcon != null) {
                id = R.id.badgeLayout;
                ConstraintLayout badgeLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (badgeLayout != null) {
                    // btnKaChange and btnKaShow are consecutive TextView lookups; each must exist
                    // before the business, name and number text views are tried.
                    id = R.id.btnKaChange;
                    TextView btnKaChange = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (btnKaChange != null) {
                        id = R.id.btnKaShow;
                        TextView btnKaShow = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (btnKaShow != null) {
                            id = R.id.businessCardTagTv;
                            TextView businessCardTagTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (businessCardTagTv != null) {
                                // cardNameTv and cardNumberTv are both TextView casts, so a view
                                // of another class under either ID fails at the cast rather than
                                // at the null check.
                                id = R.id.cardNameTv;
                                TextView cardNameTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (cardNameTv != null) {
                                    id = R.id.cardNumberTv;
                                    TextView cardNumberTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (cardNumberTv != null) {
                                        id = R.id.connectedCardIv;
                                        ImageView connectedCardIv = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (connectedCardIv != null) {
                                            // The three coupleCard image and layout lookups and
                                            // coupleCardTv that follows run back to back; a null
                                            // at any of them ends the chain there.
                                            id = R.id.coupleCardIcon;
                                            ImageView coupleCardIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (coupleCardIcon != null) {
                                                id = R.id.coupleCardIv;
                                                ImageView coupleCardIv = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (coupleCardIv != null) {
                                                    id = R.id.coupleCardLayout;
                                                    ConstraintLayout coupleCardLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (coupleCardLayout != null) {
                                                        id = R.id.coupleCardTv;
                                                        TextView coupleCardTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (coupleCardTv != null) {
                                                            // Found only if every earlier lookup succeeded; a
                                                            // failure here leaves id at R.id.expiryCardTagTv for
                                                            // the error message.
                                                            id = R.id.expiryCardTagTv;
                                                            TextView expiryCardTagTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                            if (expiryCardTagTv != null) {
                                                                // favoriteCardBodyLayout is looked up before
                                                                // favoriteCardLayout, so if both are absent the
                                                                // error names the body layout.
                                                                id = R.id.favoriteCardBodyLayout;
                                                                ConstraintLayout favoriteCardBodyLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                if (favoriteCardBodyLayout != null) {
                                                                    id = R.id.favoriteCardLayout;
                                                                    ConstraintLayout favoriteCardLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    if (favoriteCardLayout != null) {
                                                                        id = R.id.issueTagTv;
                                                                        TextView issueTagTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                        if (issueTagTv != null) {
                                                                            // ivCard and ivZalbenix are both cast to ImageView
                                                                            // and must be present for the chain to continue.
                                                                            id = R.id.ivCard;
                                                                            ImageView ivCard = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                            if (ivCard != null) {
                                                                                id = R.id.ivZalbenix;
                                                                                ImageView ivZalbenix = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                if (ivZalbenix != null) {
                                                                                    id = R.id.ivKaIcon;
                                                                                    // Looked up without a cast, matching its View-typed
                                                                                    // field.
                                                                                    View ivKaIcon = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                    if (ivKaIcon != null) {
                                                                                        id = R.id.kaCardLayout;
                                                                                        // kaCardLayout is cast to ConstraintLayout; an
                                                                                        // absent ID ends the chain with id equal to
                                                                                        // R.id.kaCardLayout.
                                                                                        ConstraintLayout kaCardLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                        if (kaCardLayout != null) {
                                                                                            id = R.id.layoutBalance;
                                                                                            // Uncast lookup; any view class under
                                                                                            // R.id.layoutBalance passes this step.
                                                                                            View layoutBalance = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                            if (layoutBalance != null) {
                                                                                                id = R.id.layoutBtn;
                                                                                                ConstraintLayout layoutBtn = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                if (layoutBtn != null) {
                                                                                                    // layoutCard, layoutThreeBtn and layoutTipArr follow
                                                                                                    // layoutBtn in that order, so the first of the four
                                                                                                    // that is missing is the one reported.
                                                                                                    id = R.id.layoutCard;
                                                                                                    ConstraintLayout layoutCard = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                    if (layoutCard != null) {
                                                                                                        id = R.id.layoutThreeBtn;
                                                                                                        ConstraintLayout layoutThreeBtn = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                        if (layoutThreeBtn != null) {
                                                                                                            id = R.id.layoutTipArr;
                                                                                                            ConstraintLayout layoutTipArr = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                            if (layoutTipArr != null) {
                                                                                                                // lostCardTagTv and mobileCardTagTv are consecutive
                                                                                                                // TextView casts; their order decides which is
                                                                                                                // reported if both are absent.
                                                                                                                id = R.id.lostCardTagTv;
                                                                                                                TextView lostCardTagTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                if (lostCardTagTv != null) {
                                                                                                                    id = R.id.mobileCardTagTv;
                                                                                                                    TextView mobileCardTagTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                    if (mobileCardTagTv != null) {
                                                                                                                        id = R.id.noneCardAddImg;
                                                                                                                        // One of the six uncast lookups in bind; only its
                                                                                                                        // absence can stop the chain here.
                                                                                                                        View noneCardAddImg = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                        if (noneCardAddImg != null) {
                                                                                                                            id = R.id.noneCardAddTxt;
                                                                                                                            TextView noneCardAddTxt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                            if (noneCardAddTxt != null) {
                                                                                                                                // noneCardLayout is cast to ConstraintLayout; it is
                                                                                                                                // tried only after noneCardAddImg and noneCardAddTxt
                                                                                                                                // are found.
                                                                                                                                id = R.id.noneCardLayout;
                                                                                                                                ConstraintLayout noneCardLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                if (noneCardLayout != null) {
                                                                                                                                    // tipArrIv and tipArrTv are the image and text of
                                                                                                                                    // the tip row; they are looked up after its
                                                                                                                                    // container, layoutTipArr, which must already have
                                                                                                                                    // been found.
                                                                                                                                    id = R.id.tipArrIv;
                                                                                                                                    ImageView tipArrIv = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (tipArrIv != null) {
                                                                                                                                        id = R.id.tipArrTv;
                                                                                                                                        TextView tipArrTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (tipArrTv != null) {
                                                                                                                                            // tvBalanceArrow is cast to ImageView even though
                                                                                                                                            // its name starts like the TextView fields around
                                                                                                                                            // it; the layout must put an ImageView under this
                                                                                                                                            // ID.
                                                                                                                                            id = R.id.tvBalanceArrow;
                                                                                                                                            ImageView tvBalanceArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (tvBalanceArrow != null) {
                                                                                                                                                // tvKaContent and tvNearExpiryDay are TextView
                                                                                                                                                // casts; each must resolve before the used-total
                                                                                                                                                // pair is tried.
                                                                                                                                                id = R.id.tvKaContent;
                                                                                                                                                TextView tvKaContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (tvKaContent != null) {
                                                                                                                                                    id = R.id.tvNearExpiryDay;
                                                                                                                                                    TextView tvNearExpiryDay = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (tvNearExpiryDay != null) {
                                                                                                                                                        // usedTotalPriceTagTv is checked before
                                                                                                                                                        // usedTotalPriceTv, so if both are absent the tag
                                                                                                                                                        // view's ID is the one reported.
                                                                                                                                                        id = R.id.usedTotalPriceTagTv;
                                                                                                                                                        TextView usedTotalPriceTagTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (usedTotalPriceTagTv != null) {
                                                                                                                                                            id = R.id.usedTotalPriceTv;
                                                                                                                                                            TextView usedTotalPriceTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (usedTotalPriceTv != null) {
                                                                                                                                                                id = R.id.vTagBase;
                                                                                                                                                                // Uncast lookup; it is the last child looked up
                                                                                                                                                                // before the root cast.
                                                                                                                                                                View vTagBase = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (vTagBase != null) {
                                                                                                                                                                    // The root is cast here, after the first thirty-nine
                                                                                                                                                                    // children are found and before the last nine are
                                                                                                                                                                    // looked up. A non-ConstraintLayout root therefore
                                                                                                                                                                    // passes unnoticed while any of those first
                                                                                                                                                                    // thirty-nine is missing (the NullPointerException
                                                                                                                                                                    // wins), but raises ClassCastException once they are
                                                                                                                                                                    // all present. This local is passed for both
                                                                                                                                                                    // rootView and rootLayoutAlias.
                                                                                                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                                                                                    // Lookups resume on view, not on the cast local, so
                                                                                                                                                                    // later steps do not depend on the cast result.
                                                                                                                                                                    id = R.id.viewSettingBtn;
                                                                                                                                                                    // Uncast lookup; its field stays a plain View.
                                                                                                                                                                    View viewSettingBtn = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (viewSettingBtn != null) {
                                                                                                                                                                        // walletBottomBtn and walletBottomThreeBtn are
                                                                                                                                                                        // checked before the center, left and right buttons,
                                                                                                                                                                        // so they are reported first if several are absent.
                                                                                                                                                                        id = R.id.walletBottomBtn;
                                                                                                                                                                        TextView walletBottomBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (walletBottomBtn != null) {
                                                                                                                                                                            id = R.id.walletBottomThreeBtn;
                                                                                                                                                                            TextView walletBottomThreeBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (walletBottomThreeBtn != null) {
                                                                                                                                                                                // walletCenterBtn has no three-button counterpart in
                                                                                                                                                                                // the chain, unlike the bottom, left and right
                                                                                                                                                                                // buttons.
                                                                                                                                                                                id = R.id.walletCenterBtn;
                                                                                                                                                                                TextView walletCenterBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (walletCenterBtn != null) {
                                                                                                                                                                                    // The left and right buttons are each followed by
                                                                                                                                                                                    // their three-button counterpart; a null at any of
                                                                                                                                                                                    // these four ends the chain there.
                                                                                                                                                                                    id = R.id.walletLeftBtn;
                                                                                                                                                                                    TextView walletLeftBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (walletLeftBtn != null) {
                                                                                                                                                                                        id = R.id.walletLeftThreeBtn;
                                                                                                                                                                                        TextView walletLeftThreeBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (walletLeftThreeBtn != null) {
                                                                                                                                                                                            id = R.id.walletRightBtn;
                                                                                                                                                                                            TextView walletRightBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (walletRightBtn != null) {
                                                                                                                                                                                                id = R.id.walletRightThreeBtn;
                                                                                                                                                                                                TextView walletRightThreeBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (walletRightThreeBtn != null) {
                                                                                                                                                                                                    // The final lookup; a miss here leaves id at
                                                                                                                                                                                                    // R.id.walletSettingBtn for the message below.
                                                                                                                                                                                                    id = R.id.walletSettingBtn;
                                                                                                                                                                                                    ConstraintLayout walletSettingBtn = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (walletSettingBtn != null) {
                                                                                                                                                                                                        // rootLayout appears twice: first as rootView and
                                                                                                                                                                                                        // again after vTagBase as rootLayoutAlias, so both
                                                                                                                                                                                                        // fields get the same object. Arguments are matched
                                                                                                                                                                                                        // by position only, so this list must follow the
                                                                                                                                                                                                        // constructor's parameter order exactly.
                                                                                                                                                                                                        return new WalletCardsBinding(rootLayout, availableAmtTip, badgeIcon, badgeLayout, btnKaChange, btnKaShow, businessCardTagTv, cardNameTv, cardNumberTv, connectedCardIv, coupleCardIcon, coupleCardIv, coupleCardLayout, coupleCardTv, expiryCardTagTv, favoriteCardBodyLayout, favoriteCardLayout, issueTagTv, ivCard, ivZalbenix, ivKaIcon, kaCardLayout, layoutBalance, layoutBtn, layoutCard, layoutThreeBtn, layoutTipArr, lostCardTagTv, mobileCardTagTv, noneCardAddImg, noneCardAddTxt, noneCardLayout, tipArrIv, tipArrTv, tvBalanceArrow, tvKaContent, tvNearExpiryDay, usedTotalPriceTagTv, usedTotalPriceTv, vTagBase, rootLayout, viewSettingBtn, walletBottomBtn, walletBottomThreeBtn, walletCenterBtn, walletLeftBtn, walletLeftThreeBtn, walletRightBtn, walletRightThreeBtn, walletSettingBtn);
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The return type is narrowed to ConstraintLayout so callers can use the root without a cast;
     * it returns rootView, which is the same object as rootLayoutAlias.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
