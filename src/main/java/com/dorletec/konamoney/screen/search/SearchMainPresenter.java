/*
 * Mediates between the search screen and the search repository, and keeps recent searches in
 * shared preferences under "key.recent.searches". A search takes two steps: requestSearchProducts
 * stores the product result and its key, then calls requestSearchBrands with the same key and
 * page. Only a brand success passes both results to the view. Every view call is guarded by a null
 * check, so replies that arrive after detachView are dropped.
 */
package com.dorletec.konamoney.screen.search;

import android.app.Activity;
import android.content.Context;

import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.data.jackson.SearchBrandDataRoot;
import com.dorletec.konamoney.data.jackson.SearchProductDataRoot;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.search.SearchDataRepository;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.screen.search.contract.SearchMainContract;

import java.util.List;

public class SearchMainPresenter implements SearchMainContract.Presenter {

  public SearchMainContract.View view;

  /**
   * Holds the last product result so the brand reply can send both results to the view together.
   */
  public SearchProductDataRoot productData;
  /**
   * Key of productData, set only when products succeed; requestSearchBrands compares its own key
   * against it.
   */
  private String productSearchKey;
  public SearchBrandDataRoot brandData;

  public SearchMainPresenter(SearchMainContract.View view) {
    this.view = view;
  }

  /**
   * Both casts rely on the view being an Activity, and they yield null after detachView.
   */
  private Activity getActivity() {
    return (Activity) view;
  }

  private Context getContext() {
    return (Context) view;
  }

  @Override
  public void detachView() {
    view = null;
  }

  @Override
  public void addRecentSearchesList(List list, String query) {

    // moveToFront changes the passed list itself, so the caller's list now starts with the query.
    list = moveToFront(list, query);

    // keep at most 30 recent searches
    List recentList = list.subList(0, list.size() <= 30 ? list.size() : 30);
    SharedPrefsManager.saveDefaultStringList(getContext(), "key.recent.searches", recentList);
    if (view != null) {
      view.renderRecentSearchesList(recentList);
    }
  }

  @Override
  public void removeRecentSearchesList(List list, int position) {
    // Removes by index from the caller's list in place, then saves it and renders it again.
    list.remove(position);

    SharedPrefsManager.saveDefaultStringList(getContext(), "key.recent.searches", list);
    if (view != null) {
      view.renderRecentSearchesList(list);
    }
  }

  /**
   * Removes the entries equal to query and puts query at index 0. For example, [b, a, c] with a
   * becomes [a, b, c], and a new query makes the list one entry longer.
   */
  public final List moveToFront(List list, String query) {
    for (int i = 0; i < list.size(); i++) {
      String keyword = (String)list.get(i);
      if (keyword.equals(query)) {
        list.remove(i);
      }
    }

    list.add(0, query);
    return list;
  }

  @Override
  public void requestSearchProducts(final String searchKey, final int pageNum) {

    SearchDataRepository.getInstance().searchProducts(getActivity(), searchKey, pageNum, new BaseDataCallback() {

      @Override
      public void onSuccess(Object data) {
        SearchProductDataRoot root = (SearchProductDataRoot)data;

        // A null result or body ends the flow quietly, with no brand request and no view update.
        if (root == null || root.getData() == null) {
          return;
        }

        productData = root;
        productSearchKey = searchKey;
        productData.getData().setSearchKey(searchKey);

        // Brands are fetched only after the products succeed, using the same key and page number.
        requestSearchBrands(searchKey, pageNum);
      }

      @Override
      public void onFailure(String errorCode, String errorMessage) {
        if (view != null) {
          view.showErrorAlert(errorCode, errorMessage);
        }
      }

      @Override
      public void onNetworkConnectionError() {
        if (view != null) {
          view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
            @Override
            public void onPositive() {
              // A retry repeats the same product request with the original key and page.
              requestSearchProducts(searchKey, pageNum);
            }

            @Override
            public void onNegative() {
            }
          });
        }
      }

      @Override
      public void onPostExecute() {
        if (view != null) {
          view.showLoadingDialog(false);
        }
      }

      @Override
      public void onPreExecute() {
        if (view != null) {
          view.showLoadingDialog(true);
        }
      }
    });
  }

  @Override
  public void requestSearchBrands(final String searchKey, final int pageNum) {

    SearchDataRepository.getInstance().searchBrands(getActivity(), searchKey, pageNum, new BaseDataCallback() {

      @Override
      public void onSuccess(Object data) {
        SearchBrandDataRoot root = (SearchBrandDataRoot)data;

        if (root == null || root.getData() == null) {
          return;
        }

        // A brand response for an older key is dropped once newer products are held.
        if (productSearchKey != null && !productSearchKey.equals(searchKey)) {
          return;
        }

        brandData = root;
        brandData.getData().setSearchKey(searchKey);

        if (view != null) {
          view.responseSearchResult(productData, brandData);
        }
      }

      @Override
      public void onFailure(String errorCode, String errorMessage) {
        if (view != null) {
          view.showErrorAlert(errorCode, errorMessage);
        }
      }

      @Override
      public void onNetworkConnectionError() {
        if (view != null) {
          view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
            @Override
            public void onPositive() {
              // A retry asks for brands again and keeps the stored products.
              requestSearchBrands(searchKey, pageNum);
            }

            @Override
            public void onNegative() {
            }
          });
        }
      }

      @Override
      public void onPostExecute() {
        // Each of the two chained requests shows and hides the loading dialog on its own.
        if (view != null) {
          view.showLoadingDialog(false);
        }
      }

      @Override
      public void onPreExecute() {
        if (view != null) {
          view.showLoadingDialog(true);
        }
      }
    });
  }

  /**
   * These three pass straight through to the view while it is still attached.
   */
  @Override
  public void showErrorAlert(String code, String msg) {
    if (view != null) {
      view.showErrorAlert(code, msg);
    }
  }

  @Override
  public void showLoadingDialog(boolean loading) {
    if (view != null) {
      view.showLoadingDialog(loading);
    }
  }

  @Override
  public void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback) {
    if (view != null) {
      view.showNetworkErrorAlert(callback);
    }
  }
}
