/*
 * A Retrofit interface for the driver backend, covering login and logout, the summary, routes and
 * stops, check-in, photo uploads, fuel-receipt scanning, fuel loads, and GPS points sent one at a
 * time or in batches. Each call is a suspend function that returns a Retrofit Response, so an HTTP
 * error status comes back as a response that callers must check rather than as an exception.
 * Multipart calls take ready-built parts, so callers own file reading and media types.
 */
package app.remote

import lat.elsistema.driver.core.data.remote.dto.CheckinRequest
import lat.elsistema.driver.core.data.remote.dto.DriverSummaryDto
import lat.elsistema.driver.core.data.remote.dto.FuelLoadResponse
import lat.elsistema.driver.core.data.remote.dto.GpsBatchRequest
import lat.elsistema.driver.core.data.remote.dto.GpsRequest
import lat.elsistema.driver.core.data.remote.dto.LoginRequest
import lat.elsistema.driver.core.data.remote.dto.LoginResponse
import lat.elsistema.driver.core.data.remote.dto.RouteItemsResponse
import lat.elsistema.driver.core.data.remote.dto.RouteSummaryDto
import lat.elsistema.driver.core.data.remote.dto.ScanReceiptResponse
import lat.elsistema.driver.core.data.remote.dto.StopDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/** Endpoints REST del backend del driver. */
interface DriverApi {
    /**
     * The token or session data comes only from the response body. A failed status yields an error
     * body instead.
     */
    @POST("auth/login")
    suspend fun login(@Body body: LoginRequest): Response<LoginResponse>

    @POST("auth/logout")
    suspend fun logout(): Response<Unit>

    @GET("driver/summary")
    suspend fun getDriverSummary(): Response<DriverSummaryDto>

    @GET("driver/routes")
    suspend fun getRoutes(): Response<List<RouteSummaryDto>>

    /**
     * The id is placed into the path, e.g. getStop(42) requests stops/42.
     */
    @GET("stops/{id}")
    suspend fun getStop(@Path("id") id: Int): Response<StopDto>

    @GET("routes/{id}/items")
    suspend fun getRouteItems(@Path("id") id: Int): Response<RouteItemsResponse>

    @POST("routes/{id}/start")
    suspend fun startRoute(@Path("id") id: Int): Response<RouteSummaryDto>

    @POST("stops/{id}/checkin")
    suspend fun checkin(@Path("id") id: Int, @Body body: CheckinRequest): Response<StopDto>

    @Multipart
    @POST("stops/{id}/photo")
    suspend fun uploadPhoto(@Path("id") id: Int, @Part photo: MultipartBody.Part): Response<Unit>

    @Multipart
    @POST("fuel/scan")
    suspend fun scanReceipt(@Part image: MultipartBody.Part): Response<ScanReceiptResponse>

    /**
     * Retrofit leaves out null parts, so vehicle_id, odometer, station and notes are sent only
     * when given. Quantity, unit price, amount and the odometer photo are always included.
     */
    @Multipart
    @POST("fuel-loads")
    suspend fun saveFuelLoad(
        @Part("vehicle_id") vehicleId: RequestBody?,
        @Part("odometer") odometer: RequestBody?,
        @Part("quantity") quantity: RequestBody,
        @Part("unit_price") unitPrice: RequestBody,
        @Part("amount") amount: RequestBody,
        @Part("station") station: RequestBody?,
        @Part("notes") notes: RequestBody?,
        @Part odometerPhoto: MultipartBody.Part,
    ): Response<FuelLoadResponse>

    /**
     * Sends several points in one request, while send below posts a single point.
     */
    @POST("gps/batch")
    suspend fun sendBatch(@Body body: GpsBatchRequest): Response<Unit>

    @POST("gps")
    suspend fun send(@Body body: GpsRequest): Response<Unit>
}
