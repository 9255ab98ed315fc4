/*
 * Shows the search screen: a text field with back, clear and search buttons, a recent search list
 * loaded from shared preferences, and a result fragment placed in the container once a search
 * runs. A keyword from the search button, the enter or search key, the launching intent or
 * onMoveSearchResult is recorded in the recent list by the presenter, and then showSearchResult
 * asks for data. The presenter answers through responseSearchResult, which fills the fragment, and
 * renderRecentSearchesList, which refreshes the list and the empty view.
 */
package com.dorletec.konamoney.screen.search;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.adapter.SearchRecentListAdapter;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.data.jackson.SearchBrandDataRoot;
import com.dorletec.konamoney.data.jackson.SearchProductDataRoot;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.screen.search.contract.SearchMainContract;
import com.dorletec.konamoney.util.CommonUtil;

import app.binding.SearchMainBinding;

import java.util.List;

public class SearchMainActivity extends BaseActivity implements SearchMainContract.View, SearchRecentListAdapter.SearchRecentListAdapterListener {

  /**
   * Created in onCreate and detached in onDestroy; the result fragment receives the same instance.
   */
  public SearchMainContract.Presenter presenter;

  public EditText searchEditText;
  public ImageButton backButton;
  public ImageButton deleteButton;
  public ImageButton searchButton;

  public RecyclerView recentRecyclerView;
  public CustomEmptyView emptyView;
  public SearchRecentListAdapter recentAdapter;
  /**
   * Replaced by the list the presenter saved each time renderRecentSearchesList runs, so later
   * adds and deletes start from the latest saved list.
   */
  public List recentList;

  /**
   * Non-null while a result fragment is attached; showSearchResult relies on it so it does not add
   * a second fragment.
   */
  public SearchResultFragment resultFragment;
  public String keyword;

  @Override
  public TransitionType getTransitionType() {
    return TransitionType.NONE;
  }

  /**
   * Shows the title only when at least one recent search exists; otherwise the empty view takes
   * its place.
   */
  public final void updateEmptyView() {
    if (recentList.size() > 0) {
      emptyView.setVisibility(View.GONE);
      findViewById(R.id.searchMainTitle_textView).setVisibility(View.VISIBLE);
    } else {
      emptyView.setVisibility(View.VISIBLE);
      findViewById(R.id.searchMainTitle_textView).setVisibility(View.GONE);
    }
  }

  @Override
  public void onBackPressed() {
    // A back press while results are shown removes the fragment and sets the field to null, so the
    // next search creates a new one; a back press with no results finishes the screen.
    if (resultFragment != null) {
      FragmentTransaction transaction = getFragmentManager().beginTransaction();
      transaction.remove(resultFragment);
      transaction.commit();
      resultFragment = null;
    } else {
      finishActivity();
    }
  }

