/*
 * Checks under Robolectric that value resources resolve through the shared application context to
 * the values the tests expect: a string, a colour, a dimension, a style and two styleables.
 */
package com.velreren.lenssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValueResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void stringReadsItsText() {
        assertEquals("Database", app.getString(R.string.lens_block_database));
    }

    @Test
    public void hexNamedColourHasItsValue() {
        // The expected ARGB value adds a full 0xFF alpha to the six hex digits in the colour's
        // name.
        assertEquals(0xFF051B28, app.getColor(R.color.black_051b28));
    }

    @Test
    public void textSizeIsInSp() {
        TypedValue value = new TypedValue();
        // Passing true resolves references, so value holds the final dimension, and its complex
        // data encodes both the unit and the number.
        app.getResources().getValue(R.dimen.text_size_14, value, true);
        assertEquals(TypedValue.COMPLEX_UNIT_SP, value.getComplexUnit());
        assertEquals(14f, TypedValue.complexToFloat(value.data), 0f);
    }

    @Test
    public void styleGivesItsColourAndSize() {
        TypedArray style = app.obtainStyledAttributes(R.style.lensPanelTitleText,
                new int[] {android.R.attr.textSize, android.R.attr.textColor});
        // The test compares against getDimension of the same dimen, which checks that the style
        // points at it without hardcoding pixels after density scaling.
        assertEquals(app.getResources().getDimension(R.dimen.text_size_14), style.getDimension(0, 0), 0f);
        assertEquals(app.getColor(R.color.black_051b28), style.getColor(1, 0));
        style.recycle();
    }

    @Test
    public void styleablesReadTheirAttributes() {
        // The attribute set is built from raw strings, so each value is parsed by its attr's
        // declared format: booleans, an enum name and an integer.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.auto_select_effect, "true")
                .addAttribute(R.attr.isIncludeRightMargin, "false")
                .addAttribute(R.attr.lens_flow_gravity, "right")
                .addAttribute(R.attr.max_select, "3")
                .addAttribute(R.attr.title, "Files")
                .build();
        TypedArray flow = app.obtainStyledAttributes(attrs, R.styleable.LensTagFlowLayout);
        assertTrue(flow.getBoolean(R.styleable.LensTagFlowLayout_auto_select_effect, false));
        assertFalse(flow.getBoolean(R.styleable.LensTagFlowLayout_isIncludeRightMargin, true));
        // The enum name right must resolve to 2. The -1 default makes a missing attribute fail
        // instead of passing.
        assertEquals(2, flow.getInt(R.styleable.LensTagFlowLayout_lens_flow_gravity, -1));
        assertEquals(3, flow.getInt(R.styleable.LensTagFlowLayout_max_select, -1));
        flow.recycle();
        // The same attrs serve both styleables, and each TypedArray reads only the attributes its
        // styleable lists.
        TypedArray titleBar = app.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        assertEquals("Files", titleBar.getString(R.styleable.TitleBar_title));
        titleBar.recycle();
    }
}
