/*
 * Drives the transfer tab, which shows the chosen source (a prepaid card or a point balance), a
 * list of the user's own cards to move money into, and a section for sending money to another
 * person by contact pick, manual entry or a recent recipient. All screen state lives in the
 * presenter's TransferData: the fragment reads it to draw each section and writes selectedData,
 * toContactData and isShowCardSelect back into it. The presenter is built lazily from mainView,
 * which is set in onAttach from the host activity, and from mainPresenter, which must be assigned
 * from outside before first use. The contact path runs launchContactPicker, then the permission
 * request if needed, the picker, the contact and phone queries and validatePhoneBookData, and ends
 * in presenter.checkRemittanceUser. The update* overrides redraw one section each from a
 * TransferData, and the card-select dialog calls three of them in a row after a pick.
 */
package com.dorletec.konamoney.screen.transfer

import transfer.adapter.TransferCardAdapter
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.PhoneBookData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.fadeInView
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.remittance.dialog.RemittanceSelectContactDialog
import com.dorletec.konamoney.screen.transfer.contract.TransferContract
import com.dorletec.konamoney.screen.transfer.contract.TransferFragmentContract
import com.dorletec.konamoney.screen.transfer.contract.TransferToCardSelectContract
import com.dorletec.konamoney.screen.transfer.dialog.TransferCardSelectDialog
import com.dorletec.konamoney.screen.transfer.dialog.TransferEmptyDialog
import com.dorletec.konamoney.screen.transfer.dialog.TransferTargetInputDialog
import com.dorletec.konamoney.screen.transfer.dialog.TransferUserCheckDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.LatestGiftMoneyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import app.binding.FragmentTransferBinding
import app.binding.ItemRemittanceRecentBinding
import app.phone.PhoneNumberFormatter
import com.dorletec.konamoney.screen.transfer.PageType
import app.transfer.TransferData

class TransferFragment: BaseFragment<FragmentTransferBinding>(), TransferFragmentContract.View {
    companion object {
        val TAG = TransferFragment::class.java.simpleName

        fun newInstance(): TransferFragment {
            return TransferFragment()
        }
    }

    /**
     * Assigned only in onAttach, and only when the host context implements TransferContract.View;
     * otherwise it stays unset and the first read throws UninitializedPropertyAccessException.
     */
    private lateinit var mainView: TransferContract.View
    /**
     * Public lateinit with no assignment here, so the owner must set it before anything first
     * touches presenter.
     */
    lateinit var mainPresenter: TransferContract.Presenter
    /**
     * Built on first access, which happens in onViewCreated, and it captures mainView and
     * mainPresenter as they are at that moment.
     */
    private val presenter: TransferFragmentContract.Presenter by lazy { TransferFragmentPresenter(this@TransferFragment, mainView, mainPresenter) }

