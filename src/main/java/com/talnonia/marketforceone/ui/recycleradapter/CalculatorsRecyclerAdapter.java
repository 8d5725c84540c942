/*
 * Lists calculators as tappable cards with a name and a description, and reports a tapped card's
 * CalculatorEntity to the listener set through setOnclick. The listener is read when the tap
 * happens, not when the row is bound, so it can be set or replaced after the list is shown.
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
import com.talnonia.marketforceone.data.local.entity.CalculatorEntity;

import java.util.List;

public class CalculatorsRecyclerAdapter extends RecyclerView.Adapter<CalculatorsRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<CalculatorEntity> calculatorEntities;
    private Onclick onclick;

    public CalculatorsRecyclerAdapter(Context context, List<CalculatorEntity> calculatorEntities) {
        this.context = context;
        this.calculatorEntities = calculatorEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_calculators,
                parent,
                false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CalculatorEntity calculatorEntity = calculatorEntities.get(position);
        holder.tvName.setText(calculatorEntity.getName());
        // A null description shows chr_hyphen, passed as a resource id so TextView loads the
        // string itself; the name is set without a null check.
        if (calculatorEntity.getDescription() != null){
            holder.tvDescription.setText(calculatorEntity.getDescription());
        } else {
            holder.tvDescription.setText(R.string.chr_hyphen);
        }

        // The entity is captured per bind, so a recycled card reports the item it currently shows.
        // Taps made while no listener is set are ignored.
        holder.mcvCalculator.setOnClickListener(v -> {
            if (onclick != null){
                onclick.onClick(calculatorEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return calculatorEntities.size();
    }

    /**
     * Replaces the previous listener; null turns tap reporting off.
     */
    public void setOnclick(Onclick onclick) {
        this.onclick = onclick;
    }

    public interface Onclick {
        void onClick(CalculatorEntity calculatorEntity);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mcv_calculator)
        protected MaterialCardView mcvCalculator;

        @BindView(R.id.tv_name)
        protected TextView tvName;

        @BindView(R.id.tv_description)
        protected TextView tvDescription;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
