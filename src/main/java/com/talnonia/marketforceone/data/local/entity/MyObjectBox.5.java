package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.ModelBuilder;

/**
 * Builds the ObjectBox model with one private method per entity. Each method registers an entity
 * and its properties on the ModelBuilder it is given. The second argument of property() is an
 * ObjectBox PropertyType code: 1 Bool, 5 Int, 6 Long, 8 Double, 9 String, 10 Date, 11 Relation.
 * Each id/uid pair ties a name to data already in the store, so changing either number makes the
 * store treat the entity or property as a different one.
 */
public class MyObjectBox {

    /**
     * LeadActivityEventEntity has entity id 21. Its property ids run 1 to 17, with 5 absent and 17
     * declared out of order.
     */
    private static void buildEntityLeadActivityEventEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadActivityEventEntity");
        // lastPropertyId must name the highest property id in this entity, with that property's
        // uid. Here that is 17, the originId below. A new property must take 18, and this call
        // must then be updated to 18 with the new uid.
        entityBuilder.id(21, 4783930536685364168L).lastPropertyId(17, 3696893643096755829L);
        // Entity flag 1 is ObjectBox's no-arg-constructor flag. Every entity in this class sets
        // it.
        entityBuilder.flags(1);
        {
            // localId is the box key: type 6 Long, and flags 3 include the ID bit 1. It has
            // property id 1 in every entity here, and no other property carries bit 1.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 7548566902378629963L).flags(3);
        }
        {
            // The hash-index bit 2048 is set on this String. Index ids such as 107 are unique
            // across the whole model, not per entity: this entity uses 107 to 111, and the next
            // uses 112 to 116.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveState", 9).id(2, 8172861177095664220L).flags(2048).indexId(107, 4833224058973803486L);
        }
        {
            // Flags 10 are bit 8, the index bit, plus bit 2. The same 10 appears on every
            // originId.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveStatusCode", 5).id(3, 3978044471389748569L).flags(10).indexId(108, 2410339331708664187L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("liveComment", 9).id(4, 8210519898162625233L);
        }
        {
            // Property id 5 is skipped, so ids need not be contiguous. A free id is not reusable
            // for a new property, because the store may still hold data under it.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdBy", 9).id(6, 3470077171065673619L);
        }
        {
            // createdAt is the only timestamp with the index bit 8. updatedAt, startTime and
            // endTime have no index.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 10).id(7, 1341443950848570750L).flags(8).indexId(109, 3231246920518936463L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 10).id(8, 6620828049740458509L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(9, 5435759396843082939L).flags(2048).indexId(110, 1967691333430767269L);
        }
        {
            // Declaration order does not set ids. originId has id 17 although it sits between ids
            // 9 and 10, and its index id 587 lies far from this entity's 107 to 111 range.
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
            // This is a to-one relation (type 11). "LeadActivityEntity" must match the name passed
            // to modelBuilder.entity in buildEntityLeadActivityEntity, and "activity" is the
            // relation's name. Flags 1548 include the virtual bit 1024 and the index bit 8, the
            // same as every relation in this class.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("activityId", "LeadActivityEntity", "activity", 11).id(16, 752646285599062086L).flags(1548).indexId(111, 1134817956630746756L);
        }
        // entityDone closes this entity. It must run before the next modelBuilder.entity call
        // starts another entity.
        entityBuilder.entityDone();
    }

    /**
     * ProductVariantAttributeEntity has entity id 22 and properties 1 to 15, with 5 absent. It has
     * no originId.
     */
    private static void buildEntityProductVariantAttributeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProductVariantAttributeEntity");
        // lastPropertyId 15 points at variantId, the relation declared last.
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
            // Flags 2080 are 2048 plus 32, the unique bit. They appear only on entities without
            // originId. A put that repeats an existing id in this box violates the constraint and
            // fails, rather than keeping two rows.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(9, 7529420275876362283L).flags(2080).indexId(115, 4873946759951289028L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(10, 3677330076779141631L);
        }
        {
            // Bit 2 is set on the Double value and the Bool validate. In this class that bit
            // appears only on numeric and boolean properties, never on a String or Date.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("value", 8).id(11, 2633706152908062201L).flags(2);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("validate", 1).id(12, 8901818198607866962L).flags(2);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("field", 9).id(13, 1055448654111226494L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("rule", 9).id(14, 7177464562838949503L);
        }
        {
            // The target "ProductVariantEntity" must match that entity's registered name exactly.
            // Index id 116 continues this entity's 112 to 116 block.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("variantId", "ProductVariantEntity", "variant", 11).id(15, 4289977582079676477L).flags(1548).indexId(116, 8597533061416159674L);
        }
        entityBuilder.entityDone();
    }

    /**
     * FeedbackFeedbackTypeEntity has entity id 23 and properties 1 to 11 without 5. Here originId
     * keeps id 10 in declaration order.
     */
    private static void buildEntityFeedbackFeedbackTypeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FeedbackFeedbackTypeEntity");
        // lastPropertyId 11 and its uid match the name property declared last.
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
     * The entity id 73 and index ids 377 to 381 show that entity and index numbering need not
     * follow the order of methods in this class.
     */
    private static void buildEntityQuestionnaireQuestionGroupQuestionTypeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireQuestionGroupQuestionTypeEntity");
        // The uid paired with 11 here must equal the uid of name below.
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
     * RoutePlanStatusEntity numbers its properties 1 to 10 with no gap, so createdBy is 5 here and
     * not 6. Property ids are per entity, so this does not clash with other entities.
     */
    private static void buildEntityRoutePlanStatusEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RoutePlanStatusEntity");
        // lastPropertyId 10 is name, the last property.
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
     * CalculatorProductVariantPeriodicFeeEntity has entity id 86 and index ids 443 to 447.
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
            // The unique bit 32 on id means two rows with the same string id cannot both be stored
            // in this box.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(9, 6525310933312120525L).flags(2080).indexId(446, 795878483260202706L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(10, 8411603594460440219L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("value", 8).id(11, 4265762153661388011L).flags(2);
        }
        {
            // mandatory and hidden are Bool (type 1) with bit 2. valueType below is a plain String
            // with no flags.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("mandatory", 1).id(12, 1098384908721983931L).flags(2);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("hidden", 1).id(13, 6795840232162137049L).flags(2);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("valueType", 9).id(14, 780282026192536309L);
        }
        {
            // The target is "CalculatorProductVariantEntity", not ProductVariantEntity. The two
            // variant entities are separate, and each attribute or fee row points to exactly one
            // of them.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("variantId", "CalculatorProductVariantEntity", "variant", 11).id(15, 4352920732295522980L).flags(1548).indexId(447, 7415708883422113579L);
        }
        entityBuilder.entityDone();
    }

    /**
     * TargetMarketTypeEntity has entity id 24 and no originId. Its id has the unique bit, 2080.
     */
    private static void buildEntityTargetMarketTypeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TargetMarketTypeEntity");
        // lastPropertyId 10 is name.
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
     * VisitVisitCommentEntity has entity id 25. Property 11 is comment rather than name.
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
     * VisitOwnerEntity has only five properties, without liveState, liveStatusCode, liveComment or
     * the timestamps. Its ids run 1 to 5 with no gap.
     */
    private static void buildEntityVisitOwnerEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitOwnerEntity");
        // lastPropertyId 5 is the visitId relation.
        entityBuilder.id(115, 5088723876228907791L).lastPropertyId(5, 8042213609151354533L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("localId", 6).id(1, 4693819752130877690L).flags(3);
        }
        {
            // The string id here has hash index 2048 but no unique bit, so duplicate ids can
            // coexist.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9).id(2, 6440466408007319618L).flags(2048).indexId(614, 3348417131500392822L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(3, 1091382923227545799L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("phone", 9).id(4, 5685113249595756866L);
        }
        {
            // The target name "VisitEntity" must match that entity's registered name.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("visitId", "VisitEntity", "visit", 11).id(5, 8042213609151354533L).flags(1548).indexId(615, 5730332925233454055L);
        }
        entityBuilder.entityDone();
    }

    /**
     * ProductTypeEntity has entity id 27.
     */
    private static void buildEntityProductTypeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProductTypeEntity");
        // lastPropertyId is 12 (originId), not 11 (name), even though name is declared last. The
        // highest id decides, not the position.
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
            // originId takes id 12 and index id 346, outside this entity's 136 to 139 block.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("originId", 6).id(12, 1405230986342622148L).flags(10).indexId(346, 3174263172212868250L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9).id(11, 7073040551873629080L);
        }
        entityBuilder.entityDone();
    }

    /**
     * ProspectOwnerEntity has the same five-property shape as VisitOwnerEntity, with its own ids
     * 116 and 616 to 617.
     */
    private static void buildEntityProspectOwnerEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectOwnerEntity");
        // lastPropertyId 5 is the prospectId relation.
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
     * RestrictedUserProductEntity has entity id 6 and index ids 29 to 34, the lowest numbers in
     * this class.
     */
    private static void buildEntityRestrictedUserProductEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RestrictedUserProductEntity");
        // lastPropertyId 12 is userId, the relation.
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
            // "RestrictedUserEntity" must match the target entity's registered name, and "user" is
            // the relation's name.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("userId", "RestrictedUserEntity", "user", 11).id(12, 584768747858688945L).flags(1548).indexId(34, 3473249682405131152L);
        }
        entityBuilder.entityDone();
    }

    /**
     * LeadActivityEntity is the relation target named in buildEntityLeadActivityEventEntity. Its
     * name string must stay "LeadActivityEntity" for that relation to resolve.
     */
    private static void buildEntityLeadActivityEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadActivityEntity");
        // lastPropertyId 10 is originId. This entity has no name property.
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
            // Index id 584 sits apart from this entity's 141 to 144 block.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("originId", 6).id(10, 1955153360976173482L).flags(10).indexId(584, 3741938404784055043L);
        }
        entityBuilder.entityDone();
    }

    /**
     * ProspectActivityEventEntity has the same fields as LeadActivityEventEntity, but its ids
     * differ. createdBy is 5 here, and originId is 16 while the relation is 15.
     */
    private static void buildEntityProspectActivityEventEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProspectActivityEventEntity");
        // lastPropertyId 16 is originId, which is declared out of order at id 16.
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
            // The relation has id 15, below lastPropertyId 16. Its target is
            // "ProspectActivityEntity".
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("activityId", "ProspectActivityEntity", "activity", 11).id(15, 7811068818239536357L).flags(1548).indexId(575, 8254083845356874281L);
        }
        entityBuilder.entityDone();
    }

    /**
     * QuestionnaireQuestionGroupQuestionScoreEntity has entity id 100. Its value property is a
     * String (type 9) here, unlike the Double value of the variant attribute and fee entities.
     */
    private static void buildEntityQuestionnaireQuestionGroupQuestionScoreEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireQuestionGroupQuestionScoreEntity");
        // lastPropertyId 13 is questionId, the relation.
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
            // Flags 2080 make this string id unique within the box, as with the other entities
            // that have no originId.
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
            // "QuestionnaireQuestionGroupQuestionEntity" must match the registered name of the
            // question entity.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("questionId", "QuestionnaireQuestionGroupQuestionEntity", "question", 11).id(13, 4526221724406094898L).flags(1548).indexId(526, 7301752084838505097L);
        }
        entityBuilder.entityDone();
    }

    /**
     * LeadProductVariantEntity has entity id 29 and properties 1 to 11 without 5. It has no
     * relation property.
     */
    private static void buildEntityLeadProductVariantEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeadProductVariantEntity");
        // lastPropertyId 11 and its uid match name, the last property.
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

}
