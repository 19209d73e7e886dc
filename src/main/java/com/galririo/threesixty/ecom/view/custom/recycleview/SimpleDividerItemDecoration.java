package com.galririo.threesixty.ecom.view.custom.recycleview;

public class SimpleDividerItemDecoration {
}
