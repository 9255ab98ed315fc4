package remittance

/**
 * Remittance type sent with a remittance message request: the same gift types the server takes for
 * the money moved (see MoneyType).
 */
enum class RemittanceType(val type: String) {
    BALANCE("BALANCE"),
    POINT_USER("USER_POINT"),
    POINT_CARD("CARD_POINT")
}
