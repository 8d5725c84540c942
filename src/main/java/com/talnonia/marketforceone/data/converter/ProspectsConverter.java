package com.talnonia.marketforceone.data.converter;

import com.annimon.stream.Stream;
import com.google.android.libraries.places.api.model.Place;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.entity.AreaEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityCallEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEventEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityTaskEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectAdditionalFieldsEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectNoteEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectOwnerEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectProspectSourceEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectProspectTypeEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectSourceEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTargetMarketTypeEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTypeEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketAreaEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketTargetMarketTypeEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketTypeEntity;
import com.talnonia.marketforceone.data.remote.model.request.ActivityRequest;
import com.talnonia.marketforceone.data.remote.model.request.CallRequest;
import com.talnonia.marketforceone.data.remote.model.request.EventRequest;
import com.talnonia.marketforceone.data.remote.model.request.ProspectNoteRequest;
import com.talnonia.marketforceone.data.remote.model.request.ProspectRequest;
import com.talnonia.marketforceone.data.remote.model.request.TargetMarketRequest;
import com.talnonia.marketforceone.data.remote.model.request.TaskRequest;
import com.talnonia.marketforceone.data.remote.model.response.Activity;
import com.talnonia.marketforceone.data.remote.model.response.AdditionalFields;
import com.talnonia.marketforceone.data.remote.model.response.Area;
import com.talnonia.marketforceone.data.remote.model.response.Call;
import com.talnonia.marketforceone.data.remote.model.response.Event;
import com.talnonia.marketforceone.data.remote.model.response.MF1AutocompletePrediction;
import com.talnonia.marketforceone.data.remote.model.response.Prospect;
import com.talnonia.marketforceone.data.remote.model.response.Source;
import com.talnonia.marketforceone.data.remote.model.response.TargetMarket;
import com.talnonia.marketforceone.data.remote.model.response.Task;
import com.talnonia.marketforceone.data.remote.model.response.Type;
import com.talnonia.marketforceone.data.remote.model.response.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings( "WeakerAccess" )
public class ProspectsConverter extends AbstractBaseConverter {
    
    private static ProspectsConverter prospectsConverter;
    
    private ProspectsConverter() {
    }
    
    /**
     * @return singleton instance of the ProspectsConverter class.
     */
    public static ProspectsConverter getInstance() {
        // Created on the first call and reused afterwards. The private constructor makes this the
        // only way to obtain one.
        if( prospectsConverter == null ) {
            prospectsConverter = new ProspectsConverter();
        }
        
        return prospectsConverter;
    }
    
    /**
     * Converts {@code Prospect} DTO model (in JSON sent by the server) to {@code ProspectEntity},
     * which will be persisted in the local database.
     *
     * @param prospect Prospect DTO model to convert.
     * @return entity with the Prospect DTO data mapped to its properties.
     */
    public ProspectEntity toProspectEntity( Prospect prospect ) {
        // The top-level prospect and the lookup lists (prospect types, sources, target-market
        // types) are built with toAbstractBaseUniqueIdEntity. Copies held under another record use
        // toAbstractBaseNonUniqueIdEntity, and owners use toAbstractBaseIdOnlyEntity. Keep that
        // split when adding converters.
        ProspectEntity prospectEntity = toAbstractBaseUniqueIdEntity( prospect, ProspectEntity.class );
        prospectEntity.setName( prospect.getName() );
        prospectEntity.setPhone( prospect.getPhone() );
        prospectEntity.setGender( prospect.getGender() );
        prospectEntity.setIdNumber( prospect.getIdNumber() );
        
        prospectEntity.setDateOfBirth( prospect.getDateOfBirth() );
        
        // Each nested block is optional in the server data. A null leaves the relation's target
        // unset, and toProspectRequestModel then omits the matching field.
        if( prospect.getAdditionalFields() != null ) {
            ProspectAdditionalFieldsEntity additionalFieldsEntity = toProspectAdditionalFieldsEntity( prospect.getAdditionalFields() );
            prospectEntity.getAdditionalFields().setTarget( additionalFieldsEntity );
        }
        
        if( prospect.getTypeInfo() != null ) {
            ProspectProspectTypeEntity prospectProspectTypeEntity = toProspectProspectTypeEntity( prospect.getTypeInfo() );
            prospectEntity.getProspectType().setTarget( prospectProspectTypeEntity );
        }
        
        if( prospect.getSourceInfo() != null ) {
            ProspectProspectSourceEntity prospectProspectSourceEntity = toProspectProspectSourceEntity( prospect.getSourceInfo() );
            prospectEntity.getSource().setTarget( prospectProspectSourceEntity );
        }
        
        if( prospect.getTargetMarketInfo() != null ) {
            ProspectTargetMarketEntity prospectTargetMarketEntity = toProspectTargetMarketEntity( prospect.getTargetMarketInfo() );
            prospectEntity.getTargetMarket().setTarget( prospectTargetMarketEntity );
        }
        
        prospectEntity.setEmail( prospect.getEmail() );
        
        prospectEntity.setFollowUpAt( prospect.getFollowUpAt() );
        prospectEntity.setDueAt( prospect.getDueAt() );
        
        prospectEntity.setPhysicalAddress( prospect.getPhysicalAddress() );
        
        prospectEntity.setEmployed( prospect.getEmployed() );
        prospectEntity.setEmployeeNumber( prospect.getEmployeeNumber() );
        prospectEntity.setOccupation( prospect.getOccupation() );
        
        // The activity with its calls, events and tasks is attached only when the server sent one.
        if( prospect.getActivityInfo() != null ) {
            ProspectActivityEntity prospectActivityEntity = toProspectActivityEntity( prospect.getActivityInfo() );
            prospectEntity.getActivity().setTarget( prospectActivityEntity );
        }
        
        // Owners are appended to the new entity's list in server order. A null owners list leaves
        // it empty.
        if( prospect.getOwnersInfo() != null ) {
            prospectEntity.getOwners().addAll( toProspectOwnerEntities( prospect.getOwnersInfo() ) );
        }
        
        return prospectEntity;
    }
    
