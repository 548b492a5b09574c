package example.ninesol.com.bloodgroupdiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.ControllerClasses.GlobalClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchShowsTheBloodTypeCards() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalClass);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Blood Type A", ((TextView) activity.findViewById(R.id.group_text_1)).getText().toString());
        assertEquals("Family Diet", ((TextView) activity.findViewById(R.id.group_text_5)).getText().toString());
        assertTrue(activity.findViewById(R.id.blood_abo_card).isShown());
        assertTrue(MainActivity.navigationView.getMenu().getItem(0).isChecked());
        assertEquals("Blood Types", activity.getTitle().toString());
    }
}
