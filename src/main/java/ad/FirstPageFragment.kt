package ad

import androidx.fragment.app.Fragment

/**
 * A page of the benefit guide (BenefitGuideActivity's pager). What the page shows is written
 * nowhere in the project (no layout, image or text of it), so the page has no view of its own.
 */
class FirstPageFragment : Fragment()
