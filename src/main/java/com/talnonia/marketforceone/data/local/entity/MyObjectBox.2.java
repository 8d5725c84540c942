package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.ModelBuilder;

// Private static helpers that each describe one entity's schema, with its properties, ids and indexes,
// to a ModelBuilder.
public class MyObjectBox {

  /**
   * Each helper describes one entity to ObjectBox. Every property passes a name and a type code,
   * then an (id, uid) pair, then optional flags and an (indexId, uid) pair. Types here are 1 Bool,
   * 5 Int, 6 Long, 8 Double, 9 String, 10 Date and 11 relation. ObjectBox matches a stored
   * property by its id and uid, not by name or position, so changing either pair points the schema
   * at a different property.
   */
  private static void buildEntityVisitTypeQuestionnaireEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitTypeQuestionnaireEntity");
    // The entity id and uid must stay fixed. lastPropertyId must name the highest property id in
    // use together with that property's uid, here 11 and the uid given on "name". A new property
    // takes the next id, 12.
    entityBuilder.id(76, 7846655335604346808L).lastPropertyId(11, 1534880341664117029L);
    // Entity flag 1 tells ObjectBox to build objects through the class's no-arg constructor.
    entityBuilder.flags(1);
    // localId is the object id, type 6 (Long). Flags 3 = 1 (ID) + 2 (non-primitive), so the field
    // is a boxed Long.
    entityBuilder.property("localId", 6).id(1, 7399833828607249150L).flags(3);
    // Flag 2048 puts a hash index on this string. Index ids come from one counter for the whole
    // model, which is why they run 392 to 396 here and 12 to 16 in the next entity. A new index
    // must not reuse a number taken by any entity.
    entityBuilder.property("liveState", 9).id(2, 8022072004363322274L).flags(2048).indexId(392, 1943518549917900672L);
    // Flags 10 = 8 (indexed) + 2 (non-primitive): a boxed Integer with a value index, so null is
    // allowed.
    entityBuilder.property("liveStatusCode", 5).id(3, 6257033493213557174L).flags(10).indexId(393, 7081905118954165236L);
    entityBuilder.property("liveComment", 9).id(4, 4687048292706672614L);
    // Id 5 is skipped in every entity that carries createdBy at 6. Ids are not renumbered to close
    // the gap.
    entityBuilder.property("createdBy", 9).id(6, 7499912582468761985L);
    // Type 10 is a Date. Flag 8 gives it a value index, which supports range queries and ordering
    // on createdAt.
    entityBuilder.property("createdAt", 10).id(7, 5117053231658289534L).flags(8).indexId(394, 2446981051678439191L);
    entityBuilder.property("updatedAt", 10).id(8, 5713155519928263394L);
    // Only 2048 is set on "id" here, with no unique flag. Two objects with the same "id" string
    // can therefore both be stored. Compare the 2080 used on "id" elsewhere.
    entityBuilder.property("id", 9).id(9, 7141445880887368177L).flags(2048).indexId(395, 7065181909233534147L);
    entityBuilder.property("originId", 6).id(10, 315001078944090011L).flags(10).indexId(396, 672374719318499874L);
    entityBuilder.property("name", 9).id(11, 1534880341664117029L);
    entityBuilder.entityDone();
  }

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
   * This entity has only ids 1, 9, 11 and 12, so lastPropertyId is 12 even though four properties
   * are declared.
   */
  private static void buildEntityAuthTypeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AuthTypeEntity");
    entityBuilder.id(4, 6774865443517867343L).lastPropertyId(12, 8786391832102516746L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 358197045978234371L).flags(3);
    // Hash index without the unique flag, so duplicate "id" strings are accepted.
    entityBuilder.property("id", 9).id(9, 6357355258989261717L).flags(2048).indexId(20, 249111012267297700L);
    entityBuilder.property("name", 9).id(11, 7626931090523516757L);
    entityBuilder.property("key", 9).id(12, 8786391832102516746L);
    entityBuilder.entityDone();
  }

  private static void buildEntityVisitLeadEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitLeadEntity");
    // lastPropertyId 13 matches prospectId, the highest id, and repeats its uid.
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
    // Relation properties take the name of the stored id, the target entity, the to-one field name
    // and type 11. Flags 1548 = 1024 (virtual, no plain Java field) + 512 (index skips zero) + 8
    // (indexed) + 4 (not null). A value of 0 means no target, and such rows stay out of the index.
    entityBuilder.property("visitId", "VisitEntity", "visit", 11).id(12, 4159407291423758103L).flags(1548).indexId(480, 5365882162921055350L);
    entityBuilder.property("prospectId", "VisitLeadProspectEntity", "prospect", 11).id(13, 2550266041626841176L).flags(1548).indexId(481, 7537994498713496351L);
    entityBuilder.entityDone();
  }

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
    // Flags 2080 = 2048 (hash index) + 32 (unique). A put with an "id" string already stored in
    // this entity fails instead of adding a second object.
    entityBuilder.property("id", 9).id(9, 7919105527594280453L).flags(2080).indexId(339, 729220335811129783L);
    entityBuilder.property("name", 9).id(10, 6860286795096353235L);
    entityBuilder.property("email", 9).id(11, 3134058752914753020L);
    entityBuilder.property("employeeNumber", 9).id(12, 8690425049364540455L);
    entityBuilder.property("department", 9).id(13, 300618731451536124L);
    entityBuilder.property("position", 9).id(14, 586487534372490693L);
    entityBuilder.property("phoneNumber", 9).id(15, 5147977018112446705L);
    entityBuilder.entityDone();
  }

  private static void buildEntityCalculatorProductVariantEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CalculatorProductVariantEntity");
    // lastPropertyId is 28, taken by premiumLabel. Properties here are listed out of id order (24,
    // 28, 13 ...), which is allowed because ids identify them. The next new property gets 29.
    entityBuilder.id(82, 2642441324330447959L).lastPropertyId(28, 5875496972414193092L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 8364941719037930105L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 3384025399096185927L).flags(2048).indexId(423, 6626364178204465025L);
    entityBuilder.property("liveStatusCode", 5).id(3, 1632042245319191708L).flags(10).indexId(424, 6871311702697079273L);
    entityBuilder.property("liveComment", 9).id(4, 843065948279069278L);
    entityBuilder.property("createdBy", 9).id(6, 7532975951607435490L);
    entityBuilder.property("createdAt", 10).id(7, 1599444106000822050L).flags(8).indexId(425, 6302904996066032481L);
    entityBuilder.property("updatedAt", 10).id(8, 6420733438626244317L);
    // Unique hash index: each "id" string may appear only once in this entity.
    entityBuilder.property("id", 9).id(9, 2769805637398688958L).flags(2080).indexId(426, 1385256600828614928L);
    entityBuilder.property("name", 9).id(10, 3392829036229085585L);
    // Type 8 with flag 2 is a boxed Double, so rate can be null as well as 0.
    entityBuilder.property("rate", 8).id(11, 3351816183687681150L).flags(2);
    entityBuilder.property("installmentLabel", 9).id(24, 4193656865217593816L);
    entityBuilder.property("premiumLabel", 9).id(28, 5875496972414193092L);
    entityBuilder.property("paymentFrequency", 9).id(13, 7838948908065444495L);
    // Boxed Integer with no index, so null is possible.
    entityBuilder.property("minimumInstallments", 5).id(14, 1147701288041861511L).flags(2);
    entityBuilder.property("maximumInstallments", 5).id(15, 620551134661145578L).flags(2);
    entityBuilder.property("minimumAmount", 5).id(25, 8888732128508294707L).flags(2);
    entityBuilder.property("maximumAmount", 5).id(26, 8233162001417910274L).flags(2);
    // Type 1 with flag 2 is a boxed Boolean, so this flag can be true, false or null.
    entityBuilder.property("hasDecimals", 1).id(21, 2282191145105241366L).flags(2);
    entityBuilder.property("hasAffordability", 1).id(22, 473474807063050706L).flags(2);
    entityBuilder.property("hasTakeHome", 1).id(27, 3144495660687122669L).flags(2);
    entityBuilder.property("sort", 5).id(18, 8200615511966960716L).flags(2);
    entityBuilder.property("productId", "CalculatorProductEntity", "product", 11).id(16, 9170793521479892564L).flags(1548).indexId(427, 5299109519189059591L);
    // Relation index ids are not in property order (427, 448, 515, 463, 464). Each stays bound to
    // its property.
    entityBuilder.property("premiumId", "CalculatorProductVariantPremiumEntity", "premium", 11).id(17, 7910436998952974301L).flags(1548).indexId(448, 8792170758607084981L);
    entityBuilder.property("totalPremiumId", "CalculatorProductVariantTotalPremiumEntity", "totalPremium", 11).id(23, 2727290329952634254L).flags(1548).indexId(515, 267829929919840591L);
    entityBuilder.property("processingFeeId", "CalculatorProductVariantProcessingFeeEntity", "processingFee", 11).id(19, 2268956233523852763L).flags(1548).indexId(463, 3118478158280119000L);
    entityBuilder.property("depositId", "CalculatorProductVariantDepositEntity", "deposit", 11).id(20, 260940042699855865L).flags(1548).indexId(464, 1377240021486331791L);
    entityBuilder.entityDone();
  }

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
    // originId carries id 12 and index 527 but is declared ahead of text (10) and responseId (11).
    // lastPropertyId therefore points at originId.
    entityBuilder.property("originId", 6).id(12, 665756197729632832L).flags(10).indexId(527, 4039496331163237122L);
    entityBuilder.property("text", 9).id(10, 202640427413945541L);
    entityBuilder.property("responseId", "QuestionnaireResponseResponseEntity", "response", 11).id(11, 3975089064657544695L).flags(1548).indexId(418, 69097415392345443L);
    entityBuilder.entityDone();
  }

  private static void buildEntityVisitEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitEntity");
    // lastPropertyId 20 is successRate. Ids 10, 12, 13 and 19 are unused and stay unused.
    entityBuilder.id(5, 3829371396496843264L).lastPropertyId(20, 3159884647231735530L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 5511405637141572181L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 7511041136702532837L).flags(2048).indexId(22, 2905452903335620075L);
    entityBuilder.property("liveStatusCode", 5).id(3, 7546439903787989200L).flags(10).indexId(23, 6064617489908094746L);
    entityBuilder.property("liveComment", 9).id(4, 476309452544321458L);
    entityBuilder.property("createdBy", 9).id(6, 843768576674421376L);
    entityBuilder.property("createdAt", 10).id(7, 4354102230579524303L).flags(8).indexId(24, 4515670533412269768L);
    entityBuilder.property("updatedAt", 10).id(8, 5965488010499886221L);
    // Unique hash index on "id": storing a second VisitEntity with the same "id" string fails.
    entityBuilder.property("id", 9).id(9, 4542788230584212740L).flags(2080).indexId(25, 6865255085935370569L);
    entityBuilder.property("numberOfLeads", 5).id(11, 8472702616100691586L).flags(2);
    entityBuilder.property("numberOfProspects", 5).id(18, 5769433222777200464L).flags(2);
    entityBuilder.property("successRate", 8).id(20, 3159884647231735530L).flags(2);
    entityBuilder.property("targetMarketId", "VisitTargetMarketEntity", "targetMarket", 11).id(14, 1191101660086143656L).flags(1548).indexId(26, 6258474118168517414L);
    entityBuilder.property("typeId", "VisitVisitTypeEntity", "type", 11).id(15, 6811992846673779181L).flags(1548).indexId(27, 7327768890012798854L);
    entityBuilder.property("commentId", "VisitVisitCommentEntity", "comment", 11).id(16, 4859990407876304955L).flags(1548).indexId(28, 3409925417892726583L);
    // Index 330 sits far from this entity's other indexes (22 to 28) because index ids are shared
    // across the model.
    entityBuilder.property("routePlanId", "VisitRoutePlanEntity", "routePlan", 11).id(17, 2082021218906057159L).flags(1548).indexId(330, 168943677464103010L);
    entityBuilder.entityDone();
  }

  private static void buildEntityRemoteToLocalSyncRequestEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RemoteToLocalSyncRequestEntity");
    // Id 12 is not used. lastPropertyId 13 refers to "action".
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
    // "action" takes id 13, one past the gap at 12.
    entityBuilder.property("action", 9).id(13, 6878566349970500758L);
    entityBuilder.entityDone();
  }

  private static void buildEntityQuestionnaireResponseEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireResponseEntity");
    // lastPropertyId 12 is the "visit" relation, declared before the id 11 relation.
    entityBuilder.id(77, 5983278297397487529L).lastPropertyId(12, 8593407226043862349L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 5901217294836911914L).flags(3);
    entityBuilder.property("liveState", 9).id(2, 3983251778288811384L).flags(2048).indexId(398, 3188046655424889063L);
    entityBuilder.property("liveStatusCode", 5).id(3, 4631567324420119350L).flags(10).indexId(399, 3674824864802268095L);
    entityBuilder.property("liveComment", 9).id(4, 7010340135464822444L);
    entityBuilder.property("createdBy", 9).id(6, 3629084380885750699L);
    entityBuilder.property("createdAt", 10).id(7, 3724396898000082241L).flags(8).indexId(400, 7929642484730551175L);
    entityBuilder.property("updatedAt", 10).id(8, 5068192104210028613L);
    // Unique hash index on "id".
    entityBuilder.property("id", 9).id(9, 499149451617183354L).flags(2080).indexId(401, 5076661186219404497L);
    entityBuilder.property("questionnaireId", "QuestionnaireEntity", "questionnaire", 11).id(10, 4213494801386672418L).flags(1548).indexId(402, 311774582345163860L);
    entityBuilder.property("visitId", "QuestionnaireResponseVisitEntity", "visit", 11).id(12, 8593407226043862349L).flags(1548).indexId(509, 8799546116467061354L);
    entityBuilder.property("questionId", "QuestionnaireResponseQuestionEntity", "question", 11).id(11, 1766030476256980489L).flags(1548).indexId(403, 4207242303527059988L);
    entityBuilder.entityDone();
  }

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
    // Unique hash index on "id".
    entityBuilder.property("id", 9).id(9, 8464335156716508947L).flags(2080).indexId(468, 2827552705743130199L);
    // Boxed Double, so value may be null.
    entityBuilder.property("value", 8).id(10, 783635363048741761L).flags(2);
    entityBuilder.property("valueType", 9).id(11, 4592892332211256059L);
    entityBuilder.entityDone();
  }

  private static void buildEntityTargetMarketEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TargetMarketEntity");
    // lastPropertyId 17 belongs to originId, declared before ids 10 to 16.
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
    // Boxed Long with a value index. A new property here takes 18.
    entityBuilder.property("originId", 6).id(17, 6991439060727823342L).flags(10).indexId(598, 1547116919937913520L);
    entityBuilder.property("name", 9).id(10, 8944842029835523928L);
    // latitude and longitude are boxed Doubles without an index, so each may be null independently
    // of the other.
    entityBuilder.property("latitude", 8).id(11, 2712490474958006073L).flags(2);
    entityBuilder.property("longitude", 8).id(12, 2896407216648369206L).flags(2);
    entityBuilder.property("numberOfProspects", 5).id(13, 634172020698500295L).flags(2);
    entityBuilder.property("description", 9).id(14, 5279338527102669605L);
    entityBuilder.property("typeId", "TargetMarketTargetMarketTypeEntity", "type", 11).id(15, 3841144465981952364L).flags(1548).indexId(39, 5487628360905854093L);
    entityBuilder.property("areaId", "TargetMarketAreaEntity", "area", 11).id(16, 8597832413674819215L).flags(1548).indexId(40, 1184066068031619834L);
    entityBuilder.entityDone();
  }

  private static void buildEntityAuthSubscribedModulesEntity(ModelBuilder modelBuilder) {
    // This entity declares only localId and boolean flags.
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AuthSubscribedModulesEntity");
    // Ids 2 to 8 are unused. lastPropertyId 19 matches hasGeolocation.
    entityBuilder.id(112, 3599831192465373999L).lastPropertyId(19, 7406595555242918461L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 9177725086920676789L).flags(3);
    // Each module flag is a boxed Boolean with no index, so null is distinct from false when read
    // back.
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
}
