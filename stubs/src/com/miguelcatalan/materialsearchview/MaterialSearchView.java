/*
 * A hidden search bar with one text field, opened by its menu item and closed by closeSearch().
 */
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Stand-in for the search bar library: a hidden bar with one text field. Its menu item opens it,
 * the keyboard's search action submits the text, and closeSearch() closes it.
 */
public class MaterialSearchView extends FrameLayout {
    // Whether the bar is open.
    public boolean searchOpen;
    public final EditText input;
    public OnQueryTextListener queryListener;
    public SearchViewListener searchViewListener;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setSingleLine();
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Any editor action submits, even blank text, and the listener's return value is ignored;
        // the library skips a blank query and closes the bar when the listener returns false.
        input.setOnEditorActionListener((view, actionId, event) -> {
            if (queryListener != null) {
                queryListener.onQueryTextSubmit(input.getText().toString());
            }
            return true;
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryListener != null) {
                    queryListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addView(input);
        setVisibility(GONE);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    public void setMenuItem(MenuItem item) {
        item.setOnMenuItemClickListener(menuItem -> {
            setVisibility(VISIBLE);
            searchOpen = true;
            input.requestFocus();
            if (searchViewListener != null) {
                searchViewListener.onSearchViewShown();
            }
            return true;
        });
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    /**
     * Clears the text and reports onSearchViewClosed even when the bar is already closed, whereas
     * the library returns early then.
     */
    public void closeSearch() {
        input.setText("");
        setVisibility(GONE);
        searchOpen = false;
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }
}
