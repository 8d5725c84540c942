/*
 * Defines the ObjectBox schema for the local database and returns a store builder that already
 * carries it. getModel drives one shared ModelBuilder through a helper per entity. Each helper
 * opens an entity, gives it an id/uid pair, declares its properties with raw type codes, flags and
 * index ids, and closes it with entityDone. The finished model is then serialised to bytes.
 * builder() passes those bytes to a BoxStoreBuilder and registers each entity's info object, in
 * the same sequence getModel uses. The store matches stored entities, properties, indexes and
 * relations by the id/uid pairs, so a pair must not change once data exists.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;

// Builds the store builder and the ObjectBox model, registering each entity and filling in
// its properties, ids and indexes.
public class MyObjectBox {
    /**
     * Returns a BoxStoreBuilder that already holds the serialised model and the 112 entity info
     * objects, one per line from here to the return. The model comes from getModel, and the info
     * objects come from the generated underscore classes. Each registration line matches a
     * buildEntity call in getModel at the same position: the first here is
     * AuthTerritoryRegionEntity_ and the first there is buildEntityAuthTerritoryRegionEntity. An
     * entity added to the model therefore needs both a registration here and a build helper.
     */
    public static BoxStoreBuilder builder() {
        // The model bytes go into the constructor, so getModel runs in full, building every
        // entity, before any entity info is registered. A builder cannot exist without a model.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registers the info object of the entity whose schema
        // buildEntityAuthTerritoryRegionEntity declares. The remaining lines repeat this for each
        // entity, in the order getModel builds them.
        builder.entity(AuthTerritoryRegionEntity_.__INSTANCE);
        builder.entity(LeadNoteEntity_.__INSTANCE);
        builder.entity(CalculatorEntity_.__INSTANCE);
        builder.entity(ProductEntity_.__INSTANCE);
        builder.entity(CalculatorProductVariantProcessingFeeEntity_.__INSTANCE);
        builder.entity(VisitTypeQuestionnaireEntity_.__INSTANCE);
        builder.entity(LeadLeadTypeEntity_.__INSTANCE);
        builder.entity(AuthTypeEntity_.__INSTANCE);
        builder.entity(VisitLeadEntity_.__INSTANCE);
        builder.entity(UnrestrictedUserEntity_.__INSTANCE);
        builder.entity(CalculatorProductVariantEntity_.__INSTANCE);
        builder.entity(VisitProspectEntity_.__INSTANCE);
        builder.entity(QuestionnaireResponseResponseChoiceEntity_.__INSTANCE);
        builder.entity(VisitEntity_.__INSTANCE);
        builder.entity(RemoteToLocalSyncRequestEntity_.__INSTANCE);
        builder.entity(QuestionnaireResponseEntity_.__INSTANCE);
        builder.entity(CalculatorProductVariantDepositEntity_.__INSTANCE);
        builder.entity(TargetMarketEntity_.__INSTANCE);
        builder.entity(AuthSubscribedModulesEntity_.__INSTANCE);
        builder.entity(AuthTerritoryEntity_.__INSTANCE);
        builder.entity(LeadActivityCallEntity_.__INSTANCE);
        builder.entity(QuestionnaireResponseQuestionEntity_.__INSTANCE);
        builder.entity(CalculatorProductVariantInstallmentsEntity_.__INSTANCE);
        builder.entity(VisitLeadProspectEntity_.__INSTANCE);
        builder.entity(ProductVariantEntity_.__INSTANCE);
        builder.entity(RestrictedUserEntity_.__INSTANCE);
        builder.entity(CalculatorProductVariantPremiumEntity_.__INSTANCE);
        builder.entity(TargetMarketAreaEntity_.__INSTANCE);
        builder.entity(AuthProductEntity_.__INSTANCE);
        builder.entity(RoomEntity_.__INSTANCE);
        builder.entity(ProspectActivityEntity_.__INSTANCE);
        builder.entity(ProspectActivityTaskEntity_.__INSTANCE);
        builder.entity(QuestionnaireQuestionGroupQuestionEntity_.__INSTANCE);
        builder.entity(VisitCommentEntity_.__INSTANCE);
        builder.entity(FeedbackEntity_.__INSTANCE);
        builder.entity(QuestionnaireResponseResponseEntity_.__INSTANCE);
        builder.entity(RoutePlanEntity_.__INSTANCE);
        builder.entity(ProspectTypeEntity_.__INSTANCE);
        builder.entity(CalculatorProductVariantTotalPremiumEntity_.__INSTANCE);
        builder.entity(CalculatorFormulaEntity_.__INSTANCE);
        builder.entity(FeedbackProductEntity_.__INSTANCE);
        builder.entity(FeedbackTypeEntity_.__INSTANCE);
        builder.entity(CalculatorProductVariantOptionalPaymentEntity_.__INSTANCE);
        builder.entity(VisitRoutePlanEntity_.__INSTANCE);
        builder.entity(ProspectEntity_.__INSTANCE);
        builder.entity(RoutePlanOwnerEntity_.__INSTANCE);
        builder.entity(FeedbackProspectEntity_.__INSTANCE);
        builder.entity(CalculatorProductVariantAddonEntity_.__INSTANCE);
        builder.entity(VisitNoteEntity_.__INSTANCE);
        builder.entity(LeadActivityEventEntity_.__INSTANCE);
        builder.entity(ProductVariantAttributeEntity_.__INSTANCE);
        builder.entity(FeedbackFeedbackTypeEntity_.__INSTANCE);
        builder.entity(QuestionnaireQuestionGroupQuestionTypeEntity_.__INSTANCE);
        builder.entity(RoutePlanStatusEntity_.__INSTANCE);
        builder.entity(CalculatorProductVariantPeriodicFeeEntity_.__INSTANCE);
        builder.entity(TargetMarketTypeEntity_.__INSTANCE);
        builder.entity(VisitVisitCommentEntity_.__INSTANCE);
        builder.entity(VisitOwnerEntity_.__INSTANCE);
        builder.entity(ProductTypeEntity_.__INSTANCE);
        builder.entity(ProspectOwnerEntity_.__INSTANCE);
        builder.entity(RestrictedUserProductEntity_.__INSTANCE);
        builder.entity(LeadActivityEntity_.__INSTANCE);
        builder.entity(ProspectActivityEventEntity_.__INSTANCE);
        builder.entity(QuestionnaireQuestionGroupQuestionScoreEntity_.__INSTANCE);
        builder.entity(LeadProductVariantEntity_.__INSTANCE);
        builder.entity(ProspectProspectTypeEntity_.__INSTANCE);
        builder.entity(QuestionnaireEntity_.__INSTANCE);
        builder.entity(AuthAccountSetUpCompleteEntity_.__INSTANCE);
        builder.entity(LeadActivityTaskEntity_.__INSTANCE);
        builder.entity(UserLocationHistoryEntity_.__INSTANCE);
        builder.entity(QuestionTypeEntity_.__INSTANCE);
        builder.entity(AreaEntity_.__INSTANCE);
        builder.entity(LeadVisitTargetMarketEntity_.__INSTANCE);
        builder.entity(CalculatorProductVariantRateEntity_.__INSTANCE);
        builder.entity(LeadTypeEntity_.__INSTANCE);
        builder.entity(QuestionnaireQuestionGroupQuestionChoiceEntity_.__INSTANCE);
        builder.entity(MessageRoomEntity_.__INSTANCE);
        builder.entity(TripUserEntity_.__INSTANCE);
        builder.entity(AuthProjectEntity_.__INSTANCE);
        builder.entity(UnrestrictedUserProductEntity_.__INSTANCE);
        builder.entity(ProspectProspectSourceEntity_.__INSTANCE);
        builder.entity(RoomMemberEntity_.__INSTANCE);
        builder.entity(AuthTerritoryAreaEntity_.__INSTANCE);
        builder.entity(VisitTypeEntity_.__INSTANCE);
        builder.entity(ProspectAdditionalFieldsEntity_.__INSTANCE);
        builder.entity(LeadProductEntity_.__INSTANCE);
        builder.entity(AuthEntity_.__INSTANCE);
        builder.entity(TripEntity_.__INSTANCE);
        builder.entity(CalculatorProductVariantFeeEntity_.__INSTANCE);
        builder.entity(TargetMarketTargetMarketTypeEntity_.__INSTANCE);
        builder.entity(TripStartPointEntity_.__INSTANCE);
        builder.entity(TripEndPointEntity_.__INSTANCE);
        builder.entity(AuthProjectSettingsEntity_.__INSTANCE);
        builder.entity(LeadEntity_.__INSTANCE);
        builder.entity(VisitVisitTypeEntity_.__INSTANCE);
        builder.entity(LeadProspectTargetMarketEntity_.__INSTANCE);
        builder.entity(MessageCreatorEntity_.__INSTANCE);
        builder.entity(ProspectTargetMarketTypeEntity_.__INSTANCE);
        builder.entity(QuestionnaireQuestionGroupEntity_.__INSTANCE);
        builder.entity(MessageEntity_.__INSTANCE);
        builder.entity(VisitTargetMarketEntity_.__INSTANCE);
        builder.entity(RoutePlanTargetMarketEntity_.__INSTANCE);
        builder.entity(QuestionnaireResponseVisitEntity_.__INSTANCE);
        builder.entity(ProspectNoteEntity_.__INSTANCE);
        builder.entity(LeadOwnerEntity_.__INSTANCE);
        builder.entity(CalculatorProductVariantFeeValueEntity_.__INSTANCE);
        builder.entity(ProspectSourceEntity_.__INSTANCE);
        builder.entity(LeadVisitEntity_.__INSTANCE);
        builder.entity(ProspectActivityCallEntity_.__INSTANCE);
        builder.entity(CalculatorProductEntity_.__INSTANCE);
        builder.entity(ProspectTargetMarketEntity_.__INSTANCE);
        builder.entity(LeadProspectEntity_.__INSTANCE);
        // The builder is returned without build() being called, so the caller applies any
        // remaining store options and opens the store itself.
        return builder;
    }

    /**
     * Assembles the whole schema as a byte array. It first sets the model-wide "last used"
     * markers, then lets each helper add one entity to the shared builder, and finally calls
     * build(). Each helper depends on the previous one having called entityDone, because only one
     * entity is open at a time on the builder. The helpers do not return anything: they mutate the
     * ModelBuilder passed to them.
     */
    private static byte[] getModel() {
        ModelBuilder builder = new ModelBuilder();
        // Highest entity id in the model, paired with its uid. Id 117 and uid 6941099700743746164
        // are exactly the pair LeadOwnerEntity declares in buildEntityLeadOwnerEntity. A newly
        // added entity would need id 118, and this marker would have to move with it.
        builder.lastEntityId(117, 6941099700743746164L);
        // Highest index id across all entities, not per entity. Id 620 with uid
        // 8204515441885345817 is the index on RoomEntity's recentMessageCreatedAt property, so the
        // next new index would take id 621. Index ids elsewhere run non-contiguously, for example
        // 1 to 6 in LeadNoteEntity next to 591.
        builder.lastIndexId(620, 8204515441885345817L);
        // Highest relation id. The one standalone relation built here, TripEntity's "users", uses
        // id 2. The marker sits at 3, which shows the marker only has to be at least the highest
        // id in use, not equal to it.
        builder.lastRelationId(3, 7248378545854917599L);
        // Each helper below opens, fills and closes one entity. Their sequence matches the
        // registration order in builder(). Moving a call changes only the order inside the model
        // bytes, not the id/uid pairs the store matches on.
        buildEntityAuthTerritoryRegionEntity(builder);
        buildEntityLeadNoteEntity(builder);
        buildEntityCalculatorEntity(builder);
        buildEntityProductEntity(builder);
        buildEntityCalculatorProductVariantProcessingFeeEntity(builder);
        buildEntityVisitTypeQuestionnaireEntity(builder);
        buildEntityLeadLeadTypeEntity(builder);
        buildEntityAuthTypeEntity(builder);
        buildEntityVisitLeadEntity(builder);
        buildEntityUnrestrictedUserEntity(builder);
        buildEntityCalculatorProductVariantEntity(builder);
        buildEntityVisitProspectEntity(builder);
        buildEntityQuestionnaireResponseResponseChoiceEntity(builder);
        buildEntityVisitEntity(builder);
        buildEntityRemoteToLocalSyncRequestEntity(builder);
        buildEntityQuestionnaireResponseEntity(builder);
        buildEntityCalculatorProductVariantDepositEntity(builder);
        buildEntityTargetMarketEntity(builder);
        buildEntityAuthSubscribedModulesEntity(builder);
        buildEntityAuthTerritoryEntity(builder);
        buildEntityLeadActivityCallEntity(builder);
        buildEntityQuestionnaireResponseQuestionEntity(builder);
        buildEntityCalculatorProductVariantInstallmentsEntity(builder);
        buildEntityVisitLeadProspectEntity(builder);
        buildEntityProductVariantEntity(builder);
        buildEntityRestrictedUserEntity(builder);
        buildEntityCalculatorProductVariantPremiumEntity(builder);
        buildEntityTargetMarketAreaEntity(builder);
        buildEntityAuthProductEntity(builder);
        buildEntityRoomEntity(builder);
        buildEntityProspectActivityEntity(builder);
        buildEntityProspectActivityTaskEntity(builder);
        buildEntityQuestionnaireQuestionGroupQuestionEntity(builder);
        buildEntityVisitCommentEntity(builder);
        buildEntityFeedbackEntity(builder);
        buildEntityQuestionnaireResponseResponseEntity(builder);
        buildEntityRoutePlanEntity(builder);
        buildEntityProspectTypeEntity(builder);
        buildEntityCalculatorProductVariantTotalPremiumEntity(builder);
        buildEntityCalculatorFormulaEntity(builder);
        buildEntityFeedbackProductEntity(builder);
        buildEntityFeedbackTypeEntity(builder);
        buildEntityCalculatorProductVariantOptionalPaymentEntity(builder);
        buildEntityVisitRoutePlanEntity(builder);
        buildEntityProspectEntity(builder);
        buildEntityRoutePlanOwnerEntity(builder);
        buildEntityFeedbackProspectEntity(builder);
        buildEntityCalculatorProductVariantAddonEntity(builder);
        buildEntityVisitNoteEntity(builder);
        buildEntityLeadActivityEventEntity(builder);
        buildEntityProductVariantAttributeEntity(builder);
        buildEntityFeedbackFeedbackTypeEntity(builder);
        buildEntityQuestionnaireQuestionGroupQuestionTypeEntity(builder);
        buildEntityRoutePlanStatusEntity(builder);
        buildEntityCalculatorProductVariantPeriodicFeeEntity(builder);
        buildEntityTargetMarketTypeEntity(builder);
        buildEntityVisitVisitCommentEntity(builder);
        buildEntityVisitOwnerEntity(builder);
        buildEntityProductTypeEntity(builder);
        buildEntityProspectOwnerEntity(builder);
        buildEntityRestrictedUserProductEntity(builder);
        buildEntityLeadActivityEntity(builder);
        buildEntityProspectActivityEventEntity(builder);
        buildEntityQuestionnaireQuestionGroupQuestionScoreEntity(builder);
        buildEntityLeadProductVariantEntity(builder);
        buildEntityProspectProspectTypeEntity(builder);
        buildEntityQuestionnaireEntity(builder);
        buildEntityAuthAccountSetUpCompleteEntity(builder);
        buildEntityLeadActivityTaskEntity(builder);
        buildEntityUserLocationHistoryEntity(builder);
        buildEntityQuestionTypeEntity(builder);
        buildEntityAreaEntity(builder);
        buildEntityLeadVisitTargetMarketEntity(builder);
        buildEntityCalculatorProductVariantRateEntity(builder);
        buildEntityLeadTypeEntity(builder);
        buildEntityQuestionnaireQuestionGroupQuestionChoiceEntity(builder);
        buildEntityMessageRoomEntity(builder);
        buildEntityTripUserEntity(builder);
        buildEntityAuthProjectEntity(builder);
        buildEntityUnrestrictedUserProductEntity(builder);
        buildEntityProspectProspectSourceEntity(builder);
        buildEntityRoomMemberEntity(builder);
        buildEntityAuthTerritoryAreaEntity(builder);
        buildEntityVisitTypeEntity(builder);
        buildEntityProspectAdditionalFieldsEntity(builder);
        buildEntityLeadProductEntity(builder);
        buildEntityAuthEntity(builder);
        buildEntityTripEntity(builder);
        buildEntityCalculatorProductVariantFeeEntity(builder);
        buildEntityTargetMarketTargetMarketTypeEntity(builder);
        buildEntityTripStartPointEntity(builder);
        buildEntityTripEndPointEntity(builder);
        buildEntityAuthProjectSettingsEntity(builder);
        buildEntityLeadEntity(builder);
        buildEntityVisitVisitTypeEntity(builder);
        buildEntityLeadProspectTargetMarketEntity(builder);
        buildEntityMessageCreatorEntity(builder);
        buildEntityProspectTargetMarketTypeEntity(builder);
        buildEntityQuestionnaireQuestionGroupEntity(builder);
        buildEntityMessageEntity(builder);
        buildEntityVisitTargetMarketEntity(builder);
        buildEntityRoutePlanTargetMarketEntity(builder);
        buildEntityQuestionnaireResponseVisitEntity(builder);
        buildEntityProspectNoteEntity(builder);
        buildEntityLeadOwnerEntity(builder);
        buildEntityCalculatorProductVariantFeeValueEntity(builder);
        buildEntityProspectSourceEntity(builder);
        buildEntityLeadVisitEntity(builder);
        buildEntityProspectActivityCallEntity(builder);
        buildEntityCalculatorProductEntity(builder);
        buildEntityProspectTargetMarketEntity(builder);
        buildEntityLeadProspectEntity(builder);
        // build() serialises everything added since the ModelBuilder was created into the byte
        // array that builder() hands to the BoxStoreBuilder constructor.
        return builder.build();
    }

    /**
     * Declares a small lookup entity with only three properties: the object id, a hashed string
     * id, and a name. It has no liveState, createdAt or originId, unlike most entities here.
     * AuthTerritoryEntity points at it through its regionId relation. Its property ids jump from 1
     * to 9 to 10, which the model allows as long as none exceeds lastPropertyId.
     */
    private static void buildEntityAuthTerritoryRegionEntity(ModelBuilder builder) {
        ModelBuilder.EntityBuilder entityBuilder = builder.entity("AuthTerritoryRegionEntity");
        // Entity id 106 is this entity's model-wide number, and the long is its uid.
        // lastPropertyId(10, ...) repeats the uid of the "name" property below,
        // 792887236547213430. So the marker names the highest property id actually declared here.
        // A new property would take id 11.
        entityBuilder.id(106, 4195005874571668322L).lastPropertyId(10, 792887236547213430L);
        // Entity flag 1 asks ObjectBox to create instances through the entity class's no-argument
        // constructor when reading objects back. Each entity in this file passes the same flag.
        entityBuilder.flags(1);
        // Type 6 is Long. Flags 1 | 2 mark it as the entity's ObjectBox id and as not null.
        // Putting an object whose id is 0 makes the store assign a new id, and a non-zero id
        // updates that object. This property must be the one carrying flag 1.
        entityBuilder.property("localId", 6)
                .id(1, 3928422345344100639L).flags(1 | 2);
        // Type 9 is String. Flag 2048 gives it a hash-based index, which suits exact-match lookups
        // on the server-side identifier. The index has no unique flag (32), so two rows with the
        // same value can coexist. Index id 559 has to stay below the model's lastIndexId of 620.
        entityBuilder.property("id", 9)
                .id(9, 2430108949449720574L)
                .flags(2048)
                .indexId(559, 4249654108058589082L);
        // A plain String with no flags and no index. Queries on it scan the whole box.
        entityBuilder.property("name", 9)
                .id(10, 792887236547213430L);
        entityBuilder.entityDone();
    }

    /**
     * Declares notes that hang off a lead. It carries the common sync columns (liveState,
     * liveStatusCode, liveComment, createdBy, createdAt, updatedAt, id, originId) plus the note
     * text and a to-one relation to LeadEntity. Property id 5 is absent and originId has id 13
     * while text has 11. Declaration order therefore does not need to follow id order, and gaps
     * are allowed.
     */
    private static void buildEntityLeadNoteEntity(ModelBuilder builder) {
        ModelBuilder.EntityBuilder entityBuilder = builder.entity("LeadNoteEntity");
        entityBuilder.id(1, 7684502953555773313L).lastPropertyId(13, 7433300977534630115L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6)
                .id(1, 8904168086244810697L).flags(1 | 2);
        // Hash-indexed String without uniqueness. Index id 1 is the lowest index id in the model.
        entityBuilder.property("liveState", 9)
                .id(2, 121058963602241215L)
                .flags(2048)
                .indexId(1, 8574008718918154651L);
        // Type 5 is a 32-bit Int. Flags 2 | 8 combine not-null (2) with a value index (8). The
        // value is always present and range or equality queries on it can use the index.
        entityBuilder.property("liveStatusCode", 5)
                .id(3, 9091868232298948467L)
                .flags(2 | 8)
                .indexId(2, 3863883778807378791L);
        entityBuilder.property("liveComment", 9)
                .id(4, 3539739239673630719L);
        entityBuilder.property("createdBy", 9)
                .id(6, 6505019053908413888L);
        // Type 10 is Date, stored as epoch milliseconds. Flag 8 indexes it, so ordering or
        // filtering notes by creation time does not scan the box. There is no not-null flag, so
        // the value may be absent.
        entityBuilder.property("createdAt", 10)
                .id(7, 3115935844319037728L)
                .flags(8)
                .indexId(3, 30669063606627756L);
        // updatedAt is a Date like createdAt but without an index, so sorting or filtering on it
        // reads every object.
        entityBuilder.property("updatedAt", 10)
                .id(8, 2862950880030894288L);
        entityBuilder.property("id", 9)
                .id(9, 5431022187069136475L)
                .flags(2048)
                .indexId(4, 7339198815463276892L);
        // Long, not null and indexed. Its property id 13 is the one lastPropertyId points to, even
        // though it is declared before text (11) and leadId (12). Its index id 591 is far above
        // this entity's other indexes (1 to 6), because index ids are numbered across the whole
        // model.
        entityBuilder.property("originId", 6)
                .id(13, 7433300977534630115L)
                .flags(2 | 8)
                .indexId(591, 7861646645159066511L);
        entityBuilder.property("text", 9)
                .id(11, 3146506053561561133L);
        // The four-argument form declares a to-one relation: property name, target entity name,
        // the to-one field that holds it, and type 11 (Relation). Flags 4 | 8 | 512 | 1024 mean
        // non-primitive, indexed, index skips zero, and virtual. A lead id of 0, meaning no
        // target, is left out of the index. The target name must match an entity that getModel
        // builds, here LeadEntity.
        entityBuilder.property("leadId", "LeadEntity", "lead", 11)
                .id(12, 4365953381054114788L)
                .flags(4 | 8 | 512 | 1024)
                .indexId(6, 6969286906015176294L);
        entityBuilder.entityDone();
    }

    /**
     * Declares calculators. Besides the sync columns it holds display strings, a sort order and a
     * to-one link to CalculatorFormulaEntity. CalculatorProductEntity links back here through its
     * calculatorId relation, so products are found by querying that side.
     */
    private static void buildEntityCalculatorEntity(ModelBuilder builder) {
        ModelBuilder.EntityBuilder entityBuilder = builder.entity("CalculatorEntity");
        entityBuilder.id(81, 5161702321005736685L).lastPropertyId(15, 344311383713216346L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6)
                .id(1, 890504570396707918L).flags(1 | 2);
        entityBuilder.property("liveState", 9)
                .id(2, 1620286872096641590L)
                .flags(2048)
                .indexId(419, 3080693634054717399L);
        entityBuilder.property("liveStatusCode", 5)
                .id(3, 2051269821624152315L)
                .flags(2 | 8)
                .indexId(420, 7459591356233560621L);
        entityBuilder.property("liveComment", 9)
                .id(4, 3297614956662039620L);
        entityBuilder.property("createdBy", 9)
                .id(6, 902677543370605572L);
        entityBuilder.property("createdAt", 10)
                .id(7, 6005231386153134132L)
                .flags(8)
                .indexId(421, 4104506820560300574L);
        entityBuilder.property("updatedAt", 10)
                .id(8, 5293955324080778899L);
        // Flags 2048 | 32 add uniqueness to the hash index. A put whose id string is already
        // stored on another calculator fails with a unique violation instead of creating a
        // duplicate. Entities whose id lacks flag 32 accept repeats.
        entityBuilder.property("id", 9)
                .id(9, 975108817184097428L)
                .flags(2048 | 32)
                .indexId(422, 2731386540457727171L);
        entityBuilder.property("name", 9)
                .id(10, 6773367182630794854L);
        entityBuilder.property("description", 9)
                .id(11, 8055792244871334640L);
        entityBuilder.property("productLabel", 9)
                .id(12, 5462922369812741319L);
        entityBuilder.property("principalLabel", 9)
                .id(13, 4435106271092600479L);
        // Int with not-null only (flag 2). It is stored on every object but has no index, so
        // ordering calculators by sort reads all of them.
        entityBuilder.property("sort", 5)
                .id(14, 4670789389122695066L).flags(2);
        // Relation to CalculatorFormulaEntity through the to-one field "formula". Index id 497
        // sits inside the 498 to 502 range that CalculatorFormulaEntity uses for its own columns.
        // Only uniqueness of index ids matters, not grouping.
        entityBuilder.property("formulaId", "CalculatorFormulaEntity", "formula", 11)
                .id(15, 344311383713216346L)
                .flags(4 | 8 | 512 | 1024)
                .indexId(497, 2385428928267585427L);
        entityBuilder.entityDone();
    }

    /**
     * Declares products with name, description and a to-one link to ProductTypeEntity.
     * ProductVariantEntity refers back to it through productId. The id string here is unique (2048
     * | 32), so two products cannot share one.
     */
    private static void buildEntityProductEntity(ModelBuilder builder) {
        ModelBuilder.EntityBuilder entityBuilder = builder.entity("ProductEntity");
        entityBuilder.id(2, 7414336858972740110L).lastPropertyId(12, 3538130475006344762L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6)
                .id(1, 695487886138916584L).flags(1 | 2);
        entityBuilder.property("liveState", 9)
                .id(2, 4814740633194228922L)
                .flags(2048)
                .indexId(7, 4467312989446951686L);
        entityBuilder.property("liveStatusCode", 5)
                .id(3, 1264511302697375578L)
                .flags(2 | 8)
                .indexId(8, 3264125911557210878L);
        entityBuilder.property("liveComment", 9)
                .id(4, 5877178723231805037L);
        entityBuilder.property("createdBy", 9)
                .id(6, 380373562926486150L);
        entityBuilder.property("createdAt", 10)
                .id(7, 4589383345627534230L)
                .flags(8)
                .indexId(9, 4413166784665263634L);
        entityBuilder.property("updatedAt", 10)
                .id(8, 5613410680413160355L);
        entityBuilder.property("id", 9)
                .id(9, 7700850454334751782L)
                .flags(2048 | 32)
                .indexId(10, 5778589486307495753L);
        entityBuilder.property("name", 9)
                .id(10, 6168550863287090008L);
        entityBuilder.property("description", 9)
                .id(11, 3233259791302804232L);
        // Relation property whose index id 11 follows directly after this entity's other indexes 7
        // to 10.
        entityBuilder.property("productTypeId", "ProductTypeEntity", "productType", 11)
                .id(12, 3538130475006344762L)
                .flags(4 | 8 | 512 | 1024)
                .indexId(11, 3621819201725527184L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the processing-fee record that CalculatorProductVariantEntity reaches through
     * processingFeeId. lastPropertyId is 15 although the highest id declared is 14 (valueType).
     * The marker can sit above every live property, and a new property here would need id 16, not
     * 15.
     */
    private static void buildEntityCalculatorProductVariantProcessingFeeEntity(ModelBuilder builder) {
        ModelBuilder.EntityBuilder entityBuilder = builder.entity("CalculatorProductVariantProcessingFeeEntity");
        entityBuilder.id(89, 5042489050849710926L).lastPropertyId(15, 2581400726439566353L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6)
                .id(1, 8804681880089401969L).flags(1 | 2);
        entityBuilder.property("liveState", 9)
                .id(2, 6774982444587190051L)
                .flags(2048)
                .indexId(458, 2909803225578744965L);
        entityBuilder.property("liveStatusCode", 5)
                .id(3, 4385204743574803891L)
                .flags(2 | 8)
                .indexId(459, 795364387301184356L);
        entityBuilder.property("liveComment", 9)
                .id(4, 2432117245374966505L);
        entityBuilder.property("createdBy", 9)
                .id(6, 876212542061945257L);
        entityBuilder.property("createdAt", 10)
                .id(7, 2014862557131969304L)
                .flags(8)
                .indexId(460, 6849200484434061903L);
        entityBuilder.property("updatedAt", 10)
                .id(8, 7838315030603052626L);
        entityBuilder.property("id", 9)
                .id(9, 8982928381293673583L)
                .flags(2048 | 32)
                .indexId(461, 412564730958038055L);
        entityBuilder.property("name", 9)
                .id(10, 3046720974063016151L);
        // Type 8 is Double. The not-null flag means the column is always stored; with a primitive
        // field an unset value reads back as 0.0.
        entityBuilder.property("value", 8)
                .id(11, 913147327069765820L).flags(2);
        // Type 1 is Bool. Not-null, with no index. Each boolean flag on this entity has the same
        // shape.
        entityBuilder.property("mandatory", 1)
                .id(12, 3664509020288292500L).flags(2);
        entityBuilder.property("hidden", 1)
                .id(13, 6767224885972930469L).flags(2);
        // valueType is stored as a free String, so the model itself places no limit on which
        // values appear.
        entityBuilder.property("valueType", 9)
                .id(14, 7443991980326194514L);
        entityBuilder.entityDone();
    }

  /**
   * Same shape as the entities above, written in compact form. flags(3) equals 1 | 2 (id, not
   * null) and flags(10) equals 2 | 8 (not null, indexed). Behaviour is identical to the
   * spelled-out form. VisitTypeEntity reaches this entity through its questionnaireId relation.
   */
  private static void buildEntityVisitTypeQuestionnaireEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitTypeQuestionnaireEntity");
    entityBuilder.id(76, 7846655335604346808L).lastPropertyId(11, 1534880341664117029L);
    entityBuilder.flags(1);
    // Object id property: Long, flags 3 = id plus not null.
    entityBuilder.property("localId", 6).id(1, 7399833828607249150L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 8022072004363322274L).flags(2048).indexId(392, 1943518549917900672L);
    entityBuilder.property("liveStatusCode", 5).id(3, 6257033493213557174L).flags(10).indexId(393, 7081905118954165236L);
    entityBuilder.property("liveComment", 9).id(4, 4687048292706672614L);
    entityBuilder.property("createdBy", 9).id(6, 7499912582468761985L);
    entityBuilder.property("createdAt", 10).id(7, 5117053231658289534L).flags(8).indexId(394, 2446981051678439191L);
    entityBuilder.property("updatedAt", 10).id(8, 5713155519928263394L);
    entityBuilder.property("id", 9).id(9, 7141445880887368177L).flags(2048).indexId(395, 7065181909233534147L);
    // originId is a not-null indexed Long. Index id 396 follows on from 392 to 395 used by this
    // entity's earlier columns.
    entityBuilder.property("originId", 6).id(10, 315001078944090011L).flags(10).indexId(396, 672374719318499874L);
    entityBuilder.property("name", 9).id(11, 1534880341664117029L);
    entityBuilder.entityDone();
  }

  /**
   * Declares the lead-type snapshot that LeadEntity references through its typeId relation. It has
   * the full sync column set, originId as an indexed Long, and a name. Its index ids 12 to 16 sit
   * in the low range.
   */
  private static void buildEntityLeadLeadTypeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadLeadTypeEntity");
    entityBuilder.id(3, 931899523259717017L).lastPropertyId(11, 6410569792646495890L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 9145224456555532469L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 2594598510265906161L).flags(2048).indexId(12, 4606619767055038852L);
    entityBuilder.property("liveStatusCode", 5).id(3, 1846276504323415446L).flags(10).indexId(13, 6245094396216184656L);
    entityBuilder.property("liveComment", 9).id(4, 3109681782388174748L);
    entityBuilder.property("createdBy", 9).id(6, 5458933095784474420L);
    entityBuilder.property("createdAt", 10).id(7, 1451930515078095401L).flags(8).indexId(14, 1975814635728933135L);
    entityBuilder.property("updatedAt", 10).id(8, 1467496702764536757L);
    entityBuilder.property("id", 9).id(9, 1278239212314218797L).flags(2048).indexId(15, 8051654956725148105L);
    entityBuilder.property("originId", 6).id(10, 8603076949179090048L).flags(10).indexId(16, 3004126841654825044L);
    entityBuilder.property("name", 9).id(11, 6410569792646495890L);
    entityBuilder.entityDone();
  }

  /**
   * Declares the user-type lookup for AuthEntity's typeId relation. It has only four properties,
   * with ids 1, 9, 11 and 12. lastPropertyId 12 matches "key", so a new column would take 13. The
   * id string is hash-indexed but not unique.
   */
  private static void buildEntityAuthTypeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AuthTypeEntity");
    entityBuilder.id(4, 6774865443517867343L).lastPropertyId(12, 8786391832102516746L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 358197045978234371L).flags(3);
    entityBuilder.property("id", 9).id(9, 6357355258989261717L).flags(2048).indexId(20, 249111012267297700L);
    entityBuilder.property("name", 9).id(11, 7626931090523516757L);
    // A plain String column named key, without an index.
    entityBuilder.property("key", 9).id(12, 8786391832102516746L);
    entityBuilder.entityDone();
  }

  /**
   * Declares a lead as attached to a visit. It carries the sync columns, a level string, and two
   * to-one links: to VisitEntity and to VisitLeadProspectEntity. With both indexed, all leads of
   * one visit, or of one prospect snapshot, can be fetched without a scan.
   */
  private static void buildEntityVisitLeadEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitLeadEntity");
    entityBuilder.id(92, 694271785607386969L).lastPropertyId(13, 2550266041626841176L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 6958003349746369520L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 459671033257804816L).flags(2048).indexId(475, 8619834297011418682L);
    entityBuilder.property("liveStatusCode", 5).id(3, 4104380531320878722L).flags(10).indexId(476, 6395501923881387890L);
    entityBuilder.property("liveComment", 9).id(4, 1344244854270738933L);
    entityBuilder.property("createdBy", 9).id(6, 248496144901157094L);
    entityBuilder.property("createdAt", 10).id(7, 2372355276107346887L).flags(8).indexId(477, 7225993212970285291L);
    entityBuilder.property("updatedAt", 10).id(8, 738569607330866360L);
    entityBuilder.property("id", 9).id(9, 6810193495781403175L).flags(2048).indexId(478, 9223345378262274507L);
    entityBuilder.property("originId", 6).id(10, 7263258938519059108L).flags(10).indexId(479, 7689180311238342361L);
    entityBuilder.property("level", 9).id(11, 1512089547939050852L);
    // flags(1548) is the compact spelling of 4 | 8 | 512 | 1024: non-primitive, indexed, zero
    // skipped in the index, virtual. Objects without a linked visit (id 0) stay out of the index.
    entityBuilder.property("visitId", "VisitEntity", "visit", 11).id(12, 4159407291423758103L).flags(1548).indexId(480, 5365882162921055350L);
    // Second relation on the same entity. Its target VisitLeadProspectEntity is built further down
    // in getModel. The target name is only resolved inside the finished model, so build order does
    // not matter.
    entityBuilder.property("prospectId", "VisitLeadProspectEntity", "prospect", 11).id(13, 2550266041626841176L).flags(1548).indexId(481, 7537994498713496351L);
    entityBuilder.entityDone();
  }

  /**
   * Declares users with contact and employment details. The id is unique (flag 2080 = 2048 | 32),
   * so a second user with the same id string cannot be put. UnrestrictedUserProductEntity points
   * here through its userId relation.
   */
  private static void buildEntityUnrestrictedUserEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UnrestrictedUserEntity");
    entityBuilder.id(65, 168542786778791874L).lastPropertyId(15, 5147977018112446705L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 4811473697698887330L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 6766382251540412113L).flags(2048).indexId(336, 1191314150161541150L);
    entityBuilder.property("liveStatusCode", 5).id(3, 5790001186892959978L).flags(10).indexId(337, 5386102293023200063L);
    entityBuilder.property("liveComment", 9).id(4, 5068588109479540625L);
    entityBuilder.property("createdBy", 9).id(6, 7134186723206828464L);
    entityBuilder.property("createdAt", 10).id(7, 6130131310747405387L).flags(8).indexId(338, 2535236727798321843L);
    entityBuilder.property("updatedAt", 10).id(8, 1828413977777757807L);
    // 2080 decomposes as 2048 (hash index) plus 32 (unique). A repeated id string is rejected at
    // put time.
    entityBuilder.property("id", 9).id(9, 7919105527594280453L).flags(2080).indexId(339, 729220335811129783L);
    entityBuilder.property("name", 9).id(10, 6860286795096353235L);
    entityBuilder.property("email", 9).id(11, 3134058752914753020L);
    entityBuilder.property("employeeNumber", 9).id(12, 8690425049364540455L);
    entityBuilder.property("department", 9).id(13, 300618731451536124L);
    entityBuilder.property("position", 9).id(14, 586487534372490693L);
    entityBuilder.property("phoneNumber", 9).id(15, 5147977018112446705L);
    entityBuilder.entityDone();
  }

  /**
   * Declares a calculator product variant, the widest calculator entity. It has numeric limits,
   * label strings, boolean switches and five to-one links to product, premium, total premium,
   * processing fee and deposit. Property ids run to 28 (premiumLabel) while being declared out of
   * order, for example 24 and 28 before 13. Ids 12 and below 28 can be absent as long as nothing
   * exceeds lastPropertyId.
   */
  private static void buildEntityCalculatorProductVariantEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CalculatorProductVariantEntity");
    entityBuilder.id(82, 2642441324330447959L).lastPropertyId(28, 5875496972414193092L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 8364941719037930105L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 3384025399096185927L).flags(2048).indexId(423, 6626364178204465025L);
    entityBuilder.property("liveStatusCode", 5).id(3, 1632042245319191708L).flags(10).indexId(424, 6871311702697079273L);
    entityBuilder.property("liveComment", 9).id(4, 843065948279069278L);
    entityBuilder.property("createdBy", 9).id(6, 7532975951607435490L);
    entityBuilder.property("createdAt", 10).id(7, 1599444106000822050L).flags(8).indexId(425, 6302904996066032481L);
    entityBuilder.property("updatedAt", 10).id(8, 6420733438626244317L);
    entityBuilder.property("id", 9).id(9, 2769805637398688958L).flags(2080).indexId(426, 1385256600828614928L);
    entityBuilder.property("name", 9).id(10, 3392829036229085585L);
    // Double, not null, unindexed.
    entityBuilder.property("rate", 8).id(11, 3351816183687681150L).flags(2);
    entityBuilder.property("installmentLabel", 9).id(24, 4193656865217593816L);
    entityBuilder.property("premiumLabel", 9).id(28, 5875496972414193092L);
    entityBuilder.property("paymentFrequency", 9).id(13, 7838948908065444495L);
    // Int limits are 32-bit. Values above 2147483647 cannot be stored in minimumInstallments,
    // maximumInstallments, minimumAmount or maximumAmount.
    entityBuilder.property("minimumInstallments", 5).id(14, 1147701288041861511L).flags(2);
    entityBuilder.property("maximumInstallments", 5).id(15, 620551134661145578L).flags(2);
    entityBuilder.property("minimumAmount", 5).id(25, 8888732128508294707L).flags(2);
    entityBuilder.property("maximumAmount", 5).id(26, 8233162001417910274L).flags(2);
    // Three Bool columns follow (hasDecimals, hasAffordability, hasTakeHome). Each is not null and
    // unindexed.
    entityBuilder.property("hasDecimals", 1).id(21, 2282191145105241366L).flags(2);
    entityBuilder.property("hasAffordability", 1).id(22, 473474807063050706L).flags(2);
    entityBuilder.property("hasTakeHome", 1).id(27, 3144495660687122669L).flags(2);
    entityBuilder.property("sort", 5).id(18, 8200615511966960716L).flags(2);
    // Link to CalculatorProductEntity. Installments, optional payments, addons, fees, periodic
    // fees and rates point back at this variant through their own variantId relations, rather than
    // this entity holding lists.
    entityBuilder.property("productId", "CalculatorProductEntity", "product", 11).id(16, 9170793521479892564L).flags(1548).indexId(427, 5299109519189059591L);
    // Each of these to-one properties gets its own index id, here 448, and the id must be unique
    // across the model.
    entityBuilder.property("premiumId", "CalculatorProductVariantPremiumEntity", "premium", 11).id(17, 7910436998952974301L).flags(1548).indexId(448, 8792170758607084981L);
    // totalPremiumId carries property id 23 but is declared third. Its index id 515 is far from
    // the neighbouring 448 and 463.
    entityBuilder.property("totalPremiumId", "CalculatorProductVariantTotalPremiumEntity", "totalPremium", 11).id(23, 2727290329952634254L).flags(1548).indexId(515, 267829929919840591L);
    entityBuilder.property("processingFeeId", "CalculatorProductVariantProcessingFeeEntity", "processingFee", 11).id(19, 2268956233523852763L).flags(1548).indexId(463, 3118478158280119000L);
    entityBuilder.property("depositId", "CalculatorProductVariantDepositEntity", "deposit", 11).id(20, 260940042699855865L).flags(1548).indexId(464, 1377240021486331791L);
    entityBuilder.entityDone();
  }

  /**
   * Declares the prospect snapshot attached to a visit, with name, phone and a to-one link to
   * VisitEntity. The id string is hash-indexed but not unique.
   */
  private static void buildEntityVisitProspectEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitProspectEntity");
    entityBuilder.id(91, 6459619401982282412L).lastPropertyId(13, 8304975657239167055L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 2666722018379614770L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 8849065474533830881L).flags(2048).indexId(469, 731633220711477827L);
    entityBuilder.property("liveStatusCode", 5).id(3, 6862512068379203987L).flags(10).indexId(470, 2005267293386415019L);
    entityBuilder.property("liveComment", 9).id(4, 3618991164137803761L);
    entityBuilder.property("createdBy", 9).id(6, 3997313377289314325L);
    entityBuilder.property("createdAt", 10).id(7, 7000621514832186740L).flags(8).indexId(471, 8623151729016240679L);
    entityBuilder.property("updatedAt", 10).id(8, 6035771734289791724L);
    entityBuilder.property("id", 9).id(9, 4088657173051573877L).flags(2048).indexId(472, 260107121270245669L);
    entityBuilder.property("originId", 6).id(10, 98421040332765147L).flags(10).indexId(473, 1489137697473706160L);
    entityBuilder.property("name", 9).id(11, 8283956695028414441L);
    entityBuilder.property("phone", 9).id(12, 2413292388016750237L);
    entityBuilder.property("visitId", "VisitEntity", "visit", 11).id(13, 8304975657239167055L).flags(1548).indexId(474, 5794634254152253606L);
    entityBuilder.entityDone();
  }

  /**
   * Declares a chosen answer text for a questionnaire response. Its to-one link to
   * QuestionnaireResponseResponseEntity lets all choices of one response be queried through the
   * index. originId takes property id 12 and index 527, separate from this entity's other indexes
   * 414 to 418.
   */
  private static void buildEntityQuestionnaireResponseResponseChoiceEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireResponseResponseChoiceEntity");
    entityBuilder.id(80, 15504045059850662L).lastPropertyId(12, 665756197729632832L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 7948917209463394120L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 3833590679026025031L).flags(2048).indexId(414, 3737238758196476857L);
    entityBuilder.property("liveStatusCode", 5).id(3, 3221111617912953131L).flags(10).indexId(415, 6171562866213666263L);
    entityBuilder.property("liveComment", 9).id(4, 4528789446858159377L);
    entityBuilder.property("createdBy", 9).id(6, 3691180465464715111L);
    entityBuilder.property("createdAt", 10).id(7, 8634169883599337096L).flags(8).indexId(416, 5891155526987968496L);
    entityBuilder.property("updatedAt", 10).id(8, 352051645286707231L);
    entityBuilder.property("id", 9).id(9, 7530341080159736029L).flags(2048).indexId(417, 8764643052021783401L);
    entityBuilder.property("originId", 6).id(12, 665756197729632832L).flags(10).indexId(527, 4039496331163237122L);
    entityBuilder.property("text", 9).id(10, 202640427413945541L);
    entityBuilder.property("responseId", "QuestionnaireResponseResponseEntity", "response", 11).id(11, 3975089064657544695L).flags(1548).indexId(418, 69097415392345443L);
    entityBuilder.entityDone();
  }

  /**
   * Declares a visit. It holds counters, a success rate and four to-one links to snapshot entities
   * for target market, visit type, comment and route plan. VisitLeadEntity, VisitProspectEntity,
   * VisitNoteEntity and VisitOwnerEntity each point back here through visitId. The id string is
   * unique.
   */
  private static void buildEntityVisitEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitEntity");
    entityBuilder.id(5, 3829371396496843264L).lastPropertyId(20, 3159884647231735530L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 5511405637141572181L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 7511041136702532837L).flags(2048).indexId(22, 2905452903335620075L);
    entityBuilder.property("liveStatusCode", 5).id(3, 7546439903787989200L).flags(10).indexId(23, 6064617489908094746L);
    entityBuilder.property("liveComment", 9).id(4, 476309452544321458L);
    entityBuilder.property("createdBy", 9).id(6, 843768576674421376L);
    entityBuilder.property("createdAt", 10).id(7, 4354102230579524303L).flags(8).indexId(24, 4515670533412269768L);
    entityBuilder.property("updatedAt", 10).id(8, 5965488010499886221L);
    entityBuilder.property("id", 9).id(9, 4542788230584212740L).flags(2080).indexId(25, 6865255085935370569L);
    // Int counters with not-null only. Neither is indexed.
    entityBuilder.property("numberOfLeads", 5).id(11, 8472702616100691586L).flags(2);
    entityBuilder.property("numberOfProspects", 5).id(18, 5769433222777200464L).flags(2);
    // successRate is a Double with id 20, which is also this entity's lastPropertyId, so a new
    // property would take 21.
    entityBuilder.property("successRate", 8).id(20, 3159884647231735530L).flags(2);
    entityBuilder.property("targetMarketId", "VisitTargetMarketEntity", "targetMarket", 11).id(14, 1191101660086143656L).flags(1548).indexId(26, 6258474118168517414L);
    entityBuilder.property("typeId", "VisitVisitTypeEntity", "type", 11).id(15, 6811992846673779181L).flags(1548).indexId(27, 7327768890012798854L);
    entityBuilder.property("commentId", "VisitVisitCommentEntity", "comment", 11).id(16, 4859990407876304955L).flags(1548).indexId(28, 3409925417892726583L);
    // routePlanId has index id 330, separate from 26 to 28 used by the other relations here, since
    // index ids are only required to be unique.
    entityBuilder.property("routePlanId", "VisitRoutePlanEntity", "routePlan", 11).id(17, 2082021218906057159L).flags(1548).indexId(330, 168943677464103010L);
    entityBuilder.entityDone();
  }

  /**
   * Declares a queued sync request with endpoint and action strings. Property ids jump from 11 to
   * 13, so id 12 is unused while lastPropertyId is 13.
   */
  private static void buildEntityRemoteToLocalSyncRequestEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RemoteToLocalSyncRequestEntity");
    entityBuilder.id(50, 798438612986995841L).lastPropertyId(13, 6878566349970500758L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 9084964175865899199L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 7340125204625430140L).flags(2048).indexId(255, 4839859246949414357L);
    entityBuilder.property("liveStatusCode", 5).id(3, 3004707002969144785L).flags(10).indexId(256, 5598976409285032213L);
    entityBuilder.property("liveComment", 9).id(4, 7215678469669244058L);
    entityBuilder.property("createdBy", 9).id(6, 459450363849159161L);
    entityBuilder.property("createdAt", 10).id(7, 8332792436106015356L).flags(8).indexId(257, 3530813776489392808L);
    entityBuilder.property("updatedAt", 10).id(8, 343561514775572946L);
    entityBuilder.property("id", 9).id(9, 5287979125867907375L).flags(2048).indexId(258, 3011424309622855137L);
    entityBuilder.property("originId", 6).id(10, 5623943378020591402L).flags(10).indexId(259, 4305281894293135642L);
    entityBuilder.property("endpoint", 9).id(11, 3400434519770236507L);
    entityBuilder.property("action", 9).id(13, 6878566349970500758L);
    entityBuilder.entityDone();
  }

  /**
   * Declares a questionnaire response with to-one links to QuestionnaireEntity,
   * QuestionnaireResponseVisitEntity and QuestionnaireResponseQuestionEntity.
   * QuestionnaireResponseResponseEntity points back here through questionnaireResponseId. The
   * visit relation carries id 12 but is declared before the question relation with id 11.
   */
  private static void buildEntityQuestionnaireResponseEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireResponseEntity");
    entityBuilder.id(77, 5983278297397487529L).lastPropertyId(12, 8593407226043862349L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 5901217294836911914L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 3983251778288811384L).flags(2048).indexId(398, 3188046655424889063L);
    entityBuilder.property("liveStatusCode", 5).id(3, 4631567324420119350L).flags(10).indexId(399, 3674824864802268095L);
    entityBuilder.property("liveComment", 9).id(4, 7010340135464822444L);
    entityBuilder.property("createdBy", 9).id(6, 3629084380885750699L);
    entityBuilder.property("createdAt", 10).id(7, 3724396898000082241L).flags(8).indexId(400, 7929642484730551175L);
    entityBuilder.property("updatedAt", 10).id(8, 5068192104210028613L);
    entityBuilder.property("id", 9).id(9, 499149451617183354L).flags(2080).indexId(401, 5076661186219404497L);
    entityBuilder.property("questionnaireId", "QuestionnaireEntity", "questionnaire", 11).id(10, 4213494801386672418L).flags(1548).indexId(402, 311774582345163860L);
    entityBuilder.property("visitId", "QuestionnaireResponseVisitEntity", "visit", 11).id(12, 8593407226043862349L).flags(1548).indexId(509, 8799546116467061354L);
    entityBuilder.property("questionId", "QuestionnaireResponseQuestionEntity", "question", 11).id(11, 1766030476256980489L).flags(1548).indexId(403, 4207242303527059988L);
    entityBuilder.entityDone();
  }

  /**
   * Declares the deposit record reached from CalculatorProductVariantEntity's depositId. It has a
   * Double value and a String valueType, and no originId column. Its id string is unique.
   */
  private static void buildEntityCalculatorProductVariantDepositEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CalculatorProductVariantDepositEntity");
    entityBuilder.id(90, 3973852614423484445L).lastPropertyId(11, 4592892332211256059L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 938139307858089921L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 7069786722515461079L).flags(2048).indexId(465, 7333992313472069354L);
    entityBuilder.property("liveStatusCode", 5).id(3, 1002387148088411356L).flags(10).indexId(466, 413269125081871645L);
    entityBuilder.property("liveComment", 9).id(4, 8143614837756259744L);
    entityBuilder.property("createdBy", 9).id(6, 3340364525044567950L);
    entityBuilder.property("createdAt", 10).id(7, 7765327516372288957L).flags(8).indexId(467, 321689872770200991L);
    entityBuilder.property("updatedAt", 10).id(8, 8045670154064371353L);
    entityBuilder.property("id", 9).id(9, 8464335156716508947L).flags(2080).indexId(468, 2827552705743130199L);
    entityBuilder.property("value", 8).id(10, 783635363048741761L).flags(2);
    entityBuilder.property("valueType", 9).id(11, 4592892332211256059L);
    entityBuilder.entityDone();
  }

  /**
   * Declares a target market with coordinates, a prospect count, a description and to-one links to
   * type and area snapshots. originId is id 17, the lastPropertyId, even though it is declared
   * ninth. Its index 598 sits far from 35 to 40.
   */
  private static void buildEntityTargetMarketEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TargetMarketEntity");
    entityBuilder.id(7, 8412807101691250898L).lastPropertyId(17, 6991439060727823342L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 2292499577887339030L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 8355594860951024363L).flags(2048).indexId(35, 8755515963710864661L);
    entityBuilder.property("liveStatusCode", 5).id(3, 3147142845834431908L).flags(10).indexId(36, 1076071144732091786L);
    entityBuilder.property("liveComment", 9).id(4, 4525346544567709841L);
    entityBuilder.property("createdBy", 9).id(6, 3393450682515197708L);
    entityBuilder.property("createdAt", 10).id(7, 2089787099527583764L).flags(8).indexId(37, 2477372757674747348L);
    entityBuilder.property("updatedAt", 10).id(8, 3372159012491213095L);
    entityBuilder.property("id", 9).id(9, 6206191775698748280L).flags(2048).indexId(38, 8745655837088967138L);
    entityBuilder.property("originId", 6).id(17, 6991439060727823342L).flags(10).indexId(598, 1547116919937913520L);
    entityBuilder.property("name", 9).id(10, 8944842029835523928L);
    // latitude and longitude are not-null Doubles without an index. A query by location therefore
    // reads every target market.
    entityBuilder.property("latitude", 8).id(11, 2712490474958006073L).flags(2);
    entityBuilder.property("longitude", 8).id(12, 2896407216648369206L).flags(2);
    entityBuilder.property("numberOfProspects", 5).id(13, 634172020698500295L).flags(2);
    entityBuilder.property("description", 9).id(14, 5279338527102669605L);
    entityBuilder.property("typeId", "TargetMarketTargetMarketTypeEntity", "type", 11).id(15, 3841144465981952364L).flags(1548).indexId(39, 5487628360905854093L);
    entityBuilder.property("areaId", "TargetMarketAreaEntity", "area", 11).id(16, 8597832413674819215L).flags(1548).indexId(40, 1184066068031619834L);
    entityBuilder.entityDone();
  }

  /**
   * Declares one object of module switches. It holds only the object id and Bool columns with ids
   * 9 to 19, and no sync columns or index. AuthProjectEntity reaches it through
   * subscribedModulesId.
   */
  private static void buildEntityAuthSubscribedModulesEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AuthSubscribedModulesEntity");
    entityBuilder.id(112, 3599831192465373999L).lastPropertyId(19, 7406595555242918461L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 9177725086920676789L).flags(3);
    entityBuilder.property("hasVisits", 1).id(9, 7775126254113949463L).flags(2);
    entityBuilder.property("hasQuestionnaires", 1).id(10, 6114193234941575441L).flags(2);
    entityBuilder.property("hasSales", 1).id(11, 2043320104674144452L).flags(2);
    entityBuilder.property("hasProspects", 1).id(12, 8124671375139692044L).flags(2);
    entityBuilder.property("hasRoutePlans", 1).id(13, 3341547723263071084L).flags(2);
    entityBuilder.property("hasFeedback", 1).id(14, 5646365872181814413L).flags(2);
    entityBuilder.property("hasMessaging", 1).id(15, 8269376311094237524L).flags(2);
    entityBuilder.property("hasCalculators", 1).id(16, 5114122769434623326L).flags(2);
    entityBuilder.property("hasChatSupport", 1).id(17, 3150979171688640755L).flags(2);
    entityBuilder.property("hasGeofencing", 1).id(18, 3526466914179295550L).flags(2);
    entityBuilder.property("hasGeolocation", 1).id(19, 7406595555242918461L).flags(2);
    entityBuilder.entityDone();
  }

    /**
     * Declares a territory as two to-one links, to a region and to an area snapshot, plus a
     * hash-indexed id string. The region relation has property id 11 and index 560, and the area
     * relation has id 10 and index 45. The two were numbered independently of declaration order.
     */
    private static void buildEntityAuthTerritoryEntity(ModelBuilder modelBuilder) {
        // Uses the imported nested EntityBuilder name directly. It is the same type as
        // ModelBuilder.EntityBuilder used elsewhere in this file.
        EntityBuilder entityBuilder = modelBuilder.entity("AuthTerritoryEntity");
        entityBuilder.id(8, 9143177064450704239L).lastPropertyId(11, 3729634837503688749L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 8558673020223216900L).flags(3);
        entityBuilder.property("id", 9).id(9, 488553737661327023L).flags(2048).indexId(44, 5449804201810474907L);
        entityBuilder.property("regionId", "AuthTerritoryRegionEntity", "region", 11).id(11, 3729634837503688749L).flags(1548).indexId(560, 759362992877288228L);
        entityBuilder.property("areaId", "AuthTerritoryAreaEntity", "area", 11).id(10, 3278646734644128116L).flags(1548).indexId(45, 3545250888071675194L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a call logged against a lead activity: reason, notes, start time and duration. The
     * entity points at LeadActivityEntity, so the calls of one activity are found by querying this
     * box on activityId.
     */
    private static void buildEntityLeadActivityCallEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("LeadActivityCallEntity");
        entityBuilder.id(9, 5471642658038195409L).lastPropertyId(18, 8345243243941944785L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 1714351693444564859L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 3387541231379124356L).flags(2048).indexId(46, 1016585816541620350L);
        entityBuilder.property("liveStatusCode", 5).id(3, 9018061317264699398L).flags(10).indexId(47, 8957031969467572492L);
        entityBuilder.property("liveComment", 9).id(4, 7374920889813899507L);
        entityBuilder.property("createdBy", 9).id(6, 589349722587809130L);
        entityBuilder.property("createdAt", 10).id(7, 6970927084178488702L).flags(8).indexId(48, 8977247016210223820L);
        entityBuilder.property("updatedAt", 10).id(8, 4898905622416846844L);
        entityBuilder.property("id", 9).id(9, 7988912808167150199L).flags(2048).indexId(49, 6288269239992442225L);
        entityBuilder.property("originId", 6).id(16, 9056747265780320448L).flags(10).indexId(585, 5658572545979902284L);
        entityBuilder.property("reason", 9).id(11, 8530630524243828062L);
        entityBuilder.property("notes", 9).id(18, 8345243243941944785L);
        // Date without an index, so ordering calls by start time reads every call.
        entityBuilder.property("startTime", 10).id(13, 6843772266775975725L);
        // Type 6 is a 64-bit Long, not null. The model does not fix a unit for the duration value.
        entityBuilder.property("duration", 6).id(17, 7468905565676181815L).flags(2);
        entityBuilder.property("activityId", "LeadActivityEntity", "activity", 11).id(15, 5301141108431986287L).flags(1548).indexId(50, 4571133610812169538L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the question text snapshot that QuestionnaireResponseEntity references. It holds
     * the sync columns, originId and a String text.
     */
    private static void buildEntityQuestionnaireResponseQuestionEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireResponseQuestionEntity");
        entityBuilder.id(78, 2605574805218652292L).lastPropertyId(11, 5739554754014625810L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 1621466251720403722L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 6120525396282637810L).flags(2048).indexId(404, 6562343355923234037L);
        entityBuilder.property("liveStatusCode", 5).id(3, 6791925263780683559L).flags(10).indexId(405, 9105207402009278495L);
        entityBuilder.property("liveComment", 9).id(4, 210326560072411083L);
        entityBuilder.property("createdBy", 9).id(6, 6052393463069562658L);
        entityBuilder.property("createdAt", 10).id(7, 7943834109557880347L).flags(8).indexId(406, 1003858368323683859L);
        entityBuilder.property("updatedAt", 10).id(8, 1202339414760109447L);
        entityBuilder.property("id", 9).id(9, 9012480593002410569L).flags(2048).indexId(407, 4967770340282869914L);
        entityBuilder.property("originId", 6).id(10, 1336079879900333349L).flags(10).indexId(408, 4175863084582666L);
        entityBuilder.property("text", 9).id(11, 5739554754014625810L);
        entityBuilder.entityDone();
    }

    /**
     * Declares one installment option of a calculator variant: a label, an Int value and a to-one
     * link to CalculatorProductVariantEntity. Entity id 105 and index ids 550 to 555 are all in
     * the upper range.
     */
    private static void buildEntityCalculatorProductVariantInstallmentsEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("CalculatorProductVariantInstallmentsEntity");
        entityBuilder.id(105, 3759964061289802596L).lastPropertyId(13, 2009547529083069042L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 4798386175317780948L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 5289138105307510782L).flags(2048).indexId(550, 9027301503630798579L);
        entityBuilder.property("liveStatusCode", 5).id(3, 3536539915134095139L).flags(10).indexId(551, 2062005502571003344L);
        entityBuilder.property("liveComment", 9).id(4, 2145156835264596504L);
        entityBuilder.property("createdBy", 9).id(6, 384282016088329884L);
        entityBuilder.property("createdAt", 10).id(7, 2808414701708962596L).flags(8).indexId(552, 8854109679939095038L);
        entityBuilder.property("updatedAt", 10).id(8, 5391353914177306768L);
        entityBuilder.property("id", 9).id(9, 1793556767096143694L).flags(2048).indexId(553, 2582460014373034169L);
        entityBuilder.property("originId", 6).id(10, 4874754891554387486L).flags(10).indexId(554, 932656299518014860L);
        entityBuilder.property("label", 9).id(11, 2131552617474290656L);
        entityBuilder.property("value", 5).id(12, 8191470363970633503L).flags(2);
        entityBuilder.property("variantId", "CalculatorProductVariantEntity", "variant", 11).id(13, 2009547529083069042L).flags(1548).indexId(555, 3055408810287872968L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the prospect snapshot that VisitLeadEntity links to through its prospectId
     * relation. It holds the sync columns and a name.
     */
    private static void buildEntityVisitLeadProspectEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("VisitLeadProspectEntity");
        entityBuilder.id(93, 3863500760054599029L).lastPropertyId(11, 6589372288321718171L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 5008968051290072585L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 7247721672971546439L).flags(2048).indexId(482, 287383938817091080L);
        entityBuilder.property("liveStatusCode", 5).id(3, 7856752258762810647L).flags(10).indexId(483, 2404054805505855687L);
        entityBuilder.property("liveComment", 9).id(4, 8173244019020428536L);
        entityBuilder.property("createdBy", 9).id(6, 7358721225161347276L);
        entityBuilder.property("createdAt", 10).id(7, 8023819587924812184L).flags(8).indexId(484, 7878922201998836025L);
        entityBuilder.property("updatedAt", 10).id(8, 1437482463058796840L);
        entityBuilder.property("id", 9).id(9, 5131439730551377745L).flags(2048).indexId(485, 981112983272539886L);
        entityBuilder.property("originId", 6).id(10, 8295321776688019061L).flags(10).indexId(486, 5646492166763457028L);
        entityBuilder.property("name", 9).id(11, 6589372288321718171L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a product variant with a name and a to-one link to ProductEntity.
     * ProductVariantAttributeEntity points back here. The id string is unique (2080).
     */
    private static void buildEntityProductVariantEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("ProductVariantEntity");
        entityBuilder.id(10, 5275000117538903061L).lastPropertyId(11, 5757056212808337115L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 6472975445944254479L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 3692699095109993102L).flags(2048).indexId(51, 7096217530637438504L);
        entityBuilder.property("liveStatusCode", 5).id(3, 864755975556215004L).flags(10).indexId(52, 4211654597895225358L);
        entityBuilder.property("liveComment", 9).id(4, 1103325500213402176L);
        entityBuilder.property("createdBy", 9).id(6, 1550888927722012023L);
        entityBuilder.property("createdAt", 10).id(7, 2908957472063657130L).flags(8).indexId(53, 7579251202792948811L);
        entityBuilder.property("updatedAt", 10).id(8, 1095148532473501201L);
        entityBuilder.property("id", 9).id(9, 359410253238855872L).flags(2080).indexId(54, 6701396627771416091L);
        entityBuilder.property("name", 9).id(10, 1039737372733789726L);
        entityBuilder.property("productId", "ProductEntity", "product", 11).id(11, 5757056212808337115L).flags(1548).indexId(55, 2088942188285958102L);
        entityBuilder.entityDone();
    }

    /**
     * Declares restricted users. Contact columns have property ids 13 to 17 and 19, and 18 is
     * absent, so phoneNumber at 19 sets lastPropertyId. The unique id string blocks duplicates,
     * and RestrictedUserProductEntity links here through userId.
     */
    private static void buildEntityRestrictedUserEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("RestrictedUserEntity");
        entityBuilder.id(20, 986589887610809975L).lastPropertyId(19, 6151634062991863989L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 4216934163432069619L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 2391468009570302796L).flags(2048).indexId(103, 8450602091036047889L);
        entityBuilder.property("liveStatusCode", 5).id(3, 4210261448653263641L).flags(10).indexId(104, 5929075512689995005L);
        entityBuilder.property("liveComment", 9).id(4, 105101025909800081L);
        entityBuilder.property("createdBy", 9).id(6, 3529324045086237604L);
        entityBuilder.property("createdAt", 10).id(7, 8064209621447907563L).flags(8).indexId(105, 952539993312767392L);
        entityBuilder.property("updatedAt", 10).id(8, 592864485309681863L);
        entityBuilder.property("id", 9).id(9, 6960412780125605863L).flags(2080).indexId(106, 1977317279572767854L);
        entityBuilder.property("name", 9).id(13, 4309817460365818040L);
        entityBuilder.property("email", 9).id(14, 189361568333701173L);
        entityBuilder.property("employeeNumber", 9).id(15, 4874216206249863997L);
        entityBuilder.property("department", 9).id(16, 6858693824765278328L);
        entityBuilder.property("position", 9).id(17, 335411211192480021L);
        entityBuilder.property("phoneNumber", 9).id(19, 6151634062991863989L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the premium record for CalculatorProductVariantEntity's premiumId relation.
     * minValue (id 12) is declared between value (10) and valueType (11), and originId (13) comes
     * first with index 516. The model does not tie ids to declaration order.
     */
    private static void buildEntityCalculatorProductVariantPremiumEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("CalculatorProductVariantPremiumEntity");
        entityBuilder.id(87, 6930600883777324892L).lastPropertyId(13, 4821200277684548031L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 2388240419754692976L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 4598144000161795130L).flags(2048).indexId(449, 2660945685413858492L);
        entityBuilder.property("liveStatusCode", 5).id(3, 1959414073059545727L).flags(10).indexId(450, 5822922470526840853L);
        entityBuilder.property("liveComment", 9).id(4, 6817310808671065906L);
        entityBuilder.property("createdBy", 9).id(6, 8352715035832667471L);
        entityBuilder.property("createdAt", 10).id(7, 3195497202545312594L).flags(8).indexId(451, 9196404855718739535L);
        entityBuilder.property("updatedAt", 10).id(8, 6054111692354670452L);
        entityBuilder.property("id", 9).id(9, 3223802662148769010L).flags(2048).indexId(452, 6967340971725967847L);
        entityBuilder.property("originId", 6).id(13, 4821200277684548031L).flags(10).indexId(516, 956087627166708670L);
        entityBuilder.property("value", 8).id(10, 7469182475243339227L).flags(2);
        entityBuilder.property("minValue", 8).id(12, 5483361460426958119L).flags(2);
        entityBuilder.property("valueType", 9).id(11, 8249680529766336440L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the area snapshot that TargetMarketEntity links to via areaId. It holds the sync
     * columns, originId and a name.
     */
    private static void buildEntityTargetMarketAreaEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("TargetMarketAreaEntity");
        entityBuilder.id(11, 1282123791620757770L).lastPropertyId(11, 6711355444407897296L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 3107169767476225221L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 3067468282298483451L).flags(2048).indexId(56, 3021342071146906379L);
        entityBuilder.property("liveStatusCode", 5).id(3, 5092128920954942171L).flags(10).indexId(57, 6407530554607513193L);
        entityBuilder.property("liveComment", 9).id(4, 6159515780935661902L);
        entityBuilder.property("createdBy", 9).id(6, 8830182127488887042L);
        entityBuilder.property("createdAt", 10).id(7, 8486191674582147746L).flags(8).indexId(58, 861600846509769554L);
        entityBuilder.property("updatedAt", 10).id(8, 6569521657284681982L);
        entityBuilder.property("id", 9).id(9, 9023876644679585893L).flags(2048).indexId(59, 8947749716176908470L);
        entityBuilder.property("originId", 6).id(10, 3961988202803741379L).flags(10).indexId(60, 8763902692105607892L);
        entityBuilder.property("name", 9).id(11, 6711355444407897296L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a product entry tied to a signed-in account through a to-one link to AuthEntity.
     * Ids 1, 9, 11 and 12 are used, and the id string is hash-indexed without uniqueness.
     */
    private static void buildEntityAuthProductEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("AuthProductEntity");
        entityBuilder.id(12, 6928545989586415773L).lastPropertyId(12, 4985393976895926984L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 8341358005621785716L).flags(3);
        entityBuilder.property("id", 9).id(9, 2181376399372878441L).flags(2048).indexId(64, 871642867424638056L);
        entityBuilder.property("name", 9).id(11, 6591837496195266843L);
        entityBuilder.property("authId", "AuthEntity", "auth", 11).id(12, 4985393976895926984L).flags(1548).indexId(66, 6490917955212836745L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a chat room with name, type, a read-only switch, a viewed switch and a cached
     * preview of the latest message. recentMessageCreatedAt is an indexed Date, so rooms can be
     * ordered by latest activity through the index. RoomMemberEntity points back here.
     */
    private static void buildEntityRoomEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("RoomEntity");
        entityBuilder.id(51, 6928166335044558069L).lastPropertyId(17, 4581074879026488281L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 3305580240505571564L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 8228207065806444723L).flags(2048).indexId(260, 8376469629155479822L);
        entityBuilder.property("liveStatusCode", 5).id(3, 4222967530646083159L).flags(10).indexId(261, 6484688460789705106L);
        entityBuilder.property("liveComment", 9).id(4, 493647137149810040L);
        entityBuilder.property("createdBy", 9).id(6, 6453599449671915614L);
        entityBuilder.property("createdAt", 10).id(7, 4143474894800832844L).flags(8).indexId(262, 54438914353696252L);
        entityBuilder.property("updatedAt", 10).id(8, 7338698055124352744L);
        entityBuilder.property("id", 9).id(9, 5171598262502343717L).flags(2080).indexId(263, 2214529933220930235L);
        entityBuilder.property("name", 9).id(13, 3763702331621702246L);
        entityBuilder.property("type", 9).id(15, 6705176863454729963L);
        entityBuilder.property("readOnly", 1).id(16, 1070866951945746513L).flags(2);
        entityBuilder.property("recentMessageText", 9).id(14, 6091013843237846234L);
        // Index id 620 with uid 8204515441885345817 is the exact pair getModel passes to
        // lastIndexId. This is the highest index id in the model, so the next new index anywhere
        // must use 621.
        entityBuilder.property("recentMessageCreatedAt", 10).id(12, 8433041927720042438L).flags(8).indexId(620, 8204515441885345817L);
        entityBuilder.property("viewed", 1).id(17, 4581074879026488281L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Declares a prospect activity that holds only the sync columns. Its property ids run 1 to 9
     * with no gap, so createdBy is 5 here instead of the 6 most entities use. ProspectEntity, and
     * the task, event and call entities, link to it through activityId.
     */
    private static void buildEntityProspectActivityEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("ProspectActivityEntity");
        entityBuilder.id(107, 3406434867598294636L).lastPropertyId(9, 6635183042742007212L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 6992829228340584126L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 1329522122450766413L).flags(2048).indexId(561, 6590583608389767549L);
        entityBuilder.property("liveStatusCode", 5).id(3, 6183590990755783957L).flags(10).indexId(562, 2412986248989037218L);
        entityBuilder.property("liveComment", 9).id(4, 44935727606593977L);
        entityBuilder.property("createdBy", 9).id(5, 7458459368065957983L);
        entityBuilder.property("createdAt", 10).id(6, 4487395569831412558L).flags(8).indexId(563, 2986924659769471801L);
        entityBuilder.property("updatedAt", 10).id(7, 2312282435287945694L);
        entityBuilder.property("id", 9).id(8, 2673641638516059551L).flags(2048).indexId(564, 8726233398722894638L);
        // originId takes id 9, the lastPropertyId, and index 583, which is outside this entity's
        // 561 to 564 run.
        entityBuilder.property("originId", 6).id(9, 6635183042742007212L).flags(10).indexId(583, 6648609203308392409L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a task under a prospect activity: name, status, priority, description and a due
     * time, plus a to-one link to ProspectActivityEntity. Status and priority are plain Strings,
     * so the model accepts any text in them.
     */
    private static void buildEntityProspectActivityTaskEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("ProspectActivityTaskEntity");
        entityBuilder.id(108, 3043302465303731006L).lastPropertyId(15, 7236280968087576274L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 7079382603636152721L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 5899969011630833592L).flags(2048).indexId(565, 6683668001154802121L);
        entityBuilder.property("liveStatusCode", 5).id(3, 3629412102744282035L).flags(10).indexId(566, 447915647919005065L);
        entityBuilder.property("liveComment", 9).id(4, 4723854345000585945L);
        entityBuilder.property("createdBy", 9).id(5, 6946098501351072953L);
        entityBuilder.property("createdAt", 10).id(6, 233417719880467089L).flags(8).indexId(567, 745251944785926620L);
        entityBuilder.property("updatedAt", 10).id(7, 8364640432883950428L);
        entityBuilder.property("id", 9).id(8, 183596627115478542L).flags(2048).indexId(568, 6708926800023377934L);
        entityBuilder.property("originId", 6).id(15, 7236280968087576274L).flags(10).indexId(586, 8050714332493689354L);
        entityBuilder.property("name", 9).id(9, 1474066870388826305L);
        entityBuilder.property("status", 9).id(10, 2196173007273741694L);
        entityBuilder.property("priority", 9).id(11, 4603972954254352012L);
        entityBuilder.property("description", 9).id(12, 7052216023220865270L);
        // Date without an index.
        entityBuilder.property("dueTime", 10).id(13, 6154104814834603374L);
        entityBuilder.property("activityId", "ProspectActivityEntity", "activity", 11).id(14, 3792228234493865937L).flags(1548).indexId(569, 4958217297391532310L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a question inside a question group. It has the text, a required switch, and to-one
     * links to QuestionnaireQuestionGroupEntity and QuestionnaireQuestionGroupQuestionTypeEntity.
     * Choices and scores point back here through questionId. The id string is unique.
     */
    private static void buildEntityQuestionnaireQuestionGroupQuestionEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireQuestionGroupQuestionEntity");
        entityBuilder.id(72, 7517912817224192840L).lastPropertyId(13, 5781610494650231910L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 3467527824685623558L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 6655158901292762515L).flags(2048).indexId(371, 7548055181555879300L);
        entityBuilder.property("liveStatusCode", 5).id(3, 1096875484918297628L).flags(10).indexId(372, 3349809614922383767L);
        entityBuilder.property("liveComment", 9).id(4, 6016275683664900457L);
        entityBuilder.property("createdBy", 9).id(6, 4905881992467657864L);
        entityBuilder.property("createdAt", 10).id(7, 2257317687687258605L).flags(8).indexId(373, 3973620597409535018L);
        entityBuilder.property("updatedAt", 10).id(8, 2621348964660441346L);
        entityBuilder.property("id", 9).id(9, 1213944888649715629L).flags(2080).indexId(374, 4922186470502190266L);
        entityBuilder.property("text", 9).id(10, 8192041935359106059L);
        entityBuilder.property("required", 1).id(13, 5781610494650231910L).flags(2);
        entityBuilder.property("questionGroupId", "QuestionnaireQuestionGroupEntity", "questionGroup", 11).id(11, 8569597825336250882L).flags(1548).indexId(375, 7358241348144232198L);
        entityBuilder.property("typeId", "QuestionnaireQuestionGroupQuestionTypeEntity", "type", 11).id(12, 647904987367847489L).flags(1548).indexId(376, 6590184256456237902L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a visit comment lookup with one text column. Its id string is unique (2080), and
     * the lastPropertyId of 10 matches the comment column.
     */
    private static void buildEntityVisitCommentEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("VisitCommentEntity");
        entityBuilder.id(13, 1442296283156237463L).lastPropertyId(10, 2729451193103177518L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 8823696360316200549L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 9124593908357499109L).flags(2048).indexId(67, 3508000817210242899L);
        entityBuilder.property("liveStatusCode", 5).id(3, 8882617332895146776L).flags(10).indexId(68, 4804477127024222387L);
        entityBuilder.property("liveComment", 9).id(4, 6844339584970792166L);
        entityBuilder.property("createdBy", 9).id(6, 6372465411810025575L);
        entityBuilder.property("createdAt", 10).id(7, 5804581418774782686L).flags(8).indexId(69, 6154789939001426425L);
        entityBuilder.property("updatedAt", 10).id(8, 5929301221357464887L);
        entityBuilder.property("id", 9).id(9, 959731691149027221L).flags(2080).indexId(70, 7348693931106386085L);
        entityBuilder.property("comment", 9).id(10, 2729451193103177518L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a feedback entry with a message and three to-one links: to prospect, type and
     * product snapshots. Index ids 71 to 77 are consecutive, and each relation has its own index
     * for reverse lookups.
     */
    private static void buildEntityFeedbackEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("FeedbackEntity");
        entityBuilder.id(14, 6567010550332943352L).lastPropertyId(13, 5567616545246988723L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 7321762436288932250L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 2603117992451423576L).flags(2048).indexId(71, 8445296703100115033L);
        entityBuilder.property("liveStatusCode", 5).id(3, 6063032689073643343L).flags(10).indexId(72, 7503155719434250305L);
        entityBuilder.property("liveComment", 9).id(4, 7800539993729872653L);
        entityBuilder.property("createdBy", 9).id(6, 846479593485176645L);
        entityBuilder.property("createdAt", 10).id(7, 7164144937977149463L).flags(8).indexId(73, 3442839877998558221L);
        entityBuilder.property("updatedAt", 10).id(8, 1704954885238680222L);
        entityBuilder.property("id", 9).id(9, 9168240638183044600L).flags(2080).indexId(74, 2393494456647669036L);
        entityBuilder.property("message", 9).id(10, 4175323448785419694L);
        entityBuilder.property("prospectId", "FeedbackProspectEntity", "prospect", 11).id(11, 8322726144698910755L).flags(1548).indexId(75, 8374664763613267513L);
        entityBuilder.property("typeId", "FeedbackFeedbackTypeEntity", "type", 11).id(12, 7803220187099463159L).flags(1548).indexId(76, 386394469468461128L);
        entityBuilder.property("productId", "FeedbackProductEntity", "product", 11).id(13, 5567616545246988723L).flags(1548).indexId(77, 6079994925019168998L);
        entityBuilder.entityDone();
    }

    // Property types and flags are passed as the raw ObjectBox model values.
    private static void buildEntityQuestionnaireResponseResponseEntity(ModelBuilder modelBuilder) {
        // Declares one answered question inside a questionnaire response. It has a question
        // String, a text String and a to-one link to QuestionnaireResponseEntity.
        // QuestionnaireResponseResponseChoiceEntity points here through responseId. The question
        // column carries id 12, the lastPropertyId, and is declared before text (10).
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireResponseResponseEntity");
        entityBuilder.id(79, 1060946793648838041L).lastPropertyId(12, 3129205273317040346L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 7806335325120330569L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 4969959327447622559L).flags(2048).indexId(409, 950438746980951018L);
        entityBuilder.property("liveStatusCode", 5).id(3, 5656714704846638206L).flags(10).indexId(410, 1104104270298401208L);
        entityBuilder.property("liveComment", 9).id(4, 517336061875982633L);
        entityBuilder.property("createdBy", 9).id(6, 4565066218207679527L);
        entityBuilder.property("createdAt", 10).id(7, 506874374306369866L).flags(8).indexId(411, 1607497343511671592L);
        entityBuilder.property("updatedAt", 10).id(8, 6019148563719085620L);
        entityBuilder.property("id", 9).id(9, 3615980053701047843L).flags(2080).indexId(412, 4722914840519889129L);
        entityBuilder.property("question", 9).id(12, 3129205273317040346L);
        entityBuilder.property("text", 9).id(10, 9003737720903107793L);
        entityBuilder.property("questionnaireResponseId", "QuestionnaireResponseEntity", "questionnaireResponse", 11).id(11, 493761422619877416L).flags(1548).indexId(413, 7301562994875872536L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a route plan with start and end Dates, state and approval strings, a visited switch
     * and a to-one link to RoutePlanStatusEntity. RoutePlanOwnerEntity and
     * RoutePlanTargetMarketEntity link back through routePlanId. The status relation's index 592
     * sits well above this entity's other indexes 78 to 81.
     */
    private static void buildEntityRoutePlanEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RoutePlanEntity");
        entityBuilder.id(15, 3954052419324020957L).lastPropertyId(15, 5631948156455774615L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 7504539898560825357L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 5154414178310639987L).flags(2048).indexId(78, 2737863172987793578L);
        entityBuilder.property("liveStatusCode", 5).id(3, 4005713085568087668L).flags(10).indexId(79, 7699543929013105452L);
        entityBuilder.property("liveComment", 9).id(4, 1122784038182965702L);
        entityBuilder.property("createdBy", 9).id(6, 3366627202465600181L);
        entityBuilder.property("createdAt", 10).id(7, 7430417108223812583L).flags(8).indexId(80, 7354855638853706795L);
        entityBuilder.property("updatedAt", 10).id(8, 7826832780172434140L);
        entityBuilder.property("id", 9).id(9, 8077241291935781804L).flags(2080).indexId(81, 1726422222579086718L);
        // Neither start nor end time is indexed, so filtering plans by date range reads every
        // plan.
        entityBuilder.property("startTime", 10).id(10, 1521200284122068214L);
        entityBuilder.property("endTime", 10).id(11, 5410096526305258006L);
        entityBuilder.property("state", 9).id(14, 4620293343770474587L);
        entityBuilder.property("approvalState", 9).id(15, 5631948156455774615L);
        entityBuilder.property("visited", 1).id(12, 5067148755780654268L).flags(2);
        entityBuilder.property("statusId", "RoutePlanStatusEntity", "status", 11).id(13, 7667840978225443250L).flags(1548).indexId(592, 8444436936603205785L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a prospect type lookup with only a name beyond the sync columns. The id string is
     * unique, and there is no originId column.
     */
    private static void buildEntityProspectTypeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectTypeEntity");
        entityBuilder.id(101, 2315765596490657908L).lastPropertyId(10, 5868285828743396471L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 6196346286778518523L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 5757783446885441755L).flags(2048).indexId(528, 6626552437963995262L);
        entityBuilder.property("liveStatusCode", 5).id(3, 2137754291878166084L).flags(10).indexId(529, 7570771495216346174L);
        entityBuilder.property("liveComment", 9).id(4, 1363614978335881659L);
        entityBuilder.property("createdBy", 9).id(6, 4194649306131444368L);
        entityBuilder.property("createdAt", 10).id(7, 4586644118816739824L).flags(8).indexId(530, 1851504434099503645L);
        entityBuilder.property("updatedAt", 10).id(8, 1071866305352142550L);
        entityBuilder.property("id", 9).id(9, 7378028520427688106L).flags(2080).indexId(531, 694728556433123502L);
        entityBuilder.property("name", 9).id(10, 5868285828743396471L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the total-premium record for CalculatorProductVariantEntity's totalPremiumId. It
     * has a Double value, a valueType and a displayed column, which is stored as a String rather
     * than a Bool.
     */
    private static void buildEntityCalculatorProductVariantTotalPremiumEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CalculatorProductVariantTotalPremiumEntity");
        entityBuilder.id(99, 5903234621715792879L).lastPropertyId(13, 6942608090214431366L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 2734915274512329261L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 1957772178151756950L).flags(2048).indexId(517, 282742084605113186L);
        entityBuilder.property("liveStatusCode", 5).id(3, 5981900658989056361L).flags(10).indexId(518, 2017471631467368152L);
        entityBuilder.property("liveComment", 9).id(4, 609960929557514776L);
        entityBuilder.property("createdBy", 9).id(6, 1521646753052816718L);
        entityBuilder.property("createdAt", 10).id(7, 3777165630503203432L).flags(8).indexId(519, 208702496948325547L);
        entityBuilder.property("updatedAt", 10).id(8, 5315809328987007212L);
        entityBuilder.property("id", 9).id(9, 2531901741507693893L).flags(2048).indexId(520, 6000717303033890626L);
        entityBuilder.property("originId", 6).id(10, 2371835100225626723L).flags(10).indexId(521, 1424302153443414609L);
        entityBuilder.property("value", 8).id(11, 3375889029064550400L).flags(2);
        entityBuilder.property("valueType", 9).id(12, 5060543434020733561L);
        entityBuilder.property("displayed", 9).id(13, 6942608090214431366L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a formula referenced by CalculatorEntity.formula. It has a key and a name, both
     * unindexed Strings, so looking up a formula by key scans the box.
     */
    private static void buildEntityCalculatorFormulaEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CalculatorFormulaEntity");
        entityBuilder.id(96, 8666573450439925727L).lastPropertyId(12, 4644442907404852956L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 9199452205292173156L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 7411810138287384654L).flags(2048).indexId(498, 8555526787289301579L);
        entityBuilder.property("liveStatusCode", 5).id(3, 7049545392196937295L).flags(10).indexId(499, 6094384949994664397L);
        entityBuilder.property("liveComment", 9).id(4, 9070802475060893148L);
        entityBuilder.property("createdBy", 9).id(6, 2642256096882350801L);
        entityBuilder.property("createdAt", 10).id(7, 125545171736962293L).flags(8).indexId(500, 4500034795108604024L);
        entityBuilder.property("updatedAt", 10).id(8, 1181073743694779169L);
        entityBuilder.property("id", 9).id(9, 8188268743962326224L).flags(2048).indexId(501, 3314159195518502604L);
        entityBuilder.property("originId", 6).id(10, 6078174995225599460L).flags(10).indexId(502, 2259934446275679617L);
        entityBuilder.property("key", 9).id(11, 558740479649555662L);
        entityBuilder.property("name", 9).id(12, 4644442907404852956L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the product snapshot that FeedbackEntity links to via productId, holding the sync
     * columns, originId and a name.
     */
    private static void buildEntityFeedbackProductEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FeedbackProductEntity");
        entityBuilder.id(16, 1072609890298311945L).lastPropertyId(11, 597731762302496903L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 8275245993380915311L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 821250747375931273L).flags(2048).indexId(82, 7813591507881954899L);
        entityBuilder.property("liveStatusCode", 5).id(3, 8161344627306189062L).flags(10).indexId(83, 793990258897733151L);
        entityBuilder.property("liveComment", 9).id(4, 5160969117141619427L);
        entityBuilder.property("createdBy", 9).id(6, 2521369415890422117L);
        entityBuilder.property("createdAt", 10).id(7, 1876392399227504864L).flags(8).indexId(84, 3515620799559352823L);
        entityBuilder.property("updatedAt", 10).id(8, 5448127610576103023L);
        entityBuilder.property("id", 9).id(9, 9000684526429159301L).flags(2048).indexId(85, 1406459933201389250L);
        entityBuilder.property("originId", 6).id(10, 6121461037979828216L).flags(10).indexId(86, 6437288421017841064L);
        entityBuilder.property("name", 9).id(11, 597731762302496903L);
        entityBuilder.entityDone();
    }

    /**
     * Declares feedback types with a unique id string and a name. It has no originId, unlike its
     * snapshot counterpart FeedbackFeedbackTypeEntity.
     */
    private static void buildEntityFeedbackTypeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FeedbackTypeEntity");
        entityBuilder.id(17, 7518441359999992469L).lastPropertyId(10, 6299341582813819838L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 828364046462319722L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 5230214659594800224L).flags(2048).indexId(87, 2172500490667160550L);
        entityBuilder.property("liveStatusCode", 5).id(3, 2768109845698881739L).flags(10).indexId(88, 2119713296191498265L);
        entityBuilder.property("liveComment", 9).id(4, 1882510481621370093L);
        entityBuilder.property("createdBy", 9).id(6, 1252248986778388464L);
        entityBuilder.property("createdAt", 10).id(7, 7200867292297689174L).flags(8).indexId(89, 4419705889673185352L);
        entityBuilder.property("updatedAt", 10).id(8, 6874257371564958275L);
        entityBuilder.property("id", 9).id(9, 6108681114342370358L).flags(2080).indexId(90, 7189424313348806629L);
        entityBuilder.property("name", 9).id(10, 6299341582813819838L);
        entityBuilder.entityDone();
    }

    /**
     * Declares an optional payment of a calculator variant with a name, operation, Double value
     * and base value, a value type and a mandatory switch. Its to-one link to
     * CalculatorProductVariantEntity has property id 12, yet it is declared last.
     */
    private static void buildEntityCalculatorProductVariantOptionalPaymentEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CalculatorProductVariantOptionalPaymentEntity");
        entityBuilder.id(88, 7310229106800789321L).lastPropertyId(16, 6371062444927977340L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 705542548760459804L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 6097226662733585646L).flags(2048).indexId(453, 347159706556695319L);
        entityBuilder.property("liveStatusCode", 5).id(3, 1559320191755006906L).flags(10).indexId(454, 6847140624232438783L);
        entityBuilder.property("liveComment", 9).id(4, 1932270397575779284L);
        entityBuilder.property("createdBy", 9).id(6, 2330899993392432654L);
        entityBuilder.property("createdAt", 10).id(7, 4648829697011427567L).flags(8).indexId(455, 5474756175005784260L);
        entityBuilder.property("updatedAt", 10).id(8, 6257887589324207304L);
        entityBuilder.property("id", 9).id(9, 8971667463334954426L).flags(2080).indexId(456, 7976874798108816462L);
        entityBuilder.property("name", 9).id(10, 7480903713156297649L);
        entityBuilder.property("operation", 9).id(11, 3285651736231501354L);
        entityBuilder.property("value", 8).id(13, 2520286825289240734L).flags(2);
        entityBuilder.property("valueType", 9).id(14, 326265958837458835L);
        entityBuilder.property("baseValue", 8).id(15, 6335186912167341583L).flags(2);
        entityBuilder.property("mandatory", 1).id(16, 6371062444927977340L).flags(2);
        entityBuilder.property("variantId", "CalculatorProductVariantEntity", "variant", 11).id(12, 6577901265958572800L).flags(1548).indexId(457, 2832647183755727758L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the route plan snapshot that VisitEntity links to via routePlanId. It holds only
     * the sync columns and originId. With property ids 1 to 4 and 6 to 10, lastPropertyId is 10.
     */
    private static void buildEntityVisitRoutePlanEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitRoutePlanEntity");
        entityBuilder.id(64, 2464283687712913349L).lastPropertyId(10, 2120105317962234195L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 5540994928953992731L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 2045146834345340362L).flags(2048).indexId(331, 7278575096650116297L);
        entityBuilder.property("liveStatusCode", 5).id(3, 7142710215761930227L).flags(10).indexId(332, 4391902507368639007L);
        entityBuilder.property("liveComment", 9).id(4, 3065934875261279924L);
        entityBuilder.property("createdBy", 9).id(6, 3799951573512916910L);
        entityBuilder.property("createdAt", 10).id(7, 4998885273649800697L).flags(8).indexId(333, 1347216585700955620L);
        entityBuilder.property("updatedAt", 10).id(8, 883855455086675652L);
        entityBuilder.property("id", 9).id(9, 9024427777585783579L).flags(2048).indexId(334, 3919393579755893520L);
        entityBuilder.property("originId", 6).id(10, 2120105317962234195L).flags(10).indexId(335, 8887843602676784418L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a prospect, the widest person record here. It has contact and identity details,
     * dates, employment fields, and five to-one links: to additional fields, target market,
     * prospect type, source and activity. ProspectNoteEntity, ProspectOwnerEntity and
     * ProspectAdditionalFieldsEntity point back here through prospectId.
     */
    private static void buildEntityProspectEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectEntity");
        entityBuilder.id(18, 5006691243094866797L).lastPropertyId(26, 1369572936105610958L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 730828870384242950L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 5154150141011400214L).flags(2048).indexId(91, 5937800178196048401L);
        entityBuilder.property("liveStatusCode", 5).id(3, 8402190566717873759L).flags(10).indexId(92, 7247670915161619309L);
        entityBuilder.property("liveComment", 9).id(4, 8642387306144407955L);
        entityBuilder.property("createdBy", 9).id(6, 1986480087640639303L);
        entityBuilder.property("createdAt", 10).id(7, 1186313251980458993L).flags(8).indexId(93, 6854949045428099187L);
        entityBuilder.property("updatedAt", 10).id(8, 4623894157646818950L);
        entityBuilder.property("id", 9).id(9, 2185735247550175607L).flags(2080).indexId(94, 6560718204065208446L);
        // name gets a hash index (2048) with index id 599, so exact-name lookups avoid a scan.
        // Duplicate names are allowed.
        entityBuilder.property("name", 9).id(10, 7954989811765724955L).flags(2048).indexId(599, 1731116277999088735L);
        // phone is hash-indexed and unique (2080). Putting a second prospect with an identical
        // phone string fails with a unique violation, so callers that create prospects must expect
        // that failure.
        entityBuilder.property("phone", 9).id(11, 8270854735385450503L).flags(2080).indexId(95, 2107424803730661740L);
        entityBuilder.property("gender", 9).id(12, 9162425961780131805L);
        entityBuilder.property("idNumber", 9).id(13, 1820712516357990837L);
        // Three Dates (dateOfBirth, dueAt, followUpAt) without indexes. Due or follow-up lists are
        // filtered by scanning.
        entityBuilder.property("dateOfBirth", 10).id(14, 1462907199734326744L);
        entityBuilder.property("dueAt", 10).id(22, 5941546681199183991L);
        entityBuilder.property("followUpAt", 10).id(23, 1928246390257984407L);
        // email is hash-indexed but not unique, so two prospects may share one.
        entityBuilder.property("email", 9).id(15, 5820955295123038414L).flags(2048).indexId(96, 8494223246638923170L);
        entityBuilder.property("physicalAddress", 9).id(16, 7885479407620307674L);
        entityBuilder.property("employed", 1).id(17, 6783753403630660396L).flags(2);
        entityBuilder.property("employeeNumber", 9).id(18, 9052189432119815884L);
        entityBuilder.property("occupation", 9).id(19, 6750276423978848063L);
        // The additional-fields relation carries property id 26, the lastPropertyId, and index
        // 605. ProspectAdditionalFieldsEntity also keeps its own prospectId pointing back, and
        // each side stores its own target id.
        entityBuilder.property("additionalFieldsId", "ProspectAdditionalFieldsEntity", "additionalFields", 11).id(26, 1369572936105610958L).flags(1548).indexId(605, 3834386767178340749L);
        entityBuilder.property("targetMarketId", "ProspectTargetMarketEntity", "targetMarket", 11).id(20, 1305646039869400285L).flags(1548).indexId(97, 4490683880891078288L);
        entityBuilder.property("prospectTypeId", "ProspectProspectTypeEntity", "prospectType", 11).id(24, 7564756627958276816L).flags(1548).indexId(532, 6323376848728166066L);
        entityBuilder.property("sourceId", "ProspectProspectSourceEntity", "source", 11).id(21, 4829866150763860183L).flags(1548).indexId(487, 2600118232127452481L);
        entityBuilder.property("activityId", "ProspectActivityEntity", "activity", 11).id(25, 3313291948877148413L).flags(1548).indexId(570, 8233222942243999609L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the owner snapshot of a route plan with name, employee number, phone and a to-one
     * link to RoutePlanEntity. originId (id 14, index 329) is declared before the routePlan
     * relation (id 13, index 328).
     */
    private static void buildEntityRoutePlanOwnerEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RoutePlanOwnerEntity");
        entityBuilder.id(63, 1904113046347384780L).lastPropertyId(14, 6891895432693223156L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 8855982623935617726L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 2807753350770244292L).flags(2048).indexId(324, 742341174290056064L);
        entityBuilder.property("liveStatusCode", 5).id(3, 5580116588123806880L).flags(10).indexId(325, 4114365798788371908L);
        entityBuilder.property("liveComment", 9).id(4, 9196345549076825209L);
        entityBuilder.property("createdBy", 9).id(6, 2342316271521692443L);
        entityBuilder.property("createdAt", 10).id(7, 4477765988033550389L).flags(8).indexId(326, 7613479173712127616L);
        entityBuilder.property("updatedAt", 10).id(8, 6769907561179892070L);
        entityBuilder.property("id", 9).id(9, 500334398553126246L).flags(2048).indexId(327, 3335216388666589648L);
        entityBuilder.property("originId", 6).id(14, 6891895432693223156L).flags(10).indexId(329, 1050902559563893276L);
        entityBuilder.property("name", 9).id(10, 4766736764160111941L);
        entityBuilder.property("employeeNumber", 9).id(11, 8549084587697656914L);
        entityBuilder.property("phoneNumber", 9).id(12, 1337606629647607306L);
        entityBuilder.property("routePlanId", "RoutePlanEntity", "routePlan", 11).id(13, 5423998117704045183L).flags(1548).indexId(328, 2043409543105545403L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the prospect snapshot FeedbackEntity links to via prospectId, with the sync
     * columns, originId and a name.
     */
    private static void buildEntityFeedbackProspectEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FeedbackProspectEntity");
        entityBuilder.id(19, 1165672187142651427L).lastPropertyId(11, 7749745382938073214L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 1708409687571645234L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 1283525473236043740L).flags(2048).indexId(98, 4596396111615663342L);
        entityBuilder.property("liveStatusCode", 5).id(3, 2063244082456733959L).flags(10).indexId(99, 8686596114743752159L);
        entityBuilder.property("liveComment", 9).id(4, 8720223528012787533L);
        entityBuilder.property("createdBy", 9).id(6, 3291689173676039957L);
        entityBuilder.property("createdAt", 10).id(7, 5475632280589260440L).flags(8).indexId(100, 4410273364131321659L);
        entityBuilder.property("updatedAt", 10).id(8, 7481604389618239027L);
        entityBuilder.property("id", 9).id(9, 235662558143483279L).flags(2048).indexId(101, 7419365123532464240L);
        entityBuilder.property("originId", 6).id(10, 8067903532468508438L).flags(10).indexId(102, 7542931407751896460L);
        entityBuilder.property("name", 9).id(11, 7749745382938073214L);
        entityBuilder.entityDone();
    }

    /**
     * Declares an addon of a calculator variant with a name, a Double value and minimum value, a
     * mandatory switch, a value type and a to-one link to the variant. minValue has id 15, the
     * lastPropertyId, although it is declared before ids 12 to 14.
     */
    private static void buildEntityCalculatorProductVariantAddonEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CalculatorProductVariantAddonEntity");
        entityBuilder.id(83, 1782993961222289268L).lastPropertyId(15, 5769962105280469294L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 342190155193529662L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 2080665583585742617L).flags(2048).indexId(428, 7081743843528543726L);
        entityBuilder.property("liveStatusCode", 5).id(3, 5615278994977399788L).flags(10).indexId(429, 2102865067387231485L);
        entityBuilder.property("liveComment", 9).id(4, 2080329024995757272L);
        entityBuilder.property("createdBy", 9).id(6, 8546744833730058060L);
        entityBuilder.property("createdAt", 10).id(7, 3927067959989048894L).flags(8).indexId(430, 456402280021161528L);
        entityBuilder.property("updatedAt", 10).id(8, 3080865700745350847L);
        entityBuilder.property("id", 9).id(9, 7786054874251366869L).flags(2080).indexId(431, 4268402240748439888L);
        entityBuilder.property("name", 9).id(10, 6545627739788324209L);
        entityBuilder.property("value", 8).id(11, 4737109864695775103L).flags(2);
        entityBuilder.property("minValue", 8).id(15, 5769962105280469294L).flags(2);
        entityBuilder.property("mandatory", 1).id(12, 3109052083445271999L).flags(2);
        entityBuilder.property("valueType", 9).id(13, 4984710317506623760L);
        entityBuilder.property("variantId", "CalculatorProductVariantEntity", "variant", 11).id(14, 488820882171700215L).flags(1548).indexId(432, 495666705487829759L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a note on a visit with a text column and a to-one link to VisitEntity. Property ids
     * skip 5 and 10, and the visit relation's index is 311 while 310 is not used in this entity.
     */
    private static void buildEntityVisitNoteEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitNoteEntity");
        entityBuilder.id(60, 8140055933577248466L).lastPropertyId(12, 4419176994963409472L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 8595409560455741091L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 6028010518706223336L).flags(2048).indexId(306, 3006240048841299451L);
        entityBuilder.property("liveStatusCode", 5).id(3, 238475189424574307L).flags(10).indexId(307, 497015712496407105L);
        entityBuilder.property("liveComment", 9).id(4, 3655449168116175442L);
        entityBuilder.property("createdBy", 9).id(6, 3175365081603183574L);
        entityBuilder.property("createdAt", 10).id(7, 1558088483222412058L).flags(8).indexId(308, 6563336075340610489L);
        entityBuilder.property("updatedAt", 10).id(8, 6274475621277568688L);
        entityBuilder.property("id", 9).id(9, 5491158752798907280L).flags(2080).indexId(309, 2300270149888965893L);
        entityBuilder.property("text", 9).id(11, 3232893865854338623L);
        entityBuilder.property("visitId", "VisitEntity", "visit", 11).id(12, 4419176994963409472L).flags(1548).indexId(311, 235855445389977019L);
        entityBuilder.entityDone();
    }

    /**
     * Declares an event under a lead activity: name, location, status, description, start and end
     * Dates, and a to-one link to LeadActivityEntity. This helper wraps each property in its own
     * braced block, which registers the same schema as the single-statement style.
     */
    private static void buildEntityLeadActivityEventEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadActivityEventEntity");
        entityBuilder.id(21, 4783930536685364168L).lastPropertyId(17, 3696893643096755829L);
        entityBuilder.flags(1);
        {
            // The chained calls register the property on the entity builder. The block only scopes
            // the local, so the same variable name can be declared again in the next block.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 7548566902378629963L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveState", 9).id(2, 8172861177095664220L).flags(2048).indexId(107, 4833224058973803486L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveStatusCode", 5).id(3, 3978044471389748569L).flags(10).indexId(108, 2410339331708664187L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveComment", 9).id(4, 8210519898162625233L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdBy", 9).id(6, 3470077171065673619L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 10).id(7, 1341443950848570750L).flags(8).indexId(109, 3231246920518936463L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 10).id(8, 6620828049740458509L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(9, 5435759396843082939L).flags(2048).indexId(110, 1967691333430767269L);
        }
        {
            // originId has id 17, the lastPropertyId, and index 587, apart from this entity's 107
            // to 111.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("originId", 6).id(17, 3696893643096755829L).flags(10).indexId(587, 8873876186739831951L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(10, 8784119862992007873L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("location", 9).id(11, 5452228227569155213L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("status", 9).id(12, 1532036777552725478L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("description", 9).id(13, 6770922155500535952L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("startTime", 10).id(14, 7604969468447284757L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("endTime", 10).id(15, 4359429621656327759L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("activityId", "LeadActivityEntity", "activity", 11).id(16, 752646285599062086L).flags(1548).indexId(111, 1134817956630746756L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares a validation attribute of a product variant: name, Double value, a validate switch,
     * and field and rule Strings, plus a to-one link to ProductVariantEntity. The id string is
     * unique.
     */
    private static void buildEntityProductVariantAttributeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProductVariantAttributeEntity");
        entityBuilder.id(22, 6219511974759510454L).lastPropertyId(15, 4289977582079676477L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 2703431343446666889L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveState", 9).id(2, 3969652983336219892L).flags(2048).indexId(112, 784338836723560695L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveStatusCode", 5).id(3, 1563006732013223251L).flags(10).indexId(113, 1895710674978440684L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveComment", 9).id(4, 8447084876681607024L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdBy", 9).id(6, 5610325347956162676L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 10).id(7, 8383746602874163752L).flags(8).indexId(114, 6663101822772766301L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 10).id(8, 9032337127034667164L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(9, 7529420275876362283L).flags(2080).indexId(115, 4873946759951289028L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(10, 3677330076779141631L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("value", 8).id(11, 2633706152908062201L).flags(2);
        }
        {
            // Bool, not null, unindexed.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("validate", 1).id(12, 8901818198607866962L).flags(2);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("field", 9).id(13, 1055448654111226494L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("rule", 9).id(14, 7177464562838949503L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("variantId", "ProductVariantEntity", "variant", 11).id(15, 4289977582079676477L).flags(1548).indexId(116, 8597533061416159674L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares the feedback-type snapshot FeedbackEntity links to via typeId, holding the sync
     * columns, originId and a name in the braced-block style.
     */
    private static void buildEntityFeedbackFeedbackTypeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FeedbackFeedbackTypeEntity");
        entityBuilder.id(23, 8900558277753045798L).lastPropertyId(11, 4930152429603128987L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 9110661382283783128L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveState", 9).id(2, 5426706324795937771L).flags(2048).indexId(117, 5795442004495355319L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveStatusCode", 5).id(3, 1404074150789003426L).flags(10).indexId(118, 5754774084036376480L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveComment", 9).id(4, 9126305155442374526L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdBy", 9).id(6, 7830436271865034053L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 10).id(7, 3674243682416921644L).flags(8).indexId(119, 8591671065190320525L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 10).id(8, 5359057050825724506L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(9, 4373652049145172744L).flags(2048).indexId(120, 102055045873987145L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("originId", 6).id(10, 2183127089191569979L).flags(10).indexId(121, 743943471698658909L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(11, 4930152429603128987L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares the question-type snapshot QuestionnaireQuestionGroupQuestionEntity links to via
     * typeId, with the sync columns, originId and a name.
     */
    private static void buildEntityQuestionnaireQuestionGroupQuestionTypeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireQuestionGroupQuestionTypeEntity");
        entityBuilder.id(73, 9088964583473161891L).lastPropertyId(11, 4760560697252212944L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 6818455982325802577L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveState", 9).id(2, 4725344252531896114L).flags(2048).indexId(377, 6282392076296932432L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveStatusCode", 5).id(3, 8271060578346264189L).flags(10).indexId(378, 5222485187824485653L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveComment", 9).id(4, 8254333790832827481L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdBy", 9).id(6, 7752475407146668808L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 10).id(7, 2314330801521830500L).flags(8).indexId(379, 4261487554382437989L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 10).id(8, 5119326005427409109L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(9, 3435755288188797236L).flags(2048).indexId(380, 3680138925415380852L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("originId", 6).id(10, 6383546093341508753L).flags(10).indexId(381, 3567295260755495715L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(11, 4760560697252212944L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares the status snapshot RoutePlanEntity links to via statusId. Its property ids run 1
     * to 10 without a gap, so createdBy is 5 and the id string is 8. Index ids 593 to 597 are
     * consecutive.
     */
    private static void buildEntityRoutePlanStatusEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RoutePlanStatusEntity");
        entityBuilder.id(111, 7996561366415115147L).lastPropertyId(10, 9074503892082786957L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 4125137091697276805L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveState", 9).id(2, 1412937769865976087L).flags(2048).indexId(593, 1889727413294612112L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveStatusCode", 5).id(3, 6671753663034707207L).flags(10).indexId(594, 8513337459907000115L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveComment", 9).id(4, 1993333957306352511L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdBy", 9).id(5, 943351315808577900L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 10).id(6, 2226592721304130446L).flags(8).indexId(595, 2378736102898639842L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 10).id(7, 4027396953253442927L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(8, 1329177944082287464L).flags(2048).indexId(596, 8181867329505816390L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("originId", 6).id(9, 3379226983296709566L).flags(10).indexId(597, 2151131330997433349L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(10, 9074503892082786957L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares a periodic fee of a calculator variant with a name, a Double value, mandatory and
     * hidden switches, a value type and a to-one link to the variant. It mirrors
     * CalculatorProductVariantFeeEntity, except that this entity has no type column.
     */
    private static void buildEntityCalculatorProductVariantPeriodicFeeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CalculatorProductVariantPeriodicFeeEntity");
        entityBuilder.id(86, 1101204019522291057L).lastPropertyId(15, 4352920732295522980L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 3650003323297249508L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveState", 9).id(2, 6865064278131311582L).flags(2048).indexId(443, 2464566688292148972L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveStatusCode", 5).id(3, 3229829981945148161L).flags(10).indexId(444, 6346365601552927849L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveComment", 9).id(4, 7926287091933409342L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdBy", 9).id(6, 14289636995772773L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 10).id(7, 1920282358030325819L).flags(8).indexId(445, 42309000259981459L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 10).id(8, 5550339758342977806L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(9, 6525310933312120525L).flags(2080).indexId(446, 795878483260202706L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(10, 8411603594460440219L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("value", 8).id(11, 4265762153661388011L).flags(2);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("mandatory", 1).id(12, 1098384908721983931L).flags(2);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("hidden", 1).id(13, 6795840232162137049L).flags(2);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("valueType", 9).id(14, 780282026192536309L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("variantId", "CalculatorProductVariantEntity", "variant", 11).id(15, 4352920732295522980L).flags(1548).indexId(447, 7415708883422113579L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares target market types with a unique id string and a name, and no originId.
     */
    private static void buildEntityTargetMarketTypeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TargetMarketTypeEntity");
        entityBuilder.id(24, 360777078931116274L).lastPropertyId(10, 6859913443966653749L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 4933177558940648232L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveState", 9).id(2, 1182829179671544635L).flags(2048).indexId(122, 3952696197117015188L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveStatusCode", 5).id(3, 1843105445611224758L).flags(10).indexId(123, 316819283832174482L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveComment", 9).id(4, 1415302150490381308L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdBy", 9).id(6, 1693111202796370097L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 10).id(7, 1017993717751132603L).flags(8).indexId(124, 6585355071678066261L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 10).id(8, 1916190112227113654L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(9, 170474485336306383L).flags(2080).indexId(125, 3667094302886233006L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(10, 6859913443966653749L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares the comment snapshot VisitEntity links to via commentId, with the sync columns,
     * originId and the comment text.
     */
    private static void buildEntityVisitVisitCommentEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitVisitCommentEntity");
        entityBuilder.id(25, 5060386982452683716L).lastPropertyId(11, 4498611891397630787L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 3979693309717300529L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveState", 9).id(2, 3544218922226647716L).flags(2048).indexId(126, 1632049099018771161L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveStatusCode", 5).id(3, 3727125189608063616L).flags(10).indexId(127, 3877961589623587133L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveComment", 9).id(4, 1246779833173875974L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdBy", 9).id(6, 5745489555179366065L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 10).id(7, 1647087619463812471L).flags(8).indexId(128, 1876314497978203746L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 10).id(8, 7569267497725803151L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(9, 448540952961146160L).flags(2048).indexId(129, 2657450488812453104L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("originId", 6).id(10, 704399637101504166L).flags(10).indexId(130, 8550133026365234129L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("comment", 9).id(11, 4498611891397630787L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares a visit owner with a hash-indexed id, name, phone and a to-one link to VisitEntity.
     * Its property ids run 1 to 5, so lastPropertyId is 5 and the id string is property 2. That is
     * unlike the 9 used in older-numbered entities.
     */
    private static void buildEntityVisitOwnerEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitOwnerEntity");
        entityBuilder.id(115, 5088723876228907791L).lastPropertyId(5, 8042213609151354533L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 4693819752130877690L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(2, 6440466408007319618L).flags(2048).indexId(614, 3348417131500392822L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(3, 1091382923227545799L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("phone", 9).id(4, 5685113249595756866L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("visitId", "VisitEntity", "visit", 11).id(5, 8042213609151354533L).flags(1548).indexId(615, 5730332925233454055L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares the product type that ProductEntity links to through productTypeId. originId has id
     * 12, the lastPropertyId, and index 346, while name has id 11 and is declared after it.
     */
    private static void buildEntityProductTypeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProductTypeEntity");
        entityBuilder.id(27, 544035517630210699L).lastPropertyId(12, 1405230986342622148L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 321932003268138103L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveState", 9).id(2, 4775665962787933296L).flags(2048).indexId(136, 8391663663556555457L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveStatusCode", 5).id(3, 9114318855798968259L).flags(10).indexId(137, 2411733205476595224L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveComment", 9).id(4, 6087846779515377226L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdBy", 9).id(6, 6884181699516441377L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 10).id(7, 2909082751704648786L).flags(8).indexId(138, 5158501818056197045L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 10).id(8, 6466096034058725697L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(9, 7188751302408407269L).flags(2048).indexId(139, 7269349561198725762L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("originId", 6).id(12, 1405230986342622148L).flags(10).indexId(346, 3174263172212868250L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(11, 7073040551873629080L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares a prospect owner with the same five-property shape as VisitOwnerEntity, but
     * pointing at ProspectEntity. Index ids 616 and 617 sit between the visit owner's 614 and 615
     * and the lead owner's 618 and 619.
     */
    private static void buildEntityProspectOwnerEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectOwnerEntity");
        entityBuilder.id(116, 5931534688020401173L).lastPropertyId(5, 623878691340536248L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 4553900531997984213L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(2, 3518010173140341679L).flags(2048).indexId(616, 5997027909746117012L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(3, 8943330233109834768L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("phone", 9).id(4, 3534514860693519574L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("prospectId", "ProspectEntity", "prospect", 11).id(5, 623878691340536248L).flags(1548).indexId(617, 1444837869839047889L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares a product entry tied to a restricted user through a to-one link to
     * RestrictedUserEntity. Its entity id 6 and index ids 29 to 34 are among the lowest in the
     * model.
     */
    private static void buildEntityRestrictedUserProductEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RestrictedUserProductEntity");
        entityBuilder.id(6, 1458337536064209801L).lastPropertyId(12, 584768747858688945L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 6322839627995182482L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveState", 9).id(2, 1659858041230694283L).flags(2048).indexId(29, 7099804871495853530L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveStatusCode", 5).id(3, 2246863355511317442L).flags(10).indexId(30, 4657246376123508983L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveComment", 9).id(4, 3499586562544380010L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdBy", 9).id(6, 2160587217780730579L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 10).id(7, 1653295329888117312L).flags(8).indexId(31, 8019780911659020552L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 10).id(8, 8200077701535063222L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(9, 964373142981454030L).flags(2048).indexId(32, 9220145259041396242L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("originId", 6).id(10, 5634886340120303231L).flags(10).indexId(33, 2659818098514833550L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(11, 710963452850933131L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("userId", "RestrictedUserEntity", "user", 11).id(12, 584768747858688945L).flags(1548).indexId(34, 3473249682405131152L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares a lead activity holding only the sync columns. LeadEntity, and the call, event and
     * task entities, point at it through activityId, so its details live in those boxes.
     */
    private static void buildEntityLeadActivityEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadActivityEntity");
        entityBuilder.id(28, 1756124675764181855L).lastPropertyId(10, 1955153360976173482L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 5589735668023068641L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveState", 9).id(2, 1898732421235562567L).flags(2048).indexId(141, 7753635077492575909L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveStatusCode", 5).id(3, 5735162399090341994L).flags(10).indexId(142, 3760720546071982495L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveComment", 9).id(4, 219483791064791317L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdBy", 9).id(6, 2675333172846883995L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 10).id(7, 4036587658655703366L).flags(8).indexId(143, 3584680124954860433L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 10).id(8, 5264667202318887619L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(9, 2534672390111580638L).flags(2048).indexId(144, 8688554871610961940L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("originId", 6).id(10, 1955153360976173482L).flags(10).indexId(584, 3741938404784055043L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares an event under a prospect activity with the same column set as
     * LeadActivityEventEntity but a target of ProspectActivityEntity. Property ids 1 to 8 are
     * contiguous here, so createdBy is 5, and originId takes 16 with index 588.
     */
    private static void buildEntityProspectActivityEventEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectActivityEventEntity");
        entityBuilder.id(109, 2956937299809611607L).lastPropertyId(16, 8134836023334411999L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 4639295260806078581L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveState", 9).id(2, 6174304185162496989L).flags(2048).indexId(571, 4729245306660856183L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveStatusCode", 5).id(3, 5557633324118195562L).flags(10).indexId(572, 4824373564161758214L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveComment", 9).id(4, 307828915980912590L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdBy", 9).id(5, 5594067060276149939L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 10).id(6, 4499357770725583579L).flags(8).indexId(573, 1531694220671229641L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 10).id(7, 7314629591166805996L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(8, 2159990711204146312L).flags(2048).indexId(574, 2713719657330992162L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("originId", 6).id(16, 8134836023334411999L).flags(10).indexId(588, 213554714255979442L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(9, 4450203697780097216L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("location", 9).id(10, 8458670315868321540L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("status", 9).id(11, 2818657991671567065L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("description", 9).id(12, 8349784194653978668L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("startTime", 10).id(13, 8560498020992981215L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("endTime", 10).id(14, 5705248556331757039L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("activityId", "ProspectActivityEntity", "activity", 11).id(15, 7811068818239536357L).flags(1548).indexId(575, 8254083845356874281L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares a scoring rule for a questionnaire question: operation, response and value, plus a
     * to-one link to the question. value is a String (type 9) here, unlike the Double value
     * columns elsewhere, so any numeric use must parse it.
     */
    private static void buildEntityQuestionnaireQuestionGroupQuestionScoreEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireQuestionGroupQuestionScoreEntity");
        entityBuilder.id(100, 7290748796840809938L).lastPropertyId(13, 4526221724406094898L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 5423445161502348604L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveState", 9).id(2, 1484467870396845099L).flags(2048).indexId(522, 440289989225260160L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveStatusCode", 5).id(3, 7474657611070402651L).flags(10).indexId(523, 3940971793147388147L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveComment", 9).id(4, 3312248255515001791L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdBy", 9).id(6, 1932539725424174648L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 10).id(7, 2899795554993589423L).flags(8).indexId(524, 5343181238462771168L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 10).id(8, 898567062877068456L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(9, 3773835579882733421L).flags(2080).indexId(525, 1623256786780360424L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("operation", 9).id(10, 5131578319425095136L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("response", 9).id(11, 7188155377320088502L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("value", 9).id(12, 4291889076789439059L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("questionId", "QuestionnaireQuestionGroupQuestionEntity", "question", 11).id(13, 4526221724406094898L).flags(1548).indexId(526, 7301752084838505097L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares the variant snapshot LeadProductEntity links to via variantId, with the sync
     * columns, originId and a name.
     */
    private static void buildEntityLeadProductVariantEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadProductVariantEntity");
        entityBuilder.id(29, 3269228235836033285L).lastPropertyId(11, 84773590216458133L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 2917830708364565247L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveState", 9).id(2, 8659314805926781310L).flags(2048).indexId(145, 8314205632372940888L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveStatusCode", 5).id(3, 5159214234210909474L).flags(10).indexId(146, 622158016397330589L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveComment", 9).id(4, 4682176792463603061L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdBy", 9).id(6, 3542165485964512662L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 10).id(7, 116605605459730543L).flags(8).indexId(147, 4738245370332978005L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 10).id(8, 6172317429413145048L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(9, 1288405093263813937L).flags(2048).indexId(148, 866353116857800713L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("originId", 6).id(10, 7691743806088541844L).flags(10).indexId(149, 1165503426349163403L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(11, 84773590216458133L);
        }
        entityBuilder.entityDone();
    }

  /**
   * Declares the prospect-type snapshot ProspectEntity links to via prospectTypeId, with the sync
   * columns, originId and a name.
   */
  private static void buildEntityProspectProspectTypeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectProspectTypeEntity");
    entityBuilder.id(102, 5933759948849478245L).lastPropertyId(11, 424413541353371602L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 9022220453879374087L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 8464231273810167424L).flags(2048).indexId(533, 5824042569291245047L);
    entityBuilder.property("liveStatusCode", 5).id(3, 6547147387947130798L).flags(10).indexId(534, 7644738548526853165L);
    entityBuilder.property("liveComment", 9).id(4, 4480682509780427029L);
    entityBuilder.property("createdBy", 9).id(6, 6259168057419028343L);
    entityBuilder.property("createdAt", 10).id(7, 2574815678406045932L).flags(8).indexId(535, 4526143082582995465L);
    entityBuilder.property("updatedAt", 10).id(8, 7028391310382408257L);
    entityBuilder.property("id", 9).id(9, 9093659661307841859L).flags(2048).indexId(536, 2493933719527118620L);
    entityBuilder.property("originId", 6).id(10, 7890883329639396426L).flags(10).indexId(537, 3095449370227897923L);
    entityBuilder.property("name", 9).id(11, 424413541353371602L);
    entityBuilder.entityDone();
  }

  /**
   * Declares questionnaires with a unique id string and a name. QuestionnaireQuestionGroupEntity
   * and QuestionnaireResponseEntity link here through questionnaireId.
   */
  private static void buildEntityQuestionnaireEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireEntity");
    entityBuilder.id(70, 9004255226420506539L).lastPropertyId(10, 7047415241205883135L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 4869851644687866770L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 1064034296130197975L).flags(2048).indexId(363, 732119930588206605L);
    entityBuilder.property("liveStatusCode", 5).id(3, 8039751058238165904L).flags(10).indexId(364, 2862232591823994970L);
    entityBuilder.property("liveComment", 9).id(4, 8650781565873303734L);
    entityBuilder.property("createdBy", 9).id(6, 6044626841616037012L);
    entityBuilder.property("createdAt", 10).id(7, 1066529947760011940L).flags(8).indexId(365, 6494229651673781886L);
    entityBuilder.property("updatedAt", 10).id(8, 2156217438150935150L);
    entityBuilder.property("id", 9).id(9, 4806817941163051956L).flags(2080).indexId(366, 747882179777936511L);
    entityBuilder.property("name", 9).id(10, 7047415241205883135L);
    entityBuilder.entityDone();
  }

  /**
   * Declares one object of per-area completion switches for an account: target markets, visits,
   * leads, messages, trips and more. It holds only Bool columns with ids 11 to 32 plus the object
   * id. They are declared out of id order, for example 28 before 21 and 31 before 30.
   * tripsSetUpComplete at 32 sets lastPropertyId. AuthEntity reaches it through
   * accountSetUpCompleteId.
   */
  private static void buildEntityAuthAccountSetUpCompleteEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AuthAccountSetUpCompleteEntity");
    entityBuilder.id(30, 7723249225303503991L).lastPropertyId(32, 8950890147626301399L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 1423897853361574954L).flags(3);
    entityBuilder.property("targetMarketsSetUpComplete", 1).id(11, 8874621034123386592L).flags(2);
    entityBuilder.property("visitTypesSetUpComplete", 1).id(12, 2969798531643890722L).flags(2);
    entityBuilder.property("visitCommentsSetUpComplete", 1).id(13, 6457388635572774543L).flags(2);
    entityBuilder.property("leadTypesSetUpComplete", 1).id(14, 104856589768285030L).flags(2);
    entityBuilder.property("feedbackTypesSetUpComplete", 1).id(15, 7668271566357159986L).flags(2);
    entityBuilder.property("productsSetUpComplete", 1).id(16, 6473676686351414673L).flags(2);
    entityBuilder.property("areasSetUpComplete", 1).id(17, 7282232121117180151L).flags(2);
    entityBuilder.property("targetMarketTypesSetUpComplete", 1).id(18, 4680906704917300853L).flags(2);
    entityBuilder.property("prospectsSetUpComplete", 1).id(19, 8619113381678852963L).flags(2);
    entityBuilder.property("visitsSetUpComplete", 1).id(20, 7402521815765154863L).flags(2);
    entityBuilder.property("questionnairesSetUpComplete", 1).id(28, 9024308384873762575L).flags(2);
    entityBuilder.property("leadsSetUpComplete", 1).id(21, 4623493661682189577L).flags(2);
    entityBuilder.property("routePlansSetUpComplete", 1).id(22, 966371348094172926L).flags(2);
    entityBuilder.property("feedbackSetUpComplete", 1).id(23, 6887207460197178961L).flags(2);
    entityBuilder.property("restrictedUsersSetUpComplete", 1).id(24, 7009287590998944497L).flags(2);
    entityBuilder.property("unrestrictedUsersSetUpComplete", 1).id(27, 5494817191979674028L).flags(2);
    entityBuilder.property("roomsSetUpComplete", 1).id(25, 6822168884250544061L).flags(2);
    entityBuilder.property("messagesSetUpComplete", 1).id(26, 819674629692963325L).flags(2);
    entityBuilder.property("calculatorsSetUpComplete", 1).id(29, 2515998216821340690L).flags(2);
    entityBuilder.property("prospectTypesSetUpComplete", 1).id(31, 2144470347375471440L).flags(2);
    entityBuilder.property("prospectSourcesSetUpComplete", 1).id(30, 6472327557537931377L).flags(2);
    entityBuilder.property("tripsSetUpComplete", 1).id(32, 8950890147626301399L).flags(2);
    entityBuilder.entityDone();
  }

  /**
   * Declares a task under a lead activity with the same columns as ProspectActivityTaskEntity, but
   * a target of LeadActivityEntity. originId has id 16, the lastPropertyId, with index 589.
   */
  private static void buildEntityLeadActivityTaskEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadActivityTaskEntity");
    entityBuilder.id(31, 5968169694333444335L).lastPropertyId(16, 5164297512148493196L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 5161087889714218997L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 9195848956357307871L).flags(2048).indexId(155, 6950839296526969449L);
    entityBuilder.property("liveStatusCode", 5).id(3, 8549371082910510169L).flags(10).indexId(156, 4175319331297711026L);
    entityBuilder.property("liveComment", 9).id(4, 516693953172272342L);
    entityBuilder.property("createdBy", 9).id(6, 5997883342379249917L);
    entityBuilder.property("createdAt", 10).id(7, 1626295473416894210L).flags(8).indexId(157, 1163929398274892575L);
    entityBuilder.property("updatedAt", 10).id(8, 8106281731294640355L);
    entityBuilder.property("id", 9).id(9, 6569292737581529574L).flags(2048).indexId(158, 5340096327939343813L);
    entityBuilder.property("originId", 6).id(16, 5164297512148493196L).flags(10).indexId(589, 1386058645271663141L);
    entityBuilder.property("name", 9).id(10, 4056677354488846867L);
    entityBuilder.property("status", 9).id(11, 3313956461589775129L);
    entityBuilder.property("priority", 9).id(12, 1839355169428326701L);
    entityBuilder.property("description", 9).id(13, 1346554901776899645L);
    entityBuilder.property("dueTime", 10).id(14, 2263223978753641810L);
    entityBuilder.property("activityId", "LeadActivityEntity", "activity", 11).id(15, 3016765619795433564L).flags(1548).indexId(159, 2929468657037250339L);
    entityBuilder.entityDone();
  }

  /**
   * Declares a location sample with not-null Double latitude and longitude and the indexed
   * createdAt. Samples can be read in time order through that index but not by position. The id
   * string is unique.
   */
  private static void buildEntityUserLocationHistoryEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserLocationHistoryEntity");
    entityBuilder.id(49, 8853930159888354145L).lastPropertyId(11, 8699242110873052458L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 8488978304094802166L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 3434297464928949111L).flags(2048).indexId(250, 5331512023354058775L);
    entityBuilder.property("liveStatusCode", 5).id(3, 84908569984471736L).flags(10).indexId(251, 4986338779256780827L);
    entityBuilder.property("liveComment", 9).id(4, 8324903239527606324L);
    entityBuilder.property("createdBy", 9).id(6, 2662854541804080984L);
    entityBuilder.property("createdAt", 10).id(7, 7913371521112233223L).flags(8).indexId(252, 1237939923196267007L);
    entityBuilder.property("updatedAt", 10).id(8, 761344256293234222L);
    entityBuilder.property("id", 9).id(9, 4242637550285022643L).flags(2080).indexId(253, 2537097309397615981L);
    entityBuilder.property("latitude", 8).id(10, 1558550227176768L).flags(2);
    entityBuilder.property("longitude", 8).id(11, 8699242110873052458L).flags(2);
    entityBuilder.entityDone();
  }

  /**
   * Declares question types with a unique id string and a name, and no originId.
   */
  private static void buildEntityQuestionTypeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionTypeEntity");
    entityBuilder.id(71, 3031412371204870152L).lastPropertyId(10, 698486825251568607L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 4231850064329171926L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 5467438912833026837L).flags(2048).indexId(367, 5927307503876708003L);
    entityBuilder.property("liveStatusCode", 5).id(3, 1652640513323660404L).flags(10).indexId(368, 6387898063067339631L);
    entityBuilder.property("liveComment", 9).id(4, 2714612286749962705L);
    entityBuilder.property("createdBy", 9).id(6, 2329508720009192451L);
    entityBuilder.property("createdAt", 10).id(7, 7393655498273671234L).flags(8).indexId(369, 3583074308235404032L);
    entityBuilder.property("updatedAt", 10).id(8, 5068164372864762841L);
    entityBuilder.property("id", 9).id(9, 1015514795097474480L).flags(2080).indexId(370, 7000513949888992540L);
    entityBuilder.property("name", 9).id(10, 698486825251568607L);
    entityBuilder.entityDone();
  }

  /**
   * Declares areas with a unique id string and a name.
   */
  private static void buildEntityAreaEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AreaEntity");
    entityBuilder.id(32, 922354256787855081L).lastPropertyId(10, 1170222544588985400L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 4332304338851638969L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 410931356393762419L).flags(2048).indexId(160, 3218234355677260544L);
    entityBuilder.property("liveStatusCode", 5).id(3, 5806171829512017488L).flags(10).indexId(161, 6790159711790531850L);
    entityBuilder.property("liveComment", 9).id(4, 6486272054846670324L);
    entityBuilder.property("createdBy", 9).id(6, 6472403283805360462L);
    entityBuilder.property("createdAt", 10).id(7, 4692346653276265513L).flags(8).indexId(162, 3300287088630864124L);
    entityBuilder.property("updatedAt", 10).id(8, 2307296241515404588L);
    entityBuilder.property("id", 9).id(9, 2581556199714989713L).flags(2080).indexId(163, 7315892426888946621L);
    entityBuilder.property("name", 9).id(10, 1170222544588985400L);
    entityBuilder.entityDone();
  }

  /**
   * Declares the target market snapshot LeadVisitEntity links to via targetMarketId, with the sync
   * columns, originId and a name.
   */
  private static void buildEntityLeadVisitTargetMarketEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadVisitTargetMarketEntity");
    entityBuilder.id(33, 8631512272806242126L).lastPropertyId(11, 6711356884101953456L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 3582542648384572848L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 8563116398158701336L).flags(2048).indexId(164, 9175437320939347367L);
    entityBuilder.property("liveStatusCode", 5).id(3, 127888598201506248L).flags(10).indexId(165, 7144333036348296288L);
    entityBuilder.property("liveComment", 9).id(4, 2446389082670528843L);
    entityBuilder.property("createdBy", 9).id(6, 8188316295345823560L);
    entityBuilder.property("createdAt", 10).id(7, 5064626777952323335L).flags(8).indexId(166, 6245884332779996977L);
    entityBuilder.property("updatedAt", 10).id(8, 6128292497276509462L);
    entityBuilder.property("id", 9).id(9, 1169271188385935743L).flags(2048).indexId(167, 8133774073338413434L);
    entityBuilder.property("originId", 6).id(10, 4232609928089015891L).flags(10).indexId(168, 327129130421962436L);
    entityBuilder.property("name", 9).id(11, 6711356884101953456L);
    entityBuilder.entityDone();
  }

  /**
   * Declares an interest rate band of a calculator variant: a Double rate, Double minPeriod and
   * maxPeriod, and a to-one link to the variant. The period bounds are Doubles, not Ints, so
   * fractional periods can be stored.
   */
  private static void buildEntityCalculatorProductVariantRateEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CalculatorProductVariantRateEntity");
    entityBuilder.id(97, 8501658123774398903L).lastPropertyId(14, 2436964208847415537L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 6689244265175169778L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 8833611211270714260L).flags(2048).indexId(503, 6273361807921514891L);
    entityBuilder.property("liveStatusCode", 5).id(3, 5293078340109656710L).flags(10).indexId(504, 4741852910702733581L);
    entityBuilder.property("liveComment", 9).id(4, 939838915221142040L);
    entityBuilder.property("createdBy", 9).id(6, 7628146067550750468L);
    entityBuilder.property("createdAt", 10).id(7, 6099503917579370418L).flags(8).indexId(505, 8804339174278922910L);
    entityBuilder.property("updatedAt", 10).id(8, 934313762217233806L);
    entityBuilder.property("id", 9).id(9, 8141247770753303314L).flags(2048).indexId(506, 487000686655229445L);
    entityBuilder.property("originId", 6).id(10, 4749344434804446807L).flags(10).indexId(507, 2193097829596065882L);
    entityBuilder.property("rate", 8).id(11, 2868144079672023900L).flags(2);
    entityBuilder.property("minPeriod", 8).id(12, 1613461250213264928L).flags(2);
    entityBuilder.property("maxPeriod", 8).id(13, 3473424027026348868L).flags(2);
    entityBuilder.property("variantId", "CalculatorProductVariantEntity", "variant", 11).id(14, 2436964208847415537L).flags(1548).indexId(508, 4910449120272489501L);
    entityBuilder.entityDone();
  }

  /**
   * Declares lead types with a unique id string and a name.
   */
  private static void buildEntityLeadTypeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadTypeEntity");
    entityBuilder.id(34, 8256048313328289047L).lastPropertyId(10, 3697693350197322052L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 2778588157139197780L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 2865967171682080374L).flags(2048).indexId(169, 7364532294769434122L);
    entityBuilder.property("liveStatusCode", 5).id(3, 8906226753078735290L).flags(10).indexId(170, 2096189461601962170L);
    entityBuilder.property("liveComment", 9).id(4, 907127819353088712L);
    entityBuilder.property("createdBy", 9).id(6, 4426684394011838012L);
    entityBuilder.property("createdAt", 10).id(7, 2843037050314041084L).flags(8).indexId(171, 1840695805321452400L);
    entityBuilder.property("updatedAt", 10).id(8, 1670533352767594505L);
    entityBuilder.property("id", 9).id(9, 2197572526437888050L).flags(2080).indexId(172, 2633365683999035810L);
    entityBuilder.property("name", 9).id(10, 3697693350197322052L);
    entityBuilder.entityDone();
  }

  /**
   * Declares an answer choice of a question with an Int sort, text, and a to-one link to
   * QuestionnaireQuestionGroupQuestionEntity. sort carries id 12, the lastPropertyId, yet is
   * declared before text (10) and questionId (11).
   */
  private static void buildEntityQuestionnaireQuestionGroupQuestionChoiceEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireQuestionGroupQuestionChoiceEntity");
    entityBuilder.id(74, 3488749559493295844L).lastPropertyId(12, 5765909272412467924L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 8142765568893123709L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 799519702395042170L).flags(2048).indexId(382, 2608240884449965699L);
    entityBuilder.property("liveStatusCode", 5).id(3, 1090575322279584501L).flags(10).indexId(383, 5129493021633074214L);
    entityBuilder.property("liveComment", 9).id(4, 4494803824691221264L);
    entityBuilder.property("createdBy", 9).id(6, 6767827582983138428L);
    entityBuilder.property("createdAt", 10).id(7, 7820388687756771322L).flags(8).indexId(384, 4277537622760495490L);
    entityBuilder.property("updatedAt", 10).id(8, 5406217515905794271L);
    entityBuilder.property("id", 9).id(9, 4694532477722076672L).flags(2080).indexId(385, 192538112786422904L);
    entityBuilder.property("sort", 5).id(12, 5765909272412467924L).flags(2);
    entityBuilder.property("text", 9).id(10, 4484071216302858385L);
    entityBuilder.property("questionId", "QuestionnaireQuestionGroupQuestionEntity", "question", 11).id(11, 6272976690485645065L).flags(1548).indexId(386, 6432116998891710020L);
    entityBuilder.entityDone();
  }

  /**
   * Declares the room snapshot MessageEntity links to via roomId. It holds the sync columns,
   * originId (id 11, index 279), a name and a type. Property id 10 is not used.
   */
  private static void buildEntityMessageRoomEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageRoomEntity");
    entityBuilder.id(52, 8640675244023789017L).lastPropertyId(13, 6072083388633212756L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 3903291319953498603L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 4221302654310567106L).flags(2048).indexId(264, 7740878565770198994L);
    entityBuilder.property("liveStatusCode", 5).id(3, 1079595936491274684L).flags(10).indexId(265, 7448484503935615266L);
    entityBuilder.property("liveComment", 9).id(4, 8674950098468649464L);
    entityBuilder.property("createdBy", 9).id(6, 4152479840325355665L);
    entityBuilder.property("createdAt", 10).id(7, 5742358986830374068L).flags(8).indexId(266, 8663236383171510300L);
    entityBuilder.property("updatedAt", 10).id(8, 8381137819984419600L);
    entityBuilder.property("id", 9).id(9, 5765162097448837142L).flags(2048).indexId(267, 8035355036427108983L);
    entityBuilder.property("originId", 6).id(11, 593657490097198030L).flags(10).indexId(279, 6913262387163654546L);
    entityBuilder.property("name", 9).id(12, 2852395829808051567L);
    entityBuilder.property("type", 9).id(13, 6072083388633212756L);
    entityBuilder.entityDone();
  }

  /**
   * Declares the trip participant that TripEntity's "users" relation targets. Entity id 55 and uid
   * 5868760568065988265 are the values passed as the relation's target, so changing either here
   * would break that relation.
   */
  private static void buildEntityTripUserEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TripUserEntity");
    entityBuilder.id(55, 5868760568065988265L).lastPropertyId(11, 5535011813246624194L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 526424293534303185L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 9122825768526056340L).flags(2048).indexId(280, 2796637923690796122L);
    entityBuilder.property("liveStatusCode", 5).id(3, 364203767400956542L).flags(10).indexId(281, 1001876700888457671L);
    entityBuilder.property("liveComment", 9).id(4, 8207544547102610035L);
    entityBuilder.property("createdBy", 9).id(6, 5366151614452025768L);
    entityBuilder.property("createdAt", 10).id(7, 5676162970592894494L).flags(8).indexId(282, 5797765881926341537L);
    entityBuilder.property("updatedAt", 10).id(8, 9101390780970817719L);
    entityBuilder.property("id", 9).id(9, 5201927678263086468L).flags(2048).indexId(283, 962120480889539581L);
    entityBuilder.property("originId", 6).id(10, 2917983128872471541L).flags(10).indexId(284, 3723175631178123848L);
    entityBuilder.property("name", 9).id(11, 5535011813246624194L);
    entityBuilder.entityDone();
  }

  /**
   * Declares the account's project with a company string and two to-one links: to
   * AuthProjectSettingsEntity and to AuthSubscribedModulesEntity. The modules link, id 12 with
   * index 604, is the lastPropertyId.
   */
  private static void buildEntityAuthProjectEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AuthProjectEntity");
    entityBuilder.id(35, 4650489421083537299L).lastPropertyId(12, 820077972196647389L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 6460514426867801417L).flags(3);
    entityBuilder.property("id", 9).id(9, 8711755802465659023L).flags(2048).indexId(176, 7969984362150506550L);
    entityBuilder.property("company", 9).id(10, 186538509971160038L);
    entityBuilder.property("settingsId", "AuthProjectSettingsEntity", "settings", 11).id(11, 6817129282190425711L).flags(1548).indexId(301, 3634378707839510716L);
    entityBuilder.property("subscribedModulesId", "AuthSubscribedModulesEntity", "subscribedModules", 11).id(12, 820077972196647389L).flags(1548).indexId(604, 1029893719768052565L);
    entityBuilder.entityDone();
  }

  /**
   * Declares a product entry tied to an unrestricted user through a to-one link to
   * UnrestrictedUserEntity, with the sync columns, originId and a name.
   */
  private static void buildEntityUnrestrictedUserProductEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UnrestrictedUserProductEntity");
    entityBuilder.id(66, 1450660104110739338L).lastPropertyId(12, 3566544677848252426L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 1080272154502603961L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 840471744038756637L).flags(2048).indexId(340, 1272143256757241886L);
    entityBuilder.property("liveStatusCode", 5).id(3, 2644424911197244068L).flags(10).indexId(341, 4182558704475736695L);
    entityBuilder.property("liveComment", 9).id(4, 1504844237629503469L);
    entityBuilder.property("createdBy", 9).id(6, 6246102699192127520L);
    entityBuilder.property("createdAt", 10).id(7, 128324561229174144L).flags(8).indexId(342, 3155135570305954085L);
    entityBuilder.property("updatedAt", 10).id(8, 853600730135308136L);
    entityBuilder.property("id", 9).id(9, 6369972043398472335L).flags(2048).indexId(343, 6062797602778996582L);
    entityBuilder.property("originId", 6).id(10, 6282365499574561438L).flags(10).indexId(344, 1732114458272952034L);
    entityBuilder.property("name", 9).id(11, 2364668018224460586L);
    entityBuilder.property("userId", "UnrestrictedUserEntity", "user", 11).id(12, 3566544677848252426L).flags(1548).indexId(345, 3565841364695573990L);
    entityBuilder.entityDone();
  }

  /**
   * Declares the source snapshot ProspectEntity links to via sourceId, with the sync columns,
   * originId and a name.
   */
  private static void buildEntityProspectProspectSourceEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectProspectSourceEntity");
    entityBuilder.id(94, 7109920915215844119L).lastPropertyId(11, 3221857986047507502L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 7641221677356806032L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 135894664547919040L).flags(2048).indexId(488, 8400657134448951288L);
    entityBuilder.property("liveStatusCode", 5).id(3, 1075645350391255244L).flags(10).indexId(489, 3996489847677514956L);
    entityBuilder.property("liveComment", 9).id(4, 5504664630875762035L);
    entityBuilder.property("createdBy", 9).id(6, 7749099049493961022L);
    entityBuilder.property("createdAt", 10).id(7, 6810945260185733494L).flags(8).indexId(490, 4880299601805942256L);
    entityBuilder.property("updatedAt", 10).id(8, 205218017804195166L);
    entityBuilder.property("id", 9).id(9, 1716833331545393573L).flags(2048).indexId(491, 3073503238378422748L);
    entityBuilder.property("originId", 6).id(10, 1745163475489089322L).flags(10).indexId(492, 5599111487663531450L);
    entityBuilder.property("name", 9).id(11, 3221857986047507502L);
    entityBuilder.entityDone();
  }

    /**
     * Declares a member of a chat room with a name, a code and a to-one link to RoomEntity. code
     * carries id 13, the lastPropertyId, while the room relation is id 12 and declared after it.
     */
    private static void buildEntityRoomMemberEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RoomMemberEntity");
        entityBuilder.id(53, 1308178693866960291L).lastPropertyId(13, 2090945741956275791L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 5165749498486499486L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 633838367892585968L).flags(2048).indexId(268, 4584980237282027206L);
        entityBuilder.property("liveStatusCode", 5).id(3, 4916479926518784870L).flags(10).indexId(269, 776644515659195177L);
        entityBuilder.property("liveComment", 9).id(4, 2973301990533427021L);
        entityBuilder.property("createdBy", 9).id(6, 2008934912443166638L);
        entityBuilder.property("createdAt", 10).id(7, 3944782616269389485L).flags(8).indexId(270, 1314114108130864980L);
        entityBuilder.property("updatedAt", 10).id(8, 5023609744283196211L);
        entityBuilder.property("id", 9).id(9, 3633755857396758914L).flags(2048).indexId(271, 5448413659007230578L);
        entityBuilder.property("originId", 6).id(10, 8792260125633625605L).flags(10).indexId(272, 6590244073980454679L);
        entityBuilder.property("name", 9).id(11, 4172262158176493615L);
        entityBuilder.property("code", 9).id(13, 2090945741956275791L);
        entityBuilder.property("roomId", "RoomEntity", "room", 11).id(12, 4975150151167171687L).flags(1548).indexId(273, 8886585701294224626L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the area lookup for AuthTerritoryEntity's areaId relation, with only the object id,
     * a hash-indexed id string and a name.
     */
    private static void buildEntityAuthTerritoryAreaEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AuthTerritoryAreaEntity");
        entityBuilder.id(36, 4122675945218807939L).lastPropertyId(10, 3798000694122104108L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 7750048447809922574L).flags(3);
        entityBuilder.property("id", 9).id(9, 9195490534209508247L).flags(2048).indexId(180, 726743724371265976L);
        entityBuilder.property("name", 9).id(10, 3798000694122104108L);
        entityBuilder.entityDone();
    }

    /**
     * Declares visit types with a name, a Bool questionnaireMandatory and a to-one link to
     * VisitTypeQuestionnaireEntity. The flag (id 12) and the link (id 11) are separate columns, so
     * the model does not require a linked questionnaire when the flag is set.
     */
    private static void buildEntityVisitTypeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitTypeEntity");
        entityBuilder.id(37, 5373299958566921423L).lastPropertyId(12, 1607553940665780735L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 2623528667871056319L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 5272253373735732795L).flags(2048).indexId(181, 8308714675771065286L);
        entityBuilder.property("liveStatusCode", 5).id(3, 261986382812011450L).flags(10).indexId(182, 8304042618691603326L);
        entityBuilder.property("liveComment", 9).id(4, 4094360840579021031L);
        entityBuilder.property("createdBy", 9).id(6, 2819131434393339886L);
        entityBuilder.property("createdAt", 10).id(7, 9019640423942349481L).flags(8).indexId(183, 6677769490351451225L);
        entityBuilder.property("updatedAt", 10).id(8, 8828313587699256356L);
        entityBuilder.property("id", 9).id(9, 8859445597289403714L).flags(2080).indexId(184, 1571544077450951995L);
        entityBuilder.property("name", 9).id(10, 994563258019920550L);
        entityBuilder.property("questionnaireMandatory", 1).id(12, 1607553940665780735L).flags(2);
        entityBuilder.property("questionnaireId", "VisitTypeQuestionnaireEntity", "questionnaire", 11).id(11, 7707193792047809747L).flags(1548).indexId(397, 8117417915473601330L);
        entityBuilder.entityDone();
    }

    /**
     * Declares extra prospect fields, currently a business name, with a to-one link back to
     * ProspectEntity. Its property ids run 1 to 11 without a gap, and index ids 606 to 611 are
     * consecutive.
     */
    private static void buildEntityProspectAdditionalFieldsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectAdditionalFieldsEntity");
        entityBuilder.id(113, 7994108071381988585L).lastPropertyId(11, 2643148331824522213L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 145285402914730575L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 8350189188948489921L).flags(2048).indexId(606, 1079662909593716653L);
        entityBuilder.property("liveStatusCode", 5).id(3, 285160069131871363L).flags(10).indexId(607, 5496404135411159937L);
        entityBuilder.property("liveComment", 9).id(4, 6873843641142816860L);
        entityBuilder.property("createdBy", 9).id(5, 9179216905213138324L);
        entityBuilder.property("createdAt", 10).id(6, 2139509116803083579L).flags(8).indexId(608, 2357378784092068933L);
        entityBuilder.property("updatedAt", 10).id(7, 4745051735235711921L);
        entityBuilder.property("id", 9).id(8, 4088002825494679270L).flags(2048).indexId(609, 3856493740060304220L);
        entityBuilder.property("originId", 6).id(9, 1572292194334404363L).flags(10).indexId(610, 1446744037096673421L);
        entityBuilder.property("businessName", 9).id(10, 2112286623885174057L);
        entityBuilder.property("prospectId", "ProspectEntity", "prospect", 11).id(11, 2643148331824522213L).flags(1548).indexId(611, 1547145067047366953L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the product snapshot LeadEntity links to via productId. It has a name and a to-one
     * link to LeadProductVariantEntity, so a lead's product and its variant come through two hops.
     */
    private static void buildEntityLeadProductEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadProductEntity");
        entityBuilder.id(38, 7945557867750770820L).lastPropertyId(12, 4081572238484304768L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 1197553013948549124L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 1590843834583468244L).flags(2048).indexId(185, 715279718215135440L);
        entityBuilder.property("liveStatusCode", 5).id(3, 2033489727942449077L).flags(10).indexId(186, 3057773555975284454L);
        entityBuilder.property("liveComment", 9).id(4, 1880188777817064371L);
        entityBuilder.property("createdBy", 9).id(6, 6196237198955676132L);
        entityBuilder.property("createdAt", 10).id(7, 3563450006001341437L).flags(8).indexId(187, 4446949989737987765L);
        entityBuilder.property("updatedAt", 10).id(8, 7374486322437078761L);
        entityBuilder.property("id", 9).id(9, 1596370666376828462L).flags(2048).indexId(188, 226186444907947937L);
        entityBuilder.property("originId", 6).id(10, 3083972958062115261L).flags(10).indexId(189, 4769637489470408471L);
        entityBuilder.property("name", 9).id(11, 8509438034933786066L);
        entityBuilder.property("variantId", "LeadProductVariantEntity", "variant", 11).id(12, 4081572238484304768L).flags(1548).indexId(190, 6991333541047196864L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the signed-in account with token, names, contact and position strings, and four
     * to-one links: to type, territory, project and setup-completion entities. The id string is
     * unique. The token is an unindexed String carrying property id 5, declared after id 9.
     */
    private static void buildEntityAuthEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AuthEntity");
        entityBuilder.id(39, 191018440438184705L).lastPropertyId(25, 3532038859377805694L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 1279624123314109982L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 6211911816150672050L).flags(2048).indexId(191, 1429687579993911793L);
        entityBuilder.property("liveStatusCode", 5).id(3, 6771860280865243458L).flags(10).indexId(192, 6696651628513403062L);
        entityBuilder.property("liveComment", 9).id(4, 8543056020092245517L);
        entityBuilder.property("createdBy", 9).id(6, 22903152349305183L);
        entityBuilder.property("createdAt", 10).id(7, 1877852044707660652L).flags(8).indexId(193, 733021638954904517L);
        entityBuilder.property("updatedAt", 10).id(8, 4203949826930030254L);
        entityBuilder.property("id", 9).id(9, 8398652561565192599L).flags(2080).indexId(194, 1361505449416909126L);
        entityBuilder.property("token", 9).id(5, 6546532935896851976L);
        entityBuilder.property("firstName", 9).id(10, 7663580133418533337L);
        entityBuilder.property("middleName", 9).id(11, 3936330945059808897L);
        entityBuilder.property("lastName", 9).id(12, 5891763344062745879L);
        entityBuilder.property("email", 9).id(13, 7512447166747700096L);
        entityBuilder.property("code", 9).id(14, 88531278893003103L);
        entityBuilder.property("department", 9).id(15, 7199663319717949266L);
        entityBuilder.property("position", 9).id(16, 299268362564862782L);
        entityBuilder.property("phoneNumber", 9).id(24, 4950657164629442123L);
        entityBuilder.property("intercomHash", 9).id(25, 3532038859377805694L);
        // The four relations (ids 19 to 22) have index ids 195 to 198. Each one resolves by entity
        // name to a helper built elsewhere in getModel.
        entityBuilder.property("typeId", "AuthTypeEntity", "type", 11).id(19, 475467240223065786L).flags(1548).indexId(195, 3196704339497185499L);
        entityBuilder.property("territoryId", "AuthTerritoryEntity", "territory", 11).id(20, 5954555057354283616L).flags(1548).indexId(196, 7175999651508646512L);
        entityBuilder.property("projectId", "AuthProjectEntity", "project", 11).id(21, 2445361040638998644L).flags(1548).indexId(197, 8798346317126904087L);
        entityBuilder.property("accountSetUpCompleteId", "AuthAccountSetUpCompleteEntity", "accountSetUpComplete", 11).id(22, 915773459373237912L).flags(1548).indexId(198, 4327838287015373512L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a trip with start and end Dates, to-one links to start and end point entities, and
     * a to-many relation to TripUserEntity. Unlike the to-one links, the to-many adds no property
     * to this entity.
     */
    private static void buildEntityTripEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TripEntity");
        entityBuilder.id(56, 3301993264962275280L).lastPropertyId(15, 7999040887665263599L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 6887485260000750599L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 8982107665980640835L).flags(2048).indexId(285, 434128355647270484L);
        entityBuilder.property("liveStatusCode", 5).id(3, 8515623084478456877L).flags(10).indexId(286, 6783654947388022106L);
        entityBuilder.property("liveComment", 9).id(4, 3234018604188248478L);
        entityBuilder.property("createdBy", 9).id(6, 2858946587105822962L);
        entityBuilder.property("createdAt", 10).id(7, 2098694233891919678L).flags(8).indexId(287, 4422554242499726749L);
        entityBuilder.property("updatedAt", 10).id(8, 3754314388394547444L);
        entityBuilder.property("id", 9).id(9, 3701006664118065314L).flags(2080).indexId(288, 2262759322499314231L);
        entityBuilder.property("startTime", 10).id(10, 3696479392531492284L);
        entityBuilder.property("endTime", 10).id(11, 4429986012150342079L);
        entityBuilder.property("startPointId", "TripStartPointEntity", "startPoint", 11).id(12, 3652500388216493414L).flags(1548).indexId(289, 2928815518894024480L);
        entityBuilder.property("endPointId", "TripEndPointEntity", "endPoint", 11).id(13, 639018668038215520L).flags(1548).indexId(290, 552451275125286640L);
        // A standalone relation takes name, relation id and uid, then target entity id and uid. Id
        // 2 must stay at or below the model's lastRelationId of 3. Target 55 with uid
        // 5868760568065988265 is TripUserEntity's own id pair, so the link is resolved by number
        // rather than by name.
        entityBuilder.relation("users", 2, 9192562583535719421L, 55, 5868760568065988265L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a fee of a calculator variant with name, type, Double value, mandatory and hidden
     * switches, a value type and a to-one link to the variant.
     * CalculatorProductVariantFeeValueEntity points back here through feeId, so tiered values live
     * in that box.
     */
    private static void buildEntityCalculatorProductVariantFeeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CalculatorProductVariantFeeEntity");
        entityBuilder.id(84, 4320460930879869412L).lastPropertyId(17, 8914908824188865199L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 8090929305604139261L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 5769725909262149982L).flags(2048).indexId(433, 1950330462721928415L);
        entityBuilder.property("liveStatusCode", 5).id(3, 8649578547099954933L).flags(10).indexId(434, 8359565940422758891L);
        entityBuilder.property("liveComment", 9).id(4, 300729788219347032L);
        entityBuilder.property("createdBy", 9).id(6, 3510746510495190570L);
        entityBuilder.property("createdAt", 10).id(7, 7167720244945161806L).flags(8).indexId(435, 6636806556732635705L);
        entityBuilder.property("updatedAt", 10).id(8, 794073320044734475L);
        entityBuilder.property("id", 9).id(9, 8642372915935433261L).flags(2080).indexId(436, 4401087313573634894L);
        entityBuilder.property("name", 9).id(10, 2129430895531576826L);
        entityBuilder.property("type", 9).id(17, 8914908824188865199L);
        entityBuilder.property("value", 8).id(11, 9056211023907112058L).flags(2);
        entityBuilder.property("mandatory", 1).id(13, 3438069942341232709L).flags(2);
        entityBuilder.property("hidden", 1).id(16, 5318476316849869915L).flags(2);
        entityBuilder.property("valueType", 9).id(14, 7253072762968884962L);
        entityBuilder.property("variantId", "CalculatorProductVariantEntity", "variant", 11).id(15, 4846829253251432491L).flags(1548).indexId(437, 4305834605735726693L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the type snapshot TargetMarketEntity links to via typeId. originId has id 11, the
     * lastPropertyId, and index 254, while name is id 10.
     */
    private static void buildEntityTargetMarketTargetMarketTypeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TargetMarketTargetMarketTypeEntity");
        entityBuilder.id(40, 6335032987198373813L).lastPropertyId(11, 6293436428479747092L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 3310693926690212273L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 8129352508144875765L).flags(2048).indexId(199, 3610493368621867466L);
        entityBuilder.property("liveStatusCode", 5).id(3, 6767677385127140284L).flags(10).indexId(200, 6123862827761144461L);
        entityBuilder.property("liveComment", 9).id(4, 8475120807934805297L);
        entityBuilder.property("createdBy", 9).id(6, 5191963540823227284L);
        entityBuilder.property("createdAt", 10).id(7, 7775068774611101214L).flags(8).indexId(201, 6421857103315383005L);
        entityBuilder.property("updatedAt", 10).id(8, 6333083185883801699L);
        entityBuilder.property("id", 9).id(9, 4719783949188729059L).flags(2048).indexId(202, 2707216827235904515L);
        entityBuilder.property("originId", 6).id(11, 6293436428479747092L).flags(10).indexId(254, 2658208347705802275L);
        entityBuilder.property("name", 9).id(10, 8783749763797936519L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a trip's start point with a name and not-null Double latitude and longitude. name
     * carries id 13, the lastPropertyId, but is declared before the coordinates (11 and 12).
     */
    private static void buildEntityTripStartPointEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TripStartPointEntity");
        entityBuilder.id(57, 5792087735606295405L).lastPropertyId(13, 6620336147619120036L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 1373507633628218927L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 895331982217422841L).flags(2048).indexId(291, 5564522775416126251L);
        entityBuilder.property("liveStatusCode", 5).id(3, 7548400855401708069L).flags(10).indexId(292, 7069323194169990242L);
        entityBuilder.property("liveComment", 9).id(4, 2026168502061440292L);
        entityBuilder.property("createdBy", 9).id(6, 4558661545651286184L);
        entityBuilder.property("createdAt", 10).id(7, 2973503950133546769L).flags(8).indexId(293, 8988357326282660825L);
        entityBuilder.property("updatedAt", 10).id(8, 944595908672038617L);
        entityBuilder.property("id", 9).id(9, 5522899229457112917L).flags(2048).indexId(294, 8399460334805801618L);
        entityBuilder.property("originId", 6).id(10, 8133921230735517417L).flags(10).indexId(295, 4859693704714165636L);
        entityBuilder.property("name", 9).id(13, 6620336147619120036L);
        entityBuilder.property("latitude", 8).id(11, 8726656452017239623L).flags(2);
        entityBuilder.property("longitude", 8).id(12, 448070890106851859L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Declares a trip's end point with the same layout and id numbering as TripStartPointEntity,
     * but its own entity id 58, uids and index ids 296 to 300.
     */
    private static void buildEntityTripEndPointEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TripEndPointEntity");
        entityBuilder.id(58, 1981659039342025717L).lastPropertyId(13, 8653228492006608077L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 4918384455873391973L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 3737125454491242182L).flags(2048).indexId(296, 2694222194178352524L);
        entityBuilder.property("liveStatusCode", 5).id(3, 2385485209047963727L).flags(10).indexId(297, 4404983537611840575L);
        entityBuilder.property("liveComment", 9).id(4, 2283164949994029875L);
        entityBuilder.property("createdBy", 9).id(6, 1107710969139425636L);
        entityBuilder.property("createdAt", 10).id(7, 1329328343951146598L).flags(8).indexId(298, 5071890241288171928L);
        entityBuilder.property("updatedAt", 10).id(8, 8340180428348558811L);
        entityBuilder.property("id", 9).id(9, 3274421577722994193L).flags(2048).indexId(299, 7726277844630846729L);
        entityBuilder.property("originId", 6).id(10, 314051578412059275L).flags(10).indexId(300, 4716922040913633664L);
        entityBuilder.property("name", 9).id(13, 8653228492006608077L);
        entityBuilder.property("latitude", 8).id(11, 2542047984830669333L).flags(2);
        entityBuilder.property("longitude", 8).id(12, 271065036169103226L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Declares project settings: currency, a check-in radius, two country code strings and a
     * customer type. It has no sync columns and no index, so it is reached only through
     * AuthProjectEntity's settingsId.
     */
    private static void buildEntityAuthProjectSettingsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AuthProjectSettingsEntity");
        entityBuilder.id(59, 2292547412736826898L).lastPropertyId(18, 8830679253978701190L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 883729946744423870L).flags(3);
        entityBuilder.property("currency", 9).id(10, 5609995277365886572L);
        // Type 7 is a 32-bit Float, the only Float column in this model. It is not null and
        // unindexed.
        entityBuilder.property("checkinRadius", 7).id(11, 7823426482190237197L).flags(2);
        entityBuilder.property("countryIso2Code", 9).id(13, 2660954646634404109L);
        entityBuilder.property("countryIso3Code", 9).id(14, 790308783703595015L);
        entityBuilder.property("customerType", 9).id(18, 8830679253978701190L);
        entityBuilder.entityDone();
    }

    /**
     * Declares a lead with a level string, Double amounts (affordability, value, actualValue,
     * interest), an Int term, an external id and a reject reason. It has to-one links to prospect,
     * type, product, visit and activity snapshots. LeadNoteEntity and LeadOwnerEntity point back
     * here through leadId.
     */
    private static void buildEntityLeadEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadEntity");
        entityBuilder.id(41, 1030075019190170320L).lastPropertyId(23, 6699704141892906959L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 3522644953306820516L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 6066592603035289345L).flags(2048).indexId(203, 5883673478354577490L);
        entityBuilder.property("liveStatusCode", 5).id(3, 8460514876141123230L).flags(10).indexId(204, 4396779217264455540L);
        entityBuilder.property("liveComment", 9).id(4, 8162320958919956290L);
        entityBuilder.property("createdBy", 9).id(6, 5948006962764839441L);
        entityBuilder.property("createdAt", 10).id(7, 6664834494020091730L).flags(8).indexId(205, 3538952417384490705L);
        entityBuilder.property("updatedAt", 10).id(8, 4368555365885598204L);
        entityBuilder.property("id", 9).id(9, 5918728870975670029L).flags(2080).indexId(206, 2646687396902995747L);
        entityBuilder.property("level", 9).id(11, 6324252904556575602L);
        entityBuilder.property("affordability", 8).id(12, 6755683483149748918L).flags(2);
        entityBuilder.property("value", 8).id(13, 8210106031059198988L).flags(2);
        entityBuilder.property("actualValue", 8).id(21, 7568200792093367992L).flags(2);
        entityBuilder.property("externalId", 9).id(22, 1541609041072081393L);
        // term is a 32-bit Int, not null. interest just below is a Double, so fractional rates are
        // kept exactly as a double can hold them.
        entityBuilder.property("term", 5).id(14, 4131526319509146385L).flags(2);
        entityBuilder.property("interest", 8).id(15, 1654761946527706911L).flags(2);
        entityBuilder.property("rejectReason", 9).id(23, 6699704141892906959L);
        entityBuilder.property("prospectId", "LeadProspectEntity", "prospect", 11).id(16, 5188078725297879217L).flags(1548).indexId(207, 3947078319522969323L);
        entityBuilder.property("typeId", "LeadLeadTypeEntity", "type", 11).id(17, 2155316525942415292L).flags(1548).indexId(208, 1999323504799029486L);
        entityBuilder.property("productId", "LeadProductEntity", "product", 11).id(18, 8249968102976176640L).flags(1548).indexId(209, 2095573668892501455L);
        entityBuilder.property("visitId", "LeadVisitEntity", "visit", 11).id(19, 8123109342747203967L).flags(1548).indexId(210, 7311273923500479873L);
        entityBuilder.property("activityId", "LeadActivityEntity", "activity", 11).id(20, 5048900601117226597L).flags(1548).indexId(211, 8976518002334422044L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the visit-type snapshot VisitEntity links to via typeId, with the sync columns,
     * originId and a name.
     */
    private static void buildEntityVisitVisitTypeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitVisitTypeEntity");
        entityBuilder.id(42, 9107278948548897358L).lastPropertyId(11, 5183406526675608099L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 3931306451789876588L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 7009151589056231090L).flags(2048).indexId(212, 921668795311882564L);
        entityBuilder.property("liveStatusCode", 5).id(3, 8090659128071314384L).flags(10).indexId(213, 3937791538342481937L);
        entityBuilder.property("liveComment", 9).id(4, 3627331230814089152L);
        entityBuilder.property("createdBy", 9).id(6, 4279131674794870119L);
        entityBuilder.property("createdAt", 10).id(7, 7692390173058697271L).flags(8).indexId(214, 3687601959823233548L);
        entityBuilder.property("updatedAt", 10).id(8, 1608098179261892319L);
        entityBuilder.property("id", 9).id(9, 7041409380252507444L).flags(2048).indexId(215, 5969255150318345557L);
        entityBuilder.property("originId", 6).id(10, 435128391730141452L).flags(10).indexId(216, 1886967445493123943L);
        entityBuilder.property("name", 9).id(11, 5183406526675608099L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the target market snapshot LeadProspectEntity links to via targetMarketId, with the
     * sync columns, originId and a name.
     */
    private static void buildEntityLeadProspectTargetMarketEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadProspectTargetMarketEntity");
        entityBuilder.id(43, 4008141466373863899L).lastPropertyId(11, 9202599970287681587L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 4719518486629980793L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 2157914654654449868L).flags(2048).indexId(217, 59182790741217554L);
        entityBuilder.property("liveStatusCode", 5).id(3, 7746898829811057903L).flags(10).indexId(218, 7086309218930583071L);
        entityBuilder.property("liveComment", 9).id(4, 8091641493522053674L);
        entityBuilder.property("createdBy", 9).id(6, 1937397587137446023L);
        entityBuilder.property("createdAt", 10).id(7, 5225565115313788942L).flags(8).indexId(219, 7385742137724454299L);
        entityBuilder.property("updatedAt", 10).id(8, 3114206908574890793L);
        entityBuilder.property("id", 9).id(9, 8950284169925801263L).flags(2048).indexId(220, 5823462122838180546L);
        entityBuilder.property("originId", 6).id(10, 7390851528546993850L).flags(10).indexId(221, 5402747992629265794L);
        entityBuilder.property("name", 9).id(11, 9202599970287681587L);
        entityBuilder.entityDone();
    }

  /**
   * Declares the sender snapshot MessageEntity links to via creatorId, with a hash-indexed id, a
   * name and a code. Its property ids run 1 to 4.
   */
  private static void buildEntityMessageCreatorEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageCreatorEntity");
    entityBuilder.id(114, 2515771540309911640L).lastPropertyId(4, 2923138539841248568L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 5572061138233722268L).flags(3);
    entityBuilder.property("id", 9).id(2, 4690599648059792174L).flags(2048)
      .indexId(612, 2713622386154005580L);
    entityBuilder.property("name", 9).id(3, 6685037284236562324L);
    entityBuilder.property("code", 9).id(4, 2923138539841248568L);
    entityBuilder.entityDone();
  }

  /**
   * Declares the type snapshot ProspectTargetMarketEntity links to via typeId, with the sync
   * columns, originId and a name.
   */
  private static void buildEntityProspectTargetMarketTypeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectTargetMarketTypeEntity");
    entityBuilder.id(62, 659485021042760927L).lastPropertyId(11, 2444426267797170117L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 4743849720149718336L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 6474148668278333366L).flags(2048)
      .indexId(318, 1635626259462297182L);
    entityBuilder.property("liveStatusCode", 5).id(3, 9216522614766115931L).flags(10)
      .indexId(319, 3227176176851267868L);
    entityBuilder.property("liveComment", 9).id(4, 2980029229934171306L);
    entityBuilder.property("createdBy", 9).id(6, 3016833342225456627L);
    entityBuilder.property("createdAt", 10).id(7, 5745280902106071362L).flags(8)
      .indexId(320, 811871233998621953L);
    entityBuilder.property("updatedAt", 10).id(8, 2008145050929698797L);
    entityBuilder.property("id", 9).id(9, 6031708512193812544L).flags(2048)
      .indexId(321, 6981118639392746815L);
    entityBuilder.property("originId", 6).id(10, 7864159448039161351L).flags(10)
      .indexId(322, 8096697163592111708L);
    entityBuilder.property("name", 9).id(11, 2444426267797170117L);
    entityBuilder.entityDone();
  }

  /**
   * Declares a question group with Int sort and numberOfQuestions, name, description and a to-one
   * link to QuestionnaireEntity. QuestionnaireQuestionGroupQuestionEntity points back through
   * questionGroupId. The numberOfQuestions column is stored separately and is not derived from the
   * linked questions by the model.
   */
  private static void buildEntityQuestionnaireQuestionGroupEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireQuestionGroupEntity");
    entityBuilder.id(75, 5230147828103113450L).lastPropertyId(15, 5052643698222490683L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 6629288005320403648L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 8931201411019553152L).flags(2048)
      .indexId(387, 7557761739798184169L);
    entityBuilder.property("liveStatusCode", 5).id(3, 179574265704355478L).flags(10)
      .indexId(388, 2396966839023482796L);
    entityBuilder.property("liveComment", 9).id(4, 6631041506583274240L);
    entityBuilder.property("createdBy", 9).id(6, 1224729925110966863L);
    entityBuilder.property("createdAt", 10).id(7, 2982969456103321329L).flags(8)
      .indexId(389, 7852484353558716436L);
    entityBuilder.property("updatedAt", 10).id(8, 8431938751495854490L);
    entityBuilder.property("id", 9).id(9, 352051458822214712L).flags(2080)
      .indexId(390, 2573039825869425686L);
    entityBuilder.property("sort", 5).id(15, 5052643698222490683L).flags(2);
    entityBuilder.property("name", 9).id(10, 2012365047576011623L);
    entityBuilder.property("description", 9).id(12, 1280456109870886181L);
    entityBuilder.property("numberOfQuestions", 5).id(14, 2783382913180406434L).flags(2);
    entityBuilder.property("questionnaireId", "QuestionnaireEntity", "questionnaire", 11)
      .id(11, 5792505705199611374L)
      .flags(1548)
      .indexId(391, 6357762322617152753L);
    entityBuilder.entityDone();
  }

  /**
   * Declares a chat message with text, three attachment location strings, and to-one links to
   * MessageCreatorEntity and MessageRoomEntity. Messages of one room are fetched through the
   * roomId index. creatorId has id 17, the lastPropertyId, and index 613.
   */
  private static void buildEntityMessageEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageEntity");
    entityBuilder.id(54, 9000372888717952926L).lastPropertyId(17, 7334215392461239096L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 8502010296135734696L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 8187828023037574586L).flags(2048)
      .indexId(274, 8165734716054327505L);
    entityBuilder.property("liveStatusCode", 5).id(3, 7927802227431558445L).flags(10)
      .indexId(275, 6627641513832669080L);
    entityBuilder.property("liveComment", 9).id(4, 7094094267790538814L);
    entityBuilder.property("createdBy", 9).id(6, 3326262903168765363L);
    entityBuilder.property("createdAt", 10).id(7, 8266751410533189681L).flags(8)
      .indexId(276, 7099047965593467795L);
    entityBuilder.property("updatedAt", 10).id(8, 7535273734567605832L);
    entityBuilder.property("id", 9).id(9, 4115946721206948726L).flags(2080)
      .indexId(277, 5738011646432338496L);
    entityBuilder.property("text", 9).id(12, 5002864548849529120L);
    // Three unindexed Strings keep the local path, the local string form and the remote location
    // of an attachment. Each may be absent independently.
    entityBuilder.property("attachmentLocalPathUri", 9).id(15, 1563905726032072786L);
    entityBuilder.property("attachmentLocalStringUri", 9).id(16, 3645499644883483254L);
    entityBuilder.property("attachmentRemoteUri", 9).id(14, 6494412155777123079L);
    entityBuilder.property("creatorId", "MessageCreatorEntity", "creator", 11).id(17, 7334215392461239096L)
      .flags(1548)
      .indexId(613, 8610865793046932404L);
    entityBuilder.property("roomId", "MessageRoomEntity", "room", 11).id(11, 8491067778597335563L)
      .flags(1548)
      .indexId(278, 4684243798068864670L);
    entityBuilder.entityDone();
  }

  /**
   * Declares the target market snapshot VisitEntity links to via targetMarketId, with the sync
   * columns, originId and a name.
   */
  private static void buildEntityVisitTargetMarketEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitTargetMarketEntity");
    entityBuilder.id(44, 4408832711659709833L).lastPropertyId(11, 680117437612133922L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 143953597708726814L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 3773141943867877156L).flags(2048)
      .indexId(222, 2692851801683785951L);
    entityBuilder.property("liveStatusCode", 5).id(3, 1157559610408224798L).flags(10)
      .indexId(223, 8077823110586193202L);
    entityBuilder.property("liveComment", 9).id(4, 411378227315522363L);
    entityBuilder.property("createdBy", 9).id(6, 8277339976995056068L);
    entityBuilder.property("createdAt", 10).id(7, 1336507730607935980L).flags(8)
      .indexId(224, 6003734318753730548L);
    entityBuilder.property("updatedAt", 10).id(8, 6841338514539197660L);
    entityBuilder.property("id", 9).id(9, 3738421191331093534L).flags(2048)
      .indexId(225, 5159353820986512902L);
    entityBuilder.property("originId", 6).id(10, 3107278841824992939L).flags(10)
      .indexId(226, 1237269905033173852L);
    entityBuilder.property("name", 9).id(11, 680117437612133922L);
    entityBuilder.entityDone();
  }

  /**
   * Declares a route plan stop with a name, not-null Double coordinates and a to-one link to
   * RoutePlanEntity. The stops of one plan are found through the routePlanId index (232).
   */
  private static void buildEntityRoutePlanTargetMarketEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RoutePlanTargetMarketEntity");
    entityBuilder.id(45, 6934568307727991635L).lastPropertyId(14, 2496389065903925304L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 8822905316179656792L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 5987449167777853937L).flags(2048)
      .indexId(227, 2321996074679467926L);
    entityBuilder.property("liveStatusCode", 5).id(3, 8625042866643464047L).flags(10)
      .indexId(228, 5125651294340067906L);
    entityBuilder.property("liveComment", 9).id(4, 2906442809725055244L);
    entityBuilder.property("createdBy", 9).id(6, 6486998417191240345L);
    entityBuilder.property("createdAt", 10).id(7, 6816477727785250999L).flags(8)
      .indexId(229, 599908380722604326L);
    entityBuilder.property("updatedAt", 10).id(8, 744045505436376816L);
    entityBuilder.property("id", 9).id(9, 5471449599260092890L).flags(2048)
      .indexId(230, 5471601308442940298L);
    entityBuilder.property("originId", 6).id(10, 1199037433230703214L).flags(10)
      .indexId(231, 3766367064130675366L);
    entityBuilder.property("name", 9).id(11, 3951623007412378627L);
    entityBuilder.property("latitude", 8).id(12, 3287953326608395196L).flags(2);
    entityBuilder.property("longitude", 8).id(13, 2231902549885731568L).flags(2);
    entityBuilder.property("routePlanId", "RoutePlanEntity", "routePlan", 11).id(14, 2496389065903925304L)
      .flags(1548)
      .indexId(232, 4737615032358104480L);
    entityBuilder.entityDone();
  }

  /**
   * Declares the visit snapshot QuestionnaireResponseEntity links to via visitId. It holds only
   * the sync columns and originId, with ids 1 to 4 and 6 to 10.
   */
  private static void buildEntityQuestionnaireResponseVisitEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireResponseVisitEntity");
    entityBuilder.id(98, 6643610194492153000L).lastPropertyId(10, 7804397466004167736L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 859790024838451944L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 7288917849336319337L).flags(2048)
      .indexId(510, 8401332223991358285L);
    entityBuilder.property("liveStatusCode", 5).id(3, 3017207318122858727L).flags(10)
      .indexId(511, 6743176689882414755L);
    entityBuilder.property("liveComment", 9).id(4, 1502194984726336736L);
    entityBuilder.property("createdBy", 9).id(6, 483260923280959010L);
    entityBuilder.property("createdAt", 10).id(7, 9053141061013432886L).flags(8)
      .indexId(512, 7361358303551381023L);
    entityBuilder.property("updatedAt", 10).id(8, 64861916513824886L);
    entityBuilder.property("id", 9).id(9, 157101141819500310L).flags(2048)
      .indexId(513, 4533128233943901932L);
    entityBuilder.property("originId", 6).id(10, 7804397466004167736L).flags(10)
      .indexId(514, 479474380557411923L);
    entityBuilder.entityDone();
  }

  /**
   * Declares a note on a prospect with a text column and a to-one link to ProspectEntity. It
   * mirrors VisitNoteEntity but keeps an originId column that VisitNoteEntity lacks.
   */
  private static void buildEntityProspectNoteEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectNoteEntity");
    entityBuilder.id(61, 197930764032431770L).lastPropertyId(12, 3907402370308174047L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 677061194531661001L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 157299392015584979L).flags(2048)
      .indexId(312, 84841782072439862L);
    entityBuilder.property("liveStatusCode", 5).id(3, 8412967616463886254L).flags(10)
      .indexId(313, 3721203306437889364L);
    entityBuilder.property("liveComment", 9).id(4, 9119216772415243628L);
    entityBuilder.property("createdBy", 9).id(6, 4236482664037420715L);
    entityBuilder.property("createdAt", 10).id(7, 4338294551462702857L).flags(8)
      .indexId(314, 3134345259628610815L);
    entityBuilder.property("updatedAt", 10).id(8, 7978656774940077192L);
    entityBuilder.property("id", 9).id(9, 3102392149660608183L).flags(2048)
      .indexId(315, 8168365002087441085L);
    entityBuilder.property("originId", 6).id(10, 6515049235020416896L).flags(10)
      .indexId(316, 986307191990357176L);
    entityBuilder.property("text", 9).id(11, 5052694523817447621L);
    entityBuilder.property("prospectId", "ProspectEntity", "prospect", 11).id(12, 3907402370308174047L)
      .flags(1548)
      .indexId(317, 5706316558313366374L);
    entityBuilder.entityDone();
  }

  /**
   * Declares a lead owner with a hash-indexed id, name, phone and a to-one link to LeadEntity. Its
   * entity id 117 is the model's lastEntityId and index id 619 is one below lastIndexId, so new
   * entities or indexes must number above these.
   */
  private static void buildEntityLeadOwnerEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadOwnerEntity");
    entityBuilder.id(117, 6941099700743746164L).lastPropertyId(5, 6212887514829421817L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 8996294407910810171L).flags(3);
    entityBuilder.property("id", 9).id(2, 5112188059186068496L).flags(2048)
      .indexId(618, 6710107414829903051L);
    entityBuilder.property("name", 9).id(3, 1237243274898709210L);
    entityBuilder.property("phone", 9).id(4, 6106850381469526794L);
    entityBuilder.property("leadId", "LeadEntity", "lead", 11).id(5, 6212887514829421817L)
      .flags(1548)
      .indexId(619, 8076260633025401187L);
    entityBuilder.entityDone();
  }

  /**
   * Declares one tier of a calculator fee: a limit String, Double lower and upper limits, a Double
   * value, a value type and a to-one link to CalculatorProductVariantFeeEntity. The bounds are
   * plain Doubles, so the model does not check that lowerLimit stays below upperLimit.
   */
  private static void buildEntityCalculatorProductVariantFeeValueEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CalculatorProductVariantFeeValueEntity");
    entityBuilder.id(104, 5105891473718732566L).lastPropertyId(16, 1940983134641343445L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 2191088703017609906L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 6041815964997107277L).flags(2048)
      .indexId(544, 2036546569291950535L);
    entityBuilder.property("liveStatusCode", 5).id(3, 8594989183732230335L).flags(10)
      .indexId(545, 2920005641020208855L);
    entityBuilder.property("liveComment", 9).id(4, 1377924783633589175L);
    entityBuilder.property("createdBy", 9).id(6, 5676455809464377406L);
    entityBuilder.property("createdAt", 10).id(7, 8215427344881257549L).flags(8)
      .indexId(546, 289512597397473008L);
    entityBuilder.property("updatedAt", 10).id(8, 2606727793022411257L);
    entityBuilder.property("id", 9).id(9, 3370294878451928345L).flags(2048)
      .indexId(547, 7774912310793670726L);
    entityBuilder.property("originId", 6).id(10, 1298897223833569286L).flags(10)
      .indexId(548, 7597097236876647235L);
    entityBuilder.property("limit", 9).id(11, 2404202401718468546L);
    entityBuilder.property("lowerLimit", 8).id(12, 9029386209032710306L).flags(2);
    entityBuilder.property("upperLimit", 8).id(13, 6353030168261253999L).flags(2);
    entityBuilder.property("value", 8).id(14, 7501929300477619592L).flags(2);
    entityBuilder.property("valueType", 9).id(16, 1940983134641343445L);
    entityBuilder.property("feeId", "CalculatorProductVariantFeeEntity", "fee", 11).id(15, 4983911720829625822L)
      .flags(1548)
      .indexId(549, 4743737681945699629L);
    entityBuilder.entityDone();
  }

  /**
   * Declares prospect sources with a name and a description. The id string is unique and there is
   * no originId.
   */
  private static void buildEntityProspectSourceEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectSourceEntity");
    entityBuilder.id(95, 1501317578065330717L).lastPropertyId(11, 1670029265428931223L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 845915965226056463L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 5338008077047744275L).flags(2048)
      .indexId(493, 1746423199682264162L);
    entityBuilder.property("liveStatusCode", 5).id(3, 230462487386636078L).flags(10)
      .indexId(494, 7290786375251494627L);
    entityBuilder.property("liveComment", 9).id(4, 5172086775214256799L);
    entityBuilder.property("createdBy", 9).id(6, 6384154804214734011L);
    entityBuilder.property("createdAt", 10).id(7, 5348967871758747714L).flags(8)
      .indexId(495, 3899756935587913522L);
    entityBuilder.property("updatedAt", 10).id(8, 1852613428324769430L);
    entityBuilder.property("id", 9).id(9, 1324033744269811435L).flags(2080)
      .indexId(496, 2021384154614554289L);
    entityBuilder.property("name", 9).id(10, 710852784461746738L);
    entityBuilder.property("description", 9).id(11, 1670029265428931223L);
    entityBuilder.entityDone();
  }

  /**
   * Declares the visit snapshot LeadEntity links to via visitId. It holds the sync columns,
   * originId and a to-one link to LeadVisitTargetMarketEntity, so a lead's visit target market is
   * two hops away.
   */
  private static void buildEntityLeadVisitEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadVisitEntity");
    entityBuilder.id(46, 1395565626675565193L).lastPropertyId(11, 6140446326706142193L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 398300827209709065L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 2480620468407358491L).flags(2048)
      .indexId(233, 4865822699868075456L);
    entityBuilder.property("liveStatusCode", 5).id(3, 8301576877537315112L).flags(10)
      .indexId(234, 4797220319095340215L);
    entityBuilder.property("liveComment", 9).id(4, 2912348312073037566L);
    entityBuilder.property("createdBy", 9).id(6, 7715438719579027659L);
    entityBuilder.property("createdAt", 10).id(7, 7789495527424060387L).flags(8)
      .indexId(235, 3081053241917137435L);
    entityBuilder.property("updatedAt", 10).id(8, 1359427438021623114L);
    entityBuilder.property("id", 9).id(9, 2427275064282376522L).flags(2048)
      .indexId(236, 6420408288276599579L);
    entityBuilder.property("originId", 6).id(10, 7113402807453783430L).flags(10)
      .indexId(237, 578714133318322134L);
    entityBuilder.property("targetMarketId", "LeadVisitTargetMarketEntity", "targetMarket", 11)
      .id(11, 6140446326706142193L)
      .flags(1548)
      .indexId(238, 962060162906632925L);
    entityBuilder.entityDone();
  }

  /**
   * Declares a call under a prospect activity with the same columns as LeadActivityCallEntity, but
   * a target of ProspectActivityEntity. Its ids are numbered differently: createdBy is 5, the id
   * string is 8, and duration at 17 is the lastPropertyId.
   */
  private static void buildEntityProspectActivityCallEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectActivityCallEntity");
    entityBuilder.id(110, 6860943998183886944L).lastPropertyId(17, 2116490286821865683L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 9219293684736925639L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 1389129721465451676L).flags(2048)
      .indexId(576, 6745489215435982570L);
    entityBuilder.property("liveStatusCode", 5).id(3, 1781821992069825135L).flags(10)
      .indexId(577, 2177856191406912283L);
    entityBuilder.property("liveComment", 9).id(4, 635697703293049272L);
    entityBuilder.property("createdBy", 9).id(5, 8937020356671183371L);
    entityBuilder.property("createdAt", 10).id(6, 2160091099528718229L).flags(8)
      .indexId(578, 2168997057526143629L);
    entityBuilder.property("updatedAt", 10).id(7, 527939896575845996L);
    entityBuilder.property("id", 9).id(8, 8059249963264984869L).flags(2048)
      .indexId(579, 6394670201914849865L);
    entityBuilder.property("originId", 6).id(15, 6893928636880976827L).flags(10)
      .indexId(590, 8784287083827262384L);
    entityBuilder.property("reason", 9).id(10, 436857923863580611L);
    entityBuilder.property("notes", 9).id(16, 1442115236732458248L);
    entityBuilder.property("startTime", 10).id(12, 903542969326146146L);
    entityBuilder.property("duration", 6).id(17, 2116490286821865683L).flags(2);
    entityBuilder.property("activityId", "ProspectActivityEntity", "activity", 11).id(14, 5258226045828661348L)
      .flags(1548)
      .indexId(580, 1760698706575535848L);
    entityBuilder.entityDone();
  }

  /**
   * Declares a calculator product with a name, a variant label, an Int sort and a to-one link to
   * CalculatorEntity. CalculatorProductVariantEntity points back through productId, which forms
   * the chain calculator to product to variant.
   */
  private static void buildEntityCalculatorProductEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CalculatorProductEntity");
    entityBuilder.id(85, 588892523349650232L).lastPropertyId(13, 3202396733350260236L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 3068678248640490456L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 791719855900851128L).flags(2048)
      .indexId(438, 824234492870817495L);
    entityBuilder.property("liveStatusCode", 5).id(3, 2675483339876146504L).flags(10)
      .indexId(439, 4687304161937342889L);
    entityBuilder.property("liveComment", 9).id(4, 2168681953977367500L);
    entityBuilder.property("createdBy", 9).id(6, 6853632609221174928L);
    entityBuilder.property("createdAt", 10).id(7, 7520468035823251829L).flags(8)
      .indexId(440, 7673616381576825890L);
    entityBuilder.property("updatedAt", 10).id(8, 5053663085862879817L);
    entityBuilder.property("id", 9).id(9, 4828954057606700389L).flags(2080)
      .indexId(441, 8025503178638636324L);
    entityBuilder.property("name", 9).id(10, 8172103295468708191L);
    entityBuilder.property("variantLabel", 9).id(12, 1711913663363368145L);
    entityBuilder.property("sort", 5).id(13, 3202396733350260236L).flags(2);
    entityBuilder.property("calculatorId", "CalculatorEntity", "calculator", 11).id(11, 4984454567356065289L)
      .flags(1548)
      .indexId(442, 7049368362116178310L);
    entityBuilder.entityDone();
  }

  /**
   * Declares the target market snapshot ProspectEntity links to via targetMarketId. It holds the
   * sync columns, originId, a name and a to-one link to ProspectTargetMarketTypeEntity, whose
   * index id 323 is outside this entity's 239 to 243.
   */
  private static void buildEntityProspectTargetMarketEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectTargetMarketEntity");
    entityBuilder.id(47, 1266048673374018731L).lastPropertyId(12, 353715811705991608L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 6876954550532479903L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 5719995419093114695L).flags(2048)
      .indexId(239, 6506416751977976575L);
    entityBuilder.property("liveStatusCode", 5).id(3, 8615633062443069017L).flags(10)
      .indexId(240, 6102442540728779515L);
    entityBuilder.property("liveComment", 9).id(4, 2112722030427514503L);
    entityBuilder.property("createdBy", 9).id(6, 5480576313952230678L);
    entityBuilder.property("createdAt", 10).id(7, 5965218553194299155L).flags(8)
      .indexId(241, 7238110151859710369L);
    entityBuilder.property("updatedAt", 10).id(8, 8895057910467804203L);
    entityBuilder.property("id", 9).id(9, 5316861735124431765L).flags(2048)
      .indexId(242, 7589570076394301074L);
    entityBuilder.property("originId", 6).id(10, 4615993529952163002L).flags(10)
      .indexId(243, 7826863898838633730L);
    entityBuilder.property("name", 9).id(11, 5861839964057181412L);
    entityBuilder.property("typeId", "ProspectTargetMarketTypeEntity", "type", 11).id(12, 353715811705991608L)
      .flags(1548)
      .indexId(323, 8921170016760576272L);
    entityBuilder.entityDone();
  }

  /**
   * Declares the prospect snapshot LeadEntity links to via prospectId, with name, phone and a
   * to-one link to LeadProspectTargetMarketEntity. phone carries id 13, the lastPropertyId, while
   * the relation is id 12 and declared after it.
   */
  private static void buildEntityLeadProspectEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadProspectEntity");
    entityBuilder.id(48, 727626998646275697L).lastPropertyId(13, 5490597408095669966L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 1836335838338138767L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 6888836007065925642L).flags(2048)
      .indexId(244, 2359418048701594861L);
    entityBuilder.property("liveStatusCode", 5).id(3, 8465244348455628325L).flags(10)
      .indexId(245, 9149062645110023028L);
    entityBuilder.property("liveComment", 9).id(4, 3702345760640125957L);
    entityBuilder.property("createdBy", 9).id(6, 7108175664154265027L);
    entityBuilder.property("createdAt", 10).id(7, 276829949832330357L).flags(8)
      .indexId(246, 9088765512668477947L);
    entityBuilder.property("updatedAt", 10).id(8, 8060860220140704819L);
    entityBuilder.property("id", 9).id(9, 2958200348517984330L).flags(2048)
      .indexId(247, 6061272801185015013L);
    entityBuilder.property("originId", 6).id(10, 6392905319282144859L).flags(10)
      .indexId(248, 3735390806852197899L);
    entityBuilder.property("name", 9).id(11, 8457479321528376479L);
    entityBuilder.property("phone", 9).id(13, 5490597408095669966L);
    entityBuilder.property("targetMarketId", "LeadProspectTargetMarketEntity", "targetMarket", 11)
      .id(12, 8931477410724149636L)
      .flags(1548)
      .indexId(249, 670128745598651947L);
    entityBuilder.entityDone();
  }

}
