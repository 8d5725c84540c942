/*
 * Robolectric tests of the account screens that drive real activities as a user would. type writes
 * into fields, click performs a click and idles the main looper, and next builds whatever screen
 * the last one started from its intent, so one test can walk through several screens. The server
 * is the BackendServer that AppTestBase starts for each test. Tests change its store, read the SMS
 * text it prints through captureOutput, and reach its token signer in serverJwt. The first block
 * covers whole jobs and the second the field rules and token cases behind them.
 */
package com.talnonia.marketforceone.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.auth0.android.jwt.JWT;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.ChangePasswordActivity;
import com.talnonia.marketforceone.activity.CodeVerificationActivity;
import com.talnonia.marketforceone.activity.ForgotPasswordActivity;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.activity.MainActivity;
import com.talnonia.marketforceone.activity.PasswordActivity;
import com.talnonia.marketforceone.activity.ProfileActivity;
import com.talnonia.marketforceone.activity.ResetPasswordActivity;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.remote.model.response.Auth;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.BackendServer;
import stubs.server.Jwt;

public class AccountTest extends AppTestBase {

    /**
     * One day in seconds, 86,400. Lifetimes passed to Jwt.issue are given in this unit, and
     * comparisons with Date millis multiply it by 1000.
     */
    private static final long DAY = 24 * 3600;

    // Jobs
    // ---------------------------------------------------------------------------------------------

    @Test
    public void logInStoresTheUserWithProjectAndTerritoryAndOpensHome() throws Exception {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();

        type(login, R.id.et_username, "EMP001");
        type(login, R.id.et_password, "wrong");
        // A request that fails on the way closes the progress dialog, so the user can try again.
        backend.stop();
        // The finally restarts the server on the same port even if the assertion fails, so the
        // rest of this test and the @After stop find a running one in the backend field.
        try {
            click(login, R.id.btn_log_in);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            backend = BackendServer.start(BackendServer.PORT);
        }
        // The subscription is made before the successful login so the stored project carries the
        // messaging flag checked below. The wrong password is tried first: it shows its refusal in
        // the CookieBar and stores no user.
        subscribeProjectTo("has_messaging");
        click(login, R.id.btn_log_in);
        assertEquals("Unable to log in with provided credentials.", cookie(login));
        assertNull(AuthDAO.getInstance().getCurrentUser());

        type(login, R.id.et_password, "sales123");
        click(login, R.id.btn_log_in);

        // The stored user carries the project, its settings country code, the subscribed modules,
        // two products and both territory ids, all read back through AuthDAO.
        AuthEntity user = AuthDAO.getInstance().getCurrentUser();
        assertEquals("u-sales", user.getId());
        assertNotNull(user.getToken());
        assertEquals("Demo Field Sales Ltd", user.getProject().getTarget().getCompany());
        assertEquals("KE", user.getProjectSetingsIso2Code());
        assertTrue(user.projectSubscribedToMessaging());
        assertFalse(user.projectSubscribedToCalculators());
        assertEquals(2, user.getProducts().size());
        assertEquals("a1", user.getTerritoryAreaId());
        assertEquals("r1", user.getTerritoryRegionId());
        assertStarted(login, HomeActivity.class);
        assertTrue(login.isFinishing());
        // Undoes the subscription made above. The store is reached through the static
        // BackendServer.store(), not through the per-test backend field.
        BackendServer.store().get("projects", "p1").getAsJsonObject("subscribed_modules").addProperty("has_messaging", false);
    }

    @Test
    public void forgottenPasswordIsResetWithTheTextedCodeAndTheNewOneLogsIn() {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(login, R.id.btn_forgot_password);
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);

        // The national number typed under KE must show up in the printed SMS with +254 and without
        // its leading zero, as the pattern below expects.
        typePhone(forgot, "KE", "0712 000 004");
        String sms = captureOutput(() -> click(forgot, R.id.mbtn_send_code));
        // For printed text ending "your password reset code is 123456", group(1) is "123456". If
        // no six-digit code follows, find() fails and the assertion prints the whole output.
        Matcher code = Pattern.compile("to \\+254712000004: your password reset code is (\\d{6})").matcher(sms);
        assertTrue(sms, code.find());

        CodeVerificationActivity verification = next(forgot, CodeVerificationActivity.class);
        typeCode(verification, code.group(1));
        click(verification, R.id.mbtn_verify);

