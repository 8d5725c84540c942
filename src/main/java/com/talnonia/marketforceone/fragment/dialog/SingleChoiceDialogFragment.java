/*
 * Lets the user pick one option in a bottom sheet, from either a plain string list or a key-value
 * map. The caller sets the title, choices, any preselected value and a listener before showing it.
 * The adapter only records the tapped choice in selectedChoice; the select button delivers it to
 * the listeners and closes the sheet, while cancel closes it with no callback.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.ui.recycleradapter.SingleChoiceRecyclerAdapter;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings("Convert2Lambda")
public class SingleChoiceDialogFragment extends RoundedBottomSheetDialogFragment {

  @BindView(R.id.tv_title)
  protected TextView tvTitle;
  @BindView(R.id.rv_single_choice)
  protected RecyclerView rvSingleChoice;

  private OnListChoiceSelected onListChoiceSelected;
  private OnMapChoiceSelected onMapChoiceSelected;

  private String title;
  private List<String> choiceList;
  private HashMap<String, String> choiceMap;
  /**
   * Preselected value passed to the adapter, then overwritten with each tap.
   */
  private String selectedChoice;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflate the layout for this fragment

    View view = inflater.inflate(R.layout.fragment_dialog_single_choice, container, false);

    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  protected void setUI() {
    tvTitle.setText(title);

    rvSingleChoice.setNestedScrollingEnabled(false);
    rvSingleChoice.setLayoutManager(new LinearLayoutManager(getContext()));
    SingleChoiceRecyclerAdapter adapter;
    // A map takes precedence: when both are set, the list is ignored.
    if (choiceMap != null) {
      adapter = new SingleChoiceRecyclerAdapter(rvSingleChoice, choiceMap, selectedChoice);
      // A tap only updates selectedChoice; nothing reaches the caller until select is pressed.
      adapter.setOnChoiceSelected((id, selectedChoice) -> {
        setSelectedChoice(selectedChoice);
      });
    } else {
      adapter = new SingleChoiceRecyclerAdapter(rvSingleChoice, choiceList, selectedChoice);
      adapter.setOnChoiceSelected((position, selectedChoice) -> {
        setSelectedChoice(selectedChoice);
      });
    }

    rvSingleChoice.setAdapter(adapter);

  }

  /**
   * Left empty without calling super, so the base class's subscription containers stay null and
   * onDestroy's null checks skip them.
   */
  @Override
  protected void setData() {

  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setChoiceList(List<String> choiceList) {
    this.choiceList = choiceList;
  }

  public void setChoiceMap(HashMap<String, String> choiceMap) {
    this.choiceMap = choiceMap;
  }

  /**
   * Also called from the adapter callbacks, so the last tap wins.
   */
  public void setSelectedChoice(String selectedChoice) {
    this.selectedChoice = selectedChoice;
  }

  public void setOnListChoiceSelected(OnListChoiceSelected onListChoiceSelected) {
    this.onListChoiceSelected = onListChoiceSelected;
  }

  public void setOnMapChoiceSelected(OnMapChoiceSelected onMapChoiceSelected) {
    this.onMapChoiceSelected = onMapChoiceSelected;
  }

  @Override
  protected void setFunctionality() {

  }

  @OnClick(R.id.mbtn_cancel)
  protected void cancel() {
    dismiss();
  }

  @OnClick(R.id.mbtn_select)
  protected void select() {

    // With no selection, pressing select does nothing and the sheet stays open.
    if (selectedChoice != null) {
      if (onListChoiceSelected != null) {
        onListChoiceSelected.onListChoiceSelected(selectedChoice);
      }

      // The selection is treated as a map key here and its value is looked up in choiceMap; both
      // listeners fire if both are set.
      if (onMapChoiceSelected != null) {
        onMapChoiceSelected.onMapChoiceSelected(selectedChoice, choiceMap.get(selectedChoice));
      }

      dismiss();
    }
  }

  public interface OnListChoiceSelected {
    void onListChoiceSelected(String choice);
  }

  public interface OnMapChoiceSelected {
    void onMapChoiceSelected(String choiceKey, String choiceValue);
  }
}
