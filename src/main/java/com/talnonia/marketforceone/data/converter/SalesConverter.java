/*
 * Converts sales data between three shapes: remote response models become local ObjectBox
 * entities, stored entities become embedded copies held inside other entities, and stored entities
 * become request models for upload. Each list method maps every element through the matching
 * single-item method in list order. Entity builders, except the score builder and the two
 * text-note builders, start from one of three inherited base helpers and then copy their own
 * fields. Nested remote objects are converted and linked only when they are non-null. Callers
 * share one instance from getInstance; request builders read the base class's currentUser, and the
 * activity request builders also query LeadDAO for the owning lead.
 */
package com.talnonia.marketforceone.data.converter;

import com.annimon.stream.Stream;
import com.talnonia.marketforceone.data.local.dao.LeadDAO;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackFeedbackTypeEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackProductEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackProspectEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackTypeEntity;
import com.talnonia.marketforceone.data.local.entity.LeadActivityCallEntity;
import com.talnonia.marketforceone.data.local.entity.LeadActivityEntity;
import com.talnonia.marketforceone.data.local.entity.LeadActivityEventEntity;
import com.talnonia.marketforceone.data.local.entity.LeadActivityTaskEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadLeadTypeEntity;
import com.talnonia.marketforceone.data.local.entity.LeadNoteEntity;
import com.talnonia.marketforceone.data.local.entity.LeadOwnerEntity;
import com.talnonia.marketforceone.data.local.entity.LeadProductEntity;
import com.talnonia.marketforceone.data.local.entity.LeadProductVariantEntity;
import com.talnonia.marketforceone.data.local.entity.LeadProspectEntity;
import com.talnonia.marketforceone.data.local.entity.LeadProspectTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.LeadTypeEntity;
import com.talnonia.marketforceone.data.local.entity.LeadVisitEntity;
import com.talnonia.marketforceone.data.local.entity.LeadVisitTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.local.entity.ProductVariantEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupQuestionChoiceEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupQuestionEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupQuestionScoreEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupQuestionTypeEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseResponseChoiceEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseVisitEntity;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanOwnerEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanStatusEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.TripEndPointEntity;
import com.talnonia.marketforceone.data.local.entity.TripEntity;
import com.talnonia.marketforceone.data.local.entity.TripStartPointEntity;
import com.talnonia.marketforceone.data.local.entity.TripUserEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitLeadEntity;
import com.talnonia.marketforceone.data.local.entity.VisitLeadProspectEntity;
import com.talnonia.marketforceone.data.local.entity.VisitNoteEntity;
import com.talnonia.marketforceone.data.local.entity.VisitOwnerEntity;
import com.talnonia.marketforceone.data.local.entity.VisitProspectEntity;
import com.talnonia.marketforceone.data.local.entity.VisitRoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTypeEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTypeQuestionnaireEntity;
import com.talnonia.marketforceone.data.local.entity.VisitVisitCommentEntity;
import com.talnonia.marketforceone.data.local.entity.VisitVisitTypeEntity;
import com.talnonia.marketforceone.data.remote.model.request.ActivityRequest;
import com.talnonia.marketforceone.data.remote.model.request.CallRequest;
import com.talnonia.marketforceone.data.remote.model.request.EventRequest;
import com.talnonia.marketforceone.data.remote.model.request.FeedbackRequest;
import com.talnonia.marketforceone.data.remote.model.request.LeadNoteRequest;
import com.talnonia.marketforceone.data.remote.model.request.LeadRequest;
import com.talnonia.marketforceone.data.remote.model.request.LocationPointRequest;
import com.talnonia.marketforceone.data.remote.model.request.RoutePlanRequest;
import com.talnonia.marketforceone.data.remote.model.request.TaskRequest;
import com.talnonia.marketforceone.data.remote.model.request.TripRequest;
import com.talnonia.marketforceone.data.remote.model.request.VisitNoteRequest;
import com.talnonia.marketforceone.data.remote.model.request.VisitRequest;
import com.talnonia.marketforceone.data.remote.model.response.Activity;
import com.talnonia.marketforceone.data.remote.model.response.Call;
import com.talnonia.marketforceone.data.remote.model.response.Choice;
import com.talnonia.marketforceone.data.remote.model.response.Comment;
import com.talnonia.marketforceone.data.remote.model.response.Event;
import com.talnonia.marketforceone.data.remote.model.response.Feedback;
import com.talnonia.marketforceone.data.remote.model.response.Lead;
import com.talnonia.marketforceone.data.remote.model.response.Location;
import com.talnonia.marketforceone.data.remote.model.response.Note;
import com.talnonia.marketforceone.data.remote.model.response.Product;
import com.talnonia.marketforceone.data.remote.model.response.Prospect;
import com.talnonia.marketforceone.data.remote.model.response.Question;
import com.talnonia.marketforceone.data.remote.model.response.QuestionGroup;
import com.talnonia.marketforceone.data.remote.model.response.Questionnaire;
import com.talnonia.marketforceone.data.remote.model.response.RoutePlan;
import com.talnonia.marketforceone.data.remote.model.response.Status;
import com.talnonia.marketforceone.data.remote.model.response.TargetMarket;
import com.talnonia.marketforceone.data.remote.model.response.Task;
import com.talnonia.marketforceone.data.remote.model.response.Trip;
import com.talnonia.marketforceone.data.remote.model.response.Type;
import com.talnonia.marketforceone.data.remote.model.response.User;
import com.talnonia.marketforceone.data.remote.model.response.Visit;
import com.talnonia.marketforceone.data.remote.model.response.VisitType;

import io.objectbox.relation.ToMany;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Inherits the three entity-building helpers, getNotSyncedLiveMessage and the currentUser field
 * from AbstractBaseConverter. The only field declared here is the static instance reference, so
 * every conversion works only on its arguments and that inherited state.
 */
public class SalesConverter extends AbstractBaseConverter {

    /**
     * Holds the single instance. It stays null until the first getInstance call and is never reset
     * afterwards.
     */
    private static SalesConverter salesConverter;

    /**
     * The constructor is private, so the only way to get a converter is getInstance, and every
     * caller shares the same object.
     */
    private SalesConverter() {
        super();
    }

    /**
     * The first call creates the converter and stores it. Every later call returns that same
     * stored object without building a new one.
     */
    public static SalesConverter getInstance() {
        if (salesConverter == null) {
            salesConverter = new SalesConverter();
        }
        return salesConverter;
    }

    /**
     * Builds a top-level visit with the unique-id helper, the same helper used for the other
     * top-level records: leads, questionnaires, route plans, feedback, trips and visit types. The
     * three optional single relations, target market, comment and type, are each set through
     * setTarget. Notes and owners are appended to the entity's to-many relations. A visit that
     * arrives with every nested field null still gets its counters copied, so it yields a valid
     * entity whose relations simply have no targets.
     */
    public VisitEntity toVisitEntity(Visit visitRemoteModel) {
        VisitEntity entity = toAbstractBaseUniqueIdEntity(visitRemoteModel, VisitEntity.class);
        // Each nested part is checked on its own. If the remote target market is missing, the
        // to-one stays empty, and the later upload then leaves the request's target market unset
        // rather than failing.
        if (visitRemoteModel.getTargetMarket() != null) {
            entity.getTargetMarket().setTarget(toVisitTargetMarketEntity(visitRemoteModel.getTargetMarket()));
        }
        if (visitRemoteModel.getVisitComment() != null) {
            entity.getComment().setTarget(toVisitVisitCommentEntity(visitRemoteModel.getVisitComment()));
        }
        if (visitRemoteModel.getType() != null) {
            entity.getType().setTarget(toVisitVisitTypeEntity(visitRemoteModel.getType()));
        }
        // addAll appends the converted notes after whatever the relation already holds. Both note
        // and owner lists are skipped entirely when the remote list is null.
        if (visitRemoteModel.getNotesInfo() != null) {
            entity.getNotes().addAll(toVisitNoteEntities(visitRemoteModel.getNotesInfo()));
        }
        if (visitRemoteModel.getOwnersInfo() != null) {
            entity.getOwners().addAll(toVisitOwnerEntities(visitRemoteModel.getOwnersInfo()));
        }
        // The three counters are copied unconditionally, whatever the nested relations hold. The
        // number of prospects copied here is what toVisitRequestModel later sends as the audience.
        entity.setSuccessRate(visitRemoteModel.getSuccessRate());
        entity.setNumberOfLeads(visitRemoteModel.getNumberOfLeads());
        entity.setNumberOfProspects(visitRemoteModel.getNumberOfProspects());
        return entity;
    }

