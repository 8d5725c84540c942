/*
 * Shows a non-cancellable bottom sheet that explains a blocking requirement and, on proceed, acts
 * by Type. PERMISSION requests the stored permissions, ADJUST_TIME opens the system date settings,
 * and any other type hands control to the OnProceed callback. The permission result decides the
 * next step: all granted dismisses the sheet, a still-denied permission on Android M and later
 * sends the user to the app's settings page, and otherwise the request is repeated. Text, type and
 * permissions live in fields, so they are saved and restored across recreation.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnonia.marketforceone.R;

public class VitalsDialogFragment extends RoundedBottomSheetDialogFragment {

  public static final int REQUEST_CODE_LOCATION_SERVICES = 1;
  public static final int REQUEST_CODE_PERMISSIONS = 2;
  public static final int REQUEST_CODE_ADJUST_TIME = 3;

  @BindView(R.id.tv_title)
  protected TextView tvTitle;
  @BindView(R.id.tv_subtitle)
  protected TextView tvSubtitle;
  @BindView(R.id.tv_description)
  protected TextView tvDescription;

  private OnProceed onProceed;
  private String title;
  private String subTitle;
  private String description;
  private Type type;
  private String[] permissions;

  /**
   * The framework recreates fragments through this no-argument constructor, leaving the fields
   * null until onCreateView restores them from saved state.
   */
  public VitalsDialogFragment() {
  }

  public VitalsDialogFragment(String title, String subTitle, String description, Type type) {
    this.title = title;
    this.subTitle = subTitle;
    this.description = description;
    this.type = type;
  }

  public VitalsDialogFragment(String title, String subTitle, String description, Type type, String[] permissions) {
    this.title = title;
    this.subTitle = subTitle;
    this.description = description;
    this.type = type;
    this.permissions = permissions;
  }


  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    if (savedInstanceState != null) {
      // These keys must match those written in onSaveInstanceState.
      title = savedInstanceState.getString("title");
      subTitle = savedInstanceState.getString("subTitle");
      description = savedInstanceState.getString("description");
      type = (Type) savedInstanceState.getSerializable("type");
      permissions = savedInstanceState.getStringArray("permissions");
    }

    View view = inflater.inflate(R.layout.fragment_dialog_vitals, container, false);

    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("title", title);
    outState.putString("subTitle", subTitle);
    outState.putString("description", description);
    outState.putSerializable("type", type);
    outState.putStringArray("permissions", permissions);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Every result is checked. Only granting all permissions dismisses the sheet.
    if (allGranted(grantResults)) {
      // permission granted
      dismiss();
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getContext() != null && permissions.length > 0
      && hasDenied(permissions)) {
      // Reached only from API 23 on, since the SDK check short-circuits before hasDenied calls
      // Context.checkSelfPermission, which older platforms lack. The app details page is opened
      // for this package so the user can grant the permissions there.
      Toast.makeText(getContext(), R.string.msg_grant_all_permissions, Toast.LENGTH_SHORT).show();
      Intent intent = new Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", getContext().getPackageName(), null)
      );
      startActivity(intent);
    } else {
      // Reached when some result is not granted but nothing checks as denied, before API 23, or
      // with an empty permissions array; the same array is requested again.
      requestPermissions(permissions, REQUEST_CODE_PERMISSIONS);
    }

  }

  @Override
  protected void setData() {
    super.setData();

  }

  @Override
  protected void setUI() {
    tvTitle.setText(title);
    tvSubtitle.setText(subTitle);
    tvDescription.setText(description);

    // Together these stop taps outside and the back key from closing the sheet, so it closes
    // through dismiss calls rather than user cancellation.
    if (getDialog() != null) {
      getDialog().setCanceledOnTouchOutside(false);
    }
    setCancelable(false);
  }

  @Override
  protected void setFunctionality() {

  }

  @OnClick(R.id.mbtn_proceed)
  protected void proceed() {
    // LOCATION_SERVICES has no case of its own and falls to the default branch, relying on
    // onProceed.
    switch (type) {
      case PERMISSION :
        requestPermission(permissions);
        break;
      case ADJUST_TIME :
        adjustTime();
        break;
      default:
        if (onProceed != null) {
          onProceed.onProceed(this);
        }
        break;
    }
  }

  public void setOnProceed(OnProceed onProceed) {
    this.onProceed = onProceed;
  }

  private void requestPermission(String[] permissions) {
    requestPermissions(permissions, REQUEST_CODE_PERMISSIONS);
  }

  private boolean allGranted(int[] grantResults) {
    // An empty result array counts as not granted, so the sheet stays open.
    if (grantResults.length == 0) {
      return false;
    }
    for (int result : grantResults) {
      if (result != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  private boolean hasDenied(String[] permissions) {
    for (String permission : permissions) {
      // Checks the current grant state, not the result array, so a permission granted earlier
      // still counts as granted.
      if (getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
        return true;
      }
    }
    return false;
  }

  private void adjustTime() {
    // The date settings screen reports back under REQUEST_CODE_ADJUST_TIME.
    startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS), REQUEST_CODE_ADJUST_TIME);
  }

  public enum Type {
    PERMISSION,
    LOCATION_SERVICES,
    ADJUST_TIME
  }

  public interface OnProceed {
    void onProceed(VitalsDialogFragment dialogFragment);
  }
}
