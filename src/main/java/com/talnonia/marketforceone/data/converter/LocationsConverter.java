/*
 * Converts area records from the remote API into local area entities, either one at a time or as a
 * list in input order, through a lazily created shared converter.
 */
package com.talnonia.marketforceone.data.converter;

import com.annimon.stream.Stream;
import com.talnonia.marketforceone.data.local.entity.AreaEntity;
import com.talnonia.marketforceone.data.remote.model.response.Area;

import java.util.ArrayList;
import java.util.List;

public class LocationsConverter extends AbstractBaseConverter {
    private static LocationsConverter locationsConverter;

    private LocationsConverter() {
    }

    public static LocationsConverter getInstance() {
        if (locationsConverter == null) {
            locationsConverter = new LocationsConverter();
        }
        return locationsConverter;
    }

    /**
     * The inherited unique-id helper creates the entity, and only the name is copied onto it.
     */
    public AreaEntity toAreaEntity(Area area) {
        AreaEntity areaEntity = toAbstractBaseUniqueIdEntity(area, AreaEntity.class);
        areaEntity.setName(area.getName());
        return areaEntity;
    }

    public List<AreaEntity> toAreaEntities(List<Area> areas) {
        List<AreaEntity> areaEntities = new ArrayList<>();
        Stream.of(areas).forEach(area -> areaEntities.add(toAreaEntity(area)));
        return areaEntities;
    }
}
