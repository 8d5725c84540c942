/*
 * Renders one numeric input per optional payment of a calculator product variant and writes each
 * parsed amount back into its entity. onBindViewHolder sets the hint, detaches the watcher left
 * over from the holder's previous item, clears the field, then attaches a new watcher tied to the
 * current entity. That watcher stores the value with setPayment and reports the entity to the
 * listener from setOnPaymentChanged. Because the field is emptied on each bind, a row scrolled out
 * and back shows blank even though its entity keeps the payment.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantOptionalPaymentEntity;

import java.util.List;

public class OptionalPaymentsRecyclerAdapter extends RecyclerView.Adapter<OptionalPaymentsRecyclerAdapter.ViewHolder> {

    private OnPaymentChanged onPaymentChanged;
    private Context context;
    private List<CalculatorProductVariantOptionalPaymentEntity> calculatorProductVariantOptionalPaymentEntities;

    public OptionalPaymentsRecyclerAdapter(Context context, List<CalculatorProductVariantOptionalPaymentEntity> calculatorProductVariantOptionalPaymentEntities) {
        this.context = context;
        this.calculatorProductVariantOptionalPaymentEntities = calculatorProductVariantOptionalPaymentEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_optional_payments, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        CalculatorProductVariantOptionalPaymentEntity calculatorProductVariantOptionalPaymentEntity = calculatorProductVariantOptionalPaymentEntities.get(i);

        // Mandatory payments get the asterisk string placed before the name in the hint.
        if (calculatorProductVariantOptionalPaymentEntity.isMandatory()) {
            viewHolder.tilOptionalPayment.setHint(context.getString(R.string.chr_asterisk).concat(calculatorProductVariantOptionalPaymentEntity.getName()));
        } else {
            viewHolder.tilOptionalPayment.setHint(calculatorProductVariantOptionalPaymentEntity.getName());
        }

        // The old watcher must be removed first; otherwise later typing in a recycled row would
        // also update the entity it showed before.
        if (viewHolder.textWatcher != null) {
            viewHolder.tietOptionalPayment.removeTextChangedListener(viewHolder.textWatcher);
        }
        // The field is cleared before the new watcher is added, so clearing reports nothing to the
        // listener.
        viewHolder.tietOptionalPayment.setText("");

        viewHolder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so deleting every digit leaves the entity's last payment
                // unchanged.
                if (s != null && s.length() > 0) {
                    Double payment;
                    try {
                        payment = Double.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        // Partial input such as "." or "-" is not a number yet
                        return;
                    }
                    // With no listener set, the entity is not updated either; typing NaN parses
                    // but stops here.
                    if (onPaymentChanged != null && !payment.isNaN()) {
                        calculatorProductVariantOptionalPaymentEntity.setPayment(payment);
                        onPaymentChanged.onPaymentChanged(calculatorProductVariantOptionalPaymentEntity);
                    }
                }
            }
        };
        viewHolder.tietOptionalPayment.addTextChangedListener(viewHolder.textWatcher);
    }

    @Override
    public int getItemCount() {
        return calculatorProductVariantOptionalPaymentEntities.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.til_optional_payment) protected TextInputLayout tilOptionalPayment;
        @BindView(R.id.tiet_optional_payment) protected TextInputEditText tietOptionalPayment;
        /**
         * The watcher currently attached to the edit text, kept so the next bind can detach it; it
         * is null until the first bind.
         */
        protected TextWatcher textWatcher;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnPaymentChanged(OnPaymentChanged onPaymentChanged) {
        this.onPaymentChanged = onPaymentChanged;
    }

    public interface OnPaymentChanged {
        void onPaymentChanged(CalculatorProductVariantOptionalPaymentEntity calculatorProductVariantOptionalPaymentEntity);
    }
}
