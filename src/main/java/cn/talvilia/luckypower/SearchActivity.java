/*
 * Runs the charger search screen: an empty box shows the saved search history, and typed text
 * shows matching stations. Every text change calls doSearch(false), which sends a search request,
 * and refreshHistory, which switches the shared ListView between the history adapter and the
 * result adapter. A reply only counts if the box still holds the text that was searched. Pressing
 * the keyboard's search key or tapping a history row calls doSearch(true), which stores the query
 * in MyApplication.token and closes the screen. footerNeedsAdd tracks whether the clear-history
 * footer is attached to the list.
 */
package cn.talvilia.luckypower;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.talvilia.luckypower.api.ChargerRequest;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.adapter.SearchHistoryAdapter;
import cn.talvilia.luckypower.adapter.SearchResultAdapter;
import cn.talvilia.luckypower.entity.ChargeStation2;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchActivity extends BaseActivity {

    /**
     * Newest-first history entries from loadHistory; the history row click handler indexes into
     * this list by position.
     */
    private List<String> historyList = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;
    private SearchResultAdapter resultAdapter;
    /**
     * Replaced wholesale by each accepted search reply, then handed to resultAdapter in
     * showSearchResults.
     */
    private List<ChargeStation2> resultList = new ArrayList<>();

    private EditText searchInput;
    private LinearLayout noResultLayout;
    private LinearLayout noHistoryLayout;
    private ListView listView;
    private LinearLayout historyLayout;
    private ImageView clearIcon;

    private View clearHistoryFooter;
    /**
     * True when clearHistoryFooter must be attached before the history list is shown.
     * refreshHistory clears it after adding the footer, and showSearchResults sets it again after
     * removing it, so the footer is never added twice.
     */
    private boolean footerNeedsAdd = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_search);
        initViews();
        refreshHistory();

        // Shows the soft keyboard on the search box 998 ms after creation. The one-shot Timer
        // cancels itself inside run, so no task stays scheduled.
        final Timer keyboardTimer = new Timer();
        keyboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) searchInput.getContext()
                        .getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(searchInput, 0);
                keyboardTimer.cancel();
            }
        }, 998);
    }

    /**
     * Click handler for the clear icon. Setting the text to "" also fires the text watcher, and
     * the direct refreshHistory then shows the history list again.
     */
    public void eTextClear(View view) {
        searchInput.setText("");
        clearIcon.setVisibility(View.INVISIBLE);
        refreshHistory();
    }


    public void showNoHistory() {
        listView.removeFooterView(clearHistoryFooter);
        listView.setVisibility(View.GONE);
        noHistoryLayout.setVisibility(View.VISIBLE);
    }

    private void initViews() {
        noResultLayout = findViewById(R.id.searchNo);
        searchInput = findViewById(R.id.search_search);
        noHistoryLayout = findViewById(R.id.noHistory);
        listView = findViewById(R.id.search_listView);
        historyLayout = findViewById(R.id.search_history_layout);
        clearIcon = findViewById(R.id.search_exit_icon);

        // Inflated without a parent so that refreshHistory and showSearchResults can attach it to
        // the list and remove it again.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        clearHistoryFooter = inflater.inflate(R.layout.clear_all_history, null, false);

        historyAdapter = new SearchHistoryAdapter(this, historyList);
        resultAdapter = new SearchResultAdapter(this, resultList);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Refreshes before the edit as well as after it, so the history panel follows both
                // the old and the new text.
                refreshHistory();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires a request on every keystroke. Stale replies are dropped by the query check
                // inside doSearch.
                doSearch(false);
                refreshHistory();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. The trimmed text is saved to history
                // first, and then doSearch(true) closes the screen. Returning true consumes the
                // action, and any other action returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    MyApplication.appUtil.addSearchHistory(searchInput.getText().toString().trim());
                    doSearch(true);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Does nothing when the trimmed input is empty. Otherwise it sends the trimmed text to
     * ChargerRequest. With finishAfter it also hides the keyboard, stores the query in
     * MyApplication.token and finishes at once, without waiting for the reply.
     */
    private void doSearch(final boolean finishAfter) {
        if (!TextUtils.isEmpty((searchInput.getText().toString().trim()))) {
            // Captured so the callback can compare it with the current box text. Example: the user
            // searches "ab" and then types "abc", so the reply for "ab" no longer equals "abc" and
            // is ignored.
            final String query = searchInput.getText().toString().trim();
            ChargerRequest.getInstance().searchChargers(searchInput.getText().toString().trim(), this, new ResponseCallback<List<ChargeStation2>>() {
                @Override
                public void onResponse(List<ChargeStation2> response) {
                    if (!query.equals(searchInput.getText().toString().trim())) {
                        return;
                    }
                    resultList = response;

                    // A non-empty reply shows the result list. An empty reply shows the no-result
                    // layout only while the box still holds text.
                    if (resultList.size() != 0) {
                        showSearchResults();
                    }else{
                        if (!TextUtils.isEmpty(searchInput.getText().toString())){
                            noResultLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            if (finishAfter) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                MyApplication.token = searchInput.getText().toString().trim();
                finish();
            }
        }
    }

    public void clearALLHistory(View view) {
        MyApplication.appUtil.clearSearchHistory();
        refreshHistory();
    }

    /**
     * With an empty box it shows either the no-history layout or the history list with its footer
     * and click handler. With text present it hides history and the list and shows the clear icon.
     * Either way the no-result layout is hidden again, so every edit resets it until a reply
     * arrives.
     */
    private void refreshHistory() {
        if (TextUtils.isEmpty(searchInput.getText().toString())) {

            // An empty history list prints as "[]", so this branch means there is nothing to show.
            if (loadHistory().toString().equals("[]")) {
                listView.setVisibility(View.GONE);
                historyLayout.setVisibility(View.VISIBLE);
                noHistoryLayout.setVisibility(View.VISIBLE);
            } else {
                historyList = loadHistory();
                historyAdapter.setData(historyList);

                if (footerNeedsAdd) {
                    listView.addFooterView(clearHistoryFooter);
                    footerNeedsAdd = false;
                }

                if (historyList.size() > 0) {
                    listView.setAdapter(historyAdapter);
                    listView.setDividerHeight(3);
                    listView.setVisibility(View.VISIBLE);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Rows react only while the box is empty, which is when this adapter
                            // is attached. Setting the text then fires the watcher, and
                            // doSearch(true) closes the screen.
                            if (!TextUtils.isEmpty(searchInput.getText().toString())) {
                                return;
                            }
                            searchInput.setText(historyList.get(position).toString());
                            doSearch(true);
                        }
                    });
                    noHistoryLayout.setVisibility(View.INVISIBLE);
                    clearIcon.setVisibility(View.INVISIBLE);
                    historyLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            clearIcon.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.INVISIBLE);
            listView.setVisibility(View.INVISIBLE);
        }
        noResultLayout.setVisibility(View.GONE);
    }

    private void showSearchResults() {
        // Results and history share one ListView, so the clear-history footer is removed here and
        // footerNeedsAdd is set so refreshHistory adds it back.
        listView.removeFooterView(clearHistoryFooter);

        resultAdapter.setData(resultList);

        listView.setAdapter(resultAdapter);
        // Result rows use a divider of 20, while history rows use 3.
        listView.setDividerHeight(20);
        listView.setVisibility(View.VISIBLE);

        historyLayout.setVisibility(View.GONE);
        clearIcon.setVisibility(View.VISIBLE);
        footerNeedsAdd = true;
    }

    /**
     * Splits the stored history on commas and reverses it, so the most recently appended entry
     * comes first. Example: "a,b,c" becomes [c, b, a]. A null from reverseArray yields an empty
     * list.
     */
    private List<String> loadHistory() {
        List<String> strHistory = new ArrayList<>();
        String history = MyApplication.appUtil.getSearchHistory();
        String[] strings = history.split(",");
        strings = reverseArray(strings);
        if (strings != null) {
            for (String string : strings) {
                strHistory.add(string);
            }
        }
        return strHistory;
    }

    /**
     * Reverses the array in place by swapping from both ends toward the middle, and returns the
     * same array. A zero-length array returns null. For odd lengths the middle element stays put,
     * so [a, b, c] becomes [c, b, a].
     */
    public String[] reverseArray(String[] array) {
        if (array.length == 0) {
            array = null;
        } else if (array.length % 2 == 0) {
            int n = array.length;
            for (int i = 0; i < array.length / 2; i++) {
                String temp = array[i];
                array[i] = array[n - 1 - i];
                array[n - i - 1] = temp;
            }
        } else if (array.length % 2 == 1) {
            int n = array.length;
            for (int i = 0; i < array.length / 2; i++) {
                String temp = array[i];
                array[i] = array[n - 1 - i];
                array[n - i - 1] = temp;
            }
        } else {
            array = null;
        }
        return array;
    }
}
