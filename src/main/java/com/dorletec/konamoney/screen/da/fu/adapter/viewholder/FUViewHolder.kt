/*
 * Shows one supplement-service item as a card holding either a web view or an image, sized and
 * styled from settings on the shared manager. onBind picks the branch from the content's div type.
 * The web branch sets heights, installs a listener for load failure, load completion and lifecycle
 * requests, then loads the URL. The image branch sizes and loads the picture and may recolor the
 * card. handleAction is called from outside with screen actions and passes start and pause signals
 * to a visible web view.
 */
package com.dorletec.konamoney.screen.da.fu.adapter.viewholder

import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.tbos.SupplementServiceData
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.da.enums.FUInventoryId
import com.dorletec.konamoney.screen.supplement.ext.appendWebappVersion
import com.dorletec.konamoney.screen.supplement.ext.applyImageSizing
import com.dorletec.konamoney.screen.supplement.ext.isValidColor
import com.dorletec.konamoney.screen.supplement.ext.isVisibleInRect
import com.dorletec.konamoney.screen.supplement.ext.openSupplementService
import com.dorletec.konamoney.screen.supplement.ext.toActivity
import com.dorletec.konamoney.screen.da.fu.interfaces.FULayoutInterface
import com.dorletec.konamoney.util.GlideUtil
import app.binding.FuViewItemBinding
import com.dorletec.konamoney.screen.da.enums.DAAction
import com.dorletec.konamoney.screen.da.enums.FuDivType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dorletec.konamoney.screen.da.fu.webivew.FuWebViewListener

