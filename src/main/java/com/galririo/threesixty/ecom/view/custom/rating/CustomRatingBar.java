package com.galririo.threesixty.ecom.view.custom.rating;

public class CustomRatingBar {
}
