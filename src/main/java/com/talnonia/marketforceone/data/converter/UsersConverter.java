/*
 * Maps user data between server models, stored user entities and upload requests. A response User
 * becomes either a restricted or an unrestricted user entity with the same profile fields, where
 * the response's code is stored as the employee number, and each carries a product list converted
 * from the nested product data. Stored restricted users are further reduced to route plan owner
 * entities, and a stored location history point becomes an upload request. List methods call the
 * single-item converter once per element into a new list, and callers reach the class through its
 * shared instance.
 */
package com.talnonia.marketforceone.data.converter;

import com.annimon.stream.Stream;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserProductEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanOwnerEntity;
import com.talnonia.marketforceone.data.local.entity.UnrestrictedUserEntity;
import com.talnonia.marketforceone.data.local.entity.UnrestrictedUserProductEntity;
import com.talnonia.marketforceone.data.local.entity.UserLocationHistoryEntity;
import com.talnonia.marketforceone.data.remote.model.request.UserLocationHistoryRequest;
import com.talnonia.marketforceone.data.remote.model.response.Product;
import com.talnonia.marketforceone.data.remote.model.response.User;

import java.util.ArrayList;
import java.util.List;

public class UsersConverter extends AbstractBaseConverter {

    /**
     * Shared instance, created by getInstance on its first call and returned on every later call.
     */
    private static UsersConverter usersConverter;

    private UsersConverter() {

    }

    public static UsersConverter getInstance() {
        if (usersConverter == null)
            usersConverter = new UsersConverter();

        return usersConverter;
    }

    public RestrictedUserEntity toRestrictedUserEntity(User user) {
        RestrictedUserEntity restrictedUserEntity = toAbstractBaseUniqueIdEntity(user, RestrictedUserEntity.class);
        restrictedUserEntity.setName(user.getFullName());
        restrictedUserEntity.setEmail(user.getEmail());
        // The response's code becomes employeeNumber, which the messages converter later reads
        // back as a room member's code.
        restrictedUserEntity.setEmployeeNumber(user.getCode());
        restrictedUserEntity.setDepartment(user.getDepartment());
        restrictedUserEntity.setPosition(user.getPosition());
        restrictedUserEntity.setPhoneNumber(user.getPhoneNumber());

        // Restricted users take products only from full product objects; if productsInfo is null
        // the product list stays as created, even when plain product ids are present.
        if (user.getProductsInfo() != null) {
            restrictedUserEntity.getProducts().addAll(toRestrictedUserProductEntities(user.getProductsInfo()));
        }

        return restrictedUserEntity;
    }

    public List<RestrictedUserEntity> toRestrictedUserEntities(List<User> users) {
        List<RestrictedUserEntity> restrictedUserEntities = new ArrayList<>();

        Stream.of(users).forEach(user -> {
            restrictedUserEntities.add(toRestrictedUserEntity(user));
        });

        return restrictedUserEntities;
    }

    public RestrictedUserProductEntity toRestrictedUserProductEntity(Product product) {
        // Product entries keep only the base fields and the name.
        RestrictedUserProductEntity restrictedUserProductEntity = toAbstractBaseNonUniqueIdEntity(product,
                RestrictedUserProductEntity.class);

        restrictedUserProductEntity.setName(product.getName());
        return restrictedUserProductEntity;
    }

    public List<RestrictedUserProductEntity> toRestrictedUserProductEntities(List<Product> products) {
        List<RestrictedUserProductEntity> restrictedUserProductEntities = new ArrayList<>();

        Stream.of(products).forEach(product -> {
            restrictedUserProductEntities.add(toRestrictedUserProductEntity(product));
        });

        return restrictedUserProductEntities;
    }

    public UnrestrictedUserEntity toUnrestrictedUserEntity(User user) {
        UnrestrictedUserEntity unrestrictedUserEntity = toAbstractBaseUniqueIdEntity(user, UnrestrictedUserEntity.class);
        unrestrictedUserEntity.setName(user.getFullName());
        unrestrictedUserEntity.setEmail(user.getEmail());
        unrestrictedUserEntity.setEmployeeNumber(user.getCode());
        unrestrictedUserEntity.setDepartment(user.getDepartment());
        unrestrictedUserEntity.setPosition(user.getPosition());
        unrestrictedUserEntity.setPhoneNumber(user.getPhoneNumber());

        // Full product objects win when present; only when productsInfo is null is the id list
        // used, and if both are null the list is left unchanged. For example, productsInfo null
        // and products ["p1","p2"] give two entries with ids p1 and p2 and no names.
        if (user.getProductsInfo() != null) {
            unrestrictedUserEntity.getProducts().addAll(toUnrestrictedUserProductEntities(user.getProductsInfo()));
        } else if (user.getProducts() != null) {
            unrestrictedUserEntity.getProducts().addAll(idsToUnrestrictedUserProductEntities(user.getProducts()));
        }

        return unrestrictedUserEntity;
    }

