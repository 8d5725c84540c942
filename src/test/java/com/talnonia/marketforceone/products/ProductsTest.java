/*
 * Drives the products screen from sync to detail view. Products are first synced into the local
 * store, then HomeActivity is opened and switched to its products menu item. The list is read,
 * filtered through the search field, and tapped to open ProductActivity, whose title, avatar,
 * type, description and variant attributes are then checked. The private helpers set or read text
 * and lay the list out, idling the main looper after changes so that posted work has run before
 * the next read.
 */
package com.talnonia.marketforceone.products;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.activity.ProductActivity;
import com.talnonia.marketforceone.data.rx.ProductsObservable;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Products as the account set-up downloads them from the stand-in. */
public class ProductsTest extends AppTestBase {

    @Test
    public void browseProductsSearchByNameAndOpenOne() {
        logInAsSales();
        // blockingSubscribe waits for the sync to finish, so the products are in the store before
        // HomeActivity is built.
        ProductsObservable.getInstance().syncRemoteToLocalProducts().blockingSubscribe();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("extra_data", new Bundle())).setup().get();
        ((NavigationView) home.findViewById(R.id.nv_home)).getMenu().performIdentifierAction(R.id.action_products, 0);
        // Idling runs what the menu action posted to the main looper, so the products list exists
        // before it is looked up by id.
        idle();

        RecyclerView list = home.findViewById(R.id.rv_products);
        // Names and types are read row by row in adapter order, so the two lists line up: Business
        // Loan is a Loan and Family Health Cover is Insurance.
        assertEquals(List.of("Business Loan", "Family Health Cover"), texts(list, R.id.tv_name));
        assertEquals(List.of("Loan", "Insurance"), texts(list, R.id.tv_type));
        // Lowercase "loan" keeps only Business Loan; "pension" matches nothing and shows the
        // no-results view.
        type(home, R.id.actv_search, "loan");
        assertEquals(List.of("Business Loan"), texts(list, R.id.tv_name));
        type(home, R.id.actv_search, "pension");
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_no_results).getVisibility());
        // Filtering back to "loan" leaves Business Loan as the only row, so child 0 is the one
        // tapped next.
        type(home, R.id.actv_search, "loan");

        list.getChildAt(0).performClick();
        // The tap must start ProductActivity, and that same intent is then used to build the
        // detail screen so it receives the row's extras.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), open.getComponent().getClassName());

        ProductActivity product = Robolectric.buildActivity(ProductActivity.class, open).setup().get();
        assertEquals("Business Loan", text(product, R.id.tv_title));
        // The avatar holds the first letter of the product name.
        assertEquals("B", text(product, R.id.tv_avatar));
        assertEquals("Loan", text(product, R.id.tv_subtitle));
        assertEquals("Working capital for small traders.", text(product, R.id.tv_description));
        LinearLayout variants = product.findViewById(R.id.ll_variants);
        // Three children, with the variants read from indexes 1 and 2 only.
        assertEquals(3, variants.getChildCount());
        assertEquals("Standard", text(variants.getChildAt(1), R.id.tv_variant));
        // Each attribute line is a label, a comparison sign and a double value. Plus has no
        // minimum term line, so only the limits a variant sets are listed.
        assertEquals("Minimum amount >= 5000.0\nMaximum amount <= 200000.0\nMinimum term >= 1.0\nMaximum term <= 12.0",
                text(variants.getChildAt(1), R.id.tv_attributes));
        assertEquals("Plus", text(variants.getChildAt(2), R.id.tv_variant));
        assertEquals("Minimum amount > 200000.0\nMaximum amount <= 1000000.0\nMaximum term <= 36.0",
                text(variants.getChildAt(2), R.id.tv_attributes));
    }

    private static void type(HomeActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // setText alone does not run the filter's posted work; idling does, before the list is
        // read again.
        idle();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Overload that reads a view inside a row or variant child rather than an activity.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the list out and returns the text of the given view in each row. */
    private static List<String> texts(RecyclerView list, int textId) {
        // RecyclerView creates its child views only after measure and layout. An exact 1080 by
        // 4000 size gives room for both rows here, so getChildCount covers each of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every child is read whether visible or not, and a missing view fails the test with
            // an exception.
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
