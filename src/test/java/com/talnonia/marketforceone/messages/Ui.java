package com.talnonia.marketforceone.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnonia.marketforceone.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** What the message and feedback tests do on screen: open, type, tap, read lists. */
public final class Ui {

    private Ui() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen the given one started last, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Taps a form's picker field (the field opens its picker as it gains focus), taps the row with
     * the text, presses Select and hands the picker's result back to the form. Returns the picker.
     */
    public static Activity pick(Activity form, int fieldId, String rowText) {
        form.findViewById(fieldId).requestFocus();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("no picker started", request);
        Activity picker = Robolectric.buildActivity(activityClass(request.intent), request.intent).setup().get();
        idle();
        if (rowText != null) clickRow(firstList(picker.findViewById(android.R.id.content)), rowText);
        click(picker, R.id.mbtn_select);
        if (picker.isFinishing()) {
            shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            idle();
        }
        form.findViewById(fieldId).clearFocus();
        return picker;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = firstList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    /**
     * Waits for a list that follows the store: ObjectBox hands query results to the main looper
     * from its own thread.
     */
    public static void awaitRows(RecyclerView list, int count) {
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != count; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertEquals(count, list.getAdapter().getItemCount());
    }

    /** Lays the list out and returns the text of the given view in each row. */
    public static List<String> texts(RecyclerView list, int textId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount() && textId != View.NO_ID; i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view.getVisibility() == View.VISIBLE) texts.add(view.getText().toString());
        }
        return texts;
    }

    /** Taps the clickable view around the row text. */
    public static void clickRow(RecyclerView list, String text) {
        texts(list, View.NO_ID);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertNotNull("no row " + text, found.isEmpty() ? null : found);
        View view = found.get(0);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        idle();
    }
}
