package com.galririo.threesixty.domain.model.message;

public class MessageBiz {
}
