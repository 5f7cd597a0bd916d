/*
 * Subclass of Gson's TypeToken that binds its type argument to List of InstalledApp.
 */
package com.rallevan.live.dialog;

import app.config.InstalledApp;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ItemListTypeToken extends TypeToken<List<InstalledApp>> {
    public ItemListTypeToken() {}
}
