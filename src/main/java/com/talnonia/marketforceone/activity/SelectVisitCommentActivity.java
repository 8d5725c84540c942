/*
 * Lets the user pick one visit comment from local storage, filtered by typed text, and returns its
 * local id to the caller. setData creates the list and loads any preselected comment, and setUI
 * builds the adapter on that list. subscribeToData runs on every search-text change; it replaces
 * the list contents with up to 25 of the newest matching comments and redraws. Adapter taps set
 * the selection that the select button returns.
 */
package com.talnonia.marketforceone.activity;

import android.app.Activity;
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
import com.talnonia.marketforceone.data.local.dao.VisitCommentDAO;
import com.talnonia.marketforceone.data.local.entity.VisitCommentEntity;
import com.talnonia.marketforceone.data.local.entity.VisitCommentEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectVisitCommentRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectVisitCommentActivity extends BaseActivity {

    @BindView(R.id.tb_select_visit_comment)
    protected Toolbar tbSelectVisitComment;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_select_visit_comment)
    protected RecyclerView rvSelectVisitComment;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * Read from "bundle_visit_comment_local_id"; 0 means no comment was chosen before.
     */
    private long selectedVisitCommentLocalId;
    private List<VisitCommentEntity> visitCommentEntities;
    private VisitCommentEntity selectedVisitComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_visit_comment);
    }

    @Override
    protected void setData() {
        super.setData();

        // Must exist before setUI passes it to the adapter; subscribeToData later changes this
        // same object.
        visitCommentEntities = new ArrayList<>();
        selectedVisitCommentLocalId = mBundle.getLong("bundle_visit_comment_local_id", 0);

        // Preloading the comment lets select() succeed without a new tap, returning the same id it
        // was given.
        if (selectedVisitCommentLocalId != 0)
            selectedVisitComment = VisitCommentDAO.getInstance().getVisitCommentEntity(selectedVisitCommentLocalId);
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectVisitComment);

        rvSelectVisitComment.setNestedScrollingEnabled(false);
        rvSelectVisitComment.setLayoutManager(new LinearLayoutManager(this));

        SelectVisitCommentRecyclerAdapter adapter = new SelectVisitCommentRecyclerAdapter(rvSelectVisitComment, visitCommentEntities, selectedVisitCommentLocalId);
        adapter.setOnVisitCommentSelected(this::setSelectedVisitComment);
        rvSelectVisitComment.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void subscribeToData() {
        // Ordered by creation time, descending, so the most recent comments come first.
        QueryBuilder<VisitCommentEntity> queryBuilder = MFFSObjectbox.getBoxStore().boxFor(VisitCommentEntity.class).query().order(VisitCommentEntity_.createdAt, QueryBuilder.DESCENDING);

        Editable editable = actvSearch.getText();
        // Null or empty text adds no filter and lists the 25 newest comments. Typing "late", for
        // example, keeps only comments whose text contains "late", still newest first and capped
        // at 25.
        if (editable != null && editable.length() > 0) {
            queryBuilder.contains(VisitCommentEntity_.comment, editable.toString());
        }

        visitCommentEntities.clear();
        Query<VisitCommentEntity> query = queryBuilder.build();
        // Offset 0 and limit 25: at most 25 comments are ever shown, and further matches need a
        // narrower search.
        visitCommentEntities.addAll(query.find(0, 25));
        // The query is released after each search, since a new one is built on the next keystroke.
        query.close();

        // Empty results reveal the no-results view; any result hides it.
        if (visitCommentEntities.size() > 0)
            viewNoResults.setVisibility(View.GONE);
        else
            viewNoResults.setVisibility(View.VISIBLE);

        // Relies on the adapter attached in setUI, which was built on this same list.
        rvSelectVisitComment.getAdapter().notifyDataSetChanged();
    }

    private void setSelectedVisitComment(VisitCommentEntity selectedVisitComment) {
        this.selectedVisitComment = selectedVisitComment;
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        // Without a selection the screen stays open and shows a message instead of returning a
        // result.
        if (selectedVisitComment == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }

        Bundle data = new Bundle();
        // Same key as read in setData, so the returned id can be fed back in to preselect the
        // comment next time.
        data.putLong("bundle_visit_comment_local_id", selectedVisitComment.getLocalId());

        // The bundle is nested under "extra_data" and sent with RESULT_OK before the screen
        // closes.
        Intent intent = new Intent();
        intent.putExtra("extra_data", data);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }
}
