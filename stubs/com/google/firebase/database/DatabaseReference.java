package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Stand-in for Firebase's DatabaseReference: a path in the JSON file that FirebaseDatabase names. */
public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * Reads the database once, later on the main thread, as the real client answers, and hands the
     * listener the snapshot at this path, or a DatabaseError when the file can't be read as JSON.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject root;
                try {
                    String file = System.getProperty("firebase.database", "stubs/database.json");
                    root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                } catch (IOException | JSONException e) {
                    listener.onCancelled(new DatabaseError("Can't read the database: " + e));
                    return;
                }
                listener.onDataChange(new DataSnapshot(root).child(path));
            }
        });
    }
}
