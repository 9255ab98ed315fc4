package badgedetail

/**
 * Loads a driver's badges for BadgeDetailView.
 */
interface BadgeDetailPresenter {
    fun loadBadges(driverId: String)

    fun detachView()
}
