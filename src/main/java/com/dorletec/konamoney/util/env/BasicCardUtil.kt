/*
 * Tracks the representative card's display name and whether that feature is enabled. The name is
 * read lazily from the pref.basiccard shared preferences, or from the basic_card_name resource
 * when none is stored. It is kept together with its final-consonant code (cardDistinguish) so
 * particles can be chosen without recomputing. updateCardName saves both to preferences, but only
 * while the basic-card setting is Y; that setting is cached once a non-empty value is read.
 */
package com.dorletec.konamoney.util.env

import android.content.Context
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * 체크 메인 카드명을 생성해주는 클래스, 조사 붙이는데 필요한 키 값을 가진 유틸 클래스
 */
class BasicCardUtil {
    companion object {
        val TAG: String = BasicCardUtil::class.java.simpleName
    }

    val basicYnKey = "svc_manage_is_basic_yn"
    val basicQrYnKey = "svc_manage_is_basic_qrcode_yn"

    private var cachedBasic: Boolean? = null
    private var _cardName: String = ""
    val cardName: String
        get() {
            loadCardName()
            return _cardName
        }

    /**
     * -2 means the code is not loaded. appendCardParticle reads cardName before evaluating the
     * when, so loadCardName runs first. A code that stays -2 falls into the second branch, the
     * same as 0.
     */
    private var cardDistinguish = -2
    /**
     * 대표카드 이름에 대한 받침(조사) 붙이는 메서드
     */
    fun appendCardParticle(first: String, second: String): String {
        return cardName + when {
            cardDistinguish <= 0 -> second
            else -> first
        }
    }

    /**
     * 대표카드 여부를 확인하는 메서드
     */
    val isBasicCard: Boolean get() = cachedBasic ?: loadBasicYn()

    private fun loadCardName() {
        // Runs only while the name is empty, so once the name is loaded or set by updateCardName,
        // preferences are not read again.
        if (_cardName.isEmpty()) {
            val context: Context = KonaApplication.getContext()
            _cardName = SharedPrefsManager.getString(context, "pref.basiccard", "key.card.name")
            if (_cardName.isNotEmpty()) {
                cardDistinguish = SharedPrefsManager
                    .getString(context, "pref.basiccard", "key.card.distinguish")
                    .let { if (it.isEmpty()) -2 else it.toInt() }
            } else {
                _cardName = KonaApplication.getContext().getString(R.string.basic_card_name)
                // The fallback name and its code are not written to preferences, so each new
                // instance recomputes them from the resource.
                cardDistinguish = AppUtil.getLastElementCode(_cardName)
            }
        }
    }

    private fun loadBasicYn(): Boolean {
        val basicYn = StringsDataRepository.getInstance().getString(basicYnKey)

        return if (basicYn.isEmpty()) {
            AppUtil.envEmptyLog(basicYnKey)
            false
        } else {
            cachedBasic = YnStatus.convStatus(basicYn) == YnStatus.Y
            cachedBasic!!
        }
    }

    /**
     * 대표카드 명을 업데이트 하는 메서드
     */
    fun updateCardName(name: String) {
        if (isBasicCard) {
            loadCardName()
            // Skips the write when the name is unchanged. The loadCardName call above ensures the
            // comparison uses the stored or default name rather than an empty field.
            if (_cardName != name) {
                KonaLog.d(TAG, "- older : $_cardName, newer: $name")
                _cardName = name
                cardDistinguish = AppUtil.getLastElementCode(name)
                val context = KonaApplication.getContext()
                SharedPrefsManager.saveString(context, "pref.basiccard", "key.card.name", _cardName)
                SharedPrefsManager.saveString(context, "pref.basiccard", "key.card.distinguish", cardDistinguish.toString())
            }
        }
    }
}
