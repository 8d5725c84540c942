// Stand-in for the MaterialSearchBar library (com.mancj.materialsearchbar, not served by any
// registry): base of the suggestions list adapters; holds the suggestions and binds each one
// through onBindSuggestionHolder. Subclasses create their view holders.
package com.mancj.materialsearchbar.adapter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SuggestionsAdapter<S, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    private final LayoutInflater layoutInflater;
    protected List<S> suggestions = new ArrayList<>();

    public SuggestionsAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public List<S> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<S> suggestions) {
        this.suggestions = suggestions;
        notifyDataSetChanged();
    }

    public abstract int getSingleViewHeight();

    public abstract void onBindSuggestionHolder(S suggestion, V holder, int position);

    @Override
    public void onBindViewHolder(V holder, int position) {
        onBindSuggestionHolder(suggestions.get(position), holder, position);
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }
}
