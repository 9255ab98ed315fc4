package usage;

/** Which usage history a screen shows: a prepaid card's, the user cash's, or the basic card's. */
public enum UsageType {
    CARD,
    USERCASH,
    BASIC
}
