package error2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Response;

import ru.yandex.med.http_client.entity.error.AlreadyExistsException;
import ru.yandex.med.http_client.entity.error.UnprocessableEntityException;
import ru.yandex.med.schedule.network.AppointmentConflictException;

/**
 * The booking request's error path: a server error body becomes the app's network exception.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ErrorMapperTest {

    private static HttpException httpError(int code, String body) {
        return new HttpException(Response.error(code,
                ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void mapsErrorBodyByHttpCodeOrBodyStatus() {
        ErrorMapper mapper = new ErrorMapper(new Gson());
        String body = "{\"errors\":[{\"status\":\"409\",\"title\":\"Conflict\","
                + "\"detail\":\"Slot taken\",\"code\":\"Intersection with an existing appointment\"}]}";

        // By HTTP code (as the schedule repository asks): 422 gives the conflict the booking shows.
        Exception byCode = mapper.toExceptionWithCode(httpError(422, body), true);
        assertTrue(byCode instanceof UnprocessableEntityException);
        assertEquals("409", ((UnprocessableEntityException) byCode).getStatus());
        assertEquals("Slot taken", ((UnprocessableEntityException) byCode).getDetail());
        assertNotNull(AppointmentConflictException.tryCreateFrom(byCode));

        // By the body's status.
        Exception byBody = mapper.toException(httpError(422, body));
        assertTrue(byBody instanceof AlreadyExistsException);
        assertEquals("Conflict", ((AlreadyExistsException) byBody).getTitle());

        // A body that is no error document gives back the original exception.
        HttpException plain = httpError(500, "<html/>");
        assertSame(plain, mapper.toException(plain));
    }
}
