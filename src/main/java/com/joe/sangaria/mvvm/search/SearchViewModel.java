/*
 * Bound to the search layout. It runs searches through SearchModel and keeps past search terms in
 * a greenDAO SearchHistoryDao. The title and pageNum fields are shared by the first search, the
 * error retry, refresh and load-more. search, searchHistoryOnClick and error end in
 * searchCallSuccess, which replaces the list. setRefresh ends in searchRefreshSueccess, and
 * setLoadmore appends through searchLoadSueccess. History changes reload the whole list from the
 * DAO and pass it to the activity.
 */
package com.joe.sangaria.mvvm.search;

import android.view.View;

import com.joe.sangaria.application.MyApplication;
import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Search;
import com.joe.sangaria.bean.SearchHistory;
import com.joe.sangaria.databinding.ActivitySearchBinding;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.T;
import com.xq.greentest.gen.SearchHistoryDao;

import java.util.List;

public class SearchViewModel implements BaseViewModel, SearchModel.GetSearchCallBack, SearchModel.GetSearchRefreshCallBack
        , SearchModel.GetSearchLoadCallBack {
    private SearchActivity view;
    private ActivitySearchBinding binding;
    private final SearchModel model;
    private String title;
    private int pageNum;
    private final SearchHistoryDao searchHistoryDao;
    /**
     * The list last loaded from the DAO, plus the footer entry. The history adapter's positions
     * index into this list.
     */
    private List<SearchHistory> searchHistoryDaoList;


    public SearchViewModel(SearchActivity view, ActivitySearchBinding binding) {
        this.view = view;
        this.binding = binding;
        binding.setViewModel(this);
        model = new SearchModel();
        model.setGetSearchCallBack(this);
        model.setGetSearchLoadCallBack(this);
        model.setGetSearchRefreshCallBack(this);
        // The title is read once here, so an error retry has a value even before the first search.
        title = view.getSearch();
        searchHistoryDao = MyApplication.getInstances().getDaoSession().getSearchHistoryDao();
    }

    public void search(View view) {
        title = this.view.getSearch();
        pageNum = 1;
        this.view.showView(1);
        // The term is saved before the request, so it stays in history even if the search fails.
        insert(title);
        binding.searchHistoryView.setVisibility(View.GONE);
        model.getSearch(title, pageNum);
    }

    /**
     * Loads every stored row and compares titles exactly. With "tea" and "rice" stored, searching
     * "tea" inserts nothing, while "milk" is added with type 1.
     */
    private void insert(String title) {
        searchHistoryDaoList = searchHistoryDao.loadAll();
        boolean have = false;
        for (SearchHistory searchHistory : searchHistoryDaoList) {
            if (searchHistory.getTitle().equals(title)) {
                have = true;
            }
        }
        if (!have) {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setTitle(title);
            searchHistory.setType(1);
            searchHistoryDao.insert(searchHistory);
        }
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    public void back(View view) {
        this.view.finish();
    }

    /**
     * A retry resends the title and page of the last request.
     */
    public void error(View view) {
        this.view.showView(1);
        model.getSearch(title, pageNum);
    }

    @Override
    public void searchCallSuccess(Search search) {
        // The first search and refresh check code 200, while load-more checks the status string
        // "SUCCESS".
        if (search.getCode() == 200) {
            view.showView(2);
            view.HideKeyboard(view.content);
            view.setSearch(search);
        } else {
            view.showView(3);
        }
    }

    @Override
    public void searchCallError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
        view.showView(3);
    }

    public void setLoadmore() {
        // Uses the title of the last search, not text edited in the search box since then.
        pageNum++;
        model.getSearchLoad(title, pageNum);
    }

    public void setRefresh() {
        // Refresh re-reads the search box and restarts at page 1.
        title = view.getSearch();
        pageNum = 1;
        model.getSearchRefresh(title, pageNum);
    }

    @Override
    public void searchLoadSueccess(Search search) {
        if (search.getStatus().equals("SUCCESS")) {
            view.finishLoadmore(true);
            // A page with fewer than 10 rows is treated as the last one. For example, 6 rows are
            // appended and the footer then shows no more data.
            if (search.getData().size() < 10) {
                view.add(search);
                view.finishLoadmoreWithNoMoreData();
            } else {
                view.add(search);
            }
        } else {
            // The page is rolled back, so the next load-more asks for the same page again.
            pageNum--;
            view.finishLoadmore(false);
        }
    }

    @Override
    public void searchLoadError() {
        pageNum--;
        view.finishLoadmore(false);
    }

    @Override
    public void searchRefreshSueccess(Search search) {
        if (search.getCode() == 200) {
            view.finishRefresh(true);
            view.setSearchRefresh(search);
            if (search.getData().size() < 10) {
                view.setEnableLoadmore(false);
            } else {
                view.setEnableLoadmore(true);
            }
        } else {
            view.finishRefresh(false);
        }
    }

    @Override
    public void searchRefreshError() {
        view.finishRefresh(false);
    }

    public void getHistory() {
        searchHistoryDaoList = searchHistoryDao.loadAll();
        for (SearchHistory searchHistory : searchHistoryDaoList) {
            L.d("searchHistory = " + searchHistory.toString());
        }
        // Trailing entry of type 2 acts as the list footer
        if (searchHistoryDaoList.size() != 0) {
            // The footer entry is added only to the in-memory list, never to the DAO. An empty
            // history gets no footer.
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setType(2);
            searchHistoryDaoList.add(searchHistory);
        }
        // setHistory makes the history panel visible again every time.
        view.setHistory(searchHistoryDaoList);
    }

    public void searchHistoryOnDelete(int position) {
        // After the delete, the list is reloaded from the DAO, so the adapter's positions match
        // the stored rows again.
        searchHistoryDao.delete(searchHistoryDaoList.get(position));
        getHistory();
    }

    public void searchHistoryOnDeleteAll() {
        // After deleteAll, the reload gives an empty list with no footer entry.
        searchHistoryDao.deleteAll();
        getHistory();
    }

    /**
     * The title field and the search box text are both set here, so later load-more, refresh
     * and retry calls use this title.
     */
    public void searchHistoryOnClick(String title) {
        this.title = title;
        pageNum = 1;
        view.showView(1);
        binding.searchHistoryView.setVisibility(View.GONE);
        binding.title.setText(title);
        model.getSearch(title, pageNum);
    }
}
