package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

// Builds the store builder and the ObjectBox model, registering each entity and filling in
// its properties, ids and indexes.
public class MyObjectBox {
    /**
     * Registers every entity's generated info object on a builder that already holds the model
     * bytes. The order matches getModel so that the two lists can be checked against each other
     * when an entity is added or removed.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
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
        return builder;
    }

    /**
     * Produces the serialized model from global last ids and one builder call per entity. Each
     * buildEntity method must call entityDone before the next entity starts.
     */
    private static byte[] getModel() {
        ModelBuilder builder = new ModelBuilder();
        // The two numbers in each id pair are an id and a uid, and both must match the store's
        // persisted model; a mismatched or reused uid lets the store map a stored entity onto the
        // wrong definition. The last entity id must stay at or above every entity id below (this
        // file goes up to 106), so new entities start at 118.
        builder.lastEntityId(117, 6941099700743746164L);
        // Index ids are counted across the whole model, not per entity. LeadNoteEntity uses 1 to 6
        // and then 591, and AuthTerritoryRegionEntity uses 559, so any new index takes 621 or
        // above.
        builder.lastIndexId(620, 8204515441885345817L);
        // Relation ids are tracked separately from property and index ids, and their last value is
        // kept here even though no standalone relation is declared in this file.
        builder.lastRelationId(3, 7248378545854917599L);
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
        return builder.build();
    }

    /**
     * Describes one entity's properties. Ids and uids here must agree with MyObjectBox's model,
     * and a property id that has been removed must not be reused.
     */
    private static void buildEntityAuthTerritoryRegionEntity(ModelBuilder builder) {
        ModelBuilder.EntityBuilder entityBuilder = builder.entity("AuthTerritoryRegionEntity");
        // The last property id 10 equals the id of "name", the highest property id in this entity.
        // Property ids 2 to 8 are absent here, and property ids need not be contiguous.
        entityBuilder.id(106, 4195005874571668322L).lastPropertyId(10, 792887236547213430L);
        // Entity flag 1 tells ObjectBox to build objects through the no-argument constructor, so
        // each entity class needs one.
        entityBuilder.flags(1);
        // Property type 6 is a 64-bit long. Flag 1 makes it the ObjectBox id and flag 2 marks it
        // as a boxed, non-primitive type. Every entity here uses localId with property id 1 as its
        // object id, and it is separate from the string "id" property.
        entityBuilder.property("localId", 6)
                .id(1, 3928422345344100639L).flags(1 | 2);
        // Type 9 is a string. Flag 2048 gives it a hash index instead of a value index, which
        // keeps index entries small for long strings. The server-side id is indexed here without
        // the unique flag that CalculatorEntity and ProductEntity put on theirs.
        entityBuilder.property("id", 9)
                .id(9, 2430108949449720574L)
                .flags(2048)
                .indexId(559, 4249654108058589082L);
        entityBuilder.property("name", 9)
                .id(10, 792887236547213430L);
        entityBuilder.entityDone();
    }

    private static void buildEntityLeadNoteEntity(ModelBuilder builder) {
        ModelBuilder.EntityBuilder entityBuilder = builder.entity("LeadNoteEntity");
        // The last property id is 13 even though "text" is 11 and "leadId" is 12. It has to equal
        // the highest property id in the entity (originId), not the count or the last one
        // declared, so the next new property here gets 14.
        entityBuilder.id(1, 7684502953555773313L).lastPropertyId(13, 7433300977534630115L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6)
                .id(1, 8904168086244810697L).flags(1 | 2);
        // The same liveState, liveStatusCode, liveComment, createdBy, createdAt, updatedAt and id
        // block, with property ids 2 to 4 and 6 to 9, repeats in most entities below. Each copy
        // still has its own uids and index ids.
        entityBuilder.property("liveState", 9)
                .id(2, 121058963602241215L)
                .flags(2048)
                .indexId(1, 8574008718918154651L);
        // Type 5 is a 32-bit int. The flags mark it boxed and indexed with a plain value index,
        // which suits numeric equality and range queries.
        entityBuilder.property("liveStatusCode", 5)
                .id(3, 9091868232298948467L)
                .flags(2 | 8)
                .indexId(2, 3863883778807378791L);
        entityBuilder.property("liveComment", 9)
                .id(4, 3539739239673630719L);
        entityBuilder.property("createdBy", 9)
                .id(6, 6505019053908413888L);
        // Type 10 is a date, stored as milliseconds. Only createdAt is indexed. updatedAt carries
        // no index, so queries filtering on it scan the whole entity.
        entityBuilder.property("createdAt", 10)
                .id(7, 3115935844319037728L)
                .flags(8)
                .indexId(3, 30669063606627756L);
        entityBuilder.property("updatedAt", 10)
                .id(8, 2862950880030894288L);
        entityBuilder.property("id", 9)
                .id(9, 5431022187069136475L)
                .flags(2048)
                .indexId(4, 7339198815463276892L);
        // A property's place in the declaration does not fix its id. originId sits before text but
        // carries id 13, and its index 591 sits far outside this entity's 1 to 6 range because
        // index ids are model-wide.
        entityBuilder.property("originId", 6)
                .id(13, 7433300977534630115L)
                .flags(2 | 8)
                .indexId(591, 7861646645159066511L);
        entityBuilder.property("text", 9)
                .id(11, 3146506053561561133L);
        // A to-one relation is declared with the stored id property name, the target entity name
        // and the relation field name. Type 11 is ObjectBox's relation type. Flags 4 | 8 | 512 |
        // 1024 mark it not-null, indexed, skipping zero targets in the index, and virtual, so a
        // zero id means "no target" and stays out of the index.
        entityBuilder.property("leadId", "LeadEntity", "lead", 11)
                .id(12, 4365953381054114788L)
                .flags(4 | 8 | 512 | 1024)
                .indexId(6, 6969286906015176294L);
        entityBuilder.entityDone();
    }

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
        // Flag 2 alone marks a boxed Integer with no index, so "sort" may be null and is not
        // indexed.
        entityBuilder.property("sort", 5)
                .id(14, 4670789389122695066L).flags(2);
        entityBuilder.property("formulaId", "CalculatorFormulaEntity", "formula", 11)
                .id(15, 344311383713216346L)
                .flags(4 | 8 | 512 | 1024)
                .indexId(497, 2385428928267585427L);
        entityBuilder.entityDone();
    }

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
        entityBuilder.property("productTypeId", "ProductTypeEntity", "productType", 11)
                .id(12, 3538130475006344762L)
                .flags(4 | 8 | 512 | 1024)
                .indexId(11, 3621819201725527184L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCalculatorProductVariantProcessingFeeEntity(ModelBuilder builder) {
        ModelBuilder.EntityBuilder entityBuilder = builder.entity("CalculatorProductVariantProcessingFeeEntity");
        // The last property id is 15 while the highest property id declared below is 14. A new
        // property must still take 16, never 15.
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
        // Type 8 is a double and type 1 below is a boolean. Each is boxed (flag 2), so any of
        // these fields may be stored as null.
        entityBuilder.property("value", 8)
                .id(11, 913147327069765820L).flags(2);
        entityBuilder.property("mandatory", 1)
                .id(12, 3664509020288292500L).flags(2);
        entityBuilder.property("hidden", 1)
                .id(13, 6767224885972930469L).flags(2);
        entityBuilder.property("valueType", 9)
                .id(14, 7443991980326194514L);
        entityBuilder.entityDone();
    }

}
