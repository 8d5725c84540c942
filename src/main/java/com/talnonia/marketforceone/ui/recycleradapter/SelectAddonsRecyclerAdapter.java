/*
 * Lists the add-ons of a calculator product variant as checkbox rows and reports each check or
 * uncheck to an OnAddonSelected listener. Each row's description is computed from the amount and
 * premium passed at construction. A row's starting checked state comes from the caller's list of
 * selected add-ons or from the add-on being mandatory. The adapter only reads the selected list,
 * so keeping that list in step with the callbacks is up to the listener, and a rebind shows
 * whatever the list holds.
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
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantAddonEntity;

import java.util.List;

public class SelectAddonsRecyclerAdapter extends RecyclerView.Adapter<SelectAddonsRecyclerAdapter.ViewHolder> {
    /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
    | Variables
     / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
    private Context context;
    /**
     * Optional. When it is null, tapping still toggles the box, but no callback runs and the
     * description color does not change.
     */
    private OnAddonSelected onAddonSelected;
    private List<CalculatorProductVariantAddonEntity> calculatorProductVariantAddonEntities;
    /**
     * Compared with contains, so the entity's equals decides whether a row starts checked.
     */
    private List<CalculatorProductVariantAddonEntity> selectedAddonEntities;

    /**
     * Passed to each add-on's getDescription; nothing in the adapter changes them after
     * construction.
     */
    private Double amount;
    private Double premium;

    public SelectAddonsRecyclerAdapter(Context context, List<CalculatorProductVariantAddonEntity> calculatorProductVariantAddonEntities, List<CalculatorProductVariantAddonEntity> selectedAddonEntities, Double amount, Double premium){
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | Initiate class
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        this.context = context;
        this.calculatorProductVariantAddonEntities = calculatorProductVariantAddonEntities;
        this.selectedAddonEntities = selectedAddonEntities;

        this.amount = amount;
        this.premium = premium;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | Setup the view
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = layoutInflater.inflate(R.layout.recycler_adapter_select_addons, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | Set all the data
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        final CalculatorProductVariantAddonEntity calculatorProductVariantAddonEntity = calculatorProductVariantAddonEntities.get(position);

        holder.mcbAddon.setText(calculatorProductVariantAddonEntity.getName());
        holder.tvDescription.setText(calculatorProductVariantAddonEntity.getDescription(amount, premium));
        // The rows are rebuilt whenever the amounts change, so a chosen add-on starts checked.
        holder.mcbAddon.setOnCheckedChangeListener(null);
        holder.mcbAddon.setChecked(selectedAddonEntities.contains(calculatorProductVariantAddonEntity));

        // Mandatory add-ons are forced on and disabled, whatever the selected list says. Because
        // the listener is still detached, forcing them on sends no onAddonChecked.
        if (calculatorProductVariantAddonEntity.isMandatory()){
            holder.mcbAddon.setChecked(true);
            holder.mcbAddon.setEnabled(false);

        } else {
            // Enabled again explicitly because a recycled holder may come from a mandatory row.
            holder.mcbAddon.setEnabled(true);
        }
        // The color follows the final checked state: accent when checked and dark grey otherwise.
        holder.tvDescription.setTextColor(ContextCompat.getColor(context, holder.mcbAddon.isChecked() ? R.color.color_accent : R.color.dark_grey));

        // Only the last row hides its divider, and INVISIBLE keeps its space. With four add-ons,
        // position 3 hides it and positions 0 to 2 show it.
        if (position == getItemCount() - 1){
            holder.vDivider.setVisibility(View.INVISIBLE);

        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // Attached after the initial state is set, so only later changes reach it. The setChecked
        // inside repeats the state just reached, which CompoundButton does not report again, so
        // the handler does not recurse.
        holder.mcbAddon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onAddonSelected != null){
                if (isChecked){
                    onAddonSelected.onAddonChecked(calculatorProductVariantAddonEntity);
                    holder.mcbAddon.setChecked(true);
                    holder.tvDescription.setTextColor(ContextCompat.getColor(context, R.color.color_accent));

                } else {
                    onAddonSelected.onAddonUnChecked(calculatorProductVariantAddonEntity);
                    holder.mcbAddon.setChecked(false);
                    holder.tvDescription.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

                }
            }
        });

        // Tapping the row area only checks the box, and unchecking goes through the checkbox
        // itself. On a mandatory row the box is already checked, so the tap changes nothing.
        holder.llAddon.setOnClickListener(view -> holder.mcbAddon.setChecked(true));
    }

    @Override
    public int getItemCount() {
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | The size of the data set
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        return calculatorProductVariantAddonEntities.size();
    }

    public void setOnAddonSelected(OnAddonSelected onAddonSelected){
        this.onAddonSelected = onAddonSelected;
    }

    /**
     * Fields are filled by ButterKnife in the constructor and read only by onBindViewHolder and
     * its listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | View references
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        @BindView(R.id.ll_addon)
        protected LinearLayout llAddon;
        @BindView(R.id.mcb_addon)
        protected MaterialCheckBox mcbAddon;
        @BindView(R.id.tv_description)
        protected TextView tvDescription;
        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(View itemView) {
            /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
            | Setup view references
             / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each method receives the row's add-on. User input cannot uncheck a mandatory row, because
     * its checkbox is disabled and the row tap only checks.
     */
    public interface OnAddonSelected {
        void onAddonChecked (CalculatorProductVariantAddonEntity calculatorProductVariantAddonEntity);
        void onAddonUnChecked (CalculatorProductVariantAddonEntity calculatorProductVariantAddonEntity);
    }
}
