/*
 * Checks the chat list and profile screens against the activities' own arrays (itemid, title,
 * details). Pictures are compared by the drawable resource id each ImageView was created from.
 */
package com.calvilia.livevideocallrandomvideochat;

import static com.calvilia.livevideocallrandomvideochat.SpashScreenTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static int picture(View view) {
        // Robolectric's drawable shadow keeps the resource id the drawable was loaded from. The
        // view must be an ImageView; for a list row, that is its root view.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void chatListShowsTheSevenPicturesAndARowOpensAProfile() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        RecyclerView list = chat.findViewById(R.id.recycler);
        // A RecyclerView attaches no rows until it is measured and laid out; 320 by 2000 pixels is
        // tall enough for all seven rows at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);

        assertEquals(7, list.getChildCount());
        for (int row = 0; row < 7; row++) {
            // Row order must follow itemid order.
            assertEquals((int) chat.itemid[row], picture(list.getChildAt(row)));
        }
        list.getChildAt(4).performClick();
        assertEquals(SuperActivity.class.getName(), nextScreen(chat));
    }

    @Test
    public void profileShowsANameAndThreeDifferentPicturesAndAPictureOpensAFreshProfile() {
        SuperActivity profile = Robolectric.buildActivity(SuperActivity.class).setup().get();

        String name = ((TextView) profile.findViewById(R.id.ftitle)).getText().toString();
        // The name is picked from title, so only membership can be checked.
        assertTrue(name, Arrays.asList(profile.title).contains(name));
        String description = ((TextView) profile.findViewById(R.id.stxt)).getText().toString();
        assertTrue(Arrays.asList(profile.details).contains(description));
        // Three distinct ids in a set mean no picture repeats on one profile.
        Set<Integer> pictures = new HashSet<>(Arrays.asList(picture(profile.findViewById(R.id.sfirst)),
                picture(profile.findViewById(R.id.ssecond)), picture(profile.findViewById(R.id.sthird))));
        assertEquals(3, pictures.size());

        // A picture opens another SuperActivity and finishes this one.
        profile.findViewById(R.id.sthird).performClick();
        assertEquals(SuperActivity.class.getName(), nextScreen(profile));
        assertTrue(profile.isFinishing());
    }
}
