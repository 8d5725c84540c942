/*
 * Lists plain text choices, one per row, and reports a tap on a row's text to the listener set
 * through setOnChoiceSelected, passing the row index and its string. Each bind writes the text,
 * hides the divider under the last row and replaces the click listener.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;

import java.util.List;

public class OneTapSingleChoiceRecyclerAdapter extends RecyclerView.Adapter<OneTapSingleChoiceRecyclerAdapter.ViewHolder> {

    private List<String> choices;
    private OnChoiceSelected onChoiceSelected;

    public OneTapSingleChoiceRecyclerAdapter(List<String> choices) {
        this.choices = choices;
    }

    @NonNull
    @Override
    public OneTapSingleChoiceRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_one_tap_single_choice, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OneTapSingleChoiceRecyclerAdapter.ViewHolder viewHolder, int i) {

        String choice = choices.get(i);

        viewHolder.tvChoice.setText(choice);

        // The last row's divider is INVISIBLE rather than GONE, so it keeps its space; with three
        // choices, only index 2 hides it.
        if (i == getItemCount() - 1) {
            viewHolder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vDivider.setVisibility(View.VISIBLE);
        }

        // The listener field is read at tap time, so it must be set before the first tap; the
        // index passed is the position captured at bind time.
        viewHolder.tvChoice.setOnClickListener(v -> onChoiceSelected.onChoiceSelected(i, choice));
    }

    @Override
    public int getItemCount() {
        return choices.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_choice) protected TextView tvChoice;
        @BindView(R.id.v_divider) protected View vDivider;

        protected ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnChoiceSelected(OnChoiceSelected onChoiceSelected) {
        this.onChoiceSelected = onChoiceSelected;
    }

    public interface OnChoiceSelected {
        void onChoiceSelected(int position, String choice);
    }
}