    /**
     * The same pattern appears in every list method below. A new ArrayList is filled by converting
     * each element in iteration order. Three remote visits give three entities in the same order,
     * and an empty input list gives an empty, non-null result. Duplicates are not merged: two
     * equal remote visits give two separate entities.
     */
    public List<VisitEntity> toVisitEntities(List<Visit> visitRemoteModels) {
        List<VisitEntity> visitEntities = new ArrayList<>();
        Stream.of(visitRemoteModels).forEach(visitRemoteModel -> visitEntities.add(toVisitEntity(visitRemoteModel)));
        return visitEntities;
    }

    /**
     * The embedded target market kept inside a visit carries only its base fields and the name. A
     * second overload further down builds the same type from a stored TargetMarketEntity instead
     * of a remote model.
     */
    public VisitTargetMarketEntity toVisitTargetMarketEntity(TargetMarket targetMarketRemoteModel) {
        VisitTargetMarketEntity entity = toAbstractBaseNonUniqueIdEntity(targetMarketRemoteModel, VisitTargetMarketEntity.class);
        entity.setName(targetMarketRemoteModel.getName());
        return entity;
    }

    /**
     * The visit comment is embedded as its own entity. toVisitRequestModel sends only this
     * entity's id, not the comment text.
     */
    public VisitVisitCommentEntity toVisitVisitCommentEntity(Comment commentRemoteModel) {
        VisitVisitCommentEntity entity = toAbstractBaseNonUniqueIdEntity(commentRemoteModel, VisitVisitCommentEntity.class);
        entity.setComment(commentRemoteModel.getComment());
        return entity;
    }

    public VisitVisitTypeEntity toVisitVisitTypeEntity(Type typeRemoteModel) {
        VisitVisitTypeEntity entity = toAbstractBaseNonUniqueIdEntity(typeRemoteModel, VisitVisitTypeEntity.class);
        entity.setName(typeRemoteModel.getName());
        return entity;
    }

    /**
     * Remote visit notes go through the unique-id helper. Remote lead notes, converted further
     * down, use the non-unique-id helper instead, so the two kinds of note are not
     * interchangeable.
     */
    public VisitNoteEntity toVisitNoteEntity(Note noteRemoteModel) {
        VisitNoteEntity entity = toAbstractBaseUniqueIdEntity(noteRemoteModel, VisitNoteEntity.class);
        entity.setText(noteRemoteModel.getText());
        return entity;
    }

    public List<VisitNoteEntity> toVisitNoteEntities(List<Note> noteRemoteModels) {
        List<VisitNoteEntity> visitNoteEntities = new ArrayList<>();
        Stream.of(noteRemoteModels).forEach(noteRemoteModel -> visitNoteEntities.add(toVisitNoteEntity(noteRemoteModel)));
        return visitNoteEntities;
    }

    /**
     * Visit owners use the id-only helper, as lead owners do. Route-plan assignees and trip users
     * use the non-unique-id helper. The name comes from the user's full name and the phone from
     * its phone number.
     */
    public VisitOwnerEntity toVisitOwnerEntity(User user) {
        VisitOwnerEntity entity = toAbstractBaseIdOnlyEntity(user, VisitOwnerEntity.class);
        entity.setName(user.getFullName());
        entity.setPhone(user.getPhoneNumber());
        return entity;
    }

    public List<VisitOwnerEntity> toVisitOwnerEntities(List<User> users) {
        List<VisitOwnerEntity> entities = new ArrayList<>();
        Stream.of(users).forEach(user -> entities.add(toVisitOwnerEntity(user)));
        return entities;
    }

    /**
     * Copies the questionnaire-mandatory flag as given. The questionnaire is linked only as a
     * small embedded copy that holds its name. The full question tree for the same remote
     * questionnaire is built separately by toQuestionnaireEntity.
     */
    public VisitTypeEntity toVisitTypeEntity(VisitType visitTypeRemoteModel) {
        VisitTypeEntity entity = toAbstractBaseUniqueIdEntity(visitTypeRemoteModel, VisitTypeEntity.class);
        entity.setName(visitTypeRemoteModel.getName());
        entity.setQuestionnaireMandatory(visitTypeRemoteModel.getQuestionnaireMandatory());
        if (visitTypeRemoteModel.getQuestionnaireInfo() != null) {
            entity.getQuestionnaire().setTarget(toVisitTypeQuestionnaireEntity(visitTypeRemoteModel.getQuestionnaireInfo()));
        }
        return entity;
    }

    public List<VisitTypeEntity> toVisitTypeEntities(List<VisitType> visitTypeRemoteModels) {
        List<VisitTypeEntity> visitTypeEntities = new ArrayList<>();
        Stream.of(visitTypeRemoteModels).forEach(visitTypeRemoteModel -> visitTypeEntities.add(toVisitTypeEntity(visitTypeRemoteModel)));
        return visitTypeEntities;
    }

    /**
     * Only the name is copied. Any question groups on the remote questionnaire are ignored here,
     * so a visit type never carries questions itself.
     */
    public VisitTypeQuestionnaireEntity toVisitTypeQuestionnaireEntity(Questionnaire questionnaireRemoteModel) {
        VisitTypeQuestionnaireEntity entity = toAbstractBaseNonUniqueIdEntity(questionnaireRemoteModel, VisitTypeQuestionnaireEntity.class);
        entity.setName(questionnaireRemoteModel.getName());
        return entity;
    }

    /**
     * The root of a four-level tree. Questionnaire, then question groups, then questions, then
     * each question's type, choices and scores. Every level calls the list converter of the next
     * level, so a single call converts the whole nested structure. A null group list leaves the
     * questionnaire with no groups.
     */
    public QuestionnaireEntity toQuestionnaireEntity(Questionnaire questionnaireRemoteModel) {
        QuestionnaireEntity entity = toAbstractBaseUniqueIdEntity(questionnaireRemoteModel, QuestionnaireEntity.class);
        entity.setName(questionnaireRemoteModel.getName());
        if (questionnaireRemoteModel.getQuestionGroups() != null) {
            entity.getQuestionGroups().addAll(toQuestionnaireQuestionGroupEntities(questionnaireRemoteModel.getQuestionGroups()));
        }
        return entity;
    }

    public List<QuestionnaireEntity> toQuestionnaireEntities(List<Questionnaire> questionnaireRemoteModels) {
        List<QuestionnaireEntity> questionnaireEntities = new ArrayList<>();
        Stream.of(questionnaireRemoteModels).forEach(questionnaireRemoteModel -> questionnaireEntities.add(toQuestionnaireEntity(questionnaireRemoteModel)));
        return questionnaireEntities;
    }

    /**
     * numberOfQuestions is copied from the remote value and is not counted from the questions
     * list. A group whose list was trimmed can therefore report a different count than the
     * questions it actually holds. Sort is copied as given for ordering later.
     */
    public QuestionnaireQuestionGroupEntity toQuestionnaireQuestionGroupEntity(QuestionGroup questionGroupRemoteModel) {
        QuestionnaireQuestionGroupEntity entity = toAbstractBaseUniqueIdEntity(questionGroupRemoteModel, QuestionnaireQuestionGroupEntity.class);
        entity.setName(questionGroupRemoteModel.getName());
        entity.setDescription(questionGroupRemoteModel.getDescription());
        entity.setNumberOfQuestions(questionGroupRemoteModel.getNumberOfQuestions());
        entity.setSort(questionGroupRemoteModel.getSort());
        if (questionGroupRemoteModel.getQuestions() != null) {
            entity.getQuestions().addAll(toQuestionnaireQuestionGroupQuestionEntities(questionGroupRemoteModel.getQuestions()));
        }
        return entity;
    }

    public List<QuestionnaireQuestionGroupEntity> toQuestionnaireQuestionGroupEntities(List<QuestionGroup> questionGroupRemoteModels) {
        List<QuestionnaireQuestionGroupEntity> questionnaireQuestionGroupEntities = new ArrayList<>();
        Stream.of(questionGroupRemoteModels).forEach(questionGroupRemoteModel -> questionnaireQuestionGroupEntities.add(toQuestionnaireQuestionGroupEntity(questionGroupRemoteModel)));
        return questionnaireQuestionGroupEntities;
    }

