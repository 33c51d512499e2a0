/*
 * Keeps app settings and login state in the private SharedPreferences file "settings" behind one
 * shared instance. initialize must run with a Context before any getter or setter, because every
 * method uses the prefs field that it sets. Callers store screen sizes, a temporary token, the
 * session token, the user name and the password here. Each setter commits synchronously, so the
 * value is on disk when it returns, and getters fall back to 0 for sizes and to an empty string
 * for text when a key was never written.
 */
package com.velvetor.prefs;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

/**
 * 应用程序参数管理器
 */
public class PrefsManager {

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static PrefsManager instance;

    /**
     * 默认配置参数存储对象
     */
    private SharedPreferences prefs;

    private EventBus eventBus;

    /**
     * 全局上下文
     */
    private Context context;

    private PrefsManager() {
    }

    /**
     * Returns the one shared manager; it has no preferences until initialize has been called on it
     * once.
     */
    public static PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager();
        }
        return instance;
    }

    /**
     * 初始化配置参数对象
     * 
     * @param appContext 应用程序全局上下文
     */
    public void initialize(Context appContext) {
        context = appContext;
        // Opens a preferences file visible only to this app; every key used below lives in this
        // one file.
        prefs = appContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
        eventBus = EventBus.getDefault();
    }

    /**
     * 设置屏幕宽度（像素值）
     * 
     * @param screenWidth 屏幕宽度
     */
    public void setScreenWidth(int screenWidth) {
        Editor editor = prefs.edit();
        editor.putInt("screenWidth", screenWidth);
        // commit writes to storage before returning, so a value set here is already persisted when
        // the next line runs.
        editor.commit();
    }

    /**
     * 取得屏幕宽度（像素值）
     * 
     * @return 屏幕宽度
     */
    public int getScreenWidth() {
        // Reads 0 when setScreenWidth was never called, so callers dividing by this value must
        // expect zero.
        return prefs.getInt("screenWidth", 0);
    }

    /**
     * 设置屏幕高度（像素值）
     * 
     * @param screenHeight 屏幕高度
     */
    public void setScreenHeight(int screenHeight) {
        Editor editor = prefs.edit();
        editor.putInt("screenHeight", screenHeight);
        editor.commit();
    }

    /**
     * 取得屏幕高度（像素值）
     * 
     * @return 屏幕高度
     */
    public int getScreenHeight() {
        return prefs.getInt("screenHeight", 0);
    }

    /**
     * 设置状态栏高度（像素值）
     * 
     * @param statusBarHeight 状态栏高度
     */
    public void setStatusBarHeight(int statusBarHeight) {
        Editor editor = prefs.edit();
        editor.putInt("statusBarHeight", statusBarHeight);
        editor.commit();
    }

    /**
     * 取得状态栏高度（像素值）
     * 
     * @return 状态栏高度
     */
    public int getStatusBarHeight() {
        return prefs.getInt("statusBarHeight", 0);
    }

    /**
     * 根据屏幕高度和状态栏高度计算出内容区域的高度
     * 
     * @return 内容区域高度
     */
    public int getContentHeight() {
        // Example: a stored screen height of 1920 and status bar height of 75 give 1845; with
        // neither stored both read 0 and the result is 0.
        return getScreenHeight() - getStatusBarHeight();
    }

    /**
     * 设置屏幕密度
     * 
     * @param screenDensity 屏幕密度
     */
    public void setScreenDensity(float screenDensity) {
        Editor editor = prefs.edit();
        editor.putFloat("screenDensity", screenDensity);
        editor.commit();
    }

    public void setTempToken(String token) {
        Editor edit = prefs.edit();
        edit.putString("temp_token", token);
        edit.commit();
    }

    public String getTempToken() {
        // Gives an empty string, never null, when no temporary token has been stored.
        return prefs.getString("temp_token", "");
    }

    public void setToken(String token) {
        final Editor edit = prefs.edit();
        edit.putString("token", token);
        edit.commit();
    }

    public String getToken() {
        return prefs.getString("token", "");
    }

    public void setUser(String user) {
        final Editor edit = prefs.edit();
        edit.putString("user", user);
        edit.commit();
    }

    public String getUser() {
        return prefs.getString("user", "");
    }

    public void setPassword(String password) {
        final Editor edit = prefs.edit();
        edit.putString("pwd", password);
        edit.commit();
    }

    public String getPassword() {
        return prefs.getString("pwd", "");
    }

    public void setRemark(String remark) {
        final Editor edit = prefs.edit();
        edit.putString("remark", remark);
        edit.commit();
    }

    public void setCachedValue(String value) {
        final Editor edit = prefs.edit();
        edit.putString("cached_value", value);
        edit.commit();
    }

    /**
     * The user counts as logged in exactly when a non-empty token is stored; both an unset key and
     * a logged-out "" read as logged out.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Clears the token and password by writing empty strings rather than removing the keys; the
     * user name, temporary token and screen values are left as they were.
     */
    public void logout() {
        setToken("");
        setPassword("");
    }

}
