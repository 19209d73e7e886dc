package com.galririo.threesixty.ecom.view.custom.imageview;

public class SquareImageView {
}
