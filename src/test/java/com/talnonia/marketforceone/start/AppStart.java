package com.talnonia.marketforceone.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer;
import stubs.server.SntpResponder;

/**
 * The start: the host's part only. It starts the backend stand-in and its time answer, launches the
 * launcher activity that the manifest declares under Robolectric, follows the screens the app opens,
 * and reports the screen shown: its visible texts on standard output and a PNG (target/screen.png).
 * With -Dstart.login=USER:PASSWORD it types those into the first screen's two fields, presses its
 * log-in button, and reports the screen that follows; it then launches the launcher again, which now
 * finds the stored user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(BackendServer.PORT);
        SntpResponder sntp = new SntpResponder(BackendServer.SNTP_PORT);
        sntp.start();
        try {
            Activity screen = launch();
            String login = System.getProperty("start.login", "");
            if (!login.isEmpty()) {
                report(screen, "first screen");
                List<EditText> fields = views(screen.getWindow().getDecorView(), EditText.class);
                fields.get(0).setText(login.substring(0, login.indexOf(':')));
                fields.get(1).setText(login.substring(login.indexOf(':') + 1));
                screen.findViewById(screen.getResources().getIdentifier("btn_log_in", "id", screen.getPackageName())).performClick();
                screen = follow(screen);
                report(screen, "after log-in");
                screen = launch();
            }
            report(screen, "screen");
        } finally {
            sntp.stop();
            backend.stop();
        }
    }

    private Activity launch() throws InterruptedException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = org.robolectric.RuntimeEnvironment.getApplication()
                .getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        return follow(start(main));
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Follows the activities the screen starts, as the system would, up to the one that stays (one
     * that starts nothing within two seconds, while the app's background work answers).
     */
    private static Activity follow(Activity activity) throws InterruptedException {
        for (int hop = 0; hop < 5; hop++) {
            Intent next = null;
            for (int wait = 0; wait < 20 && next == null; wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    Thread.sleep(100);
                }
            }
            if (next == null) {
                return activity;
            }
            activity = start(next);
        }
        return activity;
    }

    private static void report(Activity screen, String label) throws Exception {
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + label + ": " + screen.getClass().getSimpleName());
        for (TextView text : views(root, TextView.class)) {
            CharSequence shown = text instanceof EditText && text.length() == 0 ? text.getHint() : text.getText();
            if (text.isShown() && shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("start.png", "screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (picture: target/" + file + ")");
    }

    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