  private void finishActivity() {

    finishAfterTransition();


  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    searchEditText = (EditText)findViewById(R.id.search_editText);
    backButton = (ImageButton)findViewById(R.id.back_imageButton);
    deleteButton = (ImageButton)findViewById(R.id.delete_imageButton);
    searchButton = (ImageButton)findViewById(R.id.search_imageButton);

    backButton.setOnClickListener(clickListener);
    deleteButton.setOnClickListener(clickListener);
    searchButton.setOnClickListener(clickListener);
    searchEditText.setOnKeyListener(keyListener);
    searchEditText.addTextChangedListener(textWatcher);

    // Created before the fragment lookup below, because a restored fragment is handed this
    // presenter.
    presenter = new SearchMainPresenter(this);

    // A result fragment restored after a restart gets its dependencies again, before its view is
    // made.
    resultFragment = (SearchResultFragment) getFragmentManager().findFragmentByTag("SEARCH");
    if (resultFragment != null) {
      resultFragment.setDependencies(getSupportFragmentManager(), presenter);
    }

    recentList = SharedPrefsManager.getDefaultStringList(this, "key.recent.searches");
    recentRecyclerView = (RecyclerView)findViewById(R.id.recentSearches_recyclerView);
    emptyView = (CustomEmptyView)findViewById(R.id.emptyView);
    // Needs both recentList and emptyView to be assigned first.
    updateEmptyView();

    recentAdapter = new SearchRecentListAdapter(this, recentList);
    recentAdapter.setListener(this);
    recentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    recentRecyclerView.setItemAnimator(new DefaultItemAnimator());
    recentRecyclerView.setAdapter(recentAdapter);

    // A non-empty keyword from the launching intent fills the field and searches at once, without
    // the two-character check of onMoveSearchResult.
    keyword = getIntent().getStringExtra("search_keyword");

    if (keyword != null && keyword.length() > 0) {
      setKeyword(keyword);
      performSearch(keyword);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    presenter.detachView();
  }

  @Override
  public SearchMainBinding createBinding() {
    return SearchMainBinding.inflate(getLayoutInflater());
  }

  public void setKeyword(String key) {
    searchEditText.setText(key);
    // Puts the cursor at the end of the inserted text.
    searchEditText.setSelection(searchEditText.getText().length());
  }

  public final void performSearch(String keyword) {

    // Only empty input is rejected here. For example, "  " from the search button is trimmed to ""
    // and shows the alert1_52 alert, while "a" still searches.
    if (TextUtils.isEmpty(keyword)) {
      showAlert(getString(R.string.alert1_52_title), getString(R.string.alert1_52_message));
      return;
    }

    this.keyword = keyword;

    // Hidden right away; renderRecentSearchesList later sets it again from the list size.
    emptyView.setVisibility(View.GONE);
    presenter.addRecentSearchesList(recentList, this.keyword);

    showSearchResult();
  }

  @Override
  public void onMoveSearchResult(String keyword) {
    if (TextUtils.isEmpty(keyword)) {
      showAlert(getString(R.string.alert1_52_title), getString(R.string.alert1_52_message));
      return;
    }

    // One-character keywords are refused with the alert1_52_1 alert, e.g. "a" stops here while
    // "ab" passes.
    if (keyword.length() < 2) {
      showAlert(getString(R.string.alert1_52_1_title), getString(R.string.alert1_52_1_message));
      return;
    }

    this.keyword = keyword;

    // Writes the keyword into the field so it matches the shown results, then hides the keyboard.
    setKeyword(this.keyword);
    CommonUtil.hideKeyboard(this);

    presenter.addRecentSearchesList(recentList, this.keyword);

    showSearchResult();
  }

  @Override
  public HeaderMenuType getToolbarType() {
    return HeaderMenuType.NONE;
  }

  @Override
  public void renderRecentSearchesList(List list) {
    recentList = list;
    recentAdapter.setRecentSearches(recentList);
    updateEmptyView();
  }

  @Override
  public void onItemDelete(int position) {
    // The presenter removes the entry from recentList in place, saves the list and calls
    // renderRecentSearchesList.
    presenter.removeRecentSearchesList(recentList, position);
  }

  @Override
  public void showSearchResult() {
    // The fragment is created and tagged "SEARCH" only once, and later searches just issue a new
    // request. onCreate looks up this tag after a restart.
    if (resultFragment == null) {
      resultFragment = new SearchResultFragment();
      resultFragment.setDependencies(getSupportFragmentManager(), presenter);
      FragmentTransaction transaction = getFragmentManager().beginTransaction();
      transaction.replace(R.id.searchContainer_layout, resultFragment, "SEARCH");
      transaction.commit();
    }

    // Always requests page 1; the presenter chains the brand request after the products and
    // replies through responseSearchResult.
    presenter.requestSearchProducts(keyword, 1);
  }

  @Override
  public void responseSearchResult(SearchProductDataRoot productData, SearchBrandDataRoot brandData) {
    if (resultFragment != null) {
      resultFragment.setSearchData(productData, brandData);
    }

    // Hides the keyboard only when text input is active as the results arrive.
    if (CommonUtil.isTextInputAccepting(this)) {
      CommonUtil.hideKeyboard(this);
    }
  }


  public void goBack() {
    finishActivity();
  }

  public void submitSearch(String keyword) {
    performSearch(keyword);
  }

  public View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (v.getId() == R.id.back_imageButton) {
        goBack();
      } else if (v.getId() == R.id.delete_imageButton) {
        // Clearing the text also hides this button through the TextWatcher.
        getSearchEditText().setText("");
      } else if (v.getId() == R.id.search_imageButton) {
        // Passes the trimmed text, so surrounding spaces never reach the recent list.
        submitSearch(getSearchEditText().getText().toString().trim());
      }
    }
  };

  private EditText getSearchEditText() {
    return searchEditText;
  }

  public TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // Shows the clear button only while the field holds text.
      if (charSequence.length() > 0) {
        getDeleteButton().setVisibility(View.VISIBLE);
      } else {
        getDeleteButton().setVisibility(View.GONE);
      }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
  };

  private ImageButton getDeleteButton() {
    return deleteButton;
  }

  public View.OnKeyListener keyListener = new View.OnKeyListener() {
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
      // Only the key-down of enter or search triggers a search, so one key press searches once
      // rather than on both down and up.
      if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH)) {
        submitSearch(getSearchEditText().getText().toString().trim());
        getSearchEditText().clearFocus();
      }
      // Returns false so the event still goes on to the field's default handling.
      return false;
    }
  };
}
