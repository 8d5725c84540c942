/*
 * Lists calculators stored in ObjectBox, ordered by their sort value and filtered by name as the
 * user types, and opens CalculatorActivity for the one tapped. setUI attaches the adapter to
 * calculatorEntities. subscribeToData refills that list and notifies the adapter on resume and on
 * each text change, and it shows or hides an empty-results view.
 */
package com.talnonia.marketforceone.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.CalculatorActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.CalculatorEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.CalculatorsRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class CalculatorsFragment extends BaseFragment {
    // Views...
    @BindView(R.id.tb_calculators)
    protected Toolbar tbCalculators;

    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.rv_calculators)
    protected RecyclerView rvCalculators;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    private List<CalculatorEntity> calculatorEntities;

    // Constructor...
    public CalculatorsFragment() {
        // Chosen in the constructor so that BaseFragment.onCreateView has the layout before it
        // inflates.
        super.setLayoutResAndMenuRes(R.layout.fragment_calculators, R.menu.menu_fragment);
    }

    @Override
    protected void setData() {
        super.setData();
        // Created before setUI hands it to the adapter; subscribeToData later clears and refills
        // this same list instead of replacing it.
        calculatorEntities = new ArrayList<>();
    }

    @Override
    protected void setUI() {
        super.setUI(tbCalculators);
        tvTitle.setText(R.string.tb_calculators);

        rvCalculators.setNestedScrollingEnabled(false);
        rvCalculators.setLayoutManager(new LinearLayoutManager(homeActivity));

        CalculatorsRecyclerAdapter calculatorsRecyclerAdapter = new CalculatorsRecyclerAdapter(homeActivity, calculatorEntities);
        calculatorsRecyclerAdapter.setOnclick(calculatorEntity -> {
            // The tapped calculator's local id is stored in the host intent's extra bundle, and
            // that whole bundle is forwarded as extra_data to CalculatorActivity.
            mBundle.putLong("bundle_local_id", calculatorEntity.getLocalId());
            startActivity(new Intent(getContext(), CalculatorActivity.class).putExtra("extra_data", mBundle));
        });
        rvCalculators.setAdapter(calculatorsRecyclerAdapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke reruns the query with the full current text, and clearing the
                // field drops the name filter.
                subscribeToData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void subscribeToData(String search) {
        QueryBuilder<CalculatorEntity> calculatorEntityQueryBuilder = MFFSObjectbox.getBoxStore()
                .boxFor(CalculatorEntity.class)
                .query()
                .order(CalculatorEntity_.sort);
        // A null or empty search leaves only the sort order, so every calculator qualifies;
        // otherwise only names that contain the text match.
        if (search != null && search.length() > 0) {
            calculatorEntityQueryBuilder = calculatorEntityQueryBuilder.contains(CalculatorEntity_.name, search);
        }

        calculatorEntities.clear();
        Query<CalculatorEntity> calculatorEntityQuery = calculatorEntityQueryBuilder.build();
        // find(0, 25) skips nothing and returns at most 25 rows, so with 40 matches only the first
        // 25 by sort are shown.
        calculatorEntities.addAll(calculatorEntityQuery.find(0, 25));
        // The query is closed right after use because it is rebuilt on every call.
        calculatorEntityQuery.close();
        if (calculatorEntities.size() > 0) {
            viewNoResults.setVisibility(View.GONE);
        } else {
            viewNoResults.setVisibility(View.VISIBLE);
        }
        // This is the adapter set in setUI, which runs before onResume or a text change can
        // trigger this method.
        rvCalculators.getAdapter().notifyDataSetChanged();
    }
}
