/*
 * Screen for editing delivery bookmark folders, where the user can reorder folders by dragging,
 * rename or delete them, and then save. On create it asks the presenter for folders for
 * defaultKaId, and the presenter answers through initFolder, which fills the adapter and keeps a
 * separate copy of the list. Drag, rename and delete change only the local adapter.items list.
 * Save adds a BASIC entry at the front, numbers the priorities, logs an event if anything changed,
 * and sends the list through presenter.updateFolder; successUpdateFolder then returns RESULT_OK
 * and closes the screen.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.bookmark

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityDeliveryBookmarkFolderBinding
import com.google.gson.Gson
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryBookMarkFolderAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.bookmark.contract.DeliveryBookMarkFolderContract
import com.dorletec.konamoney.screen.placediscount.delivery.dialog.DeliveryBookMarkFolderEditDialog
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData
import java.util.Collections

class DeliveryBookMarkFolderActivity
: BaseActivity<ActivityDeliveryBookmarkFolderBinding>(), DeliveryBookMarkFolderContract.View {

    /**
     * 현재카드ID
     */
    private val defaultKaId: String by lazy { FavoriteCardManager.getInstance().getKaIdAspYn() }

    /**
     * 표시용 카드 id
     */
    private val incomingKaId: String by lazy { DeliveryPolicyRepository.getInstance(this).getDisplayKaId() }

    /**
     * 편집 전 폴더 리스트
     */
    lateinit var originFolderList: List<LopFolderInfoData>

    // Drag is allowed only up or down; the swipe flags are 0, so items cannot be swiped away.
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // onMove fires each time the dragged item passes a neighbour, so a drag from 0 to
                // 2 becomes the swaps 0↔1 and then 1↔2. adapter.items is built with
                // toMutableList() in initFolder and removeFolder, which Collections.swap needs.
                Collections.swap(adapter.items, fromPosition, toPosition)
                adapter.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // Logged once when a drag starts, not on each move.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    FirebaseAnalyticsUtil.logEvent("delivery_sort_folder")
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        })

    // Delete and rename change only the local list; the server sees them only when Save sends the
    // whole list.
    private val folderListener = object : DeliveryBookMarkFolderContract.OnDeliveryBookMarkFolderListener {
        override fun onDeleteFolder(position: Int, data: LopFolderInfoData) {
            showAlert(
                getString(R.string.alert2_235_title),
                getString(R.string.alert2_235_message),
                getString(R.string.alert2_235_negative),
                getString(R.string.alert2_235_positive),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        FirebaseAnalyticsUtil.logEvent("delivery_delete_folder")
                        // Runs only after the user confirms; the negative button does nothing.
                        removeFolder(data)
                    }

                    override fun onNegative() {

                    }

                }
            )
        }

        override fun onItemRename(position: Int, folderData: LopFolderInfoData) {
            DeliveryBookMarkFolderEditDialog.newInstance(type = 2, folderName = folderData.name, callback = object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                override fun onClick(data: Any?) {
                    FirebaseAnalyticsUtil.logEvent("delivery_name_folder")
                    // The dialog result is cast to String; renameFolder finds the folder by id,
                    // not by position.
                    renameFolder(position, data as String, folderData)
                }

                override fun onCancel() {

                }
            }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Adds up dy and is never reset, so scrolling up subtracts. For example, 30 then 25 gives
        // 55 > 50, which hides the tooltip for the rest of the screen's life.
        var tmp = 0
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            tmp += dy
            if (tmp > 50) {
                binding.ivArrow.hide()
                binding.layoutToolTip.hide()
            }
        }
    }

    val adapter: DeliveryBookMarkFolderAdapter by lazy {
        DeliveryBookMarkFolderAdapter(itemTouchHelper, folderListener)
    }

    val presenter by lazy {
        DeliveryBookMarkFolderPresenter(this)
    }

    override fun createBinding() = ActivityDeliveryBookmarkFolderBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    private fun initView() {
        setTitle10(getString(R.string.delivery_bookmark_edit))

        // 서버로부터 폴더 리스트 받아옴.
        presenter.getFolder(defaultKaId)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DeliveryBookMarkFolderActivity)
            adapter = this@DeliveryBookMarkFolderActivity.adapter
            itemAnimator = DefaultItemAnimator()
            itemTouchHelper.attachToRecyclerView(this)
            setOnScrollListener(scrollListener)
        }
    }

    private fun initListener() {
        binding.apply {
            tvClose.setOnClick {
                layoutToolTip.hide()
                ivArrow.hide()

                // Saving this flag stops initFolder from showing the tooltip again on later
                // visits.
                SharedPrefsManager.saveBoolean(
                    this@DeliveryBookMarkFolderActivity,
                    "bookmark.tooltip_service",
                    "key.bookmark",
                    true
                )
            }

            tvSave.setOnClick {
                // Works on a copy, so adding BASIC does not put it into the adapter's rows.
                val list = this@DeliveryBookMarkFolderActivity.adapter.items.toMutableList()
                val data = LopFolderInfoData().apply {
                    folderId = "BASIC"
                    folderName = getString(R.string.delivery_bookmark_folder_basic)
                    priority = "0"
                }

                // 기본 폴더 추가
                list.add(0, data)

                // Priority follows the current drag order: [BASIC, A, B] becomes 0, 1, 2.
                list.forEachIndexed { index, lopFolderInfoData ->
                    lopFolderInfoData.priority = index.toString()
                }
                // originFolderList is a separate Gson copy, so renames, swaps and priority changes
                // made on the adapter's objects show up as differences.
                logEditedFolders(list.filterNot { it.id == "BASIC" })
                presenter.updateFolder(defaultKaId, list)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    // 편집 전과 달라진 경우에만 delivery_edit_folder 이벤트 기록
    fun logEditedFolders(list: List<LopFolderInfoData>) {
        // Compares the two lists as JSON strings; the event is logged only if the order or any
        // serialized field differs.
        if (!::originFolderList.isInitialized || Gson().toJson(originFolderList) == Gson().toJson(list)) {
            return
        }
        FirebaseAnalyticsUtil.logEvent("delivery_edit_folder")
    }

    override fun successAddFolder() {
        // not used.
    }

    override fun successUpdateFolder() {
        // Tells the calling screen that the folders were saved.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun successDeleteFolder() {
        // not used.
    }

    override fun initFolder(data: List<LopFolderInfoData>) {
        // WHOLE and BASIC are kept out of the editable rows; the save handler adds BASIC back.
        val list = data
            .filterNot { it.id == "WHOLE" }
            .filterNot { it.id == "BASIC" }
            .toMutableList()


        // A deep copy made by a JSON round trip. The adapter shares objects with list, and
        // renameFolder changes them in place, so a shallow copy would change along with them.
        originFolderList = Gson().fromJson(Gson().toJson(list), Array<LopFolderInfoData>::class.java).toList()
        adapter.items = list
        adapter.notifyDataSetChanged()


        // The count uses the unfiltered data. For example, WHOLE, BASIC, A and B give 4 > 3, so
        // the tooltip is shown if it was never closed.
        if (!SharedPrefsManager.getBoolean(
                this,
                "bookmark.tooltip_service",
                "key.bookmark"
            ) && data.size > 3) {
            binding.ivArrow.show()

            binding.layoutToolTip.run {
                show()
                bringToFront()
            }
        }
    }

    fun removeFolder(data: LopFolderInfoData) {
        // A new mutable list, matched by id, so that later drag swaps still work.
        adapter.items = adapter.items
            .filterNot { it.id == data.id }
            .toMutableList()

        // With fewer than two folders there is nothing to reorder, so the drag tooltip is hidden.
        if (adapter.items.size < 2) {
            binding.ivArrow.hide()
            binding.layoutToolTip.hide()
        }
        adapter.notifyDataSetChanged()
    }

    fun renameFolder(position: Int, newName: String, folderData: LopFolderInfoData) {
        // 자체적으로 폴더 이름 변경
        adapter.items.forEach {
            // Matches by id and edits the shared object in place; the position argument is not
            // used here.
            if (folderData.id == it.id) {
                it.folderName = newName
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view each time the screen resumes, not only on first open.
        FirebaseAnalyticsUtil.logEventScreenView("scr_delivery_edit_folder")
    }
}
