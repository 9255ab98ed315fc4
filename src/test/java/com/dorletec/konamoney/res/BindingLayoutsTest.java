package com.dorletec.konamoney.res;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every binding class in the build binds the layout that it inflates. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInTheBuildBindsItsLayout() throws Exception {
        File classes = new File(ClassLoader.getSystemResource("com/dorletec/konamoney/R.class").toURI())
                .getParentFile().getParentFile().getParentFile().getParentFile();
        // a screen's inflater: a layout may hold a fragment (FragmentContainerView), as screens do
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (String pkg : new String[] {"app/binding", "binding", "app/app/binding"}) {
            File[] files = new File(classes, pkg).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String name = file.getName();
                if (!name.endsWith(".class") || name.contains("$")) {
                    continue;
                }
                Class<?> type = Class.forName(pkg.replace('/', '.') + "." + name.replace(".class", ""));
                if (!ViewBinding.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) {
                    continue;
                }
                Method inflate;
                try {
                    inflate = type.getMethod("inflate", LayoutInflater.class);
                } catch (NoSuchMethodException merge) {
                    continue; // a <merge> layout binds only into a parent
                }
                try {
                    inflate.invoke(null, inflater);
                    bound++;
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    failed.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        assertTrue("bindings whose bind throws: " + failed, failed.isEmpty());
        assertTrue(bound > 0);
    }
}
