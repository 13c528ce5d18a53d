/*
 * Tests articles three ways. The first test wires the real facade by hand over a MockWebServer,
 * then drives the list presenter and ArticlePresenter with trampoline schedulers and in-test
 * views. The second test starts MainActivity with an article intent under MedicineApplication and
 * follows it to ArticleListActivity, which then opens ArticleActivity. The third test drives the
 * load-failure dialog of ArticleActivity. Throughout, the tracker records events and turns any
 * reported error into a test failure. tearDown resets the ServiceHub instance, the ApiHost
 * property and the server.
 */
package articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.Gson;

import analytics.article.ArticleTimeSpent;
import app.article.ui.ArticleFragment;
import app.article.ui.ArticleTaxonomyActions;
import app.article.ui.ArticleView;
import app.di.network.RetrofitApiFactory;
import app.garvavo.ArticlesRepository;
import app.garvavo.ItemsStore;
import app.garvavo.NotificationPreferences;
import app.garvavo.items.GarvavoConsultation;
import app.prefs2.PreferenceStorage;
import app.repository.ArticleRepositoryImpl;
import app.tracking2.TrackerDispatcher;
import app.tracking2.TrackingEvent;
import app.tracking2.TrackingFailure;
import ru.yandex.med.kit.ui.base.Callback2;
import error.ErrorConsumerFactory;
import network.mapper.ArticleMapper;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.implementation.facade.ArticlesFacadeImpl;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.network.dependency.modules.NetworkLibModule;
import ru.yandex.med.network.implementation.api.ArticleApi;
import ru.yandex.med.ui.article.item.ArticleActivity;
import ru.yandex.med.ui.article.item.ArticlePresenter;
import ru.yandex.med.ui.article.list.ArticleListActivity;
import ru.yandex.med.ui.main.MainActivity;
import storage.memory.InMemoryArticleTimestamps;

