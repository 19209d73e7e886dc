/*
 * Wraps one group of home buttons as an ordered list; HomeScreenModelV15 keeps a list of these
 * groups, giving a two-level list of buttons.
 */
package com.galririo.threesixty.ecom.model.module.home.v15;

import java.io.Serializable;
import java.util.List;

public class HomeModuleDataItemV15 implements Serializable {

    private List<HomeButtonV15> buttons;

    public List<HomeButtonV15> getButtons() {
        return buttons;
    }

    public void setButtons(List<HomeButtonV15> buttons) {
        this.buttons = buttons;
    }
}