    /**
     * Converts {@code Prospect} list objects to {@code ProspectEntity} objects.
     *
     * @param prospects List of {@code Prospect} objects to convert.
     * @return list of {@code ProspectEntity} objects.
     */
    public List<ProspectEntity> toProspectEntities( List<Prospect> prospects ) {
        // One entity per element, in input order; an empty list gives an empty list. Inside this
        // class, nested lists are null-checked before they reach the list converters.
        List<ProspectEntity> prospectEntities = new ArrayList<>();
        Stream.of( prospects )
            .forEach( prospect -> prospectEntities.add( toProspectEntity( prospect ) ) );
        
        return prospectEntities;
    }
    
    /**
     * Converts {@code TargetMarket} DTO model (in JSON sent by the server) to {@code ProspectTargetMarketEntity},
     * which will be persisted in the local database.
     *
     * @param targetMarket Target Market DTO model to convert.
     * @return entity with the Target Market DTO data mapped to its properties.
     */
    public ProspectTargetMarketEntity toProspectTargetMarketEntity( TargetMarket targetMarket ) {
        // This relation copy keeps only base fields, name and type. Coordinates, area and prospect
        // count are kept only on TargetMarketEntity.
        ProspectTargetMarketEntity prospectTargetMarketEntity = toAbstractBaseNonUniqueIdEntity( targetMarket,
            ProspectTargetMarketEntity.class
        );
        
        prospectTargetMarketEntity.setName( targetMarket.getName() );
        
        if( targetMarket.getTypeInfo() != null ) {
            ProspectTargetMarketTypeEntity prospectTargetMarketTypeEntity = toProspectTargetMarketTypeEntity( targetMarket.getTypeInfo() );
            prospectTargetMarketEntity.getType().setTarget( prospectTargetMarketTypeEntity );
        }
        
        return prospectTargetMarketEntity;
    }
    
    /**
     * Converts {@code Type} DTO model (in JSON sent by the server) to {@code ProspectTargetMarketTypeEntity},
     * which will be persisted in the local database.
     *
     * @param type Type DTO model to convert.
     * @return entity with the Type DTO data mapped to its properties.
     */
    public ProspectTargetMarketTypeEntity toProspectTargetMarketTypeEntity( Type type ) {
        ProspectTargetMarketTypeEntity prospectTargetMarketTypeEntity = toAbstractBaseNonUniqueIdEntity( type, ProspectTargetMarketTypeEntity.class );
        prospectTargetMarketTypeEntity.setName( type.getName() );
        
        return prospectTargetMarketTypeEntity;
    }
    
    /**
     * Converts {@code AdditionalFields} DTO model (in JSON sent by the server) to
     * {@code ProspectAdditionalFieldsEntity}, which will be persisted in the local database.
     *
     * @param additionalFields Additional Fields DTO model to convert.
     * @return entity with the Additional Fields data mapped to its properties.
     */
    public ProspectAdditionalFieldsEntity toProspectAdditionalFieldsEntity( AdditionalFields additionalFields ) {
        ProspectAdditionalFieldsEntity prospectAdditionalFieldsEntity = toAbstractBaseNonUniqueIdEntity(
            additionalFields,
            ProspectAdditionalFieldsEntity.class
        );
        prospectAdditionalFieldsEntity.setBusinessName( additionalFields.getBusinessName() );
        
        return prospectAdditionalFieldsEntity;
    }
    
    /**
     * Converts {@code Type} DTO model (in JSON sent by the server) to {@code ProspectProspectTypeEntity}, which will be persisted
     * in the local database.
     *
     * @param type Type DTO model to convert.
     * @return entity with the Type DTO data mapped to its properties.
     */
    public ProspectProspectTypeEntity toProspectProspectTypeEntity( Type type ) {
        ProspectProspectTypeEntity prospectProspectTypeEntity = toAbstractBaseNonUniqueIdEntity( type, ProspectProspectTypeEntity.class );
        prospectProspectTypeEntity.setName( type.getName() );
        
        return prospectProspectTypeEntity;
    }
    
    /**
     * Converts {@code Source} DTO model (in JSON sent by the server) to {@code ProspectProspectSourceEntity},
     * which will be persisted in the local database.
     *
     * @param source Source DTO model to convert.
     * @return entity with the Source DTO data mapped to its properties.
     */
    public ProspectProspectSourceEntity toProspectProspectSourceEntity( Source source ) {
        ProspectProspectSourceEntity prospectProspectSourceEntity = toAbstractBaseNonUniqueIdEntity( source, ProspectProspectSourceEntity.class );
        prospectProspectSourceEntity.setName( source.getName() );
        
        return prospectProspectSourceEntity;
    }
    
