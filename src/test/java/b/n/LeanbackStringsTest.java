package b.n;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class LeanbackStringsTest {
    @Test
    public void everyIdResolvesToItsString() throws IllegalAccessException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        List<String> mismatches = new ArrayList<>();
        for (Field field : LeanbackStrings.class.getFields()) {
            String name = resources.getResourceName(field.getInt(null));
            if (!name.equals("b.n:string/" + field.getName())) {
                mismatches.add(field.getName() + " -> " + name);
            }
        }
        assertEquals(List.of(), mismatches);
        assertEquals("Play", resources.getString(LeanbackStrings.lb_playback_controls_play));
        assertEquals("Fast Forward 2X",
                resources.getString(LeanbackStrings.lb_playback_controls_fast_forward_multiplier, 2));
    }
}
