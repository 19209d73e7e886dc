package com.galririo.threesixty.ecom.view.custom.search;

public class ActionBarSearchFilterView {
}
