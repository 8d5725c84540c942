/*
 * Shows visit leads for a RecyclerView as rows of prospect name and level, with a divider between
 * rows. onBindViewHolder reads one VisitLeadEntity by position and fills both text views, using a
 * hyphen when a value is missing. It hides the divider under the last row and connects the row
 * layout to the OnVisitLeadSelected listener. The listener is read only when a row is tapped, so
 * it can be set after the adapter is attached.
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
import com.talnonia.marketforceone.data.local.entity.VisitLeadEntity;
import com.talnonia.marketforceone.data.local.entity.VisitLeadProspectEntity;

import java.util.List;

import org.apache.commons.text.WordUtils;

public class VisitLeadsRecyclerAdapter extends RecyclerView.Adapter<VisitLeadsRecyclerAdapter.ViewHolder> {

    private List<VisitLeadEntity> visitLeadEntities;
    private Context context;
    private OnVisitLeadSelected onVisitLeadSelected;

    public VisitLeadsRecyclerAdapter(Context context, List<VisitLeadEntity> visitLeadEntities){
        this.context = context;
        this.visitLeadEntities = visitLeadEntities;
    }

    @NonNull
    @Override
    public VisitLeadsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_visit_leads, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VisitLeadsRecyclerAdapter.ViewHolder holder, int position) {
        VisitLeadEntity visitLeadEntity = visitLeadEntities.get(position);

        // The prospect is a linked entity reached through getTarget(). Null there means no
        // prospect is linked, and the hyphen is shown.
        VisitLeadProspectEntity prospectEntity = visitLeadEntity.getProspect().getTarget();
        if(prospectEntity != null){
            holder.tvProspect.setText(prospectEntity.getName());
        }
        else{
            holder.tvProspect.setText(context.getString(R.string.chr_hyphen));
        }

        if(visitLeadEntity.getLevel() != null){
            // The level is lowercased and then each whitespace-separated word gets a capital first
            // letter, e.g. "HOT LEAD" becomes "Hot Lead".
            holder.tvLevel.setText(WordUtils.capitalize(visitLeadEntity.getLevel().toLowerCase()));
        }
        else{
            holder.tvLevel.setText(context.getString(R.string.chr_hyphen));
        }

        // With 3 leads, position 2 hides the divider and positions 0 and 1 show it. INVISIBLE
        // keeps the view's space, and both branches are needed because a recycled holder keeps its
        // earlier visibility.
        if(position == getItemCount() - 1){
            holder.vDivider.setVisibility(View.INVISIBLE);
        }
        else{
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // Set again on every bind so a recycled row reports the lead now at its position. A tap
        // before any listener is set does nothing.
        holder.llVisitLead.setOnClickListener(v -> {
            if(onVisitLeadSelected != null) onVisitLeadSelected.onVisitLeadSelected(visitLeadEntity);
        });
    }

    @Override
    public int getItemCount() {
        return visitLeadEntities.size();
    }

    public void setOnVisitLeadSelected(OnVisitLeadSelected onVisitLeadSelected){
        this.onVisitLeadSelected = onVisitLeadSelected;
    }

    public interface OnVisitLeadSelected{
        void onVisitLeadSelected(VisitLeadEntity visitLeadEntity);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder{
        //Linear Layouts

        @BindView(R.id.ll_visit_lead)
        protected LinearLayout llVisitLead;

        //Text Views

        @BindView(R.id.tv_prospect)
        protected TextView tvProspect;

        @BindView(R.id.tv_level)
        protected TextView tvLevel;

        //Views

        @BindView(R.id.v_divider)
        protected View vDivider;

        //Constructor
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