    /**
     * A question has three independent optional parts: one type relation and two to-many lists,
     * choices and scores. Each part is skipped on its own when the remote value is null, so a
     * free-text question with no choices still converts.
     */
    public QuestionnaireQuestionGroupQuestionEntity toQuestionnaireQuestionGroupQuestionEntity(Question questionRemoteModel) {
        QuestionnaireQuestionGroupQuestionEntity entity = toAbstractBaseUniqueIdEntity(questionRemoteModel, QuestionnaireQuestionGroupQuestionEntity.class);
        entity.setText(questionRemoteModel.getText());
        if (questionRemoteModel.getTypeInfo() != null) {
            entity.getType().setTarget(toQuestionnaireQuestionGroupQuestionTypeEntity(questionRemoteModel.getTypeInfo()));
        }
        if (questionRemoteModel.getChoicesInfo() != null) {
            entity.getChoices().addAll(toQuestionnaireQuestionGroupQuestionChoiceEntities(questionRemoteModel.getChoicesInfo()));
        }
        // The remote score arrives as a list of lists of strings. Each inner list becomes one
        // score entity via the positional builder below.
        if (questionRemoteModel.getScore() != null) {
            entity.getScore().addAll(toQuestionnaireQuestionGroupQuestionScoreEntities(questionRemoteModel.getScore()));
        }
        return entity;
    }

    public List<QuestionnaireQuestionGroupQuestionEntity> toQuestionnaireQuestionGroupQuestionEntities(List<Question> questionRemoteModels) {
        List<QuestionnaireQuestionGroupQuestionEntity> questionEntities = new ArrayList<>();
        Stream.of(questionRemoteModels).forEach(questionRemoteModel -> questionEntities.add(toQuestionnaireQuestionGroupQuestionEntity(questionRemoteModel)));
        return questionEntities;
    }

    public QuestionnaireQuestionGroupQuestionTypeEntity toQuestionnaireQuestionGroupQuestionTypeEntity(Type typeRemoteModel) {
        QuestionnaireQuestionGroupQuestionTypeEntity entity = toAbstractBaseNonUniqueIdEntity(typeRemoteModel, QuestionnaireQuestionGroupQuestionTypeEntity.class);
        entity.setName(typeRemoteModel.getName());
        return entity;
    }

    public QuestionnaireQuestionGroupQuestionChoiceEntity toQuestionnaireQuestionGroupQuestionChoiceEntity(Choice choiceRemoteModel) {
        QuestionnaireQuestionGroupQuestionChoiceEntity entity = toAbstractBaseUniqueIdEntity(choiceRemoteModel, QuestionnaireQuestionGroupQuestionChoiceEntity.class);
        entity.setText(choiceRemoteModel.getText());
        entity.setSort(choiceRemoteModel.getSort());
        return entity;
    }

    public List<QuestionnaireQuestionGroupQuestionChoiceEntity> toQuestionnaireQuestionGroupQuestionChoiceEntities(List<Choice> choiceRemoteModels) {
        List<QuestionnaireQuestionGroupQuestionChoiceEntity> entities = new ArrayList<>();
        Stream.of(choiceRemoteModels).forEach(choiceRemoteModel -> entities.add(toQuestionnaireQuestionGroupQuestionChoiceEntity(choiceRemoteModel)));
        return entities;
    }

    /**
     * Reads the inner list by position: index 0 is the operation, 1 the response, 2 the value. For
     * example, the list [a, b, c] gives operation a, response b and value c. A list shorter than
     * three throws IndexOutOfBoundsException from List.get, and any element past index 2 is
     * ignored. No base helper is used, so the score entity gets no id or base fields from the
     * remote model.
     */
    public QuestionnaireQuestionGroupQuestionScoreEntity toQuestionnaireQuestionGroupQuestionScoreEntity(List<String> scores) {
        QuestionnaireQuestionGroupQuestionScoreEntity entity = new QuestionnaireQuestionGroupQuestionScoreEntity();
        entity.setOperation(scores.get(0));
        entity.setResponse(scores.get(1));
        entity.setValue(scores.get(2));
        return entity;
    }

    /**
     * Converts one score entity per inner list, in order. A single malformed inner list makes the
     * whole question conversion throw, because the exception is not caught anywhere along the
     * chain.
     */
    public List<QuestionnaireQuestionGroupQuestionScoreEntity> toQuestionnaireQuestionGroupQuestionScoreEntities(List<List<String>> scores) {
        List<QuestionnaireQuestionGroupQuestionScoreEntity> entities = new ArrayList<>();
        Stream.of(scores).forEach(score -> entities.add(toQuestionnaireQuestionGroupQuestionScoreEntity(score)));
        return entities;
    }

    /**
     * A lead holds five optional single relations (prospect, type, product, visit, activity) and
     * two to-many lists (notes, owners). Each is filled only when its remote value is non-null.
     * The scalar fields below are always copied.
     */
    public LeadEntity toLeadEntity(Lead leadRemoteModel) {
        LeadEntity entity = toAbstractBaseUniqueIdEntity(leadRemoteModel, LeadEntity.class);
        if (leadRemoteModel.getProspect() != null) {
            entity.getProspect().setTarget(toLeadProspectEntity(leadRemoteModel.getProspect()));
        }
        if (leadRemoteModel.getType() != null) {
            entity.getType().setTarget(toLeadLeadTypeEntity(leadRemoteModel.getType()));
        }
        if (leadRemoteModel.getProduct() != null) {
            entity.getProduct().setTarget(toLeadProductEntity(leadRemoteModel.getProduct()));
        }
        if (leadRemoteModel.getVisit() != null) {
            entity.getVisit().setTarget(toLeadVisitEntity(leadRemoteModel.getVisit()));
        }
        if (leadRemoteModel.getActivityInfo() != null) {
            entity.getActivity().setTarget(toLeadActivityEntity(leadRemoteModel.getActivityInfo()));
        }
        if (leadRemoteModel.getNotes() != null) {
            entity.getNotes().addAll(toLeadNoteEntities(leadRemoteModel.getNotes()));
        }
        if (leadRemoteModel.getOwnersInfo() != null) {
            entity.getOwners().addAll(toLeadOwnerEntities(leadRemoteModel.getOwnersInfo()));
        }
        // Level, value, actual value, external id, term and interest are copied unconditionally.
        // The patch request later sends level, actual value and external id back, together with
        // the reject reason, which is not filled from the remote lead here.
        entity.setLevel(leadRemoteModel.getLevel());
        entity.setValue(leadRemoteModel.getValue());
        entity.setActualValue(leadRemoteModel.getActualValue());
        entity.setExternalId(leadRemoteModel.getExternalId());
        entity.setTerm(leadRemoteModel.getTerm());
        entity.setInterest(leadRemoteModel.getInterest());
        return entity;
    }

    public List<LeadEntity> toLeadEntities(List<Lead> leadRemoteModels) {
        List<LeadEntity> leadEntities = new ArrayList<>();
        Stream.of(leadRemoteModels).forEach(leadRemoteModel -> leadEntities.add(toLeadEntity(leadRemoteModel)));
        return leadEntities;
    }

    /**
     * The prospect embedded in a lead keeps name and phone. Its target market is nested one level
     * deeper as a separate embedded entity.
     */
    public LeadProspectEntity toLeadProspectEntity(Prospect prospectRemoteModel) {
        LeadProspectEntity entity = toAbstractBaseNonUniqueIdEntity(prospectRemoteModel, LeadProspectEntity.class);
        entity.setName(prospectRemoteModel.getName());
        entity.setPhone(prospectRemoteModel.getPhone());
        if (prospectRemoteModel.getTargetMarketInfo() != null) {
            entity.getTargetMarket().setTarget(toLeadProspectTargetMarketEntity(prospectRemoteModel.getTargetMarketInfo()));
        }
        return entity;
    }

    public LeadProspectTargetMarketEntity toLeadProspectTargetMarketEntity(TargetMarket targetMarketRemoteModel) {
        LeadProspectTargetMarketEntity entity = toAbstractBaseNonUniqueIdEntity(targetMarketRemoteModel, LeadProspectTargetMarketEntity.class);
        entity.setName(targetMarketRemoteModel.getName());
        return entity;
    }

    public LeadLeadTypeEntity toLeadLeadTypeEntity(Type typeRemoteModel) {
        LeadLeadTypeEntity entity = toAbstractBaseNonUniqueIdEntity(typeRemoteModel, LeadLeadTypeEntity.class);
        entity.setName(typeRemoteModel.getName());
        return entity;
    }

