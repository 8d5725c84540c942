/*
 * Turns the login response into the locally stored signed-in user and its related records, and
 * turns that stored user back into a small response-style object. toAuthEntity drives the
 * conversion. It hands each nested part to its own method: type, territory with its area and
 * region, project with settings and subscribed modules, and products. It attaches the results as
 * relations and skips nested parts that are null. Apart from the project step, which writes the
 * subscribed-modules record through its DAO at once, every method only builds objects in memory.
 * One shared instance is used, created on first request.
 */
package com.talnonia.marketforceone.data.converter;

import com.annimon.stream.Stream;
import com.talnonia.marketforceone.data.local.dao.AuthSubscribedModulesDAO;
import com.talnonia.marketforceone.data.local.entity.AuthAccountSetUpCompleteEntity;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;
import com.talnonia.marketforceone.data.local.entity.AuthProductEntity;
import com.talnonia.marketforceone.data.local.entity.AuthProjectEntity;
import com.talnonia.marketforceone.data.local.entity.AuthProjectSettingsEntity;
import com.talnonia.marketforceone.data.local.entity.AuthSubscribedModulesEntity;
import com.talnonia.marketforceone.data.local.entity.AuthTerritoryAreaEntity;
import com.talnonia.marketforceone.data.local.entity.AuthTerritoryEntity;
import com.talnonia.marketforceone.data.local.entity.AuthTerritoryRegionEntity;
import com.talnonia.marketforceone.data.local.entity.AuthTypeEntity;
import com.talnonia.marketforceone.data.remote.model.response.Area;
import com.talnonia.marketforceone.data.remote.model.response.Auth;
import com.talnonia.marketforceone.data.remote.model.response.Product;
import com.talnonia.marketforceone.data.remote.model.response.Project;
import com.talnonia.marketforceone.data.remote.model.response.Region;
import com.talnonia.marketforceone.data.remote.model.response.Settings;
import com.talnonia.marketforceone.data.remote.model.response.Territory;
import com.talnonia.marketforceone.data.remote.model.response.Type;
import com.talnonia.marketforceone.data.remote.model.response.User;

import java.util.ArrayList;
import java.util.List;

public class AuthConverter extends AbstractBaseConverter {

    /**
     * Created on the first getInstance call and reused afterwards, so the inherited current user
     * is the one present at that first call.
     */
    private static AuthConverter authConverter;

    public static AuthConverter getInstance() {
        if (authConverter == null) {
            authConverter = new AuthConverter();
        }
        return authConverter;
    }

