package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.ModelBuilder;

// Defines the ObjectBox entity models for several entities by adding their ids, properties,
// indexes and flags to a ModelBuilder.
public class MyObjectBox {
  /**
   * Registers ProspectProspectTypeEntity. Its property ids, index ids and uids have to match the
   * stored model, so existing values are never changed, only added to.
   */
  private static void buildEntityProspectProspectTypeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectProspectTypeEntity");
    // The lastPropertyId pair must equal the highest property id and its uid, here 11 for "name".
    // A new property takes id 12 with a new uid, and this call moves with it.
    entityBuilder.id(102, 5933759948849478245L).lastPropertyId(11, 424413541353371602L);
    // Entity flag 1 has ObjectBox create instances through the no-arg constructor.
    entityBuilder.flags(1);
    // Type 6 is Long. Flags 3 are ID (1) plus NOT_NULL (2), so localId is the primary key.
    entityBuilder.property("localId", 6).id(1, 9022220453879374087L).flags(3);
    // Type 9 is String. Flag 2048 indexes a hash of the string instead of the full value, which
    // keeps the index small for long text.
    entityBuilder.property("liveState", 9).id(2, 8464231273810167424L).flags(2048).indexId(533, 5824042569291245047L);
    // Type 5 is Int. Flags 10 are NOT_NULL (2) plus INDEXED (8), so the field is a primitive with
    // a value index.
    entityBuilder.property("liveStatusCode", 5).id(3, 6547147387947130798L).flags(10).indexId(534, 7644738548526853165L);
    // Property id 5 is skipped in every entity here. Ids need not be contiguous, and a new
    // property gets a fresh id above lastPropertyId instead of filling a gap.
    entityBuilder.property("liveComment", 9).id(4, 4480682509780427029L);
    entityBuilder.property("createdBy", 9).id(6, 6259168057419028343L);
    // Type 10 is Date. Flag 8 indexes it without NOT_NULL, so createdAt may be null.
    entityBuilder.property("createdAt", 10).id(7, 2574815678406045932L).flags(8).indexId(535, 4526143082582995465L);
    entityBuilder.property("updatedAt", 10).id(8, 7028391310382408257L);
    // This string id is hash-indexed but not unique, unlike the entities that use 2080.
    entityBuilder.property("id", 9).id(9, 9093659661307841859L).flags(2048).indexId(536, 2493933719527118620L);
    // Index ids (533 to 537 here) are numbered across the whole model, not per entity, so a new
    // index needs an id no other entity uses.
    entityBuilder.property("originId", 6).id(10, 7890883329639396426L).flags(10).indexId(537, 3095449370227897923L);
    entityBuilder.property("name", 9).id(11, 424413541353371602L);
    // Closes this entity. The next entity() call on the same builder has to come after it.
    entityBuilder.entityDone();
  }

  /**
   * Registers QuestionnaireEntity. It has no originId, so lastPropertyId stops at 10 ("name").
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
    // Flags 2080 add UNIQUE (32) to the hash index (2048), so putting a second object with an id
    // string already stored fails instead of keeping both.
    entityBuilder.property("id", 9).id(9, 4806817941163051956L).flags(2080).indexId(366, 747882179777936511L);
    entityBuilder.property("name", 9).id(10, 7047415241205883135L);
    entityBuilder.entityDone();
  }

  /**
   * Registers AuthAccountSetUpCompleteEntity, a set of booleans with no live or timestamp fields.
   * Ids 2 to 10 are absent.
   */
  private static void buildEntityAuthAccountSetUpCompleteEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AuthAccountSetUpCompleteEntity");
    // The last id is 32 (tripsSetUpComplete), but declaration order does not follow ids: 28 sits
    // between 20 and 21, and 31 comes before 30. The highest id decides this value, not the last
    // line.
    entityBuilder.id(30, 7723249225303503991L).lastPropertyId(32, 8950890147626301399L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 1423897853361574954L).flags(3);
    // Type 1 is Boolean. Flag 2 alone makes each field a primitive boolean, which reads false
    // until set.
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
   * Registers LeadActivityTaskEntity, which holds a to-one relation to LeadActivityEntity.
   */
  private static void buildEntityLeadActivityTaskEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadActivityTaskEntity");
    // lastPropertyId is 16 (originId), even though originId is declared before properties 10 to
    // 15.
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
    // Type 11 is a to-one relation holding the target's localId. The three names are the id
    // property, the target entity and the relation field. Flags 1548 include INDEXED,
    // INDEX_PARTIAL_SKIP_ZERO and VIRTUAL. An unset relation (target id 0) is left out of the
    // index, and the id is kept through the relation rather than a declared field.
    entityBuilder.property("activityId", "LeadActivityEntity", "activity", 11).id(15, 3016765619795433564L).flags(1548).indexId(159, 2929468657037250339L);
    entityBuilder.entityDone();
  }

  /**
   * Registers UserLocationHistoryEntity, which adds two coordinates to the common live and
   * timestamp fields.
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
    // Type 8 is Double. With NOT_NULL these are primitives, so an unset coordinate reads 0.0, not
    // null.
    entityBuilder.property("latitude", 8).id(10, 1558550227176768L).flags(2);
    entityBuilder.property("longitude", 8).id(11, 8699242110873052458L).flags(2);
    entityBuilder.entityDone();
  }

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
   * Registers CalculatorProductVariantRateEntity, linked to its variant through a to-one relation.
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
    // rate, minPeriod and maxPeriod are non-null doubles, so a missing value is stored as 0.0.
    entityBuilder.property("rate", 8).id(11, 2868144079672023900L).flags(2);
    entityBuilder.property("minPeriod", 8).id(12, 1613461250213264928L).flags(2);
    entityBuilder.property("maxPeriod", 8).id(13, 3473424027026348868L).flags(2);
    // Property id 14 is both this relation and the lastPropertyId.
    entityBuilder.property("variantId", "CalculatorProductVariantEntity", "variant", 11).id(14, 2436964208847415537L).flags(1548).indexId(508, 4910449120272489501L);
    entityBuilder.entityDone();
  }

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
   * Registers QuestionnaireQuestionGroupQuestionChoiceEntity, whose choices point at their
   * question.
   */
  private static void buildEntityQuestionnaireQuestionGroupQuestionChoiceEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireQuestionGroupQuestionChoiceEntity");
    // lastPropertyId 12 refers to "sort", which is declared before ids 10 and 11, not to the last
    // line.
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
    // A non-null Int, so a choice without an explicit sort value reads 0.
    entityBuilder.property("sort", 5).id(12, 5765909272412467924L).flags(2);
    entityBuilder.property("text", 9).id(10, 4484071216302858385L);
    entityBuilder.property("questionId", "QuestionnaireQuestionGroupQuestionEntity", "question", 11).id(11, 6272976690485645065L).flags(1548).indexId(386, 6432116998891710020L);
    entityBuilder.entityDone();
  }

  /**
   * Registers MessageRoomEntity. Property id 10 is not used.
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
    // originId uses property id 11 and index id 279, out of sequence with indexes 264 to 267. The
    // ids stay as listed because stored data is matched by them.
    entityBuilder.property("originId", 6).id(11, 593657490097198030L).flags(10).indexId(279, 6913262387163654546L);
    entityBuilder.property("name", 9).id(12, 2852395829808051567L);
    entityBuilder.property("type", 9).id(13, 6072083388633212756L);
    entityBuilder.entityDone();
  }

  /**
   * Registers TripUserEntity with the common fields, originId and a name.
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
   * Registers AuthProjectEntity. Only localId and id are kept from the common fields, and ids 2 to
   * 8 are absent.
   */
  private static void buildEntityAuthProjectEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AuthProjectEntity");
    entityBuilder.id(35, 4650489421083537299L).lastPropertyId(12, 820077972196647389L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 6460514426867801417L).flags(3);
    entityBuilder.property("id", 9).id(9, 8711755802465659023L).flags(2048).indexId(176, 7969984362150506550L);
    // company is a plain string with no index, so queries on it scan every object.
    entityBuilder.property("company", 9).id(10, 186538509971160038L);
    // Two to-one relations follow. lastPropertyId 12 belongs to subscribedModulesId, the second
    // one.
    entityBuilder.property("settingsId", "AuthProjectSettingsEntity", "settings", 11).id(11, 6817129282190425711L).flags(1548).indexId(301, 3634378707839510716L);
    entityBuilder.property("subscribedModulesId", "AuthSubscribedModulesEntity", "subscribedModules", 11).id(12, 820077972196647389L).flags(1548).indexId(604, 1029893719768052565L);
    entityBuilder.entityDone();
  }

  /**
   * Registers UnrestrictedUserProductEntity, linked to its user through a to-one relation.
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
    // The relation id 12 is also the lastPropertyId, and index 345 follows this entity's other
    // index ids (340 to 344).
    entityBuilder.property("userId", "UnrestrictedUserEntity", "user", 11).id(12, 3566544677848252426L).flags(1548).indexId(345, 3565841364695573990L);
    entityBuilder.entityDone();
  }

  /**
   * Registers ProspectProspectSourceEntity with the same layout as ProspectProspectTypeEntity but
   * its own ids and uids, which must not be copied from it.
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
}
