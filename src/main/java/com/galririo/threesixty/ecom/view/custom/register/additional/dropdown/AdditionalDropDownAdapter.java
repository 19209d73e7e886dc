package com.galririo.threesixty.ecom.view.custom.register.additional.dropdown;

public class AdditionalDropDownAdapter {
}