    /**
     * Converts {@code Activity} DTO model (in JSON sent by the server) to {@code ProspectActivityEntity}, which will be persisted
     * in the local database.
     *
     * @param activity Activity DTO model to convert.
     * @return entity with the Activity DTO data mapped to its properties.
     */
    public ProspectActivityEntity toProspectActivityEntity( Activity activity ) {
        // The activity itself carries only base fields. Its calls, events and tasks are converted
        // separately and added only for the lists the server sent.
        ProspectActivityEntity prospectActivityEntity = toAbstractBaseNonUniqueIdEntity( activity, ProspectActivityEntity.class );
        
        if( activity.getCalls() != null ) {
            List<ProspectActivityCallEntity> prospectActivityCallEntities = toProspectActivityCallEntities( activity.getCalls() );
            prospectActivityEntity.getCalls().addAll( prospectActivityCallEntities );
        }
        
        if( activity.getEvents() != null ) {
            List<ProspectActivityEventEntity> prospectActivityEventEntities = toProspectActivityEventEntities(
                activity.getEvents()
            );
            prospectActivityEntity.getEvents().addAll( prospectActivityEventEntities );
        }
        
        if( activity.getTasks() != null ) {
            List<ProspectActivityTaskEntity> prospectActivityTaskEntities = toProspectActivityTaskEntities(
                activity.getTasks()
            );
            prospectActivityEntity.getTasks().addAll( prospectActivityTaskEntities );
        }
        
        return prospectActivityEntity;
    }
    
    /**
     * Converts {@code Call} DTO model (in JSON sent by the server) to {@code ProspectActivityCallEntity}, which will be persisted
     * in the local database.
     *
     * @param call Call DTO model to convert.
     * @return entity with the Call DTO data mapped to its properties.
     */
    public ProspectActivityCallEntity toProspectActivityCallEntity( Call call ) {
        ProspectActivityCallEntity prospectActivityCallEntity = toAbstractBaseNonUniqueIdEntity( call, ProspectActivityCallEntity.class );
        prospectActivityCallEntity.setReason( call.getReason() );
        prospectActivityCallEntity.setNotes( call.getNotes() );
        prospectActivityCallEntity.setStartTime( call.getStartTime() );
        
        return prospectActivityCallEntity;
    }
    
    /**
     * One call entity per element, in input order.
     */
    public List<ProspectActivityCallEntity> toProspectActivityCallEntities( List<Call> calls ) {
        List<ProspectActivityCallEntity> prospectActivityCallEntities = new ArrayList<>();
        Stream.of( calls )
            .forEach( call -> prospectActivityCallEntities.add( toProspectActivityCallEntity( call ) ) );
        
        return prospectActivityCallEntities;
    }
    
    /**
     * Converts {@code Event} DTO model (in JSON sent by the server) to {@code ProspectActivityEventEntity}, which will be persisted
     * in the local database.
     *
     * @param event Event DTO model to convert.
     * @return entity with the Event DTO data mapped to its properties.
     */
    public ProspectActivityEventEntity toProspectActivityEventEntity( Event event ) {
        ProspectActivityEventEntity prospectActivityEventEntity = toAbstractBaseNonUniqueIdEntity( event, ProspectActivityEventEntity.class );
        prospectActivityEventEntity.setName( event.getName() );
        prospectActivityEventEntity.setLocation( event.getLocation() );
        prospectActivityEventEntity.setStatus( event.getStatus() );
        prospectActivityEventEntity.setDescription( event.getDescription() );
        prospectActivityEventEntity.setStartTime( event.getStartTime() );
        prospectActivityEventEntity.setEndTime( event.getEndTime() );
        
        return prospectActivityEventEntity;
    }
    
    /**
     * One event entity per element, in input order.
     */
    public List<ProspectActivityEventEntity> toProspectActivityEventEntities( List<Event> events ) {
        List<ProspectActivityEventEntity> prospectActivityEventEntities = new ArrayList<>();
        Stream.of( events )
            .forEach( event -> prospectActivityEventEntities.add( toProspectActivityEventEntity( event ) ) );
        
        return prospectActivityEventEntities;
    }
    
    /**
     * Converts {@code Task} DTO model (in JSON sent by the server) to {@code ProspectActivityTaskEntity}, which will be persisted
     * in the local database.
     *
     * @param task Task DTO model to convert.
     * @return entity with the Task DTO data mapped to its properties.
     */
    public ProspectActivityTaskEntity toProspectActivityTaskEntity( Task task ) {
        ProspectActivityTaskEntity prospectActivityTaskEntity = toAbstractBaseNonUniqueIdEntity( task, ProspectActivityTaskEntity.class );
        prospectActivityTaskEntity.setName( task.getName() );
        prospectActivityTaskEntity.setStatus( task.getStatus() );
        prospectActivityTaskEntity.setPriority( task.getPriority() );
        prospectActivityTaskEntity.setDescription( task.getDescription() );
        prospectActivityTaskEntity.setDueTime( task.getDueTime() );
        
        return prospectActivityTaskEntity;
    }
    
    /**
     * One task entity per element, in input order.
     */
    public List<ProspectActivityTaskEntity> toProspectActivityTaskEntities( List<Task> tasks ) {
        List<ProspectActivityTaskEntity> prospectActivityTaskEntities = new ArrayList<>();
        Stream.of( tasks )
            .forEach( task -> prospectActivityTaskEntities.add( toProspectActivityTaskEntity( task ) ) );
        
        return prospectActivityTaskEntities;
    }
    
    /**
     * Converts {@code User} DTO model (in JSON sent by the server) to {@code ProspectOwnerEntity}, which will be persisted
     * in the local database.
     *
     * @param user User DTO model to convert.
     * @return entity with the User DTO data mapped to its properties.
     */
    public ProspectOwnerEntity toProspectOwnerEntity( User user ) {
        // Owners use the id-only base. The entity's name comes from the user's full name and its
        // phone from the phone number.
        ProspectOwnerEntity prospectOwnerEntity = toAbstractBaseIdOnlyEntity( user, ProspectOwnerEntity.class );
        prospectOwnerEntity.setName( user.getFullName() );
        prospectOwnerEntity.setPhone( user.getPhoneNumber() );
        
        return prospectOwnerEntity;
    }
    
