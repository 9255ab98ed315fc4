package badgedetail

/**
 * The taxi badge detail screen as its presenter sees it.
 */
interface BadgeDetailView {
    /** Shows the driver's badges (DriverBadgeInfoData items). */
    fun showBadgeList(data: List<*>)
}
