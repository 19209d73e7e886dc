package com.galririo.threesixty.ecom.events.review;

public class GoToReviewMediaEvent {
}
