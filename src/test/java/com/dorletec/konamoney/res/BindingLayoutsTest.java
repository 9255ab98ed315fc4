/*
 * Finds every compiled ViewBinding class on the test class path, inflates each through its static
 * inflate(LayoutInflater), then measures and lays out its root at the full screen size set by the
 * config qualifiers. It then walks the view tree looking for siblings that start at one point.
 * Errors from inflating or laying out go into one list and overlapping pairs into another, so a
 * single run reports every offending binding before any assert fires. findOverlaid recurses
 * through the tree, and name labels each reported view.
 */
package com.dorletec.konamoney.res;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every binding class in the build binds the layout that it inflates, and its layout, laid out on a
 * phone's screen, stands each shown view of a stacked parent apart from its siblings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BindingLayoutsTest {

    @Test
    public void everyBindingInTheBuildBindsItsLayout() throws Exception {
        // The class-path root: from the class file under com/dorletec/konamoney, four
        // getParentFile steps climb to konamoney, then dorletec, then com, then the directory that
        // holds com.
        File classes = new File(ClassLoader.getSystemResource("com/dorletec/konamoney/R.class").toURI())
                .getParentFile().getParentFile().getParentFile().getParentFile();
        // a screen's inflater: a layout may hold a fragment (FragmentContainerView), as screens do
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        List<String> failed = new ArrayList<>();
        List<String> overlaid = new ArrayList<>();
        // The display size in pixels as the qualifiers set it; every root is measured EXACTLY to
        // it, so each layout is sized as on that phone.
        int width = inflater.getContext().getResources().getDisplayMetrics().widthPixels;
        int height = inflater.getContext().getResources().getDisplayMetrics().heightPixels;
        // Counts roots that inflated, so an empty or missing binding directory cannot let the test
        // pass with nothing checked.
        int bound = 0;
        // Binding classes may sit in any of these packages under the root; for a directory that
        // does not exist, listFiles returns null and it is skipped.
        for (String pkg : new String[] {"app/binding", "binding", "app/app/binding"}) {
            File[] files = new File(classes, pkg).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String name = file.getName();
                // Nested and anonymous classes carry $ in their file names and are not bindings
                // themselves.
                if (!name.endsWith(".class") || name.contains("$")) {
                    continue;
                }
                Class<?> type = Class.forName(pkg.replace('/', '.') + "." + name.replace(".class", ""));
                // Only concrete ViewBinding implementations are asked for a static inflate method.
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
                    // The method is static, so the receiver is null; an exception thrown inside
                    // inflate arrives wrapped in InvocationTargetException.
                    View root = ((ViewBinding) inflate.invoke(null, inflater)).getRoot();
                    bound++;
                    try {
                        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                        // Layout must follow measure, because getLeft, getTop, getWidth and
                        // getHeight, which findOverlaid reads, are only set by layout.
                        root.layout(0, 0, width, height);
                    } catch (RuntimeException e) {
                        failed.add(type.getSimpleName() + " laid out: " + e);
                        // A root that failed to lay out has no positions worth comparing, so it is
                        // not scanned for overlaps.
                        continue;
                    }
                    findOverlaid(type.getSimpleName(), root, overlaid);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    // Unwraps to the innermost cause, so the report names the underlying error
                    // rather than its wrappers.
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    failed.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        assertTrue("bindings whose bind or layout throws: " + failed, failed.isEmpty());
        assertTrue(bound > 0);
        assertTrue("views that start where a sibling starts: " + overlaid, overlaid.isEmpty());
    }

    /** Shown views (visible, not empty) of one ConstraintLayout or RelativeLayout that start at one point. */
    private static void findOverlaid(String binding, View view, List<String> overlaid) {
        // A non-group has no children, and a group that is not VISIBLE is not shown, so neither it
        // nor anything inside it is checked.
        if (!(view instanceof ViewGroup) || view.getVisibility() != View.VISIBLE) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        // Only children of these two parent types are compared with each other; children of any
        // other group are still recursed into but never compared.
        boolean stacked = group instanceof ConstraintLayout || group instanceof RelativeLayout;
        // Keyed by "left,top"; HashMap.put returns the view already stored at that key. For
        // example, two shown children both at 0,0 are reported as the first and the second; a
        // third child at 0,0 adds another entry naming the second and the third.
        Map<String, View> starts = new HashMap<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            findOverlaid(binding, child, overlaid);
            // Hidden or zero-sized children cannot visibly overlap, so they take no start point.
            if (stacked && child.getVisibility() == View.VISIBLE && child.getWidth() > 0 && child.getHeight() > 0) {
                View before = starts.put(child.getLeft() + "," + child.getTop(), child);
                if (before != null) {
                    overlaid.add(binding + ": " + name(before) + " and " + name(child));
                }
            }
        }
    }

    /**
     * Uses the id's entry name when the view has an id, and otherwise the view class's simple
     * name.
     */
    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }
}
