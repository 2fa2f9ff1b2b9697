/*
 * Checks under Robolectric that file-based resources (a layout, a drawable, a menu and an XML
 * file) load through the shared application context and have the structure each test expects. The
 * tests share no state, so they can run in any order.
 */
package com.velreren.lenssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class FileResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void layoutInflatesIntoAParent() {
        FrameLayout parent = new FrameLayout(app);
        // With attachToRoot true the inflated root is added to parent, so one child that is a
        // ProgressBar shows the layout has a single ProgressBar root.
        LayoutInflater.from(app).inflate(R.layout.lens_progress_bar, parent, true);
        assertEquals(1, parent.getChildCount());
        View root = parent.getChildAt(0);
        assertEquals(ProgressBar.class, root.getClass());
    }

    @Test
    public void drawableLoads() {
        assertNotNull(app.getDrawable(R.drawable.lens_close));
    }

    @Test
    public void contextMenuInflatesWithCopyAndPaste() {
        // The PopupMenu only supplies a real Menu to inflate into. It is never shown.
        Menu menu = new PopupMenu(app, new View(app)).getMenu();
        new MenuInflater(app).inflate(R.menu.context_menu, menu);
        assertEquals(2, menu.size());
        // The copy item takes its title from the platform string and the paste item from this
        // package's own string.
        assertEquals(app.getString(android.R.string.copy), menu.findItem(R.id.item_copy).getTitle().toString());
        assertEquals(app.getString(R.string.lens_paste), menu.findItem(R.id.item_paste).getTitle().toString());
    }

    @Test
    public void providerPathParsesToItsRoot() throws Exception {
        XmlResourceParser parser = app.getResources().getXml(R.xml.provider_path);
        int event = parser.next();
        // Skips the start-document event and anything else before the first element. If there is
        // no element, the loop stops at END_DOCUMENT, getName is null and the assertion fails.
        while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
            event = parser.next();
        }
        assertEquals("paths", parser.getName());
    }
}
