package affiliate

import helpcenter.HelpCategory

/**
 * One customer-center menu entry: the help category it opens.
 */
class AffiliateListData(val menuType: HelpCategory)
