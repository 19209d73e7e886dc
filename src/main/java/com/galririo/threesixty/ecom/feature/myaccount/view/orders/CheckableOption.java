package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

/**
 * One entry of a filter or sort list: its text and whether it is ticked.
 */
public class CheckableOption {

    private String option;
    private boolean checked;

    public CheckableOption(String option, boolean checked) {
        this.option = option;
        this.checked = checked;
    }

    public String getOption() {
        return option;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