    /**
     * One owner entity per user, in input order.
     */
    public List<ProspectOwnerEntity> toProspectOwnerEntities( List<User> users ) {
        List<ProspectOwnerEntity> prospectOwnerEntities = new ArrayList<>();
        Stream.of( users )
            .forEach( user -> prospectOwnerEntities.add( toProspectOwnerEntity( user ) ) );
        
        return prospectOwnerEntities;
    }
    
    /**
     * Converts {@code TargetMarket} DTO model (in JSON sent by the server) to {@code TargetMarketEntity},
     * which will be persisted in the local database.
     *
     * @param targetMarket Target Market DTO model to convert.
     * @return entity with the Target Market DTO data mapped to its properties.
     */
    public TargetMarketEntity toTargetMarketEntity( TargetMarket targetMarket ) {
        // Unlike the prospect's relation copy, this full record keeps coordinates, area and the
        // prospect count.
        TargetMarketEntity targetMarketEntity = toAbstractBaseNonUniqueIdEntity( targetMarket,
            TargetMarketEntity.class
        );
        
        targetMarketEntity.setName( targetMarket.getName() );
        targetMarketEntity.setLatitude( targetMarket.getLatitude() );
        targetMarketEntity.setLongitude( targetMarket.getLongitude() );
        
        if( targetMarket.getTypeInfo() != null ) {
            TargetMarketTargetMarketTypeEntity targetMarketTypeEntity = toTargetMarketTargetMarketTypeEntity( targetMarket.getTypeInfo() );
            targetMarketEntity.getType().setTarget( targetMarketTypeEntity );
        }
        
        if( targetMarket.getAreaInfo() != null ) {
            TargetMarketAreaEntity targetMarketAreaEntity = toTargetMarketAreaEntity( targetMarket.getAreaInfo() );
            targetMarketEntity.getArea().setTarget( targetMarketAreaEntity );
        }
        
        // Copied as given, null included; toTargetMarketRequestModel skips a null count.
        targetMarketEntity.setNumberOfProspects( targetMarket.getNumberOfProspects() );
        
        return targetMarketEntity;
    }
    
    /**
     * One target market per element, in input order.
     */
    public List<TargetMarketEntity> toTargetMarketEntities( List<TargetMarket> targetMarkets ) {
        List<TargetMarketEntity> targetMarketEntities = new ArrayList<>();
        Stream.of( targetMarkets )
            .forEach( targetMarket -> targetMarketEntities.add( toTargetMarketEntity( targetMarket ) ) );
        
        return targetMarketEntities;
    }
    
    /**
     * Converts {@code RoutePlanTargetMarketEntity} object to {@code TargetMarketEntity}
     *
     * @param routePlanTargetMarketEntity Route Plan Target Market to convert.
     * @return Target Market with Route Plan Target Market properties mapped to it.
     */
    public TargetMarketEntity toTargetMarketEntity( RoutePlanTargetMarketEntity routePlanTargetMarketEntity ) {
        // A route-plan entry gives back only base fields, name and coordinates. Type, area,
        // description and prospect count stay unset, and the relation targets stay empty.
        TargetMarketEntity targetMarketEntity = toAbstractBaseNonUniqueIdEntity( routePlanTargetMarketEntity,
            TargetMarketEntity.class
        );
        
        targetMarketEntity.setName( routePlanTargetMarketEntity.getName() );
        targetMarketEntity.setLatitude( routePlanTargetMarketEntity.getLatitude() );
        targetMarketEntity.setLongitude( routePlanTargetMarketEntity.getLongitude() );
        
        return targetMarketEntity;
    }
    
    /**
     * Converts {@code Type} DTO model (in JSON sent by the server) to {@code TargetMarketTargetMarketTypeEntity},
     * which will be persisted in the local database.
     *
     * @param type Type DTO model to convert.
     * @return entity with the Type DTO data mapped to its properties.
     */
    public TargetMarketTargetMarketTypeEntity toTargetMarketTargetMarketTypeEntity( Type type ) {
        TargetMarketTargetMarketTypeEntity targetMarketTypeEntity = toAbstractBaseNonUniqueIdEntity( type,
            TargetMarketTargetMarketTypeEntity.class
        );
        
        targetMarketTypeEntity.setName( type.getName() );
        
        return targetMarketTypeEntity;
    }
    
    /**
     * Converts {@code Area} DTO model (in JSON sent by the server) to {@code TargetMarketAreaEntity}, which will be persisted
     * in the local database.
     *
     * @param area Area DTO model to convert.
     * @return entity with the Area DTO data mapped to its properties.
     */
    public TargetMarketAreaEntity toTargetMarketAreaEntity( Area area ) {
        TargetMarketAreaEntity targetMarketAreaEntity = toAbstractBaseNonUniqueIdEntity( area, TargetMarketAreaEntity.class );
        targetMarketAreaEntity.setName( area.getName() );
        
        return targetMarketAreaEntity;
    }
    
    /**
     * A lookup-list prospect type, built on the unique-id base, with the name copied.
     */
    public ProspectTypeEntity toProspectTypeEntity( Type type ) {
        ProspectTypeEntity prospectTypeEntity = toAbstractBaseUniqueIdEntity( type, ProspectTypeEntity.class );
        prospectTypeEntity.setName( type.getName() );
        
        return prospectTypeEntity;
    }
    
    /**
     * One lookup type per element, in input order.
     */
    public List<ProspectTypeEntity> toProspectTypeEntities( List<Type> types ) {
        List<ProspectTypeEntity> prospectTypes = new ArrayList<>();
        Stream.of( types )
            .forEach( type -> prospectTypes.add( toProspectTypeEntity( type ) ) );
        
        return prospectTypes;
    }
    
