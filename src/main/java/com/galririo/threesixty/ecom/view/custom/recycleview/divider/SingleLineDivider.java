package com.galririo.threesixty.ecom.view.custom.recycleview.divider;

public class SingleLineDivider {
}