    // 이체 발송할 카드 선택
    private val toDataListListener = object : TransferToCardSelectContract.OnSelectListener {
        // Runs when a destination card is tapped. It acts only when the current source is a
        // PrepaidCardDetailInfoData; a null source or point data returns with no effect. It first
        // decides whether the move is blocked and shows an alert if so, and otherwise routes to
        // one of two amount screens.
        override fun onClickItems(data: PrepaidCardDetailInfoData) {
            FirebaseAnalyticsUtil.logEvent("TTClick_Self")
            val fromCard = presenter.transferData.selectedData ?: return
            if (fromCard is PrepaidCardDetailInfoData) {
                var isPossible = true
                if (fromCard.displayCardStatus == CardStatus.EXPIRED && data.prepaidType != PrepaidServiceType.BASIC) {
                    // Only for an expired source going to a non-BASIC target: counts the source's
                    // point entries with a positive balance whose policyId also appears among the
                    // target's points.
                    val sameCount = fromCard.pointInfos.filter { it.balance > 0 }.count { pointInfo1 ->
                        data.pointInfos.any { pointInfo2 -> pointInfo2.policyId == pointInfo1.policyId }
                    }

                    val fromIncentive = fromCard.pointInfos.firstOrNull { it.policyType == PointPolicyType.INCENTIVE }
                    val toIncentive = data.pointInfos.firstOrNull { it.policyType == PointPolicyType.INCENTIVE }

                    val fromIncentiveBalance = fromIncentive?.balance ?: 0L
                    val fromTotalBalance = fromCard.balance
                    val hasAnotherSameCard = sameCount > 0
                    // When neither card has an incentive entry, this is true (null == null), but
                    // fromIncentiveBalance is then 0, so it has no effect in the next check.
                    val isSameId = fromIncentive?.policyId == toIncentive?.policyId

                    // Allowed when the source has a positive incentive balance with the same
                    // policy as the target's incentive. Otherwise it is blocked when no policy is
                    // shared, the card balance is at most 0, and either the incentive balance is
                    // positive or the other point balances sum above 0. Example: incentive 500 on
                    // policy A, balance 0, target incentive on policy B with no shared policies
                    // gives false; change the target's incentive to A and it gives true.
                    isPossible = !(!(fromIncentiveBalance > 0 && isSameId) && ((fromIncentiveBalance > 0 && fromTotalBalance <= 0 && !hasAnotherSameCard) || (fromIncentiveBalance <= 0 && fromTotalBalance <= 0 && !hasAnotherSameCard && fromCard.pointInfos.sumOf { it.balance } > 0)))
                }

                // A BASIC target skips the check above, so it is blocked only here, when an
                // expired source has no positive balance.
                if ((fromCard.displayCardStatus == CardStatus.EXPIRED && fromCard.balance <= 0 && data.prepaidType == PrepaidServiceType.BASIC) || !isPossible) {
                    mainView.showAlert(
                        getStringRes(R.string.alert2_284_title),
                        getStringRes(R.string.alert2_284_message),
                        getStringRes(R.string.alert2_284_negative),
                        getStringRes(R.string.alert2_284_positive),
                        object : DefaultDialog.OnDialogCallback {
                            // Picks one follow-up from the source card's reissue fields.
                            // reissuanceYn N shows an info alert with EnvAccess values formatted
                            // into its message; an EXPIRED reissue status shows an alert whose
                            // confirm opens the refund screen; any other case opens the reissue
                            // notice for the card's par.
                            override fun onPositive() {
                                val fromData = fromCard
                                if (fromData.reissuanceYn == YnStatus.N) {
                                    mainView.showAlert(
                                        title = getStringRes(R.string.alert1_778_title),
                                        message = String.format(
                                            getStringRes(R.string.alert1_778_message),
                                            EnvAccess.envValue,
                                            EnvAccess.envUrl
                                        )
                                    )
                                } else if (fromData.reissueStatusEnum == ReissueStatus.EXPIRED) {
                                    mainView.showAlert(
                                        title = getStringRes(R.string.alert1_779_title),
                                        message = getStringRes(R.string.alert1_779_message),
                                        callback = DefaultDialog.OnDialogSingleCallback {
                                            ActivityUtil.openRefundCard(hostActivity)
                                        }
                                    )
                                } else {
                                    ActivityUtil.openCardReissueExpiryNotice(hostActivity, fromData.par)
                                }
                            }

                            override fun onNegative() {}
                        }
                    )
                    // Stops here so no amount screen opens behind the alert.
                    return
                }

                // If either card is BASIC, the self-transfer amount screen gets both cards.
                // Otherwise only a non-expired target opens the cash variant, and a tap on an
                // expired non-BASIC target does nothing.
                if (fromCard.prepaidType == PrepaidServiceType.BASIC || data.prepaidType == PrepaidServiceType.BASIC) {
                    ActivityUtil.openTransferAmountSelf(hostActivity, fromCard, data)
                } else if (data.displayCardStatus != CardStatus.EXPIRED) {
                    mainView.startTransferAmountSelfCashActivity(data)
                }
            }
        }
    }

    private val cardAdapter: TransferCardAdapter by lazy {
        // The adapter sends every item tap to toDataListListener above.
        TransferCardAdapter(toDataListListener)
    }

