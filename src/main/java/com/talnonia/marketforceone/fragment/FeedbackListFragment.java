/*
 * Lists up to 25 feedback entries, newest first, optionally filtered by search text matched
 * against the linked prospect's name, and opens a detail or add screen. setData creates the list
 * that setUI hands to the adapter, and subscribeToData refills that same list in place and
 * notifies the adapter. For this to work, setData must run before setUI and the list must not be
 * replaced. Each change of the search text re-runs the query synchronously.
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
import com.talnonia.marketforceone.activity.AddFeedbackActivity;
import com.talnonia.marketforceone.activity.FeedbackActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity_;
import com.talnonia.marketforceone.data.local.entity.FeedbackProspectEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.FeedbackListRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListFragment extends BaseFragment {

	@BindView(R.id.tb_feedback_list)
	protected Toolbar tbFeedbackList;

	@BindView(R.id.tv_title)
	protected TextView tvTitle;
	@BindView(R.id.actv_search)
	protected AutoCompleteTextView actvSearch;
	@BindView(R.id.rv_feedback_list)
	protected RecyclerView rvFeedbackList;
	@BindView(R.id.view_no_results)
	protected View viewNoResults;

	/**
	 * Shared with the adapter by reference; after setData it is only cleared and refilled, never
	 * reassigned.
	 */
	private List<FeedbackEntity> feedbackEntities;

	public FeedbackListFragment() {
		super.setLayoutResAndMenuRes(R.layout.fragment_feedback_list, R.menu.menu_fragment);
	}

	@Override
	protected void setData() {
		super.setData();

		feedbackEntities = new ArrayList<>();
	}

	@Override
	protected void setUI() {
		super.setUI(tbFeedbackList);

		rvFeedbackList.setNestedScrollingEnabled(false);
		rvFeedbackList.setLayoutManager(new LinearLayoutManager(homeActivity));
		final FeedbackListRecyclerAdapter recyclerAdapter = new FeedbackListRecyclerAdapter(homeActivity, feedbackEntities);
		// A tapped item's local id goes into the shared mBundle under bundle_local_id, and
		// FeedbackActivity is then started with that bundle.
		recyclerAdapter.setOnclick(entity -> {
			mBundle.putLong("bundle_local_id", entity.getLocalId());
			final Intent intent = new Intent(getContext(), FeedbackActivity.class);
			intent.putExtra("extra_data", mBundle);
			startActivity(intent);
		});
		rvFeedbackList.setAdapter(recyclerAdapter);
	}

	@Override
	protected void setFunctionality() {
		actvSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// No implementation
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Every keystroke rebuilds and runs the query.
				subscribeToData(charSequence.toString());
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// No implementation
			}
		});
	}

	@Override
	protected void subscribeToData(final String query) {
		final QueryBuilder<FeedbackEntity> feedbackEntityQueryBuilder = MFFSObjectbox.getBoxStore()
				.boxFor(FeedbackEntity.class)
				.query()
				.order(FeedbackEntity_.createdAt, QueryBuilder.DESCENDING);

		// A null or empty query skips the prospect-name filter, so the newest 25 entries across
		// all feedback are shown.
		if (query != null && query.length() > 0) {
			feedbackEntityQueryBuilder.link(FeedbackEntity_.prospect)
					.contains(FeedbackProspectEntity_.name, query);
		}

		feedbackEntities.clear();
		Query<FeedbackEntity> feedbackEntityQuery = feedbackEntityQueryBuilder.build();
		// find(0, 25) reads from offset 0 with a limit of 25. The query is closed right after
		// because it is rebuilt on each call.
		feedbackEntities.addAll(feedbackEntityQuery.find(0L, 25L));
		feedbackEntityQuery.close();

		if (feedbackEntities.size() > 0) {
			viewNoResults.setVisibility(View.GONE);
		} else {
			viewNoResults.setVisibility(View.VISIBLE);
		}

		// getAdapter() is non-null only once setUI has attached the adapter.
		rvFeedbackList.getAdapter().notifyDataSetChanged();
	}


	@OnClick(R.id.fab_add)
	void addNewFeedback() {
		final Intent intent = new Intent(getContext(), AddFeedbackActivity.class);
		intent.putExtra("extra_data", mBundle);
		startActivity(intent);
	}

}
