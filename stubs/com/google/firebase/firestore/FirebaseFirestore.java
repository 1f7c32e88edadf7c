// Stand-in for Firestore (not served): a small in-memory document store for the weekly ranking.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ObjectHolder;
import unnamed.SyncClient;

public class FirebaseFirestore {
    public static final FirebaseFirestore instance = new FirebaseFirestore();

    // collection -> document id -> fields; kept for the process
    public final HashMap<String, LinkedHashMap<String, Map<String, Object>>> collections = new HashMap<>();
    public final ObjectHolder i = new ObjectHolder(config -> new SyncClient(this));

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public synchronized Map<String, Object> get(String collection, String id) {
        LinkedHashMap<String, Map<String, Object>> docs = collections.get(collection);
        Map<String, Object> doc = docs == null ? null : docs.get(id);
        return doc == null ? null : new HashMap<>(doc);
    }

    public synchronized void set(String collection, String id, Map<String, Object> fields) {
        collections.computeIfAbsent(collection, c -> new LinkedHashMap<>()).put(id, new HashMap<>(fields));
    }

    // A copy of the documents, so callers read them without the lock.
    public synchronized LinkedHashMap<String, Map<String, Object>> documents(String collection) {
        LinkedHashMap<String, Map<String, Object>> copy = new LinkedHashMap<>();
        LinkedHashMap<String, Map<String, Object>> docs = collections.get(collection);
        if (docs != null) docs.forEach((id, doc) -> copy.put(id, new HashMap<>(doc)));
        return copy;
    }
}
