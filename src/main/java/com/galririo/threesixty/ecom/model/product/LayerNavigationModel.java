/*
 * Describes one filter group for a product list: key, title and type strings plus a list of nested
 * LayerItemModel entries, each with a value, a label and a count.
 */
package com.galririo.threesixty.ecom.model.product;

import java.io.Serializable;
import java.util.List;

public class LayerNavigationModel implements Serializable {

    private String key;
    /**
     * Uses the qualified name of the static nested class; LayerItemModel instances can be created
     * without an outer LayerNavigationModel.
     */
    private List<LayerNavigationModel.LayerItemModel> items;
    private String title;
    private String type;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<LayerNavigationModel.LayerItemModel> getItems() {
        return items;
    }

    public void setItems(List<LayerNavigationModel.LayerItemModel> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static, so an instance holds no reference to an enclosing LayerNavigationModel.
     */
    public static class LayerItemModel implements Serializable {

        private String value;
        private String label;
        /**
         * An unset count reads as 0.
         */
        private int count;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
