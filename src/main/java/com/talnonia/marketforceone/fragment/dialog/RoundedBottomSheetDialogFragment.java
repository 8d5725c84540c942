/*
 * Base for the app's bottom-sheet dialogs: it builds the sheet with its own theme, then, once a
 * subclass's view exists, calls setData, setUI and setFunctionality in that order. On destroy it
 * releases the subscription and disposable containers that setData creates.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talnonia.marketforceone.R;

import io.objectbox.reactive.DataSubscriptionList;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class RoundedBottomSheetDialogFragment extends BottomSheetDialogFragment {

  protected DataSubscriptionList dataSubscriptionList;
  protected CompositeDisposable compositeDisposable;

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    return new BottomSheetDialog(getContext(), getTheme());
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // setData runs first so the subscription containers exist before setUI can attach work to
    // them; subclasses that override it without calling super leave both fields null.
    setData();
    setUI();
    setFunctionality();

  }

  protected void setData() {
    dataSubscriptionList = new DataSubscriptionList();
    compositeDisposable = new CompositeDisposable();

  }

  protected abstract void setUI();

  protected abstract void setFunctionality();

  @Override
  public int getTheme() {
    return R.style.BottomSheetDialogTheme;
  }

  @Override
  public void onDestroy() {
    // The null checks cover subclasses whose setData skips these fields.
    if (dataSubscriptionList != null && !dataSubscriptionList.isCanceled()) {
      dataSubscriptionList.cancel();
    }

    if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
      compositeDisposable.dispose();
    }

    super.onDestroy();
  }
}
