/*
 * Inflates each layout file that the app itself defines, under AppTheme, and collects every
 * failure rather than stopping at the first. The layout ids are read by reflection from R.layout's
 * fields, and each field is kept only if a matching .xml file exists in the app's layout folder. A
 * merge-rooted layout is attached to its FrameLayout parent, and any other layout is given the
 * parent without being attached. The final count check makes sure every file in the folder was
 * either inflated or recorded as a failure.
 */
package com.talnonia.marketforceone.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app (src/main/res/layout) inflates under the app theme, with a parent. */
public class LayoutsTest extends AppTestBase {

    @Test
    public void everyLayoutInflatesUnderTheAppTheme() throws Exception {
        // R.layout also holds the libraries' layouts; the app's own are its files (tests run in target/).
        File layouts = new File("../src/main/res/layout");
        // The path is relative to the working directory, so the second form is tried when the
        // tests are not run from target/.
        if (!layouts.isDirectory()) layouts = new File("src/main/res/layout");
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        AppCompatActivity activity = null;
        for (Field field : R.layout.class.getFields()) {
            // Skips library layouts, which R.layout also lists but which have no file in this
            // folder.
            if (!new File(layouts, field.getName() + ".xml").exists()) continue;
            int id = field.getInt(null);
            // A fresh screen after one that added a map fragment, whose id a screen holds only once.
            if (activity == null || !activity.getSupportFragmentManager().getFragments().isEmpty()) {
                ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
                // The theme is set before create() so that the activity context, and with it every
                // inflation, resolves the app's theme attributes.
                controller.get().setTheme(R.style.AppTheme);
                activity = controller.create().get();
            }
            try {
                // A merge root can only be inflated when attached to a parent, so attachToRoot is
                // true for it alone. Other layouts still get a parent so that their root layout
                // params are resolved.
                LayoutInflater.from(activity).inflate(id, new FrameLayout(activity), isMerge(activity.getResources().getLayout(id)));
                inflated++;
            } catch (Exception | Error e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(field.getName() + ": " + e + " <- " + cause);
            }
        }
        // A file that has no R.layout field, or a file that is not a layout, would make these
        // counts differ.
        assertEquals(layouts.list().length, inflated + failures.size());
        assertTrue(failures.size() + " failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static boolean isMerge(XmlResourceParser parser) throws Exception {
        while (parser.next() != XmlPullParser.START_TAG) ;
        return parser.getName().equals("merge");
    }
}
