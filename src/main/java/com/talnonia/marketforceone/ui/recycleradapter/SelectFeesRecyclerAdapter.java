/*
 * Shows a list of calculator fees as checkboxes, each with a description computed from the loan
 * figures held in the adapter. Ticking or unticking a row reports the fee through OnFeeSelected,
 * recomputes the total payable without periodic fees from the fee's variant, and rebinds every row
 * so all descriptions use the new total. On each bind the checked state comes from the
 * selectedFeeEntities list, which the adapter only reads, so the listener owner must update that
 * list for a change to last past the rebind. Mandatory fees are shown ticked and locked, and
 * hidden fees are collapsed.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantFeeEntity;

import java.util.List;

public class SelectFeesRecyclerAdapter extends RecyclerView.Adapter<SelectFeesRecyclerAdapter.ViewHolder> {

    private Context context;
    private OnFeeSelected onFeeSelected;
    /**
     * Both lists are the caller's own references, not copies, so changes the caller makes to them
     * show up on the next bind.
     */
    private List<CalculatorProductVariantFeeEntity> calculatorProductVariantFeeEntities;
    private List<CalculatorProductVariantFeeEntity> selectedFeeEntities;

    private Double amount;
    private Double premium;
    private Double basicPremium;
    /**
     * The only figure changed after construction: the check listener overwrites it, and every
     * later getDescription call uses the new value.
     */
    private Double totalPayableWithoutPeriodicFees;
    private Integer installments;
    private String calculationType;

    public SelectFeesRecyclerAdapter(Context context, List<CalculatorProductVariantFeeEntity> calculatorProductVariantFeeEntities, List<CalculatorProductVariantFeeEntity> selectedFeeEntities, Double amount, Double premium, Double basicPremium, Double totalPayableWithoutPeriodicFees, Integer installments, String calculationType) {
        this.context = context;
        this.calculatorProductVariantFeeEntities = calculatorProductVariantFeeEntities;
        this.selectedFeeEntities = selectedFeeEntities;
        this.amount = amount;
        this.premium = premium;
        this.basicPremium = basicPremium;
        this.totalPayableWithoutPeriodicFees = totalPayableWithoutPeriodicFees;
        this.installments = installments;
        this.calculationType = calculationType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_select_fees, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position indexes calculatorProductVariantFeeEntities directly, so it must stay below
        // getItemCount().
        final CalculatorProductVariantFeeEntity feeEntity = this.calculatorProductVariantFeeEntities.get(position);

        holder.mcbFee.setText(feeEntity.getName());
        holder.tvDescription.setText(feeEntity.getDescription(amount, premium, basicPremium, totalPayableWithoutPeriodicFees, installments));
        // With no listener attached, the setChecked calls below restore the state silently instead
        // of firing the callback left over from the row this holder showed before.
        holder.mcbFee.setOnCheckedChangeListener(null);
        // Hidden and mandatory fees never take their state from the selection; a visible optional
        // fee is ticked only if selectedFeeEntities contains it by equals.
        holder.mcbFee.setChecked(!feeEntity.isHidden() && !feeEntity.isMandatory() && selectedFeeEntities.contains(feeEntity));

        if (feeEntity.isMandatory()) {
            // Overrides the false set above, so a mandatory fee shows ticked but cannot be toggled
            // by the user.
            holder.mcbFee.setChecked(true);
            holder.mcbFee.setEnabled(false);
        } else {
            holder.mcbFee.setEnabled(true);
        }
        // Runs after the mandatory override so the colour follows the final state; for example, a
        // mandatory fee always gets color_accent.
        holder.tvDescription.setTextColor(ContextCompat.getColor(context, holder.mcbFee.isChecked() ? R.color.color_accent : R.color.dark_grey));

        if (feeEntity.isHidden()) {
            // GONE collapses the fee layout so a hidden fee takes no space; the divider view is
            // not touched here.
            holder.llFee.setVisibility(View.GONE);
        } else {
            holder.llFee.setVisibility(View.VISIBLE);
        }

        holder.mcbFee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // With no OnFeeSelected set, nothing is reported, and the rebind below takes the tick
            // from selectedFeeEntities again.
            if (onFeeSelected != null) {
                if (isChecked) {
                    onFeeSelected.onFeeChecked(feeEntity);
                    holder.mcbFee.setChecked(true);
                    holder.tvDescription.setTextColor(ContextCompat.getColor(context, R.color.color_accent));
                } else {
                    onFeeSelected.onFeeUnChecked(feeEntity);
                    holder.mcbFee.setChecked(false);
                    holder.tvDescription.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                }
            }

            CalculatorProductVariantEntity variantEntity = feeEntity.getVariant().getTarget();
            // Passes calculatorProductVariantFeeEntities as the fee list and null for three other
            // inputs, then reads the value stored under
            // total_periodic_payment_without_periodic_fees.
            totalPayableWithoutPeriodicFees = variantEntity.getCalculationValues(amount, installments, null, calculatorProductVariantFeeEntities, null, null, calculationType).get("total_periodic_payment_without_periodic_fees");

            // Every description depends on the new total, so all rows are rebound, which also
            // reapplies checked state and colours.
            notifyDataSetChanged();
        });

        holder.llFee.setOnClickListener(v -> {
            // A tap anywhere in the row only ticks the box; unticking needs the checkbox itself,
            // and a box that is already ticked, such as a mandatory fee, does not fire the
            // listener again.
            holder.mcbFee.setChecked(true);
        });

    }

    @Override
    public int getItemCount() {
        return this.calculatorProductVariantFeeEntities.size();
    }

    /**
     * Holds the views of one fee row; ButterKnife fills the four annotated fields in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_fee)
        protected LinearLayout llFee;
        @BindView(R.id.mcb_fee)
        protected MaterialCheckBox mcbFee;
        @BindView(R.id.tv_description)
        protected TextView tvDescription;
        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Receives each tick and untick from the list; both methods run before the total is recomputed
     * and the rows are rebound.
     */
    public interface OnFeeSelected {
        void onFeeChecked(CalculatorProductVariantFeeEntity feeEntity);

        void onFeeUnChecked(CalculatorProductVariantFeeEntity feeEntity);
    }

    /**
     * Can be set at any time, because rows read the field when a box changes rather than when they
     * are bound.
     */
    public void setOnFeeSelected(OnFeeSelected onFeeSelected) {
        this.onFeeSelected = onFeeSelected;
    }

}
