/*
 * Checks every layout that the data-binding lookup table lists. The test reads the table's key map
 * by reflection and pins its size. It then inflates each layout with an activity's inflater and
 * checks two things: that the binding's class name follows from the layout name through className,
 * and that each non-static View field of the binding is set.
 */
package com.joe.sangaria;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Every layout that DataBinderMapperImpl knows inflates into its binding class with every view in place. */
public class BindingLayoutsTest extends AppTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void everyBoundLayoutGivesItsBindingWithItsViews() throws Exception {
        // Reads the static map from layout keys to layout ids out of the generated lookup class;
        // setAccessible lets the read pass whatever the field's access.
        Field keys = Class.forName("android.databinding.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        // The count is pinned, so adding or removing a bound layout fails here until this number
        // is changed.
        assertEquals(173, layouts.size());
        // an activity's inflater, which also inflates <fragment> tags
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // Drops the "layout/" prefix and the last two characters of the key, e.g. a key
            // "layout/activity_main_0" gives "activity_main".
            String name = layout.getKey().substring("layout/".length(), layout.getKey().length() - 2);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
            assertEquals(name, className(name), binding.getClass().getSimpleName());
            for (Field field : binding.getClass().getDeclaredFields()) {
                // Only instance fields of a View type are checked; a null one means the inflated
                // layout lacks a view its binding expects.
                if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    /** activity_after_sale → ActivityAfterSaleBinding */
    private static String className(String layout) {
        StringBuilder name = new StringBuilder();
        // Capitalises each underscore-separated part, e.g. "item_bank_card" gives Item, Bank,
        // Card, and "Binding" is then appended.
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
