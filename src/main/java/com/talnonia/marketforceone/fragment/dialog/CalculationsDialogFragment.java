/*
 * Bottom sheet showing a headline calculation and a list of further calculations. The two-argument
 * constructor keeps both values in fields and also stores them in the arguments. setData restores
 * them from the arguments when the sheet was built through the no-argument constructor. setUI then
 * fills the title views and hands the list to a CalculationsRecyclerAdapter.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.type.Calculation;
import com.talnonia.marketforceone.ui.recycleradapter.CalculationsRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CalculationsDialogFragment extends RoundedBottomSheetDialogFragment {
    @BindView(R.id.tv_title_label)
    protected TextView tvTitleLabel;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.rv_calculations)
    protected RecyclerView rvCalculations;

    private List<Calculation> calculations;
    /**
     * Set after setData in both construction paths; setUI dereferences it without a check.
     */
    private Calculation title;

    public CalculationsDialogFragment(Calculation title, List<Calculation> calculations) {
        this.title = title;
        this.calculations = calculations;
        Bundle arguments = new Bundle();
        arguments.putParcelable("bundle_title", title);
        // putParcelableArrayList needs an ArrayList, so the given List is wrapped in one.
        arguments.putParcelableArrayList("bundle_calculations", new ArrayList<>(calculations));
        setArguments(arguments);
    }

    /**
     * Used by the system when it recreates the sheet; the title and calculations then come from the
     * arguments.
     */
    public CalculationsDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_calculations, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void setData() {
        super.setData();
        // A null title means the fields were not set by the two-argument constructor, so both
        // values come back from the arguments.
        if (title == null) {
            title = getArguments().getParcelable("bundle_title");
            calculations = getArguments().getParcelableArrayList("bundle_calculations");
        }
    }

    @Override
    protected void setUI() {

        // A missing value or label shows the hyphen string instead.
        if (title.getValue() != null) {
            tvTitle.setText(title.getValue());
        } else {
            tvTitle.setText(getString(R.string.chr_hyphen));
        }

        if (title.getLabel() != null) {
            tvTitleLabel.setText(title.getLabel());
        } else {
            tvTitleLabel.setText(getString(R.string.chr_hyphen));
        }

        // Nested scrolling is off, so the list scrolls with the sheet rather than on its own.
        rvCalculations.setNestedScrollingEnabled(false);
        rvCalculations.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCalculations.setAdapter(new CalculationsRecyclerAdapter(getContext(), calculations));
    }

    @Override
    protected void setFunctionality() {

    }
}
