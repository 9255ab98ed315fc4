/*
 * A ConstraintLayout that inflates a RecyclerView, keeps its list and settings in an
 * FULayoutManager, and shows the items through an FUItemAdapter. Construction reads XML attributes
 * into the manager, hides the view and attaches the adapter and layout manager. Once data is
 * loaded, afterLoadData sets visibility and fills the list. The owner activity or fragment is
 * stored on the manager, and a lifecycle observer is registered on it unless
 * setOwnerViewNoLifeCycle was used. getFindVisibleIds and proceedAction walk the visible adapter
 * positions; the first checks each row against the detect view's hit rectangle and records content
 * ids on the manager so an item is reported only once until refreshCount resets them.
 */
package com.dorletec.konamoney.screen.da.fu

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FuBinding
import app.card.decoration.GridSpacingItemDecoration
import app.card.decoration.ListDividerDecoration
import com.dorletec.konamoney.screen.da.enums.DAAction
import com.dorletec.konamoney.screen.da.enums.FuDivType
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.HomeDynamicLinkData
import com.dorletec.konamoney.data.tbos.SupplementServiceData
import com.dorletec.konamoney.data.tbos.SupplementServiceDtlInfo
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getColor2
import com.dorletec.konamoney.screen.da.enums.FUInventoryId
import com.dorletec.konamoney.screen.supplement.ext.isVisibleInRect
import com.dorletec.konamoney.screen.supplement.ext.toSupplementDtlInfo
import com.dorletec.konamoney.screen.da.fu.adapter.viewholder.FUViewHolder
import com.dorletec.konamoney.screen.da.fu.interfaces.FULayoutInterface
import com.dorletec.konamoney.screen.da.fu.manager.FULayoutManager
import com.dorletec.konamoney.screen.da.observer.FUDAIntegrationLifecycleObserver
import listener.FuListener
import evmenia.FUItemAdapter

class FUView @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FULayoutInterface.View {
    /**
     * Reads through to the manager, so it returns whatever id XML or setInventoryId stored there.
     */
    override fun getInventoryId(): FUInventoryId = manager.inventoryId

