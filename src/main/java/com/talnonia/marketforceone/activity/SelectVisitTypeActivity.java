/*
 * Lets the user pick one visit type from a searchable list and returns its local id to the calling
 * screen. setData reads a preselected id from the bundle and creates the list, and setUI hands
 * that same list to the recycler adapter. Each change in the search text reruns an ObjectBox query
 * that refills the list in place and refreshes the adapter. The adapter reports taps back through
 * setSelectedVisitType. select sends the chosen id back as the activity result, while cancel
 * leaves without one.
 */
package com.talnonia.marketforceone.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.VisitTypeDAO;
import com.talnonia.marketforceone.data.local.entity.VisitTypeEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTypeEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectVisitTypeRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectVisitTypeActivity extends BaseActivity {

  @BindView(R.id.tb_select_visit_type)
  protected Toolbar tbSelectVisitType;
  @BindView(R.id.actv_search)
  protected AutoCompleteTextView actvSearch;
  @BindView(R.id.rv_select_visit_type)
  protected RecyclerView rvSelectVisitType;
  @BindView(R.id.view_no_results)
  protected View viewNoResults;
  // other data
  private VisitTypeEntity selectedVisitType;
  /**
   * Zero means no visit type was preselected; the value is also passed to the adapter.
   */
  private long selectedVisitTypeLocalId;
  /**
   * The adapter keeps this same instance, so the list is only cleared and refilled, never
   * replaced, and setUI relies on setData having created it first.
   */
  private List<VisitTypeEntity> visitTypeEntities;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_visit_type);
  }

  @Override
  protected void setData() {
    super.setData();

    // other data
    visitTypeEntities = new ArrayList<>();

    // bundle data
    selectedVisitTypeLocalId = mBundle.getLong("bundle_visit_type_local_id", 0L);

    // get existing visitTypeEntity
    if (selectedVisitTypeLocalId != 0) {
      // The lookup runs only for a non-zero id, so select can succeed without a new tap when a
      // preselected type is found.
      selectedVisitType = VisitTypeDAO.getInstance().getVisitType(selectedVisitTypeLocalId);
    }
  }

  @Override
  protected void setUI() {
    setSupportActionBar(tbSelectVisitType);

    rvSelectVisitType.setNestedScrollingEnabled(false);
    rvSelectVisitType.setLayoutManager(new LinearLayoutManager(this));
    SelectVisitTypeRecyclerAdapter adapter = new SelectVisitTypeRecyclerAdapter(rvSelectVisitType,
        visitTypeEntities, selectedVisitTypeLocalId);
    adapter.setOnVisitTypeSelected(this::setSelectedVisitType);
    rvSelectVisitType.setAdapter(adapter);

  }

  @Override
  protected void setFunctionality() {
    actvSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke runs a fresh query.
        subscribeToData();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

  }

  @Override
  protected void subscribeToData() {
    QueryBuilder<VisitTypeEntity> builder = MFFSObjectbox.getBoxStore().boxFor(VisitTypeEntity.class).query()
        .order(VisitTypeEntity_.name);

    Editable editable = actvSearch.getText();
    // With the text "ab", the query keeps only names containing "ab"; with an empty field it keeps
    // every visit type, sorted by name either way.
    if (editable != null && editable.length() > 0) {
      builder = builder.contains(VisitTypeEntity_.name, editable.toString());
    }

    visitTypeEntities.clear();
    Query<VisitTypeEntity> query = builder.build();
    // Only the first 25 matches are loaded (offset 0, limit 25), so with 30 matches the last 5 by
    // name stay hidden until the search is narrowed.
    visitTypeEntities.addAll(query.find(0, 25));
    // Closing the query releases its resources once the results have been copied into the list.
    query.close();
    if (visitTypeEntities.size() > 0) {
      viewNoResults.setVisibility(View.GONE);
    } else {
      viewNoResults.setVisibility(View.VISIBLE);
    }

    // The adapter holds the same list, so a full refresh is all it needs here.
    rvSelectVisitType.getAdapter().notifyDataSetChanged();
  }

  private void setSelectedVisitType(VisitTypeEntity selectedVisitType) {
    this.selectedVisitType = selectedVisitType;
  }

  @OnClick(R.id.mbtn_cancel)
  protected void cancel() {
    onBackPressed();
  }

  @OnClick(R.id.mbtn_select)
  protected void select() {
    // Without a tap or a found preselection there is nothing to return, so the screen stays open
    // with a message.
    if (selectedVisitType == null) {
      showMessage(R.string.msg_nothing_selected);
      return;
    }

    Bundle bundle = new Bundle();
    // Uses the same key that setData reads, nested in a bundle under "extra_data".
    bundle.putLong("bundle_visit_type_local_id", selectedVisitType.getLocalId());
    Intent intent = new Intent();
    intent.putExtra("extra_data", bundle);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }
}
