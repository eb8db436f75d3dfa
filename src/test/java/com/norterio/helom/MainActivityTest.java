/*
 * Robolectric test that runs MainActivity through setup and checks its title, active theme
 * resource and resolved colorPrimary.
 */
package com.norterio.helom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsUnderSplashAndSwitchesToAppTheme() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    // Reads colorPrimary as resolved by the activity's current theme, falling back to 0 if the
    // attribute is unset.
    assertEquals(activity.getColor(R.color.colorPrimary),
        activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorPrimary}).getColor(0, 0));
  }
}
