/*
 * Takes the user through a questionnaire one question group at a time and saves the answers as a
 * new questionnaire response. setData loads the questionnaire and creates the empty response.
 * setUI builds one page per question of the current group, shows the group dialog, and runs again
 * for each following group. The page callbacks share the indices, the response and the running
 * score: each answer replaces any earlier one for its question and moves on to the next page or
 * group. After the final question the code stores the response, after first storing a new visit
 * when the bundle supplies one, then shows the score and starts syncing.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.QuestionnaireDAO;
import com.talnonia.marketforceone.data.local.dao.VisitDAO;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupQuestionEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseResponseEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTypeEntity;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.dialog.QuestionGroupDialog;
import com.talnonia.marketforceone.fragment.FillOutQuestionnaireFragment;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;
import com.talnonia.marketforceone.ui.viewpager.FillOutQuestionnaireViewPager;
import com.talnonia.marketforceone.ui.viewpager.adapter.ViewPagerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FillOutQuestionnaireActivity extends BaseActivity {

    @BindView(R.id.tb_fill_out_questionnaire)
    protected Toolbar tbFillOutQuestionnaire;
    @BindView(R.id.vp_fill_out_questionnaire)
    protected FillOutQuestionnaireViewPager vpFillOutQuestionnaire;

    /**
     * 0 is treated as no local id.
     */
    private long questionnaireLocalId;
    private String questionnaireId;

    private QuestionnaireEntity questionnaireEntity;
    private QuestionnaireResponseEntity questionnaireResponseEntity;

    /**
     * groupIndex and questionIndex are zero-based positions, and totalGroups and totalQuestions
     * are the sizes they are compared with; setUI resets questionIndex and totalQuestions for each
     * group.
     */
    private int groupIndex;
    private int totalGroups;
    private int questionIndex;
    private int totalQuestions;

    /**
     * Sum of the latest score of every answered question, kept in step with scoresByQuestion by
     * onScore.
     */
    private Double score;

    // Latest response and score per question, so an answer given again replaces the earlier one.
    private final Map<QuestionnaireQuestionGroupQuestionEntity, QuestionnaireResponseResponseEntity> responsesByQuestion = new HashMap<>();
    private final Map<QuestionnaireQuestionGroupQuestionEntity, Double> scoresByQuestion = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The question pages are not restored: the system cannot rebuild them, as each holds its
        // question and this screen's listener only as fields. A recreated screen starts again.
        super.onCreate(null);
        setContentView(R.layout.activity_fill_out_questionnaire);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result on; nothing here reads it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setData() {
        super.setData();

        // Check if the questionnaire local ID to be used to get the questionnaire entity
        if (mBundle.containsKey("bundle_questionnaire_local_id")) {
            // The local id is preferred when both keys are present; a stored 0 skips the lookup
            // and leaves the questionnaire null.
            this.questionnaireLocalId = mBundle.getLong("bundle_questionnaire_local_id", 0);

            // Get the questionnaire from the database
            if (this.questionnaireLocalId != 0) {
                this.questionnaireEntity = QuestionnaireDAO.getInstance().getQuestionnaireEntity(this.questionnaireLocalId);
            }
        } else if (mBundle.containsKey("bundle_questionnaire_id")) {
            this.questionnaireId = mBundle.getString("bundle_questionnaire_id", null);

            // Get the questionnaire from the database
            if (this.questionnaireId != null) {
                this.questionnaireEntity = QuestionnaireDAO.getInstance().getQuestionnaireEntity(this.questionnaireId);
            }
        }

        // Check if not null
        if (questionnaireEntity != null) {
            // Instantiate a response
            this.questionnaireResponseEntity = new QuestionnaireResponseEntity();
            // The response is linked to its questionnaire at once but holds no answers until the
            // pages report them.
            this.questionnaireResponseEntity.getQuestionnaire().setTarget(questionnaireEntity);

            // Display the first group
            this.groupIndex = 0;
            // Groups are counted only when a questionnaire was found, so otherwise totalGroups
            // stays 0 and setUI returns before building any page.
            this.totalGroups = questionnaireEntity.getQuestionGroups().size();
        }

        // Set outside the null check so that score is never null when the page callbacks add to
        // it.
        this.score = 0.0;
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbFillOutQuestionnaire);

        if (questionnaireEntity == null) {
            // Without a questionnaire only the toolbar is set up and no pages exist.
            return;
        }

        // Initialize the viewpager and set the adapter
        final int currentGroup = groupIndex;
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public long getItemId(int position) {
                // The group goes in the high 32 bits and the page position in the low 32 bits, so
                // pages of different groups get different ids and the fragment manager does not
                // hand back a fragment from an earlier group at the same position; group 2,
                // position 3 gives (2 << 32) | 3 = 8589934595.
                return ((long) currentGroup << 32) | position;
            }
        };

        if (questionnaireEntity.getQuestionGroups() != null) {
            // Get the current question group
            QuestionnaireQuestionGroupEntity groupEntity = questionnaireEntity.getQuestionGroups().get(groupIndex);
            QuestionGroupDialog groupDialog = new QuestionGroupDialog(this, groupEntity);
            // The group dialog is shown each time a group's pages are built, including groups
            // reached from onNextQuestion.
            groupDialog.show();

            this.questionIndex = 0;
            // Resetting questionIndex here restarts navigation at the first page of every new
            // group.
            this.totalQuestions = groupEntity.getQuestions().size();

            // Add a page for each question of the group
            for (int i = 0; i < totalQuestions; i++) {
                QuestionnaireQuestionGroupQuestionEntity questionEntity = groupEntity.getQuestions().get(i);
                // Only the last page of the group is flagged; in a group of four questions that is
                // index 3.
                boolean isFormSubmitAvailable = i == totalQuestions - 1;
                FillOutQuestionnaireFragment fillOutQuestionnaireFragment = new FillOutQuestionnaireFragment(i,
                        questionEntity, isFormSubmitAvailable);
                fillOutQuestionnaireFragment.setOnQuestionnaireFilled(new FillOutQuestionnaireFragment.OnQuestionnaireFilled() {
                    @Override
                    public void onNextQuestion(QuestionnaireResponseResponseEntity responseEntity) {
                        // Add the response entity to list of responses
                        QuestionnaireResponseResponseEntity previousResponse = responsesByQuestion.put(questionEntity, responseEntity);
                        if (previousResponse != null) {
                            questionnaireResponseEntity.getResponses().remove(previousResponse);
                        }
                        questionnaireResponseEntity.getResponses().add(responseEntity);

                        // Check if questionIndex less than totalQuestions
                        if (questionIndex < totalQuestions - 1) {
                            vpFillOutQuestionnaire.setCurrentItem(++questionIndex);
                        } else {
                            // Check if groupIndex less than totalGroups
                            if (groupIndex < totalGroups - 1) {
                                // Moving to the next group rebuilds the whole pager through setUI,
                                // which reads the incremented groupIndex.
                                groupIndex++;
                                setUI();
                            } else {
                                // Get the visit entity from the bundle, or by the local id that
                                // AddVisitActivity passes after a recorded visit
                                VisitEntity visitEntity = mBundle.containsKey("extra_local_id")
                                        ? VisitDAO.getInstance().get(mBundle.getLong("extra_local_id")) : mBundle.getParcelable("bundle_visit");

                                // The visit, when created here, is stored before the response
                                // is linked to it, so the link carries the visit's local id.
                                Completable visitStored = Completable.complete();

                                // Check if the bundles are available for local visit creation
                                if (mBundle.containsKey("bundle_visit")
                                        && mBundle.containsKey("bundle_target_market") && mBundle.containsKey("bundle_visit_type") &&
                                        mBundle.containsKey("bundle_route_plan") &&
                                        mBundle.containsKey("bundle_notes")) {
                                    // The visit is created only when bundle_visit and all four
                                    // extra keys are present; otherwise visitStored stays already
                                    // complete and the response is stored straight away.
                                    TargetMarketEntity targetMarketEntity = mBundle.getParcelable("bundle_target_market");
                                    VisitTypeEntity visitTypeEntity = mBundle.getParcelable("bundle_visit_type");
                                    RoutePlanEntity routePlanEntity = mBundle.getParcelable("bundle_route_plan");
                                    String notes = mBundle.getString("bundle_notes", null);

                                    // Add the visit entity to the database
                                    visitStored = SalesObservable.getInstance().addLocalVisit(visitEntity, targetMarketEntity,
                                            visitTypeEntity, routePlanEntity, notes).ignoreElements();
                                }

                                // Add the response to the database
                                compositeDisposable.add(visitStored.andThen(SalesObservable.getInstance().addLocalQuestionnaireResponse(visitEntity,
                                        questionnaireResponseEntity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                        questionnaireResponse -> {
                                            // Display the score
                                            CompleteDialog completeDialog = new CompleteDialog(FillOutQuestionnaireActivity.this,
                                                    getString(R.string.msg_questionnaire_filled), CompleteDialog.Type.CONTINUE);
                                            // The score appears as the tertiary action's label,
                                            // for example 7.5 as "7.5", and that action does
                                            // nothing.
                                            completeDialog.addTertiaryAction(String.valueOf(score), () -> {
                                            });
                                            // The dialog is shown from the success handler, so it
                                            // appears only after the response, and any new visit,
                                            // has been stored; a failure in either step goes to
                                            // the error handler instead, and the completion
                                            // handler that starts the sync service does not run.
                                            completeDialog.show();
                                        }, throwable -> {
                                            // Show the error message
                                            showErrorMessage(throwable.getLocalizedMessage());
                                        }, () -> {
                                            // Sync the response
                                            startService(new Intent(FillOutQuestionnaireActivity.this, SyncWorkersIntentService.class));
                                        }));
                            }
                        }
                    }

                    // Going back stops at the first page of the current group; earlier groups
                    // cannot be reopened because their pages are no longer in the pager.
                    @Override
                    public void onPreviousQuestion(QuestionnaireQuestionGroupQuestionEntity questionEntity) {
                        // Check if questionIndex larger than 0
                        if (questionIndex > 0) {
                            vpFillOutQuestionnaire.setCurrentItem(--questionIndex);
                        }
                    }

                    @Override
                    public void onScore(Double value) {
                        // Like the responses, the score map keeps one value per question, so a
                        // changed answer replaces its old score: answering 3.0 and then 5.0 for
                        // the same question gives 0 + 3.0 = 3.0, then 3.0 - 3.0 + 5.0 = 5.0.
                        Double previousScore = scoresByQuestion.put(questionEntity, value);
                        if (previousScore != null) {
                            score -= previousScore;
                        }
                        score += value;
                    }
                });

                // Pages are added in question order, so pager position i is question i and matches
                // questionIndex.
                viewPagerAdapter.addFragment(fillOutQuestionnaireFragment);
            }
        }

        // The previous group's views are removed before the new adapter is attached.
        vpFillOutQuestionnaire.removeAllViews();
        vpFillOutQuestionnaire.setAdapter(viewPagerAdapter);
        // Moves between pages come from the setCurrentItem calls in the callbacks above.
        vpFillOutQuestionnaire.setPagingEnabled(false);
        // Each rebuilt pager opens on its first page, matching the questionIndex of 0 set earlier
        // in setUI.
        vpFillOutQuestionnaire.setCurrentItem(0);
    }

    @Override
    protected void setFunctionality() {

    }
}
