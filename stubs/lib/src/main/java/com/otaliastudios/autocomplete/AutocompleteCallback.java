// Stand-in for the Autocomplete library (com.otaliastudios.autocomplete, not served by any
// registry): told when the popup shows or hides and when one of its items is clicked; returning
// true from onPopupItemClicked closes the popup.
package com.otaliastudios.autocomplete;

import android.text.Editable;

public interface AutocompleteCallback<T> {

    boolean onPopupItemClicked(Editable editable, T item);

    void onPopupVisibilityChanged(boolean shown);
}
