/*
 * Stand-in for the hotel back end behind the app's ApiServer, which can't be had here: an HTTP
 * server on 127.0.0.1 serving every path of ApiServer. It decodes reqData itself (Base64, then AES
 * with the AESUtils stand-in's key and mode, then the JSON text that encryptFirsth builds), refuses
 * a payload whose url is not the path it came on (10003) and a token it did not issue (11009).
 * Its state lives in memory, loaded at start from seed.json beside this file; every reply is a
 * BaseDTO {code, msg, data} computed from it, code "0" on success.
 * Run alone: java -cp <classes and gson> hotelback.HotelServer [port]
 */
package hotelback;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selviro.yscocoencrypt.AESUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class HotelServer {
    private static final String BASE = "/hotelback/";
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Seed state;
    private final Set<String> tokens = new HashSet<>();
    private int nextRoomId = 1;

    /** A refusal: its code goes back as the reply's code. */
    static class Refusal extends Exception {
        final String code;

        Refusal(String code) {
            super(code);
            this.code = code;
        }
    }

    static class Seed {
        Hotel hotel;
        Account account;
        List<Unit> units = new ArrayList<>();
        List<Lock> locks = new ArrayList<>();
    }

    static class Hotel {
        String id;
        String name;
    }

    static class Account {
        String account;
        String passwordMd5;
    }

    static class Unit {
        String id;
        String name;
        int unitNo;
        List<Floor> floors = new ArrayList<>();
    }

    static class Floor {
        String id;
        String name;
        int floorNo;
        List<Room> rooms = new ArrayList<>();
    }

    static class Room {
        String id;
        int roomNo;
        String name;
        String mac = "";
        CheckIn checkIn;
    }

    static class CheckIn {
        String guest;
        String phone;
        String checkInTime;
        String checkOutTime;
        List<Person> others = new ArrayList<>();
    }

    static class Person {
        String name;
        String phone;
    }

    static class Lock {
        String mac;
        String name;
        String passKey = "";
        String prePassKey = "";
    }

    private HotelServer(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                HotelServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            state = gson.fromJson(reader, Seed.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE, this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 at that port, 0 for a free one. */
    public static HotelServer start(int port) throws IOException {
        return new HotelServer(port);
    }

    /** The base URL for the app's gcs.base.url setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        HotelServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("hotel back-end stand-in at " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            Object data;
            synchronized (this) {
                data = serve(exchange);
            }
            reply.addProperty("code", "0");
            reply.addProperty("msg", "success");
            reply.add("data", gson.toJsonTree(data));
        } catch (Refusal refusal) {
            reply.addProperty("code", refusal.code);
            reply.addProperty("msg", "refused");
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object serve(HttpExchange exchange) throws Refusal {
        String path = exchange.getRequestURI().getPath().substring(1);
        String method = path.equals("hotelback/hotel/getFloorList") ? "GET" : "POST";
        if (!method.equals(exchange.getRequestMethod())) {
            throw new Refusal("10007");
        }
        switch (path) {
            case "hotelback/entrance/logout":
                tokens.clear();
                return null;
            case "hotelback/hotel/getUnitList":
                return unitList();
            case "hotelback/hotel/getHotelInfor":
                return hotelInfo();
            default:
                break;
        }
        JsonObject in = payload(exchange, path);
        if (path.equals("hotelback/entrance/login")) {
            return login(in);
        }
        if (!tokens.contains(text(in, "token"))) {
            throw new Refusal("11009");
        }
        switch (path) {
            case "hotelback/hotel/getFloorList":
                return floorList(in);
            case "hotelback/hotel/getRoomList":
                return roomList(in);
            case "hotelback/hotel/getHrsd":
                return hrsd(in);
            case "hotelback/hotel/getRoomById":
                return roomById(in);
            case "hotelback/hotel/getCheckInInformation":
                return checkIn(in);
            case "hotelback/hotel/addRoom":
                return addRoom(in);
            case "hotelback/hotel/updateRoom":
                return updateRoom(in);
            case "hotelback/hotel/delRoom":
                return delRoom(in);
            case "hotelback/hotel/getDlriByMacs":
                return lockNames(in);
            case "hotelback/hotel/getHbdlByMac":
                return lockByMac(in);
            case "hotelback/hotel/updateRoomHbdl":
                lock(text(in, "mac")).prePassKey = text(in, "passKey");
                return null;
            case "hotelback/hotel/makeSurePassKey":
                Lock lock = lock(text(in, "mac"));
                lock.passKey = text(in, "passKey");
                lock.prePassKey = lock.passKey;
                return null;
            default:
                throw new Refusal("10007");
        }
    }

    /** The reqData query value: Base64, then AES, then the JSON text; its url must be the path. */
    private JsonObject payload(HttpExchange exchange, String path) throws Refusal {
        String reqData = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("reqData=")) {
                reqData = URLDecoder.decode(pair.substring(8).replace("+", "%2B"), StandardCharsets.UTF_8);
            }
        }
        if (reqData == null) {
            throw new Refusal("10001");
        }
        JsonObject in;
        try {
            Cipher cipher = Cipher.getInstance(AESUtils.TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AESUtils.KEY, "AES"), new IvParameterSpec(AESUtils.IV));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(reqData));
            in = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new Refusal("10004");
        }
        if (!path.equals(text(in, "url"))) {
            throw new Refusal("10003");
        }
        return in;
    }

    private static String text(JsonObject in, String key) throws Refusal {
        if (!in.has(key) || in.get(key).isJsonNull()) {
            throw new Refusal("10001");
        }
        return in.get(key).getAsString();
    }

    private static int number(JsonObject in, String key) throws Refusal {
        try {
            return Integer.parseInt(text(in, key));
        } catch (NumberFormatException e) {
            throw new Refusal("10002");
        }
    }

    private Object login(JsonObject in) throws Refusal {
        if (!state.account.account.equals(text(in, "account"))
                || !state.account.passwordMd5.equalsIgnoreCase(text(in, "password"))) {
            throw new Refusal("11001");
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        return Map.of("token", token);
    }

    private Object hotelInfo() {
        return Map.of("id", state.hotel.id, "name", state.hotel.name);
    }

    private Object unitList() {
        List<Object> list = new ArrayList<>();
        for (Unit unit : state.units) {
            list.add(Map.of("id", unit.id, "name", unit.name, "unitNo", unit.unitNo, "hotelId", state.hotel.id));
        }
        return page(list, list.size());
    }

    private static Map<String, Object> page(List<Object> list, int total) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", total);
        page.put("list", list);
        return page;
    }

    private Unit unit(String unitId) throws Refusal {
        for (Unit unit : state.units) {
            if (unit.id.equals(unitId)) {
                return unit;
            }
        }
        throw new Refusal("11008");
    }

    private Floor floor(String unitId, String floorId) throws Refusal {
        for (Unit unit : state.units) {
            for (Floor floor : unit.floors) {
                if (floor.id.equals(floorId) && (unitId == null || unit.id.equals(unitId))) {
                    return floor;
                }
            }
        }
        throw new Refusal("11010");
    }

    private Floor floorOf(Room room) {
        for (Unit unit : state.units) {
            for (Floor floor : unit.floors) {
                if (floor.rooms.contains(room)) {
                    return floor;
                }
            }
        }
        return null;
    }

    private List<Room> allRooms() {
        List<Room> rooms = new ArrayList<>();
        for (Unit unit : state.units) {
            for (Floor floor : unit.floors) {
                rooms.addAll(floor.rooms);
            }
        }
        return rooms;
    }

    private Room room(String roomId) throws Refusal {
        for (Room room : allRooms()) {
            if (room.id.equals(roomId)) {
                return room;
            }
        }
        throw new Refusal("11011");
    }

    private Lock lock(String mac) throws Refusal {
        for (Lock lock : state.locks) {
            if (lock.mac.equalsIgnoreCase(mac)) {
                return lock;
            }
        }
        throw new Refusal("11014");
    }

    /** Floors of the unit whose name holds the filter, page by page (pages count from 1). */
    private Object floorList(JsonObject in) throws Refusal {
        Unit unit = unit(text(in, "unitId"));
        String name = text(in, "name");
        int page = number(in, "page");
        int rows = number(in, "rows");
        List<Object> matches = new ArrayList<>();
        for (Floor floor : unit.floors) {
            if (floor.name.contains(name)) {
                matches.add(Map.of("id", floor.id, "name", floor.name, "unitId", unit.id,
                        "hotelId", state.hotel.id, "floorNo", floor.floorNo));
            }
        }
        int from = Math.min(Math.max(page - 1, 0) * rows, matches.size());
        int to = Math.min(from + rows, matches.size());
        return page(new ArrayList<>(matches.subList(from, to)), matches.size());
    }

    /** UDL with no lock, IDLE with a lock and no guest, CHECKIN until the check-out, then EXPIRED. */
    static String status(Room room) {
        if (room.mac == null || room.mac.isEmpty()) {
            return "UDL";
        }
        if (room.checkIn == null) {
            return "IDLE";
        }
        try {
            Date checkOut = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(room.checkIn.checkOutTime);
            return checkOut.after(new Date()) ? "CHECKIN" : "EXPIRED";
        } catch (ParseException e) {
            return "EXPIRED";
        }
    }

    /** The rooms of that floor if it lies in that unit, else none. */
    private List<Room> rooms(JsonObject in) throws Refusal {
        try {
            return floor(text(in, "unitId"), text(in, "floorId")).rooms;
        } catch (Refusal notInUnit) {
            return new ArrayList<>();
        }
    }

    private Object roomList(JsonObject in) throws Refusal {
        List<Object> list = new ArrayList<>();
        for (Room room : rooms(in)) {
            list.add(Map.of("roomNo", room.roomNo, "rs", status(room),
                    "hrd", Map.of("roomId", room.id, "name", room.name, "mac", room.mac)));
        }
        return page(list, list.size());
    }

    private Object hrsd(JsonObject in) throws Refusal {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String status : new String[]{"checkin", "idle", "udl", "expired"}) {
            counts.put(status + "_count", 0);
        }
        for (Room room : rooms(in)) {
            counts.merge(status(room).toLowerCase() + "_count", 1, Integer::sum);
        }
        return counts;
    }

    private Object roomById(JsonObject in) throws Refusal {
        Room room = room(text(in, "roomId"));
        String passKey = "";
        if (!room.mac.isEmpty()) {
            try {
                passKey = lock(room.mac).passKey;
            } catch (Refusal unknownLock) {
                passKey = "";
            }
        }
        return Map.of("id", room.id, "roomNo", room.roomNo, "name", room.name,
                "hbdl", Map.of("mac", room.mac, "passKey", passKey));
    }

    private Object checkIn(JsonObject in) throws Refusal {
        CheckIn checkIn = room(text(in, "roomId")).checkIn;
        if (checkIn == null) {
            throw new Refusal("31002");
        }
        List<Object> others = new ArrayList<>();
        for (Person person : checkIn.others) {
            others.add(Map.of("abi", Map.of("name", person.name, "contactNumber", person.phone)));
        }
        return Map.of("regName", checkIn.guest, "regMobile", checkIn.phone, "checkInTime", checkIn.checkInTime,
                "checkOutTime", checkIn.checkOutTime, "ooiList", others);
    }

    private void checkRoomNo(Floor floor, int roomNo, Room except) throws Refusal {
        for (Room room : floor.rooms) {
            if (room != except && room.roomNo == roomNo) {
                throw new Refusal("11012");
            }
        }
    }

    private Object addRoom(JsonObject in) throws Refusal {
        Floor floor = floor(null, text(in, "floorId"));
        int roomNo = number(in, "roomNo");
        checkRoomNo(floor, roomNo, null);
        Room room = new Room();
        room.id = "new" + nextRoomId++;
        room.roomNo = roomNo;
        room.name = String.valueOf(roomNo);
        floor.rooms.add(room);
        return Map.of("id", room.id);
    }

    /** Sets the room's number, name and lock; an empty mac unbinds the lock. */
    private Object updateRoom(JsonObject in) throws Refusal {
        Room room = room(text(in, "roomId"));
        int roomNo = number(in, "roomNo");
        String mac = text(in, "mac");
        checkRoomNo(floorOf(room), roomNo, room);
        for (Room other : allRooms()) {
            if (other != room && !mac.isEmpty() && other.mac.equalsIgnoreCase(mac)) {
                throw new Refusal("11015");
            }
        }
        room.roomNo = roomNo;
        room.name = text(in, "name");
        room.mac = mac;
        return Map.of("id", room.id);
    }

    private Object delRoom(JsonObject in) throws Refusal {
        List<Room> rooms = new ArrayList<>();
        for (String roomId : text(in, "roomIdsStr").split(",")) {
            rooms.add(room(roomId.trim()));
        }
        for (Room room : rooms) {
            floorOf(room).rooms.remove(room);
        }
        return null;
    }

    /** MAC -> lock name for the known locks among the comma-separated MACs. */
    private Object lockNames(JsonObject in) throws Refusal {
        Map<String, String> names = new LinkedHashMap<>();
        for (String mac : text(in, "macsStr").split(",")) {
            for (Lock lock : state.locks) {
                if (lock.mac.equalsIgnoreCase(mac.trim())) {
                    names.put(mac.trim(), lock.name);
                }
            }
        }
        return names;
    }

    private Object lockByMac(JsonObject in) throws Refusal {
        Lock lock = lock(text(in, "mac"));
        String roomId = "";
        for (Room room : allRooms()) {
            if (room.mac.equalsIgnoreCase(lock.mac)) {
                roomId = room.id;
            }
        }
        return Map.of("mac", lock.mac, "passKey", lock.passKey, "prePassKey", lock.prePassKey, "roomId", roomId);
    }
}
