/*
 * Lists visits from the local ObjectBox store, most recently updated first, and lets the user
 * filter them by target market name, open one, or start adding a new one. setData prepares the
 * backing list and an optional creation-date window from the arguments. setUI hands that list to
 * the adapter, and setFunctionality wires the search box to subscribeToData. subscribeToData
 * re-runs the query on each text change and refills the list in place. Row taps and the add button
 * both forward mBundle to the next activity.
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
import com.talnonia.marketforceone.activity.AddVisitActivity;
import com.talnonia.marketforceone.activity.VisitActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity_;
import com.talnonia.marketforceone.data.local.entity.VisitTargetMarketEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.VisitsRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VisitsFragment extends BaseFragment {
    @BindView(R.id.tb_visits)
    protected Toolbar tbVisits;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_visits)
    protected RecyclerView rvVisits;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * Optional creation-date window. The query filters on it only when both ends were supplied in
     * the arguments.
     */
    private Date dateFrom, dateTo;

    /**
     * Backing list for the adapter. subscribeToData clears and refills this same instance, so it
     * must not be reassigned after setUI.
     */
    private List<VisitEntity> visitEntities;

    public VisitsFragment() {
        super.setLayoutResAndMenuRes(R.layout.fragment_visits, R.menu.menu_fragment);
    }

    @Override
    protected void setData() {
        super.setData();
        visitEntities = new ArrayList<>();

        if (getArguments() != null) {
            // A missing key leaves that bound null. For example, a bundle with only
            // bundle_date_from gives no date filter at all.
            dateFrom = getArguments().containsKey("bundle_date_from") ? (Date) getArguments().getSerializable("bundle_date_from") : null;
            dateTo = getArguments().containsKey("bundle_date_to") ? (Date) getArguments().getSerializable("bundle_date_to") : null;
        }
    }

    @Override
    protected void setUI() {
        super.setUI(tbVisits);
        rvVisits.setNestedScrollingEnabled(false);
        rvVisits.setLayoutManager(new LinearLayoutManager(homeActivity));
        VisitsRecyclerAdapter adapter = new VisitsRecyclerAdapter(homeActivity, visitEntities);
        adapter.setOnclick(entity -> {
            // mBundle carries the tapped visit's local id to VisitActivity under bundle_local_id.
            mBundle.putLong("bundle_local_id", entity.getLocalId());
            Intent intent = new Intent(getContext(), VisitActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivity(intent);
        });
        rvVisits.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-queries on every change with the whole current text. Clearing the box passes
                // an empty string, which drops the name filter.
                subscribeToData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void subscribeToData(String text) {
        QueryBuilder<VisitEntity> queryBuilder = MFFSObjectbox
                .getBoxStore()
                .boxFor(VisitEntity.class)
                .query()
                .order(VisitEntity_.updatedAt, QueryBuilder.DESCENDING);

        if (dateFrom != null && dateTo != null) {
            queryBuilder.between(VisitEntity_.createdAt, dateFrom, dateTo);
        }

        // Keeps only visits whose linked target market name contains the typed text.
        if (text != null && text.length() > 0)
            queryBuilder.link(VisitEntity_.targetMarket).contains(VisitTargetMarketEntity_.name, text);

        visitEntities.clear();
        Query<VisitEntity> query = queryBuilder.build();
        // find(0, 25) returns at most the first 25 matches in updatedAt-descending order, so older
        // visits beyond that are not listed.
        visitEntities.addAll(query.find(0, 25));
        // Closing releases the query; the results already added to visitEntities stay.
        query.close();

        // The no-results view shows only when the query matched nothing.
        if (visitEntities.size() > 0) {
            viewNoResults.setVisibility(View.GONE);
        } else {
            viewNoResults.setVisibility(View.VISIBLE);
        }

        rvVisits.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.fab_add)
    void addNewVisit() {
        Intent intent = new Intent(getContext(), AddVisitActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }
}
