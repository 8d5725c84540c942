// Stand-in for the Autocomplete library (com.otaliastudios.autocomplete, not served by any
// registry): once built, a PopupWindow under the EditText shows the presenter's list. Typing into
// the focused field queries the presenter with the whole text; the popup shows while that gives
// items and the text is not empty, and hides otherwise. A clicked item goes to the callback.
package com.otaliastudios.autocomplete;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

public final class Autocomplete<T> {

    private final EditText source;
    private final RecyclerViewPresenter<T> presenter;
    private final AutocompleteCallback<T> callback;
    private final PopupWindow popup;

    public static <T> Builder<T> on(EditText source) {
        return new Builder<>(source);
    }

    private Autocomplete(Builder<T> builder) {
        source = builder.source;
        presenter = builder.presenter;
        callback = builder.callback;
        popup = new PopupWindow(source.getContext());
        popup.setBackgroundDrawable(builder.background);
        popup.setElevation(builder.elevation);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setOutsideTouchable(true);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setContentView(presenter.getView());
        popup.setOnDismissListener(() -> {
            if (callback != null) callback.onPopupVisibilityChanged(false);
        });
        presenter.clickListener = item -> {
            if (callback == null || callback.onPopupItemClicked(source.getText(), item)) popup.dismiss();
        };
        source.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (source.hasFocus()) query(s);
            }
        });
    }

    /**
     * The query is always the whole text, and showing depends only on the text being non-empty.
     * The library instead asks an AutocompletePolicy (SimplePolicy by default) when to show or
     * hide the popup and what query to pass.
     */
    private void query(CharSequence text) {
        if (text.length() > 0) presenter.onQuery(text);
        if (text.length() > 0 && presenter.getView().getAdapter().getItemCount() > 0) show();
        else popup.dismiss();
    }

    private void show() {
        if (popup.isShowing() || source.getWindowToken() == null) return;
        popup.setWidth(source.getWidth());
        popup.showAsDropDown(source);
        if (callback != null) callback.onPopupVisibilityChanged(true);
    }

    public static final class Builder<T> {

        private final EditText source;
        private RecyclerViewPresenter<T> presenter;
        private AutocompleteCallback<T> callback;
        private Drawable background;
        private float elevation;

        private Builder(EditText source) {
            this.source = source;
        }

        public Builder<T> with(RecyclerViewPresenter<T> presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder<T> with(AutocompleteCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Builder<T> with(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder<T> with(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Autocomplete<T> build() {
            if (presenter == null) throw new IllegalStateException("Autocomplete needs a presenter");
            return new Autocomplete<>(this);
        }
    }
}
