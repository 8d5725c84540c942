/*
 * Lists visits as single-select rows. Each row shows a target-market name on the radio button, a
 * visit-type name and a formatted creation time. The chosen visit is tracked by local id, and
 * onBindViewHolder derives both the checked state and the accent or grey text colour from that id.
 * Checking a row, either on the radio button or anywhere on the surrounding container, resets
 * every attached row to unchecked and grey, then checks and colours the chosen row. It then passes
 * the VisitEntity to the OnVisitSelected callback and records its id. The stored RecyclerView
 * gives the listener access to the sibling holders.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.VisitVisitTypeEntity;

import java.util.List;

public class SelectVisitRecyclerAdapter extends RecyclerView.Adapter<SelectVisitRecyclerAdapter.ViewHolder> {

    private RecyclerView recyclerView;
    private List<VisitEntity> visitEntities;
    /**
     * Local id of the highlighted visit; it drives both the checked state and the accent colour
     * during binding.
     */
    private long selectedVisitId;
    private OnVisitSelected onVisitSelected;

    public SelectVisitRecyclerAdapter(RecyclerView recyclerView, List<VisitEntity> visitEntities, long selectedVisitId) {
        this.recyclerView = recyclerView;
        this.visitEntities = visitEntities;
        this.selectedVisitId = selectedVisitId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_select_visit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VisitEntity visitEntity = visitEntities.get(position);
        // getTarget() can yield null when no target market is linked. The branch below then shows
        // the chr_hyphen string so the row never keeps text from a recycled row.
        VisitTargetMarketEntity target = visitEntity.getTargetMarket().getTarget();

        if (target != null) {
            holder.rbVisit.setText(target.getName());
        } else {
            holder.rbVisit.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        VisitVisitTypeEntity type = visitEntity.getType().getTarget();

        if (type != null) {
            holder.tvVisitType.setText(type.getName());
        } else {
            holder.tvVisitType.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // getCreatedAt receives a pattern of abbreviated month, two-digit day, four-digit year, a
        // bar separator, then 24-hour hours and minutes.
        holder.tvCreatedAt.setText(visitEntity.getCreatedAt("MMM dd yyyy | HH:mm"));

        // The old listener is detached first so that restoring the checked state for this position
        // cannot report a recycled row's visit to the callback.
        holder.rbVisit.setOnCheckedChangeListener(null);
        if (visitEntity.getLocalId() == selectedVisitId) {
            holder.rbVisit.setChecked(true);
            // Colour is set in both branches because recycled holders keep whatever colour their
            // previous row had.
            holder.tvVisitType.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
            holder.tvCreatedAt.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
        } else {
            holder.rbVisit.setChecked(false);
            holder.tvVisitType.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
            holder.tvCreatedAt.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
        }

        // The last row (position size - 1) hides its divider. INVISIBLE still reserves its space.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // Unchecks made by the reset loop arrive here with isChecked false and do nothing. Without
        // a registered OnVisitSelected, checking a row leaves selectedVisitId and the colours
        // unchanged.
        holder.rbVisit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (onVisitSelected != null) {
                    // Reset every visible row, then highlight the selected one
                    for (int i = 0; i < visitEntities.size(); i++) {
                        // Rows that are not laid out return null and are skipped. They regain the
                        // correct check and colour from selectedVisitId on their next bind.
                        ViewHolder tempHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                        if (tempHolder != null) {
                            tempHolder.rbVisit.setChecked(false);
                            tempHolder.tvVisitType.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
                            tempHolder.tvCreatedAt.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
                        }
                    }

                    ViewHolder newHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                    if (newHolder != null) {
                        newHolder.rbVisit.setChecked(true);
                        newHolder.tvVisitType.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
                        newHolder.tvCreatedAt.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
                    }

                    onVisitSelected.onVisitSelected(visitEntity);
                    // Storing the id after the callback keeps later binds, for example after
                    // scrolling, consistent with what the user picked.
                    setSelectedVisitId(visitEntity.getLocalId());
                }
            }
        });

        // A tap anywhere on the row container routes through the radio button, so it runs the same
        // checked-change path. If the row is already checked, setChecked(true) changes nothing and
        // the callback is not called again.
        holder.llVisit.setOnClickListener(view -> holder.rbVisit.setChecked(true));
    }

    @Override
    public int getItemCount() {
        return visitEntities.size();
    }

    public void setOnVisitSelected(SelectVisitRecyclerAdapter.OnVisitSelected onVisitSelected) {
        this.onVisitSelected = onVisitSelected;
    }

    /**
     * Only updates the field; visible rows do not change until they are bound again.
     */
    public void setSelectedVisitId(long selectedVisitId) {
        this.selectedVisitId = selectedVisitId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_visit) protected LinearLayout llVisit;
        @BindView(R.id.rb_visit) protected RadioButton rbVisit;
        @BindView(R.id.tv_visit_type) protected TextView tvVisitType;
        @BindView(R.id.tv_created_at) protected TextView tvCreatedAt;
        @BindView(R.id.v_divider) protected View vDivider;

        protected ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnVisitSelected {
        void onVisitSelected(VisitEntity visitEntity);
    }
}
