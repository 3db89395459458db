package app.remote

import app.ui.components.ErrorMessages.parseErrorMessage
import java.io.File
import lat.elsistema.driver.core.data.remote.dto.CheckinRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Llamadas HTTP al backend.
 */
class ApiClient(
    private val api: DriverApi,
) {
    /**
     * Succeeds with Unit on any 2xx and ignores the response body; all arguments except id may be
     * null and go unchanged into CheckinRequest.
     */
    suspend fun checkin(
        id: Int,
        status: String?,
        latitude: Double?,
        longitude: Double?,
        notes: String?,
        receiverName: String?,
        reason: String?,
    ): Result<Unit> = runCatching {
        val response = api.checkin(id, CheckinRequest(latitude, longitude, status, notes, receiverName, reason))
        if (!response.isSuccessful) {
            error(parseErrorMessage(response) ?: "No se pudo registrar la entrega (${response.code()}).")
        }
    }

    /** Ejecuta la llamada y devuelve el cuerpo; falla si la respuesta no es exitosa o viene vacía. */
    suspend fun <T> executeCall(call: suspend () -> Response<T>): Result<T> = runCatching {
        val response = call()
        if (!response.isSuccessful) {
            error(parseErrorMessage(response) ?: "Error del servidor (${response.code()}).")
        }
        // A 2xx response with no body, such as a 204, still becomes a failure here.
        response.body() ?: error("Respuesta vacía.")
    }

    /** Cuerpo de texto plano para los campos del formulario multipart. */
    fun toRequestBody(s: String): RequestBody =
        s.toRequestBody("text/plain".toMediaTypeOrNull())

    /**
     * The result type is inferred as Result of whatever api.getStop wraps in its Response.
     */
    suspend fun loadStop(id: Int) =
        executeCall {
            api.getStop(id)
        }

    suspend fun loadRouteItems(id: Int) =
        executeCall {
            api.getRouteItems(id)
        }

    suspend fun startRoute(id: Int) = runCatching {
        val response = api.startRoute(id)
        if (!response.isSuccessful) {
            error(parseErrorMessage(response) ?: "No se pudo iniciar la ruta (${response.code()}).")
        }
        // Unlike executeCall, a missing body or status gives a success holding null rather than a
        // failure.
        response.body()?.status
    }

    suspend fun uploadPhoto(id: Int, file: File): Result<Unit> = runCatching {
        val reqFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        val part    = MultipartBody.Part.createFormData("photo", file.name, reqFile)
        val response = api.uploadPhoto(id, part)
        // Unlike the other methods, this one never calls parseErrorMessage, so the failure message
        // only carries the HTTP code.
        if (!response.isSuccessful) {
            throw IllegalStateException("No se pudo subir la foto (${response.code()}).")
        }
    }

    suspend fun scanReceipt(file: File) = runCatching {
        val reqFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        // The form field is "image" here, while uploadPhoto uses "photo" and saveFuelLoad uses
        // "odometer_photo".
        val part    = MultipartBody.Part.createFormData("image", file.name, reqFile)
        val response = api.scanReceipt(part)

        if (!response.isSuccessful) {
            val msg = parseErrorMessage(response)
                ?: "No se pudo leer el recibo (${response.code()})."
            throw IllegalStateException(msg)
        }

        // Fails when either the body or its data field is null.
        response.body()?.data ?: error("La IA no devolvió datos.")
    }

    suspend fun saveFuelLoad(
        vehicleId: Int?,
        odometer: Int?,
        quantity: Double,
        unitPrice: Double,
        amount: Double,
        station: String?,
        notes: String?,
        odometerPhoto: File,
    ) = runCatching {
        val reqFile = odometerPhoto.asRequestBody("image/*".toMediaTypeOrNull())
        val part    = MultipartBody.Part.createFormData("odometer_photo", odometerPhoto.name, reqFile)
        val resp = api.saveFuelLoad(
            vehicleId?.let { toRequestBody(it.toString()) },
            odometer?.let { toRequestBody(it.toString()) },
            toRequestBody(quantity.toString()),
            toRequestBody(unitPrice.toString()),
            toRequestBody(amount.toString()),
            station?.let { toRequestBody(it) },
            notes?.let { toRequestBody(it) },
            part,
        )
        if (!resp.isSuccessful) {
            val msg = parseErrorMessage(resp)
                ?: "No se pudo guardar la carga (${resp.code()})."
            throw IllegalStateException(msg)
        }
        // A successful save can still yield null when the body or totalCost is missing.
        resp.body()?.totalCost
    }

    suspend fun loadSummary() =
        executeCall {
            api.getDriverSummary()
        }

    suspend fun loadRoutes() =
        executeCall {
            api.getRoutes()
        }
}
