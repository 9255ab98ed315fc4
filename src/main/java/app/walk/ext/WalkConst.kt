package app.walk.ext

/**
 * Intent extra and broadcast keys of the walking screens. Each key is its own name, the same
 * string the receiving screens and view models read.
 */
object WalkConst {
    const val WALK_KA_ID = "WALK_KA_ID"
    const val WALK_CHALLENGE_ID = "WALK_CHALLENGE_ID"
    const val WALK_NEXT_CLASS = "WALK_NEXT_CLASS"
    const val WALK_NEXT_CLASS_BUNDLE = "WALK_NEXT_CLASS_BUNDLE"
    const val WALK_INTENT_FLAG = "WALK_INTENT_FLAG"
    const val WALK_DAILY_COUNT_LIMIT = "WALK_DAILY_COUNT_LIMIT"
    const val WALK_CHALLENGE_CONVERSION = "WALK_CHALLENGE_CONVERSION"
    const val WALK_DONATION_CARD_LIST = "WALK_DONATION_CARD_LIST"
    const val WALK_AUTO_CARD_LIST = "WALK_AUTO_CARD_LIST"
    const val WALK_DONATION_END = "WALK_DONATION_END"
    const val WALK_ANNOUNCMENT_ID = "WALK_ANNOUNCMENT_ID"
    const val WALK_ANNOUNCMENT_DATE = "WALK_ANNOUNCMENT_DATE"
    const val WALK_ACTION_ACTIVITY_FINISH = "WALK_ACTION_ACTIVITY_FINISH"
}
