/*
 * Shows locally stored route plans, newest first and capped at 25, filtered by approval state, an
 * optional date range from the fragment arguments, and search text matched against the names of
 * each plan's linked target markets. The bottom navigation bar picks the approval state and reruns
 * the query with the current search text, and the search box reruns it on each edit. setData must
 * create the list and default state before setUI hands the list to the adapter. Starting a new
 * route plan requires a network connection.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.AddRoutePlanActivity;
import com.talnonia.marketforceone.activity.RoutePlanActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity_;
import com.talnonia.marketforceone.data.local.entity.RoutePlanTargetMarketEntity_;
import com.talnonia.marketforceone.network.Network;
import com.talnonia.marketforceone.ui.recycleradapter.RoutesRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RoutesFragment extends BaseFragment {

    @BindView(R.id.tb_routes)
    protected Toolbar tbRoutes;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;
    @BindView(R.id.rv_routes)
    protected RecyclerView rvRoutes;
    @BindView(R.id.bnv_routes)
    protected BottomNavigationView bnvRoutes;

    private Date dateFrom;
    private Date dateTo;
    private List<RoutePlanEntity> routePlanEntities;
    /**
     * Holds one of APPROVED, PENDING or REJECTED as set here; if it were null, subscribeToData
     * would not filter on approval state at all.
     */
    private String approvalState;

    public RoutesFragment() {
        super.setLayoutResAndMenuRes(R.layout.fragment_routes, R.menu.menu_fragment);
    }

    @Override
    protected void setData() {
        super.setData();
        routePlanEntities = new ArrayList<>();
        if (getArguments() != null) {
            dateFrom = getArguments().containsKey("bundle_date_from") ? (Date) getArguments().getSerializable("bundle_date_from") : null;
            dateTo = getArguments().containsKey("bundle_date_to") ? (Date) getArguments().getSerializable("bundle_date_to") : null;
        }
        // APPROVED is the starting filter, matching the bottom bar item selected in setUI.
        setApprovalState("APPROVED");
    }

    @Override
    protected void setUI() {
        super.setUI(tbRoutes);
        tvTitle.setText(R.string.tb_routes);
        rvRoutes.setNestedScrollingEnabled(false);
        rvRoutes.setLayoutManager(new LinearLayoutManager(homeActivity));
        RoutesRecyclerAdapter recyclerAdapter = new RoutesRecyclerAdapter(homeActivity, routePlanEntities);
        // Overwrites bundle_local_id in the shared mBundle, so the detail screen receives the most
        // recently tapped plan.
        recyclerAdapter.setOnclick(routePlanEntity -> {
            mBundle.putLong("bundle_local_id", routePlanEntity.getLocalId());
            Intent routePlanActivityIntent = new Intent(getContext(), RoutePlanActivity.class);
            routePlanActivityIntent.putExtra("extra_data", mBundle);
            startActivity(routePlanActivityIntent);
        });
        rvRoutes.setAdapter(recyclerAdapter);
        // Keeps the bottom bar's highlighted item in step with the APPROVED default set in
        // setData.
        bnvRoutes.setSelectedItemId(R.id.action_approved);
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
        // Any other item id returns false, which leaves the state unchanged and skips the requery.
        bnvRoutes.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_approved:
                    setApprovalState("APPROVED");
                    break;
                case R.id.action_pending:
                    setApprovalState("PENDING");
                    break;
                case R.id.action_rejected:
                    setApprovalState("REJECTED");
                    break;
                default:
                    return false;
            }
            // Reruns the query with the text already in the search box so switching tabs keeps the
            // current search, then jumps back to the top because the list contents are replaced.
            subscribeToData(actvSearch.getText().toString());
            ((LinearLayoutManager) rvRoutes.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            return true;
        });
    }

    @Override
    protected void subscribeToData(String searchText) {
        QueryBuilder<RoutePlanEntity> queryBuilder = MFFSObjectbox.getBoxStore().boxFor(RoutePlanEntity.class).query();
        // The builder is changed in place, so the calls below need not reassign queryBuilder.
        queryBuilder.order(RoutePlanEntity_.createdAt, QueryBuilder.DESCENDING);
        if (approvalState != null)
            queryBuilder.equal(RoutePlanEntity_.approvalState, approvalState);
        // A plan matches if its start time or its end time falls inside the range, so a plan that
        // starts before the range but ends within it is still listed. Both bounds must be set for
        // this filter to apply.
        if (dateFrom != null && dateTo != null)
            queryBuilder
                    .between(RoutePlanEntity_.startTime, dateFrom, dateTo)
                    .or()
                    .between(RoutePlanEntity_.endTime, dateFrom, dateTo);
        // Matches a plan when at least one of its linked target markets has a name containing the
        // text.
        if (searchText != null && searchText.length() > 0)
            queryBuilder.link(RoutePlanEntity_.targetMarkets).contains(RoutePlanTargetMarketEntity_.name, searchText);

        routePlanEntities.clear();
        Query<RoutePlanEntity> query = queryBuilder.build();
        // At most 25 rows, offset 0: only the 25 newest plans in the chosen state appear.
        routePlanEntities.addAll(query.find(0, 25));
        query.close();

        if (routePlanEntities.size() > 0) viewNoResults.setVisibility(View.GONE);
        else viewNoResults.setVisibility(View.VISIBLE);
        rvRoutes.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.fab_add)
    void addNewRoutePlan(){
        // Without a connection the add screen is not opened and a message is shown instead.
        if (Network.getInstance().isConnected(homeActivity)) {
            Intent addRoutePlanActivityIntent = new Intent(getContext(), AddRoutePlanActivity.class);
            addRoutePlanActivityIntent.putExtra("extra_data", mBundle);
            startActivity(addRoutePlanActivityIntent);
        } else showMessage(R.string.msg_internet_required_for_new_route_plan);
    }

    /**
     * Only stores the value; the list changes only when subscribeToData runs afterwards.
     */
    public void setApprovalState(String approvalState) {
        this.approvalState = approvalState;
    }

}
