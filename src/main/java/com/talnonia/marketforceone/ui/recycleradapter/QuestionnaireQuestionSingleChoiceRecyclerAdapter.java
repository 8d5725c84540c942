/*
 * Shows a question's choices as radio buttons in a RecyclerView and lets only one stay selected.
 * The constructor sorts the given list in place by sort value. Selection is tracked as an adapter
 * position in selectedPosition, and binding checks the radio only at that position. A check event
 * clears every radio the RecyclerView currently holds, re-checks the tapped one and reports the
 * choice through OnChoiceSelected. The RecyclerView passed in should be the one displaying this
 * adapter, because the holder lookups go through it.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupQuestionChoiceEntity;

import java.util.Collections;
import java.util.List;

public class QuestionnaireQuestionSingleChoiceRecyclerAdapter extends
		RecyclerView.Adapter<QuestionnaireQuestionSingleChoiceRecyclerAdapter.ViewHolder> {
	
	private RecyclerView recyclerView;
	private List<QuestionnaireQuestionGroupQuestionChoiceEntity> choiceEntities;
	private OnChoiceSelected                                     onChoiceSelected;
	/**
	 * NO_POSITION (-1) matches no row, so nothing starts checked.
	 */
	private int                                                  selectedPosition = RecyclerView.NO_POSITION;
	
	public QuestionnaireQuestionSingleChoiceRecyclerAdapter(RecyclerView recyclerView,
																													List<QuestionnaireQuestionGroupQuestionChoiceEntity> choiceEntities) {
		this.recyclerView = recyclerView;
		Collections.sort(choiceEntities, (o1, o2) -> {
			if (o1.getSort() != null && o2.getSort() != null) {
				return o1.getSort() - o2.getSort();
			}
			return 0;
		});
		this.choiceEntities = choiceEntities;
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent,
																			 int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(MF1Application.getContext());
		View           view           = layoutInflater.inflate(R.layout.recycler_adapter_single_choice, parent, false);
		
		return new ViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder holder,
															 int position) {
		QuestionnaireQuestionGroupQuestionChoiceEntity choiceEntity = choiceEntities.get(position);
		
		holder.rbChoice.setText(choiceEntity.getText());
		
		if (position == getItemCount() - 1) {
			holder.vDivider.setVisibility(View.INVISIBLE);
		} else {
			holder.vDivider.setVisibility(View.VISIBLE);
		}
		
		holder.rbChoice.setOnCheckedChangeListener(null);
		// Detaching the listener first keeps this programmatic setChecked from being handled as a
		// user selection.
		holder.rbChoice.setChecked(position == selectedPosition);
		holder.rbChoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
			// Nothing happens unless a callback is set, not even an update of selectedPosition.
			// Uncheck events are ignored, which covers the ones produced by clearing the other
			// radios below.
			if (isChecked && onChoiceSelected != null) {
				selectedPosition = position;
				// Only rows with a bound holder are reached; rows off screen take their state from
				// selectedPosition when they are bound again.
				for (int i = 0; i < choiceEntities.size(); i++) {
					QuestionnaireQuestionSingleChoiceRecyclerAdapter.ViewHolder tempHolder = (QuestionnaireQuestionSingleChoiceRecyclerAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(
							i);
					if (tempHolder != null) {
						tempHolder.rbChoice.setChecked(false);
					}
				}
				QuestionnaireQuestionSingleChoiceRecyclerAdapter.ViewHolder tempHolder = (QuestionnaireQuestionSingleChoiceRecyclerAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(
						position);
				if (tempHolder != null) {
					tempHolder.rbChoice.setChecked(true);
				}
				onChoiceSelected.onChoiceSelected(choiceEntity);
			}
		});
		// Tapping the row checks the radio, which runs the listener above.
		holder.llChoice.setOnClickListener(v -> holder.rbChoice.setChecked(true));
	}
	
	@Override
	public int getItemCount() {
		return choiceEntities.size();
	}
	
	public void setOnChoiceSelected(OnChoiceSelected onChoiceSelected) {
		this.onChoiceSelected = onChoiceSelected;
	}
	
	public interface OnChoiceSelected {
		
		void onChoiceSelected(QuestionnaireQuestionGroupQuestionChoiceEntity choiceEntity);
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder {
		
		@BindView(R.id.ll_choice)
		protected LinearLayout llChoice;
		@BindView(R.id.rb_choice)
		protected RadioButton  rbChoice;
		@BindView(R.id.v_divider)
		protected View vDivider;
		
		protected ViewHolder(View itemView) {
			super(itemView);
			
			ButterKnife.bind(this, itemView);
		}
	}
}
