package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.ModelBuilder;

/**
 * Registers each entity with the ObjectBox model. Every (id, uid) pair must match the stored
 * model. The uid, not the name, identifies an entity, property or index across schema changes.
 * Renaming keeps the uid, while a new uid makes the store treat it as a new element with no data.
 */
public class MyObjectBox {

  private static void buildEntityMessageCreatorEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageCreatorEntity");
    // lastPropertyId 4 is "code", the highest id in this entity. A new property would take id 5
    // and this call would move to its uid.
    entityBuilder.id(114, 2515771540309911640L).lastPropertyId(4, 2923138539841248568L);
    // Entity flag 1 lets ObjectBox create instances through a no-arg constructor.
    entityBuilder.flags(1);
    // localId is the ObjectBox object key: flag 1 marks the ID, flag 2 a boxed type. Type 6 is
    // Long.
    entityBuilder.property("localId", 6).id(1, 5572061138233722268L).flags(3);
    // A hash index on the string id serves equality lookups only, not range or prefix queries.
    // Index ids are allocated across the whole model rather than per entity. MessageEntity's
    // creator index is 613, right after this 612.
    entityBuilder.property("id", 9).id(2, 4690599648059792174L).flags(2048)
      .indexId(612, 2713622386154005580L);
    entityBuilder.property("name", 9).id(3, 6685037284236562324L);
    entityBuilder.property("code", 9).id(4, 2923138539841248568L);
    // entityDone closes this entity's builder. The next modelBuilder.entity call belongs after it.
    entityBuilder.entityDone();
  }

  private static void buildEntityProspectTargetMarketTypeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectTargetMarketTypeEntity");
    // Property id 5 is unused here and in the other entities sharing this layout. The gap stays,
    // and new properties continue from lastPropertyId.
    entityBuilder.id(62, 659485021042760927L).lastPropertyId(11, 2444426267797170117L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 4743849720149718336L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 6474148668278333366L).flags(2048)
      .indexId(318, 1635626259462297182L);
    // flags 10 = INDEXED 8 + NON_PRIMITIVE_TYPE 2, a boxed Int (type 5) with a value index so
    // queries by status code use it.
    entityBuilder.property("liveStatusCode", 5).id(3, 9216522614766115931L).flags(10)
      .indexId(319, 3227176176851267868L);
    entityBuilder.property("liveComment", 9).id(4, 2980029229934171306L);
    entityBuilder.property("createdBy", 9).id(6, 3016833342225456627L);
    // Type 10 is Date, stored as epoch milliseconds. Flag 8 gives it a value index, so range
    // queries on createdAt can use it, whereas updatedAt below has none.
    entityBuilder.property("createdAt", 10).id(7, 5745280902106071362L).flags(8)
      .indexId(320, 811871233998621953L);
    entityBuilder.property("updatedAt", 10).id(8, 2008145050929698797L);
    entityBuilder.property("id", 9).id(9, 6031708512193812544L).flags(2048)
      .indexId(321, 6981118639392746815L);
    // originId is a boxed Long with a value index (flags 10), unlike the hash-indexed string id
    // above it.
    entityBuilder.property("originId", 6).id(10, 7864159448039161351L).flags(10)
      .indexId(322, 8096697163592111708L);
    entityBuilder.property("name", 9).id(11, 2444426267797170117L);
    entityBuilder.entityDone();
  }

  private static void buildEntityQuestionnaireQuestionGroupEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireQuestionGroupEntity");
    // lastPropertyId must name the highest property id used by this entity, with that property's
    // uid. Here that is 15 ("sort"), not the last line's 11, because ids count and declaration
    // order does not. Ids 5 and 13 are absent and must not be reused, so a new property takes 16
    // and this value moves to it.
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
    // flags 2080 = INDEX_HASH 2048 + UNIQUE 32, so putting a second object with an equal id string
    // fails. Entities whose id has flags 2048 alone are hash-indexed but accept duplicates.
    entityBuilder.property("id", 9).id(9, 352051458822214712L).flags(2080)
      .indexId(390, 2573039825869425686L);
    // flags 2 marks a boxed Int with no index. Sorting on this field scans rather than uses an
    // index.
    entityBuilder.property("sort", 5).id(15, 5052643698222490683L).flags(2);
    entityBuilder.property("name", 9).id(10, 2012365047576011623L);
    entityBuilder.property("description", 9).id(12, 1280456109870886181L);
    entityBuilder.property("numberOfQuestions", 5).id(14, 2783382913180406434L).flags(2);
    // flags 1548 = NOT_NULL 4 + INDEXED 8 + INDEX_PARTIAL_SKIP_ZERO 512 + VIRTUAL 1024. This is a
    // to-one relation (type 11) whose target id is stored in this entity. A target id of 0 means
    // no target and is left out of the index.
    entityBuilder.property("questionnaireId", "QuestionnaireEntity", "questionnaire", 11)
      .id(11, 5792505705199611374L)
      .flags(1548)
      .indexId(391, 6357762322617152753L);
    entityBuilder.entityDone();
  }

  private static void buildEntityMessageEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageEntity");
    // lastPropertyId 17 is creatorId, declared after several lower ids. Ids 5, 10 and 13 do not
    // appear in this entity and must not be handed to new properties.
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
    entityBuilder.property("attachmentLocalPathUri", 9).id(15, 1563905726032072786L);
    entityBuilder.property("attachmentLocalStringUri", 9).id(16, 3645499644883483254L);
    entityBuilder.property("attachmentRemoteUri", 9).id(14, 6494412155777123079L);
    // Both relations of a message carry the 1548 relation flags. A zero creator or room id means
    // unset and is skipped by its index.
    entityBuilder.property("creatorId", "MessageCreatorEntity", "creator", 11).id(17, 7334215392461239096L)
      .flags(1548)
      .indexId(613, 8610865793046932404L);
    entityBuilder.property("roomId", "MessageRoomEntity", "room", 11).id(11, 8491067778597335563L)
      .flags(1548)
      .indexId(278, 4684243798068864670L);
    entityBuilder.entityDone();
  }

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
    // Type 8 is Double. flags 2 makes latitude and longitude boxed and unindexed.
    entityBuilder.property("latitude", 8).id(12, 3287953326608395196L).flags(2);
    entityBuilder.property("longitude", 8).id(13, 2231902549885731568L).flags(2);
    entityBuilder.property("routePlanId", "RoutePlanEntity", "routePlan", 11).id(14, 2496389065903925304L)
      .flags(1548)
      .indexId(232, 4737615032358104480L);
    entityBuilder.entityDone();
  }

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
    // This entity ends at originId, id 10, which is also its lastPropertyId.
    entityBuilder.property("originId", 6).id(10, 7804397466004167736L).flags(10)
      .indexId(514, 479474380557411923L);
    entityBuilder.entityDone();
  }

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
    // prospectId links each note to one ProspectEntity. With the 1548 flags, a note without a
    // prospect stores 0 and stays out of the relation index.
    entityBuilder.property("prospectId", "ProspectEntity", "prospect", 11).id(12, 3907402370308174047L)
      .flags(1548)
      .indexId(317, 5706316558313366374L);
    entityBuilder.entityDone();
  }

  private static void buildEntityLeadOwnerEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadOwnerEntity");
    entityBuilder.id(117, 6941099700743746164L).lastPropertyId(5, 6212887514829421817L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 8996294407910810171L).flags(3);
    entityBuilder.property("id", 9).id(2, 5112188059186068496L).flags(2048)
      .indexId(618, 6710107414829903051L);
    entityBuilder.property("name", 9).id(3, 1237243274898709210L);
    entityBuilder.property("phone", 9).id(4, 6106850381469526794L);
    // LeadOwnerEntity has no live-state fields, and its ids run 1–5 without gaps. lastPropertyId 5
    // is this relation.
    entityBuilder.property("leadId", "LeadEntity", "lead", 11).id(5, 6212887514829421817L)
      .flags(1548)
      .indexId(619, 8076260633025401187L);
    entityBuilder.entityDone();
  }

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
    // limit is a String (type 9), while lowerLimit, upperLimit and value are boxed Doubles (type
    // 8). These types are part of the stored model and must match the entity fields.
    entityBuilder.property("limit", 9).id(11, 2404202401718468546L);
    entityBuilder.property("lowerLimit", 8).id(12, 9029386209032710306L).flags(2);
    entityBuilder.property("upperLimit", 8).id(13, 6353030168261253999L).flags(2);
    entityBuilder.property("value", 8).id(14, 7501929300477619592L).flags(2);
    entityBuilder.property("valueType", 9).id(16, 1940983134641343445L);
    // This relation has id 15, below valueType's 16. So lastPropertyId refers to valueType, not to
    // this last declared property.
    entityBuilder.property("feeId", "CalculatorProductVariantFeeEntity", "fee", 11).id(15, 4983911720829625822L)
      .flags(1548)
      .indexId(549, 4743737681945699629L);
    entityBuilder.entityDone();
  }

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

  private static void buildEntityProspectActivityCallEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectActivityCallEntity");
    // Property ids here are 1–8, 10, 12 and 14–17, so 9, 11 and 13 are unused and stay reserved.
    // originId has id 15 and index 590, above this entity's other index ids 576–580.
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
    // duration is a boxed Long (type 6) without an index, unlike the Date-typed startTime above.
    entityBuilder.property("duration", 6).id(17, 2116490286821865683L).flags(2);
    entityBuilder.property("activityId", "ProspectActivityEntity", "activity", 11).id(14, 5258226045828661348L)
      .flags(1548)
      .indexId(580, 1760698706575535848L);
    entityBuilder.entityDone();
  }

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
    // An entity's index ids need not be contiguous: this relation's index is 323, apart from the
    // entity's 239–243. Any new index must take an unused model-wide id.
    entityBuilder.property("typeId", "ProspectTargetMarketTypeEntity", "type", 11).id(12, 353715811705991608L)
      .flags(1548)
      .indexId(323, 8921170016760576272L);
    entityBuilder.entityDone();
  }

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
    // Relation id 12 is below phone's 13, so lastPropertyId above points at phone, not at this
    // relation.
    entityBuilder.property("targetMarketId", "LeadProspectTargetMarketEntity", "targetMarket", 11)
      .id(12, 8931477410724149636L)
      .flags(1548)
      .indexId(249, 670128745598651947L);
    entityBuilder.entityDone();
  }
}
