package com.galririo.threesixty.ecom.view.custom.recycleview.onscroll;

public class RecyclerPauseOnScrollListener {
}
