package com.melnetec.superclean.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import com.melnetec.superclean.application.App;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one wrapper per preferences file name in a static cache. Every later lookup of that name
 * returns the same object and the same underlying SharedPreferences.
 */
public final class SpUtils {
    /**
     * Keyed by the resolved file name, so null, "" and whitespace-only names all share the
     * "spUtils" entry.
     */
    private static final SimpleArrayMap<String, SpUtils> instances = new SimpleArrayMap<>();

    private SharedPreferences prefs;

    /**
     * The mode only matters on the first call for a given name. Later calls return the cached
     * instance whatever mode they pass.
     */
    public static SpUtils getDefaultInstance(int mode) {
        return getInstance("", mode);
    }

    public static SpUtils getDefaultInstance() {
        return getInstance("", Context.MODE_PRIVATE);
    }

    /**
     * @return the single {@link SpUtils} instance
     */
    public static SpUtils getInstance(final String spName) {
        return getInstance(spName, Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance(final String spName, int mode) {
        String spNameActual = spName;
        // A null, empty or whitespace-only name falls back to the file "spUtils".
        if (isBlank(spName)) spNameActual = "spUtils";
        SpUtils mSpUtil = instances.get(spNameActual);
        if (mSpUtil == null) {
            mSpUtil = new SpUtils(spNameActual, mode);
            instances.put(spNameActual, mSpUtil);
        }
        return mSpUtil;
    }

    /**
     * Null counts as blank. An empty string also counts, because the loop never runs and the
     * method returns true.
     */
    private static boolean isBlank(String str) {
        if (str == null) {
            return true;
        } else {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    private SpUtils(String spName) {
        prefs = App.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * App.getInstance() must already be set up before the first getInstance call, since it
     * provides the Context for the file.
     */
    private SpUtils(String spName, int mode) {
        prefs = App.getInstance().getSharedPreferences(spName, mode);
    }

    /**
     * SP中写入String
     *
     * @param key   键
     * @param value 值
     */
    public void putString(@NonNull final String key, String value) {
        putString(key, value, false);
    }

    /**
     * SP中写入String
     *
     * @param key   键
     * @param value 值
     */
    public void putString(@NonNull final String key, String value, boolean isCommit) {
        // commit() writes to disk synchronously on the calling thread, and its success result is
        // discarded here. apply() updates memory at once and writes to disk in the background.
        // Either way, reads through this instance see the new value immediately.
        if (isCommit) {
            prefs.edit().putString(key, value).commit();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    /**
     * SP中读取String
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回默认值{@code ""}
     */
    public String getString(@NonNull final String key) {
        return getString(key, "");
    }

    /**
     * SP中读取String
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值，不存在返回默认值{@code defaultValue}
     */
    public String getString(@NonNull final String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * SP中写入int
     *
     * @param key   键
     * @param value 值
     */
    public void putInt(@NonNull final String key, int value) {
        putInt(key, value, false);
    }

    /**
     * SP中写入int
     *
     * @param key   键
     * @param value 值
     */
    public void putInt(@NonNull final String key, int value, boolean isCommit) {
        if (isCommit) {
            prefs.edit().putInt(key, value).commit();
        } else {
            prefs.edit().putInt(key, value).apply();
        }
    }

    /**
     * SP中读取int
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回默认值{@code -1}
     */
    public int getInt(@NonNull final String key) {
        // With the -1 default, a stored -1 cannot be told apart from a missing key. Use contains()
        // when that difference matters.
        return getInt(key, -1);
    }

    /**
     * SP中读取int
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值，不存在返回默认值{@code defaultValue}
     */
    public int getInt(@NonNull final String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    /**
     * SP中写入long
     *
     * @param key   键
     * @param value 值
     */
    public void putLong(@NonNull final String key, long value) {
        putLong(key, value, false);
    }

    /**
     * SP中写入long
     *
     * @param key   键
     * @param value 值
     */
    public void putLong(@NonNull final String key, long value, boolean isCommit) {
        if (isCommit) {
            prefs.edit().putLong(key, value).commit();
        } else {
            prefs.edit().putLong(key, value).apply();
        }
    }

    /**
     * SP中读取long
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回默认值{@code -1}
     */
    public long getLong(@NonNull final String key) {
        return getLong(key, -1L);
    }

    /**
     * SP中读取long
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值，不存在返回默认值{@code defaultValue}
     */
    public long getLong(@NonNull final String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    /**
     * SP中写入float
     *
     * @param key   键
     * @param value 值
     */
    public void putFloat(@NonNull final String key, float value) {
        putFloat(key, value, false);
    }

    /**
     * SP中写入float
     *
     * @param key   键
     * @param value 值
     */
    public void putFloat(@NonNull final String key, float value, boolean isCommit) {
        if (isCommit) {
            prefs.edit().putFloat(key, value).commit();
        } else {
            prefs.edit().putFloat(key, value).apply();
        }
    }

    /**
     * SP中读取float
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回默认值{@code -1}
     */
    public float getFloat(@NonNull final String key) {
        // The same caveat applies: a stored -1f looks the same as an absent key.
        return getFloat(key, -1f);
    }

    /**
     * SP中读取float
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值，不存在返回默认值{@code defaultValue}
     */
    public float getFloat(@NonNull final String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    /**
     * SP中写入boolean
     *
     * @param key   键
     * @param value 值
     */
    public void putBoolean(@NonNull final String key, boolean value) {
        putBoolean(key, value, false);
    }

    /**
     * SP中写入boolean
     *
     * @param key   键
     * @param value 值
     */
    public void putBoolean(@NonNull final String key, boolean value, boolean isCommit) {
        if (isCommit) {
            prefs.edit().putBoolean(key, value).commit();
        } else {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * SP中读取boolean
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回默认值{@code false}
     */
    public boolean getBoolean(@NonNull final String key) {
        return getBoolean(key, false);
    }

    /**
     * SP中读取boolean
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值，不存在返回默认值{@code defaultValue}
     */
    public boolean getBoolean(@NonNull final String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * SP中写入String集合
     *
     * @param key   键
     * @param value 值
     */
    public void putStringSet(@NonNull final String key, Set<String> value) {
        putStringSet(key, value, false);
    }

    /**
     * SP中写入String集合
     *
     * @param key   键
     * @param value 值
     */
    public void putStringSet(@NonNull final String key, Set<String> value, boolean isCommit) {
        if (isCommit) {
            prefs.edit().putStringSet(key, value).commit();
        } else {
            prefs.edit().putStringSet(key, value).apply();
        }
    }

    /**
     * SP中读取StringSet
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回默认值{@code Collections.emptySet()}
     */
    public Set<String> getStringSet(@NonNull final String key) {
        // The default is an immutable empty set, so callers must not add to the result.
        return getStringSet(key, Collections.<String>emptySet());
    }

    /**
     * SP中读取StringSet
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值，不存在返回默认值{@code defaultValue}
     */
    public Set<String> getStringSet(@NonNull final String key, Set<String> defaultValue) {
        // Under the SharedPreferences contract, the returned set must not be modified. Copy it
        // before changing it and write the copy back with putStringSet.
        return prefs.getStringSet(key, defaultValue);
    }

    /**
     * SP中获取所有键值对
     *
     * @return Map对象
     */
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    /**
     * SP中是否存在该key
     *
     * @param key 键
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public boolean contains(@NonNull final String key) {
        return prefs.contains(key);
    }

    /**
     * SP中移除该key
     *
     * @param key 键
     */
    public void remove(@NonNull final String key) {
        remove(key, false);
    }

    /**
     * SP中移除该key
     *
     * @param key 键
     */
    public void remove(@NonNull final String key, boolean isCommit) {
        if (isCommit) {
            prefs.edit().remove(key).commit();
        } else {
            prefs.edit().remove(key).apply();
        }
    }

    /**
     * SP中清除所有数据
     */
    public void clear() {
        clear(false);
    }

    /**
     * SP中清除所有数据
     */
    public void clear(boolean isCommit) {
        // This removes every key in this file only. Other names cached in instances keep their
        // data.
        if (isCommit) {
            prefs.edit().clear().commit();
        } else {
            prefs.edit().clear().apply();
        }
    }
}
