/*
 * Lists questionnaires stored in the local ObjectBox store, newest first and at most 25 at a time,
 * filtered by a name search, and lets the user pick one to open in FillOutQuestionnaireActivity.
 * setData reads any preselected local id from mBundle and creates the list. setUI hands that same
 * list and id to the adapter. subscribeToData refills the list in place and notifies the adapter
 * whenever the search text changes. The adapter's selection callback updates
 * selectedQuestionnaire, which select() then sends on.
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
import com.talnonia.marketforceone.data.local.dao.QuestionnaireDAO;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectQuestionnaireRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectQuestionnaireActivity extends BaseActivity {

    @BindView(R.id.tb_select_questionnaire)
    protected Toolbar tbSelectQuestionnaire;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_select_questionnaire)
    protected RecyclerView rvSelectQuestionnaire;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * Local id of the questionnaire chosen before this screen opened; 0 means none, and the value
     * is also passed to the adapter as its initial selection.
     */
    private long selectedQuestionnaireLocalId;
    private List<QuestionnaireEntity> questionnaireEntities;
    private QuestionnaireEntity selectedQuestionnaire;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_questionnaire);
    }

    @Override
    protected void setData() {
        super.setData();

        // The adapter keeps this exact list, so it must exist before setUI runs, and afterwards it
        // is only cleared and refilled, never replaced.
        questionnaireEntities = new ArrayList<>();

        selectedQuestionnaireLocalId = mBundle.getLong("bundle_questionnaire_local_id", 0);
        // A missing extra yields 0, which skips the lookup and leaves selectedQuestionnaire null
        // until the user taps a row.
        if (selectedQuestionnaireLocalId != 0) {
            selectedQuestionnaire = QuestionnaireDAO.getInstance().getQuestionnaireEntity(selectedQuestionnaireLocalId);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectQuestionnaire);
        rvSelectQuestionnaire.setNestedScrollingEnabled(false);
        rvSelectQuestionnaire.setLayoutManager(new LinearLayoutManager(this));
        SelectQuestionnaireRecyclerAdapter adapter = new SelectQuestionnaireRecyclerAdapter(
                rvSelectQuestionnaire,
                questionnaireEntities,
                selectedQuestionnaireLocalId
        );
        // Row taps replace selectedQuestionnaire through this callback, so select() sends
        // whichever row was tapped last.
        adapter.setOnQuestionnaireSelected(this::setSelectedQuestionnaire);
        rvSelectQuestionnaire.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-queries on every edit, including when the text is cleared, which brings back
                // the unfiltered list.
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    @Override
    protected void subscribeToData() {
        QueryBuilder<QuestionnaireEntity> builder = MFFSObjectbox.getBoxStore().boxFor(QuestionnaireEntity.class).query().order(QuestionnaireEntity_.createdAt, QueryBuilder.DESCENDING);
        Editable editable = actvSearch.getText();
        // Only non-empty text adds the name-contains condition; empty or null text keeps every
        // questionnaire.
        if ((editable != null) && (editable.length() > 0)) builder = builder.contains(QuestionnaireEntity_.name, editable.toString());
        Query<QuestionnaireEntity> query = builder.build();
        questionnaireEntities.clear();
        // Offset 0 and limit 25, so only the 25 most recent matches by createdAt are shown.
        questionnaireEntities.addAll(query.find(0L, 25L));
        // The query is built anew on every call, so it is closed as soon as its results are
        // copied.
        query.close();
        if (questionnaireEntities.size() > 0) viewNoResults.setVisibility(View.GONE);
        else viewNoResults.setVisibility(View.VISIBLE);
        rvSelectQuestionnaire.getAdapter().notifyDataSetChanged();
    }

    private void setSelectedQuestionnaire(QuestionnaireEntity questionnaireEntity) {
        selectedQuestionnaire = questionnaireEntity;
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        // Tapping Select with no row chosen and no preselected id only shows a message.
        if (selectedQuestionnaire == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }

        Bundle bundle = new Bundle();
        // Only the local id is passed on, and this screen stays on the back stack because it is
        // not finished.
        bundle.putLong("bundle_questionnaire_local_id", selectedQuestionnaire.getLocalId());
        Intent intent = new Intent(this, FillOutQuestionnaireActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
    }
}