    /**
     * Only the name is copied. No variant is linked here, although toLeadRequestModel reads a
     * variant through the product's relation, so any variant must be attached to this entity by
     * its caller.
     */
    public LeadProductEntity toLeadProductEntity(Product productRemoteModel) {
        LeadProductEntity entity = toAbstractBaseNonUniqueIdEntity(productRemoteModel, LeadProductEntity.class);
        entity.setName(productRemoteModel.getName());
        return entity;
    }

    public LeadTypeEntity toLeadTypeEntity(Type typeRemoteModel) {
        LeadTypeEntity entity = toAbstractBaseUniqueIdEntity(typeRemoteModel, LeadTypeEntity.class);
        entity.setName(typeRemoteModel.getName());
        return entity;
    }

    public List<LeadTypeEntity> toLeadTypeEntities(List<Type> typeRemoteModels) {
        List<LeadTypeEntity> entities = new ArrayList<>();
        Stream.of(typeRemoteModels).forEach(typeRemoteModel -> entities.add(toLeadTypeEntity(typeRemoteModel)));
        return entities;
    }

    /**
     * Only base fields and the target market are kept from the remote visit. Notes, owners,
     * counters and type are dropped, so this embedded copy is much thinner than a full
     * VisitEntity.
     */
    public LeadVisitEntity toLeadVisitEntity(Visit visitRemoteModel) {
        LeadVisitEntity entity = toAbstractBaseNonUniqueIdEntity(visitRemoteModel, LeadVisitEntity.class);
        if (visitRemoteModel.getTargetMarket() != null) {
            entity.getTargetMarket().setTarget(toLeadVisitTargetMarketEntity(visitRemoteModel.getTargetMarket()));
        }
        return entity;
    }

    public LeadVisitTargetMarketEntity toLeadVisitTargetMarketEntity(TargetMarket targetMarketRemoteModel) {
        LeadVisitTargetMarketEntity entity = toAbstractBaseNonUniqueIdEntity(targetMarketRemoteModel, LeadVisitTargetMarketEntity.class);
        entity.setName(targetMarketRemoteModel.getName());
        return entity;
    }

    /**
     * The activity groups three independent lists, calls, events and tasks. Each is converted only
     * when present, so an activity with only tasks leaves the call and event relations empty.
     */
    public LeadActivityEntity toLeadActivityEntity(Activity activityRemoteModel) {
        LeadActivityEntity entity = toAbstractBaseNonUniqueIdEntity(activityRemoteModel, LeadActivityEntity.class);
        if (activityRemoteModel.getCalls() != null) {
            entity.getCalls().addAll(toLeadActivityCallEntities(activityRemoteModel.getCalls()));
        }
        if (activityRemoteModel.getEvents() != null) {
            entity.getEvents().addAll(toLeadActivityEventEntities(activityRemoteModel.getEvents()));
        }
        if (activityRemoteModel.getTasks() != null) {
            entity.getTasks().addAll(toLeadActivityTaskEntities(activityRemoteModel.getTasks()));
        }
        return entity;
    }

    /**
     * Reason, notes and start time are copied. Duration is not taken from the remote call.
     */
    public LeadActivityCallEntity toLeadActivityCallEntity(Call callRemoteModel) {
        LeadActivityCallEntity entity = toAbstractBaseNonUniqueIdEntity(callRemoteModel, LeadActivityCallEntity.class);
        entity.setReason(callRemoteModel.getReason());
        entity.setNotes(callRemoteModel.getNotes());
        entity.setStartTime(callRemoteModel.getStartTime());
        return entity;
    }

    public List<LeadActivityCallEntity> toLeadActivityCallEntities(List<Call> callRemoteModels) {
        List<LeadActivityCallEntity> entities = new ArrayList<>();
        Stream.of(callRemoteModels).forEach(callRemoteModel -> entities.add(toLeadActivityCallEntity(callRemoteModel)));
        return entities;
    }

    /**
     * Copies the six event fields one for one. Start and end times are stored in whatever form the
     * remote model returns them.
     */
    public LeadActivityEventEntity toLeadActivityEventEntity(Event eventRemoteModel) {
        LeadActivityEventEntity entity = toAbstractBaseNonUniqueIdEntity(eventRemoteModel, LeadActivityEventEntity.class);
        entity.setName(eventRemoteModel.getName());
        entity.setLocation(eventRemoteModel.getLocation());
        entity.setStatus(eventRemoteModel.getStatus());
        entity.setDescription(eventRemoteModel.getDescription());
        entity.setStartTime(eventRemoteModel.getStartTime());
        entity.setEndTime(eventRemoteModel.getEndTime());
        return entity;
    }

    public List<LeadActivityEventEntity> toLeadActivityEventEntities(List<Event> eventRemoteModels) {
        List<LeadActivityEventEntity> entities = new ArrayList<>();
        Stream.of(eventRemoteModels).forEach(eventRemoteModel -> entities.add(toLeadActivityEventEntity(eventRemoteModel)));
        return entities;
    }

    /**
     * Copies name, status, priority, description and due time as given. None of them are checked
     * or changed here.
     */
    public LeadActivityTaskEntity toLeadActivityTaskEntity(Task taskRemoteModel) {
        LeadActivityTaskEntity entity = toAbstractBaseNonUniqueIdEntity(taskRemoteModel, LeadActivityTaskEntity.class);
        entity.setName(taskRemoteModel.getName());
        entity.setStatus(taskRemoteModel.getStatus());
        entity.setPriority(taskRemoteModel.getPriority());
        entity.setDescription(taskRemoteModel.getDescription());
        entity.setDueTime(taskRemoteModel.getDueTime());
        return entity;
    }

    public List<LeadActivityTaskEntity> toLeadActivityTaskEntities(List<Task> taskRemoteModels) {
        List<LeadActivityTaskEntity> entities = new ArrayList<>();
        Stream.of(taskRemoteModels).forEach(taskRemoteModel -> entities.add(toLeadActivityTaskEntity(taskRemoteModel)));
        return entities;
    }

    /**
     * Lead notes use the non-unique-id helper. Remote visit notes use the unique-id helper.
     */
    public LeadNoteEntity toLeadNoteEntity(Note noteRemoteModel) {
        LeadNoteEntity entity = toAbstractBaseNonUniqueIdEntity(noteRemoteModel, LeadNoteEntity.class);
        entity.setText(noteRemoteModel.getText());
        return entity;
    }

    public List<LeadNoteEntity> toLeadNoteEntities(List<Note> noteRemoteModels) {
        List<LeadNoteEntity> entities = new ArrayList<>();
        Stream.of(noteRemoteModels).forEach(noteRemoteModel -> entities.add(toLeadNoteEntity(noteRemoteModel)));
        return entities;
    }

    /**
     * Mirrors the visit owner builder: id-only helper, name from the full name, phone from the
     * phone number.
     */
    public LeadOwnerEntity toLeadOwnerEntity(User user) {
        LeadOwnerEntity entity = toAbstractBaseIdOnlyEntity(user, LeadOwnerEntity.class);
        entity.setName(user.getFullName());
        entity.setPhone(user.getPhoneNumber());
        return entity;
    }

    public List<LeadOwnerEntity> toLeadOwnerEntities(List<User> users) {
        List<LeadOwnerEntity> entities = new ArrayList<>();
        Stream.of(users).forEach(user -> entities.add(toLeadOwnerEntity(user)));
        return entities;
    }

    /**
     * Remote assignees are stored in the plan's owners relation, built by the assignee converter.
     * The status is a single embedded entity. Start and end time, state, approval state and the
     * visited value are copied as given whether or not the relations are present.
     */
    public RoutePlanEntity toRoutePlanEntity(RoutePlan routePlan) {
        RoutePlanEntity entity = toAbstractBaseUniqueIdEntity(routePlan, RoutePlanEntity.class);
        if (routePlan.getTargetMarkets() != null) {
            entity.getTargetMarkets().addAll(toRoutePlanTargetMarketEntities(routePlan.getTargetMarkets()));
        }
        if (routePlan.getAssignees() != null) {
            entity.getOwners().addAll(toRoutePlanAssigneeEntities(routePlan.getAssignees()));
        }
        if (routePlan.getStatusInfo() != null) {
            entity.getStatus().setTarget(toRoutePlanStatusEntity(routePlan.getStatusInfo()));
        }
        entity.setStartTime(routePlan.getStartTime());
        entity.setEndTime(routePlan.getEndTime());
        entity.setState(routePlan.getState());
        entity.setApprovalState(routePlan.getApprovalState());
        entity.setVisited(routePlan.getVisited());
        return entity;
    }

