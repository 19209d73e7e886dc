package com.melridex.card.response;

public class ResponseBCMPayOrder {
}
