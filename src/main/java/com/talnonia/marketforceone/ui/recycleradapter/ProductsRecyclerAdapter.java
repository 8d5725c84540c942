/*
 * Shows products as cards with the product name and its type name, and passes the tapped product
 * to the listener set through setOnclick. Each bind reads the type through the product's relation
 * and sets a fresh click listener on the card.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.local.entity.ProductTypeEntity;

import java.util.List;

public class ProductsRecyclerAdapter extends RecyclerView.Adapter<ProductsRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<ProductEntity> productEntities;
    private Onclick onclick;

    public ProductsRecyclerAdapter(Context context, List<ProductEntity> productEntities) {
        this.context = context;
        this.productEntities = productEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_products, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        ProductEntity productEntity = productEntities.get(i);

        viewHolder.tvName.setText(productEntity.getName());

        // A product without a loaded type shows the hyphen string, so a recycled row never keeps
        // another product's type name.
        ProductTypeEntity productTypeEntity = productEntity.getProductType().getTarget();
        if (productTypeEntity != null) {
            viewHolder.tvType.setText(productTypeEntity.getName());
        } else {
            viewHolder.tvType.setText(context.getString(R.string.chr_hyphen));
        }

        // The listener field is checked when the card is tapped, so setOnclick may be called
        // before or after binding; with a null listener, taps are ignored.
        viewHolder.mcvProduct.setOnClickListener(v -> {
            if (onclick != null) {
                onclick.onClick(productEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productEntities.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mcv_product) protected MaterialCardView mcvProduct;
        @BindView(R.id.tv_name) protected TextView tvName;
        @BindView(R.id.tv_type) protected TextView tvType;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnclick(Onclick onclick) {
        this.onclick = onclick;
    }

    public interface Onclick {
        void onClick(ProductEntity productEntity);
    }
}
