/*
 * Shows product variants as a single-choice list of radio buttons and reports which variant the
 * user picks. The adapter holds the list, the owning RecyclerView and the local id of the selected
 * variant, and binding checks a row when its local id matches that id. Checking a row unchecks
 * every row currently laid out, rechecks the tapped one, calls the registered callback and then
 * stores the new id, so rows bound later reflect the pick. Taps have no effect beyond the tapped
 * button until setOnProductVariantSelected has been called.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.entity.ProductVariantEntity;

import java.util.List;

public class SelectProductVariantRecyclerAdapter extends RecyclerView.Adapter<SelectProductVariantRecyclerAdapter.ViewHolder> {

    /**
     * Kept so the check listener can reach the on-screen holders of other rows.
     */
    private RecyclerView recyclerView;
    private List<ProductVariantEntity> productVariantEntities;
    private long selectedProductVariantId;
    private OnProductVariantSelected onProductVariantSelected;

    public SelectProductVariantRecyclerAdapter(RecyclerView recyclerView, List<ProductVariantEntity> productVariantEntities, long selectedProductVariantId) {
        this.recyclerView = recyclerView;
        this.productVariantEntities = productVariantEntities;
        this.selectedProductVariantId = selectedProductVariantId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for its layout params; attachToRoot is false because
        // RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_select_product_variant, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ProductVariantEntity productVariantEntity = productVariantEntities.get(position);

        holder.rbProductVariant.setText(productVariantEntity.getName());
        // A recycled holder still carries the listener of its previous item
        holder.rbProductVariant.setOnCheckedChangeListener(null);
        if (productVariantEntity.getLocalId() == selectedProductVariantId) {
            holder.rbProductVariant.setChecked(true);
        } else {
            holder.rbProductVariant.setChecked(false);
        }
        // The last row hides its divider but keeps its space: with 3 items, position 2 gets
        // INVISIBLE and positions 0 and 1 stay VISIBLE.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        holder.rbProductVariant.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unchecks made on other rows by the loop below also arrive here with isChecked false
            // and are ignored. With no callback set, a tap checks only that radio button and
            // leaves the stored id unchanged.
            if (isChecked && onProductVariantSelected != null) {
                for (int i = 0; i < productVariantEntities.size(); i++) {
                    // Only rows currently laid out have a holder. Off-screen rows return null and
                    // pick up the selection from selectedProductVariantId when they are next
                    // bound.
                    ViewHolder viewHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                    if (viewHolder != null) {
                        viewHolder.rbProductVariant.setChecked(false);
                    }
                }
                // The loop above also unchecked this row, so it is rechecked here. This happens
                // inside the row's own callback, which CompoundButton does not broadcast again, so
                // the listener does not re-enter.
                ViewHolder viewHolder= (ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                if (viewHolder != null) {
                    viewHolder.rbProductVariant.setChecked(true);
                }
                onProductVariantSelected.onProductVariantSelected(productVariantEntity);
                setSelectedProductVariantId(productVariantEntity.getLocalId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return productVariantEntities.size();
    }

    public void setOnProductVariantSelected(OnProductVariantSelected onProductVariantSelected) {
        this.onProductVariantSelected = onProductVariantSelected;
    }

    public void setSelectedProductVariantId(long selectedProductVariantId) {
        this.selectedProductVariantId = selectedProductVariantId;
    }

    public interface OnProductVariantSelected {
        void onProductVariantSelected(ProductVariantEntity productVariantEntity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_product_variant)
        protected RadioButton rbProductVariant;
        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
