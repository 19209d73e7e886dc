package com.galririo.threesixty.ecom.view.custom;

public class DividerItemDecoration {
}
