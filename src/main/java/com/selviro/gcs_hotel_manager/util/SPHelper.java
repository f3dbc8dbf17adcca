/*
 * Static wrapper around one private SharedPreferences file named SP_NAME, which is opened lazily
 * through App.getInstance() and then cached. putVal picks the typed editor call from the value's
 * runtime class and stores any other object as Gson JSON. get picks the typed reader from the
 * class of the default value, and getBean turns stored JSON back into an object. put, remove and
 * clear apply asynchronously, while commit and remove2knowEnd write synchronously and report
 * success.
 */
package com.selviro.gcs_hotel_manager.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selviro.gcs_hotel_manager.App;

import java.util.Set;

/**
 * SharedPreferences工具类
 */
public class SPHelper {

    private SPHelper() {
    }

    /**
     * Holder class: by the JVM's class-initialization rules, INSTANCE is created only when
     * getInstance first touches Singleton.
     */
    private static class Singleton {
        private static SPHelper INSTANCE = new SPHelper();
    }

    public static SPHelper getInstance() {
        return Singleton.INSTANCE;
    }

    private static final String SP_NAME = "SP_NAME";

    /**
     * Cached by getSP on its first call, so App.getInstance() must already return the application
     * by then.
     */
    private static SharedPreferences sSharedPreferences = null;

    /**
     * 保存数据
     *
     * @param variable_name  属性名
     * @param object_content 内容
     */
    public static void put(String variable_name, Object object_content) {
        SharedPreferences.Editor editor = getSP().edit();
        putVal(variable_name, object_content, editor);
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the value but no write result is reported.
        editor.apply();
    }

    /**
     * 保存数据并且立即生效
     *
     * @param variable_name  属性名
     * @param object_content 内容
     * @return
     */
    public static boolean commit(String variable_name, Object object_content) {
        SharedPreferences.Editor edit = getSP().edit();
        putVal(variable_name, object_content, edit);
        return edit.commit();
    }

    private static void putVal(String key, Object object_content, SharedPreferences.Editor edit) {
        // The instanceof order fixes the stored type: an Integer is stored with putInt and must be
        // read back with an Integer default.
        if (object_content instanceof String) {
            edit.putString(key, ((String) object_content));
        } else if (object_content instanceof Integer) {
            edit.putInt(key, ((Integer) object_content));
        } else if (object_content instanceof Boolean) {
            edit.putBoolean(key, (Boolean) object_content);
        } else if (object_content instanceof Float) {
            edit.putFloat(key, ((Float) object_content));
        } else if (object_content instanceof Long) {
            edit.putLong(key, ((Long) object_content));
        } else if (object_content instanceof Set) {
            // Any Set goes to putStringSet, so its elements must be Strings.
            edit.putStringSet(key, ((Set<String>) object_content));
        } else {
            // Values of other classes, and null, match none of the tests above; they are stored as
            // JSON, or as an empty string if Gson throws.
            String objectJson = "";
            try {
                objectJson = new Gson().toJson(object_content);
            } catch (Exception e) {
                e.printStackTrace();
            }
            edit.putString(key, objectJson);
        }
    }

    /**
     * 获取保存的数据
     *
     * @param key           属性
     * @param default_value 默认值
     * @return
     */
    public static <T> T get(String key, T default_value) {
        T realResult = null;
        // The class of the default value chooses the reader: get("language", -1) boxes -1 to
        // Integer and calls getInt, while a null default or an unlisted class returns null.
        if (default_value instanceof String) {
            realResult = (T) getSP().getString(key, (String) default_value);
        } else if (default_value instanceof Integer) {
            realResult = (T) Integer.valueOf(getSP().getInt(key, (Integer) default_value));
        } else if (default_value instanceof Boolean) {
            realResult = (T) Boolean.valueOf(getSP().getBoolean(key, (Boolean) default_value));
        } else if (default_value instanceof Float) {
            realResult = (T) Float.valueOf(getSP().getFloat(key, (Float) default_value));
        } else if (default_value instanceof Long) {
            realResult = (T) Long.valueOf(getSP().getLong(key, (Long) default_value));
        } else if (default_value instanceof Set) {
            realResult = (T) getSP().getStringSet(key, (Set<String>) default_value);
        }
        return realResult;
    }

    /**
     * 移除指定属性
     *
     * @param key 属性
     */
    public static void remove(String key) {
        getSP().edit().remove(key).apply();
    }

    /**
     * 是否存在该属性
     *
     * @param key
     * @return true：存在 false：不存在
     */
    public static boolean hasKey(String key) {
        return getSP().contains(key);
    }

    /**
     * 移除指定属性（立即生效）
     *
     * @param key 属性
     */
    public static boolean remove2knowEnd(String key) {
        // commit writes synchronously and returns whether the write succeeded, unlike remove.
        return getSP().edit().remove(key).commit();
    }

    /**
     * 移除所有属性
     */
    public static void clear() {
        // Clears every key in this file, including the saved "language" code that LanguageUtil
        // reads.
        getSP().edit().clear().apply();
    }

    /**
     * 读取字符串并且转换为对象
     *
     * @param key
     * @param classOfT
     * @return
     */
    public static <T> T getBean(String key, Class<T> classOfT) {
        // A missing or empty entry gives null, and so does JSON that Gson cannot parse into
        // classOfT.
        String beanStr = getSP().getString(key, "");
        T result = null;
        if (!TextUtils.isEmpty(beanStr)) {
            try {
                result = new Gson().fromJson(beanStr, classOfT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 获取保存数据的SP文件
     *
     * @return
     */
    private static SharedPreferences getSP() {
        if (sSharedPreferences == null) {
            sSharedPreferences = App.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sSharedPreferences;
    }


}