class FUViewHolder(
    viewGroup: ViewGroup,
    val manager: FULayoutInterface.Manager,
) : BaseViewHolder(
    FuViewItemBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false,
    ),
) {
    override val binding: FuViewItemBinding get() = super.binding as FuViewItemBinding

    /**
     * Read once at construction so every bind can restore it; a recycled holder that last showed
     * an image with its own bgColor would otherwise keep that color.
     */
    private val defaultCardBgColor = binding.fuCommon.cardView.cardBackgroundColor

    override fun onBind(
        `object`: Any,
        position: Int,
    ) {
        // Any other object type makes this cast throw ClassCastException.
        val data = `object` as SupplementServiceData
        binding.clContainer.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = manager.fuHMargin.toInt()
                marginEnd = manager.fuHMargin.toInt()
            }
        }

        binding.fuCommon.run {
            cardView.apply {
                radius = manager.fuRadius
                setCardBackgroundColor(defaultCardBgColor)
            }

            data.cntsInfo?.run {
                // Only FNC_UI takes the web path; every other div type, IMG included, falls to the
                // image branch.
                if (contentDivType == FuDivType.FNC_UI.divType) {
                    // web view
                    with(fuWebView) {
                        show()

                        clWvError.hide()
                        ivImage.hide()

                        // Captured by the listener below; when true, onLoadComplete keeps the
                        // height set here instead of measuring the page.
                        var isUseImgHeight = false

                        // For COMM_PARTICIP_B_BOTTOM_2 with at least one image item anywhere in
                        // manager.fuList, contentHeight is used unconverted; otherwise it is
                        // treated as dp, so 100 becomes 100.dpToPxInt().
                        val height = if (manager.inventoryId == FUInventoryId.COMM_PARTICIP_B_BOTTOM_2
                            && manager.fuList.any { it.cntsInfo?.contentDivType == FuDivType.IMG.divType }
                        ) {
                            isUseImgHeight = true
                            contentHeight
                        } else {
                            contentHeight.dpToPxInt()
                        }

                        updateLayoutParams<ConstraintLayout.LayoutParams> {
                            this.height = height
                        }

                        fuWvListener = object : FuWebViewListener {
                            override fun onLoadError() {
                                // The view toggles run as a coroutine on the Main dispatcher,
                                // swapping the web view for the error view.
                                CoroutineScope(Dispatchers.Main).launch {
                                    clWvError.show()
                                    fuWebView.hide()
                                }
                            }

                            override fun onLoadComplete() {
                                if (!isUseImgHeight) {
                                    val script =
                                        "(function() { return document.body.scrollHeight; })();"
                                    // The result arrives as a JSON-encoded string, so a height of
                                    // 812 comes back as "812", parses to 812.0, truncates to 812
                                    // and is converted from dp; "null", non-numeric text or values
                                    // below 1 leave the height unchanged, and runCatching swallows
                                    // any exception from the update.
                                    fuWebView.evaluateJavascript(script) { result ->
                                        runCatching {
                                            result.toDoubleOrNull()?.toInt()
                                                ?.takeIf { it >= 1 }
                                                ?.let { wbHeight ->
                                                    fuWebView.updateLayoutParams {
                                                        this.height =
                                                            wbHeight.dpToPxInt()
                                                    }
                                                }
                                        }
                                    }
                                }
                            }

                            override fun onRequestWebviewLifecycle() {
                                // Does nothing when the manager has no detectView; otherwise the
                                // web view is told it is active only if it lies within that view's
                                // hit rect, which is in the detect view's parent coordinates.
                                manager.detectView?.run {
                                    val detectedRect = Rect().also { rect -> getHitRect(rect) }
                                    fuWebView.dispatchWebviewLifecycle(
                                        fuWebView.isVisibleInRect(detectedRect),
                                    )
                                }
                            }
                        }

                        // The error view gets the same height as the web view, so swapping between
                        // them on failure or refresh keeps the card the same size.
                        clWvError.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            this.height = height
                        }
                        // error view
                        tvWvErrorRefresh.setOnClick {
                            fuWebView.loadUrl(contentUrl.appendWebappVersion())
                            clWvError.hide()
                            fuWebView.show()
                        }
                        fuWebView.loadUrl(contentUrl.appendWebappVersion())
                    }
                } else {
                    // image
                    fuWebView.hide()
                    clWvError.hide()
                    ivImage.run {
                        show()
                        // HOME_2_0_B_TOP_1 always gets 176dp; other inventories get the raw
                        // contentHeight when the manager reports fixed image height, else 0.
                        applyImageSizing(
                            isVideo = false,
                            size = when (manager.inventoryId) {
                                FUInventoryId.HOME_2_0_B_TOP_1 -> 176.dpToPxInt()
                                else -> when (manager.isImgFixedHeight()) {
                                    true -> contentHeight
                                    else -> 0
                                }
                            },
                        )
                    }
                    // Color.parseColor throws IllegalArgumentException on unparseable input, so
                    // only strings passing isValidColor are applied; otherwise the default color
                    // set above stays.
                    bgColor?.let { color ->
                        if (color.isValidColor()) {
                            cardView.setCardBackgroundColor(Color.parseColor(color))
                        }
                    }

                    // In fixed-height mode the card's corners are flattened and the rounding is
                    // drawn on the image itself with the same fuRadius.
                    if (manager.isImgFixedHeight()) {
                        cardView.apply {
                            radius = 0f
                        }
                        GlideUtil.displayImageRounded(
                            context,
                            contentUrl,
                            ivImage,
                            manager.fuRadius.toInt(),
                        )
                    } else {
                        GlideUtil.loadImage(context, contentUrl, ivImage)
                    }
                }

                // Set in both branches, but only IMG content reacts; FNC_UI and any other type
                // ignore the click.
                ivImage.setOnClick {
                    if (contentDivType == FuDivType.IMG.divType) {
                        // The click is recorded only for a non-empty contentId, but the service
                        // still opens below when the rest of the chain allows it.
                        if (contentId.isNotEmpty()) {
                            manager.updateClickSupplementServiceApproach(data)
                        }

                        // Yields an activity only when ownerView resolves to one and inventoryId
                        // is not NONE; any null along the chain means nothing opens.
                        manager.ownerView
                            ?.run {
                                toActivity()?.run {
                                    if (manager.inventoryId != FUInventoryId.NONE) {
                                        this
                                    } else {
                                        null
                                    }
                                }
                            }
                            ?.run {
                                openSupplementService(data)
                            }
                    }
                }
            }
        }
    }

    /**
     * AUTO_SCROLL_START dispatches true and LIFECYCLE_ONPAUSE dispatches false; other actions are
     * ignored, as are empty lists and a web view hidden because the item is an image or failed to
     * load.
     */
    fun handleAction(action: DAAction) {
        when (action) {
            DAAction.AUTO_SCROLL_START,
            DAAction.LIFECYCLE_ONPAUSE,
            -> {
                if (!manager.isListEmpty()) {
                    binding.fuCommon.fuWebView.run {
                        if (this.visibility == View.VISIBLE) {
                            dispatchWebviewLifecycle(action == DAAction.AUTO_SCROLL_START)
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
