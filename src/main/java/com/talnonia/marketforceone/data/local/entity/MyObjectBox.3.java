package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;

// Private helpers that each define the ObjectBox model for one entity, registering its
// properties, ids, flags and indexes.
public class MyObjectBox {

    /**
     * AuthTerritoryEntity declares only localId, id and two relations. Property ids 2 to 8 are
     * absent, so they stay retired and must not be handed to a new property.
     */
    private static void buildEntityAuthTerritoryEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("AuthTerritoryEntity");
        // The lastPropertyId pair must repeat the highest property id and its uid exactly: 11 and
        // 3729634837503688749, the same pair regionId uses. A new property takes id 12 with a
        // fresh uid, and this pair moves with it.
        entityBuilder.id(8, 9143177064450704239L).lastPropertyId(11, 3729634837503688749L);
        entityBuilder.flags(1);
        // localId is the ObjectBox key of type 6 (long). The server-side identifier is the
        // separate string property "id".
        entityBuilder.property("localId", 6).id(1, 8558673020223216900L).flags(3);
        // Type 9 is a string, and flag 2048 gives it a hash index. Without the unique bit (32),
        // two rows may carry the same id here.
        entityBuilder.property("id", 9).id(9, 488553737661327023L).flags(2048).indexId(44, 5449804201810474907L);
        // Type 11 is a to-one relation, stored as a long column regionId that points at
        // AuthTerritoryRegionEntity and is reached through "region". Every relation column in this
        // file uses the same flag set, 1548. Its index id 560 sits far above areaId's 45 because
        // index ids are counted across the whole model, not per entity.
        entityBuilder.property("regionId", "AuthTerritoryRegionEntity", "region", 11).id(11, 3729634837503688749L).flags(1548).indexId(560, 759362992877288228L);
        entityBuilder.property("areaId", "AuthTerritoryAreaEntity", "area", 11).id(10, 3278646734644128116L).flags(1548).indexId(45, 3545250888071675194L);
        // entityDone closes this builder. It must run before modelBuilder.entity starts the next
        // entity.
        entityBuilder.entityDone();
    }

    /**
     * Properties are registered out of id order here: originId (16) comes before reason (11), and
     * notes (18) before startTime (13). Stored data is matched by id and uid, not by position, so
     * reordering these lines changes nothing. Changing an id or uid does.
     */
    private static void buildEntityLeadActivityCallEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("LeadActivityCallEntity");
        // 18 and 8345243243941944785 repeat the notes property below, which is the highest id. Ids
        // 5, 10, 12 and 14 are unused and stay retired.
        entityBuilder.id(9, 5471642658038195409L).lastPropertyId(18, 8345243243941944785L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 1714351693444564859L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 3387541231379124356L).flags(2048).indexId(46, 1016585816541620350L);
        entityBuilder.property("liveStatusCode", 5).id(3, 9018061317264699398L).flags(10).indexId(47, 8957031969467572492L);
        entityBuilder.property("liveComment", 9).id(4, 7374920889813899507L);
        entityBuilder.property("createdBy", 9).id(6, 589349722587809130L);
        // Type 10 is a date. createdAt carries flag 8, an ordinary value index, unlike the hash
        // index on the string columns.
        entityBuilder.property("createdAt", 10).id(7, 6970927084178488702L).flags(8).indexId(48, 8977247016210223820L);
        entityBuilder.property("updatedAt", 10).id(8, 4898905622416846844L);
        entityBuilder.property("id", 9).id(9, 7988912808167150199L).flags(2048).indexId(49, 6288269239992442225L);
        // originId is a type 6 long with its own index (585). No uniqueness is enforced, so
        // several rows may share one origin.
        entityBuilder.property("originId", 6).id(16, 9056747265780320448L).flags(10).indexId(585, 5658572545979902284L);
        entityBuilder.property("reason", 9).id(11, 8530630524243828062L);
        entityBuilder.property("notes", 9).id(18, 8345243243941944785L);
        entityBuilder.property("startTime", 10).id(13, 6843772266775975725L);
        entityBuilder.property("duration", 6).id(17, 7468905565676181815L).flags(2);
        // The activity relation points at LeadActivityEntity. Its index id 50 is much lower than
        // originId's 585, because an index id is only ever assigned once.
        entityBuilder.property("activityId", "LeadActivityEntity", "activity", 11).id(15, 5301141108431986287L).flags(1548).indexId(50, 4571133610812169538L);
        entityBuilder.entityDone();
    }

    private static void buildEntityQuestionnaireResponseQuestionEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireResponseQuestionEntity");
        // The entity id 78 and its uid identify this entity across the whole model. They are
        // unrelated to where the builder method sits in this file.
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
        // Each indexId pair is distinct across all entities (408 here). A new index needs an
        // unused id with a fresh uid, never one copied from another entity.
        entityBuilder.property("originId", 6).id(10, 1336079879900333349L).flags(10).indexId(408, 4175863084582666L);
        entityBuilder.property("text", 9).id(11, 5739554754014625810L);
        entityBuilder.entityDone();
    }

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
        // Type 5 is an int, while the premium entity's value is type 8, a double. A column's type
        // is tied to its id, so changing the type in place conflicts with rows already stored.
        entityBuilder.property("value", 5).id(12, 8191470363970633503L).flags(2);
        entityBuilder.property("variantId", "CalculatorProductVariantEntity", "variant", 11).id(13, 2009547529083069042L).flags(1548).indexId(555, 3055408810287872968L);
        entityBuilder.entityDone();
    }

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
        // 2080 is the hash index (2048) plus the unique flag (32). Putting a second
        // ProductVariantEntity with an existing id string fails with a unique violation instead of
        // inserting a duplicate.
        entityBuilder.property("id", 9).id(9, 359410253238855872L).flags(2080).indexId(54, 6701396627771416091L);
        entityBuilder.property("name", 9).id(10, 1039737372733789726L);
        entityBuilder.property("productId", "ProductEntity", "product", 11).id(11, 5757056212808337115L).flags(1548).indexId(55, 2088942188285958102L);
        entityBuilder.entityDone();
    }

    private static void buildEntityRestrictedUserEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("RestrictedUserEntity");
        // The highest property is phoneNumber at 19. Ids 5 and 10 to 12 are gone, and 18 is
        // skipped too, so the next property starts at 20.
        entityBuilder.id(20, 986589887610809975L).lastPropertyId(19, 6151634062991863989L);
        entityBuilder.flags(1);
        entityBuilder.property("localId", 6).id(1, 4216934163432069619L).flags(3);
        entityBuilder.property("liveState", 9).id(2, 2391468009570302796L).flags(2048).indexId(103, 8450602091036047889L);
        entityBuilder.property("liveStatusCode", 5).id(3, 4210261448653263641L).flags(10).indexId(104, 5929075512689995005L);
        entityBuilder.property("liveComment", 9).id(4, 105101025909800081L);
        entityBuilder.property("createdBy", 9).id(6, 3529324045086237604L);
        entityBuilder.property("createdAt", 10).id(7, 8064209621447907563L).flags(8).indexId(105, 952539993312767392L);
        entityBuilder.property("updatedAt", 10).id(8, 592864485309681863L);
        // This is a unique hash index, as in ProductVariantEntity. Saving a user whose id string
        // already exists fails rather than creating a second row.
        entityBuilder.property("id", 9).id(9, 6960412780125605863L).flags(2080).indexId(106, 1977317279572767854L);
        entityBuilder.property("name", 9).id(13, 4309817460365818040L);
        entityBuilder.property("email", 9).id(14, 189361568333701173L);
        entityBuilder.property("employeeNumber", 9).id(15, 4874216206249863997L);
        entityBuilder.property("department", 9).id(16, 6858693824765278328L);
        entityBuilder.property("position", 9).id(17, 335411211192480021L);
        entityBuilder.property("phoneNumber", 9).id(19, 6151634062991863989L);
        entityBuilder.entityDone();
    }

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
        // originId holds property id 13 and is also named by lastPropertyId, even though it is
        // declared before value (10). It is the most recently added column.
        entityBuilder.property("originId", 6).id(13, 4821200277684548031L).flags(10).indexId(516, 956087627166708670L);
        // Type 8 is a double. value and minValue share the same flag, 2, as the other plain
        // numeric fields.
        entityBuilder.property("value", 8).id(10, 7469182475243339227L).flags(2);
        entityBuilder.property("minValue", 8).id(12, 5483361460426958119L).flags(2);
        entityBuilder.property("valueType", 9).id(11, 8249680529766336440L);
        entityBuilder.entityDone();
    }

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
        // Type 1 is a boolean. readOnly and viewed are plain flags without an index.
        entityBuilder.property("readOnly", 1).id(16, 1070866951945746513L).flags(2);
        entityBuilder.property("recentMessageText", 9).id(14, 6091013843237846234L);
        // recentMessageCreatedAt has property id 12 but is listed after 14. Flag 8 indexes it
        // (index 620), so queries can sort rooms by their latest message.
        entityBuilder.property("recentMessageCreatedAt", 10).id(12, 8433041927720042438L).flags(8).indexId(620, 8204515441885345817L);
        entityBuilder.property("viewed", 1).id(17, 4581074879026488281L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityProspectActivityEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("ProspectActivityEntity");
        // Ids here run 1 to 9 with no gaps, so createdBy is 5 rather than 6 as elsewhere. Property
        // ids are scoped per entity, and a shared name implies no shared id.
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
        // originId (9) is the last property, and its id and uid are repeated in lastPropertyId
        // above.
        entityBuilder.property("originId", 6).id(9, 6635183042742007212L).flags(10).indexId(583, 6648609203308392409L);
        entityBuilder.entityDone();
    }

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
        // originId took id 15 after the other properties, so 15 and its uid are the lastPropertyId
        // pair, even though it appears early in the list.
        entityBuilder.property("originId", 6).id(15, 7236280968087576274L).flags(10).indexId(586, 8050714332493689354L);
        entityBuilder.property("name", 9).id(9, 1474066870388826305L);
        entityBuilder.property("status", 9).id(10, 2196173007273741694L);
        entityBuilder.property("priority", 9).id(11, 4603972954254352012L);
        entityBuilder.property("description", 9).id(12, 7052216023220865270L);
        entityBuilder.property("dueTime", 10).id(13, 6154104814834603374L);
        // This relation targets ProspectActivityEntity, entity id 107, and uses the same 1548 flag
        // set as every to-one column.
        entityBuilder.property("activityId", "ProspectActivityEntity", "activity", 11).id(14, 3792228234493865937L).flags(1548).indexId(569, 4958217297391532310L);
        entityBuilder.entityDone();
    }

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
        // The id string is unique-hashed (2080). Duplicate server ids are rejected for this
        // entity.
        entityBuilder.property("id", 9).id(9, 1213944888649715629L).flags(2080).indexId(374, 4922186470502190266L);
        entityBuilder.property("text", 9).id(10, 8192041935359106059L);
        // required has id 13, the highest, while the two relations below keep 11 and 12. That is
        // why lastPropertyId names required.
        entityBuilder.property("required", 1).id(13, 5781610494650231910L).flags(2);
        // Two to-one relations are declared side by side. Each owns its own long column and its
        // own index (375 and 376).
        entityBuilder.property("questionGroupId", "QuestionnaireQuestionGroupEntity", "questionGroup", 11).id(11, 8569597825336250882L).flags(1548).indexId(375, 7358241348144232198L);
        entityBuilder.property("typeId", "QuestionnaireQuestionGroupQuestionTypeEntity", "type", 11).id(12, 647904987367847489L).flags(1548).indexId(376, 6590184256456237902L);
        entityBuilder.entityDone();
    }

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
        // The unique hash index makes the id string a second key next to localId.
        entityBuilder.property("id", 9).id(9, 959731691149027221L).flags(2080).indexId(70, 7348693931106386085L);
        entityBuilder.property("comment", 9).id(10, 2729451193103177518L);
        entityBuilder.entityDone();
    }

    /**
     * FeedbackEntity carries three to-one relations (prospect, type, product), each stored as an
     * indexed long target-id column with flags 1548.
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
        // The unique hash on id means a feedback record saved twice under the same id string fails
        // rather than being duplicated.
        entityBuilder.property("id", 9).id(9, 9168240638183044600L).flags(2080).indexId(74, 2393494456647669036L);
        entityBuilder.property("message", 9).id(10, 4175323448785419694L);
        entityBuilder.property("prospectId", "FeedbackProspectEntity", "prospect", 11).id(11, 8322726144698910755L).flags(1548).indexId(75, 8374664763613267513L);
        entityBuilder.property("typeId", "FeedbackFeedbackTypeEntity", "type", 11).id(12, 7803220187099463159L).flags(1548).indexId(76, 386394469468461128L);
        entityBuilder.property("productId", "FeedbackProductEntity", "product", 11).id(13, 5567616545246988723L).flags(1548).indexId(77, 6079994925019168998L);
        entityBuilder.entityDone();
    }
}
