/*
 * Lists periodic fees for a calculator product variant as check-box rows. Each description is
 * worked out from the fixed amount and premium given at construction. A row's tick comes from
 * whether the caller's selectedPeriodicFeeEntities list contains the fee, and mandatory fees
 * override that by being ticked and locked. Changes made by the user are reported only through
 * OnPeriodicFeeSelected. The adapter itself never edits the selection list, so it stays current
 * only if the callback or other code keeps it so. Hidden fees still take a position but collapse
 * to no height.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantPeriodicFeeEntity;

import java.util.List;

public class SelectPeriodicFeesRecyclerAdapter extends RecyclerView.Adapter<SelectPeriodicFeesRecyclerAdapter.ViewHolder> {

    /**
     * Used for inflation, strings and colours. It must stay valid while rows are bound.
     */
    private Context context;
    private List<CalculatorProductVariantPeriodicFeeEntity> calculatorProductVariantPeriodicFeeEntities;
    /**
     * The caller's own list, matched with List.contains and therefore with the entity's equals.
     * Nothing in this adapter adds to it or removes from it.
     */
    private List<CalculatorProductVariantPeriodicFeeEntity> selectedPeriodicFeeEntities;
    /**
     * Passed unchanged to each fee's getDescription. Nothing here updates amount or premium after
     * construction.
     */
    private Double amount;
    private Double premium;

    private OnPeriodicFeeSelected onPeriodicFeeSelected;

    public SelectPeriodicFeesRecyclerAdapter(Context context, List<CalculatorProductVariantPeriodicFeeEntity> calculatorProductVariantPeriodicFeeEntities, List<CalculatorProductVariantPeriodicFeeEntity> selectedPeriodicFeeEntities, Double amount, Double premium) {
        this.context = context;
        this.calculatorProductVariantPeriodicFeeEntities = calculatorProductVariantPeriodicFeeEntities;
        this.selectedPeriodicFeeEntities = selectedPeriodicFeeEntities;
        this.amount = amount;
        this.premium = premium;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_select_periodic_fees, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CalculatorProductVariantPeriodicFeeEntity calculatorProductVariantPeriodicFeeEntity = calculatorProductVariantPeriodicFeeEntities.get(position);

        holder.mcbPeriodicFee.setText(calculatorProductVariantPeriodicFeeEntity.getName());
        // The description is recomputed on every bind from the stored amount and premium.
        holder.tvDescription.setText(calculatorProductVariantPeriodicFeeEntity.getDescription(amount, premium));

        // Only the last position hides its divider. If that last fee is hidden, the divider above
        // it still shows.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // A mandatory fee is forced checked and its box disabled, so the user cannot clear it. An
        // optional fee is enabled again because the holder may have shown a mandatory fee before.
        // It starts checked if chosen, since the rows are rebuilt whenever the amounts change.
        holder.mcbPeriodicFee.setOnCheckedChangeListener(null);
        // The stored selection is applied first, and the mandatory rule below can then override
        // it. Both happen while no listener is attached, so neither reaches the callback.
        holder.mcbPeriodicFee.setChecked(selectedPeriodicFeeEntities.contains(calculatorProductVariantPeriodicFeeEntity));
        if (calculatorProductVariantPeriodicFeeEntity.isMandatory()) {
            holder.mcbPeriodicFee.setChecked(true);
            holder.mcbPeriodicFee.setEnabled(false);
        } else {
            holder.mcbPeriodicFee.setEnabled(true);
        }
        // The colour is read after the mandatory override, so a mandatory fee always gets the
        // accent colour.
        holder.tvDescription.setTextColor(ContextCompat.getColor(context, holder.mcbPeriodicFee.isChecked() ? R.color.color_accent : R.color.dark_grey));

        // GONE removes the row's height but keeps its position, so the indices used for the list
        // and the item count still line up.
        if (calculatorProductVariantPeriodicFeeEntity.isHidden()) {
            holder.llPeriodicFee.setVisibility(View.GONE);
        } else {
            holder.llPeriodicFee.setVisibility(View.VISIBLE);
        }

        // A mandatory box is disabled, so the user cannot untick it, and the row tap only ticks.
        // This listener therefore reports unticks for optional fees only. With no callback set, a
        // toggle changes the box but not its colour.
        holder.mcbPeriodicFee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onPeriodicFeeSelected != null) {
                if (isChecked) {
                    onPeriodicFeeSelected.onPeriodicFeeChecked(calculatorProductVariantPeriodicFeeEntity);
                    holder.mcbPeriodicFee.setChecked(true);
                    holder.tvDescription.setTextColor(ContextCompat.getColor(context, R.color.color_accent));
                } else {
                    onPeriodicFeeSelected.onPeriodicFeeUnChecked(calculatorProductVariantPeriodicFeeEntity);
                    holder.mcbPeriodicFee.setChecked(false);
                    holder.tvDescription.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                }
            }
        });

        // Tapping the row ticks the box and fires the listener once. On a box that is already
        // ticked it does nothing.
        holder.llPeriodicFee.setOnClickListener(view -> {
            holder.mcbPeriodicFee.setChecked(true);
        });
    }

    @Override
    public int getItemCount() {
        return calculatorProductVariantPeriodicFeeEntities.size();
    }

    /**
     * Read when a box changes, so setting it after binding still applies to rows on screen.
     */
    public void setOnPeriodicFeeSelected(OnPeriodicFeeSelected onPeriodicFeeSelected) {
        this.onPeriodicFeeSelected = onPeriodicFeeSelected;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_periodic_fee)
        protected LinearLayout llPeriodicFee;

        @BindView(R.id.mcb_periodic_fee)
        protected CheckBox mcbPeriodicFee;

        @BindView(R.id.tv_description)
        protected TextView tvDescription;

        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the fee entity on each user tick or untick. The adapter keeps no record of these
     * itself.
     */
    public interface OnPeriodicFeeSelected {
        void onPeriodicFeeChecked(CalculatorProductVariantPeriodicFeeEntity calculatorProductVariantPeriodicFeeEntity);
        void onPeriodicFeeUnChecked(CalculatorProductVariantPeriodicFeeEntity calculatorProductVariantPeriodicFeeEntity);
    }
}
