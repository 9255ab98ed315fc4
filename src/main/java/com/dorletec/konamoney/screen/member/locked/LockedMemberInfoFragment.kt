/*
 * Shows a dormant account's username and dormancy-change date, then chooses which explanation
 * texts are visible from the account grade and whether identity verification has finished. Both
 * inputs come from the fragment arguments, and onActivityCreated reads them before calling
 * bindDormancyInfo, because the binding step only reads the two fields.
 */
package com.dorletec.konamoney.screen.member.locked

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LockedMemberFirstBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.UserGradeType
import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData

class LockedMemberInfoFragment() : BaseFragment<LockedMemberFirstBinding>() {

    /**
     * Stays null until the arguments are read; the binding falls back to an empty name and a zero
     * date while it is null.
     */
    private var userInfo: DormancyUserInfoData? = null
    private var finishCertification: Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = LockedMemberFirstBinding.inflate(inflater, container, false)

    @SuppressLint("StringFormatInvalid")
    private fun bindDormancyInfo(){
        binding.tvId.text = userInfo?.dormancyUsername ?: ""
        binding.tvDate.text = KonaDateUtil.formatDotDateTime(userInfo?.dormancyChangeDate ?: 0)

        // Only ASSOCIATE accounts get the web subtitle without bottom contents. Every other grade
        // takes the else branch, and so does a null userInfo.
        if(userInfo?.gradeType == UserGradeType.ASSOCIATE){
            //제휴 계정
            binding.tvWebSubTitle.show()
            binding.layoutBottomContents.hide()
        } else {
            //일반 계정
            if(finishCertification) {
                //본인 인증 완료
                binding.tvWebSubTitle.hide()
                binding.layoutBottomContents.show()
                binding.tvContents1.hide()
                binding.tvContents2.show()
                binding.tvContents2.setContentsData(getString(R.string.locked_member_contents_2))
            } else {
                //본인 미인증
                binding.tvWebSubTitle.hide()
                binding.layoutBottomContents.show()
                binding.tvContents1.show()
                binding.tvContents2.show()
                binding.tvContents2.setContentsData(getString(R.string.locked_member_contents_3))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.run {
            // When arguments exist they must hold this key, because casting a missing value to the
            // non-null type throws.
            userInfo = get("intent_dormancy_user_info_data") as DormancyUserInfoData
            finishCertification = getBoolean("intent_dormancy_finish_certification", false)
        }
        bindDormancyInfo()
    }
}
