package com.dorletec.konamoney.util

import android.app.Activity
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.ServicePageType
import com.dorletec.konamoney.enums.ServiceRequestType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.util.card.FavoriteCardManager
import content.ContentType
import expiry.ExpiryDatePageType
import kr.co.norsano.util.TaxiNavigator
import launch.LaunchSource
import money.MoneyType
import user.UserType

object ActivityUtil {
    @JvmField
    val TAG: String = ActivityUtil::class.java.simpleName

    @JvmField
    var lastActionTime = 0L

    /**
     * 액티비티 이동 코드에 따른 액티비티 오픈
     *
     * @param activity 현재 acitivity
     * @param code     이동 코드
     */
    @JvmStatic
    fun openScreenByCode(activity: Activity, code: Int, value: String?) {
        when (code) {
            2 -> openHome(activity)

            3 -> openCardRegistration(activity)

            5 -> openSettingMain(activity)

            6 -> Unit

            7 -> openMyInfo(activity)

            8 -> openEventList(activity)

            12 -> openWebView(activity, "", value, "")

            13 -> openCardList(activity)

            14 -> {
                val data = WelcomeCardData().apply {
                    kaId = value!!
                }
                openCardApplyGate(activity, data)
            }

            17 -> openNoticeList(activity)

            23 -> openWebView(activity, "http:///m/member/auth_partner.asp", value, "")

            26 -> openNoticeDetail(activity, value)

            51 -> {
                var kaId = ""
                var recomId = ""
                var confirm = ""
                if (value != null) {
                    val params = value.split("&")
                    for (param in params) {
                        val keys = param.split("=")
                        if (keys.size == 2) {
                            if ("kaId" == keys[0]) {
                                kaId = keys[1]
                            }
                            if ("recomId" == keys[0]) {
                                recomId = keys[1]
                            }
                            if ("page" == keys[0]) {
                                confirm = keys[1]
                            }
                        }
                    }
                } else {
                    kaId = ""
                    recomId = ""
                    confirm = ""
                }
                openDeliveryGateInternal(
                    activity,
                    "delivery_gate_main",
                    "",
                    kaId,
                    recomId,
                    confirm,
                )
            }

            64 -> openBreakdownList(activity)

            66 -> openPointHistory(activity)

            67 -> openMyInfoPage(activity, 1)

            68 -> openMyInfoPage(activity, 2)

            69 -> openTermsList(activity)

            70 -> openVersionInfo(activity)

            71 -> openRecharge(activity, 0)

            72 -> openRefundCard(activity)

            73 -> openPaymentPassword(activity)

            74 -> openFaq(activity)

            75 -> Unit

            76 -> openMainTab(
                activity,
                MainTabReqData().apply {
                    tabType = TabType.MY_WALLET
                    appLink = 76
                    homeBackPress = false
                },
            )

            77 -> openQrPayment(activity)

            78 -> openCouponBox(activity)

            79 -> {
                var linkHomeId = ""
                if (value != null) {
                    for (param in value.split(Regex("&")).toTypedArray()) {
                        val keys = param.split(Regex("=")).toTypedArray()
                        if (keys.size == 2 && "linkHomeId" == keys[0]) {
                            linkHomeId = keys[1]
                        }
                    }
                }
                openLinkHome(activity, linkHomeId)
            }

            80 -> openMoneyHome(activity)

            81 -> openMainTab(
                activity,
                MainTabReqData().apply {
                    tabType = TabType.MY_WALLET
                    appLink = 81
                    homeBackPress = false
                },
            )

            83 -> openTaxiService(activity)

            84 -> startPolicy(activity)

            85 -> {
                var kaId = ""
                var tag: String
                if (value != null) {
                    val params = value.split("&")
                    tag = ""
                    for (param in params) {
                        val keys = param.split("=")
                        if (keys.size == 2) {
                            if ("kaId" == keys[0]) {
                                kaId = keys[1]
                            }
                            if ("tag" == keys[0]) {
                                tag = keys[1]
                            }
                        }
                    }
                } else {
                    tag = ""
                }
                openCardTagList(activity, kaId, tag)
            }

            86 -> {
                val host = MainTabReqData()
                host.tabType = TabType.MY_WALLET
                host.appLink = 86
                host.myCardTabType = CardOperationType.USAGE
                host.homeBackPress = false
                openMainTab(activity, host)
            }

            87 -> openAppLinkGate(activity, 87, value)

            88 -> {
                // "접두어_값" 형식: 접두어가 os1 이면 나머지 값으로 웹 화면을 연다
                var param: String? = null
                var prefix: String? = null
                if (value != null) {
                    val parts = value.split("_")
                    val head = if (parts.isNotEmpty()) parts[0] else null
                    if (parts.size > 1) {
                        param = value.substring("${head}_".length)
                    }
                    prefix = head
                }
                if ("os1" == prefix) {
                    openWebView(activity, "", param, "")
                } else {
                    runActivityCleanup(activity)
                }
            }

            89 -> openBrowser(
                activity,
                "https://?toolbar=false&ka=" + FavoriteCardManager.getInstance().kaIdAspYn,
            )

            90 -> openAllMenu(activity, null, "MENU")

            91 -> openMoneyHome(activity, MoneyType.USERCASH)

            92 -> openServicePage(activity, ServicePageType.BENEFIT_MERCHANT)

            93 -> {
                var kaId = "000000000000000"
                if (value != null) {
                    val splitValues = value.split("=")
                    if (splitValues.size == 2 && "kaId" == splitValues[0]) {
                        kaId = splitValues[1]
                    }
                }
                TaxiNavigator.startGate(activity, kaId, code, "")
            }

            94 -> openCouponList(activity)

            95, 96, 98 -> {
                var kaId = "000000000000000"
                if (value != null) {
                    val splitValues = value.split("=")
                    if (splitValues.size == 2 && "kaId" == splitValues[0]) {
                        kaId = splitValues[1]
                    }
                }
                TaxiNavigator.startGate(activity, kaId, code, "")
            }

            97 -> {
                var kaId = "000000000000000"
                var popId = ""
                if (value != null) {
                    val params = value.split("&")
                    for (param in params) {
                        val keys = param.split("=")
                        if (keys.size == 2) {
                            if ("kaId" == keys[0]) {
                                kaId = keys[1]
                            }
                            if ("popupId" == keys[0]) {
                                popId = keys[1]
                            }
                        }
                    }
                }
                TaxiNavigator.startGate(activity, kaId, code, popId)
            }

            100 -> openAuthentication(activity, LaunchSource.DEEPLINK)

            101 -> openAccountRegistration(activity)

            105 -> openGiftList(activity)

            106 -> openGiftBox(activity)

            109 -> {
                var kaId = ""
                var tokenId: String
                if (value != null) {
                    val params = value.split("&")
                    tokenId = ""
                    for (param in params) {
                        val keys = param.split("=")
                        if ("kaId" == keys[0]) {
                            kaId = keys[1]
                        }
                        if ("challengeId" == keys[0]) {
                            tokenId = keys[1]
                        }
                    }
                } else {
                    tokenId = ""
                }
                openProviderByKaId(activity, kaId, tokenId)
            }

            110 -> {
                var bbsNo: Int
                if (value != null) {
                    val params = value.split("=")
                    if (params.size == 2 && "bbsNo" == params[0]) {
                        bbsNo = try {
                            params[1].toInt()
                        } catch (e: NumberFormatException) {
                            -1
                        }
                    } else {
                        bbsNo = -1
                    }
                } else {
                    bbsNo = -1
                }
                startAlarmMainPage(activity, bbsNo)
            }

            117 -> openAppLinkGate(activity, 117, value)

            119 -> openMainTab(
                activity,
                MainTabReqData().apply {
                    tabType = TabType.TIP_NEWS
                },
            )

            120 -> openAppLinkGate(activity, 120, value)

            121 -> openMainTab(
                activity,
                MainTabReqData().apply {
                    tabType = TabType.MERCHANT
                },
            )

            122 -> openPinoGate(activity, value ?: "")

            123 -> openGameCenter(activity)

            124 -> {
                if (value != null) {
                    val params = value.split("=")
                    if (params.size == 2 && "serviceCode" == params[0]) {
                        val serviceCode = params[1]
                        startTermsConsent(
                            activity,
                            serviceCode,
                            ServiceRequestType.ENTER_SERVICE,
                        )
                    }
                }
            }

            126 -> openMembership(activity)

            127, 128 -> {
                val list = value?.split("@") ?: emptyList()
                when (list.size) {
                    1 -> {
                        val tuple = parseMainTabLink(list[0])
                        if (tuple.first != TabType.NONE) {
                            val data = MainTabReqData()
                            data.tabType = tuple.first
                            data.tabRefresh = code == 128
                            data.categoryId = tuple.second
                            data.merchantId = tuple.third
                            data.konaPlaceNo = tuple.fourth
                            openMainTab(activity, data)
                        }
                    }

                    2 -> {
                        val tuple = parseMainTabLink(list[0])
                        if (tuple.first != TabType.NONE) {
                            val tabParam = list[1]
                            if (tabParam.split("_").size > 1) {
                                val data = MainTabReqData()
                                data.tabType = tuple.first
                                data.tabParam = tabParam
                                data.tabRefresh = code == 128
                                data.categoryId = tuple.second
                                data.merchantId = tuple.third
                                openMainTab(activity, data)
                            }
                        }
                    }

                    else -> runActivityCleanup(activity)
                }
            }

            129, 130, 131 -> {
                var kaId = "000000000000000"
                if (value != null) {
                    val splitValues = value.split("=")
                    if (splitValues.size == 2 && "kaId" == splitValues[0]) {
                        kaId = splitValues[1]
                    }
                }
                TaxiNavigator.startGate(activity, kaId, code, "")
            }

            136 -> openGameCenter(activity, contentType = ContentType.ROULETTE)

            137 -> Unit

            138 -> Unit

            361 -> openBrowser(activity, value!!, isNewTask = true)

            362 -> openExternalLink(activity, value!!)

            28 -> {
                val tabCode = if (value == null) {
                    ""
                } else {
                    value.split("_")[0]
                }
                openDeliveryPage(activity, "delivery_gate_main", tabCode)
            }

            29 -> openWebView(activity, "", value, "")

            30 -> openWebView(activity, "", value, "")

            33 -> openNotificationSetting(activity)

            34 -> openAppLinkGate(activity, 34, value)

            35 -> openPaymentPassword(activity)

            36 -> openCardDetail(activity, value!!, fromAppLink = true)

            37 -> openServicePage(activity, ServicePageType.SIMPLE_RECHARGE)

            38 -> openPaymentScreen(activity)

            39 -> openWebPage(activity, "https://", value)

            40 -> openDeliveryGate(
                activity,
                "delivery_gate_detail",
                value,
                "",
                "",
            )

            42 -> openCardApplyStart(activity)

            43 -> openWebView(
                activity,
                "https:///mw/member_sso/login_act_sso_partner.do",
                value,
                "",
            )

            44 -> if (UserType.POINT_USER.type.equals(value, ignoreCase = true)) {
                openExpiryDatePage(activity, ExpiryDatePageType.POINT)
            } else {
                openExpiryDatePage(activity, ExpiryDatePageType.DEFAULT)
            }

            46 -> if (value != null) {
                TaxiNavigator.startLink(activity, value)
            }

            47 -> openEventDetail(activity, value)

            48 -> openServicePage(activity, ServicePageType.PAYABLE_MERCHANT)

            49 -> openCashReceipt(activity)

            53 -> {
                var ecoServiceId = ""
                if (value != null) {
                    val params = value.split("=")
                    if (params.size == 2 && "ecoServiceId" == params[0]) {
                        ecoServiceId = params[1]
                    }
                }
                openEcoService(activity, ecoServiceId)
            }

            54 -> openWebView(activity, "", value, "")

            55 -> openNoticeMain(activity)

            56 -> runActivityCleanup(activity)

            60 -> openWebView(activity, "https://", value, "")

            61 -> {
                var kaId = ""
                if (value != null) {
                    val values = value.split("&")
                    for (param in values) {
                        val paramKey = param.split("=")
                        if (paramKey.size == 2 && "kaId" == paramKey[0]) {
                            kaId = paramKey[1]
                        }
                    }
                }
                openDeliveryPage(activity, "delivery_brand_list", kaId)
            }

            62 -> {
                var kaId = ""
                var brandShopId: String
                if (value != null) {
                    val values = value.split("&")
                    for (param in values) {
                        val paramKey = param.split("=")
                        if (paramKey.size == 2) {
                            if ("kaId" == paramKey[0]) {
                                kaId = paramKey[1]
                            }
                            if ("brandShopId" == paramKey[0]) {
                                brandShopId = paramKey[1]
                            }
                        }
                    }
                }
                openDeliveryGate(
                    activity,
                    "delivery_brand_detail",
                    value,
                    kaId,
                    "",
                )
            }

            else -> runActivityCleanup(activity)
        }
    }
}
