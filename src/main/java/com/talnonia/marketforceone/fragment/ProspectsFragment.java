/*
 * Shows locally stored prospects, newest first and capped at 25, optionally limited to a
 * creation-date range taken from the fragment arguments and filtered by search text against name
 * or phone. setData reads the range and creates the list, setUI gives that list to the adapter,
 * and subscribeToData refills it in place on every search change. A row tap opens ProspectActivity
 * with the row's local id in the shared mBundle. The add button opens AddProspectActivity with the
 * same bundle.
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
import butterknife.OnClick;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.AddProspectActivity;
import com.talnonia.marketforceone.activity.ProspectActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.ProspectsRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProspectsFragment extends BaseFragment {

    @BindView(R.id.tb_prospects)
    protected Toolbar tbProspects;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;
    @BindView(R.id.rv_prospects)
    protected RecyclerView rvProspects;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;

    /**
     * Both bounds come from the arguments; the date filter is applied only when both are non-null.
     */
    private Date dateFrom;
    private Date dateTo;
    private List<ProspectEntity> prospectEntities;

    public ProspectsFragment() {
        super.setLayoutResAndMenuRes(R.layout.fragment_prospects, R.menu.menu_fragment);
    }

    @Override
    protected void setData() {
        super.setData();
        prospectEntities = new ArrayList<>();
        if (getArguments() != null) {
            // A missing key leaves the bound null, and the cast expects the stored value to be a
            // Date.
            dateFrom = getArguments().containsKey("bundle_date_from") ? (Date) getArguments().getSerializable("bundle_date_from") : null;
            dateTo = getArguments().containsKey("bundle_date_to") ? (Date) getArguments().getSerializable("bundle_date_to") : null;
        }
    }

    @Override
    protected void setUI() {
        super.setUI(tbProspects);
        tvTitle.setText(R.string.tb_prospects);
        rvProspects.setNestedScrollingEnabled(false);
        rvProspects.setLayoutManager(new LinearLayoutManager(homeActivity));
        ProspectsRecyclerAdapter recyclerAdapter = new ProspectsRecyclerAdapter(homeActivity, prospectEntities);
        // Overwrites bundle_local_id in the shared mBundle on every tap, so only the latest tapped
        // prospect's id is carried.
        recyclerAdapter.setOnclick(prospectEntity -> {
            mBundle.putLong("bundle_local_id", prospectEntity.getLocalId());
            Intent prospectActivityIntent = new Intent(getContext(), ProspectActivity.class);
            prospectActivityIntent.putExtra("extra_data", mBundle);
            startActivity(prospectActivityIntent);
        });
        rvProspects.setAdapter(recyclerAdapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                subscribeToData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void subscribeToData(String searchText) {
        // Descending createdAt order puts the most recently created prospects at the top.
        QueryBuilder<ProspectEntity> queryBuilder = MFFSObjectbox.getBoxStore().boxFor(ProspectEntity.class).query().order(ProspectEntity_.createdAt, QueryBuilder.DESCENDING);
        // If only one bound was supplied, no date filter is applied and every creation date
        // qualifies.
        if (dateFrom != null && dateTo != null) queryBuilder.between(ProspectEntity_.createdAt, dateFrom, dateTo);
        // A prospect matches when either its name or its phone contains the text, so typing digits
        // can find a prospect by phone even when the name has none.
        if (searchText != null && searchText.length() > 0)
            queryBuilder = queryBuilder
                    .contains(ProspectEntity_.name, searchText)
                    .or()
                    .contains(ProspectEntity_.phone, searchText);

        prospectEntities.clear();
        Query<ProspectEntity> query = queryBuilder.build();
        // At most 25 rows, offset 0: the 25 newest matches are shown and older ones are not
        // reachable from this list.
        prospectEntities.addAll(query.find(0, 25));
        query.close();

        if (prospectEntities.size() > 0) viewNoResults.setVisibility(View.GONE);
        else viewNoResults.setVisibility(View.VISIBLE);
        // Assumes setUI has already installed the adapter.
        rvProspects.getAdapter().notifyDataSetChanged();
    }

    /**
     * Sends the shared mBundle as it is at that moment, including any bundle_local_id left there
     * by an earlier row tap.
     */
    @OnClick(R.id.fab_add)
    void addNewProspect() {
        Intent addProspectActivityIntent = new Intent(getContext(), AddProspectActivity.class);
        addProspectActivityIntent.putExtra("extra_data", mBundle);
        startActivity(addProspectActivityIntent);
    }

}