    /**
     * The lookup source keeps a description, while the relation copy made by
     * toProspectProspectSourceEntity keeps only the name.
     */
    public ProspectSourceEntity toProspectSourceEntity( Source source ) {
        ProspectSourceEntity prospectSourceEntity = toAbstractBaseUniqueIdEntity( source, ProspectSourceEntity.class );
        prospectSourceEntity.setName( source.getName() );
        prospectSourceEntity.setDescription( source.getDescription() );
        
        return prospectSourceEntity;
    }
    
    /**
     * One lookup source per element, in input order.
     */
    public List<ProspectSourceEntity> toProspectSourceEntities( List<Source> sources ) {
        List<ProspectSourceEntity> prospectSourceEntities = new ArrayList<>();
        Stream.of( sources )
            .forEach( source -> prospectSourceEntities.add( toProspectSourceEntity( source ) ) );
        
        return prospectSourceEntities;
    }
    
    /**
     * Converts {@code Type} DTO model (in JSON sent by the server) to {@code TargetMarketTypeEntity}, which will be persisted
     * in the local database.
     *
     * @param type Type DTO model to convert.
     * @return entity with the Type DTO data mapped to its properties.
     */
    public TargetMarketTypeEntity toTargetMarketTypeEntity( Type type ) {
        TargetMarketTypeEntity targetMarketTypeEntity = toAbstractBaseUniqueIdEntity( type, TargetMarketTypeEntity.class );
        targetMarketTypeEntity.setName( type.getName() );
        
        return targetMarketTypeEntity;
    }
    
    /**
     * One lookup target-market type per element, in input order.
     */
    public List<TargetMarketTypeEntity> toTargetMarketTypeEntities( List<Type> types ) {
        List<TargetMarketTypeEntity> targetMarketTypes = new ArrayList<>();
        Stream.of( types )
            .forEach( type -> targetMarketTypes.add( toTargetMarketTypeEntity( type ) ) );
        
        return targetMarketTypes;
    }
    
    /**
     * Built with a plain constructor rather than a base helper, so no server id or timestamps are
     * copied. It gets the same "LOCAL_POST" live state and synced live message as the prediction
     * overload below; keep the two in step.
     */
    public TargetMarketEntity toTargetMarketEntity( Place place ) {
        TargetMarketEntity targetMarketEntity = new TargetMarketEntity();
        targetMarketEntity.setLiveState( "LOCAL_POST" );
        targetMarketEntity.setLiveComment( getSyncedLiveMessage() );
        
        targetMarketEntity.setName( place.getName() );
        targetMarketEntity.setDescription( place.getAddress() );
        // Coordinates stay unset when the place has no LatLng. The name and address are taken as
        // given.
        if( place.getLatLng() != null ) {
            targetMarketEntity.setLatitude( place.getLatLng().latitude );
            targetMarketEntity.setLongitude( place.getLatLng().longitude );
        }
        
        return targetMarketEntity;
    }
    
    public TargetMarketEntity toTargetMarketEntity( MF1AutocompletePrediction prediction ) {
        TargetMarketEntity targetMarketEntity = new TargetMarketEntity();
        targetMarketEntity.setLiveState( "LOCAL_POST" );
        targetMarketEntity.setLiveComment( getSyncedLiveMessage() );
        
        // Primary and secondary text are turned into strings directly, so a prediction must have
        // both. The primary text becomes the name and the secondary text the description.
        targetMarketEntity.setName( prediction.getPrimaryText().toString() );
        targetMarketEntity.setDescription( prediction.getSecondaryText().toString() );
        // Coordinates are copied only when the prediction reports having them. Otherwise they stay
        // unset, and toTargetMarketRequestModel then leaves them out.
        if( prediction.hasLatLng() ) {
            targetMarketEntity.setLatitude( prediction.getLatitude() );
            targetMarketEntity.setLongitude( prediction.getLongitude() );
        }
        
        return targetMarketEntity;
    }
    
    /**
     * Turns a stored target market into the copy held under a prospect, carrying base fields, name
     * and type only.
     */
    public ProspectTargetMarketEntity toProspectTargetMarketEntity( TargetMarketEntity targetMarketEntity ) {
        ProspectTargetMarketEntity prospectTargetMarketEntity = toAbstractBaseNonUniqueIdEntity( targetMarketEntity, ProspectTargetMarketEntity.class );
        
        prospectTargetMarketEntity.setName( targetMarketEntity.getName() );
        
        // A target market with no type target gives a copy with no type. Otherwise the type is
        // converted into the prospect-side type class.
        TargetMarketTargetMarketTypeEntity targetMarketTargetMarketTypeEntity = targetMarketEntity.getType().getTarget();
        if( targetMarketTargetMarketTypeEntity != null ) {
            ProspectTargetMarketTypeEntity prospectTargetMarketTypeEntity = toProspectTargetMarketTypeEntity(
                targetMarketTargetMarketTypeEntity
            );
            prospectTargetMarketEntity.getType().setTarget( prospectTargetMarketTypeEntity );
        }
        
        return prospectTargetMarketEntity;
    }
    
    /**
     * Copies a lookup prospect type into the form held on a prospect's relation, carrying base
     * fields and name only.
     */
    public ProspectProspectTypeEntity toProspectProspectTypeEntity( ProspectTypeEntity prospectTypeEntity ) {
        ProspectProspectTypeEntity prospectProspectTypeEntity = toAbstractBaseNonUniqueIdEntity( prospectTypeEntity,
            ProspectProspectTypeEntity.class
        );
        
        prospectProspectTypeEntity.setName( prospectTypeEntity.getName() );
        
        return prospectProspectTypeEntity;
    }
    
