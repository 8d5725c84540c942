/*
 * Lists prospects as single-choice rows showing name, target market and phone, and reports the
 * prospect the user picks. A row is checked and coloured in the accent colour when its local id
 * equals the stored selected id, and dark grey otherwise. Tapping the radio button or anywhere on
 * the row container runs the check listener. The listener resets every laid-out row, highlights
 * the chosen one, notifies the callback and then records the new id for rows bound later. Nothing
 * is reported until setOnProspectSelected has been called.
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
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTargetMarketEntity;

import java.util.List;

public class SelectProspectRecyclerAdapter extends RecyclerView.Adapter<SelectProspectRecyclerAdapter.ViewHolder> {

    /**
     * Used by the check listener to reach the on-screen holders of other rows.
     */
    private RecyclerView recyclerView;
    private List<ProspectEntity> prospectEntities;
    private long selectedProspectId;
    private OnProspectSelected onProspectSelected;

    public SelectProspectRecyclerAdapter(RecyclerView recyclerView, List<ProspectEntity> prospectEntities, long selectedProspectId) {
        this.recyclerView = recyclerView;
        this.prospectEntities = prospectEntities;
        this.selectedProspectId = selectedProspectId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_select_prospect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ProspectEntity prospectEntity = prospectEntities.get(position);

        holder.rbProspect.setText(prospectEntity.getName());
        // The target market is read through a to-one relation. When that relation holds no target,
        // the row shows the hyphen string instead.
        ProspectTargetMarketEntity prospectTargetMarketEntity = prospectEntity.getTargetMarket().getTarget();
        if (prospectTargetMarketEntity != null) {
            holder.tvTargetMarket.setText(prospectTargetMarketEntity.getName());
        } else {
            holder.tvTargetMarket.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }
        // A null phone is also replaced by the hyphen string, so a recycled row never keeps the
        // previous prospect's number.
        if (prospectEntity.getPhone() != null) {
            holder.tvPhone.setText(prospectEntity.getPhone());
        } else {
            holder.tvPhone.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }
        // A recycled holder still carries the listener of its previous item
        holder.rbProspect.setOnCheckedChangeListener(null);
        // Text colours are set in both branches because a recycled holder may still carry the
        // accent colour of a previously selected prospect.
        if (prospectEntity.getLocalId() == selectedProspectId) {
            holder.rbProspect.setChecked(true);
            holder.tvTargetMarket.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
            holder.tvPhone.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
        } else {
            holder.rbProspect.setChecked(false);
            holder.tvTargetMarket.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
            holder.tvPhone.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
        }
        // With 4 prospects, only position 3 hides its divider, and INVISIBLE leaves the row height
        // unchanged.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        holder.rbProspect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Rows unchecked by the loop below re-enter here with isChecked false and do nothing.
            if (isChecked && onProspectSelected != null) {
                for (int i = 0; i < prospectEntities.size(); i++) {
                    // Returns null for rows that are not laid out. Those rows are restyled from
                    // selectedProspectId when they are next bound.
                    ViewHolder viewHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                    if (viewHolder != null) {
                        viewHolder.rbProspect.setChecked(false);
                        viewHolder.tvTargetMarket.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
                        viewHolder.tvPhone.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
                    }
                }
                // The chosen row was reset by the loop, so it is rechecked and recoloured here.
                // The recheck happens during the row's own callback, which CompoundButton does not
                // broadcast again.
                ViewHolder viewHolder= (ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                if (viewHolder != null) {
                    viewHolder.rbProspect.setChecked(true);
                    viewHolder.tvTargetMarket.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
                    viewHolder.tvPhone.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
                }
                onProspectSelected.onProspectSelected(prospectEntity);
                setSelectedProspectId(prospectEntity.getLocalId());
            }
        });

        // A tap anywhere on the row acts like a tap on its radio button. If the row is already
        // checked, setChecked changes nothing and no callback fires.
        holder.llProspect.setOnClickListener(view -> {
            holder.rbProspect.setChecked(true);
        });
    }

    @Override
    public int getItemCount() {
        return prospectEntities.size();
    }

    public void setOnProspectSelected(OnProspectSelected onProspectSelected) {
        this.onProspectSelected = onProspectSelected;
    }

    public void setSelectedProspectId(long selectedProspectId) {
        this.selectedProspectId = selectedProspectId;
    }

    public interface OnProspectSelected {
        void onProspectSelected(ProspectEntity prospectEntity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_prospect)
        protected LinearLayout llProspect;
        @BindView(R.id.rb_prospect)
        protected RadioButton rbProspect;
        @BindView(R.id.tv_target_market)
        protected TextView tvTargetMarket;
        @BindView(R.id.tv_phone)
        protected TextView tvPhone;
        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
