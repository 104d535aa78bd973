// Replacement for the OpenInstall SDK (com.fm.openinstall.model): the JSON data bound to an install or a
// wake-up.
package com.fm.openinstall.model;

public class AppData {
    private final String data;

    public AppData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{data='" + data + "'}";
    }
}
