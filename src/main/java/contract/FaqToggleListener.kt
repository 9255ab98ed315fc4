package contract

/** A tap on an FAQ row's title asks to open or close that row. */
interface FaqToggleListener {
    fun onToggle(position: Int, isToggleClick: Boolean)
}
