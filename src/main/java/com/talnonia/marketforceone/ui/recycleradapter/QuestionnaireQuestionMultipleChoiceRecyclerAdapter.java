/*
 * Shows a question's choices as checkboxes in a RecyclerView and keeps the set of checked choices
 * across scrolling. The constructor sorts the given list in place by sort value. onBindViewHolder
 * fills each reused row from checkedChoices and installs a listener that updates that set and
 * forwards each change to the optional OnChoiceSelected callback. Register the callback with
 * setOnChoiceSelected; the set is updated whether or not one is registered.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupQuestionChoiceEntity;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QuestionnaireQuestionMultipleChoiceRecyclerAdapter extends
		RecyclerView.Adapter<QuestionnaireQuestionMultipleChoiceRecyclerAdapter.ViewHolder> {
	
	private Context                                              context;
	private List<QuestionnaireQuestionGroupQuestionChoiceEntity> choiceEntities;
	private OnChoiceSelected onChoiceSelected;
	/**
	 * Tracks checked choices apart from the views, since row views are reused; membership relies
	 * on the entity's equals and hashCode.
	 */
	private final Set<QuestionnaireQuestionGroupQuestionChoiceEntity> checkedChoices = new HashSet<>();
	
	public QuestionnaireQuestionMultipleChoiceRecyclerAdapter(Context context,
																														List<QuestionnaireQuestionGroupQuestionChoiceEntity> choiceEntities) {
		this.context = context;
		// Sorts the caller's own list ascending by sort value, so 3, 1, 2 becomes 1, 2, 3; a pair
		// where either value is null compares as equal.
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
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View view = layoutInflater.inflate(R.layout.recycler_adapter_multiple_choice, parent,
				false);
		return new ViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder holder,
															 int position) {
		QuestionnaireQuestionGroupQuestionChoiceEntity choiceEntity = choiceEntities.get(position);
		
		holder.cbChoice.setText(choiceEntity.getText());
		
		// The last row hides its divider but keeps its space; with four choices only position 3
		// hides it, and the else branch restores it on reused rows.
		if (position == getItemCount() - 1) {
			holder.vDivider.setVisibility(View.INVISIBLE);
		} else {
			holder.vDivider.setVisibility(View.VISIBLE);
		}

		// Detaching the old listener first stops the setChecked below from adding or removing the
		// entity this reused row showed before.
		holder.cbChoice.setOnCheckedChangeListener(null);
		holder.cbChoice.setChecked(checkedChoices.contains(choiceEntity));
		holder.cbChoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				checkedChoices.add(choiceEntity);
			} else {
				checkedChoices.remove(choiceEntity);
			}
			if (onChoiceSelected != null) {
				if (isChecked) {
					onChoiceSelected.onChoiceChecked(choiceEntity);
					holder.cbChoice.setChecked(true);
				} else {
					onChoiceSelected.onChoiceUnchecked(choiceEntity);
					holder.cbChoice.setChecked(false);
				}
			}
		});

		// Tapping anywhere on the row only checks the box; unchecking goes through the checkbox
		// itself.
		holder.llChoice.setOnClickListener(v -> holder.cbChoice.setChecked(true));
	}
	
	@Override
	public int getItemCount() {
		return choiceEntities.size();
	}
	
	public void setOnChoiceSelected(OnChoiceSelected onChoiceSelected) {
		this.onChoiceSelected = onChoiceSelected;
	}
	
	public interface OnChoiceSelected {
		
		void onChoiceUnchecked(QuestionnaireQuestionGroupQuestionChoiceEntity choiceEntity);
		
		void onChoiceChecked(QuestionnaireQuestionGroupQuestionChoiceEntity choiceEntity);
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder {
		
		@BindView(R.id.ll_choice)
		protected LinearLayout llChoice;
		@BindView(R.id.cb_choice)
		protected CheckBox     cbChoice;
		@BindView(R.id.v_divider)
		protected View vDivider;
		
		protected ViewHolder(View itemView) {
			super(itemView);
			
			ButterKnife.bind(this, itemView);
		}
	}
}
