package com.galririo.threesixty.ecom.view.custom.flowlayout;

public class FlowLayout {
}
