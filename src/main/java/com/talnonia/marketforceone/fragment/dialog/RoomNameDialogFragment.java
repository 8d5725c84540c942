/*
 * Bottom sheet that asks for a name when starting a room. setRoomType picks which hint the name
 * field shows in setUI. The start button hands a non-empty name to the OnSave listener, and cancel
 * just closes the sheet. setRoomType must be called before setUI, because the type is compared
 * without a null check.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

public class RoomNameDialogFragment extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.til_name)
    protected TextInputLayout tilName;

    @BindView(R.id.tiet_name)
    protected TextInputEditText tietName;

    private String roomType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dialog_room_name, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void setData() {

        super.setData();
    }

    @Override
    protected void setUI() {

        // These are exact, case-sensitive matches: GROUP and CHANNEL each get their own hint, and
        // any other value gets the generic subject hint.
        if (roomType.equals("GROUP")) {

            tilName.setHint(R.string.tiet_hint_group_subject);

        } else if (roomType.equals("CHANNEL")) {

            tilName.setHint(R.string.tiet_hint_channel_subject);

        } else {

            tilName.setHint(R.string.tiet_hint_subject);
        }
    }

    @Override
    protected void setFunctionality() {

    }

    public void setRoomType(String roomType) {

        this.roomType = roomType;
    }

    @OnClick(R.id.mbtn_cancel)
    protected void _cancel() {

        dismiss();
    }

    @OnClick(R.id.mbtn_start)
    protected void start() {

        // An empty field does nothing and leaves the sheet open. Whitespace alone still counts as
        // a name.
        if (tietName.length() == 0) return;

        // The sheet closes before the listener runs. If no listener is set, the name is dropped.
        dismiss();

        if (onSave != null) onSave.onSave(tietName.getText().toString());
    }

    private OnSave onSave;

    public interface OnSave {

        void onSave(String name);
    }

    public void setOnSave(OnSave onSave) {

        this.onSave = onSave;
    }
}
