package com.galririo.threesixty.data.entity.guide;

public class ShakeGuideData {
}
