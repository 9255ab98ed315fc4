package point;

/** Where an amount of a payment comes from: nothing, the user's points, card points or a coupon. */
public enum PointSourceType {
    NONE,
    USER_POINT,
    CARD_POINT,
    COUPON
}
