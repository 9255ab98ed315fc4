package affiliate

import helpcenter.HelpCategory

/**
 * One customer-center menu entry: the row's title and the help category it opens.
 */
class AffiliateListData(val title: String, val menuType: HelpCategory)
