/*
 * Shows feedback records as cards, each with the prospect name, the feedback type name, and a red
 * sync-problem icon when the record is not synced. RecyclerView calls onCreateViewHolder to
 * inflate a row, whose views ButterKnife binds in the ViewHolder constructor. It then calls
 * onBindViewHolder to fill that row from the list entry at the given position. A tap on a card
 * hands that row's FeedbackEntity to the Onclick listener. setOnclick can set or replace that
 * listener at any time, because the field is read only when the tap happens.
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

import com.google.android.material.card.MaterialCardView;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackFeedbackTypeEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackProspectEntity;

import java.util.List;

public class FeedbackListRecyclerAdapter extends RecyclerView.Adapter<FeedbackListRecyclerAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the caller's list, held as given; the row count and the contents follow it, so any
     * change to it must be followed by an adapter notification.
     */
    private List<FeedbackEntity> feedbackEntities;
    private Onclick onclick;

    public FeedbackListRecyclerAdapter(Context context, List<FeedbackEntity> feedbackEntities) {
        this.context = context;
        this.feedbackEntities = feedbackEntities;
    }

    @NonNull
    @Override
    public FeedbackListRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_feedback_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackListRecyclerAdapter.ViewHolder holder, int position) {
        FeedbackEntity feedbackEntity = feedbackEntities.get(position);
        // getTarget gives null when no prospect is linked, and a hyphen from resources is shown
        // instead; the type below uses the same fallback.
        FeedbackProspectEntity prospectEntity = feedbackEntity.getProspect().getTarget();
        if (prospectEntity != null) {
            holder.tvProspect.setText(prospectEntity.getName());
        } else {
            holder.tvProspect.setText(context.getString(R.string.chr_hyphen));
        }
        // Any live state other than SYNCED, compared without regard to case, puts the icon at the
        // end of the prospect text; for example, "synced" shows no icon and "PENDING" shows it.
        // The else branch clears the icon, because reused rows would otherwise keep it from an
        // earlier item. getLiveState must not return null.
        if (!feedbackEntity.getLiveState().equalsIgnoreCase("SYNCED")) {
            holder.tvProspect.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sync_problem_red_18dp, 0);
        } else {
            holder.tvProspect.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        FeedbackFeedbackTypeEntity feedbackTypeEntity = feedbackEntity.getType().getTarget();
        if (feedbackTypeEntity != null) {
            holder.tvType.setText(feedbackTypeEntity.getName());
        } else {
            holder.tvType.setText(context.getString(R.string.chr_hyphen));
        }
        // The lambda captures this position's entity and is replaced on every bind, so a reused
        // card reports the item it currently shows; the null check lets taps before setOnclick do
        // nothing.
        holder.mcvFeedback.setOnClickListener(v -> {
            if (onclick != null) {
                onclick.onClick(feedbackEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return feedbackEntities.size();
    }

    /**
     * Row views filled by ButterKnife in the constructor; they stay set for the holder's whole
     * life.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mcv_feedback)
        protected MaterialCardView mcvFeedback;
        @BindView(R.id.tv_prospect)
        protected TextView tvProspect;
        @BindView(R.id.tv_type)
        protected TextView tvType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Callback for a card tap, given the entity of the tapped row.
     */
    public interface Onclick {
        void onClick(FeedbackEntity feedbackEntity);
    }

    public void setOnclick(Onclick onclick) {
        this.onclick = onclick;
    }
}
