package org.rennerix.marathoner.data.local.preference;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

/**
 * The app's key-value store on SharedPreferences: session tokens, the cached profile, push flags
 * and the local marks of opened consecutive days.
 */
public class PrefStorage {

    private static final String PREFS_NAME = "evolve_preferences";

    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_USER_EMAIL = "user_email";
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";
    private static final String KEY_USER_PHOTO = "user_photo";
    private static final String KEY_DATE_OF_BIRTH = "date_of_birth";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_FIRST_TIME_REGISTER = "first_time_register";
    private static final String KEY_KNOWLEDGE_BASE_ENABLED = "knowledge_base_enabled";
    private static final String KEY_REQUEST_PUSH_ON_MAIN = "should_request_enable_push_on_main";
    private static final String KEY_REQUEST_PUSH_ON_COURSE = "should_request_enable_push_on_course";
    private static final String KEY_REQUEST_DEVICE_REGISTER = "should_request_device_register_for_push";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_CONSECUTIVE_DAY_PREFIX = "consecutive_day_opened_";

    private final SharedPreferences preferences;

    private PrefStorage(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A view of the application's preferences file. Every instance reads and writes the same file,
     * which the platform keeps loaded once per process.
     */
    public static PrefStorage getInstance(Context context) {
        return new PrefStorage(context.getApplicationContext());
    }

    public String getAccessToken() {
        return preferences.getString(KEY_ACCESS_TOKEN, null);
    }

    public void setAccessToken(String accessToken) {
        preferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    public String getRefreshToken() {
        return preferences.getString(KEY_REFRESH_TOKEN, null);
    }

    public void setRefreshToken(String refreshToken) {
        preferences.edit().putString(KEY_REFRESH_TOKEN, refreshToken).apply();
    }

    public String getUserId() {
        return preferences.getString(KEY_USER_ID, null);
    }

    public void setUserId(String userId) {
        preferences.edit().putString(KEY_USER_ID, userId).apply();
    }

    public String getUsername() {
        return preferences.getString(KEY_USERNAME, null);
    }

    public void setUsername(String username) {
        preferences.edit().putString(KEY_USERNAME, username).apply();
    }

    public String getUserEmail() {
        return preferences.getString(KEY_USER_EMAIL, null);
    }

    public void setUserEmail(String userEmail) {
        preferences.edit().putString(KEY_USER_EMAIL, userEmail).apply();
    }

    public String getFirstName() {
        return preferences.getString(KEY_FIRST_NAME, null);
    }

    public void setFirstName(String firstName) {
        preferences.edit().putString(KEY_FIRST_NAME, firstName).apply();
    }

    public String getLastName() {
        return preferences.getString(KEY_LAST_NAME, null);
    }

    public void setLastName(String lastName) {
        preferences.edit().putString(KEY_LAST_NAME, lastName).apply();
    }

    public String getUserPhoto() {
        return preferences.getString(KEY_USER_PHOTO, null);
    }

    public void setUserPhoto(String userPhoto) {
        preferences.edit().putString(KEY_USER_PHOTO, userPhoto).apply();
    }

    public String getDateOfBirth() {
        return preferences.getString(KEY_DATE_OF_BIRTH, null);
    }

    public void setDateOfBirth(String dateOfBirth) {
        preferences.edit().putString(KEY_DATE_OF_BIRTH, dateOfBirth).apply();
    }

    public String getCountry() {
        return preferences.getString(KEY_COUNTRY, null);
    }

    public void setCountry(String country) {
        preferences.edit().putString(KEY_COUNTRY, country).apply();
    }

    public String getGender() {
        return preferences.getString(KEY_GENDER, null);
    }

    public void setGender(String gender) {
        preferences.edit().putString(KEY_GENDER, gender).apply();
    }

    public boolean getFirstTimeRegister() {
        return preferences.getBoolean(KEY_FIRST_TIME_REGISTER, false);
    }

    public void setFirstTimeRegister(boolean firstTimeRegister) {
        preferences.edit().putBoolean(KEY_FIRST_TIME_REGISTER, firstTimeRegister).apply();
    }

    public boolean isKnowledgeBaseEnabled() {
        return preferences.getBoolean(KEY_KNOWLEDGE_BASE_ENABLED, false);
    }

    public void setKnowledgeBaseEnabled(boolean knowledgeBaseEnabled) {
        preferences.edit().putBoolean(KEY_KNOWLEDGE_BASE_ENABLED, knowledgeBaseEnabled).apply();
    }

    public boolean getShouldRequestEnablePushOnMain() {
        return preferences.getBoolean(KEY_REQUEST_PUSH_ON_MAIN, true);
    }

    public void setShouldRequestEnablePushOnMain(boolean value) {
        preferences.edit().putBoolean(KEY_REQUEST_PUSH_ON_MAIN, value).apply();
    }

    public boolean getShouldRequestEnablePushOnCourse() {
        return preferences.getBoolean(KEY_REQUEST_PUSH_ON_COURSE, true);
    }

    public void setShouldRequestEnablePushOnCourse(boolean value) {
        preferences.edit().putBoolean(KEY_REQUEST_PUSH_ON_COURSE, value).apply();
    }

    public boolean getShouldRequestDeviceRegisterForPush() {
        return preferences.getBoolean(KEY_REQUEST_DEVICE_REGISTER, true);
    }

    public void setShouldRequestDeviceRegisterForPush(boolean value) {
        preferences.edit().putBoolean(KEY_REQUEST_DEVICE_REGISTER, value).apply();
    }

    /**
     * The device's id for push registration: made once and kept until the storage is cleared.
     */
    public UUID getUuid() {
        synchronized (PrefStorage.class) {
            String stored = preferences.getString(KEY_UUID, null);
            if (stored == null) {
                stored = UUID.randomUUID().toString();
                preferences.edit().putString(KEY_UUID, stored).apply();
            }
            return UUID.fromString(stored);
        }
    }

    public boolean isConsecutiveDayOpened(String dayKey) {
        return preferences.getBoolean(KEY_CONSECUTIVE_DAY_PREFIX + dayKey, false);
    }

    public void setConsecutiveDayOpened(String dayKey) {
        preferences.edit().putBoolean(KEY_CONSECUTIVE_DAY_PREFIX + dayKey, true).apply();
    }

    public void clearAll() {
        preferences.edit().clear().apply();
    }
}
