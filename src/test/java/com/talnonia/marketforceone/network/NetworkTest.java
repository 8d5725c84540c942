/*
 * Checks two network pieces against the server the tests reach. The first is that ProspectsAPI
 * calls built from APIClient are accepted only while a user is stored in AuthDAO. The second is
 * how APIErrorHandler.error turns failed responses into one readable message. Every call is made
 * with execute or blockingFirst, so each assertion sees a finished response.
 */
package com.talnonia.marketforceone.network;

import static org.junit.Assert.assertEquals;

import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.remote.model.request.ProspectRequest;
import com.talnonia.marketforceone.data.remote.model.response.Auth;
import com.talnonia.marketforceone.data.rx.AuthObservable;
import com.talnonia.marketforceone.network.api.ProspectsAPI;

import org.junit.Test;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** APIClient's headers and APIErrorHandler's messages, against the backend stand-in. */
public class NetworkTest extends AppTestBase {

    /**
     * The same api object serves all three calls, so the change from 401 to 200 and back to 401
     * can only come from the stored user: none at first, one after logInAsSales, none again once
     * AuthDAO deletes the current user.
     */
    @Test
    public void requestsCarryTheStoredUsersHeadersAndNoneWithoutOne() throws Exception {
        ProspectsAPI api = APIClient.getInstance().create(ProspectsAPI.class);

        Response<?> anonymous = api.getProspects(new HashMap<>()).execute();
        assertEquals(401, anonymous.code());
        // The 401 body's message is handed back as it stands.
        assertEquals("Authentication credentials were not provided or are invalid.", APIErrorHandler.error(anonymous));

        logInAsSales();
        assertEquals(200, api.getProspects(new HashMap<>()).execute().code());

        // The user is dropped without rebuilding the client, and the next call fails again, so the
        // credentials are looked up on each request.
        AuthDAO.getInstance().deleteCurrentUser();
        assertEquals(401, api.getProspects(new HashMap<>()).execute().code());
    }

    @Test
    public void errorBodiesBecomeTheirMessages() throws Exception {
        Auth auth = new Auth();
        auth.setUsername("EMP001");
        auth.setPassword("wrong");
        Response<Auth> badLogin = AuthObservable.getInstance().postAuthLogIn(auth).blockingFirst();
        // A failed log-in with a wrong password yields the server's single non-field message.
        assertEquals("Unable to log in with provided credentials.", APIErrorHandler.error(badLogin));

        logInAsSales();
        Response<ProspectRequest> invalid = APIClient.getInstance().create(ProspectsAPI.class)
                .postProspect(new ProspectRequest()).execute();
        // An empty ProspectRequest breaks two field rules, and both messages come back in one
        // string joined by a newline.
        assertEquals("The field name is required.\nThe field phone is required.", APIErrorHandler.error(invalid));

        // Bodies the handler cannot map all fall back to the generic text: a 500 with only a
        // message key, a 400 whose errors array is empty, and a 502 whose body is HTML though
        // labelled as JSON.
        MediaType json = MediaType.get("application/json");
        assertEquals("An error occurred", APIErrorHandler.error(Response.error(500, ResponseBody.create("{\"message\":\"down\"}", json))));
        assertEquals("An error occurred", APIErrorHandler.error(Response.error(400, ResponseBody.create("{\"errors\":[]}", json))));
        assertEquals("An error occurred", APIErrorHandler.error(Response.error(502, ResponseBody.create("<html>Bad gateway</html>", json))));
    }
}
