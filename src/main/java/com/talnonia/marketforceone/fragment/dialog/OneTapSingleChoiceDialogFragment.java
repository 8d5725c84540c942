/*
 * Bottom sheet that lists string choices and closes as soon as one is tapped. The caller sets a
 * title, the choices and an OnChoiceSelected listener. setUI then fills the title, builds a
 * vertical list backed by OneTapSingleChoiceRecyclerAdapter, and passes the tapped choice to the
 * listener before dismissing. These values live only in fields, so all three setters must run
 * before setUI.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.ui.recycleradapter.OneTapSingleChoiceRecyclerAdapter;

import java.util.List;

public class OneTapSingleChoiceDialogFragment extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.tv_title)
    protected TextView tvTitle;

    @BindView(R.id.rv_one_tap_single_choice)
    protected RecyclerView rvOneTapSingleChoice;

    private String title;

    private List<String> choices;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dialog_one_tap_single_choice, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void setData() {


    }

    @Override
    protected void setUI() {

        tvTitle.setText(title);

        // Nested scrolling is switched off so the list does not take part in the sheet's nested
        // scroll handling.
        rvOneTapSingleChoice.setNestedScrollingEnabled(false);
        rvOneTapSingleChoice.setLayoutManager(new LinearLayoutManager(getContext()));

        OneTapSingleChoiceRecyclerAdapter adapter = new OneTapSingleChoiceRecyclerAdapter(choices);
        // The adapter reports both the position and the string, and only the string is passed on.
        adapter.setOnChoiceSelected((index, choice) -> {

            // This is called without a null check, so a listener must be set before any choice is
            // tapped. The sheet is dismissed only after the listener returns.
            onChoiceSelected.onChoiceSelected(choice);

            dismiss();
        });
        rvOneTapSingleChoice.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {


    }

    public void setTitle(String title) {

        this.title = title;
    }

    /**
     * The caller's list reference is kept as it is, and setUI passes that same reference to the
     * adapter.
     */
    public void setChoices(List<String> choices) {

        this.choices = choices;
    }

    private OnChoiceSelected onChoiceSelected;

    public interface OnChoiceSelected {

        void onChoiceSelected(String choiceSelected);
    }

    public void setOnChoiceSelected(OnChoiceSelected onChoiceSelected) {

        this.onChoiceSelected = onChoiceSelected;
    }
}
