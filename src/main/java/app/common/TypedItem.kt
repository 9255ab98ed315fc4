package app.common

/**
 * Recycler view의 다른 타입의 아이템을 처리하기 위한 View 에 대한 basic 모델
 */
abstract class TypedItem(
    open val type: String
)
