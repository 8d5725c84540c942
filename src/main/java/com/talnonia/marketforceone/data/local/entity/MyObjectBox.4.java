package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.ModelBuilder;

/**
 * Builds the ObjectBox model, one method per entity. Every entity, property and index carries a
 * numeric id and a long uid. ObjectBox matches stored data to the model by these uids, so changing
 * a uid makes the store see a new entity or property, and values kept under the old uid are no
 * longer read. Renaming keeps data only while the uid stays the same.
 */
public class MyObjectBox {

    // Property types and flags are passed as the raw ObjectBox model values.
    private static void buildEntityQuestionnaireResponseResponseEntity(ModelBuilder modelBuilder) {
        // Calls on this builder must run in order: entity(), then its id, flags and properties,
        // then entityDone(). The entity is only complete after entityDone().
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireResponseResponseEntity");
        // lastPropertyId must name the highest property id and that property's uid. Here it is 12,
        // which belongs to "question" below. That property is declared before "text" (id 10), so
        // declaration order need not follow property ids.
        entityBuilder.id(79, 1060946793648838041L).lastPropertyId(12, 3129205273317040346L);
        // Entity flag 1 makes ObjectBox build objects with the no-argument constructor and then
        // set their fields, so the entity class has to keep such a constructor.
        entityBuilder.flags(1);
        // Type 6 is long. Flags 3 combine ID (1) and NOT_NULL (2), so this is the local object
        // key. An object whose key is 0 is treated as new and gets a key assigned on put.
        entityBuilder.property("localId", 6).id(1, 7806335325120330569L).flags(3);
        // Type 9 is String. Flag 2048 builds a hash index, so equality lookups compare hashes of
        // the value rather than the full string.
        entityBuilder.property("liveState", 9).id(2, 4969959327447622559L).flags(2048).indexId(409, 950438746980951018L);
        // Type 5 is int. Flags 10 combine NOT_NULL (2) and INDEXED (8), so the value is stored as
        // a primitive and kept in a value index.
        entityBuilder.property("liveStatusCode", 5).id(3, 5656714704846638206L).flags(10).indexId(410, 1104104270298401208L);
        entityBuilder.property("liveComment", 9).id(4, 517336061875982633L);
        // Property id 5 is not declared in any entity here. Gaps are allowed, but an id once given
        // to a property must not be given to a different one.
        entityBuilder.property("createdBy", 9).id(6, 4565066218207679527L);
        // Type 10 is Date. Flag 8 indexes it but leaves it nullable, unlike liveStatusCode.
        entityBuilder.property("createdAt", 10).id(7, 506874374306369866L).flags(8).indexId(411, 1607497343511671592L);
        entityBuilder.property("updatedAt", 10).id(8, 6019148563719085620L);
        // Flags 2080 combine the hash index (2048) with UNIQUE (32). Putting a second object with
        // an equal "id" string fails with a unique violation instead of adding a duplicate.
        entityBuilder.property("id", 9).id(9, 3615980053701047843L).flags(2080).indexId(412, 4722914840519889129L);
        entityBuilder.property("question", 9).id(12, 3129205273317040346L);
        entityBuilder.property("text", 9).id(10, 9003737720903107793L);
        // Type 11 is a to-one relation. The second argument names the target entity, which must
        // exist in this model under exactly that name. The third names the relation field that
        // holds the target. Flags 1548 combine VIRTUAL (1024), a partial index skipping zero
        // (512), INDEXED (8) and the non-primitive type bit (4). The entity class has no field of
        // this name, and a target id of 0, meaning no target, is kept out of the index.
        entityBuilder.property("questionnaireResponseId", "QuestionnaireResponseEntity", "questionnaireResponse", 11).id(11, 493761422619877416L).flags(1548).indexId(413, 7301562994875872536L);
        entityBuilder.entityDone();
    }

