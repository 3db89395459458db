package lat.elsistema.driver.core.data.remote.dto

// Cuerpos JSON del backend; los nombres de campo son los de la API (sin renombrar).

data class LoginRequest(val tenant: String, val pin: String)

data class UserDto(val name: String)

data class DriverDto(val vehicleId: Int?)

data class LoginResponse(val token: String, val tenant: String?, val user: UserDto, val driver: DriverDto?)

data class StopDto(
    val id: Int,
    val sequence: Int?,
    val client: String?,
    val address: String?,
    val invoiceNo: String?,
    val phone: String?,
    val status: String?,
    val lat: Double?,
    val lng: Double?,
    val total: Double?,
)

data class RouteSummaryDto(val id: Int, val name: String?, val stopsCount: Int, val status: String?)

data class VisitDto(val id: Int, val title: String?, val schedule: String?, val status: String?)

data class VehicleDto(val id: Int, val plate: String, val name: String?)

data class DriverSummaryDto(
    val driverName: String?,
    val plate: String?,
    val kmToday: Double,
    val gpsIntervalSeconds: Int,
    val routes: List<RouteSummaryDto>,
    val visits: List<VisitDto>,
    val vehicles: List<VehicleDto>,
    val assignedVehicleId: Int?,
)

data class RouteItemsResponse(val items: List<StopDto>, val routeStatus: String?)

data class CheckinRequest(
    val latitude: Double?,
    val longitude: Double?,
    val status: String?,
    val notes: String?,
    val receiverName: String?,
    val reason: String?,
)

data class ScanResultDto(val gallons: Double?, val pricePerGallon: Double?, val station: String?)

data class ScanReceiptResponse(val data: ScanResultDto?)

data class FuelLoadResponse(val totalCost: Double?)

data class GpsRequest(val lat: Double, val lng: Double, val accuracy: Float?, val speedKmh: Double?, val recordedAt: Long)

data class GpsBatchRequest(val points: List<GpsRequest>)
