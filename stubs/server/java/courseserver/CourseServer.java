/*
 * A small working replacement of the course server, which can't be had here. It serves exactly
 * the IKidsService calls the app makes, on 127.0.0.1 over okhttp's MockWebServer, from the
 * accounts and courses in course-server.json and its own state: SMS codes it generates (logged, as
 * it stands in for the SMS gateway too), login tokens, and the progress the app saves. QR tokens it
 * makes new on each call and keeps none.
 * Paths under /private/ need a valid "token" header, else they answer errorCode "403".
 */
package courseserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class CourseServer extends Dispatcher {

    private static final Logger LOG = Logger.getLogger("CourseServer");
    private static final String API = "/subProgStudentApi/";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final MockWebServer server = new MockWebServer();
    private final JsonArray accounts;
    private final Map<String, JsonObject> subCourses = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, JsonObject> progress = new HashMap<>();

    public CourseServer() throws IOException {
        try (Reader reader = new InputStreamReader(
                CourseServer.class.getResourceAsStream("/course-server.json"), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            accounts = data.getAsJsonArray("accounts");
            for (JsonElement subCourse : data.getAsJsonArray("subCourses")) {
                subCourses.put(subCourse.getAsJsonObject().get("teachPlatformId").getAsString(),
                        subCourse.getAsJsonObject());
            }
        }
        server.setDispatcher(this);
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
    }

    /**
     * Starts serving on 127.0.0.1 and gives the base URL for the app's server setting.
     */
    public String start() throws IOException {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /**
     * The last code sent to the phone, as the SMS gateway would deliver it.
     */
    public synchronized String smsCodeFor(String phone) {
        return smsCodes.get(phone);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (!path.startsWith(API)) {
            return new MockResponse().setResponseCode(404);
        }
        String call = path.substring(API.length());
        JsonObject session = null;
        if (call.startsWith("private/")) {
            session = sessions.get(request.getHeader("token"));
            if (session == null) {
                return answer("403", "token失效", null);
            }
        }
        String body = request.getBody().readUtf8();
        switch (request.getMethod() + " " + call) {
            case "GET studentLoginSms":
                return sendSmsCode(url.queryParameter("phone"));
            case "GET userinfo/checkIsExistManyAccountByLoginId":
                return checkAccounts(url.queryParameter("loginId"));
            case "GET generateStudentQRCodeLoginToken": {
                JsonObject token = new JsonObject();
                token.addProperty("qrCodeLoginToken", UUID.randomUUID().toString());
                return answer("0", "", token);
            }
            case "POST student/userLogin":
                return userLogin(gson.fromJson(body, JsonObject.class));
            case "POST student/smsLogin":
                return smsLogin(gson.fromJson(body, JsonObject.class));
            case "POST private/userLogout":
                sessions.remove(request.getHeader("token"));
                return answer("0", "", null);
            case "GET private/lkCourse/queryLkCourseList":
                return courseList(session);
            case "GET private/teachPlatform/querySubCourseTeachPlatFormInfoNew":
                return subCourse(session, url.queryParameter("teachPlatformId"), url.queryParameter("userSubCourseId"));
            case "PATCH private/saveVideoPlayTime":
                return saveProgress(session, gson.fromJson(body, JsonObject.class));
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private MockResponse sendSmsCode(String phone) {
        if (findAccount("phone", phone) == null) {
            return answer("1", "手机号未注册", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        LOG.info("SMS code for " + phone + ": " + code);
        return answer("0", "", null);
    }

    private MockResponse checkAccounts(String loginId) {
        JsonArray userList = new JsonArray();
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject();
            if (string(account, "loginId").equals(loginId) || string(account, "phone").equals(loginId)) {
                JsonObject user = new JsonObject();
                user.addProperty("loginId", string(account, "loginId"));
                user.addProperty("userId", account.getAsJsonObject("profile").get("userId").getAsInt());
                userList.add(user);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("flag", userList.size() > 1 ? "1" : "0");
        info.add("userList", userList);
        return answer("0", "", info);
    }

    private MockResponse userLogin(JsonObject login) {
        JsonObject account = findAccount("loginId", string(login, "loginId"));
        if (account == null) {
            return answer("1", "账户不存在", null);
        }
        if (!string(account, "password").equals(string(login, "password"))) {
            return answer("1", "密码错误", null);
        }
        return answer("0", "", newSession(account));
    }

    private MockResponse smsLogin(JsonObject login) {
        JsonObject account = findAccount("loginId", string(login, "loginId"));
        String phone = account == null ? null : string(account, "phone");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(string(login, "smsCode"))) {
            return answer("1", "验证码错误", null);
        }
        smsCodes.remove(phone);
        return answer("0", "", newSession(account));
    }

    private MockResponse courseList(JsonObject session) {
        JsonObject account = findAccount("loginId", string(session, "loginId"));
        JsonObject list = new JsonObject();
        list.addProperty("hasRecordFlag", true);
        list.add("userSubCourseId", account.get("userSubCourseId"));
        list.add("courseInfoList", account.get("courseInfoList").deepCopy());
        return answer("0", "", list);
    }

    private MockResponse subCourse(JsonObject session, String teachPlatformId, String userSubCourseId) {
        JsonObject subCourse = subCourses.get(teachPlatformId);
        if (subCourse == null) {
            return answer("1", "课程不存在", null);
        }
        JsonObject result = subCourse.deepCopy();
        result.addProperty("userSubCourseId", Integer.parseInt(userSubCourseId));
        JsonObject saved = progress.get(string(session, "loginId") + "/" + userSubCourseId);
        result.addProperty("baseStepSequence", saved == null ? 0 : saved.get("baseStepSequence").getAsInt());
        result.addProperty("baseMaxStepSequence", saved == null ? 0 : saved.get("baseMaxStepSequence").getAsInt());
        return answer("0", "", result);
    }

    private MockResponse saveProgress(JsonObject session, JsonObject update) {
        JsonObject saved = new JsonObject();
        saved.addProperty("baseStepSequence", Integer.parseInt(string(update, "baseStepSequence")));
        saved.addProperty("baseMaxStepSequence", Integer.parseInt(string(update, "baseMaxStepSequence")));
        progress.put(string(session, "loginId") + "/" + string(update, "userSubCourseId"), saved);
        return answer("0", "", null);
    }

    /**
     * The user's info with a new token, which opens the private paths until logout.
     */
    private JsonObject newSession(JsonObject account) {
        JsonObject user = account.getAsJsonObject("profile").deepCopy();
        user.addProperty("loginId", string(account, "loginId"));
        String token = UUID.randomUUID().toString();
        user.addProperty("token", token);
        sessions.put(token, user);
        return user;
    }

    private JsonObject findAccount(String key, String value) {
        for (JsonElement element : accounts) {
            if (string(element.getAsJsonObject(), key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private MockResponse answer(String errorCode, String errorMessage, JsonElement returnObject) {
        JsonObject response = new JsonObject();
        response.addProperty("errorCode", errorCode);
        response.addProperty("errorMessage", errorMessage);
        response.add("returnObject", returnObject);
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(response));
    }
}
