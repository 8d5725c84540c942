/*
 * Renders FeedbackTypeEntity names as radio rows that act as a single-choice list keyed by
 * selectedFeedbackTypeId. onBindViewHolder sets each row's check from that id and its divider from
 * the row's position. It then installs a listener that runs only once an OnFeedbackTypeSelected
 * callback exists. The listener clears all visible rows through the RecyclerView, checks the
 * tapped one, reports the entity and stores its id for later binds.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.entity.FeedbackTypeEntity;

import java.util.List;

public class SelectFeedbackTypeRecyclerAdapter extends RecyclerView.Adapter<SelectFeedbackTypeRecyclerAdapter.ViewHolder> {

    /**
     * The list's own RecyclerView, queried by the listener for visible holders.
     */
    private RecyclerView recyclerView;
    private List<FeedbackTypeEntity> feedbackTypeEntities;

    private OnFeedbackTypeSelected onFeedbackTypeSelected;

    /**
     * Decides the checked row across binds; only the listener and setSelectedFeedbackTypeId change
     * it.
     */
    private long selectedFeedbackTypeId;

    public SelectFeedbackTypeRecyclerAdapter(RecyclerView recyclerView,
                                             List<FeedbackTypeEntity> feedbackTypeEntities, long selectedFeedbackTypeId) {
        this.recyclerView = recyclerView;
        this.feedbackTypeEntities = feedbackTypeEntities;
        this.selectedFeedbackTypeId = selectedFeedbackTypeId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(MF1Application.getContext());
        View view = inflater.inflate(R.layout.recycler_adapter_select_feedback_type, viewgroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        final FeedbackTypeEntity feedbackTypeEntity = feedbackTypeEntities.get(i);

        viewHolder.rbFeedbackType.setText(feedbackTypeEntity.getName());

        // Must come before setChecked, because a reused holder's previous listener would otherwise
        // react to the new check state as if the old row had been tapped.
        viewHolder.rbFeedbackType.setOnCheckedChangeListener(null);

        if (feedbackTypeEntity.getLocalId() == selectedFeedbackTypeId) {
            viewHolder.rbFeedbackType.setChecked(true);
        } else {
            viewHolder.rbFeedbackType.setChecked(false);
        }

        // getItemCount() - 1 is the last index, so with 5 feedback types row 4 hides its divider;
        // an empty list binds no rows at all.
        if (i == getItemCount() - 1) {
            viewHolder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vDivider.setVisibility(View.VISIBLE);
        }

        viewHolder.rbFeedbackType.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                // With no callback set, a tap leaves other visible rows checked and the stored id
                // unchanged.
                if (onFeedbackTypeSelected != null) {
                    for (int x = 0; x < feedbackTypeEntities.size(); x++) {
                        SelectFeedbackTypeRecyclerAdapter.ViewHolder holder = (SelectFeedbackTypeRecyclerAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(x);
                        if (holder != null) {
                            holder.rbFeedbackType.setChecked(false);
                        }
                    }
                    // Rechecks row i, which the loop above also unchecked.
                    SelectFeedbackTypeRecyclerAdapter.ViewHolder holder = (SelectFeedbackTypeRecyclerAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                    if (holder != null) {
                        holder.rbFeedbackType.setChecked(true);
                    }
                    onFeedbackTypeSelected.onFeedbackTypeSelected(feedbackTypeEntity);
                    // Saved so that rows rebound after scrolling reflect this choice.
                    setSelectedFeedbackTypeId(feedbackTypeEntity.getLocalId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return feedbackTypeEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_feedback_type)
        protected RadioButton rbFeedbackType;

        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnFeedbackTypeSelected {
        void onFeedbackTypeSelected(FeedbackTypeEntity feedbackTypeEntity);
    }

    public void setOnFeedbackTypeSelected(OnFeedbackTypeSelected onFeedbackTypeSelected) {
        this.onFeedbackTypeSelected = onFeedbackTypeSelected;
    }

    public void setSelectedFeedbackTypeId(long selectedFeedbackTypeId) {
        this.selectedFeedbackTypeId = selectedFeedbackTypeId;
    }
}
