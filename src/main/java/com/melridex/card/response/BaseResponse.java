package com.melridex.card.response;

public class BaseResponse {
}
