// Stand-in for the CookieBar library (org.aviran.cookiebar2, not served by any registry): a message
// bar (icon, message and an optional action) laid over the top (or bottom) of the activity's
// content view. It goes by itself after a few seconds unless auto-dismiss is switched off; a new
// cookie replaces the one on screen, and dismiss(activity) removes it.
package org.aviran.cookiebar2;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class CookieBar {

    public interface OnActionClickListener {
        void onClick();
    }

    private static final String TAG = "org.aviran.cookiebar2.CookieBar";
    private static final long AUTO_DISMISS_MS = 2000;

    private CookieBar() {
    }

    public static Builder build(Activity activity) {
        return new Builder(activity);
    }

    public static void dismiss(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View cookie;
        while (content != null && (cookie = content.findViewWithTag(TAG)) != null)
            ((ViewGroup) cookie.getParent()).removeView(cookie);
    }

    public static class Builder {

        private final Activity activity;
        private String message;
        private int gravity = Gravity.TOP;
        private int iconRes;
        private int backgroundColorRes;
        private boolean autoDismiss = true;
        private int actionRes;
        private OnActionClickListener actionListener;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCookiePosition(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColorRes = colorRes;
            return this;
        }

        public Builder setEnableAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setAction(int textRes, OnActionClickListener listener) {
            this.actionRes = textRes;
            this.actionListener = listener;
            return this;
        }

        public void show() {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) return;
            dismiss(activity);
            int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);

            LinearLayout cookie = new LinearLayout(activity);
            cookie.setTag(TAG);
            cookie.setGravity(Gravity.CENTER_VERTICAL);
            cookie.setPadding(pad, pad, pad, pad);
            cookie.setElevation(pad / 2f);
            cookie.setClickable(true);
            if (backgroundColorRes != 0)
                cookie.setBackgroundColor(ContextCompat.getColor(activity, backgroundColorRes));
            if (iconRes != 0) {
                ImageView icon = new ImageView(activity);
                icon.setImageResource(iconRes);
                icon.setPadding(0, 0, pad, 0);
                cookie.addView(icon);
            }
            TextView tvMessage = new TextView(activity);
            tvMessage.setText(message);
            tvMessage.setTextColor(0xFFFFFFFF);
            cookie.addView(tvMessage, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (actionListener != null) {
                TextView tvAction = new TextView(activity);
                tvAction.setText(actionRes);
                tvAction.setTextColor(0xFFFFFFFF);
                tvAction.setTypeface(Typeface.DEFAULT_BOLD);
                tvAction.setPadding(pad, 0, 0, 0);
                tvAction.setOnClickListener(v -> actionListener.onClick());
                cookie.addView(tvAction);
            }

            int vertical = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? Gravity.BOTTOM : Gravity.TOP;
            content.addView(cookie, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, vertical));
            // The cookie is removed in one step when the delay ends, and it also appears without
            // animation. The library's cookie slides in and out.
            if (autoDismiss)
                cookie.postDelayed(() -> {
                    if (cookie.getParent() != null) ((ViewGroup) cookie.getParent()).removeView(cookie);
                }, AUTO_DISMISS_MS);
        }
    }
}
