// Stand-in for the app's REST backend (https://api.fleet.example/ in SwitchingProvider), which can't be
// had here. It serves the contract of API.md over HTTP with the JDK's HttpServer, JSON through Gson, and
// keeps its state in memory, loaded from seed.json (beside this file) on every start. The receipt reader
// behind `fuel/scan` is a plain stand-in too (ReceiptReader.java). Not app code.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    public static final Path DEFAULT_SEED = Paths.get("stubs/backend/seed.json");

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Set<String> ENDPOINTS = Set.of(
            "POST auth/login", "POST auth/logout", "GET driver/summary", "GET driver/routes", "GET stops/#",
            "GET routes/#/items", "POST routes/#/start", "POST stops/#/checkin", "POST stops/#/photo",
            "POST fuel/scan", "POST fuel-loads", "POST gps/batch", "POST gps");

    // The seed file's shape; Stop is also the StopDto answer (transient fields stay out of the JSON).
    static final class Seed { List<Driver> drivers; List<Vehicle> vehicles; List<Route> routes; List<Visit> visits; }
    static final class Driver { String user, password, name, tenant; Integer vehicleId; List<Integer> vehicleIds; int gpsIntervalSeconds; }
    static final class Vehicle { int id; String plate, name; }
    static final class Route { int id; String driver, name, status; List<Stop> stops; }
    static final class Visit { int id; String driver, title, schedule, status; }
    static final class Stop {
        int id; Integer sequence; String client, address, invoiceNo, phone, status; Double lat, lng, total;
        transient Map<String, Object> checkin;
        transient Long photoSize;
    }
    static final class LoginRequest { String tenant, pin; }
    static final class CheckinRequest { Double latitude, longitude; String status, notes, receiverName, reason; }
    static final class GpsRequest { Double lat, lng, speedKmh; Float accuracy; Long recordedAt; transient LocalDate receivedOn; }
    static final class GpsBatchRequest { List<GpsRequest> points; }

    private record Reply(int code, Object body) {}

    private final Path seedFile;
    private final boolean batchEnabled;
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private ExecutorService executor;
    private Seed state;
    private final Map<String, Driver> sessions = new HashMap<>();
    private final Map<String, List<GpsRequest>> gpsPoints = new HashMap<>();
    private final List<Map<String, Object>> fuelLoads = new ArrayList<>();

    public BackendServer(Path seed, boolean batchEnabled) {
        this.seedFile = seed;
        this.batchEnabled = batchEnabled;
    }

    /** Loads the seed and serves on 127.0.0.1 (port 0 = a free one); answers the base URL. */
    public synchronized String start(int port) {
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            state = GSON.fromJson(reader, Seed.class);
            sessions.clear();
            gpsPoints.clear();
            fuelLoads.clear();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("No se pudo iniciar el backend: " + e.getMessage(), e);
        }
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    // Read-only looks at state the HTTP API doesn't show, for tests of the app's jobs.
    public synchronized int gpsPointCount(String user) { return gpsPoints.getOrDefault(user, List.of()).size(); }
    public synchronized Long photoSize(int stopId) { Stop s = stop(stopId); return s == null ? null : s.photoSize; }
    public synchronized Map<String, Object> checkin(int stopId) { Stop s = stop(stopId); return s == null ? null : s.checkin; }
    public synchronized Map<String, Object> lastFuelLoad() { return fuelLoads.isEmpty() ? null : fuelLoads.get(fuelLoads.size() - 1); }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            byte[] body = ex.getRequestBody().readAllBytes();
            Reply reply;
            try {
                synchronized (this) { reply = dispatch(ex, body); }
            } catch (JsonParseException | NumberFormatException e) {
                reply = error(400, "Solicitud no válida.");
            } catch (RuntimeException e) {
                reply = error(500, "Error interno del servidor: " + e);
            }
            byte[] out = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.code(), out.length);
            ex.getResponseBody().write(out);
        }
    }

    private Reply dispatch(HttpExchange ex, byte[] body) {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String idText = path.replaceAll("^[^/]+/(\\d{1,9})(/.*)?$", "$1");
        int id = idText.equals(path) ? -1 : Integer.parseInt(idText);
        String endpoint = ex.getRequestMethod() + " " + path.replaceAll("/\\d{1,9}(?=/|$)", "/#");
        if (!ENDPOINTS.contains(endpoint) || (endpoint.equals("POST gps/batch") && !batchEnabled)) {
            return error(404, "Recurso no encontrado.");
        }
        if (endpoint.equals("POST auth/login")) return login(GSON.fromJson(text(body), LoginRequest.class));

        String auth = Objects.toString(ex.getRequestHeaders().getFirst("Authorization"), "");
        String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        Driver driver = sessions.get(token);
        if (driver == null) return error(401, "Sesión no válida. Inicia sesión de nuevo.");
        String tenant = ex.getRequestHeaders().getFirst("X-Tenant-Id");
        if (tenant != null && !tenant.equals(driver.tenant)) return error(401, "La empresa no corresponde a la sesión.");

        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        switch (endpoint) {
            case "POST auth/logout":
                sessions.remove(token);
                return ok(Map.of());
            case "GET driver/summary":
                return ok(summary(driver));
            case "GET driver/routes":
                return ok(routesOf(driver));
            case "POST fuel/scan": {
                Multipart.Part image = Multipart.parse(contentType, body).get("image");
                if (image == null) return error(400, "Falta la imagen del recibo.");
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("data", ReceiptReader.read(image.data()));
                return ok(answer);
            }
            case "POST fuel-loads":
                return saveFuelLoad(driver, Multipart.parse(contentType, body));
            case "POST gps":
                return keepPoints(driver, Collections.singletonList(GSON.fromJson(text(body), GpsRequest.class)));
            case "POST gps/batch": {
                GpsBatchRequest batch = GSON.fromJson(text(body), GpsBatchRequest.class);
                return keepPoints(driver, batch == null || batch.points == null ? null : batch.points);
            }
            default:
                break;
        }
        if (endpoint.startsWith("GET routes") || endpoint.startsWith("POST routes")) {
            Route route = state.routes.stream().filter(r -> r.id == id).findFirst().orElse(null);
            if (route == null) return error(404, "Ruta no encontrada.");
            if (endpoint.startsWith("POST")) route.status = "in_progress";
            else return ok(map("items", route.stops, "routeStatus", route.status));
            return ok(routeSummary(route));
        }
        Stop stop = stop(id);
        if (stop == null) return error(404, "Parada no encontrada.");
        if (endpoint.equals("POST stops/#/checkin")) {
            CheckinRequest req = GSON.fromJson(text(body), CheckinRequest.class);
            if (req == null || !("delivered".equals(req.status) || "failed".equals(req.status))) {
                return error(400, "Estado no válido: debe ser delivered o failed.");
            }
            stop.status = req.status;
            stop.checkin = map("status", req.status, "receiverName", req.receiverName, "notes", req.notes,
                    "reason", req.reason, "latitude", req.latitude, "longitude", req.longitude);
        } else if (endpoint.equals("POST stops/#/photo")) {
            Multipart.Part photo = Multipart.parse(contentType, body).get("photo");
            if (photo == null) return error(400, "Falta la foto.");
            stop.photoSize = (long) photo.data().length;
            return ok(Map.of());
        }
        return ok(stop);
    }

    private Reply login(LoginRequest req) {
        Driver driver = req == null ? null : state.drivers.stream()
                .filter(d -> d.user.equals(req.tenant) && d.password.equals(req.pin)).findFirst().orElse(null);
        if (driver == null) return error(401, "Usuario o contraseña incorrectos.");
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        sessions.put(token, driver);
        return ok(map("token", token, "tenant", driver.tenant, "user", map("name", driver.name),
                "driver", map("vehicleId", driver.vehicleId)));
    }

    private Map<String, Object> summary(Driver driver) {
        Vehicle assigned = vehicle(driver.vehicleId);
        List<Map<String, Object>> visits = new ArrayList<>();
        for (Visit v : state.visits) {
            if (v.driver.equals(driver.user)) visits.add(map("id", v.id, "title", v.title, "schedule", v.schedule, "status", v.status));
        }
        List<Vehicle> vehicles = new ArrayList<>();
        for (Integer vid : driver.vehicleIds) if (vehicle(vid) != null) vehicles.add(vehicle(vid));
        return map("driverName", driver.name, "plate", assigned == null ? null : assigned.plate,
                "kmToday", kmToday(driver), "gpsIntervalSeconds", driver.gpsIntervalSeconds,
                "routes", routesOf(driver), "visits", visits, "vehicles", vehicles, "assignedVehicleId", driver.vehicleId);
    }

    /** Kilometres between consecutive points (by recordedAt) received today for this driver. */
    private double kmToday(Driver driver) {
        LocalDate today = LocalDate.now();
        List<GpsRequest> points = new ArrayList<>(gpsPoints.getOrDefault(driver.user, List.of()));
        points.removeIf(p -> !p.receivedOn.equals(today));
        points.sort(Comparator.comparingLong(p -> p.recordedAt == null ? 0 : p.recordedAt));
        double km = 0;
        for (int i = 1; i < points.size(); i++) km += distanceKm(points.get(i - 1), points.get(i));
        return km;
    }

    private static double distanceKm(GpsRequest a, GpsRequest b) {
        double dLat = Math.toRadians(b.lat - a.lat), dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    private Reply keepPoints(Driver driver, List<GpsRequest> points) {
        if (points == null || points.stream().anyMatch(p -> p == null || p.lat == null || p.lng == null
                || !Double.isFinite(p.lat) || !Double.isFinite(p.lng))) {
            return error(400, "Punto GPS no válido.");
        }
        LocalDate today = LocalDate.now();
        for (GpsRequest p : points) p.receivedOn = today;
        gpsPoints.computeIfAbsent(driver.user, u -> new ArrayList<>()).addAll(points);
        return ok(Map.of());
    }

    private Reply saveFuelLoad(Driver driver, Map<String, Multipart.Part> parts) {
        List<String> missing = new ArrayList<>();
        for (String name : List.of("quantity", "unit_price", "amount", "odometer_photo")) {
            if (!parts.containsKey(name)) missing.add(name);
        }
        if (!missing.isEmpty()) return error(400, "Faltan datos de la carga: " + String.join(", ", missing) + ".");
        Map<String, Object> load = map("user", driver.user,
                "vehicleId", parts.containsKey("vehicle_id") ? Integer.valueOf(parts.get("vehicle_id").text().trim()) : driver.vehicleId,
                "odometer", parts.containsKey("odometer") ? Integer.valueOf(parts.get("odometer").text().trim()) : null,
                "quantity", Double.valueOf(parts.get("quantity").text().trim()),
                "unitPrice", Double.valueOf(parts.get("unit_price").text().trim()),
                "amount", Double.valueOf(parts.get("amount").text().trim()),
                "station", parts.containsKey("station") ? parts.get("station").text() : null,
                "notes", parts.containsKey("notes") ? parts.get("notes").text() : null,
                "photoSize", (long) parts.get("odometer_photo").data().length);
        fuelLoads.add(load);
        return ok(map("totalCost", load.get("amount")));
    }

    private List<Map<String, Object>> routesOf(Driver driver) {
        List<Map<String, Object>> routes = new ArrayList<>();
        for (Route r : state.routes) if (r.driver.equals(driver.user)) routes.add(routeSummary(r));
        return routes;
    }

    private static Map<String, Object> routeSummary(Route r) {
        return map("id", r.id, "name", r.name, "stopsCount", r.stops.size(), "status", r.status);
    }

    private Stop stop(int id) {
        for (Route r : state.routes) for (Stop s : r.stops) if (s.id == id) return s;
        return null;
    }

    private Vehicle vehicle(Integer id) {
        return id == null ? null : state.vehicles.stream().filter(v -> v.id == id).findFirst().orElse(null);
    }

    private static String text(byte[] body) { return new String(body, StandardCharsets.UTF_8); }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static Reply ok(Object body) { return new Reply(200, body); }
    private static Reply error(int code, String message) { return new Reply(code, Map.of("error", message)); }

    /** {@code --port N} (default 8080), {@code --seed FILE}, {@code --no-batch}; runs until Ctrl-C. */
    public static void main(String[] args) throws InterruptedException {
        int port = 8080;
        Path seed = DEFAULT_SEED;
        boolean batch = true;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[++i]);
                case "--seed" -> seed = Paths.get(args[++i]);
                case "--no-batch" -> batch = false;
                default -> throw new IllegalArgumentException("Opción desconocida: " + args[i]
                        + " (use --port N, --seed FILE, --no-batch)");
            }
        }
        BackendServer backend = new BackendServer(seed, batch);
        String url = backend.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Backend stand-in sirviendo en " + url + (batch ? "" : " (sin gps/batch)") + " - Ctrl-C para detener");
        Thread.currentThread().join();
    }
}
