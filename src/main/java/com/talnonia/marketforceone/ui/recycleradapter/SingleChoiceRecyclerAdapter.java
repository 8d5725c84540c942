/*
 * Offers a single-select list of strings, built either from a plain list or from a map whose keys
 * identify the choices and whose values are shown as labels. The selection is the key string
 * itself, matched case-insensitively during binding. Checking a row unchecks every attached row,
 * checks the chosen one, passes its position and key to OnChoiceSelected and remembers the key.
 * Unlike the other pickers, this one looks up holders by adapter position.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SingleChoiceRecyclerAdapter extends RecyclerView.Adapter<SingleChoiceRecyclerAdapter.ViewHolder> {

    private RecyclerView recyclerView;
    /**
     * Null when the list constructor is used. onBindViewHolder uses that to decide whether a row
     * shows the raw string or its mapped label.
     */
    private HashMap<String, String> choiceMap;
    private List<String> choices;
    private String selectedChoice;
    private OnChoiceSelected onChoiceSelected;

    public SingleChoiceRecyclerAdapter(RecyclerView recyclerView, List<String> choices, String selectedChoice) {
        this.recyclerView = recyclerView;
        this.choices = choices;
        this.selectedChoice = selectedChoice;
    }

    public SingleChoiceRecyclerAdapter(RecyclerView recyclerView, HashMap<String, String> choiceMap, String selectedChoice) {
        this.recyclerView = recyclerView;
        this.choiceMap = choiceMap;
        // HashMap key order is unspecified, so the keys are copied into a list and sorted. The
        // comparator looks only at the first character: keys "b2", "a1" and "b1" become "a1"
        // first, then "b2" and "b1" in their map iteration order. Collections.sort is stable, so
        // equal first characters never reorder.
        choices = new ArrayList<>(choiceMap.keySet());
        Collections.sort(choices, (s1, s2) -> s1.charAt(0) - s2.charAt(0));
        this.selectedChoice = selectedChoice;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_single_choice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String choice = choices.get(position);

        if (choiceMap != null) {
            // In map mode the row shows the value, while the key remains the identity that is
            // compared and reported.
            holder.rbChoice.setText(choiceMap.get(choice));
        } else {
            holder.rbChoice.setText(choice);
        }

        holder.rbChoice.setOnCheckedChangeListener(null);

        // equalsIgnoreCase returns false for a null selectedChoice, so a null selection leaves
        // every row unchecked. Keys differing only in case would all show as checked.
        if (choice.equalsIgnoreCase(selectedChoice)) {
            holder.rbChoice.setChecked(true);
        } else {
            holder.rbChoice.setChecked(false);
        }

        // Hides the divider only on the final row, for example position 4 of 5. INVISIBLE keeps
        // the spacing.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // Only a change to checked with a callback registered does anything. The programmatic
        // unchecks below come back here as false and are ignored.
        holder.rbChoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (onChoiceSelected != null) {
                    // Uncheck every visible row, then check the selected one
                    for (int i = 0; i < choices.size(); i++) {
                        // findViewHolderForAdapterPosition returns null for rows that are not
                        // attached, and for any while adapter updates are pending. Skipped rows
                        // take their state from selectedChoice when bound.
                        ViewHolder tempHolder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                        if (tempHolder != null) {
                            tempHolder.rbChoice.setChecked(false);
                        }
                    }

                    ViewHolder newHolder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                    if (newHolder != null) {
                        newHolder.rbChoice.setChecked(true);
                    }

                    // The callback receives the position captured at bind time together with the
                    // key, not the displayed label.
                    onChoiceSelected.onChoiceSelected(position, choice);
                    setSelectedChoice(choice);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return choices.size();
    }

    /**
     * Private, so the selection can only change through a tap. Callers set the initial value
     * through a constructor.
     */
    private void setSelectedChoice(String selectedChoice) {
        this.selectedChoice = selectedChoice;
    }

    public void setOnChoiceSelected(SingleChoiceRecyclerAdapter.OnChoiceSelected onChoiceSelected) {
        this.onChoiceSelected = onChoiceSelected;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_choice) protected RadioButton rbChoice;
        @BindView(R.id.v_divider) protected View vDivider;

        protected ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnChoiceSelected {
        void onChoiceSelected(int position, String choice);
    }
}
