/*
 * Shows locally stored products as a list ordered by name, capped at the first 25 matches and
 * filtered by the text in the search box. setData creates the list, setUI hands that same list
 * object to the adapter, and subscribeToData clears and refills it in place and then tells the
 * adapter to redraw. Each change to the search text reruns the query. Tapping a row writes the
 * row's local id into the shared mBundle and opens ProductActivity with it.
 */
package com.talnonia.marketforceone.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.ProductActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.local.entity.ProductEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.ProductsRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class ProductsFragment extends BaseFragment {

    @BindView(R.id.tb_products)
    protected Toolbar tbProducts;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;
    @BindView(R.id.rv_products)
    protected RecyclerView rvProducts;

    /**
     * The one list instance passed to the adapter in setUI; subscribeToData refills it rather than
     * reassigning it, so the reference given to the adapter stays the same.
     */
    private List<ProductEntity> productEntities;

    public ProductsFragment() {
        super.setLayoutResAndMenuRes(R.layout.fragment_products, R.menu.menu_fragment);
    }

    @Override
    protected void setData() {
        super.setData();
        // setUI passes this field to the adapter, so it must be assigned before setUI runs.
        productEntities = new ArrayList<>();
    }

    @Override
    protected void setUI() {
        super.setUI(tbProducts);
        tvTitle.setText(R.string.tb_products);
        rvProducts.setNestedScrollingEnabled(false);
        rvProducts.setLayoutManager(new LinearLayoutManager(homeActivity));
        ProductsRecyclerAdapter recyclerAdapter = new ProductsRecyclerAdapter(homeActivity, productEntities);
        // mBundle is shared across taps, and putLong overwrites the same key each time, so the
        // started activity gets only the latest tapped id plus any other entries the bundle
        // already holds.
        recyclerAdapter.setOnclick(productEntity -> {
            mBundle.putLong("bundle_local_id", productEntity.getLocalId());
            Intent productActivityIntent = new Intent(getContext(), ProductActivity.class);
            productActivityIntent.putExtra("extra_data", mBundle);
            startActivity(productActivityIntent);
        });
        rvProducts.setAdapter(recyclerAdapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, deletions included; clearing the box passes an empty
                // string, which drops the name filter and brings back the first 25 products.
                subscribeToData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void subscribeToData(String searchText) {
        QueryBuilder<ProductEntity> queryBuilder = MFFSObjectbox.getBoxStore().boxFor(ProductEntity.class).query().order(ProductEntity_.name);
        // A null or empty search skips the filter, so every product is a candidate; otherwise only
        // names containing the text as a substring match.
        if (searchText != null && searchText.length() > 0)
            queryBuilder = queryBuilder.contains(ProductEntity_.name, searchText);

        productEntities.clear();
        Query<ProductEntity> query = queryBuilder.build();
        // Offset 0 and limit 25: with 40 matching products, only the first 25 by name are shown.
        productEntities.addAll(query.find(0, 25));
        // Releases the query's native resources; the built query is used once per call.
        query.close();

        if (productEntities.size() > 0) viewNoResults.setVisibility(View.GONE);
        else viewNoResults.setVisibility(View.VISIBLE);
        // Relies on setUI having installed the adapter, or getAdapter returns null here.
        rvProducts.getAdapter().notifyDataSetChanged();
    }
}
