package com.talnonia.marketforceone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.talnonia.marketforceone.data.converter.AuthConverter;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;
import com.talnonia.marketforceone.data.remote.model.response.Auth;
import com.talnonia.marketforceone.data.rx.AuthObservable;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Response;
import stubs.server.BackendServer;

/**
 * Runs the app under Robolectric against the backend stand-in (stubs/server) on the url_base port,
 * started from its seed for each test.
 * Background work of the observables runs in place (trampoline) and results arrive on the main
 * looper, which {@link #idle()} drains. The app's singletons are dropped after each test, since
 * each test gets a fresh application and store.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer backend;

    private static final String[] SINGLETONS = {"data.rx.AuthObservable", "data.rx.CalculatorsObservable",
            "data.rx.LocationsObservable", "data.rx.MessagesObservable", "data.rx.MonitorObservable",
            "data.rx.ProductsObservable", "data.rx.ProspectsObservable", "data.rx.SalesObservable",
            "data.rx.UsersObservable", "data.converter.AuthConverter", "data.converter.CalculatorsConverter",
            "data.converter.MapsConverter", "data.converter.ProspectsConverter", "data.converter.SalesConverter",
            "data.converter.MessagesConverter", "data.converter.ProductsConverter",
            "data.converter.LocationsConverter", "data.converter.UsersConverter"};

    /** Each test starts from the seed, since tests write to the stand-in. */
    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(BackendServer.PORT);
    }

    @Before
    public void runBackgroundWorkInPlace() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setSingleSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void dropAppState() throws Exception {
        backend.stop();
        // ButterKnife turns clicks off until its main-looper post runs; a test may end before that.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        RxJavaPlugins.reset();
        for (String name : SINGLETONS) {
            Class<?> type = Class.forName("com.talnonia.marketforceone." + name);
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        MFFSObjectbox.deleteBoxStore();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's own login call and stores the user, as MainActivity does. */
    protected static AuthEntity logIn(String username, String password) {
        Auth auth = new Auth();
        auth.setUsername(username);
        auth.setPassword(password);
        Response<Auth> response = AuthObservable.getInstance().postAuthLogIn(auth).blockingFirst();
        AuthEntity user = AuthConverter.getInstance().toAuthEntity(response.body());
        AuthDAO.getInstance().setCurrentUser(user);
        return user;
    }

    protected static AuthEntity logInAsSales() {
        return logIn("EMP001", "sales123");
    }

    protected static AuthEntity logInAsDriver() {
        return logIn("DRV001", "driver123");
    }

    /** Subscribes the stand-in's project to a module, as a customer who bought it would be. */
    protected static void subscribeProjectTo(String module) {
        JsonObject project = BackendServer.store().get("projects", "p1");
        project.getAsJsonObject("subscribed_modules").addProperty(module, true);
    }
}
