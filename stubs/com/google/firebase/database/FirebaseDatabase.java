package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client and its server, which can't be had here.
 * The database is a JSON file on this machine: stubs/database.json, or the file that the system
 * property "firebase.database" names.
 */
public class FirebaseDatabase {

    /**
     * Gives a new client on every call, unlike Firebase, which returns one shared instance.
     */
    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