    public List<RoutePlanEntity> toRoutePlanEntities(List<RoutePlan> routePlanRemoteModels) {
        List<RoutePlanEntity> entities = new ArrayList<>();
        Stream.of(routePlanRemoteModels).forEach(routePlanRemoteModel -> entities.add(toRoutePlanEntity(routePlanRemoteModel)));
        return entities;
    }

    /**
     * Route-plan target markets also keep latitude and longitude, unlike the visit and lead target
     * market copies, which hold only a name.
     */
    public RoutePlanTargetMarketEntity toRoutePlanTargetMarketEntity(TargetMarket targetMarket) {
        RoutePlanTargetMarketEntity entity = toAbstractBaseNonUniqueIdEntity(targetMarket, RoutePlanTargetMarketEntity.class);
        entity.setName(targetMarket.getName());
        entity.setLatitude(targetMarket.getLatitude());
        entity.setLongitude(targetMarket.getLongitude());
        return entity;
    }

    public List<RoutePlanTargetMarketEntity> toRoutePlanTargetMarketEntities(List<TargetMarket> targetMarketRemoteModels) {
        List<RoutePlanTargetMarketEntity> entities = new ArrayList<>();
        Stream.of(targetMarketRemoteModels).forEach(targetMarketRemoteModel -> entities.add(toRoutePlanTargetMarketEntity(targetMarketRemoteModel)));
        return entities;
    }

    /**
     * Builds an owner entity from a user with the non-unique-id helper. The employee number is
     * taken from the user's code, and the phone number goes to setPhoneNumber rather than the
     * setPhone used by visit and lead owners.
     */
    public RoutePlanOwnerEntity toRoutePlanAssigneeEntity(User user) {
        RoutePlanOwnerEntity entity = toAbstractBaseNonUniqueIdEntity(user, RoutePlanOwnerEntity.class);
        entity.setName(user.getFullName());
        entity.setPhoneNumber(user.getPhoneNumber());
        entity.setEmployeeNumber(user.getCode());
        return entity;
    }

    public List<RoutePlanOwnerEntity> toRoutePlanAssigneeEntities(List<User> users) {
        List<RoutePlanOwnerEntity> entities = new ArrayList<>();
        Stream.of(users).forEach(user -> entities.add(toRoutePlanAssigneeEntity(user)));
        return entities;
    }

    /**
     * The status is embedded with only its base fields and name.
     */
    public RoutePlanStatusEntity toRoutePlanStatusEntity(Status status) {
        RoutePlanStatusEntity entity = toAbstractBaseNonUniqueIdEntity(status, RoutePlanStatusEntity.class);
        entity.setName(status.getName());
        return entity;
    }


    /**
     * Feedback links three optional embedded copies, prospect, type and product. The message is
     * always copied, even when all three are absent.
     */
    public FeedbackEntity toFeedbackEntity(Feedback feedback) {
        FeedbackEntity entity = toAbstractBaseUniqueIdEntity(feedback, FeedbackEntity.class);
        if (feedback.getProspect() != null) {
            entity.getProspect().setTarget(toFeedbackProspectEntity(feedback.getProspect()));
        }
        if (feedback.getType() != null) {
            entity.getType().setTarget(toFeedbackFeedbackTypeEntity(feedback.getType()));
        }
        if (feedback.getProduct() != null) {
            entity.getProduct().setTarget(toFeedbackProductEntity(feedback.getProduct()));
        }
        entity.setMessage(feedback.getMessage());
        return entity;
    }

    public List<FeedbackEntity> toFeedbackEntities(List<Feedback> feedbackRemoteModels) {
        List<FeedbackEntity> entities = new ArrayList<>();
        Stream.of(feedbackRemoteModels).forEach(feedbackRemoteModel -> entities.add(toFeedbackEntity(feedbackRemoteModel)));
        return entities;
    }

    /**
     * The feedback prospect copy keeps only the name. The lead prospect copy also keeps the phone
     * and target market.
     */
    public FeedbackProspectEntity toFeedbackProspectEntity(Prospect prospectRemoteModel) {
        FeedbackProspectEntity entity = toAbstractBaseNonUniqueIdEntity(prospectRemoteModel, FeedbackProspectEntity.class);
        entity.setName(prospectRemoteModel.getName());
        return entity;
    }

    public FeedbackFeedbackTypeEntity toFeedbackFeedbackTypeEntity(Type typeRemoteModel) {
        FeedbackFeedbackTypeEntity entity = toAbstractBaseNonUniqueIdEntity(typeRemoteModel, FeedbackFeedbackTypeEntity.class);
        entity.setName(typeRemoteModel.getName());
        return entity;
    }

    public FeedbackProductEntity toFeedbackProductEntity(Product productRemoteModel) {
        FeedbackProductEntity entity = toAbstractBaseNonUniqueIdEntity(productRemoteModel, FeedbackProductEntity.class);
        entity.setName(productRemoteModel.getName());
        return entity;
    }

    /**
     * The standalone feedback type list is built with the unique-id helper. The embedded type held
     * inside each feedback uses the non-unique-id helper, even though both come from the same
     * remote Type.
     */
    public FeedbackTypeEntity toFeedbackTypeEntity(Type feedbackTypeRemoteModel) {
        FeedbackTypeEntity entity = toAbstractBaseUniqueIdEntity(feedbackTypeRemoteModel, FeedbackTypeEntity.class);
        entity.setName(feedbackTypeRemoteModel.getName());
        return entity;
    }

    public List<FeedbackTypeEntity> toFeedbackTypeEntities(List<Type> feedbackTypeRemoteModels) {
        List<FeedbackTypeEntity> entities = new ArrayList<>();
        Stream.of(feedbackTypeRemoteModels).forEach(feedbackTypeRemoteModel -> entities.add(toFeedbackTypeEntity(feedbackTypeRemoteModel)));
        return entities;
    }

    /**
     * Start and end times are copied first. Then the optional start point, end point and user list
     * are converted, each only when the remote trip has it.
     */
    public TripEntity toTripEntity(Trip trip) {
        TripEntity entity = toAbstractBaseUniqueIdEntity(trip, TripEntity.class);
        entity.setStartTime(trip.getStartTime());
        entity.setEndTime(trip.getEndTime());
        if (trip.getStartPoint() != null) {
            entity.getStartPoint().setTarget(toTripStartPointEntity(trip.getStartPoint()));
        }
        if (trip.getEndPoint() != null) {
            entity.getEndPoint().setTarget(toTripEndPointEntity(trip.getEndPoint()));
        }
        if (trip.getUsers() != null) {
            entity.getUsers().addAll(toTripUserEntities(trip.getUsers()));
        }
        return entity;
    }

    public List<TripEntity> toTripEntities(List<Trip> tripRemoteModels) {
        List<TripEntity> entities = new ArrayList<>();
        Stream.of(tripRemoteModels).forEach(tripRemoteModel -> entities.add(toTripEntity(tripRemoteModel)));
        return entities;
    }

    /**
     * Converts a remote Location into the trip's start point with name, latitude and longitude.
     * The end point builder below does the same into a different entity type, and the trip request
     * builders read them back the same way.
     */
    public TripStartPointEntity toTripStartPointEntity(Location tripStartPointRemoteModel) {
        TripStartPointEntity entity = toAbstractBaseNonUniqueIdEntity(tripStartPointRemoteModel, TripStartPointEntity.class);
        entity.setName(tripStartPointRemoteModel.getName());
        entity.setLatitude(tripStartPointRemoteModel.getLatitude());
        entity.setLongitude(tripStartPointRemoteModel.getLongitude());
        return entity;
    }

    public TripEndPointEntity toTripEndPointEntity(Location tripEndPointRemoteModel) {
        TripEndPointEntity entity = toAbstractBaseNonUniqueIdEntity(tripEndPointRemoteModel, TripEndPointEntity.class);
        entity.setName(tripEndPointRemoteModel.getName());
        entity.setLatitude(tripEndPointRemoteModel.getLatitude());
        entity.setLongitude(tripEndPointRemoteModel.getLongitude());
        return entity;
    }

    /**
     * Only the full name is kept besides the base fields. The trip request later sends just the id
     * of each user.
     */
    public TripUserEntity toTripUserEntity(User tripUserRemoteModel) {
        TripUserEntity entity = toAbstractBaseNonUniqueIdEntity(tripUserRemoteModel, TripUserEntity.class);
        entity.setName(tripUserRemoteModel.getFullName());
        return entity;
    }

