package com.talnonia.marketforceone.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.work.WorkManager;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.talnonia.marketforceone.activity.MainActivity;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;
import com.talnonia.marketforceone.service.LocationHistoryService;

import io.intercom.android.sdk.Intercom;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import net.rimoto.intlphoneinput.IntlPhoneInput;

/**
 * Small helpers shared by the screens.
 */
public class Common {

    private Common() {
    }

    /**
     * Hides the soft keyboard shown for the given field.
     */
    public static void dismissKeyboard(EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * A map marker icon from a drawable resource, drawn at its intrinsic size.
     */
    public static BitmapDescriptor generateBitmapDescriptorFromRes(int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(MF1Application.getContext(), drawableRes);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * True when the number parses for the region with the given ISO code and is a valid number
     * there. A number that does not parse, null included, is not valid.
     */
    public static boolean isValidPhoneNumber(String number, String iso) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(MF1Application.getContext());
        try {
            return phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(number, iso));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Stops the background work, logs out of Intercom, removes the stored user and deletes the
     * local store with all its data, then opens the login screen on a new task.
     */
    public static void logOut(Activity activity) {
        WorkManager.getInstance(activity).cancelAllWork();
        activity.stopService(new Intent(activity, LocationHistoryService.class));

        Intercom.client().logout();

        if (AuthDAO.getInstance().getCurrentUser() != null) {
            AuthDAO.getInstance().deleteCurrentUser();
        }
        MFFSObjectbox.clearBoxStore();

        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Selects the country of the signed-in user's project in the phone field, when there is one.
     */
    public static void setUpPhoneEditText(IntlPhoneInput intlPhoneInput) {
        AuthEntity currentUser = AuthDAO.getInstance().getCurrentUser();
        if (currentUser != null && currentUser.getProjectSetingsIso2Code() != null) {
            intlPhoneInput.setEmptyDefault(currentUser.getProjectSetingsIso2Code());
        }
    }
}