    /**
     * Requires auth and its user to be non-null, as neither is checked. The entity takes the
     * user's server id and is marked synced at once; created-by is not set here.
     */
    public AuthEntity toAuthEntity(Auth auth) {

        final User user = auth.getUser();

        final AuthEntity authEntity = new AuthEntity();

        authEntity.setId(user.getId());
        authEntity.setLiveState("SYNCED");
        authEntity.setLiveStatusCode(200);
        authEntity.setLiveComment(getSyncedLiveMessage());

        // The token comes from the auth wrapper, not from the user object, and is stored with the
        // user's profile.
        authEntity.setToken(auth.getToken());

        authEntity.setCreatedAt(user.getCreatedAt());
        authEntity.setUpdatedAt(user.getUpdatedAt());

        authEntity.setFirstName(user.getFirstName());
        authEntity.setMiddleName(user.getMiddleName());
        authEntity.setLastName(user.getLastName());
        authEntity.setEmail(user.getEmail());
        authEntity.setPhoneNumber(user.getPhoneNumber());
        authEntity.setCode(user.getCode());
        authEntity.setDepartment(user.getDepartment());
        authEntity.setPosition(user.getPosition());

        authEntity.setIntercomHash(user.getIntercomHash());

        // Each optional relation is attached only when the response carries it, so a missing
        // section leaves that relation empty instead of causing a failure.
        if (user.getTypeInfo() != null) {
            authEntity.getType().setTarget(toAuthTypeEntity(user.getTypeInfo()));
        }

        if (user.getTerritoryInfo() != null) {
            authEntity.getTerritory().setTarget(toAuthTerritoryEntity(user.getTerritoryInfo()));
        }

        if (user.getProjectInfo() != null) {
            authEntity.getProject().setTarget(toAuthProjectEntity(user.getProjectInfo()));
        }

        if (user.getProductsInfo() != null) {
            // Products are appended to the entity's own list rather than replacing it.
            authEntity.getProducts().addAll(toAuthProductEntities(user.getProductsInfo()));
        }

        // every setup step starts as incomplete
        final AuthAccountSetUpCompleteEntity authAccountSetUpComplete = new AuthAccountSetUpCompleteEntity();
        authAccountSetUpComplete.setTargetMarketsSetUpComplete(false);
        authAccountSetUpComplete.setVisitTypesSetUpComplete(false);
        authAccountSetUpComplete.setVisitCommentsSetUpComplete(false);
        authAccountSetUpComplete.setLeadTypesSetUpComplete(false);
        authAccountSetUpComplete.setFeedbackTypesSetUpComplete(false);
        authAccountSetUpComplete.setProductsSetUpComplete(false);
        authAccountSetUpComplete.setAreasSetUpComplete(false);
        authAccountSetUpComplete.setTargetMarketTypesSetUpComplete(false);
        authAccountSetUpComplete.setProspectsSetUpComplete(false);
        authAccountSetUpComplete.setVisitsSetUpComplete(false);
        authAccountSetUpComplete.setLeadsSetUpComplete(false);
        authAccountSetUpComplete.setRoutePlansSetUpComplete(false);
        authAccountSetUpComplete.setFeedbackSetUpComplete(false);
        authAccountSetUpComplete.setRestrictedUsersSetUpComplete(false);

        // The conversion attaches a newly built record with all fourteen flags false.
        authEntity.getAccountSetUpComplete().setTarget(authAccountSetUpComplete);

        return authEntity;
    }

    public AuthTypeEntity toAuthTypeEntity(Type type) {

        AuthTypeEntity authTypeEntity = new AuthTypeEntity();

        authTypeEntity.setId(type.getId());
        authTypeEntity.setName(type.getName());
        authTypeEntity.setKey(type.getKey());

        return authTypeEntity;
    }

    /**
     * Only the territory id is copied directly; area and region are each optional and converted
     * only when present.
     */
    public AuthTerritoryEntity toAuthTerritoryEntity(Territory territory) {

        AuthTerritoryEntity authTerritoryEntity = new AuthTerritoryEntity();

        authTerritoryEntity.setId(territory.getId());

        if (territory.getAreaInfo() != null) {
            authTerritoryEntity.getArea().setTarget(toAuthTerritoryAreaEntity(territory.getAreaInfo()));
        }

        if (territory.getRegionInfo() != null) {
            authTerritoryEntity.getRegion().setTarget(toAuthTerritoryRegionEntity(territory.getRegionInfo()));
        }

        return authTerritoryEntity;
    }

    /**
     * Area and region conversions copy just id and name.
     */
    public AuthTerritoryAreaEntity toAuthTerritoryAreaEntity(Area area) {

        AuthTerritoryAreaEntity authTerritoryAreaEntity = new AuthTerritoryAreaEntity();
        authTerritoryAreaEntity.setId(area.getId());
        authTerritoryAreaEntity.setName(area.getName());

        return authTerritoryAreaEntity;
    }

    public AuthTerritoryRegionEntity toAuthTerritoryRegionEntity(Region region) {

        AuthTerritoryRegionEntity authTerritoryRegionEntity = new AuthTerritoryRegionEntity();
        authTerritoryRegionEntity.setId(region.getId());
        authTerritoryRegionEntity.setName(region.getName());

        return authTerritoryRegionEntity;
    }