    /**
     * Copies a lookup source into the form held on a prospect's relation. The description is not
     * carried over.
     */
    public ProspectProspectSourceEntity toProspectProspectSourceEntity( ProspectSourceEntity prospectSourceEntity ) {
        ProspectProspectSourceEntity prospectProspectSourceEntity = toAbstractBaseNonUniqueIdEntity(
            prospectSourceEntity,
            ProspectProspectSourceEntity.class
        );
        
        prospectProspectSourceEntity.setName( prospectSourceEntity.getName() );
        
        return prospectProspectSourceEntity;
    }
    
    /**
     * Copies a target market's type into the form held under a prospect's target market, with base
     * fields and name only.
     */
    public ProspectTargetMarketTypeEntity toProspectTargetMarketTypeEntity( TargetMarketTargetMarketTypeEntity
                                                                                targetMarketTargetMarketTypeEntity
    ) {
        ProspectTargetMarketTypeEntity prospectTargetMarketTypeEntity = toAbstractBaseNonUniqueIdEntity(
            targetMarketTargetMarketTypeEntity,
            ProspectTargetMarketTypeEntity.class
        );
        
        prospectTargetMarketTypeEntity.setName( targetMarketTargetMarketTypeEntity.getName() );
        
        return prospectTargetMarketTypeEntity;
    }
    
    /**
     * Converts {@code TargetMarketEntity} object to {@code RoutePlanTargetMarketEntity}
     *
     * @param targetMarketEntity Target Market to convert.
     * @return Route Plan Target Market with the Target Market properties mapped to it.
     */
    public RoutePlanTargetMarketEntity toRoutePlanTargetMarketEntity( TargetMarketEntity targetMarketEntity ) {
        // The route-plan copy keeps only base fields, name and coordinates, the same fields that
        // toTargetMarketEntity(RoutePlanTargetMarketEntity) reads back.
        RoutePlanTargetMarketEntity routePlanTargetMarketEntity = toAbstractBaseNonUniqueIdEntity(
            targetMarketEntity,
            RoutePlanTargetMarketEntity.class
        );
        
        routePlanTargetMarketEntity.setName( targetMarketEntity.getName() );
        
        routePlanTargetMarketEntity.setLatitude( targetMarketEntity.getLatitude() );
        
        routePlanTargetMarketEntity.setLongitude( targetMarketEntity.getLongitude() );
        
        return routePlanTargetMarketEntity;
    }
    
    /**
     * One route-plan entry per target market, in input order.
     */
    public List<RoutePlanTargetMarketEntity> toRoutePlanTargetMarketEntities( List<TargetMarketEntity> targetMarketEntities ) {
        List<RoutePlanTargetMarketEntity> routePlanTargetMarketEntities = new ArrayList<>();
        Stream.of( targetMarketEntities )
            .forEach(
                targetMarketEntity ->
                    routePlanTargetMarketEntities.add( toRoutePlanTargetMarketEntity( targetMarketEntity ) )
            );
        
        return routePlanTargetMarketEntities;
    }
    
    /**
     * Copies a lookup target-market type into the form held on a target market's type relation,
     * with base fields and name only.
     */
    public TargetMarketTargetMarketTypeEntity toTargetMarketTargetMarketTypeEntity( TargetMarketTypeEntity
                                                                                        targetMarketTypeEntity
    ) {
        TargetMarketTargetMarketTypeEntity targetMarketTargetMarketTypeEntity = toAbstractBaseNonUniqueIdEntity(
            targetMarketTypeEntity,
            TargetMarketTargetMarketTypeEntity.class
        );
        
        targetMarketTargetMarketTypeEntity.setName( targetMarketTypeEntity.getName() );
        
        return targetMarketTargetMarketTypeEntity;
    }
    
    /**
     * Copies a stored area into the form held on a target market's area relation, with base fields
     * and name only.
     */
    public TargetMarketAreaEntity toTargetMarketAreaEntity( AreaEntity areaEntity ) {
        TargetMarketAreaEntity targetMarketAreaEntity = toAbstractBaseNonUniqueIdEntity( areaEntity, TargetMarketAreaEntity.class );
        
        targetMarketAreaEntity.setName( areaEntity.getName() );
        
        return targetMarketAreaEntity;
    }
    
