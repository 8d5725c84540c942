/*
 * Bottom sheet that shows one note's text and creation time. setNote stores both strings in
 * fields, onCreateView inflates the layout and binds the two text views, and setUI copies the
 * stored strings into them. setNote therefore has to be called before setUI runs.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;

public class NoteDialogFragment extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.tv_created_at)
    protected TextView tvCreatedAt;

    @BindView(R.id.tv_text)
    protected TextView tvText;

    private String text, createdAt;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dialog_note, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void setData() {

        super.setData();
    }

    @Override
    protected void setUI() {

        // createdAt is written even when null, which leaves the view empty.
        tvCreatedAt.setText(createdAt);

        // A null text is skipped, so the layout's own text stays.
        if (text != null) {

            tvText.setText(text);
        }
    }

    @Override
    protected void setFunctionality() {

    }

    public void setNote(String text, String createdAt) {

        this.text = text;
        this.createdAt = createdAt;
    }
}