    public AuthProjectEntity toAuthProjectEntity(Project project) {

        AuthProjectEntity authProjectEntity = new AuthProjectEntity();
        authProjectEntity.setId(project.getId());
        authProjectEntity.setCompany(project.getCompany());

        // Settings are optional, but subscribed modules are read below without a check, so a
        // project without them makes this method throw.
        if (project.getSettings() != null) {
            authProjectEntity.getSettings().setTarget(toAuthProjectSettingsEntity(project.getSettings()));
        }

        AuthSubscribedModulesEntity authSubscribedModulesEntity = new AuthSubscribedModulesEntity();
        authSubscribedModulesEntity.setHasVisits(project.getSubscribedModules().getHasVisits());
        authSubscribedModulesEntity.setHasQuestionnaires(project.getSubscribedModules().getHasQuestionnaires());
        authSubscribedModulesEntity.setHasSales(project.getSubscribedModules().getHasSales());
        authSubscribedModulesEntity.setHasProspects(project.getSubscribedModules().getHasProspects());
        authSubscribedModulesEntity.setHasRoutePlans(project.getSubscribedModules().getHasRoutePlans());
        authSubscribedModulesEntity.setHasFeedback(project.getSubscribedModules().getHasFeedback());
        authSubscribedModulesEntity.setHasMessaging(project.getSubscribedModules().getHasMessaging());
        authSubscribedModulesEntity.setHasCalculators(project.getSubscribedModules().getHasCalculators());
        authSubscribedModulesEntity.setHasChatSupport(project.getSubscribedModules().getHasChatSupport());
        authSubscribedModulesEntity.setHasGeofencing(project.getSubscribedModules().getHasGeofencing());
        authSubscribedModulesEntity.setHasGeolocation(project.getSubscribedModules().getHasGeolocation());

        // Unlike the other relations, which are attached as unsaved objects through setTarget, the
        // modules record is handed to the DAO right away and linked by the id it returns. Each
        // call passes a newly built modules record to the DAO, before the project itself is saved.
        long id = AuthSubscribedModulesDAO.getInstance().addAuthSubscribedModulesEntity(authSubscribedModulesEntity);

        authProjectEntity.getSubscribedModules().setTargetId(id);

        return authProjectEntity;
    }

    public AuthProjectSettingsEntity toAuthProjectSettingsEntity(Settings settings) {

        AuthProjectSettingsEntity authProjectSettingsEntity = new AuthProjectSettingsEntity();
        // Only these five setting values are copied; no id is set on the settings entity.
        authProjectSettingsEntity.setCurrency(settings.getCurrency());
        authProjectSettingsEntity.setCheckinRadius(settings.getCheckinRadius());
        authProjectSettingsEntity.setCountryIso2Code(settings.getCountryIso2Code());
        authProjectSettingsEntity.setCountryIso3Code(settings.getCountryIso3Code());
        authProjectSettingsEntity.setCustomerType(settings.getCustomerType());

        return authProjectSettingsEntity;
    }

    public AuthProductEntity toAuthProductEntity(Product product) {

        AuthProductEntity authProductEntity = new AuthProductEntity();
        authProductEntity.setId(product.getId());
        authProductEntity.setName(product.getName());

        return authProductEntity;
    }

    /**
     * Keeps the input order and returns an empty list for an empty input. A null list must not be
     * passed; toAuthEntity checks for null before calling.
     */
    public List<AuthProductEntity> toAuthProductEntities(List<Product> products) {

        List<AuthProductEntity> authProductEntities = new ArrayList<>();

        Stream.of(products)
              .forEach(product -> authProductEntities.add(toAuthProductEntity(product)));

        return authProductEntities;
    }

    /**
     * Partial reverse mapping: only id, full name, phone number and code are filled, so other User
     * fields keep their defaults. The full name comes from the entity's getFullName rather than
     * being assembled here.
     */
    public User toUser(AuthEntity authEntity) {

        User user = new User();
        user.setId(authEntity.getId());
        user.setFullName(authEntity.getFullName());
        user.setPhoneNumber(authEntity.getPhoneNumber());
        user.setCode(authEntity.getCode());

        return user;
    }
}
