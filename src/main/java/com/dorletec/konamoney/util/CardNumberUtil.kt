package com.dorletec.konamoney.util

/** Card numbers as the screens show them. */
object CardNumberUtil {
    /** The card number of a card object, or a number string, in groups of four. */
    @JvmStatic
    fun formatCardNumber(card: Any?): String =
        if (card is String?) KonaCardUtil.formatCardNumber(card) else KonaCardUtil.formatCardNumber(KonaCardUtil.getCardToken(card))

    /** The card's number with its middle digits hidden. */
    @JvmStatic
    fun getMaskedCardNumber(card: Any?): String = KonaCardUtil.getMaskedToken(card)

    /** The card is shown by its payment token, which must be fetched first. */
    @JvmStatic
    fun needsTalvaRixToken(card: Any?): Boolean = KonaCardUtil.hasTalvaRixToken(card)
}
