/*
 * Checks that MainActivity registers its five tab fragments under their tags. Clicking each tab
 * button then shows that tab's fragment and hides the other four, and every fragment keeps its
 * view.
 */
package com.elnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.elnovo.activities.MainActivity;
import com.elnovo.twice.R;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {
    @Test
    public void eachTabButtonShowsItsScreenAndHidesTheOthers() {
        MainActivity activity = startApp();
        for (int i = 0; i < 5; i++) {
            assertEquals(activity.fragments[i], activity.getSupportFragmentManager().findFragmentByTag(MainActivity.TAGS[i]));
        }
        // Counting down ends on tab 0, so each of the five tabs is clicked once.
        for (int tab = 4; tab >= 0; tab--) {
            ((android.view.ViewGroup) activity.findViewById(R.id.main_tabs)).getChildAt(tab).performClick();
            idle();
            for (int i = 0; i < 5; i++) {
                assertNotNull(activity.fragments[i].getView());
                assertEquals("tab " + tab + " fragment " + i, i != tab, activity.fragments[i].isHidden());
            }
        }
    }
}
