package com.galririo.threesixty.ecom.view.custom.expandable;

public class ExpandableLayout {
}