    private static void buildEntityRoutePlanEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RoutePlanEntity");
        // Entity ids only need to be unique within the model. Here 15 follows an entity with id
        // 79, so method order carries no meaning.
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
        entityBuilder.property("startTime", 10).id(10, 1521200284122068214L);
        entityBuilder.property("endTime", 10).id(11, 5410096526305258006L);
        entityBuilder.property("state", 9).id(14, 4620293343770474587L);
        entityBuilder.property("approvalState", 9).id(15, 5631948156455774615L);
        // Type 1 is boolean. NOT_NULL (2) means a missing value is stored as false, never null.
        entityBuilder.property("visited", 1).id(12, 5067148755780654268L).flags(2);
        // Index ids come from one counter shared by all entities, not one per entity. That is why
        // this entity uses 78 to 81 and then 592.
        entityBuilder.property("statusId", "RoutePlanStatusEntity", "status", 11).id(13, 7667840978225443250L).flags(1548).indexId(592, 8444436936603205785L);
        entityBuilder.entityDone();
    }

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
        // Where an entity also has "originId", its "id" string has the hash index (2048) without
        // UNIQUE. Objects with equal "id" values are then accepted.
        entityBuilder.property("id", 9).id(9, 2531901741507693893L).flags(2048).indexId(520, 6000717303033890626L);
        // originId is a long with NOT_NULL and INDEXED (10), so it defaults to 0 rather than null
        // and can be queried through its index.
        entityBuilder.property("originId", 6).id(10, 2371835100225626723L).flags(10).indexId(521, 1424302153443414609L);
        // Type 8 is double. NOT_NULL (2) stores it as a primitive, so an unset value is 0.0.
        entityBuilder.property("value", 8).id(11, 3375889029064550400L).flags(2);
        entityBuilder.property("valueType", 9).id(12, 5060543434020733561L);
        entityBuilder.property("displayed", 9).id(13, 6942608090214431366L);
        entityBuilder.entityDone();
    }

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
        // Property id 12 is the relation declared last in this method. Ids and declaration order
        // differ, and lastPropertyId still names the highest id, 16 ("mandatory").
        entityBuilder.property("value", 8).id(13, 2520286825289240734L).flags(2);
        entityBuilder.property("valueType", 9).id(14, 326265958837458835L);
        entityBuilder.property("baseValue", 8).id(15, 6335186912167341583L).flags(2);
        entityBuilder.property("mandatory", 1).id(16, 6371062444927977340L).flags(2);
        entityBuilder.property("variantId", "CalculatorProductVariantEntity", "variant", 11).id(12, 6577901265958572800L).flags(1548).indexId(457, 2832647183755727758L);
        entityBuilder.entityDone();
    }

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
        // name and email carry only the hash index (2048), so several prospects may share them.
        // phone below adds UNIQUE (2080), so a phone string can be stored on only one prospect.
        entityBuilder.property("name", 9).id(10, 7954989811765724955L).flags(2048).indexId(599, 1731116277999088735L);
        entityBuilder.property("phone", 9).id(11, 8270854735385450503L).flags(2080).indexId(95, 2107424803730661740L);
        entityBuilder.property("gender", 9).id(12, 9162425961780131805L);
        entityBuilder.property("idNumber", 9).id(13, 1820712516357990837L);
        entityBuilder.property("dateOfBirth", 10).id(14, 1462907199734326744L);
        entityBuilder.property("dueAt", 10).id(22, 5941546681199183991L);
        entityBuilder.property("followUpAt", 10).id(23, 1928246390257984407L);
        entityBuilder.property("email", 9).id(15, 5820955295123038414L).flags(2048).indexId(96, 8494223246638923170L);
        entityBuilder.property("physicalAddress", 9).id(16, 7885479407620307674L);
        entityBuilder.property("employed", 1).id(17, 6783753403630660396L).flags(2);
        entityBuilder.property("employeeNumber", 9).id(18, 9052189432119815884L);
        entityBuilder.property("occupation", 9).id(19, 6750276423978848063L);
        // This relation has property id 26, the highest in the entity, and so it is the property
        // named by lastPropertyId above even though it is declared near the end.
        entityBuilder.property("additionalFieldsId", "ProspectAdditionalFieldsEntity", "additionalFields", 11).id(26, 1369572936105610958L).flags(1548).indexId(605, 3834386767178340749L);
        entityBuilder.property("targetMarketId", "ProspectTargetMarketEntity", "targetMarket", 11).id(20, 1305646039869400285L).flags(1548).indexId(97, 4490683880891078288L);
        // The target entity here is named "ProspectProspectTypeEntity", not "ProspectTypeEntity"
        // as built elsewhere in this class. The relation follows the name given here.
        entityBuilder.property("prospectTypeId", "ProspectProspectTypeEntity", "prospectType", 11).id(24, 7564756627958276816L).flags(1548).indexId(532, 6323376848728166066L);
        entityBuilder.property("sourceId", "ProspectProspectSourceEntity", "source", 11).id(21, 4829866150763860183L).flags(1548).indexId(487, 2600118232127452481L);
        entityBuilder.property("activityId", "ProspectActivityEntity", "activity", 11).id(25, 3313291948877148413L).flags(1548).indexId(570, 8233222942243999609L);
        entityBuilder.entityDone();
    }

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
        // originId takes property id 14, the value lastPropertyId names, even though it is
        // declared before properties 10 to 13.
        entityBuilder.property("originId", 6).id(14, 6891895432693223156L).flags(10).indexId(329, 1050902559563893276L);
        entityBuilder.property("name", 9).id(10, 4766736764160111941L);
        entityBuilder.property("employeeNumber", 9).id(11, 8549084587697656914L);
        entityBuilder.property("phoneNumber", 9).id(12, 1337606629647607306L);
        entityBuilder.property("routePlanId", "RoutePlanEntity", "routePlan", 11).id(13, 5423998117704045183L).flags(1548).indexId(328, 2043409543105545403L);
        entityBuilder.entityDone();
    }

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
        // minValue has id 15, which matches lastPropertyId, while "mandatory" and "valueType" keep
        // the lower ids 12 and 13.
        entityBuilder.property("minValue", 8).id(15, 5769962105280469294L).flags(2);
        entityBuilder.property("mandatory", 1).id(12, 3109052083445271999L).flags(2);
        entityBuilder.property("valueType", 9).id(13, 4984710317506623760L);
        entityBuilder.property("variantId", "CalculatorProductVariantEntity", "variant", 11).id(14, 488820882171700215L).flags(1548).indexId(432, 495666705487829759L);
        entityBuilder.entityDone();
    }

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
        // The relation index uses id 311, skipping 310. Index ids only need to be unique and to
        // match their uids, not to be contiguous.
        entityBuilder.property("visitId", "VisitEntity", "visit", 11).id(12, 4419176994963409472L).flags(1548).indexId(311, 235855445389977019L);
        entityBuilder.entityDone();
    }
}