    init {
        // Registered at construction; the block reads mainView, so it relies on onAttach having
        // run before the first resume, and it logs the screen view only while the host's current
        // tab is TRANSFER.
        repeatOnResumed {
            if (mainView.getTabType() == PageType.TRANSFER) {
                FirebaseAnalyticsUtil.logEventScreenView("TRANSFER_TAB")
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTransferBinding {
        // attachToParent is false because the fragment manager adds the returned root itself.
        return FragmentTransferBinding.inflate(inflater, container, false)
    }

    /**
     * Loads only once per view and only while TRANSFER is the active tab. It is called from every
     * onResume, so a resume on another tab skips the load and a later resume on this tab does it.
     */
    override fun getInitData() {
        if (!presenter.isInit) {
            if (mainView.getTabType() == PageType.TRANSFER) {
                presenter.getInitData()
            }
        }
    }

    override fun getTransferData(): TransferData {
        return presenter.transferData
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the contract leaves mainView unset.
        if (context is TransferContract.View) {
            mainView = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment may outlive its view and later get a new one; onViewCreated then resets
        // isInit so the new view loads again.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        getInitData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its state here, and onViewCreated passes it back on recreation.
        presenter.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset before anything else so the next onResume runs getInitData for this new view.
        presenter.isInit = false

        // Uses the saved state when restoring and falls back to arguments on first creation;
        // newInstance sets no arguments, so that path passes null.
        presenter.onViewCreated(savedInstanceState ?: arguments)

        initCardList()

        hideInputViews()

        initListeners()
    }

    /**
     * Applies the main text colour to the manual-entry and contact-pick labels.
     */
    private fun hideInputViews() {
        // fix txt
        binding.tvDirectlyInput.applyMainTextColor()
        binding.tvSelectContact.applyMainTextColor()
    }

    private fun initListeners() {
        binding.clChangeCard.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("TTClick_From")
            showCardSelectDialog()
        }

        // Shows the whole toDataList, where updateTransferToMe may have shown only the first two,
        // and hides the More button so it cannot be pressed again.
        binding.clMore.setOnSafeClickListener {
            cardAdapter.setItems(presenter.transferData.toDataList)
            binding.clMore.visibility = View.GONE
        }

        binding.tvSelectContact.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("TTClick_Contact")
            launchContactPicker()
        }

        binding.tvDirectlyInput.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("TTClick_Input")
            // onSelectCheck must return true before the dialog accepts the entry, and onComplete
            // then sends the same name and number to the presenter's recipient check.
            TransferTargetInputDialog.newInstance(object : TransferFragmentContract.OnContactCallback {
                override fun onComplete(name: String, number: String) {
                    presenter.checkRemittanceUser(PhoneBookData(true, name, number))
                }

                override fun onSelectCheck(name: String, number: String): Boolean {
                    return validatePhoneBookData(PhoneBookData(true, name, number))
                }
            }).show(childFragmentManager, TransferTargetInputDialog.TAG)
        }
    }

    private fun initCardList() {
        binding.rvCardList.adapter = cardAdapter
    }

    override fun refreshData(isSendToOther: Boolean) {
        // Sending to someone else reloads everything. Otherwise, when the source is a card, that
        // card is fetched again and stored as the selection and in selectAbleDataList, matched by
        // par, before the reload. A point-data source gets no refresh at all.
        if (isSendToOther) {
            presenter.getInitData()
        } else if (presenter.transferData.selectedData is PrepaidCardDetailInfoData) {
            presenter.refresh(presenter.transferData.selectedData as PrepaidCardDetailInfoData) { refreshCardInfo ->
                presenter.transferData.selectFromData(refreshCardInfo)
                val hdCard = presenter.transferData.selectedData as? PrepaidCardDetailInfoData
                if (hdCard != null) {
                    // A result of -1 means the card is no longer in the list, and the list is then
                    // left as it is.
                    var index = presenter.transferData.selectAbleDataList.indexOfFirst { item -> item is PrepaidCardDetailInfoData && item.par == hdCard.par }
                    if (index >= 0) {
                        presenter.transferData.selectAbleDataList[index] = refreshCardInfo
                    }
                }

                presenter.getInitData()
            }
        }
    }

    override fun showCardSelectDialog() {
        // Passes the shared TransferData itself to the dialog. A pick replaces selectedData and
        // redraws the source, self-transfer and other-person sections in that order; cancelling
        // keeps the old selection.
        TransferCardSelectDialog.newInstance(0, presenter.transferData, object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
            override fun onClick(data: Any?) {
                presenter.transferData.selectedData = data
                updateFromDataInfo(presenter.transferData)
                updateTransferToMe(presenter.transferData)
                updateTransferToOther(presenter.transferData)
            }

            override fun onCancel() {}
        }).show(childFragmentManager, TransferCardSelectDialog.TAG)
    }