    public List<UnrestrictedUserEntity> toUnrestrictedUserEntities(List<User> users) {
        List<UnrestrictedUserEntity> unrestrictedUserEntities = new ArrayList<>();
        Stream.of(users).forEach(user -> {
            unrestrictedUserEntities.add(toUnrestrictedUserEntity(user));
        });
        return unrestrictedUserEntities;
    }

    public UnrestrictedUserProductEntity toUnrestrictedUserProductEntity(Product product) {
        UnrestrictedUserProductEntity unrestrictedUserProductEntity = toAbstractBaseNonUniqueIdEntity(product, UnrestrictedUserProductEntity.class);
        unrestrictedUserProductEntity.setName(product.getName());
        return unrestrictedUserProductEntity;
    }

    public List<UnrestrictedUserProductEntity> toUnrestrictedUserProductEntities(List<Product> products) {
        List<UnrestrictedUserProductEntity> unrestrictedUserProductEntities = new ArrayList<>();
        Stream.of(products).forEach(product -> {
            unrestrictedUserProductEntities.add(toUnrestrictedUserProductEntity(product));
        });
        return unrestrictedUserProductEntities;
    }

    public UnrestrictedUserProductEntity toUnrestrictedUserProductEntity(String productId) {
        // Wraps a bare id in a temporary Product so the same base helper can build the entity; no
        // name is set on this path.
        Product product = new Product();
        product.setId(productId);
        return toAbstractBaseNonUniqueIdEntity(product, UnrestrictedUserProductEntity.class);
    }

    public List<UnrestrictedUserProductEntity> idsToUnrestrictedUserProductEntities(List<String> productsWithIdsOnly) {
        List<UnrestrictedUserProductEntity> unrestrictedUserProductEntities = new ArrayList<>();
        Stream.of(productsWithIdsOnly).forEach(productId -> {
            unrestrictedUserProductEntities.add(toUnrestrictedUserProductEntity(productId));
        });

        return unrestrictedUserProductEntities;
    }

    public RoutePlanOwnerEntity toRoutePlanAssignee(RestrictedUserEntity restrictedUserEntity) {
        // Copies name, employee number and phone number from an already stored restricted user;
        // email, department, position and products are not carried over.
        RoutePlanOwnerEntity routePlanOwnerEntity = toAbstractBaseNonUniqueIdEntity(restrictedUserEntity, RoutePlanOwnerEntity.class);
        routePlanOwnerEntity.setName(restrictedUserEntity.getName());
        routePlanOwnerEntity.setEmployeeNumber(restrictedUserEntity.getEmployeeNumber());
        routePlanOwnerEntity.setPhoneNumber(restrictedUserEntity.getPhoneNumber());
        return routePlanOwnerEntity;
    }

    public List<RoutePlanOwnerEntity> toRoutePlanAssignees(List<RestrictedUserEntity> assignees) {
        List<RoutePlanOwnerEntity> routePlanOwnerEntities = new ArrayList<>();
        Stream.of(assignees).forEach(assignee -> {
            routePlanOwnerEntities.add(toRoutePlanAssignee(assignee));
        });
        return routePlanOwnerEntities;
    }

    public UserLocationHistoryRequest toUserLocationHistoryRequestModel(UserLocationHistoryEntity userLocationHistoryEntity) {
        UserLocationHistoryRequest userLocationHistoryRequest = new UserLocationHistoryRequest();
        // Coordinates come from the entity's getters called with 8, and both timestamps use the
        // same yyyy-MM-dd'T'HH:mm:ss pattern as the other converters' requests.
        userLocationHistoryRequest.setLatitude(userLocationHistoryEntity.getLatitude(8));
        userLocationHistoryRequest.setLongitude(userLocationHistoryEntity.getLongitude(8));
        userLocationHistoryRequest.setCreatedAt(userLocationHistoryEntity.getCreatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        userLocationHistoryRequest.setUpdatedAt(userLocationHistoryEntity.getUpdatedAt("yyyy-MM-dd'T'HH:mm:ss"));

        return userLocationHistoryRequest;
    }
}
