package com.galririo.threesixty.ecom.events.review;

/**
 * A photo or video was added to the review being written.
 */
public class AddedMediaEvent {
}