    /**
     * Converts {@code ProspectEntity} object to {@code ProspectRequest} API DTO Model, which will be sent to the server
     * via the rest API.
     *
     * @param prospectEntity Prospect to request sync with the server.
     * @return converted {@code ProspectRequest} DTO model object.
     */
    public ProspectRequest toProspectRequestModel( ProspectEntity prospectEntity ) {
        ProspectRequest prospectRequest = new ProspectRequest();
        prospectRequest.setName( prospectEntity.getName() );
        prospectRequest.setPhone( prospectEntity.getPhone() );
        
        // Gender and id number are copied only when present. Name, phone, email, address and the
        // employment fields are copied even when null.
        if( prospectEntity.getGender() != null ) {
            prospectRequest.setGender( prospectEntity.getGender() );
        }
        
        if( prospectEntity.getIdNumber() != null ) {
            prospectRequest.setIdNumber( prospectEntity.getIdNumber() );
        }
        
        // The additional-fields block is sent only when the prospect has an additional-fields
        // target. The business name inside it is read through prospectEntity.getBusinessName(),
        // not from that target.
        if( prospectEntity.getAdditionalFields().getTarget() != null ) {
            AdditionalFields additionalFields = new AdditionalFields();
            additionalFields.setBusinessName( prospectEntity.getBusinessName() );
            
            prospectRequest.setAdditionalFields( additionalFields );
        }
        
        if( prospectEntity.getDateOfBirth() != null ) {
            // Date of birth is sent as a date only. Due, follow-up, created and updated times are
            // sent with date and time to the second.
            prospectRequest.setDob( prospectEntity.getDateOfBirth( "yyyy-MM-dd" ) );
        }
        
        if( prospectEntity.getDueAt() != null ) {
            prospectRequest.setDueAt( prospectEntity.getDueAt( "yyyy-MM-dd'T'HH:mm:ss" ) );
        }
        
        if( prospectEntity.getFollowUpAt() != null ) {
            prospectRequest.setFollowUpAt( prospectEntity.getFollowUpAt( "yyyy-MM-dd'T'HH:mm:ss" ) );
        }
        
        // Related records go to the server by id only, and the names held on the relation copies
        // are not sent. A missing relation leaves the request field unset.
        ProspectProspectTypeEntity prospectProspectTypeEntity = prospectEntity.getProspectType().getTarget();
        if( prospectProspectTypeEntity != null ) {
            prospectRequest.setType( prospectProspectTypeEntity.getId() );
        }
        
        ProspectProspectSourceEntity prospectProspectSourceEntity = prospectEntity.getSource().getTarget();
        if( prospectProspectSourceEntity != null ) {
            prospectRequest.setSource( prospectProspectSourceEntity.getId() );
        }
        
        ProspectTargetMarketEntity prospectTargetMarketEntity = prospectEntity.getTargetMarket().getTarget();
        if( prospectTargetMarketEntity != null ) {
            prospectRequest.setTargetMarket( prospectTargetMarketEntity.getId() );
        }
        
        prospectRequest.setEmail( prospectEntity.getEmail() );
        
        prospectRequest.setPhysicalAddress( prospectEntity.getPhysicalAddress() );
        
        prospectRequest.setEmployed( prospectEntity.isEmployed() );
        prospectRequest.setEmployeeNumber( prospectEntity.getEmployeeNumber() );
        prospectRequest.setOccupation( prospectEntity.getOccupation() );
        
        // Created and updated stamps are set without a null check, unlike the optional dates
        // above.
        prospectRequest.setCreatedAt( prospectEntity.getCreatedAt( "yyyy-MM-dd'T'HH:mm:ss" ) );
        prospectRequest.setUpdatedAt( prospectEntity.getUpdatedAt( "yyyy-MM-dd'T'HH:mm:ss" ) );
        
        return prospectRequest;
    }
    
    /**
     * Converts {@code TargetMarketEntity} object to {@code TargetMarketRequest} API DTO Model, which will be sent to the server
     * via the rest API.
     *
     * @param targetMarketEntity Target Market to request sync with the server.
     * @return converted {@code TargetMarketRequest} DTO model object.
     */
    public TargetMarketRequest toTargetMarketRequestModel( TargetMarketEntity targetMarketEntity ) {
        // The request is built from scratch. Name, created time and updated time are always set,
        // and everything else only when present.
        TargetMarketRequest targetMarketRequest = new TargetMarketRequest();
        
        targetMarketRequest.setName( targetMarketEntity.getName() );
        
        // Latitude, longitude, description and prospect count are sent only when set. A target
        // market made from a prediction without coordinates therefore goes out without them.
        if( targetMarketEntity.getLatitude() != null ) {
            targetMarketRequest.setLatitude( targetMarketEntity.getLatitude() );
        }
        
        if( targetMarketEntity.getLongitude() != null ) {
            targetMarketRequest.setLongitude( targetMarketEntity.getLongitude() );
        }
        
        if( targetMarketEntity.getDescription() != null ) {
            targetMarketRequest.setDescription( targetMarketEntity.getDescription() );
        }
        
        // Type and area are sent by id only, and each is left out when its relation is empty.
        TargetMarketTargetMarketTypeEntity targetMarketTargetMarketTypeEntity = targetMarketEntity.getType().getTarget();
        if( targetMarketTargetMarketTypeEntity != null ) {
            targetMarketRequest.setType( targetMarketTargetMarketTypeEntity.getId() );
        }
        
        TargetMarketAreaEntity targetMarketAreaEntity = targetMarketEntity.getArea().getTarget();
        if( targetMarketAreaEntity != null ) {
            targetMarketRequest.setArea( targetMarketAreaEntity.getId() );
        }
        
        if( targetMarketEntity.getNumberOfProspects() != null ) {
            targetMarketRequest.setNumberOfProspects( targetMarketEntity.getNumberOfProspects() );
        }
        
        targetMarketRequest.setCreatedAt( targetMarketEntity.getCreatedAt( "yyyy-MM-dd'T'HH:mm:ss" ) );
        targetMarketRequest.setUpdatedAt( targetMarketEntity.getUpdatedAt( "yyyy-MM-dd'T'HH:mm:ss" ) );
        
        return targetMarketRequest;
    }
    