    public List<TripUserEntity> toTripUserEntities(List<User> tripUserRemoteModels) {
        List<TripUserEntity> entities = new ArrayList<>();
        Stream.of(tripUserRemoteModels).forEach(tripUserRemoteModel -> entities.add(toTripUserEntity(tripUserRemoteModel)));
        return entities;
    }

    /**
     * Wraps a stored visit as the visit reference of a questionnaire response. Only the base
     * helper runs, so no visit-specific fields are carried over.
     */
    public QuestionnaireResponseVisitEntity toQuestionnaireResponseVisitEntity(VisitEntity visitEntity) {
        return toAbstractBaseNonUniqueIdEntity(visitEntity, QuestionnaireResponseVisitEntity.class);
    }

    /**
     * Takes a stored TargetMarketEntity instead of a remote TargetMarket, giving the same embedded
     * type as the remote overload above. The compiler picks the overload by the declared type of
     * the argument.
     */
    public VisitTargetMarketEntity toVisitTargetMarketEntity(TargetMarketEntity targetMarketEntity) {
        VisitTargetMarketEntity entity = toAbstractBaseNonUniqueIdEntity(targetMarketEntity, VisitTargetMarketEntity.class);
        entity.setName(targetMarketEntity.getName());
        return entity;
    }

    public VisitVisitTypeEntity toVisitVisitTypeEntity(VisitTypeEntity visitTypeEntity) {
        VisitVisitTypeEntity entity = toAbstractBaseNonUniqueIdEntity(visitTypeEntity, VisitVisitTypeEntity.class);
        entity.setName(visitTypeEntity.getName());
        return entity;
    }

    /**
     * Only base fields are copied. toVisitRequestModel later sends this entity's id as the visit's
     * route plan.
     */
    public VisitRoutePlanEntity toVisitRoutePlanEntity(RoutePlanEntity routePlanEntity) {
        return toAbstractBaseNonUniqueIdEntity(routePlanEntity, VisitRoutePlanEntity.class);
    }

    /**
     * Copies a stored question choice into a response choice, keeping its text. The choice's sort
     * value is not copied.
     */
    public QuestionnaireResponseResponseChoiceEntity toQuestionnaireResponseResponseChoiceEntity(QuestionnaireQuestionGroupQuestionChoiceEntity questionnaireQuestionGroupQuestionChoiceEntity) {
        QuestionnaireResponseResponseChoiceEntity entity = toAbstractBaseNonUniqueIdEntity(questionnaireQuestionGroupQuestionChoiceEntity, QuestionnaireResponseResponseChoiceEntity.class);
        entity.setText(questionnaireQuestionGroupQuestionChoiceEntity.getText());
        return entity;
    }

    /**
     * Keeps name and phone from the stored prospect. Its target market is not carried into the
     * visit copy.
     */
    public VisitProspectEntity toVisitProspectEntity(ProspectEntity prospectEntity) {
        VisitProspectEntity entity = toAbstractBaseNonUniqueIdEntity(prospectEntity, VisitProspectEntity.class);
        entity.setName(prospectEntity.getName());
        entity.setPhone(prospectEntity.getPhone());
        return entity;
    }

    /**
     * Copies the lead level. The prospect is read from the lead's to-one relation and converted
     * only when a target is set, so a lead without a prospect gives a visit lead with an empty
     * prospect relation.
     */
    public VisitLeadEntity toVisitLeadEntity(LeadEntity leadEntity) {
        VisitLeadEntity entity = toAbstractBaseNonUniqueIdEntity(leadEntity, VisitLeadEntity.class);
        entity.setLevel(leadEntity.getLevel());
        LeadProspectEntity prospectEntity = leadEntity.getProspect().getTarget();
        if (prospectEntity != null) {
            entity.getProspect().setTarget(toVisitLeadProspectEntity(prospectEntity));
        }
        return entity;
    }

    public VisitLeadProspectEntity toVisitLeadProspectEntity(LeadProspectEntity leadProspectEntity) {
        VisitLeadProspectEntity entity = toAbstractBaseNonUniqueIdEntity(leadProspectEntity, VisitLeadProspectEntity.class);
        entity.setName(leadProspectEntity.getName());
        return entity;
    }

    /**
     * There is no remote model here, so the entity is built directly rather than through a base
     * helper, and no id is assigned. The live state LOCAL_POST and the base class's not-synced
     * message mark the new note. createdAt and updatedAt come from two separate
     * getCurrentTimeStamp calls.
     */
    public VisitNoteEntity toVisitNoteEntity(String text) {
        VisitNoteEntity entity = new VisitNoteEntity();
        entity.setLiveState("LOCAL_POST");
        entity.setLiveComment(getNotSyncedLiveMessage());
        entity.setCreatedAt(VisitNoteEntity.getCurrentTimeStamp());
        entity.setUpdatedAt(VisitNoteEntity.getCurrentTimeStamp());
        entity.setText(text);
        return entity;
    }

    /**
     * Builds a lead's visit copy from a stored visit. Only the target market is carried over,
     * through the overload that takes a VisitTargetMarketEntity.
     */
    public LeadVisitEntity toLeadVisitEntity(VisitEntity visitEntity) {
        LeadVisitEntity entity = toAbstractBaseNonUniqueIdEntity(visitEntity, LeadVisitEntity.class);
        VisitTargetMarketEntity visitTargetMarketEntity = visitEntity.getTargetMarket().getTarget();
        if (visitTargetMarketEntity != null) {
            entity.getTargetMarket().setTarget(toLeadVisitTargetMarketEntity(visitTargetMarketEntity));
        }
        return entity;
    }

    public LeadVisitTargetMarketEntity toLeadVisitTargetMarketEntity(VisitTargetMarketEntity visitTargetMarketEntity) {
        LeadVisitTargetMarketEntity entity = toAbstractBaseNonUniqueIdEntity(visitTargetMarketEntity, LeadVisitTargetMarketEntity.class);
        entity.setName(visitTargetMarketEntity.getName());
        return entity;
    }

    /**
     * Copies name and phone. The prospect's stored target market is followed through its to-one
     * and converted only when set. This matches what the remote overload does with the prospect's
     * target market info.
     */
    public LeadProspectEntity toLeadProspectEntity(ProspectEntity prospect) {
        LeadProspectEntity entity = toAbstractBaseNonUniqueIdEntity(prospect, LeadProspectEntity.class);
        entity.setName(prospect.getName());
        entity.setPhone(prospect.getPhone());
        ProspectTargetMarketEntity prospectTargetMarketEntity = prospect.getTargetMarket().getTarget();
        if (prospectTargetMarketEntity != null) {
            entity.getTargetMarket().setTarget(toLeadProspectTargetMarketEntity(prospectTargetMarketEntity));
        }
        return entity;
    }

    public LeadProspectTargetMarketEntity toLeadProspectTargetMarketEntity(ProspectTargetMarketEntity prospectTargetMarketEntity) {
        LeadProspectTargetMarketEntity entity = toAbstractBaseNonUniqueIdEntity(prospectTargetMarketEntity, LeadProspectTargetMarketEntity.class);
        entity.setName(prospectTargetMarketEntity.getName());
        return entity;
    }

    public LeadLeadTypeEntity toLeadLeadTypeEntity(LeadTypeEntity leadTypeEntity) {
        LeadLeadTypeEntity entity = toAbstractBaseNonUniqueIdEntity(leadTypeEntity, LeadLeadTypeEntity.class);
        entity.setName(leadTypeEntity.getName());
        return entity;
    }

    public LeadProductEntity toLeadProductEntity(ProductEntity productEntity) {
        LeadProductEntity entity = toAbstractBaseNonUniqueIdEntity(productEntity, LeadProductEntity.class);
        entity.setName(productEntity.getName());
        return entity;
    }

    /**
     * The only builder for variant copies. The caller must link the result under a
     * LeadProductEntity's variant relation for toLeadRequestModel to send it.
     */
    public LeadProductVariantEntity toLeadProductVariantEntity(ProductVariantEntity variant) {
        LeadProductVariantEntity entity = toAbstractBaseNonUniqueIdEntity(variant, LeadProductVariantEntity.class);
        entity.setName(variant.getName());
        return entity;
    }

