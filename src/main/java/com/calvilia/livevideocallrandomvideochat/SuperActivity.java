/*
 * Fills one profile screen with a random name, a random description and three distinct random
 * images from seven drawables, below a large native ad. Tapping any of the three images replaces
 * this screen with a new instance, which draws a fresh random set in its own onCreate. Back uses
 * the same BackAdcounter toggle as the other screens, so the StartApp back call alternates with
 * the presses made elsewhere.
 */
package com.calvilia.livevideocallrandomvideochat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvilia.livevideocallrandomvideochat.CommonUse.AllAdCommonClass;
import com.calvilia.livevideocallrandomvideochat.CommonUse.AllKeyStore;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

public class SuperActivity extends AppCompatActivity {
    /**
     * firsttxt receives the picked name and secondtxt the picked description.
     */
    TextView firsttxt, secondtxt;
    /**
     * These three slots show the first three ids of the shuffled list, in that order.
     */
    ImageView imgfirst, imgsec, imgthird;
    /**
     * title and details are picked independently, so any name can appear with any description.
     */
    String[] title = {"Andrila","Aria", "Harper", "Mia", "Elizabeth", "Ella", "Victoria", "Grace", "Lillian", "Stella", "Leah"};
    /**
     * There are three descriptions. The pick uses details.length, so adding or removing an entry
     * changes the range with no other edit.
     */
    String[] details = {
            "Always remember relationships grow as you communicate with your partner or friend regularly girls chat, meetups, kitty parties are any girls dream to have. To be the star of the show, be the in-thing, know all that is famous and trending. But not having someone to share all the fun, excitement and gossip around the town would make you feel like a total bummer. Worry not as we have a fix for all this. /n/tOn TWS you can enjoy having a random chat with strangers. You can talk to random strangers online without the fear of being judged. Random chat with strangers also gives you the opportunity to practice having a chat with real people. Users also have the option to join TWS Social Community where thousands of users are regulary chatting on various topics and posts. Besides, if you don’t want to join the platform forever but would just like to talk to a girl online as a visitor without the inconvenience of having to add a password, we treasure your personal space you can always participate entirely anonymously without even entering your email.",
            "Chat with girls online about interests and activities that you might share with each other, make new connections with people and find new interesting activities to explore and do lots more. False statements don’t usually work here so the best approach is to be honest and build an interest in each other’s conversation about the interests and activities they practice. If you find common interests then relating to their activities shouldn’t be a dilemma and you can make lengthy conversations discussing the details and experiences you have had while practicing the shared activities in order to maintain a healthy flow of comments. Join our online chatrooms community, chat in real time, express your creativity with females. Although when you are not talking about a shared activity, you should be a patient listener and take an interest in the other person’s conversation plus there are always hundreds of questions you can ask to show your genuine interest and attention in the conversation.",
            "Chat with girls online about interests and activities that you might share with each other, make new connections with people and find new interesting activities to explore and do lots more. False statements don’t usually work here so the best approach is to be honest and build an interest in each other’s conversation about the interests and activities they practice. If you find common interests then relating to their activities shouldn’t be a dilemma and you can make lengthy conversations discussing the details and experiences you have had while practicing the shared activities in order to maintain a healthy flow of comments. Join our online chatrooms community, chat in real time, express your creativity with females. Although when you are not talking about a shared activity, you should be a patient listener and take an interest in the other person’s conversation plus there are always hundreds of questions you can ask to show your genuine interest and attention in the conversation. Looking for sexy girl live chat, VJ Dance Show talk.hear are some hot girl that you have to follow on"

    };
    /**
     * This list is rebuilt in every onCreate, so each instance gets its own shuffle, and replacing
     * the screen shows a new set of images.
     */
    private ArrayList<Integer> pictures;
    public Integer[] picid = {R.drawable.aa, R.drawable.bb, R.drawable.cc,
    };
    /**
     * These are the same seven ids as ChatActivity's list, so the profile images come from the
     * pool shown in the chat rows. Reordering this array has no effect on what appears, because
     * the list is shuffled.
     */
    private Integer[] itemid = {R.drawable.aa, R.drawable.bb, R.drawable.cc, R.drawable.dd, R.drawable.ee, R.drawable.ff, R.drawable.hh};
    public Integer[] sc = {R.drawable.dd, R.drawable.ee, R.drawable.ff
    };
    public Integer[] td = {R.drawable.hh
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super);
        // The ad setup runs in the same order as in Partactivity and NextActivity:
        // AdShowActivityQue first, then the big native ad placed into the nativead frame together
        // with its image view.
        AllAdCommonClass.AdShowActivityQue(this);
        FrameLayout frameLayout=findViewById(R.id.nativead);
        ImageView imageView=findViewById(R.id.image);
        AllAdCommonClass.BigNativeAdCodeStore(this,frameLayout,imageView);
        firsttxt = findViewById(R.id.ftitle);
        secondtxt = findViewById(R.id.stxt);
        imgfirst = findViewById(R.id.sfirst);
        imgsec = findViewById(R.id.ssecond);
        imgthird = findViewById(R.id.sthird);
        pictures = new ArrayList<>();
        // subList(0, length) covers the whole array, so pictures holds all seven ids. Shuffling then
        // makes indexes 0 to 2 three distinct random picks. itemid needs at least three entries
        // for the get(2) below.
        pictures.addAll(Arrays.asList(itemid).subList(0, itemid.length));
        // Collections.shuffle uses its own random source, separate from the Random created below,
        // so the image order and the text picks vary independently.
        Collections.shuffle(pictures);
        // One Random serves both text picks, and each nextInt call is drawn separately.
        Random random = new Random();
        // nextInt(length) is always a valid index: 0..10 for title and 0..2 for details.
        firsttxt.setText(title[random.nextInt(title.length)]);
        secondtxt.setText(details[random.nextInt(details.length)]);
        // pictures is a shuffled copy with no duplicate ids, so the three images never repeat within
        // one screen.
        imgfirst.setImageResource(pictures.get(0));
        imgsec.setImageResource(pictures.get(1));
        imgthird.setImageResource(pictures.get(2));
        // Starting a new SuperActivity and then finishing this one keeps a single profile on the
        // back stack, so back returns to ChatActivity rather than stepping through earlier
        // profiles.
        imgfirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SuperActivity.this, SuperActivity.class);
                startActivity(intent);
                // finish comes after startActivity, so the new screen is already requested when
                // this one is removed; without finish, each tap would stack another copy.
                finish();
            }
        });
        // This does the same as the first image: which image is tapped does not affect the next
        // screen, because it picks again from scratch.
        imgsec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SuperActivity.this, SuperActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // The third image does the same replacement, so all three images act as one "next profile"
        // control.
        imgthird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SuperActivity.this, SuperActivity.class);
                startActivity(intent);
                finish();
            }
        });


    }
    @Override
    public void onBackPressed() {
        // A press that finds the shared flag true clears it and makes the StartApp back call;
        // otherwise it sets the flag, so the ad call comes on alternate presses across the
        // screens.
        if (AllKeyStore.BackAdcounter) {
            AllKeyStore.BackAdcounter=false;
            StartAppAd.onBackPressed(this);
        }
        else {
            AllKeyStore.BackAdcounter=true;
        }
        // Back always finishes, returning to whichever screen started this one, which is
        // ChatActivity when this screen is opened from a list row.
        finish();
    }
}
