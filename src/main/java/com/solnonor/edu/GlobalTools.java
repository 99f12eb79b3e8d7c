/*
 * Holds one eagerly created shared instance that owns a Gson object, returned by getInstance.
 */
package com.solnonor.edu;

import com.google.gson.Gson;

class GlobalTools {
    //单例模式
    private static final GlobalTools ourInstance = new GlobalTools();

    static GlobalTools getInstance() {
        return ourInstance;
    }
    //Gson
    private Gson g_gson = new Gson();

    private GlobalTools() {
    }


}