    /**
     * Same as the visit note builder above: built directly with LOCAL_POST, the not-synced message
     * and two timestamp calls, and with no id.
     */
    public LeadNoteEntity toLeadNoteEntity(String text) {
        LeadNoteEntity entity = new LeadNoteEntity();
        entity.setLiveState("LOCAL_POST");
        entity.setLiveComment(getNotSyncedLiveMessage());
        entity.setCreatedAt(LeadNoteEntity.getCurrentTimeStamp());
        entity.setUpdatedAt(LeadNoteEntity.getCurrentTimeStamp());
        entity.setText(text);
        return entity;
    }

    public FeedbackProspectEntity toFeedbackProspectEntity(ProspectEntity prospectEntity) {
        FeedbackProspectEntity entity = toAbstractBaseNonUniqueIdEntity(prospectEntity, FeedbackProspectEntity.class);
        entity.setName(prospectEntity.getName());
        return entity;
    }

    public FeedbackFeedbackTypeEntity toFeedbackFeedbackTypeEntity(FeedbackTypeEntity feedbackTypeEntity) {
        FeedbackFeedbackTypeEntity entity = toAbstractBaseNonUniqueIdEntity(feedbackTypeEntity, FeedbackFeedbackTypeEntity.class);
        entity.setName(feedbackTypeEntity.getName());
        return entity;
    }

    public FeedbackProductEntity toFeedbackProductEntity(ProductEntity productEntity) {
        FeedbackProductEntity entity = toAbstractBaseNonUniqueIdEntity(productEntity, FeedbackProductEntity.class);
        entity.setName(productEntity.getName());
        return entity;
    }

    /**
     * A stored restricted user's name, not a full name, becomes the trip user name.
     */
    public TripUserEntity toTripUserEntity(RestrictedUserEntity userEntity) {
        TripUserEntity entity = toAbstractBaseNonUniqueIdEntity(userEntity, TripUserEntity.class);
        entity.setName(userEntity.getName());
        return entity;
    }

    /**
     * The method has a different name because a second toTripUserEntities taking
     * List<RestrictedUserEntity> would have the same erasure as the one taking List<User>, and
     * Java rejects such a pair of overloads.
     */
    public List<TripUserEntity> toLocalTripUserEntities(List<RestrictedUserEntity> userEntities) {
        List<TripUserEntity> entities = new ArrayList<>();
        Stream.of(userEntities).forEach(userEntity -> entities.add(toTripUserEntity(userEntity)));
        return entities;
    }

    //Remote ---------------------

