/*
 * Bottom sheet listing the questionnaire responses recorded for one visit. The visit comes in
 * through the constructor, which also stores it in the arguments. setData restores it from there
 * if the field is empty, then loads the responses through QuestionnaireResponsesResponsesDAO.
 * setUI shows them in a vertical list via QuestionnaireResponsesRecyclerAdapter. setData must run
 * before setUI, since setUI only reads the list that setData loaded.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.QuestionnaireResponsesResponsesDAO;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseResponseEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.ui.recycleradapter.QuestionnaireResponsesRecyclerAdapter;

import java.util.List;

public class QuestionnaireResponsesDialogFragment extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.rv_questionnaire_responses)
    protected RecyclerView rvQuestionnaireResponses;

    private VisitEntity visit;

    private List<QuestionnaireResponseResponseEntity> responses;

    /**
     * Keeping the visit in the arguments as well as in the field lets setData recover it when the
     * fragment is rebuilt through the no-argument constructor.
     */
    public QuestionnaireResponsesDialogFragment(VisitEntity visit) {

        this.visit = visit;
        Bundle arguments = new Bundle();
        arguments.putParcelable("bundle_visit", visit);
        setArguments(arguments);
    }

    /**
     * Used by the system when it recreates the fragment; the visit then comes from the arguments.
     */
    public QuestionnaireResponsesDialogFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dialog_questionnaire_responses, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void setData() {

        super.setData();
        if (visit == null) visit = getArguments().getParcelable("bundle_visit");

        // Responses are fetched on every setData call, using whichever visit was resolved just
        // above.
        responses = QuestionnaireResponsesResponsesDAO.getInstance().getQuestionnaireResponseResponseEntities(visit);
    }

    @Override
    protected void setUI() {

        // The list does not join nested scrolling, and its layout manager stacks the rows
        // vertically.
        rvQuestionnaireResponses.setNestedScrollingEnabled(false);
        rvQuestionnaireResponses.setLayoutManager(new LinearLayoutManager(getContext()));

        // When the lookup returns null no adapter is attached, so the list stays empty instead of
        // failing.
        if (responses != null) {

            rvQuestionnaireResponses.setAdapter(new QuestionnaireResponsesRecyclerAdapter(getContext(), responses));
        }
    }

    @Override
    protected void setFunctionality() {


    }
}
