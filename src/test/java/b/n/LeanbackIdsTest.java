/*
 * Robolectric tests that check the id constants in LeanbackStrings and LeanbackStyles against the
 * app's Resources. Each field's resource name must match the field name, and a sample string,
 * theme and text appearance must behave as declared.
 */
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
public class LeanbackIdsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /** The fields of a table whose id names another resource than type/name (a style name's . is the field's _). */
    private List<String> mismatches(Class<?> table, String type) throws IllegalAccessException {
        List<String> mismatches = new ArrayList<>();
        for (Field field : table.getFields()) {
            // For the style type, Theme_Leanback_GuidedStep is expected as
            // Theme.Leanback.GuidedStep, while string fields keep their names unchanged.
            String expected = type.equals("style") ? field.getName().replace('_', '.') : field.getName();
            // getInt(null) reads only static fields, and an id with no resource throws
            // Resources.NotFoundException instead of being listed.
            String name = resources.getResourceName(field.getInt(null));
            if (!name.equals("b.n:" + type + "/" + expected)) {
                mismatches.add(field.getName() + " -> " + name);
            }
        }
        return mismatches;
    }

    @Test
    public void everyStringIdResolvesToItsString() throws IllegalAccessException {
        // Comparing with an empty list makes a failure print every mismatched field at once.
        assertEquals(List.of(), mismatches(LeanbackStrings.class, "string"));
        assertEquals("Play", resources.getString(LeanbackStrings.lb_playback_controls_play));
        assertEquals("Fast Forward 2X",
                resources.getString(LeanbackStrings.lb_playback_controls_fast_forward_multiplier, 2));
    }

    @Test
    public void everyStyleIdResolvesToItsStyleAndApplies() throws IllegalAccessException {
        assertEquals(List.of(), mismatches(LeanbackStyles.class, "style"));

        Resources.Theme theme = resources.newTheme();
        theme.applyStyle(LeanbackStyles.Theme_Leanback_GuidedStep, true);
        TypedValue flag = new TypedValue();
        // resolveAttribute returns false when the applied style chain sets no value for the
        // attribute.
        assertTrue(theme.resolveAttribute(resources.getIdentifier("guidedStepThemeFlag", "attr", "b.n"), flag, true));
        // A true boolean attribute resolves to nonzero data.
        assertTrue(flag.data != 0);

        TextView header = new TextView(context);
        header.setTextAppearance(LeanbackStyles.TextAppearance_Leanback_Header);
        // The zero delta demands that the text size equal the dimension's pixel value exactly.
        assertEquals(resources.getDimension(resources.getIdentifier("lb_browse_header_text_size", "dimen", "b.n")),
                header.getTextSize(), 0f);
    }
}
