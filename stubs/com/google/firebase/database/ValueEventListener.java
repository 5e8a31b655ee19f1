package com.google.firebase.database;

/** Stand-in for Firebase's ValueEventListener: told the value at a reference, or why it can't be had. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