    /**
     * Inflated lazily with attachToParent true, so the first access adds the layout to this view;
     * during construction that first access comes from hide() through setupRecyclerView.
     */
    val binding: FuBinding by lazy { FuBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * The manager holds the list, owner, detect view, inventory id and reported-id set, so most
     * setters here only forward to it.
     */
    val manager: FULayoutInterface.Manager by lazy { FULayoutManager(this) }
    private val evmeNia: FUItemAdapter by lazy { FUItemAdapter(manager) }

    /**
     * Non-null from addLifecycleObserver until removeLifecycleObserver; the null check there stops
     * a second observer from being registered.
     */
    private var lifecycleObserver: FUDAIntegrationLifecycleObserver? = null

    init {
        // Runs after attrs and the fields above are initialized, because Kotlin runs property
        // initializers and init blocks in declaration order.
        applyAttributes()
    }

    /**
     * Called from a posted runnable in populateList, so the RecyclerView remeasures after the
     * adapter has received its items.
     */
    private fun requestRelayout(binding: FuBinding) {
        binding.rvFu.requestLayout()
    }

    /**
     * Registers only when an owner is set, lifecycle use is enabled and no observer exists yet;
     * only AppCompatActivity and Fragment owners are added to.
     */
    override fun addLifecycleObserver() {
        val owner = manager.ownerView
        val isEnable = manager.isUseLifecycleObserver()
        if (owner != null && isEnable && lifecycleObserver == null) {
            lifecycleObserver = FUDAIntegrationLifecycleObserver(this)
            lifecycleObserver?.let {
                when (owner) {
                    is AppCompatActivity -> owner.lifecycle.addObserver(it)
                    is Fragment -> owner.lifecycle.addObserver(it)
                }
            }
        }
    }

    /**
     * Registers the observer first, which does nothing if one already exists, then hides the view
     * when the list is empty and fills the adapter only when it is not.
     */
    override fun afterLoadData() {
        addLifecycleObserver()
        val visible = if (manager.isListEmpty()) GONE else VISIBLE
        setVisibility(visible)
        loadIfNotEmpty()
    }

    override fun afterLoadList(contentsData: SupplementServiceDtlInfo) {
        manager.afterLoadList(contentsData)
    }

    /**
     * Does nothing when url is null or empty; otherwise it passes height as the item size, with 0
     * as the first value, before converting the data for afterLoadList.
     */
    override fun afterLoadDataFromOtherData(homeDynamicLinkData: HomeDynamicLinkData) {
        homeDynamicLinkData.apply {
            if (url.isNullOrEmpty()) return
            manager.setItemSize(Pair(0, height))
            afterLoadList(toSupplementDtlInfo())
        }
    }

    fun setInit(ownerView: Any) {
        setOwnerView(ownerView)
    }

    override fun addItems(contentsData: SupplementServiceDtlInfo) {
        manager.afterLoadList(contentsData)
    }

    /**
     * The first detect view bound is kept and later ones are ignored, but every call still reports
     * exposure for the first list item.
     */
    fun bindDetectView(detectView: ViewGroup) {
        if (manager.detectView == null) {
            setDetectView(detectView)
        }
        // Nothing is reported when the list is empty.
        manager.fuList.firstOrNull()?.let { manager.updateExposureSupplementServiceApproach(it) }
    }

    override fun updateLifecycleState(lifecycleEvent: Lifecycle.Event) {
        manager.ownerLifecycleEvent = lifecycleEvent
    }

    /**
     * Unregisters from the owner's lifecycle before the manager detaches.
     */
    override fun detachView() {
        removeLifecycleObserver()
        manager.detachView()
    }

    /**
     * Returns items that newly lie inside the detect view. It returns empty when the list is
     * empty, no detect view is set, or the layout manager is not a LinearLayoutManager;
     * GridLayoutManager extends LinearLayoutManager, so grid mode still qualifies.
     */
    override fun getFindVisibleIds(): List<SupplementServiceData>
        {
            if (manager.isListEmpty()) {
                return emptyList()
            }

            val visibleIds: MutableList<SupplementServiceData> = mutableListOf()

            val detectView = manager.detectView ?: return emptyList()
            val detectRect = Rect()
            detectView.getHitRect(detectRect)

            val rvFu = binding.rvFu
            val layoutManager = rvFu.layoutManager as? LinearLayoutManager ?: return emptyList()
            // Despite the names, these are positions of partly visible items. Both are -1 when
            // nothing is laid out, so the range -1..-1 runs once and the bounds check skips it.
            val firstCompletelyVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastCompletelyVisiblePosition = layoutManager.findLastVisibleItemPosition()

            for (i in firstCompletelyVisiblePosition..lastCompletelyVisiblePosition) {
                if (i < 0 || i >= manager.fuList.size) {
                    continue
                }
                // Rows that are not bound to a holder return null and are skipped.
                val viewHolder = rvFu.findViewHolderForAdapterPosition(i) as? FUViewHolder
                if (viewHolder != null) {
                    val child = viewHolder.itemView
                    if (child.isVisibleInRect(detectRect)) {
                        val supplementServiceDtlInfo = manager.fuList[i]
                        val cntsInfo = supplementServiceDtlInfo.cntsInfo
                        val alreadyIncreaseCountIds = manager.alreadyIncreaseCountIds
                        // The id set lives on the manager, so a later check does not report an
                        // item again: if item 3 scrolls in, out and back in, it is added only the
                        // first time.
                        if (cntsInfo != null && !alreadyIncreaseCountIds.contains(cntsInfo.contentId)) {
                            alreadyIncreaseCountIds.add(cntsInfo.contentId)
                            // FNC_UI items also start auto-scroll at the moment they are first
                            // reported.
                            if (cntsInfo.contentDivType == FuDivType.FNC_UI.divType) {
                                viewHolder.handleAction(DAAction.AUTO_SCROLL_START)
                            }
                            visibleIds.add(supplementServiceDtlInfo)
                        }
                    }
                }
            }
            return visibleIds
        }

    /**
     * Sends the action to every bound row in the visible range, with no detect-view or reported-id
     * check.
     */
    override fun proceedAction(action: DAAction) {
        if (manager.isListEmpty()) {
            return
        }

        val rvFu = binding.rvFu
        val layoutManager = rvFu.layoutManager as? LinearLayoutManager ?: return
        val firstCompletelyVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastCompletelyVisiblePosition = layoutManager.findLastVisibleItemPosition()

        for (i in firstCompletelyVisiblePosition..lastCompletelyVisiblePosition) {
            val viewHolder = rvFu.findViewHolderForAdapterPosition(i) as? FUViewHolder
            viewHolder?.handleAction(action)
        }
    }

    override fun refreshCount() {
        manager.resetIncreaseCountIds()
    }

    /**
     * Clears the field even when no owner is set, so a later addLifecycleObserver can create a
     * fresh observer.
     */
    override fun removeLifecycleObserver() {
        val owner = manager.ownerView
        if (owner != null && lifecycleObserver != null) {
            when (owner) {
                is AppCompatActivity -> owner.lifecycle.removeObserver(lifecycleObserver!!)
                is Fragment -> owner.lifecycle.removeObserver(lifecycleObserver!!)
            }
        }

        lifecycleObserver = null
    }

    override fun setAutoLoad(autoLoad: Boolean) {
        manager.setAutoLoad(autoLoad)
    }

    override fun loadData() {}

    override fun loadWithoutAutoload() {}

    override fun setDetectView(detectView: ViewGroup?) {
        manager.detectView = detectView
    }

    override fun setInventoryId(inventoryId: FUInventoryId) {
        manager.inventoryId = inventoryId
    }

    override fun setIsImgFixedHeight(isImgFixedHeight: Boolean) {
        manager.setIsImgFixedHeight(isImgFixedHeight)
    }

    override fun setItemHMargin(hMargin: Float) {
        manager.setItemHMargin(hMargin)
    }

    override fun setItemRadius(radius: Float) {
        manager.setItemRadius(radius)
    }

    override fun setKaId(kaId: String) {
        manager.setKaId(kaId)
    }

    /**
     * Stores the owner but switches lifecycle use off, so addLifecycleObserver does nothing for
     * this owner.
     */
    override fun setOwnerViewNoLifeCycle(ownerView: Any) {
        manager.setUseLifecycleObserver(false)
        manager.ownerView = ownerView
    }

    /**
     * Also attaches the adapter and layout manager, which is how construction gets them, because
     * applyAttributes calls this.
     */
    fun hide() {
        visibility = GONE
        setupRecyclerView()
    }

    /**
     * Unlike setOwnerViewNoLifeCycle, this enables lifecycle use and registers the observer right
     * away.
     */
    fun setOwnerView(ownerView: Any) {
        manager.setUseLifecycleObserver(true)
        manager.ownerView = ownerView
        addLifecycleObserver()
    }

    /**
     * Only attributes set in XML are applied, because the loop runs over indexCount; missing ones
     * keep the manager's defaults. hide() and setupListeners run even when attrs is null.
     */
    fun applyAttributes() {
        attrs?.let { attrs ->
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FUDAView)
            for (i in 0 until typedArray.indexCount) {
                val index = typedArray.getIndex(i)
                if (index == R.styleable.FUDAView_inventoryId) {
                    // A missing string becomes empty before FUInventoryId.from maps it.
                    val inventoryId = typedArray.getString(index).orEmpty()
                    setInventoryId(FUInventoryId.from(inventoryId))
                } else if (index == R.styleable.FUDAView_itemHMargin) {
                    setItemHMargin(hMargin = typedArray.getDimension(index, 0F))
                } else if (index == R.styleable.FUDAView_itemRadius) {
                    setItemRadius(radius = typedArray.getDimension(index, 0F))
                } else if (index == R.styleable.FUDAView_autoLoad) {
                    setAutoLoad(autoLoad = typedArray.getBoolean(index, false))
                } else if (index == R.styleable.FUDAView_fixedImgHeight) {
                    setIsImgFixedHeight(isImgFixedHeight = typedArray.getBoolean(index, false))
                }
            }
            // The TypedArray must be recycled once all values have been read from it.
            typedArray.recycle()
        }
        hide()
        setupListeners()
    }