    public VisitRequest toVisitRequestModel(VisitEntity visitEntity) {
        // Upload direction. Each related entity is sent only as its id, and only when the to-one
        // has a target. An absent relation leaves that request field unset. Notes and owners are
        // not part of the visit request; notes go separately through toVisitNoteRequestModel.
        VisitRequest request = new VisitRequest();
        VisitTargetMarketEntity targetMarketEntity = visitEntity.getTargetMarket().getTarget();
        if (targetMarketEntity != null) {
            request.setTargetMarket(targetMarketEntity.getId());
        }
        VisitVisitTypeEntity visitVisitTypeEntity = visitEntity.getType().getTarget();
        if (visitVisitTypeEntity != null) {
            request.setType(visitVisitTypeEntity.getId());
        }
        VisitRoutePlanEntity visitRoutePlanEntity = visitEntity.getRoutePlan().getTarget();
        if (visitRoutePlanEntity != null) {
            request.setRoutePlan(visitRoutePlanEntity.getId());
        }
        // The server's audience field is filled from the locally stored number of prospects.
        request.setAudience(visitEntity.getNumberOfProspects());
        VisitVisitCommentEntity visitCommentEntity = visitEntity.getComment().getTarget();
        if (visitCommentEntity != null) {
            request.setVisitComment(visitCommentEntity.getId());
        }
        // Both timestamps are formatted with a pattern that has a quoted literal T between the
        // date and the time parts, to the second. The same pattern is used for the created and
        // updated times of every request in this class.
        request.setCreatedAt(visitEntity.getCreatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        request.setUpdatedAt(visitEntity.getUpdatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        return request;
    }

    /**
     * Refers to the visit by the id of the note's visit relation. The text and both timestamps are
     * always sent.
     */
    public VisitNoteRequest toVisitNoteRequestModel(VisitNoteEntity visitNoteEntity) {
        VisitNoteRequest request = new VisitNoteRequest();
        VisitEntity visitEntity = visitNoteEntity.getVisit().getTarget();
        if (visitEntity != null) {
            request.setVisit(visitEntity.getId());
        }
        request.setText(visitNoteEntity.getText());
        request.setCreatedAt(visitNoteEntity.getCreatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        request.setUpdatedAt(visitNoteEntity.getUpdatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        return request;
    }

    /**
     * The lead's prospect id is sent as the customer. The variant id is read only inside the
     * product branch, so a variant is never sent without a product, even if one is linked
     * somewhere else.
     */
    public LeadRequest toLeadRequestModel(LeadEntity leadEntity) {
        LeadRequest request = new LeadRequest();
        LeadVisitEntity visitEntity = leadEntity.getVisit().getTarget();
        if (visitEntity != null) {
            request.setVisit(visitEntity.getId());
        }
        LeadProspectEntity prospectEntity = leadEntity.getProspect().getTarget();
        if (prospectEntity != null) {
            request.setCustomer(prospectEntity.getId());
        }
        LeadLeadTypeEntity typeEntity = leadEntity.getType().getTarget();
        if (typeEntity != null) {
            request.setType(typeEntity.getId());
        }
        LeadProductEntity productEntity = leadEntity.getProduct().getTarget();
        if (productEntity != null) {
            request.setProduct(productEntity.getId());
            LeadProductVariantEntity variantEntity = productEntity.getVariant().getTarget();
            if (variantEntity != null) {
                request.setVariant(variantEntity.getId());
            }
        }
        request.setValue(leadEntity.getValue());
        request.setTerm(leadEntity.getTerm());
        request.setCreatedAt(leadEntity.getCreatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        request.setUpdatedAt(leadEntity.getUpdatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        return request;
    }

    /**
     * A partial update: only level, actual value, external id, reject reason and the updated time
     * are set. Relations, value, term and the created time are left out, so fields that are not
     * set here are not part of the change.
     */
    public LeadRequest toLeadPatchRequestModel(LeadEntity leadEntity) {
        LeadRequest request = new LeadRequest();
        request.setLevel(leadEntity.getLevel());
        request.setActualValue(leadEntity.getActualValue());
        request.setExternalId(leadEntity.getExternalId());
        request.setRejectReason(leadEntity.getRejectReason());
        request.setUpdatedAt(leadEntity.getUpdatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        return request;
    }

    /**
     * Wraps a single call in an activity request for its lead. Owners are always exactly the
     * current user, whoever owned the call before, so currentUser in the base class must be set
     * before this runs.
     */
    public ActivityRequest toActivityRequestModel(LeadActivityCallEntity leadActivityCallEntity) {
        CallRequest callRequest = new CallRequest();
        callRequest.setReason(leadActivityCallEntity.getReason());
        callRequest.setNotes(leadActivityCallEntity.getNotes());
        // Start time is passed a minute-precision pattern that differs from the seconds pattern
        // used for createdAt and updatedAt below.
        callRequest.setStartTime(leadActivityCallEntity.getStartTime("yyyy-MM-ddTHH:mm"));
        callRequest.setDuration(leadActivityCallEntity.getDuration());
        callRequest.setOwners(Collections.singletonList(currentUser.getId()));
        callRequest.setCreatedAt(leadActivityCallEntity.getCreatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        callRequest.setUpdatedAt(leadActivityCallEntity.getUpdatedAt("yyyy-MM-dd'T'HH:mm:ss"));

        ActivityRequest request = new ActivityRequest();
        // The lead id is found by asking LeadDAO for the lead that owns this call's activity.
        // getId() is called on the lookup result with no null check, so the call must belong to an
        // activity that is attached to a stored lead.
        request.setLead(LeadDAO.getInstance().get(leadActivityCallEntity.getActivity().getTarget()).getId());
        // The request carries a one-element call list. Tasks and events are left unset, so each
        // upload sends exactly one activity item.
        request.setCalls(Collections.singletonList(callRequest));
        return request;
    }

    /**
     * Same shape as the call variant: one task in a singleton list, with the current user as sole
     * owner. The due time uses the same minute-precision pattern as the call start time.
     */
    public ActivityRequest toActivityRequestModel(LeadActivityTaskEntity leadActivityTaskEntity) {
        TaskRequest taskRequest = new TaskRequest();
        taskRequest.setName(leadActivityTaskEntity.getName());
        taskRequest.setStatus(leadActivityTaskEntity.getStatus());
        taskRequest.setPriority(leadActivityTaskEntity.getPriority());
        taskRequest.setDescription(leadActivityTaskEntity.getDescription());
        taskRequest.setDueTime(leadActivityTaskEntity.getDueTime("yyyy-MM-ddTHH:mm"));
        taskRequest.setOwners(Collections.singletonList(currentUser.getId()));
        taskRequest.setCreatedAt(leadActivityTaskEntity.getCreatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        taskRequest.setUpdatedAt(leadActivityTaskEntity.getUpdatedAt("yyyy-MM-dd'T'HH:mm:ss"));

        ActivityRequest request = new ActivityRequest();
        // The lead is looked up the same way as for calls, so the same rule applies: the task's
        // activity must belong to a stored lead.
        request.setLead(LeadDAO.getInstance().get(leadActivityTaskEntity.getActivity().getTarget()).getId());
        request.setTasks(Collections.singletonList(taskRequest));
        return request;
    }

    /**
     * The event variant sends the start and end times with the minute-precision pattern, and the
     * owner list holds only the current user.
     */
    public ActivityRequest toActivityRequestModel(LeadActivityEventEntity leadActivityEventEntity) {
        EventRequest eventRequest = new EventRequest();
        eventRequest.setName(leadActivityEventEntity.getName());
        eventRequest.setLocation(leadActivityEventEntity.getLocation());
        eventRequest.setStatus(leadActivityEventEntity.getStatus());
        eventRequest.setDescription(leadActivityEventEntity.getDescription());
        eventRequest.setStartTime(leadActivityEventEntity.getStartTime("yyyy-MM-ddTHH:mm"));
        eventRequest.setEndTime(leadActivityEventEntity.getEndTime("yyyy-MM-ddTHH:mm"));
        eventRequest.setOwners(Collections.singletonList(currentUser.getId()));
        eventRequest.setCreatedAt(leadActivityEventEntity.getCreatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        eventRequest.setUpdatedAt(leadActivityEventEntity.getUpdatedAt("yyyy-MM-dd'T'HH:mm:ss"));

        ActivityRequest request = new ActivityRequest();
        // The same lead lookup as the call and task variants, followed by a one-element event
        // list.
        request.setLead(LeadDAO.getInstance().get(leadActivityEventEntity.getActivity().getTarget()).getId());
        request.setEvents(Collections.singletonList(eventRequest));
        return request;
    }

    /**
     * Sends the lead id when the note's lead relation has a target and null otherwise. Unlike the
     * visit note request, no timestamps are sent, only the lead and the text.
     */
    public LeadNoteRequest toLeadNoteRequestModel(LeadNoteEntity leadNoteEntity) {
        LeadNoteRequest leadNoteRequest = new LeadNoteRequest();
        leadNoteRequest.setLead(leadNoteEntity.getLead().getTarget() != null ? (leadNoteEntity.getLead().getTarget()).getId() : null);
        leadNoteRequest.setText(leadNoteEntity.getText());
        return leadNoteRequest;
    }

    /**
     * Target markets and assignees are sent as lists of ids in relation order. A null relation
     * still sets an empty list, so the request never carries null for these two fields. Start,
     * end, created and updated times all use the seconds pattern.
     */
    public RoutePlanRequest toRoutePlanRequestModel(RoutePlanEntity routePlanEntity) {
        RoutePlanRequest request = new RoutePlanRequest();
        List<String> targetMarkets = new ArrayList<>();

        ToMany<RoutePlanTargetMarketEntity> routePlanTargetMarketEntities = routePlanEntity.getTargetMarkets();
        if (routePlanTargetMarketEntities != null) {
            Stream.of(routePlanTargetMarketEntities).forEach(routePlanTargetMarketEntity -> targetMarkets.add(routePlanTargetMarketEntity.getId()));
        }
        request.setTargetMarkets(targetMarkets);

        List<String> assignees = new ArrayList<>();
        ToMany<RoutePlanOwnerEntity> routePlanAssigneeEntities = routePlanEntity.getOwners();
        if (routePlanAssigneeEntities != null) {
            Stream.of(routePlanAssigneeEntities).forEach(routePlanAssigneeEntity -> assignees.add(routePlanAssigneeEntity.getId()));
        }
        request.setAssignees(assignees);

        request.setStartTime(routePlanEntity.getStartTime("yyyy-MM-dd'T'HH:mm:ss"));
        request.setEndTime(routePlanEntity.getEndTime("yyyy-MM-dd'T'HH:mm:ss"));
        request.setCreatedAt(routePlanEntity.getCreatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        request.setUpdatedAt(routePlanEntity.getUpdatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        return request;
    }

    /**
     * The prospect id goes out as the customer and the type id as the feedback type. Each is set
     * only when its relation has a target. The message and timestamps are always sent.
     */
    public FeedbackRequest toFeedbackRequestModel(FeedbackEntity feedbackEntity) {
        FeedbackRequest request = new FeedbackRequest();
        FeedbackProspectEntity prospectEntity = feedbackEntity.getProspect().getTarget();
        if (prospectEntity != null) {
            request.setCustomer(prospectEntity.getId());
        }
        FeedbackFeedbackTypeEntity typeEntity = feedbackEntity.getType().getTarget();
        if (typeEntity != null) {
            request.setFeedbackType(typeEntity.getId());
        }
        FeedbackProductEntity productEntity = feedbackEntity.getProduct().getTarget();
        if (productEntity != null) {
            request.setProduct(productEntity.getId());
        }
        request.setMessage(feedbackEntity.getMessage());
        request.setCreatedAt(feedbackEntity.getCreatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        request.setUpdatedAt(feedbackEntity.getUpdatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        return request;
    }

    /**
     * Start and end points are rebuilt as LocationPointRequest values with name, latitude and
     * longitude, each only when the trip has that point.
     */
    public TripRequest toTripRequestModel(TripEntity tripEntity) {
        TripRequest request = new TripRequest();
        TripStartPointEntity tripStartPointEntity = tripEntity.getStartPoint().getTarget();
        if (tripStartPointEntity != null) {
            LocationPointRequest locationPointRequest = new LocationPointRequest();
            locationPointRequest.setName(tripStartPointEntity.getName());
            locationPointRequest.setLatitude(tripStartPointEntity.getLatitude());
            locationPointRequest.setLongitude(tripStartPointEntity.getLongitude());
            request.setStartPoint(locationPointRequest);
        }

        TripEndPointEntity tripEndPointEntity = tripEntity.getEndPoint().getTarget();
        if (tripEndPointEntity != null) {
            LocationPointRequest locationPointRequest = new LocationPointRequest();
            locationPointRequest.setName(tripEndPointEntity.getName());
            locationPointRequest.setLatitude(tripEndPointEntity.getLatitude());
            locationPointRequest.setLongitude(tripEndPointEntity.getLongitude());
            request.setEndPoint(locationPointRequest);
        }

        // Users are sent as ids in relation order. There is no null check on the relation here,
        // unlike the route plan builder, so getUsers is expected to return a relation object.
        List<String> users = new ArrayList<>();
        Stream.of(tripEntity.getUsers()).forEach(tripUserEntity -> users.add(tripUserEntity.getId()));
        request.setUsers(users);
        request.setStartTime(tripEntity.getStartTime("yyyy-MM-dd'T'HH:mm:ss"));
        request.setEndTime(tripEntity.getEndTime("yyyy-MM-dd'T'HH:mm:ss"));
        request.setCreatedAt(tripEntity.getCreatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        request.setUpdatedAt(tripEntity.getUpdatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        return request;
    }

    /**
     * A partial update that sends only the end point, end time and updated time. The start point,
     * users, start time and created time are left out of the patch.
     */
    public TripRequest toTripPatchRequestModel(TripEntity tripEntity) {
        TripRequest request = new TripRequest();
        TripEndPointEntity tripEndPointEntity = tripEntity.getEndPoint().getTarget();
        if (tripEndPointEntity != null) {
            LocationPointRequest locationPointRequest = new LocationPointRequest();
            locationPointRequest.setName(tripEndPointEntity.getName());
            locationPointRequest.setLatitude(tripEndPointEntity.getLatitude());
            locationPointRequest.setLongitude(tripEndPointEntity.getLongitude());
            request.setEndPoint(locationPointRequest);
        }
        request.setEndTime(tripEntity.getEndTime("yyyy-MM-dd'T'HH:mm:ss"));
        request.setUpdatedAt(tripEntity.getUpdatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        return request;
    }

}
