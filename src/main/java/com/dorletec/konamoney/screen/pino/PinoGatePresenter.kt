/*
 * Decides where the user goes when entering PINO: init sets PinoKaUtil.pinoKaId, then
 * checkPinoMemberAndPolicyState asks RxAccountEx about that id. The reply becomes a
 * MemberAgreementType kept in memberState, and routeByMemberState opens the main, consent or
 * register screen and closes this Activity. Failures end in a retry dialog, an error alert or
 * finish. requireActivity casts the view, so the view must be an Activity.
 */
package com.dorletec.konamoney.screen.pino

import android.app.Activity
import android.os.Bundle
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.MemberAgreementType
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.pino.contract.PinoGateContract
import com.dorletec.konamoney.screen.pino.util.PinoKaUtil
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PinoMemberData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class PinoGatePresenter(
    private val view: PinoGateContract.View
) : PinoGateContract.Presenter {

    /**
     * Holds every request started here, including retries, so detachView cancels them together;
     * anything added after dispose is disposed at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private var memberState: MemberAgreementType = MemberAgreementType.KNOWN_MEMBER

    private fun requireActivity(): Activity = view as Activity

    override fun init(bundle: Bundle?) {
        // Must be set first, because the check reads the id back from PinoKaUtil.
        PinoKaUtil.pinoKaId = "000000000000000"

        checkPinoMemberAndPolicyState()
    }

    override fun detachView() {
        disposables.dispose()
    }

    /**
     * PINO 회원존재 및 약관동의 여부 확인
     */
    fun checkPinoMemberAndPolicyState() {
        view.showLoadingDialog(true)
        disposables.add(
            RxAccountEx.getInstance().checkPinoMember(PinoKaUtil.pinoKaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ pinoMemberRespData ->
                    val pinoAgrmnts = pinoMemberRespData.pinoAgrmnts
                    val aspAgrmnts = pinoMemberRespData.aspAgrmnts
                    val existsAtEnum = pinoMemberRespData.existsAtEnum

                    // Branches are tried in order. Y with both lists empty gives AGREED_MEMBER. Y
                    // with aspAgrmnts = [a] or pinoAgrmnts = [p] gives NOT_AGREED_MEMBER. N with
                    // aspAgrmnts non-empty gives NOT_AGREED_NON_MEMBER. N with aspAgrmnts empty
                    // falls to KNOWN_MEMBER.
                    memberState = when {
                        existsAtEnum == YnStatus.Y &&
                            aspAgrmnts.isEmpty() &&
                            pinoAgrmnts.isEmpty() -> MemberAgreementType.AGREED_MEMBER
                        existsAtEnum == YnStatus.Y &&
                            aspAgrmnts.isNotEmpty() -> MemberAgreementType.NOT_AGREED_MEMBER
                        existsAtEnum == YnStatus.Y &&
                            pinoAgrmnts.isNotEmpty() -> MemberAgreementType.NOT_AGREED_MEMBER
                        existsAtEnum == YnStatus.N && aspAgrmnts.isNotEmpty() -> MemberAgreementType.NOT_AGREED_NON_MEMBER
                        else -> MemberAgreementType.KNOWN_MEMBER
                    }
                    routeByMemberState(pinoMemberRespData as PinoMemberData)
                }, { throwable ->
                    if (throwable is ServiceException) {
                        // When the maintenance handler takes the error it returns true, and the
                        // screen just closes.
                        if (!KonaNetworkUtil.handleMaintenanceError(
                                requireActivity(),
                                throwable.errorCode,
                                throwable.errorMessage
                            )
                        ) {
                            // Retry reruns the whole check and adds a new subscription, and cancel
                            // closes the screen.
                            if (throwable.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
                                    override fun onNegative() {
                                        requireActivity().finish()
                                    }

                                    override fun onPositive() {
                                        checkPinoMemberAndPolicyState()
                                    }
                                })
                            } else {
                                view.showErrorAlert(throwable.errorCode, throwable.errorMessage) {
                                    requireActivity().finish()
                                }
                            }
                        } else {
                            requireActivity().finish()
                        }
                    } else {
                        requireActivity().finish()
                    }
                })
        )
    }

    /**
     * The target is picked from memberState, so it must be set before this call; the data is only
     * forwarded to the consent and register screens.
     */
    fun routeByMemberState(pinoMemberRespData: PinoMemberData) {
        when (memberState) {
            MemberAgreementType.AGREED_MEMBER -> {
                ActivityUtil.startPinoMain(requireActivity())
            }
            MemberAgreementType.NOT_AGREED_MEMBER -> {
                ActivityUtil.openPinoConsent(requireActivity(), pinoMemberRespData)
            }
            MemberAgreementType.NOT_AGREED_NON_MEMBER -> {
                ActivityUtil.startPinoRegister(requireActivity(), pinoMemberRespData)
            }
            else -> {
                // nop
            }
        }
        // Runs for every state, so KNOWN_MEMBER closes the gate without opening anything.
        requireActivity().finish()
    }
}