        ResetPasswordActivity reset = next(verification, ResetPasswordActivity.class);
        type(reset, R.id.tiet_password, "fresh456");
        type(reset, R.id.tiet_confirm_password, "fresh456");
        click(reset, R.id.mbtn_save);
        // Success is shown in a dialog; continueDialog presses its Continue button, which leads
        // back to the login screen.
        assertEquals(reset.getString(R.string.msg_password_reset_successful), dialogText(R.id.tv_message));
        continueDialog();
        assertStarted(reset, MainActivity.class);

        // Logging in through AppTestBase.logIn rather than the UI shows that the new password was
        // set on the account behind that phone number.
        assertEquals("u-sales3", logIn("EMP003", "fresh456").getId());
    }

    @Test
    public void changePasswordChecksEachRuleThenTheOldPassword() {
        logIn("EMP002", "sales234");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        click(profile, R.id.mbtn_change_password);
        ChangePasswordActivity change = next(profile, ChangePasswordActivity.class);

        // Each save shows only the first unmet rule, in this order: current password, new
        // password, its six-character minimum (abc12 has five), confirmation, exact match (ABC123
        // differs only in case). The old password itself is checked last.
        click(change, R.id.mbtn_save);
        assertEquals(change.getString(R.string.msg_current_password_required), error(change, R.id.til_current_password));
        type(change, R.id.tiet_current_password, "wrong1");
        click(change, R.id.mbtn_save);
        assertNull(error(change, R.id.til_current_password));
        assertEquals(change.getString(R.string.msg_new_password_required), error(change, R.id.til_new_password));
        type(change, R.id.tiet_new_password, "abc12");
        click(change, R.id.mbtn_save);
        assertEquals(change.getString(R.string.msg_new_password_too_short), error(change, R.id.til_new_password));
        type(change, R.id.tiet_new_password, "abc123");
        click(change, R.id.mbtn_save);
        assertNull(error(change, R.id.til_new_password));
        assertEquals(change.getString(R.string.msg_confirm_new_password_required), error(change, R.id.til_confirm_new_password));
        type(change, R.id.tiet_confirm_new_password, "ABC123");
        click(change, R.id.mbtn_save);
        assertEquals(change.getString(R.string.msg_confirm_new_password_not_matching), error(change, R.id.til_confirm_new_password));

        type(change, R.id.tiet_confirm_new_password, "abc123");
        click(change, R.id.mbtn_save);
        assertNull(error(change, R.id.til_confirm_new_password));
        // With every field rule met, the failure left is the wrong current password, and its
        // message arrives as a CookieBar.
        assertEquals("Your old password was entered incorrectly.", cookie(change));

        type(change, R.id.tiet_current_password, "sales234");
        click(change, R.id.mbtn_save);
        assertEquals(change.getString(R.string.msg_password_change_successful), dialogText(R.id.tv_message));
        continueDialog();
        assertTrue(change.isFinishing());
        assertEquals("u-sales2", logIn("EMP002", "abc123").getId());
    }

    @Test
    public void drawerHeaderOpensTheProfileWithTheUsersDetails() {
        logInAsSales();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the work HomeActivity posted to the main looper before the drawer is read.
        idle();
        NavigationView drawer = home.findViewById(R.id.nv_home);
        // getHeaderView(0) is the drawer header that holds the profile row.
        drawer.getHeaderView(0).findViewById(R.id.ll_profile).performClick();

        ProfileActivity profile = next(home, ProfileActivity.class);
        assertEquals("Amina Otieno", text(profile, R.id.tv_title));
        assertEquals("sales@example.com", text(profile, R.id.tv_subtitle));
        assertEquals("Demo Field Sales Ltd", text(profile, R.id.tv_company));
        assertEquals("EMP001", text(profile, R.id.tv_employee_number));
        assertEquals("Sales", text(profile, R.id.tv_department));
        assertEquals("Sales", text(profile, R.id.tv_position));
    }

    @Test
    public void logOutClearsTheStoredUserAndShowsLogin() {
        logInAsSales();
        // A local prospect is saved first, so the test can show that logout also empties local
        // data and not only the user.
        ProspectEntity prospect = new ProspectEntity();
        prospect.setName("Kept until log-out");
        ProspectDAO.getInstance().addOrUpdate(prospect);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();

        click(profile, R.id.mbtn_log_out);

        assertNull(AuthDAO.getInstance().getCurrentUser());
        assertEquals(0, ProspectDAO.getInstance().count());
        Intent intent = assertStarted(profile, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK asks Android to clear the task when login starts, so the
        // screens behind it are gone.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void homeRefreshesATokenNearExpiryAndAnExpiredOneAsksForThePassword() {
        // 3 * DAY lies inside the seven-day refresh window, so opening Home replaces the token.
        // The new one must last over 20 days, that is more than 1,728,000,000 ms from now.
        AuthEntity user = logInAsSales();
        storeToken(user, serverJwt().issue("u-sales", "p1", 3 * DAY));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        String refreshed = AuthDAO.getInstance().getCurrentUser().getToken();
        assertTrue(new JWT(refreshed).getExpiresAt().getTime() - System.currentTimeMillis() > 20 * DAY * 1000);
        assertNull(shadowOf(home).getNextStartedActivity());

        // A token that expired 60 seconds ago is not refreshed. Home sends the user to
        // PasswordActivity instead, which shows the username and asks only for the password.
        storeToken(user, serverJwt().issue("u-sales", "p1", -60));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PasswordActivity password = next(home, PasswordActivity.class);
        assertEquals("EMP001", text(password, R.id.tv_username));
        type(password, R.id.tiet_password, "sales123");
        click(password, R.id.mbtn_continue);

        assertStarted(password, HomeActivity.class);
        assertTrue(new JWT(AuthDAO.getInstance().getCurrentUser().getToken()).getExpiresAt().getTime() > System.currentTimeMillis());
    }

    // Rules the jobs rest on
    // ---------------------------------------------------------------------------------------------

    @Test
    public void loginFieldChecksShowOneErrorAtATimeAndOfflineTapsSayNoInternet() {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With both fields empty only the username error shows; the password check waits until a
        // username is filled in.
        click(login, R.id.btn_log_in);
        assertEquals(login.getString(R.string.msg_email_or_code_required), error(login, R.id.til_username));
        assertNull(error(login, R.id.til_password));

        type(login, R.id.et_username, "EMP001");
        click(login, R.id.btn_log_in);
        assertNull(error(login, R.id.til_username));
        assertEquals(login.getString(R.string.msg_password_required), error(login, R.id.til_password));

        // Without a network the tap is answered with the no-internet message. The password error
        // from the previous tap is expected to stay although a password is now typed, and no user
        // is stored.
        goOffline(login);
        type(login, R.id.et_password, "sales123");
        click(login, R.id.btn_log_in);
        assertEquals(login.getString(R.string.msg_no_internet), cookie(login));
        assertEquals(login.getString(R.string.msg_password_required), error(login, R.id.til_password));
        assertNull(AuthDAO.getInstance().getCurrentUser());
    }

    @Test
    public void resetNeedsAValidPhoneAndASixDigitCodeThatMatches() {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // An empty number gives the required error, and a number too short for KE gives the
        // invalid one; neither starts a screen.
        click(forgot, R.id.mbtn_send_code);
        assertEquals(forgot.getString(R.string.msg_phone_number_required), error(forgot, R.id.til_phone_number));
        typePhone(forgot, "KE", "0712 00");
        click(forgot, R.id.mbtn_send_code);
        assertEquals(forgot.getString(R.string.msg_invalid_phone_number), error(forgot, R.id.til_phone_number));
        assertNull(shadowOf(forgot).getNextStartedActivity());

        typePhone(forgot, "KE", "0712000002");
        // A full KE number passes, so a code is printed and CodeVerificationActivity is started.
        String sms = captureOutput(() -> click(forgot, R.id.mbtn_send_code));
        Matcher sent = Pattern.compile("your password reset code is (\\d{6})").matcher(sms);
        assertTrue(sms, sent.find());
        String code = sent.group(1);
        CodeVerificationActivity verification = next(forgot, CodeVerificationActivity.class);

        // Five of the six digits count as no code, so the required error shows.
        typeCode(verification, code.substring(0, 5));
        click(verification, R.id.mbtn_verify);
        assertEquals(verification.getString(R.string.msg_recovery_code_required), error(verification, R.id.til_recovery_code));

        // a sixth digit is taken, a seventh ignored, and backspace takes the last one off
        typeCode(verification, "97");
        // For a code beginning 48291, typing 9 then 7 leaves the boxes at 482919: the sixth box
        // takes the 9 and the 7 is dropped.
        assertEquals(code.substring(0, 5) + "9", boxes(verification));
        click(verification, R.id.mtv_backspace);
        assertEquals(code.substring(0, 5), boxes(verification));
        // Picks a sixth digit certain to differ from the real one: 1 when the real digit is 0,
        // else 0. This makes a complete but wrong code.
        typeCode(verification, code.charAt(5) == '0' ? "1" : "0");
        click(verification, R.id.mbtn_verify);
        assertNull(error(verification, R.id.til_recovery_code));
        // The field error clears, but the wrong code is refused with a message and no screen
        // starts.
        assertEquals("The code is incorrect.", cookie(verification));
        assertNull(shadowOf(verification).getNextStartedActivity());

        // Backspace removes the wrong digit and the real one goes in; mtv_check submits the code
        // just as mbtn_verify does.
        click(verification, R.id.mtv_backspace);
        typeCode(verification, code.substring(5));
        click(verification, R.id.mtv_check);
        next(verification, ResetPasswordActivity.class);
    }

    @Test
    public void newPasswordMustBeSixCharactersAndConfirmedExactly() {
        // The intent carries an Auth parcelable as bundle_auth inside the extra_data bundle; an
        // empty Auth is enough to reach the field checks.
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_auth", new Auth());
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                new Intent(appContext(), ResetPasswordActivity.class).putExtra("extra_data", bundle)).setup().get();

        click(reset, R.id.mbtn_save);
        assertEquals(reset.getString(R.string.msg_password_required), error(reset, R.id.til_password));
        // 12345 has five characters, one short of the minimum.
        type(reset, R.id.tiet_password, "12345");
        click(reset, R.id.mbtn_save);
        assertEquals(reset.getString(R.string.msg_password_too_short), error(reset, R.id.til_password));
        type(reset, R.id.tiet_password, "abc123");
        click(reset, R.id.mbtn_save);
        assertNull(error(reset, R.id.til_password));
        assertEquals(reset.getString(R.string.msg_confirm_password_required), error(reset, R.id.til_confirm_password));
        // The trailing space makes the confirmation differ, so the match is exact, with no
        // trimming.
        type(reset, R.id.tiet_confirm_password, "abc123 ");
        click(reset, R.id.mbtn_save);
        assertEquals(reset.getString(R.string.msg_confirm_password_not_matching), error(reset, R.id.til_confirm_password));

        // with the rules met the request goes out; without an activated code the stand-in refuses it
        type(reset, R.id.tiet_confirm_password, "abc123");
        click(reset, R.id.mbtn_save);
        assertNull(error(reset, R.id.til_confirm_password));
        assertEquals("The reset request is invalid or has expired.", cookie(reset));
    }

    @Test
    public void tokenIsLeftAloneOutsideTheSevenDayWindowAndAFailedRefreshOrExpiryNeedsTheUserAgain() {
        AuthEntity user = logInAsSales();
        // Eight days left is outside the seven-day window, so the token stays unchanged and no
        // screen starts.
        String eightDays = serverJwt().issue("u-sales", "p1", 8 * DAY);
        storeToken(user, eightDays);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        assertEquals(eightDays, AuthDAO.getInstance().getCurrentUser().getToken());
        assertNull(shadowOf(home).getNextStartedActivity());

        // a token within the window that the server no longer accepts
        storeToken(user, new Jwt().issue("u-sales", "p1", 6 * DAY));
        // A token from a new Jwt signer fails the server's check, so the refresh fails and
        // PasswordActivity starts with the task cleared.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent intent = assertStarted(home, PasswordActivity.class);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // an expired token of a user with neither code nor email to log in again with: logged out
        user.setCode(null);
        user.setEmail(null);
        storeToken(user, serverJwt().issue("u-sales", "p1", -60));
        // create().start().postCreate(null) stops short of the resume and visible steps that
        // setup() adds. The screen is already finishing by then, having opened login and cleared
        // the stored user.
        home = Robolectric.buildActivity(HomeActivity.class).create().start().postCreate(null).get();
        assertTrue(home.isFinishing());
        assertStarted(home, MainActivity.class);
        assertNull(AuthDAO.getInstance().getCurrentUser());
    }

    // helpers
    // ---------------------------------------------------------------------------------------------

    private static Context appContext() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** The backend stand-in's own signer, so tokens with a chosen expiry pass its checks. */
    private static Jwt serverJwt() {
        // Reads the private jwt field of the running backend by reflection. A missing or renamed
        // field surfaces as an IllegalStateException that wraps the reflection error.
        try {
            Field field = BackendServer.class.getDeclaredField("jwt");
            field.setAccessible(true);
            return (Jwt) field.get(backend);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void storeToken(AuthEntity user, String token) {
        // Changes the token on the given entity and saves it through updateCurrentUser, so screens
        // built afterwards read the new token from the DAO.
        user.setToken(token);
        AuthDAO.getInstance().updateCurrentUser(user);
    }

    private static void goOffline(Activity activity) {
        // With no active network info, Robolectric's ConnectivityManager reports no network to the
        // app's next check.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void typePhone(Activity activity, String country, String number) {
        // Child 1 of the phone widget is used as its number field. It is emptied before
        // setEmptyDefault picks the country, and then the national number is typed.
        IntlPhoneInput phone = activity.findViewById(R.id.ipi_phone_number);
        ((EditText) phone.getChildAt(1)).setText(null);
        phone.setEmptyDefault(country);
        ((EditText) phone.getChildAt(1)).setText(number);
    }

    /**
     * Indexed by digit value: KEYS[d] is the keypad key for digit d.
     */
    private static final int[] KEYS = {R.id.mtv_keypad_number_0, R.id.mtv_keypad_number_1, R.id.mtv_keypad_number_2,
            R.id.mtv_keypad_number_3, R.id.mtv_keypad_number_4, R.id.tv_keypad_number_5, R.id.mtv_keypad_number_6,
            R.id.mtv_keypad_number_7, R.id.mtv_keypad_number_8, R.id.mtv_keypad_number_9};

    private static void typeCode(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            // digit - '0' maps '7' to 7. A non-digit character gives an index outside 0..9 and
            // throws ArrayIndexOutOfBoundsException.
            click(activity, KEYS[digit - '0']);
        }
    }

    /** The digits the six code boxes show. */
    private static String boxes(Activity activity) {
        // Joins the six boxes in order. Empty boxes add nothing, so five typed digits give a
        // five-character string.
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.tv_activation_code_1, R.id.tv_activation_code_2, R.id.tv_activation_code_3,
                R.id.tv_activation_code_4, R.id.tv_activation_code_5, R.id.tv_activation_code_6}) {
            shown.append(text(activity, id));
        }
        return shown.toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after every click delivers the results posted to the main looper and runs
        // ButterKnife's post that turns clicks back on; without it the next click would be
        // ignored.
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Presses Continue on the dialog on screen (idling, so ButterKnife takes the next click). */
    private static void continueDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.mbtn_continue).performClick();
        idle();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static CharSequence error(Activity activity, int tilId) {
        // Converts the layout's error to a String so it compares with equals against getString
        // results; no error gives null.
        CharSequence error = ((TextInputLayout) activity.findViewById(tilId)).getError();
        return error == null ? null : error.toString();
    }

    /** The message of the CookieBar on screen, or null. */
    private static String cookie(Activity activity) {
        // Finds the bar by its tag inside the content view and returns the text of its first
        // direct TextView child; nested views are not searched.
        View bar = ((ViewGroup) activity.findViewById(android.R.id.content)).findViewWithTag("org.aviran.cookiebar2.CookieBar");
        if (bar == null) return null;
        for (int i = 0; i < ((ViewGroup) bar).getChildCount(); i++) {
            View child = ((ViewGroup) bar).getChildAt(i);
            if (child instanceof TextView) return ((TextView) child).getText().toString();
        }
        return null;
    }

    private static Intent assertStarted(Activity from, Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent it returns. Each started screen can therefore
        // be checked only once, and a later null means nothing else was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the given one started, as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Builds the screen from the very intent that was started, so its extras arrive as they
        // would on a device, then idles for its posted work.
        T activity = Robolectric.buildActivity(type, assertStarted(from, type)).setup().get();
        idle();
        return activity;
    }

    /** What the given action (and the stand-in serving it) writes to standard output, still passed on. */
    private static String captureOutput(Runnable action) {
        // Tees standard output: each byte goes both to the buffer and to the original stream. The
        // finally restores System.out even if the action throws.
        PrintStream original = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                captured.write(b);
                original.write(b);
            }
        }, true));
        try {
            action.run();
        } finally {
            System.setOut(original);
        }
        return captured.toString();
    }
}
