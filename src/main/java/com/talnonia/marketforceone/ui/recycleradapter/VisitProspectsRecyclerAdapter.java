/*
 * Turns a caller-owned list of VisitProspectEntity into rows. onCreateViewHolder inflates the row
 * layout and ViewHolder fills its fields through ButterKnife; onBindViewHolder then writes one
 * entity into a holder, which RecyclerView may reuse for other positions. Every bind sets both
 * texts, the divider's visibility and the click listener again, so nothing from an earlier item
 * stays on a reused row. The listener field is read when a row is clicked, not when it is bound,
 * so it can be set or changed after the list is shown.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.VisitProspectEntity;

import java.util.List;

/**
 * Lists a visit's prospects with name and phone. The divider is hidden under the last row, and a
 * click reports the prospect to the listener.
 */
public class VisitProspectsRecyclerAdapter extends RecyclerView.Adapter<VisitProspectsRecyclerAdapter.ViewHolder> {

    /**
     * Read on every bind and by getItemCount, so changes the caller makes to it need a notify call
     * before the rows follow.
     */
    private List<VisitProspectEntity> visitProspectEntities;
    private Context context;
    private OnVisitProspectSelected onVisitProspectSelected;

    /**
     * The list is kept as passed, not copied.
     */
    public VisitProspectsRecyclerAdapter(Context context, List<VisitProspectEntity> visitProspectEntities){
        this.context = context;
        this.visitProspectEntities = visitProspectEntities;
    }

    @NonNull
    @Override
    public VisitProspectsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's own layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_visit_prospects, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VisitProspectsRecyclerAdapter.ViewHolder holder, int position) {
        VisitProspectEntity visitProspectEntity = visitProspectEntities.get(position);

        // Only null falls back to the hyphen; an empty name is set as it is and leaves the text
        // blank.
        if(visitProspectEntity.getName() != null){
            holder.tvProspect.setText(visitProspectEntity.getName());
        }
        else{
            holder.tvProspect.setText(context.getString(R.string.chr_hyphen));
        }

        if(visitProspectEntity.getPhone() != null){
            holder.tvPhone.setText(visitProspectEntity.getPhone());
        }
        else{
            holder.tvPhone.setText(context.getString(R.string.chr_hyphen));
        }

        // Both branches are set because holders are reused.
        if(position == getItemCount() - 1){
            // INVISIBLE, not GONE, keeps the divider's space, so the last row is as tall as the
            // others.
            holder.vDivider.setVisibility(View.INVISIBLE);
        }
        else{
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // A new lambda per bind captures this position's entity, so a reused holder reports the
        // item it shows now.
        holder.llVisitProspect.setOnClickListener(v -> {
            if(onVisitProspectSelected != null) onVisitProspectSelected.onVisitProspectSelected(visitProspectEntity);
        });
    }

    @Override
    public int getItemCount() {
        return visitProspectEntities.size();
    }

    public void setOnVisitProspectSelected(OnVisitProspectSelected onVisitProspectSelected){
        this.onVisitProspectSelected = onVisitProspectSelected;
    }

    public interface OnVisitProspectSelected{
        void onVisitProspectSelected(VisitProspectEntity visitProspectEntity);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_visit_prospect)
        protected LinearLayout llVisitProspect;

        @BindView(R.id.tv_prospect)
        protected TextView tvProspect;

        @BindView(R.id.tv_phone)
        protected TextView tvPhone;

        @BindView(R.id.v_divider)
        protected View vDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
