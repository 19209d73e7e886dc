package com.galririo.threesixty.ecom.view.custom.register.additional;

public class BaseAdditionalView {
}
