/*
 * Shows place predictions in the suggestion list of the MaterialSearchBar library. The inflater
 * given to the constructor goes to the base SuggestionsAdapter, onCreateViewHolder inflates a row
 * through it, and onBindSuggestionHolder fills a holder for one suggestion. Each bind sets the
 * texts, the secondary line's visibility and the click listener afresh. The listener field is read
 * only when a row is tapped, so it may be set after suggestions are on screen.
 */
package com.talnonia.marketforceone.ui.suggestionsadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mancj.materialsearchbar.adapter.SuggestionsAdapter;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.remote.model.response.MF1AutocompletePrediction;

/**
 * Place suggestions under the map search bar: the primary text over the secondary text. A tap
 * reports the suggestion to the listener.
 */
public class MapSearchSuggestionsAdapter extends SuggestionsAdapter<MF1AutocompletePrediction, MapSearchSuggestionsAdapter.ViewHolder> {

    private OnSuggestionClicked onSuggestionClicked;

    public MapSearchSuggestionsAdapter(LayoutInflater inflater) {
        super(inflater);
    }

    /**
     * Height of one row in dp, the row layout's height.
     */
    @Override
    public int getSingleViewHeight() {
        // Change this together with the row layout's height so that the two stay equal.
        return 56;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycler_adapter_map_search_suggestions, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindSuggestionHolder(MF1AutocompletePrediction suggestion, ViewHolder holder, int position) {
        // Set without a null check; TextView shows a null text as empty.
        holder.tvPrimaryText.setText(suggestion.getPrimaryText());

        // Both branches set visibility because holders are reused.
        if (suggestion.getSecondaryText() != null && suggestion.getSecondaryText().length() > 0) {
            holder.tvSecondaryText.setText(suggestion.getSecondaryText());
            holder.tvSecondaryText.setVisibility(View.VISIBLE);
        } else {
            // A null or empty secondary text lands here, and GONE leaves no space for it. Text
            // left over from a reused row stays set but hidden.
            holder.tvSecondaryText.setVisibility(View.GONE);
        }

        // Replaced on every bind, so a reused row reports the suggestion it shows now.
        holder.llSuggestion.setOnClickListener(v -> {
            if (onSuggestionClicked != null) onSuggestionClicked.onSuggestionClicked(suggestion);
        });
    }

    public void setOnSuggestionClicked(OnSuggestionClicked onSuggestionClicked) {
        this.onSuggestionClicked = onSuggestionClicked;
    }

    public interface OnSuggestionClicked {
        void onSuggestionClicked(MF1AutocompletePrediction prediction);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_suggestion)
        protected LinearLayout llSuggestion;

        @BindView(R.id.tv_primary_text)
        protected TextView tvPrimaryText;

        @BindView(R.id.tv_secondary_text)
        protected TextView tvSecondaryText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
