/*
 * Keeps one Model, built in Application.onCreate over the private preferences file "model", and
 * hands it out through static methods so any screen can read or change the saved user. Each setter
 * writes one key and commits it at once. Each getter falls back to false, 0 or an empty string
 * when its key was never written.
 */
package com.ixvafen.bop;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Application: holds the saved model, which keeps the signed-in user and the intro flag across
 * starts in SharedPreferences.
 */
public class BaseApp extends Application {
    /**
     * Null until onCreate has run; static so callers need no Application reference.
     */
    private static Model model;

    @Override
    public void onCreate() {
        super.onCreate();
        model = new Model(getSharedPreferences("model", Context.MODE_PRIVATE));
    }

    public static Model getModel() {
        return model;
    }

    /**
     * True when a signed-in user is saved.
     */
    public static boolean validateUserLogin() {
        // Reads the "login" flag, which is false when it was never written; this needs onCreate to
        // have set the model first.
        return model.isLogin();
    }

    public static class Model {
        /**
         * All state lives in these preferences, so values survive a restart; the Model holds
         * nothing else.
         */
        private SharedPreferences sp;

        Model(SharedPreferences sp) {
            this.sp = sp;
        }

        public boolean isLogin() { return sp.getBoolean("login", false); }
        /**
         * commit writes synchronously and returns once the value is stored, so a read right after
         * sees the new value.
         */
        public void setLogin(boolean login) { sp.edit().putBoolean("login", login).commit(); }
        public int getUserid() { return sp.getInt("userid", 0); }
        public void setUserid(int userid) { sp.edit().putInt("userid", userid).commit(); }
        public String getUsername() { return sp.getString("username", ""); }
        public void setUsername(String username) { sp.edit().putString("username", username).commit(); }
        public String getPassword() { return sp.getString("password", ""); }
        public void setPassword(String password) { sp.edit().putString("password", password).commit(); }
        public String getRealName() { return sp.getString("realname", ""); }
        public void setRealName(String realName) { sp.edit().putString("realname", realName).commit(); }
        public String getAvatar() { return sp.getString("avatar", ""); }
        public void setAvatar(String avatar) { sp.edit().putString("avatar", avatar).commit(); }
        public String getIsIntro() { return sp.getString("intro", ""); }
        public void setIsIntro(String isIntro) { sp.edit().putString("intro", isIntro).commit(); }
        public String getVersion() { return sp.getString("version", ""); }
        public void setVersion(String version) { sp.edit().putString("version", version).commit(); }

        /**
         * Forgets the signed-in user; the intro flag and version stay.
         */
        public void clear() {
            // A single editor batches all six removals into one commit.
            sp.edit().remove("login").remove("userid").remove("username").remove("password")
                    .remove("realname").remove("avatar").commit();
        }
    }
}
