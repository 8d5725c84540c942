/*
 * Looks up the image view and remove button of one upload row by id and stores them in the holder,
 * throwing if either is absent or of another type; unbind clears both fields and throws if called
 * again.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class ImageUploadRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private ImageUploadRecyclerAdapter.ViewHolder target;

  @UiThread
  public ImageUploadRecyclerAdapter$ViewHolder_ViewBinding(ImageUploadRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageUploadRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // It is nulled before the fields are cleared, so a repeated unbind fails at the check above.
    this.target = null;

    target.ivImage = null;
    target.btnRemove = null;
  }
}
