/*
 * Robolectric test of phone verification through PhoneVerificationService, with a Retrofit
 * PhoneApi reaching a mock web server via the ApiHost property. Two responses are queued in the
 * order the calls are made: one for the code request, carrying a track id and a resend deadline,
 * then one for the code check. A one-row account DAO keeps the stored account. The session
 * Repository is a dynamic proxy that records the name of each method called on it, so the test can
 * assert which session calls happened.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.auth.session.PhoneVerificationService;
import app.di.network.RetrofitApiFactory;
import domain.Repository;
import model.Account;
import model.ProfileObserver;
import repository.AccountDao;
import repository.PhoneRepositoryImpl;
import ru.yandex.med.auth.network.PhoneApi;
import ru.yandex.med.auth.network.mapper.PhoneStatusMapper;
import ru.yandex.med.auth.network.mapper.PhoneVerifyMapper;
import ru.yandex.med.network.ApiHost;

/**
 * Phone sign-in against the backend at the med.api.host setting: a code is asked for a phone, the
 * code is checked with the answer's track id, and the confirmed phone is kept on the stored account
 * beside its token; the session drops the account it cached, so its readers see the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhoneSignInTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Cleared so the process-wide host setting does not reach other tests.
        System.clearProperty(ApiHost.PROPERTY);
        server.shutdown();
    }

    /** The accounts table of one row, as the sign-in database keeps it. */
    private static final class OneAccount implements AccountDao {
        final List<Account> rows = new ArrayList<>();

        public long add(Account data) { rows.add(data); return rows.size(); }
        /**
         * getAll hands out the live list, while getFirst returns new Account built from row 0.
         * getFirst needs a row, since get(0) throws on an empty list.
         */
        public List<Account> getAll() { return rows; }
        public long update(Account data) { rows.set(0, data); return 1; }
        public int remove() { int n = rows.size(); rows.clear(); return n; }
        public Account getFirst() { return new Account(rows.get(0)); }
    }

    @Test
    public void codeIsRequestedCheckedAndPhoneKept() throws Exception {
        // deny_resend_until comes back from getRetryAtSeconds as 1900000000L.
        server.enqueue(new MockResponse().setBody("{\"track_id\":\"t1\",\"status\":\"ok\","
                + "\"deny_resend_until\":1900000000,\"number\":{\"e164\":\"+79990001122\"}}"));
        server.enqueue(new MockResponse().setBody("{\"status\":\"ok\"}"));
        server.start();
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());
        PhoneApi api = new RetrofitApiFactory().createApi(PhoneApi.class, "https://api.invalid/v1/", new OkHttpClient());
        OneAccount accounts = new OneAccount();
        accounts.add(new Account(42L, "oauth-token"));
        List<String> session = new ArrayList<>();
        // Every call on the proxy is recorded and returns null. A Repository method with a
        // primitive return type would fail to unbox that null, so only void or reference returns
        // can go through it.
        Repository sessionState = (Repository) Proxy.newProxyInstance(Repository.class.getClassLoader(),
                new Class<?>[]{Repository.class}, (proxy, method, args) -> {
                    session.add(method.getName());
                    return null;
                });
        PhoneVerificationService service = new PhoneVerificationService(
                new PhoneRepositoryImpl(api, new PhoneStatusMapper(), new PhoneVerifyMapper(), "app.test"), accounts, null, sessionState);

        // blockingFirst takes the first emitted verification, whose phone and track id feed the
        // code check below.
        ProfileObserver verification = service.requestProfile("+79990001122").blockingFirst();
        assertEquals("t1", verification.getVerificationId());
        assertEquals(1900000000L, verification.getRetryAtSeconds());
        service.requestPhoneVerification(verification.getPhone(), verification.getVerificationId(), "4821")
                .blockingAwait();

        RecordedRequest request = server.takeRequest();
        assertEquals("/v1/phone/verification", request.getPath());
        // The code request is form-encoded, so the phone's leading plus arrives as %2B.
        assertTrue(request.getBody().readUtf8().contains("number=%2B79990001122"));
        // The second request's body is exactly the track id from the first answer, then the code.
        assertEquals("track_id=t1&code=4821", server.takeRequest().getBody().readUtf8());
        Account stored = accounts.getFirst();
        assertEquals("+79990001122", stored.getPhone());
        assertEquals("oauth-token", stored.getToken());
        // The session saw exactly one call, cleanup, and no other Repository method.
        assertEquals(Arrays.asList("cleanup"), session);
    }
}
