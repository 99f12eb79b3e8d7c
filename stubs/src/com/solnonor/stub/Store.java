// Stand-in for the backend's database: the seed data of stubs/seed.json, held and changed in memory.
package com.solnonor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class Store {
    private final File seedFile;
    public JsonObject db;

    public Store(File seedFile) throws IOException {
        this.seedFile = seedFile;
        reset();
    }

    /** stubs/seed.json, found from the working folder (the project's root) or a system property. */
    public static File defaultSeed() {
        return new File(System.getProperty("standin.seed", "stubs/seed.json")).getAbsoluteFile();
    }

    public File filesDir() {
        return new File(seedFile.getParentFile(), "files");
    }

    /** Back to the seed data. */
    public synchronized void reset() throws IOException {
        String text = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
        db = new JsonParser().parse(text).getAsJsonObject();
    }

    /** The array under key, made empty if the seed has none. */
    public synchronized JsonArray list(String key) {
        if (!db.has(key)) {
            db.add(key, new JsonArray());
        }
        return db.getAsJsonArray(key);
    }

    /** The object under key, made empty if the seed has none. */
    public synchronized JsonObject obj(String key) {
        if (!db.has(key)) {
            db.add(key, new JsonObject());
        }
        return db.getAsJsonObject(key);
    }

    /** The first element of list(key) whose field equals value (numbers and strings compared as text). */
    public synchronized JsonObject find(String key, String field, Object value) {
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** The next number of a counter kept in db.counters (starts after the seed's value). */
    public synchronized int nextId(String counter) {
        JsonObject counters = obj("counters");
        int next = counters.has(counter) ? counters.get(counter).getAsInt() + 1 : 1;
        counters.addProperty(counter, next);
        return next;
    }

    /** The URL under which the stand-in serves stubs/files/name. */
    public String fileUrl(String name) {
        return "http://127.0.0.1:" + StandInServer.PORT + "/files/" + name;
    }
}
