/*
 * Shows questionnaires as single-choice radio rows and reports the one the user checks. The choice
 * is held as a local id in selectedQuestionnaireId. onBindViewHolder compares each entity against
 * that id to restore the checked state of recycled rows. A check updates the id, unchecks every
 * row holder that RecyclerView can currently find, re-checks the tapped row and then calls the
 * OnQuestionnaireSelected callback. A tap changes the stored selection only after
 * setOnQuestionnaireSelected has supplied a callback.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireEntity;

import java.util.List;

public class SelectQuestionnaireRecyclerAdapter extends RecyclerView.Adapter<SelectQuestionnaireRecyclerAdapter.ViewHolder>{

    /**
     * Used by the check listener to reach the holders of other rows that are currently laid out.
     */
    private RecyclerView recyclerView;
    private List<QuestionnaireEntity> questionnaireEntities;
    /**
     * Local id of the checked questionnaire, matched against entity.getLocalId() rather than
     * against a position.
     */
    private long selectedQuestionnaireId;
    private OnQuestionnaireSelected onQuestionnaireSelected;

    public SelectQuestionnaireRecyclerAdapter(RecyclerView recyclerView, List<QuestionnaireEntity> questionnaireEntities, long selectedQuestionnaireId){
        this.recyclerView = recyclerView;
        this.questionnaireEntities = questionnaireEntities;
        this.selectedQuestionnaireId = selectedQuestionnaireId;
    }

    @Override
    public SelectQuestionnaireRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = MF1Application.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.recycler_adapter_select_questionnaire, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        QuestionnaireEntity entity = questionnaireEntities.get(position);
        viewHolder.rbQuestionnaire.setText(entity.getName());
        // Clearing the listener first stops setChecked below from firing the listener that a
        // recycled holder still carries from its previous row.
        viewHolder.rbQuestionnaire.setOnCheckedChangeListener(null);
        viewHolder.rbQuestionnaire.setChecked(entity.getLocalId() == selectedQuestionnaireId);

        // With 4 items, only position 3 hides its divider, and INVISIBLE keeps the row height
        // unchanged. Both branches are needed because holders are reused across positions.
        if(position == getItemCount() - 1){
            viewHolder.vDivider.setVisibility(View.INVISIBLE);
        }
        else{
            viewHolder.vDivider.setVisibility(View.VISIBLE);
        }

        viewHolder.rbQuestionnaire.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Uncheck events are ignored. Without a callback, a tap changes the radio button but
            // leaves selectedQuestionnaireId unchanged.
            if(isChecked && onQuestionnaireSelected != null){
                selectedQuestionnaireId = entity.getLocalId();
                // Only rows attached to the layout return a holder; off-screen rows get the right
                // state from selectedQuestionnaireId when they are bound. This pass also unchecks
                // the tapped button. CompoundButton does not re-enter a listener that is still
                // notifying, so the re-check below does not recurse.
                for(int index = 0; index < questionnaireEntities.size(); index++) {
                    SelectQuestionnaireRecyclerAdapter.ViewHolder svh = (SelectQuestionnaireRecyclerAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(index);
                    if(svh != null)
                        svh.rbQuestionnaire.setChecked(false);
                }

                // Restores the tapped row, which the loop above has just unchecked.
                SelectQuestionnaireRecyclerAdapter.ViewHolder svh = (SelectQuestionnaireRecyclerAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                if(svh != null)
                    svh.rbQuestionnaire.setChecked(true);

                // The callback runs after the visible rows already show the new choice.
                onQuestionnaireSelected.onQuestionnaireSelected(entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return questionnaireEntities.size();
    }

    public interface OnQuestionnaireSelected{
        void onQuestionnaireSelected(QuestionnaireEntity selectedQuestionnaireEntity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rb_questionnaire)
        protected RadioButton rbQuestionnaire;
        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public void setOnQuestionnaireSelected(OnQuestionnaireSelected onQuestionnaireSelected) {
        this.onQuestionnaireSelected = onQuestionnaireSelected;
    }

    /**
     * Changes only the stored id; rows already on screen keep their state until they are bound
     * again.
     */
    public void setSelectedQuestionnaireId(long selectedQuestionnaireId) {
        this.selectedQuestionnaireId = selectedQuestionnaireId;
    }
}
