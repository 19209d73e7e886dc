/*
 * Carries the field definitions of an address form on top of the common BaseResponse data, with
 * one AddressFields entry per form field. Each entry holds the field's code, label, type, form, a
 * required flag, a preset value, a sort position and a list of options. The list is kept in the
 * order it was set, and nothing here sorts it by sortOrder.
 */
package com.galririo.threesixty.data.net.response;

import java.util.List;

/**
 * Fields of the address form.
 */
public class ResponseGetAddressSetting extends BaseResponse {
    private List<AddressFields> addressFields;

    public List<AddressFields> getAddressFields() {
        return addressFields;
    }

    public void setAddressFields(List<AddressFields> addressFields) {
        this.addressFields = addressFields;
    }

    /**
     * Describes one form field. As a static nested class, it can be created without an outer
     * response.
     */
    public static class AddressFields {
        private String code;
        private String label;
        private String type;
        private String form;
        /**
         * This is a primitive, so an entry that never set the flag counts as optional.
         */
        private boolean required;
        private String value;
        /**
         * Reads 0 when unset, and any ordering by this value is left to the callers.
         */
        private int sortOrder;
        /**
         * The choices offered for the field. It is null when unset and is held by reference.
         */
        private List<String> options;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getForm() {
            return form;
        }

        public void setForm(String form) {
            this.form = form;
        }

        public boolean isRequired() {
            return required;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public List<String> getOptions() {
            return options;
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }
    }
}
