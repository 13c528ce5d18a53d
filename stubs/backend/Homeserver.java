/*
 * Stand-in for the consultation chat's Matrix homeserver (not had here): the small part of the
 * client-server API that the app's Matrix client (stubs/org/matrix/android/sdk/api) uses, as a
 * MockWebServer dispatcher: /sync with a since token (long-polled), join, room messages
 * (backwards), send, typing, media upload and download. Users (known by their access tokens),
 * rooms, members, events and media are held in memory. The server's own calls set up a
 * consultation's room (addUser, createRoom) and let another user, the doctor, join and post into
 * it (join, send, sendText) and read it (events, typingUsers). No registration, federation,
 * encryption, presence or push rules.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class Homeserver extends Dispatcher {

    /** Events in a room's first sync; older ones are paged in through /messages. */
    static final int INITIAL_SYNC_LIMIT = 20;
    static final long MAX_SYNC_TIMEOUT_MS = 30_000L;

    private static final Type MAP_TYPE = new TypeToken<Map<String, Object>>() { }.getType();
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final String serverName;
    private final Map<String, String> userByToken = new HashMap<>();
    private final Map<String, String> displayNames = new HashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final Map<String, String> transactions = new HashMap<>();
    private final Map<String, Media> media = new HashMap<>();
    private long position;
    /** The last event's server time: events are stamped in the order the server takes them, a millisecond apart at least. */
    private long stamped;
    private boolean closed;

    static final class Event {
        final long position;
        final Map<String, Object> json;

        Event(long position, Map<String, Object> json) {
            this.position = position;
            this.json = json;
        }
    }

    static final class Room {
        final List<Event> events = new ArrayList<>();
        final Map<String, Event> state = new LinkedHashMap<>();
        final Map<String, String> membership = new HashMap<>();
        final Map<String, Long> typingUntil = new HashMap<>();
    }

    static final class Media {
        final byte[] bytes;
        final String contentType;
        final String fileName;

        Media(byte[] bytes, String contentType, String fileName) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.fileName = fileName;
        }
    }

    /** serverName names the server in user and room ids and in mxc:// addresses. */
    public Homeserver(String serverName) {
        this.serverName = serverName;
    }

    // ---- The server's own calls ----

    /** Adds a sign-in for the user (one more access token if the user is known) and returns its token. */
    public synchronized String addUser(String userId, String displayName) {
        String token = "syt_" + UUID.randomUUID().toString().replace("-", "");
        userByToken.put(token, userId);
        if (displayName != null) displayNames.put(userId, displayName);
        return token;
    }

    /** Creates a room that the creator has joined and the invitees may join; returns its id. */
    public synchronized String createRoom(String creatorId, String name, String... invitees) {
        String roomId = "!" + UUID.randomUUID().toString().replace("-", "").substring(0, 18) + ":" + serverName;
        Room room = new Room();
        rooms.put(roomId, room);
        add(roomId, room, creatorId, "m.room.create", "", map("creator", creatorId));
        add(roomId, room, creatorId, "m.room.member", creatorId, member("join", creatorId));
        if (name != null) add(roomId, room, creatorId, "m.room.name", "", map("name", name));
        for (String invitee : invitees) {
            add(roomId, room, creatorId, "m.room.member", invitee, member("invite", invitee));
        }
        return roomId;
    }

    /** The user joins the room (the server's own call: no invitation needed); returns the member event's id. */
    public synchronized String join(String roomId, String userId) {
        return add(roomId, room(roomId), userId, "m.room.member", userId, member("join", userId));
    }

    /** A joined member posts an event of the given type into the room; returns its id. */
    public synchronized String send(String roomId, String senderId, String type, Map<String, Object> content) {
        Room room = room(roomId);
        if (!"join".equals(room.membership.get(senderId))) {
            throw new IllegalStateException(senderId + " is not in " + roomId);
        }
        return add(roomId, room, senderId, type, null, content);
    }

    /** A joined member posts a text message into the room; returns its id. */
    public String sendText(String roomId, String senderId, String text) {
        return send(roomId, senderId, "m.room.message", map("msgtype", "m.text", "body", text));
    }

    /** The room's events, oldest first, as clients receive them. */
    public synchronized List<Map<String, Object>> events(String roomId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Event event : room(roomId).events) out.add(new LinkedHashMap<>(event.json));
        return out;
    }

    /** The members whose typing notice has not run out. */
    public synchronized Set<String> typingUsers(String roomId) {
        Set<String> out = new TreeSet<>();
        long now = System.currentTimeMillis();
        room(roomId).typingUntil.forEach((user, until) -> {
            if (until > now) out.add(user);
        });
        return out;
    }

    private Room room(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) throw new IllegalArgumentException("No room " + roomId);
        return room;
    }

    private String add(String roomId, Room room, String sender, String type, String stateKey, Map<String, Object> content) {
        Map<String, Object> json = new LinkedHashMap<>();
        String eventId = "$" + UUID.randomUUID().toString().replace("-", "");
        json.put("event_id", eventId);
        json.put("type", type);
        json.put("sender", sender);
        stamped = Math.max(System.currentTimeMillis(), stamped + 1);
        json.put("origin_server_ts", stamped);
        json.put("room_id", roomId);
        json.put("content", content);
        if (stateKey != null) json.put("state_key", stateKey);
        Event event = new Event(++position, json);
        room.events.add(event);
        if (stateKey != null) room.state.put(type + "\u0000" + stateKey, event);
        if ("m.room.member".equals(type)) room.membership.put(stateKey, (String) content.get("membership"));
        notifyAll();
        return eventId;
    }

    private Map<String, Object> member(String membership, String userId) {
        Map<String, Object> content = map("membership", membership);
        if (displayNames.containsKey(userId)) content.put("displayname", displayNames.get(userId));
        return content;
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    // ---- The client-server API ----

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> path = url.pathSegments();
        int start = path.indexOf("_matrix");
        if (start < 0 || path.size() < start + 4) return error(404, "M_UNRECOGNIZED", "Unrecognized request");
        List<String> p = path.subList(start + 1, path.size());
        String method = request.getMethod();
        try {
            if (p.get(0).equals("media") && p.get(2).equals("download") && method.equals("GET") && p.size() >= 5) {
                return download(p.get(3), p.get(4));
            }
            String user = user(request);
            if (user == null) {
                return request.getHeader("Authorization") == null && url.queryParameter("access_token") == null
                        ? error(401, "M_MISSING_TOKEN", "Missing access token")
                        : error(401, "M_UNKNOWN_TOKEN", "Unknown access token");
            }
            if (p.get(0).equals("media") && p.get(2).equals("upload") && method.equals("POST")) {
                return upload(request, url.queryParameter("filename"));
            }
            if (!p.get(0).equals("client")) return error(404, "M_UNRECOGNIZED", "Unrecognized request");
            String endpoint = p.get(2);
            if (endpoint.equals("sync") && method.equals("GET")) {
                return sync(user, url.queryParameter("since"), url.queryParameter("timeout"));
            }
            if (endpoint.equals("join") && method.equals("POST") && p.size() == 4) return joinRoom(user, p.get(3));
            if (endpoint.equals("rooms") && p.size() >= 5) {
                String roomId = p.get(3);
                String action = p.get(4);
                if (action.equals("join") && method.equals("POST")) return joinRoom(user, roomId);
                if (action.equals("messages") && method.equals("GET")) {
                    return messages(user, roomId, url.queryParameter("dir"), url.queryParameter("from"), url.queryParameter("limit"));
                }
                if (action.equals("send") && method.equals("PUT") && p.size() == 7) {
                    return sendEvent(request, user, roomId, p.get(5), p.get(6));
                }
                if (action.equals("typing") && method.equals("PUT") && p.size() == 6) {
                    return typing(request, user, roomId, p.get(5));
                }
            }
            return error(404, "M_UNRECOGNIZED", "Unrecognized request");
        } catch (JsonParseException | ClassCastException e) {
            return error(400, "M_BAD_JSON", "Bad JSON: " + e.getMessage());
        } catch (NumberFormatException e) {
            return error(400, "M_INVALID_PARAM", "Bad parameter: " + e.getMessage());
        } catch (InterruptedException e) {
            return error(503, "M_UNKNOWN", "Shutting down");
        }
    }

    @Override
    public synchronized void shutdown() {
        closed = true;
        notifyAll();
    }

    private synchronized String user(RecordedRequest request) {
        String header = request.getHeader("Authorization");
        String token = header != null && header.startsWith("Bearer ")
                ? header.substring(7) : request.getRequestUrl().queryParameter("access_token");
        return token == null ? null : userByToken.get(token);
    }

    private synchronized MockResponse sync(String user, String since, String timeout) throws InterruptedException {
        long from = since == null ? -1 : token(since);
        long wait = timeout == null ? 0 : Math.min(Long.parseLong(timeout), MAX_SYNC_TIMEOUT_MS);
        long deadline = System.currentTimeMillis() + wait;
        while (true) {
            Map<String, Object> joined = new LinkedHashMap<>();
            rooms.forEach((roomId, room) -> {
                Map<String, Object> update = roomUpdate(user, room, from);
                if (update != null) joined.put(roomId, update);
            });
            long left = deadline - System.currentTimeMillis();
            if (!joined.isEmpty() || from < 0 || left <= 0 || closed) {
                return json(200, map("next_batch", "s" + position, "rooms", map("join", joined)));
            }
            wait(left);
        }
    }

    /** What a user joined to the room sees of it since the given position (-1 for a first sync); null for nothing. */
    private Map<String, Object> roomUpdate(String user, Room room, long from) {
        if (!"join".equals(room.membership.get(user))) return null;
        Event joinEvent = room.state.get("m.room.member\u0000" + user);
        List<Event> timeline;
        Map<String, Object> update = new LinkedHashMap<>();
        boolean first = from < 0 || joinEvent.position > from;
        if (first) {
            // A first sync of the room: its latest events and the state before them.
            timeline = room.events.subList(Math.max(0, room.events.size() - INITIAL_SYNC_LIMIT), room.events.size());
            List<Map<String, Object>> state = new ArrayList<>();
            for (Event event : room.state.values()) {
                if (!timeline.contains(event)) state.add(clientEvent(event));
            }
            update.put("state", map("events", state));
        } else {
            timeline = new ArrayList<>();
            for (Event event : room.events) if (event.position > from) timeline.add(event);
            if (timeline.isEmpty()) return null;
        }
        List<Map<String, Object>> events = new ArrayList<>();
        for (Event event : timeline) events.add(clientEvent(event));
        update.put("timeline", map("events", events, "limited", first && timeline.size() < room.events.size(),
                "prev_batch", "s" + (timeline.get(0).position - 1)));
        return update;
    }

    private static Map<String, Object> clientEvent(Event event) {
        Map<String, Object> json = new LinkedHashMap<>(event.json);
        json.remove("room_id");
        return json;
    }

    private static long token(String token) {
        if (!token.startsWith("s")) throw new NumberFormatException(token);
        return Long.parseLong(token.substring(1));
    }

    private synchronized MockResponse joinRoom(String user, String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) return error(404, "M_NOT_FOUND", "No room " + roomId);
        String membership = room.membership.get(user);
        if ("invite".equals(membership)) {
            add(roomId, room, user, "m.room.member", user, member("join", user));
        } else if (!"join".equals(membership)) {
            return error(403, "M_FORBIDDEN", user + " is not invited to " + roomId);
        }
        return json(200, map("room_id", roomId));
    }

    private synchronized MockResponse messages(String user, String roomId, String dir, String from, String limit) {
        Room room = rooms.get(roomId);
        if (room == null) return error(404, "M_NOT_FOUND", "No room " + roomId);
        if (!"join".equals(room.membership.get(user))) return error(403, "M_FORBIDDEN", user + " is not in " + roomId);
        if (!"b".equals(dir)) return error(400, "M_INVALID_PARAM", "Only dir=b is served");
        long before = from == null ? position : token(from);
        int max = limit == null ? 10 : Math.min(Integer.parseInt(limit), 100);
        List<Map<String, Object>> chunk = new ArrayList<>();
        long last = before + 1;
        for (int i = room.events.size() - 1; i >= 0 && chunk.size() < max; i--) {
            Event event = room.events.get(i);
            if (event.position > before) continue;
            chunk.add(new LinkedHashMap<>(event.json));
            last = event.position;
        }
        Map<String, Object> answer = map("chunk", chunk, "start", "s" + before);
        if (!room.events.isEmpty() && room.events.get(0).position < last) answer.put("end", "s" + (last - 1));
        return json(200, answer);
    }

    private synchronized MockResponse sendEvent(RecordedRequest request, String user, String roomId, String type, String txnId) {
        Room room = rooms.get(roomId);
        if (room == null) return error(404, "M_NOT_FOUND", "No room " + roomId);
        if (!"join".equals(room.membership.get(user))) return error(403, "M_FORBIDDEN", user + " is not in " + roomId);
        String key = user + "\u0000" + txnId;
        String eventId = transactions.get(key);
        if (eventId == null) {
            Map<String, Object> content = gson.fromJson(request.getBody().readUtf8(), MAP_TYPE);
            if (content == null) return error(400, "M_NOT_JSON", "No content");
            eventId = add(roomId, room, user, type, null, content);
            transactions.put(key, eventId);
        }
        return json(200, map("event_id", eventId));
    }

    private synchronized MockResponse typing(RecordedRequest request, String user, String roomId, String typist) {
        Room room = rooms.get(roomId);
        if (room == null) return error(404, "M_NOT_FOUND", "No room " + roomId);
        if (!user.equals(typist) || !"join".equals(room.membership.get(user))) {
            return error(403, "M_FORBIDDEN", user + " cannot set typing of " + typist + " in " + roomId);
        }
        Map<String, Object> body = gson.fromJson(request.getBody().readUtf8(), MAP_TYPE);
        if (Boolean.TRUE.equals(body.get("typing"))) {
            Number timeout = (Number) body.get("timeout");
            room.typingUntil.put(user, System.currentTimeMillis() + (timeout == null ? MAX_SYNC_TIMEOUT_MS : timeout.longValue()));
        } else {
            room.typingUntil.remove(user);
        }
        return json(200, Collections.emptyMap());
    }

    private synchronized MockResponse upload(RecordedRequest request, String fileName) {
        String mediaId = UUID.randomUUID().toString().replace("-", "");
        String contentType = request.getHeader("Content-Type");
        media.put(mediaId, new Media(request.getBody().readByteArray(),
                contentType == null ? "application/octet-stream" : contentType, fileName));
        return json(200, map("content_uri", "mxc://" + serverName + "/" + mediaId));
    }

    private synchronized MockResponse download(String server, String mediaId) {
        Media file = server.equals(serverName) ? media.get(mediaId) : null;
        if (file == null) return error(404, "M_NOT_FOUND", "No media " + server + "/" + mediaId);
        MockResponse response = new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", file.contentType)
                .setBody(new Buffer().write(file.bytes));
        if (file.fileName != null) response.setHeader("Content-Disposition", "inline; filename=\"" + file.fileName + "\"");
        return response;
    }

    private MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(gson.toJson(body));
    }

    private MockResponse error(int code, String errcode, String message) {
        return json(code, map("errcode", errcode, "error", message));
    }
}
