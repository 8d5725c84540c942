/*
 * Lets the user search stored feedback types by name and pick one. setData reads any preselected
 * id and loads that type. setUI gives the adapter the list that subscribeToData refills on every
 * search change, and the adapter's selection callback updates the chosen type. select() returns
 * the choice to the caller, and cancel() leaves without a result.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.FeedbackTypeDAO;
import com.talnonia.marketforceone.data.local.entity.FeedbackTypeEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackTypeEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectFeedbackTypeRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for choosing one feedback type. Its local id is returned under "extra_data", keyed
 * "bundle_feedback_type_local_id" to match the incoming preselection.
 */
public class SelectFeedbackTypeActivity extends BaseActivity {
    @BindView(R.id.tb_select_feedback_type)
    protected Toolbar tbSelectFeedbackType;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_select_feedback_type)
    protected RecyclerView rvSelectFeedbackType;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * Passed to the adapter at setup and not updated when the user taps another row.
     */
    private long selectedFeedbackTypeLocalId;
    /**
     * Null until a preselection loads or the adapter reports a tap; select() will not finish while
     * it is null.
     */
    private FeedbackTypeEntity selectedFeedbackType;

    /**
     * Created in setData so it exists before setUI passes it to the adapter.
     */
    private List<FeedbackTypeEntity> feedbackTypeEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_feedback_type);
    }

    @Override
    protected void setData() {
        super.setData();

        feedbackTypeEntities = new ArrayList<>();

        // Zero or absent means nothing is preselected.
        selectedFeedbackTypeLocalId = mBundle.getLong("bundle_feedback_type_local_id", 0L);
        if (selectedFeedbackTypeLocalId != 0L) {
            // Whatever the DAO returns becomes the starting selection, so a preselected type can
            // be confirmed without a new tap.
            selectedFeedbackType = FeedbackTypeDAO.getInstance().getFeedbackType(selectedFeedbackTypeLocalId);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectFeedbackType);

        // With nested scrolling off, the list does not pass scroll gestures on to an enclosing
        // scrolling parent.
        rvSelectFeedbackType.setNestedScrollingEnabled(false);
        rvSelectFeedbackType.setLayoutManager(new LinearLayoutManager(this));

        // The adapter holds this same list, which is refilled in place.
        SelectFeedbackTypeRecyclerAdapter feedbackTypeRecyclerAdapter = new SelectFeedbackTypeRecyclerAdapter(rvSelectFeedbackType,
                feedbackTypeEntities, selectedFeedbackTypeLocalId);
        // The adapter reports taps through this callback, the only way a new choice reaches
        // select().
        feedbackTypeRecyclerAdapter.setOnFeedbackTypeSelected(this::setSelectedFeedbackType);
        rvSelectFeedbackType.setAdapter(feedbackTypeRecyclerAdapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change reruns the whole query.
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void subscribeToData() {
        // Sorted by name, so the 25-item cap below keeps the alphabetically first matches.
        QueryBuilder<FeedbackTypeEntity> queryBuilder = MFFSObjectbox.getBoxStore().boxFor(FeedbackTypeEntity.class).query()
                .order(FeedbackTypeEntity_.name);

        Editable searchKeyword = actvSearch.getText();
        if (searchKeyword != null && searchKeyword.length() > 0) {
            // The name filter is added only for non-empty text; an empty box lists every type up
            // to the cap.
            queryBuilder.contains(FeedbackTypeEntity_.name, searchKeyword.toString());
        }

        feedbackTypeEntities.clear();
        // Only the first 25 matches are listed.
        Query<FeedbackTypeEntity> query = queryBuilder.build();
        // Offset 0, limit 25: 60 matching types would show the first 25 by name.
        feedbackTypeEntities.addAll(query.find(0, 25));
        // Closed right after use, since every keystroke builds a new query.
        query.close();
        if (feedbackTypeEntities.size() > 0) {
            viewNoResults.setVisibility(View.GONE);
        } else {
            viewNoResults.setVisibility(View.VISIBLE);
        }
        // Needs the adapter set in setUI; a full refresh is used because the list was cleared and
        // refilled.
        rvSelectFeedbackType.getAdapter().notifyDataSetChanged();
    }

    private void setSelectedFeedbackType(FeedbackTypeEntity feedbackTypeEntity) {
        selectedFeedbackType = feedbackTypeEntity;
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        // No result is set on this path, so the caller receives RESULT_CANCELED.
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        if (selectedFeedbackType == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putLong("bundle_feedback_type_local_id", selectedFeedbackType.getLocalId());

        Intent intent = new Intent();
        intent.putExtra("extra_data", bundle);

        // The result is set before finish() so it reaches the caller.
        setResult(RESULT_OK, intent);
        finish();
    }
}
