package b.n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;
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
public class LeanbackStylesTest {
    @Test
    public void everyIdResolvesToItsStyleAndApplies() throws IllegalAccessException {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        List<String> mismatches = new ArrayList<>();
        for (Field field : LeanbackStyles.class.getFields()) {
            String name = resources.getResourceName(field.getInt(null));
            if (!name.equals("b.n:style/" + field.getName().replace('_', '.'))) {
                mismatches.add(field.getName() + " -> " + name);
            }
        }
        assertEquals(List.of(), mismatches);

        Resources.Theme theme = resources.newTheme();
        theme.applyStyle(LeanbackStyles.Theme_Leanback_GuidedStep, true);
        TypedValue flag = new TypedValue();
        assertTrue(theme.resolveAttribute(resources.getIdentifier("guidedStepThemeFlag", "attr", "b.n"), flag, true));
        assertTrue(flag.data != 0);

        TextView header = new TextView(context);
        header.setTextAppearance(LeanbackStyles.TextAppearance_Leanback_Header);
        assertEquals(resources.getDimension(resources.getIdentifier("lb_browse_header_text_size", "dimen", "b.n")),
                header.getTextSize(), 0f);
    }
}
