/*
 * Presents CalculatorProductVariantEntity names as one-choice radio rows, reusing the product row
 * layout. Which row shows as checked comes from selectedCalculatorProductVariantId at each bind,
 * not from view state, so recycled rows stay consistent. When the user checks a row and an
 * OnCalculatorProductVariantSelected callback is set, the listener clears every visible row
 * through the RecyclerView, checks the tapped one again, passes the variant to the callback and
 * saves its id. setSelectedCalculatorProductVariantId updates the id without refreshing rows.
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
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantEntity;

import java.util.List;

public class SelectCalculatorProductVariantRecyclerAdapter extends RecyclerView.Adapter<SelectCalculatorProductVariantRecyclerAdapter.ViewHolder> {

    /**
     * Used only inside the checked listener to look up visible holders by position.
     */
    private RecyclerView recyclerView;
    private List<CalculatorProductVariantEntity> calculatorProductVariantEntities;

    private OnCalculatorProductVariantSelected onCalculatorProductVariantSelected;

    /**
     * Compared by value with each variant's getLocalId(); a value that matches no variant leaves
     * every row unchecked.
     */
    private long selectedCalculatorProductVariantId;

    public SelectCalculatorProductVariantRecyclerAdapter(RecyclerView recyclerView,
                                                         List<CalculatorProductVariantEntity> calculatorProductVariantEntities,
                                                         long selectedCalculatorProductVariantId) {
        this.recyclerView = recyclerView;
        this.calculatorProductVariantEntities = calculatorProductVariantEntities;
        this.selectedCalculatorProductVariantId = selectedCalculatorProductVariantId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(MF1Application.getContext());
        // Same layout as SelectCalculatorProductRecyclerAdapter, which is why the holder field is
        // rbProduct.
        View view = inflater.inflate(R.layout.recycler_adapter_select_product, viewgroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        final CalculatorProductVariantEntity calculatorProductVariantEntity = calculatorProductVariantEntities.get(i);
        viewHolder.rbProduct.setText(calculatorProductVariantEntity.getName());
        // Removed before the check state is set. A recycled holder still carries a listener closed
        // over its previous variant and position, and setChecked would otherwise fire it.
        viewHolder.rbProduct.setOnCheckedChangeListener(null);

        if (calculatorProductVariantEntity.getLocalId() == selectedCalculatorProductVariantId) {
            viewHolder.rbProduct.setChecked(true);
        } else {
            viewHolder.rbProduct.setChecked(false);
        }

        // The divider is hidden on the last row only, for example position 1 of 2 variants;
        // INVISIBLE keeps that row's height equal to the others.
        if (i == getItemCount() - 1) {
            viewHolder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vDivider.setVisibility(View.VISIBLE);
        }

        viewHolder.rbProduct.setOnCheckedChangeListener((button, isChecked) -> {
            // Unchecks also arrive here, from the loop below, and are ignored.
            if (isChecked) {
                if (onCalculatorProductVariantSelected != null) {
                    // Positions outside the laid-out range give null holders and are skipped; they
                    // are set from the stored id when bound again.
                    for (int x = 0; x < calculatorProductVariantEntities.size(); x++) {
                        SelectCalculatorProductVariantRecyclerAdapter.ViewHolder holder
                                = (SelectCalculatorProductVariantRecyclerAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(x);
                        if (holder != null) {
                            holder.rbProduct.setChecked(false);
                        }
                    }
                    // Row i is rechecked because the loop above unchecked it along with the
                    // others.
                    SelectCalculatorProductVariantRecyclerAdapter.ViewHolder holder
                            = (SelectCalculatorProductVariantRecyclerAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                    if (holder != null) {
                        holder.rbProduct.setChecked(true);
                    }
                    // The callback gets the entity captured at bind time for position i.
                    onCalculatorProductVariantSelected.onCalculatorProductVariantSelected(calculatorProductVariantEntity);
                    setSelectedCalculatorProductVariantId(calculatorProductVariantEntity.getLocalId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return calculatorProductVariantEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_product)
        protected RadioButton rbProduct;

        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnCalculatorProductVariantSelected {
        void onCalculatorProductVariantSelected(CalculatorProductVariantEntity calculatorProductVariantEntity);
    }

    public void setOnCalculatorProductVariantSelected(OnCalculatorProductVariantSelected onCalculatorProductVariantSelected) {
        this.onCalculatorProductVariantSelected = onCalculatorProductVariantSelected;
    }

    /**
     * Does not notify the adapter; rows already visible keep their current check until they are
     * rebound.
     */
    public void setSelectedCalculatorProductVariantId(long selectedCalculatorProductVariantId) {
        this.selectedCalculatorProductVariantId = selectedCalculatorProductVariantId;
    }
}
