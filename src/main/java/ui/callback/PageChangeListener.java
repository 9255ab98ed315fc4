/*
 * Callbacks for pager scroll state, in-progress scroll offsets and page selection.
 */
package ui.callback;

public interface PageChangeListener {
  void onPageScrollStateChanged(int state);
  void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
  void onPageSelected(int position);
}