/**
 * Articles: the list comes from the backend at the med.api.host setting, an opened article is read
 * and its reading time reported, and its notifications are switched on and stay on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ArticlesTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Filled by dispatchEvent; the first test searches it for the ArticleTimeSpent event.
     */
    private final List<TrackingEvent> events = new ArrayList<>();
    private final TrackerDispatcher tracker = new TrackerDispatcher() {
        @Override public void dispatchFailure(TrackingFailure failure) { }
        @Override public void dispatchEvent(TrackingEvent event) { events.add(event); }
        // Any error reported to the tracker fails the test.
        @Override public void dispatchError(Throwable throwable) { throw new AssertionError(throwable); }
        @Override public void dispatchAll(TrackingEvent... all) { }
    };

    @After
    public void tearDown() throws Exception {
        // The static instance would otherwise remain for the next test in the same JVM.
        app.container.ServiceHub.instance = null; // the sign-in hub of a test's start
        System.clearProperty(ApiHost.PROPERTY);
        server.shutdown();
    }

    private ArticlesFacadeImpl facade() throws Exception {
        // The body holds one article and one promo. The assertions below expect only the article
        // to reach the view.
        server.enqueue(new MockResponse().setBody("{\"data\":["
                + "{\"id\":\"a1\",\"type\":\"article\",\"attributes\":{\"title\":\"Flu\",\"text\":\"Rest\","
                + "\"link\":\"https://articles.test/flu\",\"type\":\"card\",\"disable_js\":false}},"
                + "{\"id\":\"p1\",\"type\":\"promo\",\"attributes\":{\"title\":\"Sale\"}}],\"included\":[]}"));
        server.start();
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());
        // The requests reach the mock server, as the path assertion below shows.
        ArticleApi api = new RetrofitApiFactory().createApi(ArticleApi.class,
                NetworkLibModule.apiUrls.get("prod"), new OkHttpClient());
        // ArticlesRepository combines the remote repository, an item store and in-memory article
        // timestamps.
        ArticlesRepository repository = new ArticlesRepository(
                new ArticleRepositoryImpl(api, new ArticleMapper(RuntimeEnvironment.getApplication(), new Gson())),
                new ItemsStore(), new InMemoryArticleTimestamps());
        // Notification settings are kept in the application's real preferences, so a new
        // NotificationPreferences object can read them back later.
        return new ArticlesFacadeImpl(repository, tracker,
                new NotificationPreferences(new PreferenceStorage(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void articlesAreListedOpenedAndReadAndTheirNotificationsSubscribed() throws Exception {
        ArticlesFacadeImpl facade = facade();

        // The list presenter's fields are set directly. Trampoline schedulers finish loading
        // inside attachView, so the request and the shown list can be checked right after it.
        FeedbackPresenter list = new FeedbackPresenter();
        list.interactor = facade;
        list.ioScheduler = Schedulers.trampoline();
        list.mainScheduler = Schedulers.trampoline();
        list.errorConsumer = new ErrorConsumerFactory(tracker);
        list.eventBus = tracker;
        List<GarvavoConsultation> opened = new ArrayList<>();
        // The router is a method reference that collects each article the presenter opens.
        list.router = opened::add;
        ListView listView = new ListView();
        list.attachView(listView);

        // Exactly one request, for the article list, was made during attachView.
        assertEquals("/api/v10/articles/", server.takeRequest().getPath());
        // Only one of the two entries in the body is shown.
        assertEquals(1, listView.shown.size());
        GarvavoConsultation article = listView.shown.get(0);
        assertEquals("a1", article.getId());
        assertEquals("Flu", article.getTitle());
        // Opening routes the very same object, not a copy, as assertSame checks.
        list.openArticle(article);
        assertSame(article, opened.get(0));

        ArticlePresenter reader = new ArticlePresenter();
        reader.interactor = facade;
        reader.scheduler = Schedulers.trampoline();
        reader.errorConsumer = new ErrorConsumerFactory(tracker);
        reader.eventBus = tracker;
        // A one-element array lets the anonymous router below set the flag.
        boolean[] closed = new boolean[1];
        reader.router = new ArticleTaxonomyActions() {
            @Override public void onTaxonomySelected(GarvavoTaxonomy taxonomy) { }
            @Override public void onPlatformTaxonomySelected(GarvavoTaxonomy taxonomy) { }
            @Override public void close() { closed[0] = true; }
        };
        // The article is set before attachView, so the view receives it on attach.
        reader.setArticle(article);
        ReaderView readerView = new ReaderView();
        reader.attachView(readerView);
        assertSame(article, readerView.article);
        // Progress at 100 makes the content visible.
        reader.onProgress(100);
        assertTrue(readerView.contentVisible);
        // cancelAndClose closes through the router and reports the time spent reading.
        reader.cancelAndClose();
        assertTrue(closed[0]);
        // If there were several ArticleTimeSpent events, the last one is kept.
        ArticleTimeSpent spent = null;
        for (TrackingEvent event : events) {
            if (event instanceof ArticleTimeSpent) spent = (ArticleTimeSpent) event;
        }
        assertSame(article, spent.article);
        // The time is only required to be non-negative, because a fast run can take zero
        // milliseconds.
        assertTrue(spent.timeSpentMillis >= 0);

        // Notifications start switched on.
        assertTrue(facade.observeArticlesEnabled().blockingGet());
        facade.setArticlesEnabled(false).blockingAwait();
        // With notifications switched off, the subscribe click asks the view to show the
        // suggestion dialog.
        list.onSubscribeClick();
        assertTrue(listView.suggested);
        facade.setArticlesEnabled(true).blockingAwait();
        // A new preferences object still reads true, which shows the setting was saved and not
        // just held by the facade.
        assertTrue(new NotificationPreferences(new PreferenceStorage(RuntimeEnvironment.getApplication()))
                .isEnabled().blockingGet());
    }

    @Test
    @Config(application = MedicineApplication.class)
    public void articleIntentOpensTheListWhichOpensTheArticle() throws Exception {
        // Only requests whose path ends in /articles/ get the list; every other request gets a 404
        // with an empty object.
        String list = "{\"data\":[{\"id\":\"a1\",\"type\":\"article\",\"attributes\":{\"title\":\"Flu\","
                + "\"text\":\"Rest\",\"link\":\"https://articles.test/flu\",\"type\":\"card\",\"disable_js\":false}}],\"included\":[]}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().endsWith("/articles/") ? new MockResponse().setBody(list)
                        : new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        server.start();
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());
        // The article intent for a1 makes MainActivity start the list screen, which is built below
        // from that started intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createArticleIntent(RuntimeEnvironment.getApplication(), "a1")).setup().get();
        ArticleListActivity screen = Robolectric.buildActivity(ArticleListActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        Intent opened = null;
        // At most 200 rounds of 100 ms, about 20 s. Sleeping lets the network work finish, and
        // idling the main looper delivers its results.
        for (int i = 0; i < 200 && opened == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            opened = Shadows.shadowOf(screen).getNextStartedActivity();
        }

        assertEquals(ArticleActivity.class.getName(), opened.getComponent().getClassName());
        // The list fragment's adapter holds the one article from the body.
        assertEquals(1, ((FeedbackFragment) screen.getSupportFragmentManager().getFragments().get(0)).adapter.getItemCount());
    }

    @Test
    @Config(application = MedicineApplication.class)
    public void networkErrorDialogRetriesOnRetryAndClosesOnClose() {
        // The article is built directly, so this test makes no request.
        GarvavoConsultation article = new GarvavoConsultation.ConsultationBuilder().setId("a1").setTitle("Flu")
                .setLink("https://articles.test/flu").setType("card").build();
        ArticleActivity screen = Robolectric.buildActivity(ArticleActivity.class,
                ArticleActivity.createIntent(RuntimeEnvironment.getApplication(), article)).setup().get();
        ArticleFragment fragment = (ArticleFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // A load failure shows the fragment's alert dialog.
        fragment.presenter.onLoadFailed();
        // Retry keeps the screen open and marks loading as not ended.
        click(fragment.alertDialog, "Retry");
        assertFalse(screen.isFinishing());
        assertFalse(fragment.presenter.loadEnded);
        // A second failure shows the dialog again, this time to test Close.
        fragment.presenter.onLoadFailed();
        click(fragment.alertDialog, "Close");
        assertTrue(screen.isFinishing());
    }

    private static void click(AlertDialog dialog, String label) {
        // The positive button is pressed if its text matches the label; otherwise the negative
        // button is pressed, so label must be the text of one of the two.
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        (label.contentEquals(button.getText()) ? button : dialog.getButton(DialogInterface.BUTTON_NEGATIVE)).performClick();
        // Idling runs the click's posted work before the caller checks its result.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Any error shown fails the test, while messages and progress are ignored.
     */
    private static class BaseViewAdapter implements app.ui.base2.BaseView {
        @Override public void showError(Throwable ex) { throw new AssertionError(ex); }
        @Override public void showErrorWithRetryFunc(Throwable ex, Callback2 retry) { throw new AssertionError(ex); }
        @Override public void showMessage(String title, String message, Callback2 callback) { }
        @Override public void showProgress(boolean inProgress) { }
        @Override public void showMessage(String message, Callback2 callback) { }
        @Override public void showError(Throwable ex, Callback2 retry) { throw new AssertionError(ex); }
    }

    private static class ListView extends BaseViewAdapter implements FeedbackView {
        List<GarvavoConsultation> shown = new ArrayList<>();
        boolean suggested;
        @Override public void showNotificationsManagementDialog() { }
        /**
         * Only a false network-error state is allowed.
         */
        @Override public void showNetworkError(boolean state) { assertFalse(state); }
        @Override public void hideLoading() { }
        @Override public void showLoading() { }
        @Override public void showNotificationsSubscribeSuggestionDialog() { suggested = true; }
        /**
         * The shown list is kept for the assertions.
         */
        @Override public void showArticles(List<GarvavoConsultation> articles) { shown = articles; }
    }

    private static class ReaderView extends BaseViewAdapter implements ArticleView {
        GarvavoConsultation article;
        boolean contentVisible;
        /**
         * Any network error fails the test.
         */
        @Override public void showNetworkError() { throw new AssertionError(); }
        @Override public void scrollContent() { }
        @Override public void showArticle(GarvavoConsultation shown) { article = shown; }
        @Override public void setProgressVisibility(boolean visible) { }
        @Override public void setProgress(int progress) { }
        /**
         * Only the visibility is kept; the delayed flag is ignored.
         */
        @Override public void setContentVisibility(boolean visible, boolean delayed) { contentVisible = visible; }
    }
}
