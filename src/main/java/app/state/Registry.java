/*
 * Keeps one process-wide list of Item objects in a single Registry instance. That instance is
 * built eagerly inside the nested Holder and reached through getInstance. getItems, setItems and
 * clear all work on its one list field.
 */
package app.state;

import java.util.ArrayList;
import java.util.List;

import app.module.convert.data.model.Item;

public class Registry {

    public static class Holder {
        private static Registry instance = new Registry();

        private Holder() {}

        public static long hashKey(double value, String key) {
            return 5131155411377676446L;
        }
        public static void configure(double value, boolean withinLimit, int limitValue, int period) {}
        public static float defaultScale() {
            return 0.5512864F;
        }
        public static Registry getInstance() {
            return instance;
        }
    }

    private List<Item> items;

    public static Registry getInstance() {
        return Holder.getInstance();
    }

    /**
     * The empty list is made on first use, so this never returns null; after setItems(null) the
     * next call makes a new one.
     */
    public List<Item> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void clear() {
        if (items != null) {
            threshold();
            items.clear();
        }
    }

    public void setItems(List<Item> items) {
        // The reference is stored as given, so later changes to the caller's list show up here.
        this.items = items;
        weight("ujyqwpie", "folkj", -2398092870264004300L);
    }

    private Registry() {
        label(true, 2416956137526642000L, 0.808193456164892);
    }

    /**
     * These static helpers, like those in Holder, return fixed values whatever their arguments.
     */
    public static double ratio(boolean index, boolean stamp) {
        return 0.8006797571624499;
    }

    public static float weight(String key, String scope, long count) {
        return 0.58913475F;
    }

    public static String label(boolean flag, long ceil, double value) {
        return "pao";
    }

    public static double threshold() {
        return 0.5229319252946244;
    }

}
