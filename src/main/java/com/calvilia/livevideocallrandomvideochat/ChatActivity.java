/*
 * Shows a vertical list of seven profile images below a small native ad, and tapping a row opens
 * SuperActivity through RecyclerAdapter. Back presses share a global flag with the other screens,
 * and that flag alternates whether a StartApp ad call happens before the screen finishes.
 */
package com.calvilia.livevideocallrandomvideochat;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvilia.livevideocallrandomvideochat.CommonUse.AllAdCommonClass;
import com.calvilia.livevideocallrandomvideochat.CommonUse.AllKeyStore;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ListView listView;
    RecyclerAdapter adapter;
    List<Integer> itemList;
    /**
     * These are the row images in display order; onCreate copies one list entry per id, so the
     * list has seven rows.
     */
    public Integer[] itemid = {R.drawable.aa, R.drawable.bb, R.drawable.cc, R.drawable.dd, R.drawable.ee, R.drawable.ff, R.drawable.hh};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        AllAdCommonClass.AdShowActivityQue(this);
        FrameLayout frameLayout=findViewById(R.id.nativead);
        ImageView imageView=findViewById(R.id.image);
        AllAdCommonClass.SmallNativeBanner(this,frameLayout,imageView);
        itemList = new ArrayList<>();
        // Copies the ids into a List because RecyclerAdapter takes a List<Integer> and binds each
        // entry by its position.
        for (int i = 0; i < itemid.length; i++) {

            itemList.add(itemid[i]);
        }
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerAdapter(this, itemList);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void onBackPressed() {
        // A press that finds the flag true clears it and calls StartAppAd.onBackPressed; the next
        // press sets it again, so the ad call comes on every other back press across the screens
        // that share AllKeyStore.BackAdcounter.
        if (AllKeyStore.BackAdcounter) {
            AllKeyStore.BackAdcounter=false;
            StartAppAd.onBackPressed(this);
        }
        else {
            AllKeyStore.BackAdcounter=true;
        }
        // finish runs in both branches, so back always closes this screen.
        finish();
    }

}
