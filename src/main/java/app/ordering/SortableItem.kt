package app.ordering

abstract class SortableItem : Comparable<SortableItem> {
    abstract val sortKey: ScanStartGuideFragment

    abstract fun isSticky(): Boolean

    override fun compareTo(other: SortableItem): Int {
        return compareWith(other)
    }

    fun compareWith(sortable: SortableItem): Int {
        val selfSortKey = sortKey
        val otherSortKey = sortable.sortKey
        val sortKeyComparison = selfSortKey.compareTo(otherSortKey)

        // if sort keys are the same, put the sticky item first
        if (sortKeyComparison == 0 && !isSticky() && sortable.isSticky()) {
            // A non-sticky receiver against a sticky argument sorts after it.
            return 1
        }
        if (sortKeyComparison == 0 && isSticky() && !sortable.isSticky()) {
            return -1
        }

        return sortKeyComparison
    }
}
