// Stand-in for the MaterialSearchBar library (com.mancj.materialsearchbar, not served by any
// registry): a search field (EditText, IME action "search") with a suggestions list (RecyclerView
// with the app's SuggestionsAdapter) below it. The list shows only when asked, while suggestions
// are enabled and there are any; confirming a search and opening/closing it go to the listener.
package com.mancj.materialsearchbar;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mancj.materialsearchbar.adapter.SuggestionsAdapter;

public class MaterialSearchBar extends LinearLayout {

    public interface OnSearchActionListener {
        void onSearchStateChanged(boolean enabled);

        void onSearchConfirmed(CharSequence text);

        /**
         * Never called in this stub, which has no navigation, speech or back buttons; the library
         * calls it when one of those buttons is tapped.
         */
        void onButtonClicked(int buttonCode);
    }

    private final EditText etSearch;
    private final RecyclerView rvSuggestions;
    private OnSearchActionListener onSearchActionListener;
    private boolean suggestionsEnabled = true;

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        etSearch = new EditText(context);
        etSearch.setSingleLine(true);
        etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            if (onSearchActionListener != null) onSearchActionListener.onSearchConfirmed(etSearch.getText());
            return true;
        });
        addView(etSearch, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rvSuggestions = new RecyclerView(context);
        rvSuggestions.setLayoutManager(new LinearLayoutManager(context));
        rvSuggestions.setVisibility(GONE);
        addView(rvSuggestions, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public EditText getSearchEditText() {
        return etSearch;
    }

    public void setPlaceHolder(CharSequence placeHolder) {
        etSearch.setHint(placeHolder);
    }

    public void setText(String text) {
        etSearch.setText(text);
    }

    public String getText() {
        return etSearch.getText().toString();
    }

    public void addTextChangeListener(TextWatcher textWatcher) {
        etSearch.addTextChangedListener(textWatcher);
    }

    public void setOnSearchActionListener(OnSearchActionListener onSearchActionListener) {
        this.onSearchActionListener = onSearchActionListener;
    }

    public void openSearch() {
        etSearch.requestFocus();
        if (onSearchActionListener != null) onSearchActionListener.onSearchStateChanged(true);
    }

    public void closeSearch() {
        hideSuggestionsList();
        etSearch.clearFocus();
        if (onSearchActionListener != null) onSearchActionListener.onSearchStateChanged(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        etSearch.setEnabled(enabled);
        if (!enabled) hideSuggestionsList();
    }

    public void setCustomSuggestionAdapter(SuggestionsAdapter suggestionsAdapter) {
        rvSuggestions.setAdapter(suggestionsAdapter);
    }

    public void setSuggestionsEnabled(boolean enabled) {
        suggestionsEnabled = enabled;
        if (!enabled) hideSuggestionsList();
    }

    public void showSuggestionsList() {
        RecyclerView.Adapter adapter = rvSuggestions.getAdapter();
        if (isEnabled() && suggestionsEnabled && adapter != null && adapter.getItemCount() > 0) rvSuggestions.setVisibility(VISIBLE);
    }

    public void hideSuggestionsList() {
        rvSuggestions.setVisibility(View.GONE);
    }
}
