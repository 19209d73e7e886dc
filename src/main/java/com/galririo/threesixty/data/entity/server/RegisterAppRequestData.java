package com.galririo.threesixty.data.entity.server;

public class RegisterAppRequestData {
}