    fun loadIfNotEmpty() {
        val isEmpty = manager.isListEmpty()
        if (isEmpty) return
        populateList()
    }

    /**
     * Shows the RecyclerView and hands the manager's list to the adapter; the relayout is posted
     * so it runs in a later pass of the message loop.
     */
    public fun populateList() {
        val rvFu = binding.rvFu
        show(rvFu)
        evmeNia.addItems(manager.fuList)
        binding.rvFu.post {
            requestRelayout(binding)
        }
    }

    /**
     * Only COMM_PARTICIP_B_BOTTOM_2 gets the two-span grid with 8dp spacing; every other id gets a
     * vertical LinearLayoutManager built with the application context.
     */
    fun setupRecyclerView() {
        val rvFu = binding.rvFu
        rvFu.adapter = evmeNia
        if (inventoryId == FUInventoryId.COMM_PARTICIP_B_BOTTOM_2) {
            rvFu.layoutManager = GridLayoutManager(rvFu.context, 2)
            rvFu.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 2, spacing = 8.dpToPxInt(), includeEdge = false
                )
            )
        } else {
            rvFu.layoutManager = LinearLayoutManager(KonaApplication.getContext())
            if (inventoryId == FUInventoryId.COMM_PARTICIP_B_BOTTOM_2) {
                rvFu.addItemDecoration(
                    ListDividerDecoration(
                        20.dpToPxInt(),
                        getColor2(R.color.c_000000_00),
                        false
                    )
                )
            }
        }
    }

    fun setupListeners() {
    }

    // Listener support is disabled: the getter always returns null and the setter ignores its value.
    var fuListener: FuListener?
        get() {
            return null
        }
        set(value) {}

    fun setFUListener(fuListener: FuListener) {
    }
}
