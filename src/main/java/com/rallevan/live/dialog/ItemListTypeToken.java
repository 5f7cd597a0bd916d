/*
 * Subclass of a_2 that binds its type argument to List of InstalledApp.
 */
package com.rallevan.live.dialog;

import app.config.InstalledApp;

import java.util.List;

import md.a_2;

class ItemListTypeToken extends a_2<List<InstalledApp>> {
    public ItemListTypeToken() {}
}