    /**
     * Converts {@code ProspectActivityCallEntity} object to {@code ActivityRequest} API DTO Model, which will be sent to the server
     * via the rest API.
     *
     * @param prospectActivityCall Call to request sync with the server.
     * @return converted {@code ActivityRequest} DTO model object.
     */
    public ActivityRequest toActivityRequestModel( ProspectActivityCallEntity prospectActivityCall ) {
        CallRequest callRequest = new CallRequest();
        callRequest.setReason( prospectActivityCall.getReason() );
        callRequest.setNotes( prospectActivityCall.getNotes() );
        // The start time uses a minute-level pattern, while the created and updated stamps below
        // use the second-level "yyyy-MM-dd'T'HH:mm:ss".
        callRequest.setStartTime( prospectActivityCall.getStartTime( "yyyy-MM-ddTHH:mm" ) );
        callRequest.setDuration( prospectActivityCall.getDuration() );
        // Owners always hold exactly one id, the current user from the base converter, whatever
        // owners the call had when it was downloaded.
        callRequest.setOwners( Collections.singletonList( currentUser.getId() ) );
        
        callRequest.setCreatedAt( prospectActivityCall.getCreatedAt( "yyyy-MM-dd'T'HH:mm:ss" ) );
        callRequest.setUpdatedAt( prospectActivityCall.getUpdatedAt( "yyyy-MM-dd'T'HH:mm:ss" ) );
        
        ActivityRequest activityRequest = new ActivityRequest();
        // The prospect id comes from asking ProspectDAO for the prospect that owns this call's
        // activity. The call must already be linked to an activity whose prospect is stored
        // locally, because the lookup result is dereferenced straight away.
        ProspectActivityEntity prospectActivityEntity = prospectActivityCall.getActivity().getTarget();
        activityRequest.setProspect( ProspectDAO.getInstance()
            .get( prospectActivityEntity )
            .getId() );
        // Each request carries exactly one call and no tasks or events, so syncing several calls
        // for one prospect takes one request per call.
        activityRequest.setCalls( Collections.singletonList( callRequest ) );
        
        return activityRequest;
    }
    
    /**
     * Converts {@code ProspectActivityTaskEntity} object to {@code ActivityRequest} API DTO Model, which will be sent to the server
     * via the rest API.
     *
     * @param prospectActivityTask Task to request sync with the server.
     * @return converted {@code ActivityRequest} DTO model object.
     */
    public ActivityRequest toActivityRequestModel( ProspectActivityTaskEntity prospectActivityTask ) {
        TaskRequest taskRequest = new TaskRequest();
        taskRequest.setName( prospectActivityTask.getName() );
        taskRequest.setStatus( prospectActivityTask.getStatus() );
        taskRequest.setPriority( prospectActivityTask.getPriority() );
        taskRequest.setDescription( prospectActivityTask.getDescription() );
        taskRequest.setDueTime( prospectActivityTask.getDueTime( "yyyy-MM-ddTHH:mm" ) );
        // Owners are always just the current user.
        taskRequest.setOwners( Collections.singletonList( currentUser.getId() ) );
        
        taskRequest.setCreatedAt( prospectActivityTask.getCreatedAt( "yyyy-MM-dd'T'HH:mm:ss" ) );
        taskRequest.setUpdatedAt( prospectActivityTask.getUpdatedAt( "yyyy-MM-dd'T'HH:mm:ss" ) );
        
        ActivityRequest activityRequest = new ActivityRequest();
        // Same rule as for calls: the task's activity must lead to a locally stored prospect,
        // whose id is sent.
        ProspectActivityEntity prospectActivityEntity = prospectActivityTask.getActivity().getTarget();
        activityRequest.setProspect( ProspectDAO.getInstance()
            .get( prospectActivityEntity )
            .getId() );
        // One task per request.
        activityRequest.setTasks( Collections.singletonList( taskRequest ) );
        
        return activityRequest;
    }
    
    /**
     * Converts {@code ProspectActivityEventEntity} object to {@code ActivityRequest} API DTO Model, which will be sent to the server
     * via the rest API.
     *
     * @param prospectActivityEvent Event to request sync with the server.
     * @return converted {@code ActivityRequest} DTO model object.
     */
    public ActivityRequest toActivityRequestModel( ProspectActivityEventEntity prospectActivityEvent ) {
        EventRequest eventRequest = new EventRequest();
        eventRequest.setName( prospectActivityEvent.getName() );
        eventRequest.setLocation( prospectActivityEvent.getLocation() );
        eventRequest.setStatus( prospectActivityEvent.getStatus() );
        eventRequest.setDescription( prospectActivityEvent.getDescription() );
        eventRequest.setStartTime( prospectActivityEvent.getStartTime( "yyyy-MM-ddTHH:mm" ) );
        eventRequest.setEndTime( prospectActivityEvent.getEndTime( "yyyy-MM-ddTHH:mm" ) );
        // Owners are always just the current user.
        eventRequest.setOwners( Collections.singletonList( currentUser.getId() ) );
        
        eventRequest.setCreatedAt( prospectActivityEvent.getCreatedAt( "yyyy-MM-dd'T'HH:mm:ss" ) );
        eventRequest.setUpdatedAt( prospectActivityEvent.getUpdatedAt( "yyyy-MM-dd'T'HH:mm:ss" ) );
        
        ActivityRequest activityRequest = new ActivityRequest();
        // Same rule as for calls: the event's activity must lead to a locally stored prospect.
        ProspectActivityEntity prospectActivityEntity = prospectActivityEvent.getActivity().getTarget();
        activityRequest.setProspect( ProspectDAO.getInstance()
            .get( prospectActivityEntity )
            .getId() );
        // One event per request.
        activityRequest.setEvents( Collections.singletonList( eventRequest ) );
        
        return activityRequest;
    }
    
    /**
     * Only the customer and the text are sent. No timestamps or other note fields go into the
     * request.
     */
    public ProspectNoteRequest toProspectNoteRequestModel( ProspectNoteEntity prospectNoteEntity ) {
        ProspectNoteRequest prospectNoteRequest = new ProspectNoteRequest();
        // The customer is the id of the note's prospect, or null when the note is not linked to
        // one.
        prospectNoteRequest.setCustomer( prospectNoteEntity.getProspect().getTarget() != null ?
            prospectNoteEntity.getProspect()
                .getTarget()
                .getId() : null );
        prospectNoteRequest.setText( prospectNoteEntity.getText() );
        
        return prospectNoteRequest;
    }
}