    override fun showTransferFromDataIsEmpty() {
        // Does nothing when no service info has loaded; dismissing the empty-state dialog closes
        // the host screen through viewFinish.
        val data = presenter.transferData.aspInfoDataRoot ?: return

        TransferEmptyDialog.newInstance(hostActivity, data, object : CustomBottomSheetDialog.OnDialogBaseCallback {
            override fun onCancel() {
                mainView.viewFinish()
            }
        }).show(childFragmentManager, TransferEmptyDialog.TAG)
    }

    override fun showTransferUserCheckDialog(phoneBookData: PhoneBookData) {
        TransferUserCheckDialog.newInstance(hostActivity, phoneBookData.name, EnvAccess.envValue, object: CustomBottomSheetDialog.OnDialogCallback {
            override fun onPositive() {
                // The recipient is stored before the amount screen is started.
                presenter.transferData.toContactData = phoneBookData
                mainView.startTransferAmountOtherActivity()
            }

            override fun onCancel() {}
            override fun onNegative() {}
        }).show(childFragmentManager, TransferUserCheckDialog.TAG)
    }

    /**
     * Reads the id and display name from the first row of the picked contact URI; `use` closes the
     * cursor, and a null cursor or empty result ends the flow with no message.
     */
    private fun loadContactFromUri(contactUri: Uri) {
        val contentResolver = requireContext().contentResolver

        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME
        )

