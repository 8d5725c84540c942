/*
 * Shows products as radio-button rows and keeps at most one of them selected. Each row is a
 * separate button with no shared group, so exclusivity comes from selectedProductId at bind time
 * and from a listener. That listener clears every attached row and re-ticks the chosen one. A
 * selection is stored and reported only when OnProductSelected is set. The RecyclerView passed in
 * must be the one showing this adapter, because the listener looks up holders through it.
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
import com.talnonia.marketforceone.data.local.entity.ProductEntity;

import java.util.List;

public class SelectProductRecyclerAdapter extends RecyclerView.Adapter<SelectProductRecyclerAdapter.ViewHolder> {

    /**
     * Used only to reach the holders currently laid out, so off-screen rows are not touched by the
     * listener.
     */
    private RecyclerView recyclerView;
    private List<ProductEntity> productEntities;
    /**
     * Local id of the chosen product. A value matching no entry leaves every row unticked.
     */
    private long selectedProductId;

    private OnProductSelected onProductSelected;

    public SelectProductRecyclerAdapter(RecyclerView recyclerView, List<ProductEntity> productEntities, long selectedProductId) {
        this.recyclerView = recyclerView;
        this.productEntities = productEntities;
        this.selectedProductId = selectedProductId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_select_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductEntity productEntity = productEntities.get(position);

        holder.rbProduct.setText(productEntity.getName());
        // Clearing the old listener first stops setChecked below from reporting the previously
        // bound product.
        holder.rbProduct.setOnCheckedChangeListener(null);

        // The match is by local id. With selectedProductId 7, only the entry whose getLocalId() is
        // 7 binds ticked.
        if (productEntity.getLocalId() == selectedProductId) {
            holder.rbProduct.setChecked(true);
        } else {
            holder.rbProduct.setChecked(false);
        }

        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // Unticking fires this listener with false, which does nothing. Only a tick starts the
        // clear-and-select pass.
        holder.rbProduct.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (onProductSelected != null) {
                    // uncheck every visible row, then re-check this one
                    for (int i = 0; i < productEntities.size(); i++) {
                        // Holders of rows not currently laid out come back as null and are
                        // skipped. They pick up the right state from selectedProductId when bound
                        // again.
                        ViewHolder viewHolderTemp = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                        if (viewHolderTemp != null) {
                            viewHolderTemp.rbProduct.setChecked(false);
                        }
                    }
                    // The position is the one captured when this row was bound.
                    ViewHolder viewHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                    if (viewHolder != null) {
                        viewHolder.rbProduct.setChecked(true);
                    }
                    onProductSelected.onProductSelected(productEntity);
                    // Storing the id means rows bound later show only this product ticked. If no
                    // callback is set, this line is never reached, so a rebind shows the earlier
                    // choice.
                    setSelectedProductId(productEntity.getLocalId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return productEntities.size();
    }

    public void setOnProductSelected(OnProductSelected onProductSelected) {
        this.onProductSelected = onProductSelected;
    }

    /**
     * Changes only the stored id. Rows already on screen keep their ticks until they are bound
     * again.
     */
    public void setSelectedProductId(long selectedProductId) {
        this.selectedProductId = selectedProductId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_product)
        protected RadioButton rbProduct;

        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called once per user selection, with the chosen entity, before the adapter records its id.
     */
    public interface OnProductSelected {
        void onProductSelected(ProductEntity productEntity);
    }
}
