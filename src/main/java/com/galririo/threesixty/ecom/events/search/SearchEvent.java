package com.galririo.threesixty.ecom.events.search;

public class SearchEvent {
}
