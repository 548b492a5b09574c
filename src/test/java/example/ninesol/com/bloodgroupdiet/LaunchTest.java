/*
 * Checks the first screen after launch: the application object is GlobalClass, the five group
 * cards show their labels in order and are visible, the first drawer item is checked and the title
 * reads "Blood Types".
 */
package example.ninesol.com.bloodgroupdiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.ControllerClasses.GlobalClass;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends AppTest {

    @Test
    public void launchShowsTheBloodTypeCards() {
        MainActivity activity = launch();

        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalClass);
        String[] labels = {"Blood Type A", "Blood Type B", "Blood Type AB", "Blood Type O", "Family Diet"};
        int[] texts = {R.id.group_text_1, R.id.group_text_2, R.id.group_text_3, R.id.group_text_4, R.id.group_text_5};
        // labels and texts are parallel arrays: the label at index i belongs to the text view at
        // the same index.
        for (int i = 0; i < texts.length; i++) {
            TextView label = (TextView) activity.findViewById(texts[i]);
            assertEquals(labels[i], label.getText().toString());
            assertTrue(label.isShown());
        }
        // Item 0 is Blood Types, first in the menu order that NavigationTest lists.
        assertTrue(MainActivity.navigationView.getMenu().getItem(0).isChecked());
        assertEquals("Blood Types", activity.getTitle().toString());
    }
}
