package com.valririx.be4drivelite;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: first-run setup creates the tables; main shows its title, version and menu (README's start command). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startShowsMainScreen() throws Exception {
        main m = App.startMain();
        System.out.println("title: " + main.mostCurrent._title.getText());
        System.out.println("version: " + main.mostCurrent._lblversion.getText());
        for (Object cv : new Object[] {m._customview1, m._customview2, m._customview3, m._customview4})
            System.out.println("button: " + cv.getClass().getMethod("_gettext").invoke(cv));
        assertFalse(main.mostCurrent._title.getText().isEmpty());
    }
}
