/*
 * Displays one stored product. setData reads the product's local id from the inherited mBundle,
 * and subscribeToData loads that product through ProductDAO and fills the header, type,
 * description and variant rows. The variant section is torn down and rebuilt each time data is
 * loaded, with one inflated row per variant and its attributes joined into a single text.
 */
package com.talnonia.marketforceone.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.ProductDAO;
import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.local.entity.ProductTypeEntity;
import com.talnonia.marketforceone.data.local.entity.ProductVariantAttributeEntity;
import com.talnonia.marketforceone.data.local.entity.ProductVariantEntity;

/**
 * Shows one product: its type, description and variants, each variant with its attributes (the
 * bounds its inputs are checked against).
 */
public class ProductActivity extends BaseActivity {

    @BindView(R.id.ctl_detail)
    protected CollapsingToolbarLayout ctlDetail;
    @BindView(R.id.tb_detail)
    protected Toolbar tbDetail;
    @BindView(R.id.tv_avatar)
    protected TextView tvAvatar;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    protected TextView tvSubtitle;
    @BindView(R.id.tv_description)
    protected TextView tvDescription;
    @BindView(R.id.ll_variants)
    protected LinearLayout llVariants;

    /**
     * Read in setData; getLong gives 0 when the key is absent, and the DAO lookup then decides
     * what is shown.
     */
    private long localId;
    /**
     * Reloaded on every subscribeToData call; null leaves the views as they were inflated.
     */
    private ProductEntity productEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
    }

    @Override
    protected void setData() {
        super.setData();
        localId = mBundle.getLong("bundle_local_id");
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbDetail);

        // The expanded title is transparent, so the name appears in the toolbar only when
        // collapsed, while tvTitle shows it in the expanded header.
        ctlDetail.setExpandedTitleColor(Color.TRANSPARENT);
        ctlDetail.setCollapsedTitleTextColor(Color.WHITE);
    }

    @Override
    protected void setFunctionality() {

    }

    @Override
    protected void subscribeToData() {
        super.subscribeToData();

        productEntity = ProductDAO.getInstance().getProductEntity(localId);
        // An unknown id stops here, before any view is filled.
        if (productEntity == null) return;

        ctlDetail.setTitle(productEntity.getName());
        tvAvatar.setText(productEntity.getAvatarPlaceholder());
        tvTitle.setText(productEntity.getName());

        // The product type is a to-one relation whose target may be null; the subtitle is then
        // left unchanged.
        ProductTypeEntity productTypeEntity = productEntity.getProductType().getTarget();
        if (productTypeEntity != null) tvSubtitle.setText(productTypeEntity.getName());

        if (productEntity.getDescription() != null) tvDescription.setText(productEntity.getDescription());
        else tvDescription.setText(getString(R.string.chr_hyphen));

        // The first child is the section heading; the rows after it are rebuilt on every refresh.
        llVariants.removeViews(1, llVariants.getChildCount() - 1);
        // For example, a heading plus three old rows means removeViews(1, 3), which leaves only
        // the heading before the new rows are added.
        for (ProductVariantEntity variant : productEntity.getVariants()) {
            // Inflated against llVariants for its layout params but not attached yet; addView
            // below attaches it.
            View row = getLayoutInflater().inflate(R.layout.layout_product_variant, llVariants, false);
            ((TextView) row.findViewById(R.id.tv_variant)).setText(variant.getName());

            // One line per attribute, e.g. "Amount >= 1000.0".
            StringBuilder attributes = new StringBuilder();
            for (ProductVariantAttributeEntity attribute : variant.getAttributes()) {
                // The separator goes before each attribute except the first, so there is no
                // trailing line break.
                if (attributes.length() > 0) attributes.append(getString(R.string.chr_next_line));
                // The attribute's field is shown when it has no name.
                attributes.append(attribute.getName() != null ? attribute.getName() : attribute.getField())
                        .append(getString(R.string.chr_space)).append(attribute.getRule())
                        .append(getString(R.string.chr_space)).append(attribute.getValue());
            }
            TextView tvAttributes = row.findViewById(R.id.tv_attributes);
            tvAttributes.setText(attributes);
            // A variant with no attributes gets an empty text, and the text view is removed from
            // the layout.
            tvAttributes.setVisibility(attributes.length() > 0 ? View.VISIBLE : View.GONE);

            llVariants.addView(row);
        }
        // With no variants the whole section, heading included, is hidden.
        llVariants.setVisibility(productEntity.getVariants().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
