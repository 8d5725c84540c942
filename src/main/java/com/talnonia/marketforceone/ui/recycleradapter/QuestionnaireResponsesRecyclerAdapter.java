/*
 * Lists answered questions with their responses in a RecyclerView, one row per entity in the list
 * given to the constructor. The list is kept as the same reference, so changes to it show only
 * after the adapter is notified, and getItemCount reads its current size. Each row shows the
 * question and the response text, or a hyphen when there is no text.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseResponseEntity;

import java.util.List;

public class QuestionnaireResponsesRecyclerAdapter extends
		RecyclerView.Adapter<QuestionnaireResponsesRecyclerAdapter.ViewHolder> {

	private Context                                             context;
	private List<QuestionnaireResponseResponseEntity> questionnaireResponseResponseEntities;

	public QuestionnaireResponsesRecyclerAdapter(Context context,
																							 List<QuestionnaireResponseResponseEntity> questionnaireResponseResponseEntities) {
		this.context = context;
		this.questionnaireResponseResponseEntities = questionnaireResponseResponseEntities;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
																			 int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View view = layoutInflater.inflate(R.layout.recycler_adapter_questionnaire_responses, parent, false);

		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder,
															 int position) {
		QuestionnaireResponseResponseEntity responseResponseEntity = questionnaireResponseResponseEntities.get(position);

		holder.tvQuestion.setText(responseResponseEntity.getQuestion());

		// A null response shows the hyphen string resource, while an empty string leaves the field
		// blank. Setting the text in both branches also overwrites whatever a reused row displayed
		// before.
		if (responseResponseEntity.getText() != null) {
			holder.tvResponse.setText(responseResponseEntity.getText());
		} else {
			holder.tvResponse.setText(R.string.chr_hyphen);
		}
	}

	@Override
	public int getItemCount() {
		return questionnaireResponseResponseEntities.size();
	}

	protected class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_question)
		TextView tvQuestion;
		@BindView(R.id.tv_response)
		TextView tvResponse;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);

			ButterKnife.bind(this, itemView);
		}
	}
}
