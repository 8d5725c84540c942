package com.talnonia.marketforceone.data.local.entity;
import io.objectbox.ModelBuilder;

/**
 * Builds the ObjectBox model (entities, properties, indexes and relations) for the local database.
 */
public class MyObjectBox {

    /**
     * Declares RoomMemberEntity: the common live-state, audit, id and originId columns, plus name,
     * code and a to-one link to RoomEntity.
     */
    private static void buildEntityRoomMemberEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RoomMemberEntity");
        // Entity id 53 and its UID must stay paired and unique in the model. lastPropertyId must
        // equal the highest property id declared below (13, "code") together with that property's
        // UID.
        entityBuilder.id(53, 1308178693866960291L).lastPropertyId(13, 2090945741956275791L);
        // Entity flag 1 makes ObjectBox build objects through the no-argument constructor and then
        // set their fields, so the entity class must keep such a constructor.
        entityBuilder.flags(1);
        // localId is the ObjectBox key. Type 6 is Long, and flags 3 = ID (1) + non-primitive (2),
        // so it is a boxed Long.
        entityBuilder.property("localId", 6).id(1, 5165749498486499486L).flags(3);
        // Type 9 is String. Flag 2048 gives it a hash index (268), which holds hashes rather than
        // whole strings and serves equality lookups.
        entityBuilder.property("liveState", 9).id(2, 633838367892585968L).flags(2048).indexId(268, 4584980237282027206L);
        // Type 5 is Int. Flags 10 = non-primitive (2) + indexed (8), so it is a boxed Integer with
        // a value index (269).
        entityBuilder.property("liveStatusCode", 5).id(3, 4916479926518784870L).flags(10).indexId(269, 776644515659195177L);
        entityBuilder.property("liveComment", 9).id(4, 2973301990533427021L);
        // Property id 5 is unused in this entity, and ids and UIDs are not reassigned. A new
        // property takes id 14 and a fresh UID, and then becomes the lastPropertyId.
        entityBuilder.property("createdBy", 9).id(6, 2008934912443166638L);
        // Type 10 is Date. Flag 8 indexes the value itself (270), so ordering and range conditions
        // on it can use the index.
        entityBuilder.property("createdAt", 10).id(7, 3944782616269389485L).flags(8).indexId(270, 1314114108130864980L);
        entityBuilder.property("updatedAt", 10).id(8, 5023609744283196211L);
        // This id has only a hash index (2048) with no unique flag, so two rows may hold the same
        // id.
        entityBuilder.property("id", 9).id(9, 3633755857396758914L).flags(2048).indexId(271, 5448413659007230578L);
        entityBuilder.property("originId", 6).id(10, 8792260125633625605L).flags(10).indexId(272, 6590244073980454679L);
        entityBuilder.property("name", 9).id(11, 4172262158176493615L);
        entityBuilder.property("code", 9).id(13, 2090945741956275791L);
        // Type 11 is a to-one relation that stores the target's localId. The second argument must
        // equal RoomEntity's model name. Flags 1548 = 1024 + 512 + 8 + 4: virtual, skip zero in
        // the index, indexed, not null. A member with no room stores 0 and is left out of index
        // 273.
        entityBuilder.property("roomId", "RoomEntity", "room", 11).id(12, 4975150151167171687L).flags(1548).indexId(273, 8886585701294224626L);
        // Each entity must be closed with entityDone before the next entity is started on the same
        // ModelBuilder.
        entityBuilder.entityDone();
    }

    private static void buildEntityAuthTerritoryAreaEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AuthTerritoryAreaEntity");
        // lastPropertyId is 10 although only ids 1, 9 and 10 exist. Ids 2 to 8 stay unused and
        // must not be handed out again.
        entityBuilder.id(36, 4122675945218807939L).lastPropertyId(10, 3798000694122104108L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 7750048447809922574L).flags(3);
        entityBuilder.property("id", 9).id(9, 9195490534209508247L).flags(2048).indexId(180, 726743724371265976L);
        entityBuilder.property("name", 9).id(10, 3798000694122104108L);
        entityBuilder.entityDone();
    }

    /**
     * Declares VisitTypeEntity. Its id is unique, and it has a to-one link to its questionnaire.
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
        // Flags 2080 = hash index (2048) + unique (32). Putting a second row with an equal id
        // throws UniqueViolationException instead of adding a duplicate.
        entityBuilder.property("id", 9).id(9, 8859445597289403714L).flags(2080).indexId(184, 1571544077450951995L);
        entityBuilder.property("name", 9).id(10, 994563258019920550L);
        // Type 1 is a boxed Boolean. Its id 12 is the highest in the entity even though it is not
        // declared last. Declaration order need not follow ids, but lastPropertyId must name 12.
        entityBuilder.property("questionnaireMandatory", 1).id(12, 1607553940665780735L).flags(2);
        // Index ids are counted across the whole model, not per entity. 397 only has to differ
        // from every other index id in the model.
        entityBuilder.property("questionnaireId", "VisitTypeQuestionnaireEntity", "questionnaire", 11).id(11, 7707193792047809747L).flags(1548).indexId(397, 8117417915473601330L);
        entityBuilder.entityDone();
    }

    private static void buildEntityProspectAdditionalFieldsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectAdditionalFieldsEntity");
        // Property ids are numbered per entity. Here createdBy is 5 and the later columns shift
        // down by one compared with the other entities, so ids cannot be copied between entities.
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

    private static void buildEntityAuthEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AuthEntity");
        // token has id 5 although it is declared after id 9. Ids 17, 18 and 23 are unused.
        // lastPropertyId 25 belongs to intercomHash.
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
        // All four to-one links use flags 1548. An account without a type, territory, project or
        // set-up entry stores 0 in that link and is not indexed for it.
        entityBuilder.property("typeId", "AuthTypeEntity", "type", 11).id(19, 475467240223065786L).flags(1548).indexId(195, 3196704339497185499L);
        entityBuilder.property("territoryId", "AuthTerritoryEntity", "territory", 11).id(20, 5954555057354283616L).flags(1548).indexId(196, 7175999651508646512L);
        entityBuilder.property("projectId", "AuthProjectEntity", "project", 11).id(21, 2445361040638998644L).flags(1548).indexId(197, 8798346317126904087L);
        entityBuilder.property("accountSetUpCompleteId", "AuthAccountSetUpCompleteEntity", "accountSetUpComplete", 11).id(22, 915773459373237912L).flags(1548).indexId(198, 4327838287015373512L);
        entityBuilder.entityDone();
    }

    /**
     * Declares TripEntity. It has two to-one point links and one standalone to-many relation.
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
        // The start and end points are separate to-one targets with their own indexes (289, 290).
        // A trip with no point set stores 0 and is skipped in that index.
        entityBuilder.property("startPointId", "TripStartPointEntity", "startPoint", 11).id(12, 3652500388216493414L).flags(1548).indexId(289, 2928815518894024480L);
        entityBuilder.property("endPointId", "TripEndPointEntity", "endPoint", 11).id(13, 639018668038215520L).flags(1548).indexId(290, 552451275125286640L);
        // relation declares a standalone to-many link named "users": relation id 2 with its UID,
        // target entity id 55 with its UID. It is not a property, so it does not count toward
        // lastPropertyId. Relation ids, like index ids, are numbered across the model.
        entityBuilder.relation("users", 2, 9192562583535719421L, 55, 5868760568065988265L);
        entityBuilder.entityDone();
    }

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
        // type has id 17, the lastPropertyId, though it sits in the middle of the declarations.
        entityBuilder.property("type", 9).id(17, 8914908824188865199L);
        // Type 8 is Double. Flag 2 makes it a boxed Double.
        entityBuilder.property("value", 8).id(11, 9056211023907112058L).flags(2);
        // Type 1 with flag 2 is a boxed Boolean. The same holds for hidden below.
        entityBuilder.property("mandatory", 1).id(13, 3438069942341232709L).flags(2);
        entityBuilder.property("hidden", 1).id(16, 5318476316849869915L).flags(2);
        entityBuilder.property("valueType", 9).id(14, 7253072762968884962L);
        entityBuilder.property("variantId", "CalculatorProductVariantEntity", "variant", 11).id(15, 4846829253251432491L).flags(1548).indexId(437, 4305834605735726693L);
        entityBuilder.entityDone();
    }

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
        // originId has id 11 and is the lastPropertyId, although name (id 10) is declared after
        // it. Its index id 254 also breaks the 199 to 202 run, which is allowed because index ids
        // only need to be unique model-wide.
        entityBuilder.property("originId", 6).id(11, 6293436428479747092L).flags(10).indexId(254, 2658208347705802275L);
        entityBuilder.property("name", 9).id(10, 8783749763797936519L);
        entityBuilder.entityDone();
    }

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
        // Latitude and longitude are boxed Doubles without an index, so conditions on them scan
        // every row.
        entityBuilder.property("latitude", 8).id(11, 8726656452017239623L).flags(2);
        entityBuilder.property("longitude", 8).id(12, 448070890106851859L).flags(2);
        entityBuilder.entityDone();
    }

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

    private static void buildEntityAuthProjectSettingsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AuthProjectSettingsEntity");
        // lastPropertyId 18 is customerType. Ids 2 to 9, 12 and 15 to 17 are unused in this
        // entity.
        entityBuilder.id(59, 2292547412736826898L).lastPropertyId(18, 8830679253978701190L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 883729946744423870L).flags(3);
        // None of these settings is indexed, so lookups on anything but localId scan the box.
        entityBuilder.property("currency", 9).id(10, 5609995277365886572L);
        // Type 7 is Float. Flag 2 makes it a boxed Float.
        entityBuilder.property("checkinRadius", 7).id(11, 7823426482190237197L).flags(2);
        entityBuilder.property("countryIso2Code", 9).id(13, 2660954646634404109L);
        entityBuilder.property("countryIso3Code", 9).id(14, 790308783703595015L);
        entityBuilder.property("customerType", 9).id(18, 8830679253978701190L);
        entityBuilder.entityDone();
    }

    private static void buildEntityLeadEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadEntity");
        // lastPropertyId 23 is rejectReason. Id 10 is unused, and ids 21 to 23 are declared among
        // older ones.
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
        // Type 5 with flag 2 is a boxed Integer. It is not indexed.
        entityBuilder.property("term", 5).id(14, 4131526319509146385L).flags(2);
        entityBuilder.property("interest", 8).id(15, 1654761946527706911L).flags(2);
        entityBuilder.property("rejectReason", 9).id(23, 6699704141892906959L);
        // Each of these five to-one links stores 0 when unset, and that row is skipped in the
        // link's index.
        entityBuilder.property("prospectId", "LeadProspectEntity", "prospect", 11).id(16, 5188078725297879217L).flags(1548).indexId(207, 3947078319522969323L);
        entityBuilder.property("typeId", "LeadLeadTypeEntity", "type", 11).id(17, 2155316525942415292L).flags(1548).indexId(208, 1999323504799029486L);
        entityBuilder.property("productId", "LeadProductEntity", "product", 11).id(18, 8249968102976176640L).flags(1548).indexId(209, 2095573668892501455L);
        entityBuilder.property("visitId", "LeadVisitEntity", "visit", 11).id(19, 8123109342747203967L).flags(1548).indexId(210, 7311273923500479873L);
        entityBuilder.property("activityId", "LeadActivityEntity", "activity", 11).id(20, 5048900601117226597L).flags(1548).indexId(211, 8976518002334422044L);
        entityBuilder.entityDone();
    }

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
}