        contentResolver.query(
            contactUri,
            projection,
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID)
                val nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)

                val contactId = cursor.getString(idIndex)
                val contactName = cursor.getString(nameIndex)

                loadContactPhones(contactId, contactName)
            }
        }
    }

    private fun loadContactPhones(contactId: String, contactName: String) {
        // Holds the contact's first stored number, valid or not, as a fallback when no number
        // passes the mobile check.
        var realNumber = ""
        val contentResolver = requireContext().contentResolver

        val phoneProjection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )

        val selection =
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?"
        val selectionArgs = arrayOf(contactId)

        val phoneNumbers = arrayListOf<PhoneBookData>()

        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            phoneProjection,
            selection,
            selectionArgs,
            null
        )?.use { phoneCursor ->

            while (phoneCursor.moveToNext()) {
                val numberIndex = phoneCursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                )

                val phoneNumber = phoneCursor.getString(numberIndex)

                // isFirst is true only on the first row, so realNumber keeps the first number even
                // if later rows are valid.
                if (phoneCursor.isFirst) realNumber = phoneNumber

                val normalizedPhone = PhoneNumberFormatter.normalize(phoneNumber)

                // A number that normalize returns as null counts as invalid and is dropped.
                val isAble = normalizedPhone?.let {
                    MoneyDateFormatter.isValidMobile(it)
                }?:false
                if (isAble) {
                    val phoneData = PhoneBookData(
                        false,
                        contactName,
                        "",
                        phoneNumber
                    )
                    // The raw, unnormalized number is kept; normalization is used only for the
                    // check.
                    phoneNumbers.add(phoneData)
                }
            }
        }


        // With no valid mobile number, the raw first number is validated, so the user sees the
        // invalid-number alert; a contact with no numbers at all leaves realNumber empty and gets
        // the empty-field alert.
        if (phoneNumbers.isEmpty()) {
            val data = PhoneBookData(
                false,
                contactName,
                "",
                realNumber
            )
            if (validatePhoneBookData(data)) {
                presenter.checkRemittanceUser(data)
            }
        } else {
            // With two or more valid numbers the first is preselected and the user chooses; with
            // exactly one it is validated and checked at once.
            if (phoneNumbers.size > 1) {
                phoneNumbers.first().isSelected = true
                showContactSelectDialog(phoneNumbers)
            } else {
                if (validatePhoneBookData(phoneNumbers.first())) {
                    presenter.checkRemittanceUser(phoneNumbers.first())
                }
            }
        }
    }

    /**
     * Checks in order: an empty name or number shows one alert, then a normalized number that
     * fails isValidMobile shows another. Each failure returns false after its alert, so callers
     * only need to stop.
     */
    private fun validatePhoneBookData(phoneBookData: PhoneBookData): Boolean {
        if (phoneBookData.name.isEmpty() || phoneBookData.phoneNumber.isEmpty()) {
            mainView.showAlert(
                title = getString(R.string.alert1_215_title),
                message = getString(R.string.alert1_215_message)
            )
            return false
        }

        val normalized = PhoneNumberFormatter.normalize(phoneBookData.phoneNumber)
        if (!MoneyDateFormatter.isValidMobile(normalized)) {
            mainView.showAlert(
                title = getString(R.string.alert1_230_title),
                message = getString(R.string.alert1_230_message)
            )
            return false
        }

        return true
    }

    private fun showPermissionDeniedAlert() {
        mainView.showAlert(
            title = getString(R.string.alert1_318_title),
            message = getString(R.string.alert1_318_message)
        )
    }

    /**
     * Registered as a property initializer so registration happens during fragment construction,
     * before the fragment is created, as the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->

            if (granted) {
                // Calls the picker entry point again, which now passes the permission check and
                // opens the picker.
                launchContactPicker()
            } else {
                val shouldShowRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.READ_CONTACTS
                    )

                // The same alert is shown whatever shouldShowRequestPermissionRationale returns.
                if (!shouldShowRationale) {
                    showPermissionDeniedAlert()
                } else {
                    showPermissionDeniedAlert()
                }
            }
        }

    private fun launchContactPicker() {
        val granted =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED

        if (granted) {
            // ACTION_PICK with the Contacts content type returns the chosen contact's URI in the
            // result data.
            val intent = Intent(Intent.ACTION_PICK)

            intent.type =
                ContactsContract.Contacts.CONTENT_TYPE

            contactPickerLauncher.launch(intent)
        } else {
            // The permission result comes back through permissionLauncher, which reopens the
            // picker on grant.
            permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * Proceeds only on RESULT_OK with both an intent and a contact URI; a cancelled pick or a
     * missing URI is ignored.
     */
    private val contactPickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult
                val contactUri = data.data ?: return@registerForActivityResult
                loadContactFromUri(contactUri)
            }
        }

    private fun showContactSelectDialog(phoneBookList: ArrayList<PhoneBookData>) {
        // A null selection is ignored, and any non-null choice goes straight to the recipient
        // check.
        val dialog = RemittanceSelectContactDialog(requireContext(), phoneBookList) { selectedContact ->
            selectedContact?.let { presenter.checkRemittanceUser(it) }
        }
        // Not cancelable, so the dialog closes only through its own selection handling.
        dialog.setCancelable(false)
        dialog.setSelectContents(getString(R.string.remittance_title))
        dialog.show()
    }

    override fun updateFromDataInfo(transferData: TransferData) {
        var isShow = false
        binding.clSendMethod.apply {
            // The source row is shown only for a card or point-data selection; any other or null
            // selection hides it.
            if (transferData.selectedData.let { it is PrepaidCardDetailInfoData || it is KonaCustomPointInfoData }) {
                isShow = true
            }

            transferData.selectedData?.let {
                when (it) {
                    is PrepaidCardDetailInfoData -> {
                        // An empty nickname falls back to the card's service name.
                        val name = it.nickName.takeIf { name -> name.isNotEmpty() } ?: it.serviceName
                        binding.tvFromCardName.text = getString(R.string.transfer_tab_remittance_from_card, name)
                        val display = WalletDisplayCardData(it)
                        // The balance shown is the total computed by WalletDisplayCardData, not
                        // the card's raw balance field.
                        binding.tvFromCardBalance.text = MoneyDateFormatter.formatWonInt(display.totalAmt)
                    }
                    is KonaCustomPointInfoData -> {
                        binding.tvFromCardName.text = getString(R.string.transfer_tab_remittance_from_card, EnvAccess.envName)
                        binding.tvFromCardBalance.text = MoneyDateFormatter.formatWonLong(it.totalPoint)
                    }
                }
            }

        }.visibility = if (isShow) View.VISIBLE else View.GONE

        // A pending card-select request opens the dialog once. The flag is cleared right after
        // show(), before any pick, so the redraw after a pick does not reopen it.
        if (presenter.transferData.isShowCardSelect) {
            showCardSelectDialog()
            presenter.transferData.isShowCardSelect = false
        }
    }

    override fun updateLastestList(lastestList: List<LatestGiftMoneyData>) {
        // Rows are rebuilt from scratch on every call, so repeated calls do not stack duplicates.
        binding.llRemittanceList.removeAllViews()

        if (lastestList.isNotEmpty()) {
            binding.clRemittanceHistory.visibility = View.VISIBLE
            val bgResList = listOf(
                R.drawable.img_list_member_violet,
                R.drawable.img_list_member_blue,
                R.drawable.img_list_member_mint,
                R.drawable.img_list_member_green
            )

            lastestList.forEachIndexed { index, data ->
                var bindingChild: ItemRemittanceRecentBinding = ItemRemittanceRecentBinding.inflate(LayoutInflater.from(context), null, false)
                // Only the last row shows viewLIne; with three entries, the row at index 2 gets
                // it.
                if (index == lastestList.size-1) {
                    bindingChild.viewLIne.showView()
                }
                val phoneBookData = PhoneBookData(false, data.nickName, data.realName, data.phoneNumber)

                val displayName = phoneBookData.getDisplayName()
                // The name line is hidden when getDisplayName returns an empty string, leaving
                // only the number.
                bindingChild.tvName.visibility = if (displayName.isNotEmpty()) View.VISIBLE else View.GONE

                bindingChild.tvName.text = displayName
                // The number is dashed first and then masked for display, while the unmasked
                // number goes into PhoneBookData.
                bindingChild.tvPhoneNumber.text = MoneyDateFormatter.formatMaskedPhone(MoneyDateFormatter.formatPhoneWithDashes(data.phoneNumber))
                // The icon is picked at random, so it can change on every redraw.
                bindingChild.ivIcon.setImageResource(bgResList.random())

                // A recent row skips contact validation and the user-check dialog and opens the
                // amount screen directly.
                bindingChild.root.setOnSafeClickListener {
                    FirebaseAnalyticsUtil.logEvent("TTClick_Reccently")
                    presenter.transferData.toContactData = phoneBookData
                    mainView.startTransferAmountOtherActivity()
                }

                binding.llRemittanceList.addView(bindingChild.root)
            }
        } else {
            // An empty list hides the history block; updateTransferToOther passes an empty list
            // for this.
            binding.clRemittanceHistory.visibility = View.GONE
        }
    }

    override fun updateTransferToMe(transferData: TransferData) {
        // The section stays only when balance moves are allowed (Y) or the source card's
        // cardStatus is EXPIRED; missing service info counts as not Y.
        if ((transferData.aspInfoDataRoot?.data?.balaMntPsblYn != YnStatus.Y) && (transferData.selectedData as? PrepaidCardDetailInfoData)?.cardStatus != CardStatus.EXPIRED) {
            binding.clSwitchView.visibility = View.GONE
            return
        }

        binding.rvCardList.visibility = if (transferData.toDataList.isNotEmpty()) { View.VISIBLE } else { View.GONE }
        // Reset to hidden before the branch below decides again, so no stale More button remains
        // from an earlier source.
        binding.clMore.visibility = View.GONE

        transferData.selectedData?.let { fromCard ->
            when(fromCard) {
                is PrepaidCardDetailInfoData -> {
                    // Non-candidate cards get the not-supported panel; candidates get the list or
                    // the empty panel.
                    if (transferData.isTransferCandidate(fromCard)) {
                        if (transferData.toDataList.isNotEmpty()) {
                            binding.clSwitchView.visibility = View.VISIBLE
                            binding.clSwitchEmpty.visibility = View.GONE
                            binding.clNotSwitchSupport.visibility = View.GONE

                            // More appears only with more than two targets and remittance allowed
                            // (Y). Example: 5 targets with Y shows More and two cards; with N it
                            // shows all 5 and no More.
                            binding.clMore.visibility = if (transferData.toDataList.size > 2 && presenter.transferData.aspInfoDataRoot?.data?.rmtPsblYn == YnStatus.Y) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }

                            // An N flag always gives the full list. A null flag is neither Y nor
                            // N, so More stays hidden and the full list is used.
                            cardAdapter.setItems(if (presenter.transferData.aspInfoDataRoot?.data?.rmtPsblYn == YnStatus.N) {
                                                    transferData.toDataList
                                                } else {
                                                    if (binding.clMore.visibility == View.VISIBLE) {
                                                        transferData.toDataList.subList(0, 2)
                                                    } else {
                                                        transferData.toDataList
                                                    }
                                                })
                        } else {
                            binding.clSwitchEmpty.visibility = View.VISIBLE
                            // On tablets the empty-state subtitle fades in.
                            if (DeviceUtil.isTablet()) binding.tvSwitchEmptySub.fadeInView()
                            binding.clNotSwitchSupport.visibility = View.GONE
                        }
                    } else {
                        binding.clSwitchEmpty.visibility = View.GONE
                        binding.clNotSwitchSupport.visibility = View.VISIBLE
                    }
                }
                is KonaCustomPointInfoData -> {}
                else -> {
                    // Any other non-null source type hides the whole self-transfer section.
                    binding.clSwitchView.visibility = View.GONE
                }
            }

            transferData.aspInfoDataRoot?.let {
                if (it.data.rmtPsblYn == YnStatus.N && it.data.balaMntPsblYn == YnStatus.N && (presenter.transferData.selectedData as? PrepaidCardDetailInfoData)?.cardStatus != CardStatus.EXPIRED) {
                    binding.tvSwitchTitle.visibility = View.GONE
                }
            }
        }
    }

    override fun updateTransferToOther(transferData: TransferData) {
        // A null selection leaves this section unchanged. Otherwise it is shown only when
        // remittance is allowed (Y), and missing service info hides it.
        transferData.selectedData?.let { fromData ->
            if (transferData.aspInfoDataRoot?.data?.rmtPsblYn == YnStatus.Y) {
                binding.clRemittanceView.visibility = View.VISIBLE
                when(fromData) {
                    is PrepaidCardDetailInfoData -> {
                        // A card must pass canRemitCard; the recent list is shown only then and is
                        // otherwise cleared.
                        if (transferData.canRemitCard(fromData)) {
                            binding.clRemittancePossible.visibility = View.VISIBLE
                            binding.clRemittanceImpossible.visibility = View.GONE

                            updateLastestList(transferData.lastestGiftMoneyData)
                        } else {
                            binding.clRemittancePossible.visibility = View.GONE
                            binding.clRemittanceImpossible.visibility = View.VISIBLE

                            updateLastestList(arrayListOf())
                        }
                    }
                    is KonaCustomPointInfoData -> {
                        // Point data can always send to others once the section is shown.
                        binding.clRemittancePossible.visibility = View.VISIBLE
                        binding.clRemittanceImpossible.visibility = View.GONE

                        updateLastestList(transferData.lastestGiftMoneyData)
                    }
                    else -> {
                        // Any other source type shows the impossible panel and clears the recent
                        // list.
                        binding.clRemittancePossible.visibility = View.GONE
                        binding.clRemittanceImpossible.visibility = View.VISIBLE

                        updateLastestList(arrayListOf())
                    }
                }
            } else {
                binding.clRemittanceView.visibility = View.GONE
            }
        }
    }
}
