/*
 * Turns product responses from the server into local entities, building a tree of product, its
 * optional type, its variants and each variant's attributes. Each list method maps element by
 * element into a new list, so empty input gives an empty list. Each single-item method delegates
 * downward, so one call to toProductEntity converts the whole nested structure. Product, variant
 * and attribute are built with the unique-id base helper and the type with the non-unique-id
 * helper, and callers share one instance obtained through getInstance.
 */
package com.talnonia.marketforceone.data.converter;

import com.annimon.stream.Stream;
import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.local.entity.ProductTypeEntity;
import com.talnonia.marketforceone.data.local.entity.ProductVariantAttributeEntity;
import com.talnonia.marketforceone.data.local.entity.ProductVariantEntity;
import com.talnonia.marketforceone.data.remote.model.response.Attribute;
import com.talnonia.marketforceone.data.remote.model.response.Product;
import com.talnonia.marketforceone.data.remote.model.response.Type;
import com.talnonia.marketforceone.data.remote.model.response.Variant;

import java.util.ArrayList;
import java.util.List;

public class ProductsConverter extends AbstractBaseConverter {

    /**
     * Single instance returned by getInstance, created on the first call and reused afterwards.
     */
    private static ProductsConverter productsConverter;

    private ProductsConverter() {

    }

    public static ProductsConverter getInstance() {
        if (productsConverter == null)
            productsConverter = new ProductsConverter();

        return productsConverter;
    }

    public ProductEntity toProductEntity(Product product) {
        ProductEntity productEntity = toAbstractBaseUniqueIdEntity(product, ProductEntity.class);
        productEntity.setName(product.getName());
        productEntity.setDescription(product.getDescription());

        // Type and variants are optional: when the response omits either, that relation stays
        // empty rather than failing, and variants that are present are appended to the entity's
        // existing list.
        if (product.getTypeInfo() != null) {
            productEntity.getProductType().setTarget(toProductTypeEntity(product.getTypeInfo()));
        }

        if (product.getVariantsInfo() != null) {
            productEntity.getVariants().addAll(toProductVariantEntities(product.getVariantsInfo()));
        }

        return productEntity;
    }

    public List<ProductEntity> toProductEntities(List<Product> products) {
        List<ProductEntity> productEntities = new ArrayList<>();
        Stream.of(products).forEach(product -> {
            productEntities.add(toProductEntity(product));
        });

        return productEntities;
    }

    public ProductTypeEntity toProductTypeEntity(Type type) {
        ProductTypeEntity productTypeEntity = toAbstractBaseNonUniqueIdEntity(type, ProductTypeEntity.class);
        productTypeEntity.setName(type.getName());
        return productTypeEntity;
    }

    public ProductVariantEntity toProductVariantEntity(Variant variant) {
        ProductVariantEntity productVariantEntity = toAbstractBaseUniqueIdEntity(variant, ProductVariantEntity.class);
        productVariantEntity.setName(variant.getName());
        // Attributes nest one level below variants; a null attribute list leaves the variant with
        // none.
        if (variant.getAttributesInfo() != null) {
            productVariantEntity.getAttributes().addAll(toProductVariantAttributeEntities(variant.getAttributesInfo()));
        }
        return productVariantEntity;
    }

    public List<ProductVariantEntity> toProductVariantEntities(List<Variant> variants) {
        List<ProductVariantEntity> productVariantEntities = new ArrayList<>();
        Stream.of(variants).forEach(variant -> {
            productVariantEntities.add(toProductVariantEntity(variant));
        });
        return productVariantEntities;
    }

    public ProductVariantAttributeEntity toProductVariantAttributeEntity(Attribute attribute) {
        // All five attribute fields are copied as they are; the validate flag and rule are stored
        // without being parsed or checked here.
        ProductVariantAttributeEntity productVariantAttributeEntity = toAbstractBaseUniqueIdEntity(attribute, ProductVariantAttributeEntity.class);
        productVariantAttributeEntity.setName(attribute.getName());
        productVariantAttributeEntity.setValue(attribute.getValue());
        productVariantAttributeEntity.setValidate(attribute.getValidate());
        productVariantAttributeEntity.setField(attribute.getField());
        productVariantAttributeEntity.setRule(attribute.getRule());
        return productVariantAttributeEntity;
    }

    public List<ProductVariantAttributeEntity> toProductVariantAttributeEntities(List<Attribute> attributes) {
        List<ProductVariantAttributeEntity> productVariantAttributeEntities = new ArrayList<>();
        Stream.of(attributes).forEach(attribute -> {
            productVariantAttributeEntities.add(toProductVariantAttributeEntity(attribute));
        });
        return productVariantAttributeEntities;
    }
}
