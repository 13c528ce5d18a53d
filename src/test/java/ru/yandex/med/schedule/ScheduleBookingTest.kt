/*
 * Exercises the schedule stack over a real HTTP round trip. A MockWebServer answers the API calls,
 * ApiHost points at it, and a Retrofit ScheduleApi feeds the network repository, which in turn
 * feeds the facade. Each test enqueues JSON in the order its calls make requests and reads the
 * recorded requests back in that same order. The first test polls DoctorSlotPickerViewModel until
 * it leaves Loading. The second calls the facade's suspend functions inside runBlocking and checks
 * both the booking request body and the parsed appointment.
 */
package ru.yandex.med.schedule

import android.os.Looper
import app.di.network.RetrofitApiFactory
import app.model.media.ConsultationModel
import app.model.media.PlatformDoctorService
import app.model.media.PlatformDoctorServiceExtendedInfo
import app.payment.WalletResult
import com.google.gson.Gson
import com.google.gson.JsonParser
import error2.ErrorMapper
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.yandex.med.entity.garvavo.GarvavoDoctor
import ru.yandex.med.entity.schedule.DoctorScheduleAppointmentState
import ru.yandex.med.network.ApiHost
import ru.yandex.med.network.dependency.modules.NetworkLibModule
import ru.yandex.med.schedule.network.ScheduleApi
import ru.yandex.med.schedule.network.ScheduleNetworkRepositoryFactory
import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerState
import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerViewModel

/**
 * Picking a day and a free slot, then booking it: the slot picker's view model and the schedule
 * facade over the network repository, talking to a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScheduleBookingTest {

    private val server = MockWebServer()
    private lateinit var facade: ScheduleDataSource

    @Before
    fun setUp() {
        server.start()
        // Set before the API is created, so the host the API resolves is this server's.
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString())
        val api = RetrofitApiFactory().createApi(ScheduleApi::class.java, NetworkLibModule.apiUrls["prod"], OkHttpClient())
        // The providers are lambdas, and each slot cache is new, so no slots come from an earlier
        // test.
        val repository = ScheduleNetworkRepositoryFactory.create({ InMemorySlotCache() }, { api }, { ErrorMapper(Gson()) })
        facade = ScheduleFacadeFactory.create({ InMemorySlotCache() }, { repository.get() }).get()
    }

    @After
    fun tearDown() {
        // Undoes setUp in reverse order.
        System.clearProperty(ApiHost.PROPERTY)
        server.shutdown()
    }

    @Test
    fun picksADayAndAFreeSlot() {
        // Two slots on different days, with the later day listed first, so the first-day assertion
        // shows that days come out in date order, not response order.
        server.enqueue(MockResponse().setBody("""{"data":[
            {"starts":"2026-03-05T09:00:00+00:00","ends":"2026-03-05T09:30:00+00:00","shift_id":"s2"},
            {"starts":"2026-03-03T11:00:00+00:00","ends":"2026-03-03T11:30:00+00:00","shift_id":"s1"}],
            "page":1,"total":2,"limit":1000}"""))
        val viewModel = DoctorSlotPickerViewModel(facade)

        // The state is polled, with the main looper idled each round, until it leaves Loading or
        // ten seconds pass; on timeout it stays Loading and the cast below fails.
        viewModel.loadData("doc-1", "svc-1")
        var state = viewModel.stateFlow.value
        val deadline = System.currentTimeMillis() + 10_000
        while (state == DoctorSlotPickerState.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            state = viewModel.stateFlow.value
        }

        // Only one response was enqueued, so this is the slots request.
        val request = server.takeRequest()
        assertEquals("/api/v1/slots/", request.requestUrl!!.encodedPath)
        assertEquals("doc-1", request.requestUrl!!.queryParameter("doctor"))
        assertEquals("svc-1", request.requestUrl!!.queryParameter("service"))
        val days = (state as DoctorSlotPickerState.Loaded).dayToSlots
        // dayToSlots maps each day to its slots, so two distinct days give two entries.
        assertEquals(2, days.size)
        val firstDay = days.values.first()
        assertEquals(listOf("s1"), firstDay.map { it.shiftId })
        // The response has no service id; it is carried from the loadData argument onto each slot.
        assertEquals("svc-1", firstDay[0].serviceId)
    }

    @Test
    fun booksTheChosenSlot() = runBlocking {
        // Responses are consumed in request order: the slots first, then the created appointment.
        server.enqueue(MockResponse().setBody("""{"data":[
            {"starts":"2026-03-03T11:00:00+00:00","ends":"2026-03-03T11:30:00+00:00","shift_id":"s1"}],
            "page":1,"total":1,"limit":1000}"""))
        server.enqueue(MockResponse().setBody("""{"id":"a1","starts":"2026-03-03T11:00:00+00:00",
            "ends":"2026-03-03T11:30:00+00:00","state":"booked","patient_id":"p1","shift_id":"s1",
            "session_id":"sess1","service":{"id":"svc-1","name":"Video","description":"","duration_in_minutes":30,
            "media_types":["video"],"is_active":true},
            "specialty":{"id":"sp","name":"Therapist","tmp_taxonomy_id":"t1"},
            "doctor":{"id":"doc-1","tmp_garvavo_doctor_id":"g1","surname":"Ivanova","name":"Anna",
            "personal_info":{"image":null}},
            "price":{"current":"1000"}}"""))
        val doctor = GarvavoDoctor().apply { medicalId = "doc-1" }
        // contract-7 is the service's extended-info contract id, and the booking body must carry
        // it as contract_draft_id.
        val model = ConsultationModel.ConsultationModelBuilder().setDoctor(doctor).setService(
            PlatformDoctorService("svc-1", "Video", "", 30, listOf("video"), true,
                PlatformDoctorServiceExtendedInfo("contract-7", false, emptyList(), emptyList()))
        ).build()

        // Takes the first slot of the first day, s1, as the slot to book.
        val slot = facade.getAvailableSlots(model).getOrThrow().dayToSlots.values.first().first()
        val appointment = facade.createAppointment(model, slot, WalletResult.Paid("order")).getOrThrow()

        // Discards the slots request, so the next recorded request is the booking.
        server.takeRequest()
        val create = server.takeRequest()
        assertEquals("POST", create.method)
        assertEquals("/api/v1/appointments/", create.path)
        val body = JsonParser.parseString(create.body.readUtf8()).asJsonObject
        assertEquals("contract-7", body.getAsJsonObject("contract").get("contract_draft_id").asString)
        assertEquals("s1", body.getAsJsonObject("appointment").get("shift_id").asString)
        assertEquals("svc-1", body.getAsJsonObject("appointment").get("service_id").asString)
        assertEquals("a1", appointment.id)
        assertEquals(DoctorScheduleAppointmentState.booked, appointment.state)
        // The short name is built from the doctor's surname and the initial of the name in the
        // response.
        assertEquals("Ivanova A.", appointment.extendedInfo!!.doctor.shortName)
    }
}
