/*
 * Chooses between a one-time Firebase fetch and a plain timed delay, using the "fire" flag in
 * "prefs". On the fetch path the listener stores url and size, clears the flag, and opens
 * Partactivity two seconds later; a cancelled read only shows a toast and stays on this screen.
 * LiveActivity later reads the stored url and size to build its clip address.
 */
package com.calvilia.livevideocallrandomvideochat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * On first launch, fetches the video settings from the Firebase "data" node and stores them. Later
 * launches skip the fetch and open Partactivity after three seconds.
 */
public class SpashScreen extends AppCompatActivity {
    FirebaseDatabase mdatabase;
    DatabaseReference databaseref;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    boolean first ;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spash_screen);

        mdatabase=FirebaseDatabase.getInstance();
        databaseref=mdatabase.getReference().child("data");
        preferences=getSharedPreferences("prefs",MODE_PRIVATE);
        // "fire" defaults to true, so a fresh install takes the fetch path; it becomes false only
        // after onDataChange runs.
        first=preferences.getBoolean("fire",true);
        editor=preferences.edit();
        if(first)
        {
            try {

                // Reads "data" once, so a later change to it schedules no other navigation.
                databaseref.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // The flag is cleared in the same commit as url and size, so it never
                        // clears without the values being written alongside it.
                        editor.putBoolean("fire",false);
                        // trim strips surrounding whitespace before storage, and LiveActivity
                        // trims again when it builds the URL; videosize stays a string and is
                        // parsed there.
                        String url=snapshot.child("v_url").getValue(String.class).trim();
                        String size=snapshot.child("videosize").getValue(String.class);
                        editor.putString("url",url);
                        editor.putString("size",size);
                        // commit writes synchronously before the delayed navigation, so
                        // LiveActivity's later reads see these values.
                        editor.commit();
                        Log.e("url", "onDataChange: "+ snapshot.child("v_url").getValue(String.class));
                        Log.e("size", "onDataChange: "+ snapshot.child("videosize").getValue(String.class));

                        // Navigation happens two seconds after the data arrives; finish removes
                        // the splash so back cannot return to it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent=new Intent(SpashScreen.this,Partactivity.class);
                                startActivity(intent);
                                finish();
                            }
                        },2000);


                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // There is no retry here; "fire" stays true, so the next launch attempts
                        // the fetch again.
                        Toast.makeText(SpashScreen.this, "Try Again", Toast.LENGTH_SHORT).show();
                        Log.e("msg", "onCancelled: "+error.getMessage() );
                    }
                });
            }
            catch (Exception e){
                // The catch covers only exceptions thrown while registering the listener; the
                // callbacks run later, outside this try.
                e.printStackTrace();
            }


        }
        else
        {
            // Later launches wait three seconds with no database access and then open the same
            // screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent=new Intent(SpashScreen.this,Partactivity.class);
                    startActivity(intent);
                    finish();
                }
            },3000);

        }


    }
}
